/*
 * Remote access response that adds the agAddr string to the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 新的远程接入应答包
 */
public class NewRemoteLoginBeanResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public String agAddr;

    @Override
    public String toString() {
        // agAddr is printed after retInfo; a null value shows as agAddr=null.
        return NewRemoteLoginBeanResult.class.getSimpleName() + " [retCode="
                + retCode + ", retInfo=" + retInfo + ", agAddr=" + agAddr + "]";
    }
}
