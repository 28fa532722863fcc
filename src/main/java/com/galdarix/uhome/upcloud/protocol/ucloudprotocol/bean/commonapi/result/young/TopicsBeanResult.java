/*
 * Pairs a list of Topic objects with a total count, on top of the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Topic;

import java.util.List;

public class TopicsBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public List<Topic> topics;
    /**
     * Kept separate from the list, and nothing here compares it with topics.size().
     */
    public int total;

    @Override
    public String toString() {
        // total prints before topics, and a null list shows as topics=null.
        return TopicsBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", total=" + total + ", topics=" + (topics == null?null:topics.toString()) + "]";
    }

}
