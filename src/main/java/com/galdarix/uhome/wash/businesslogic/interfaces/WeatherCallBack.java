/*
 * Callback delivering the updated weather as a WeatherType value.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

import com.galdarix.uhome.wash.businesslogic.enums.WeatherType;

public interface WeatherCallBack {

    void weatherUpdate(WeatherType weatherType);
}
