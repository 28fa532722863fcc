/*
 * Result holding a city name and its current InstantWeatherData. These are reached through getters
 * and setters rather than the public fields that most beans here use.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.InstantWeatherData;

public class CityCurrentWeatherBeanResult extends BaseResult {

    /**
     * 城市名*/
    private String cityName;

    /**
     * 天气对象 */
    private InstantWeatherData weather;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public InstantWeatherData getWeather() {
        return weather;
    }

    public void setWeather(InstantWeatherData weather) {
        this.weather = weather;
    }

    @Override
    public String toString() {
        // Concatenation prints a missing weather as null and puts the city name inside single
        // quotes, e.g. cityName='X' when set or cityName='null' when not.
        return "CityCurrentWeatherBeanResult{" +
                "cityName='" + cityName + '\'' +
                ", weather=" + weather +
                '}';
    }
}
