/*
 * Server reply to a wash-finished notice that adds no fields, so callers read the outcome from the
 * inherited retCode and retInfo, both printed by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 通知给服务器洗衣完成
 */
public class YoungWashFinishBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return YoungWashFinishBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                "]";
    }
}
