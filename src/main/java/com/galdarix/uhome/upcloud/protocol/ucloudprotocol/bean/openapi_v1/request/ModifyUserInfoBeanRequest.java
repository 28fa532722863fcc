/*
 * Wraps a single UserProfile as the body of a profile-change request. There is no no-argument
 * constructor, so every instance is created with a profile, which may still be null.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user.UserProfile;

/**
 * 修改账号信息中UserProfile的请求
 */

public class ModifyUserInfoBeanRequest extends BaseRequest {
    private static final long serialVersionUID = 1L;

    public UserProfile userProfile;

    public ModifyUserInfoBeanRequest(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String toString() {
        // Guarded so that a null profile prints as userProfile=null.
        String userProfileStr = userProfile == null ? null : userProfile.toString();

        return ModifyUserInfoBeanRequest.class.getSimpleName()
                + " [userProfile=" + userProfileStr + "]";
    }
}
