/*
 * Request body wrapping one UserProfile, which Gson sends as a nested object under userProfile.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.UserProfile;

public class ModifyUserInfoBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public UserProfile userProfile;

    /**
     * This is the only constructor, so the profile is supplied at creation. Nothing here rejects
     * null.
     */
    public ModifyUserInfoBeanRequest(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String toString() {
        return ModifyUserInfoBeanRequest.class.getSimpleName() + " [userProfile="
            + (userProfile == null ? null : userProfile.toString()) + "]";
    }
}
