/*
 * Adds a list of Label objects to the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;

import java.util.List;

public class LabelBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * Public and null until it is set; callers read it directly.
     */
    public List<Label> labels;

    @Override
    public String toString() {
        // The list's toString is called only when the list is set, so a missing list prints
        // labels=null.
        return LabelBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", labels=" + (labels == null?null:labels.toString()) + "]";
    }

}
