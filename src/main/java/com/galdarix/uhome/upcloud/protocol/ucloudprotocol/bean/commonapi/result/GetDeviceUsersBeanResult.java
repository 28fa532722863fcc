/*
 * Result carrying the inherited retCode and retInfo together with a list of UserBase entries,
 * which toString prints in one bracketed line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.user.UserBase;

import java.util.List;

/**
 * Response: getDeviceUsers
 */
public class GetDeviceUsersBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    /**
     * The list is public and mutable, and nothing in this class copies or validates it, so callers
     * share whatever instance was assigned.
     */
    public List<UserBase> users;

    public GetDeviceUsersBeanResult() {
        super();

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(GetDeviceUsersBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append(", users=");
        // Inside the brackets, each element's own toString shapes the output.
        builder.append(users == null ? null : users.toString());
        builder.append("]");
        return builder.toString();
    }

}
