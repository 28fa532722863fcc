/*
 * Request body of five strings: userId, appId, usdkVers, platform and model. Each is sent under
 * its own field name, and default Gson leaves out any that are unset.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class NewRemoteLoginBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String userId;

    public String appId;

    public String usdkVers;

    public String platform;

    public String model;

    public NewRemoteLoginBeanRequest() {

    }

    /**
     * Arguments are assigned in field order. All five are strings, so only the caller can make
     * sure the order is right.
     */
    public NewRemoteLoginBeanRequest(String userId, String appId, String usdkVers, String platform, String model) {
        this.userId = userId;
        this.appId = appId;
        this.usdkVers = usdkVers;
        this.platform = platform;
        this.model = model;
    }

    @Override
    public String toString() {
        return NewRemoteLoginBeanRequest.class.getSimpleName() + " [userId=" + userId + ", appId=" + appId
            + ", usdkVers=" + usdkVers + ", platform=" + platform + ", model=" + model + "]";
    }
}
