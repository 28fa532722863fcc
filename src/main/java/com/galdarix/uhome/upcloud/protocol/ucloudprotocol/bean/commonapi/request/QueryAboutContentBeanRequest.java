/*
 * Request body carrying two strings, appId and sequenceId.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryAboutContentBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String appId;

    public String sequenceId;

    public QueryAboutContentBeanRequest() {

    }

    /**
     * Sets both values. With the no-arg constructor both stay null, and default Gson writes {}.
     */
    public QueryAboutContentBeanRequest(String appId, String sequenceId) {
        this.appId = appId;
        this.sequenceId = sequenceId;
    }

    @Override
    public String toString() {
        return QueryAboutContentBeanRequest.class.getSimpleName() + " [appId=" + appId + ", sequenceId=" + sequenceId
            + "]";
    }
}
