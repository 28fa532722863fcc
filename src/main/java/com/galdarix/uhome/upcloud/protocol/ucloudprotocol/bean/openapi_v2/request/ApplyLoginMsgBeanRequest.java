/*
 * Holds the mobile number for requesting a login SMS code; it is fixed at construction and only
 * readable afterwards.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户模块   申请短信验证码登录
 */
public class ApplyLoginMsgBeanRequest extends BaseRequest {

    /**
     * 手机号  String
     */
    private String mobile;

    /**
     * @param mobile 手机号
     */
    public ApplyLoginMsgBeanRequest(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
