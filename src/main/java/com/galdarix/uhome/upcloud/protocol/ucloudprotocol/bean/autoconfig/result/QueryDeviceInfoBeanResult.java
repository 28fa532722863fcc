/*
 * Holds a server reply with one device description, stored in a field named product but reached
 * through accessors named emDeviceInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.EmDeviceInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryDeviceInfoBeanResult extends BaseResult {

    private EmDeviceInfo product;

    /**
     * 获取 emDeviceInfo
     * @return emDeviceInfo 返回 emDeviceInfo
     */
    public EmDeviceInfo getEmDeviceInfo() {
        return product;
    }

    /**
     *  设置 emDeviceInfo;
     * @param emDeviceInfo 设置 emDeviceInfo
     */
    public void setEmDeviceInfo(EmDeviceInfo emDeviceInfo) {
        // The setter writes product, so a value set here is what getEmDeviceInfo returns and what
        // toString prints.
        this.product = emDeviceInfo;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return "{emDeviceInfo:"+product+"}";
    }
}
