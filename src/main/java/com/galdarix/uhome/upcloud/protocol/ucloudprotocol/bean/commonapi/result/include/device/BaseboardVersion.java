/*
 * Holds a baseboard's software and hardware version strings, and prints them as BaseboardVersion
 * [software=…, hardware=…]. Device keeps one of these in its baseboard field.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class BaseboardVersion extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * 软件版本
     */
    public String software;

    /**
     * 硬件版本
     */
    public String hardware;

    public BaseboardVersion() {
        super();
    }

    /**
     * Software comes first; the second argument, named hareware, is what gets stored in the
     * hardware field.
     */
    public BaseboardVersion(String software, String hareware) {
        super();
        this.software = software;
        this.hardware = hareware;
    }
    
    @Override
    public String toString() {
        return BaseboardVersion.class.getSimpleName() + " [software=" + software + ", hardware=" + hardware
                + "]";
    }


}
