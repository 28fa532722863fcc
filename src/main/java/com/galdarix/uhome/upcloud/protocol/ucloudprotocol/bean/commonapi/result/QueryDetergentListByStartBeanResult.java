/*
 * Result carrying a userId and an accessToken beside the inherited retCode and retInfo, with all
 * four printed by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryDetergentListByStartBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    /**
     * Both strings are public and stay null until set, in which case toString prints userId=null.
     */
    public String userId;

    public String accessToken;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Despite the class name, only these identity strings are held; none of the fields holds a
        // detergent list.
        builder.append(QueryDetergentListByStartBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", accessToken=");
        builder.append(this.accessToken);
        builder.append("]");
        return builder.toString();
    }

}
