/*
 * Keeps the shared instance's key-value settings in the "wash_params" preference file, with typed
 * save and read methods for int, String and boolean values under caller-given keys such as the
 * constants below. Each save commits synchronously through one Editor made in the constructor.
 * Reads return fixed defaults when a key is missing.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import android.content.Context;
import android.content.SharedPreferences;

public class StorageHelper
{
    public final static String WASH_STORAGE_PARAMS = "wash_params";

    /** 附加项 */
    public final static String ATTACH_SELECTED_ITEM = "attach_selected_item";

    /** 连接超时 */
    public final static String CONNECT_TIME_OUT_TIME = "connect_time_out_time";

    /** 上一次选择的程序 */
    public final static String WASH_LAST_DEVICE_PROGRAM = "wash_last_device_program";

    /** 语言 */
    public final static String WASH_LANGUAGE = "wash_language";

    /** 关机超时 */
    public final static String WASH_POWER_OFF_TIME_OUT = "wash_power_off_time_out";

    private static StorageHelper storageHelper;

    private Context mContext;

    private SharedPreferences preferences;

    private SharedPreferences.Editor editor;

    private StorageHelper(Context context)
    {
        this.mContext = context;
        preferences = mContext.getSharedPreferences(WASH_STORAGE_PARAMS, Context.MODE_PRIVATE);
        // This one Editor is reused by every save method for the life of the instance.
        editor = preferences.edit();
    }

    public static StorageHelper getInstance(Context context)
    {
        if (storageHelper == null)
        {
            storageHelper = new StorageHelper(context);
        }
        return storageHelper;
    }

    /**
     * 念洗衣机应用存储数据
     * @param key
     * @param datas
     * */
    public void saveWashIntParams(String key, int datas)
    {
        editor.putInt(key, datas).commit();
    }

    /**
     * 念洗衣机应用存储数据
     * @param key
     * @param datas
     * */
    public void saveWashStringParams(String key, String datas)
    {
        editor.putString(key, datas).commit();
    }

    /**
     * 念洗衣机应用存储数据
     * @param key
     * @param datas
     * */
    public void saveWashBooleanParams(String key, boolean datas)
    {
        editor.putBoolean(key, datas).commit();
    }

    /**
     * 念洗衣机应用取出存储数据
     * @param key
     * @return the datas
     * */
    public String getWashStringParams(String key)
    {
        return preferences.getString(key, "");
    }

    /**
     * 念洗衣机应用取出存储数据
     * @param key
     * @return the datas
     * */
    public int getWashIntParams(String key)
    {
        // -1 marks a missing int setting, as opposed to a stored 0.
        return preferences.getInt(key, -1);
    }

    /**
     * 念洗衣机应用取出存储数据
     * @param key
     * @return the datas
     * */
    public boolean getWashBooleanParams(String key)
    {
        return preferences.getBoolean(key, false);
    }
}
