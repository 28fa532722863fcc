/*
 * Wraps the lottery entries returned by the server as a list of Lottery objects, together with the
 * inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Lottery;

import java.util.List;

public class LotteryBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     *  抽奖结果集
     */
    public List<Lottery> lottery;

    @Override
    public String toString() {
        // lottery is checked for null before its toString is called; a missing list prints
        // lottery=null and a present one is printed element by element by the list itself.
        return LotteryBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", lottery=" + (lottery == null ? null : lottery.toString()) +
                "]";
    }
}
