/*
 * Pairs a device sequenceId with the new name to assign to it; both are public strings set by the
 * two-argument constructor or directly, and toString prints both.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ModifyDeviceNameBean extends BaseBean {

    private static final long serialVersionUID = 1L;
    /**
     * 设备SequenceId
     */
    public String sequenceId;
    /**
     * 设备名称
     */
    public String name;

    public ModifyDeviceNameBean() {
    }

    /**
     * First argument is the sequenceId, second the name.
     */
    public ModifyDeviceNameBean(String sequenceId, String name) {
        super();
        this.sequenceId = sequenceId;
        this.name = name;
    }

    @Override
    public String toString() {
        return ModifyDeviceNameBean.class.getSimpleName() + " [sequenceId=" + sequenceId + ", name=" + name + "]";
    }

}
