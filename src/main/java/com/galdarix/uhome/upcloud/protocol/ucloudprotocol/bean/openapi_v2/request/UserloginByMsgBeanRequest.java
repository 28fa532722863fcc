/*
 * Login request that uses a verification code for a mobile number. It keeps the mobile and uvc in
 * private fields reached through getters and setters, unlike the public fields of the sibling
 * requests.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户模块   获取验证码登录
 * 通过发送验证来登陆
 */
public class UserloginByMsgBeanRequest extends BaseRequest {

    /**
     * 手机号  String
     */
    private String mobile;

    /**
     * 验证码 String
     */
    private String uvc;

    /**
     *
     * @param mobile 手机号
     * @param uvc 验证码
     */
    public UserloginByMsgBeanRequest(String mobile, String uvc) {
        // Both values are Strings in the order mobile then uvc. Either one can be replaced later
        // through its setter.
        this.mobile = mobile;
        this.uvc = uvc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUvc() {
        return uvc;
    }

    public void setUvc(String uvc) {
        this.uvc = uvc;
    }
}
