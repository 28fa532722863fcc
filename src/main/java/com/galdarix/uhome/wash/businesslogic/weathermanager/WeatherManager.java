/*
 * Turns the device location into a simple weather category for a caller. getWeatherType registers
 * a location listener. A location fix is sent to the v2 city lookup, and the city code from that
 * reply feeds the v1 current-weather request. pareWeatherData maps the weather text of that reply
 * to a WeatherType, which is handed to the caller's WeatherCallBack. A missing fix or a location
 * failure skips the city lookup and asks for the weather of a fixed city code instead. Every
 * result arrives asynchronously through callbacks, and all callers share one lazily created
 * instance.
 */
package com.galdarix.uhome.wash.businesslogic.weathermanager;

import android.content.Context;
import android.location.Location;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result.CityCurrentWeatherBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.GetCityBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetCityBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v1.HaierOpenApiV1Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.enums.WeatherType;
import com.galdarix.uhome.wash.businesslogic.interfaces.LocationCallback;
import com.galdarix.uhome.wash.businesslogic.interfaces.WeatherCallBack;
import com.galdarix.uhome.wash.utils.LocationTool;

public class WeatherManager {


    private LocationTool mLocationTool;
    /**
     * The context is read from the application once, when the single instance is built, and is
     * reused for every network request.
     */
    private Context mContext = HaierWashApplication.getContext();
    private static WeatherManager mWeatherManager;
    private WeatherManager(){

    }
    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static final synchronized WeatherManager getInstance() {
        if (null == mWeatherManager) {
            mWeatherManager = new WeatherManager();
        }
        return mWeatherManager;
    }


    /**
     * Returns at once, and the WeatherType reaches weatherCallBack later. Each call replaces
     * mLocationTool with a new LocationTool.
     */
    public void getWeatherType(final WeatherCallBack weatherCallBack) {
        // 获取位置信息
        mLocationTool = new LocationTool(mContext, new LocationCallback() {
            @Override
            public void locationChanged(Location location) {
                if (location != null){
                    getCity(location.getLongitude(), location.getLatitude(), weatherCallBack);
                }else{
                    // A null location is handled like locationFailed and falls back to the same
                    // fixed city code.
                    getCurrentWeather("101010100", weatherCallBack);
                }
            }

            @Override
            public void locationFailed() {
                getCurrentWeather("101010100", weatherCallBack);
            }
        });

    }

    private void getCity(double longitude, double latitude, final WeatherCallBack weatherCallBack){
        GetCityBeanRequest getCityBeanRequest = new GetCityBeanRequest(longitude, latitude);
        try {
            // A successful lookup chains straight into the weather request with the city code from
            // the reply, so the caller only ever receives the final WeatherType.
            HaierOpenApiV2Request.getInstance(mContext).getCity(getCityBeanRequest, new ResultCallBack<GetCityBeanResult>() {
                @Override
                public void onSuccess(GetCityBeanResult cityBeanResult) {
                    getCurrentWeather(cityBeanResult.location.cityCode, weatherCallBack);
                }

                @Override
                public void onFailed(String code, String message) {

                }
            });
        } catch (ParameterException e) {
            // An invalid request is only printed, so weatherCallBack is not reached on this path.
            e.printStackTrace();
        }

    }
    private void getCurrentWeather(String cityCode, final WeatherCallBack weatherCallBack){
        try {
            HaierOpenApiV1Request.getInstance(mContext).getCurrentWeature(cityCode, new ResultCallBack<CityCurrentWeatherBeanResult>() {
                @Override
                public void onSuccess(CityCurrentWeatherBeanResult cityCurrentWeatherBeanResult) {
                    // Only the weather text of the current-weather reply is used, and it is mapped
                    // to a category before it is passed on.
                    weatherCallBack.weatherUpdate(pareWeatherData(cityCurrentWeatherBeanResult.getWeather().getWeather()));
                }

                @Override
                public void onFailed(String code, String message) {

                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }


    }

    /**
     * Maps the weather text to one of four categories by exact string match. Any text not listed
     * falls to the default branch and yields SUNNY, so a non-null input never produces a null
     * result.
     */
    private WeatherType pareWeatherData(String weatherStr){

        WeatherType weatherType;
        switch (weatherStr){
            case "晴":
            case "少云":
                weatherType = WeatherType.SUNNY;
                break;

            case "阴":
            case "霾":
            case "雾":
            case "大雾":
            case "多云":
            case "晴转多云":
            case "浮尘":
            case "扬沙":
                weatherType = WeatherType.CLOUDY;
                break;
            case "小雨":
            case "中雨":
            case "大雨":
            case "暴雨":
            case "阵雨":
            case "雷阵雨":
                weatherType = WeatherType.RAIN;
                break;
            case "小雪":
            case "中雪":
            case "大雪":
            case "暴风雪":
            case "雨加雪":
            case "冰雹":
                weatherType = WeatherType.SNOW;
                break;
            default:
                weatherType = WeatherType.SUNNY;
                break;
        }
        return weatherType;
    }
}
