/*
 * Request body holding a userId and a long lastTime.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryDetergentStatusByLastTimeBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String userId;

    public long lastTime;

    public QueryDetergentStatusByLastTimeBeanRequest() {

    }

    /**
     * lastTime is primitive, so it is always serialized. With the no-arg constructor, Gson writes
     * lastTime 0 and omits the null userId.
     */
    public QueryDetergentStatusByLastTimeBeanRequest(String userId, long lastTime) {
        this.userId = userId;
        this.lastTime = lastTime;

    }

    @Override
    public String toString() {
        return QueryDetergentStatusByLastTimeBeanRequest.class.getSimpleName() + " [userId=" + userId + ", lastTime="
            + lastTime + "]";
    }
}
