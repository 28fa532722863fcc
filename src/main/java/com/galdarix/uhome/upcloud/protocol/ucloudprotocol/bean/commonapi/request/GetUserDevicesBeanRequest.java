/*
 * Request body of five string filters: type, subType, specialCode, typeIdentifier and sequenceId.
 * Gson writes each under its field name and omits the ones left unset.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class GetUserDevicesBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String type;

    public String subType;

    public String specialCode;

    public String typeIdentifier;

    public String sequenceId;

    public GetUserDevicesBeanRequest() {

    }

    /**
     * Parameters follow field order one to one. All five are strings, so swapping two arguments
     * compiles silently and sends the wrong values.
     */
    public GetUserDevicesBeanRequest(String type, String subType, String specialCode, String typeIdentifier,
            String sequenceId) {
        this.type = type;
        this.subType = subType;
        this.specialCode = specialCode;
        this.typeIdentifier = typeIdentifier;
        this.sequenceId = sequenceId;
    }

    @Override
    public String toString() {
        return GetUserDevicesBeanRequest.class.getSimpleName() + " [type=" + type + ",subType=" + subType
            + ",specialCode=" + specialCode + ",typeIdentifier=" + typeIdentifier + ",sequenceId=" + sequenceId + "]";
    }
}
