/*
 * Returns the user's Vancl entries as a list, together with the inherited return code and message.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Vancl;

import java.util.List;

public class VanclBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * 用户的衣联卡
     */
    public List<Vancl> vancls;

    @Override
    public String toString() {
        // A missing vancls list prints as null, and each element of a present list is rendered by
        // the list's own toString.
        return VanclBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", vancls=" + (vancls == null ? null : vancls.toString()) +
                "]";
    }
}
