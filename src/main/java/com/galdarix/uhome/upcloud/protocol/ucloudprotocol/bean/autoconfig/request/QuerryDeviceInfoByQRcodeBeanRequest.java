/*
 * Request for device information by scanned QR code content, with the deployment environment type.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 根据二维码查询设备信息
 */
public class QuerryDeviceInfoByQRcodeBeanRequest extends BaseRequest {

    /** 二维码内容 */
    private String qrCode;

    /** 部署环境类型 */
    private String type;

    /**
     * Both values are fixed here; the class has no setters.
     */
    public QuerryDeviceInfoByQRcodeBeanRequest(String qrCode, String type) {
        this.qrCode = qrCode;
        this.type = type;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getType() {
        return type;
    }
}
