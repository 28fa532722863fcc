/*
 * Request body combining a userId, three string filters (detName, detType and detCom), a long
 * lastTime, and int start and limit values.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryDetergentListByUserIdBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String userId;

    public String detName;

    public long lastTime;

    public String detType;

    public String detCom;

    public int start;

    public int limit;

    /**
     * The primitive fields keep their zero defaults here. Gson therefore sends lastTime 0, start 0
     * and limit 0 even when they are never set.
     */
    public QueryDetergentListByUserIdBeanRequest() {

    }

    /**
     * Parameters follow field order, with strings and numbers interleaved. For example, ("u", "n",
     * 5L, "t", "c", 0, 20) sets lastTime to 5, start to 0 and limit to 20.
     */
    public QueryDetergentListByUserIdBeanRequest(String userId, String detName, long lastTime, String detType,
            String detCom, int start, int limit) {
        this.userId = userId;
        this.detName = detName;
        this.lastTime = lastTime;
        this.detType = detType;
        this.detCom = detCom;
        this.start = start;
        this.limit = limit;
    }

    @Override
    public String toString() {
        return QueryDetergentListByUserIdBeanRequest.class.getSimpleName() + " [userId=" + userId + ", detName="
            + detName + ", lastTime=" + lastTime + ", detType=" + detType + ", detCom=" + detCom + ", start=" + start
            + ", limit=" + limit + "]";
    }
}
