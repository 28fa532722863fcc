/*
 * Keeps a few string values in the private "ucloud" preferences file behind a lazily created
 * shared instance: the user token, the user-center refresh token, the environment, the auto-config
 * environment type and a device-list query timestamp. Each save goes through one editor kept for
 * the instance's life and is written with commit(), so it reaches disk before the method returns.
 * The two environment getters read back the enum name written by their save methods and fall back
 * to a default when nothing is stored.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.UrlAutoConfigServerConst;

/**
 * @ClassName: UCloudSPUtil
 * @Description: sharedpreference class with token saved.
 */

public class UCloudSPUtil {

    private static final String TAG = UCloudSPUtil.class.getSimpleName();

    private static final String SP_KEY_ENVIRONMENT = "env";
    private static final String SP_KEY_TOKEN = "user_token";
    private static final String SP_KEY_USER_CENTER_REFRESH_TOKEN = "user_center_refresh_token";

    private static final String SP_KEY_SAVE_TIMESTAMP_WHEN_QUERY_SUPPORT_DEVICELIST =
            "timestamp_when_query_support_devicelist";

    //自适配协议或者设备型号部署环境变量的SP保存Key
    private static final String SP_AUTO_CONFIG_ENVIRONMENT_TYPE = "auto_config_environment_type";

    private static UCloudSPUtil instance;
    private SharedPreferences sp;
    private Context mContext;
    private SharedPreferences.Editor editor;


    /**
     * Keeps the application context rather than the one passed in, so the shared instance does not
     * hold on to a caller's shorter-lived context.
     */
    private UCloudSPUtil(Context context) {
        mContext = context.getApplicationContext();
        sp = mContext.getSharedPreferences("ucloud", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * Only the context given on the first call is used; later calls return the existing instance
     * and ignore their argument.
     */
    public static UCloudSPUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (UCloudSPUtil.class) {
                if (instance == null) {
                    instance = new UCloudSPUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * 保存token
     *
     * @param token token
     */
    public void saveToken(String token) {
        editor.putString(SP_KEY_TOKEN, token);
        editor.commit();
    }

    /**
     * 获取token
     *
     * @return token
     */
    public String getToken() {
        return sp.getString(SP_KEY_TOKEN, "");
    }

    /**
     * 清除token
     */
    public void clearToken() {
        // Clearing writes an empty string rather than removing the key, so getToken returns ""
        // both after a clear and when nothing was ever saved.
        editor.putString(SP_KEY_TOKEN, "");
        editor.commit();
    }

    public void saveUserCenterRefreshToken(String token) {
        // Logs only whether the token is empty, so the token itself never reaches the log.
        UpCloudL.i(TAG, "saveUserCenterRefreshToken# refresh token empty:" + TextUtils.isEmpty(token));
        editor.putString(SP_KEY_USER_CENTER_REFRESH_TOKEN, token);
        editor.commit();
    }

    public String getUserCenterRefreshToken() {
        return sp.getString(SP_KEY_USER_CENTER_REFRESH_TOKEN, "");
    }

    /**
     * 清除UserCenterRefreshToken
     */
    public void clearUserCenterRefreshToken() {
        editor.putString(SP_KEY_USER_CENTER_REFRESH_TOKEN, "");
        editor.commit();
    }


    /**
     * 保存项目环境的本地变量
     */
    public void saveEnvironment(EnvironmentConst.Environment environment) {
        editor.putString(SP_KEY_ENVIRONMENT, environment.name());
        UpCloudL.i(TAG, "本地保存的环境变量为：" + environment.name());
        editor.commit();
    }

    /**
     * 获取项目环境的本地变量
     */
    public EnvironmentConst.Environment getEnvironment() {
        // An empty value means no environment was ever saved, and the default from
        // EnvironmentConst is used. Otherwise the stored enum name, written by saveEnvironment, is
        // mapped back through getEnvironmentByName.
        String envStr = sp.getString(SP_KEY_ENVIRONMENT, "");
        UpCloudL.i(TAG, "本地获取环境变量为：" + envStr);
        return TextUtils.isEmpty(envStr) ? EnvironmentConst.getEnvironment() : EnvironmentConst.Environment
                .getEnvironmentByName(envStr);
    }

    /**
     * 保存每次查询到协议/机型库映射表 表里产品型号中字段的时间戳
     */
    public void saveTimeStampWhenQuerySupportDeviceList(String timeStamp) {
        editor.putString(SP_KEY_SAVE_TIMESTAMP_WHEN_QUERY_SUPPORT_DEVICELIST, timeStamp);
        editor.commit();
    }

    /**
     * 获取每次查询到协议/机型库映射表 表里产品型号中字段的时间戳
     */
    public String getTimeStampWhenQuerySupportDeviceList() {
        // Falls back to "0" when no timestamp has been saved yet.
        return sp.getString(SP_KEY_SAVE_TIMESTAMP_WHEN_QUERY_SUPPORT_DEVICELIST, "0");
    }

    /**
     * 保存自适配协议或者设备型号部署的环境变量
     * @param environmentType {@link EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE}
     */
    public void saveAutoConfigEnvironmentType(EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE environmentType) {
        editor.putString(SP_AUTO_CONFIG_ENVIRONMENT_TYPE, environmentType.name());
        UpCloudL.i(TAG, "本地保存的自适配协议或者设备型号部署的环境变量为：" + environmentType.name());
        editor.commit();
    }

    /**
     * 获取自适配协议或者设备型号部署的环境变量
     * @return {@link EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE}
     */
    public EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE getAutoConfigEnvironmentType() {
        String envStr = sp.getString(SP_AUTO_CONFIG_ENVIRONMENT_TYPE, "");
        UpCloudL.i(TAG, "自适配协议或者设备型号部署的环境变量为：" + envStr);
        // Same pattern as getEnvironment: the value saved by saveAutoConfigEnvironmentType is
        // looked up by name, and the default comes from UrlAutoConfigServerConst when nothing is
        // stored.
        return TextUtils.isEmpty(envStr)
                ? UrlAutoConfigServerConst.getAutoConfigEnvironmentType()
                : EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE.getAutoConfigEnvironmentByName(envStr);
    }

}
