/*
 * Pairs a sequenceId with a name, both public strings set directly or through the two-argument
 * constructor, and prints them in toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ModifyDeviceNameBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    public String sequenceId;
    public String name;

    public ModifyDeviceNameBean() {

    }

    public ModifyDeviceNameBean(String sequenceId, String name) {
        this.sequenceId = sequenceId;
        this.name = name;
    }

    @Override
    public String toString() {
        // Null values print as null.
        return ModifyDeviceNameBean.class.getSimpleName() + " [sequenceId=" + sequenceId + ", name=" + name + "]";
    }

}
