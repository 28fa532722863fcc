/*
 * Adds no fields to BaseRequest, so the share request sends only what the base class serializes.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 分享记录的请求参数；调用方未设置任何字段，请求体为"{}"
 */
public class ShareBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;
}
