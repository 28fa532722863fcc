/*
 * Holds a server reply with one device corner description and a lastModify value kept as a String,
 * both private with plain accessors.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.DeviceCornerInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryDeviceCornerInfoBeanResult extends BaseResult {

    /**
     * Being text, lastModify can be null or any string; no parsing or format check happens here.
     */
    private String lastModify;
    private DeviceCornerInfo cornerType;

    public String getLastModify() {
        return lastModify;
    }

    public void setLastModify(String lastModify) {
        this.lastModify = lastModify;
    }

    public DeviceCornerInfo getCornerType() {
        return cornerType;
    }

    public void setCornerType(DeviceCornerInfo cornerType) {
        this.cornerType = cornerType;
    }

    @Override
    public String toString() {
        // lastModify is wrapped in single quotes in the output, so a null value prints as 'null'.
        return "QueryDeviceCornerInfoBeanResult{" +
                "lastModify='" + lastModify + '\'' +
                ", cornerType=" + cornerType +
                '}';
    }
}
