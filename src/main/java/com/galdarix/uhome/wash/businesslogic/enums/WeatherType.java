/*
 * Four weather kinds, declared as plain constants with no attached values or methods.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

/**
 * 天气类型
 */
public enum WeatherType {
    SUNNY, SNOW, RAIN, CLOUDY;
}
