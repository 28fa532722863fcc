/*
 * An instantiable result that holds only retCode and retInfo, for replies that carry nothing else.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.imp;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ConcreteBaseResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // With retCode "A" and retInfo unset, this gives ConcreteBaseResult [retCode=A,
        // retInfo=null].
        return ConcreteBaseResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }

}
