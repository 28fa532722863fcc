/*
 * Request body whose only serialized field is sequenceId.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class LogoutBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String sequenceId;

    public LogoutBeanRequest() {

    }

    /**
     * sequenceId is the only value sent. If it is left null, default Gson writes an empty JSON
     * object.
     */
    public LogoutBeanRequest(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    @Override
    public String toString() {
        return LogoutBeanRequest.class.getSimpleName() + " [sequenceId=" + sequenceId + "]";
    }
}
