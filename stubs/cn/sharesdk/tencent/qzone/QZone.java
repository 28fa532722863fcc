/*
 * Stand-in for ShareSDK's QZone platform (ShareSDK is not served by any registry); the work is in
 * cn.sharesdk.framework.Platform.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
        public String titleUrl;
        public String siteUrl;
    }
}
