/*
 * Stand-in for ShareSDK's entry point (ShareSDK is not served by any registry): hands out one
 * platform object per platform name.
 */
package cn.sharesdk.framework;

import android.content.Context;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<String, Platform>();

    public static void initSDK(Context context) {
        MobSDK.init(context);
    }

    public static void stopSDK(Context context) {
        synchronized (PLATFORMS) {
            PLATFORMS.clear();
        }
    }

    public static Platform getPlatform(Context context, String name) {
        MobSDK.init(context);
        return getPlatform(name);
    }

    public static Platform getPlatform(String name) {
        synchronized (PLATFORMS) {
            Platform p = PLATFORMS.get(name);
            if (p == null) {
                if (Wechat.NAME.equals(name)) p = new Wechat();
                else if (WechatMoments.NAME.equals(name)) p = new WechatMoments();
                else if (SinaWeibo.NAME.equals(name)) p = new SinaWeibo();
                else if (QQ.NAME.equals(name)) p = new QQ();
                else if (QZone.NAME.equals(name)) p = new QZone();
                else return null;
                PLATFORMS.put(name, p);
            }
            return p;
        }
    }
}
