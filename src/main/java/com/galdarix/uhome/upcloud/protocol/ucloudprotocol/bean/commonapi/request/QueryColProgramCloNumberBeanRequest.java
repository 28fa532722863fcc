/*
 * Request body of four string fields: cloNumber, manuId, typeId and userId. Gson writes each one
 * under that name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryColProgramCloNumberBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String cloNumber;

    public String manuId;

    public String typeId;

    public String userId;

    public QueryColProgramCloNumberBeanRequest() {

    }

    /**
     * Arguments are assigned in field order. Because all are strings, a swap compiles silently, so
     * callers must follow this order.
     */
    public QueryColProgramCloNumberBeanRequest(String cloNumber, String manuId, String typeId, String userId) {
        this.cloNumber = cloNumber;
        this.manuId = manuId;
        this.typeId = typeId;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return QueryColProgramCloNumberBeanRequest.class.getSimpleName() + " [cloNumber=" + cloNumber + ", manuId="
            + manuId + ", typeId=" + typeId + ", userId=" + userId + "]";
    }
}
