/*
 * Reports two int counters, serviceDays and washedCount, plus one Vancl object, next to the
 * inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Vancl;

public class ServiceStatusBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * Primitive ints default to 0 when never set, so 0 cannot be told apart from an unset value.
     */
    public int serviceDays;
    public int washedCount;
    public Vancl vancl;

    @Override
    public String toString() {
        // vancl is null-checked before its toString is called; the int counters print directly.
        return ServiceStatusBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", serviceDays=" + serviceDays + ", washedCount=" + washedCount + ", vancl=" +(vancl == null?null:vancl.toString()) + "]";
    }

}
