/*
 * Holds the current weather description from the weather reply, with a getter and setter.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 实时天气
 */
public class InstantWeatherData extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * 天气描述，如 晴、多云、雨、雪 */
    private String weather;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    @Override
    public String toString() {
        // Wraps the value in single quotes; an unset field prints as 'null'.
        return "InstantWeatherData{weather='" + weather + "'}";
    }
}
