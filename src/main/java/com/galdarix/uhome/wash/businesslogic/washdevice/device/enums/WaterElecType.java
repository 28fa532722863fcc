/*
 * Three display modes for water and electricity data, from unsupported to showing monthly figures.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * 水电显示类型：不支持、支持但不显示月份数据、显示月份数据
 */
public enum WaterElecType {
    NONSUPPORT,
    NO_MONTH_DATA,
    HAS_MONTH_DATA
}
