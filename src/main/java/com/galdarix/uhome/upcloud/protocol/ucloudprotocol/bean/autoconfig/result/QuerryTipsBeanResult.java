/*
 * Wraps one Tip returned by the tips query, with a getter and setter that the parser and callers
 * use.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.Tip;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 指定标题的提示语查询结果
 */
public class QuerryTipsBeanResult extends BaseResult {

    private Tip tip;

    public Tip getTip() {
        return tip;
    }

    public void setTip(Tip tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        // Delegates to Tip's own toString, so a missing tip prints as {tip:null}.
        return "{tip:" + tip + "}";
    }
}
