/*
 * Request body with a public uid and two private int codes, accType and idType. Gson still
 * serializes the private codes because it reads fields reflectively, whatever their visibility.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String uid;

    private int accType;

    private int idType;

    public QueryBeanRequest() {

    }

    /**
     * The two private ints can only be set here. The no-arg constructor leaves both at 0, and they
     * are still written to the JSON.
     */
    public QueryBeanRequest(String uid, int accType, int idType) {
        this.uid = uid;
        this.accType = accType;
        this.idType = idType;
    }

    @Override
    public String toString() {
        return QueryBeanRequest.class.getSimpleName() + " [uid=" + uid + ", accType=" + accType + ", idType=" + idType
            + "]";
    }
}
