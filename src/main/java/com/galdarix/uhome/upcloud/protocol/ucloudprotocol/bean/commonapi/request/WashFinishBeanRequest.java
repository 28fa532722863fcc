/*
 * Request body pairing a user identifier with a cleaning-device ID; both are public mutable
 * strings set by the constructor or assigned directly, and toString renders them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class WashFinishBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;
    /**
     * 用户标识
     */
    public String userId;
    /**
     * 清洗设备ID
     */
    public String cloId;

    public WashFinishBeanRequest() {}

    public WashFinishBeanRequest(String userId, String cloId) {
        this.userId = userId;
        this.cloId = cloId;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, because string concatenation converts it rather
        // than throwing.
        return WashFinishBeanRequest.class.getSimpleName() + " [userId=" + userId + ", cloId=" + cloId + "]";
    }

}
