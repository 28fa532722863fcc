/*
 * Wraps one private SharedPreferences file that holds the cached client ID and two first-visit
 * flags. Each save writes through commit, so the value is stored before the method returns, and
 * each getter supplies its own default when the key is absent.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceService {
    /**
     * 上下文环境
     */
    private Context context = null;
    /**
     * 共享参数对象
     */
    private SharedPreferences sharedPreferences = null;
    
    /**
     *  为构造函数
     *  参数context    上下文环境
     */
    public PreferenceService(Context context) {
        this.context = context;
        // Every instance opens the same file name, so a value saved through one instance is read
        // by any other.
        this.sharedPreferences = this.context.getSharedPreferences("HaierWash",
                Context.MODE_PRIVATE);
    }
    
    /**
     * 保存 Mac地址
     *         macStr Mac地址
     */
    public void saveMac(final String macStr) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("IMI-MAC", macStr);
        editor.commit();
    }
    
    /**
     * 获取 Mac 地址
     *     
     * @return Mac 地址
     */
    public String getMac() {
        // Defaults to "", which getClientId treats as not yet cached.
        return this.sharedPreferences.getString("IMI-MAC", "");
    }
    
    /**
     * 保存是否首次打开APP
     */
    public void saveIsFirstIn(boolean isFirstIn) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean("isFirstIn", isFirstIn);
        editor.commit();
    }
    
    /**
     * 获取是否首次打开APP
     */
    public boolean getIsFirstIn() {
        // Defaults to false when the flag was never saved.
        return this.sharedPreferences.getBoolean("isFirstIn", false);
    }
    
    /**
     * 保存是否首次打开智能洗衣
     */
    public void saveIsFirstEasyWash(boolean isFirst) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean("isFirstInEasyWash", isFirst);
        editor.commit();
    }
    
    /**
     * 获取是否首次打开智能洗衣页面
     */
    public boolean getIsFirstEasyWash() {
        // Defaults to true, unlike getIsFirstIn, so the first read reports a first visit until
        // false is saved.
        return this.sharedPreferences.getBoolean("isFirstInEasyWash", true);
    }
    
}
