/*
 * Adds a list of Lottery objects to the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Lottery;

import java.util.List;

public class LotteryBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * Public and null until it is set; nothing here fills in a default.
     */
    public List<Lottery> lottery;

    @Override
    public String toString() {
        // A null list prints as lottery=null, and an empty one as lottery=[].
        return LotteryBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", lottery=" + (lottery == null?null:lottery.toString()) + "]";
    }

}
