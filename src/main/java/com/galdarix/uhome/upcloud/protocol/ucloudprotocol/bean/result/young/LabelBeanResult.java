/*
 * Wraps the list of Label objects from the server together with the inherited return code and
 * message.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;

import java.util.List;

public class LabelBeanResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    /**
     *  标签结果集
     */
    public List<Label> labels;

    @Override
    public String toString()
    {
        // A null labels list is printed as null rather than dereferenced, so toString can be
        // called on a result whose list was never filled.
        return LabelBeanResult.class.getSimpleName()+
                " [retCode="+retCode+
                ", retInfo="+retInfo+
                ", labels="+(labels == null ? null : labels.toString())+
                "]";
    }

}
