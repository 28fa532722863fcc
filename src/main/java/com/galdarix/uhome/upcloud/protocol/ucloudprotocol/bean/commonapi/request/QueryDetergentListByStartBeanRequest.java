/*
 * Request body with a userId and four type strings: type, subType, specialCode and typeIdentifier.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryDetergentListByStartBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String userId;

    public String type;

    public String subType;

    public String specialCode;

    public String typeIdentifier;

    public QueryDetergentListByStartBeanRequest() {

    }

    /**
     * The fifth parameter, typeid, is stored in typeIdentifier. The JSON key is therefore
     * typeIdentifier, not typeid.
     */
    public QueryDetergentListByStartBeanRequest(String userId, String type, String subType, String specialCode,
            String typeid) {
        this.userId = userId;
        this.type = type;
        this.subType = subType;
        this.specialCode = specialCode;
        this.typeIdentifier = typeid;
    }

    @Override
    public String toString() {
        return "";
    }
}
