/*
 * Request for home-page entries; it carries the timestamp of the previous query.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 查询首页信息
 */
public class QuerryFirstPageBeanRequest extends BaseRequest {

    /** 上次查询的时间戳 */
    private String timestamp;

    /**
     * Fixed at construction; the class has no setter.
     */
    public QuerryFirstPageBeanRequest(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
