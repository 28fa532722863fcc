/*
 * Pairs a list of History entries with a total count, on top of the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.History;

import java.util.List;

public class HistoryBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public List<History> history;
    /**
     * Stored apart from the list, and nothing here ties it to history.size(). For example, a total
     * of 50 can sit beside a list of 10 entries.
     */
    public int total;

    @Override
    public String toString() {
        // total prints before history, and a null list shows as history=null.
        return HistoryBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", total=" + total + ", history=" + (history == null?null:history.toString()) + "]";
    }

}
