/*
 * Carries a user's base data plus a vanclId for a request. The UserBase here is the one from the
 * commonapi.young package, not the include.user bean.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.UserBase;

public class BindUserStatusBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1l;
    public UserBase userBase;
    public String vanclId;

    public BindUserStatusBeanRequest() {
        super();
    }

    public BindUserStatusBeanRequest(UserBase userBase, String vanclId) {
        super();
        this.userBase = userBase;
        this.vanclId = vanclId;
    }

    /**
     * userBase is rendered through its own toString, and null fields print as the text null.
     */
    public String toString() {
        return BindUserStatusBeanRequest.class.getSimpleName() + " [userBase=" + (userBase == null ? null : userBase.toString()) + ", vanclId=" + vanclId + "]";
    }
}
