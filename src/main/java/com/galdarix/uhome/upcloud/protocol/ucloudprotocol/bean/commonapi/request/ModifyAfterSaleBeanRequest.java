/*
 * Request body that pairs a deviceId with a nested ModifyAfterSaleUpdateBean. Gson writes the
 * nested bean as a JSON object under modifyAfterSaleUpdate.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.ModifyAfterSaleUpdateBean;

public class ModifyAfterSaleBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String deviceId;

    public ModifyAfterSaleUpdateBean modifyAfterSaleUpdate;

    /**
     * No no-arg constructor is declared, so both values are set at creation. A null update is left
     * out of the JSON under default Gson settings.
     */
    public ModifyAfterSaleBeanRequest(final String deviceId, final ModifyAfterSaleUpdateBean modifyAfterSaleUpdate) {
        this.deviceId = deviceId;
        this.modifyAfterSaleUpdate = modifyAfterSaleUpdate;
    }

    @Override
    public String toString() {
        return ModifyAfterSaleBeanRequest.class.getSimpleName() + " [deviceId=" + deviceId + ", modifyAfterSaleUpdate="
            + (modifyAfterSaleUpdate == null ? null : modifyAfterSaleUpdate.toString()) + "]";
    }
}
