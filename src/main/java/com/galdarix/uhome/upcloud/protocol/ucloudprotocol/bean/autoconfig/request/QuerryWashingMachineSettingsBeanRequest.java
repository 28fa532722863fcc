/*
 * Request for the default settings of several washing-machine types at once, with the last query
 * timestamp and the environment type.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

import java.util.List;

/**
 * 查询洗衣机的默认设置参数
 */
public class QuerryWashingMachineSettingsBeanRequest extends BaseRequest {

    /** 要查询的设备类型ID列表 */
    private List<String> typeIds;

    /** 上次查询的时间戳 */
    private String timestamp;

    /** 部署环境类型 */
    private String type;

    /**
     * The list is stored as given, so later changes to the caller's list show up in this request.
     */
    public QuerryWashingMachineSettingsBeanRequest(List<String> typeIds, String timestamp, String type) {
        this.typeIds = typeIds;
        this.timestamp = timestamp;
        this.type = type;
    }

    public List<String> getTypeIds() {
        return typeIds;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }
}
