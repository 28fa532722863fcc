/*
 * Adds a list of Vancl objects to the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Vancl;

import java.util.List;

public class VanclBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * Public and null until it is set, so readers must check for null.
     */
    public List<Vancl> vancls;

    @Override
    public String toString() {
        // The null check avoids calling toString on a missing list, which prints as vancls=null.
        return VanclBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", vancls=" + (vancls == null?null:vancls.toString()) + "]";
    }

}
