/*
 * Holds a history record listing: an int total and a list of History entries, set independently,
 * plus the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.History;

import java.util.List;

/**
 * 功能描述： 手机的历史试衣记录
 */
public class HistoryBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * 历史记录总数
     */
    public int total;
    /**
     * 历史记录集合
     */
    public List<History> history;

    @Override
    public String toString() {
        // Prints retCode, retInfo, total and the list; for example, a result with total 0 and no
        // list ends with total=0, history=null, because the null check skips history.toString().
        return HistoryBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", total=" + total +
                ", history=" + (history == null ? null : history.toString()) +
                "]";
    }
}
