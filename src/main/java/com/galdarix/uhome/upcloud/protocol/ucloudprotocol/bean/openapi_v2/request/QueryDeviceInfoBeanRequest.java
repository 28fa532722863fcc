/*
 * Adds no fields to BaseRequest, so the device query sends only what the base class serializes.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 查询设备信息；没有调用方设置任何参数，请求体为"{}"
 */
public class QueryDeviceInfoBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;
}
