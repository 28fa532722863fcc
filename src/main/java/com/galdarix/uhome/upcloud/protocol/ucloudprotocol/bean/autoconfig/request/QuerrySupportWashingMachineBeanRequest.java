/*
 * Request for the supported washing-machine types, carrying the environment type and the timestamp
 * of the last query.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 查询支持的洗衣机类型
 */
public class QuerrySupportWashingMachineBeanRequest extends BaseRequest {

    /** 部署环境类型 */
    private String type;

    /** 上次查询的时间戳 */
    private String timestamp;

    /**
     * The order is type then timestamp, the reverse of the settings request's trailing pair.
     */
    public QuerrySupportWashingMachineBeanRequest(String type, String timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
