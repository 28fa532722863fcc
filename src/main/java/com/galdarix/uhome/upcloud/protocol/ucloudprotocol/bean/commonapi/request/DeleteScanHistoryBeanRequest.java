/*
 * Request body naming a user and a list of cloId strings. Gson sends the list as a JSON array.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

import java.util.List;

public class DeleteScanHistoryBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String userId;

    public List<String> cloId;

    public DeleteScanHistoryBeanRequest() {

    }

    /**
     * Keeps the given list reference as is. An empty list serializes as [], and a null one is left
     * out under default Gson settings.
     */
    public DeleteScanHistoryBeanRequest(String userId, List<String> cloId) {
        this.userId = userId;
        this.cloId = cloId;
    }

    @Override
    public String toString() {
        return DeleteScanHistoryBeanRequest.class.getSimpleName() + " [userId=" + userId + ", cloId="
            + (cloId == null ? null : cloId.toString()) + "]";
    }

}
