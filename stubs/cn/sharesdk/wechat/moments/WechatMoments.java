/*
 * Stand-in for ShareSDK's WechatMoments platform (ShareSDK is not served by any registry); the work is in
 * cn.sharesdk.framework.Platform.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mm";
    }
}
