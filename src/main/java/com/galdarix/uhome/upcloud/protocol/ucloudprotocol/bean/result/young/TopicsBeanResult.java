/*
 * Holds a topic listing: total is the topic count and topics holds the returned Topic objects,
 * plus the inherited return code and message. The two fields are filled independently of each
 * other.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Topic;

import java.util.List;

public class TopicsBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * 话题总数
     */
    public int total;
    /**
     * 列表
     */
    public List<Topic> topics;

    @Override
    public String toString() {
        // topics is checked for null before toString is called, so a result without a list prints
        // topics=null.
        return TopicsBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", total=" + total +
                ", topics=" + (topics == null ? null : topics.toString()) +
                "]";
    }
}
