/*
 * Groups a cloud protocol version string with a nested SmartLink version set, and is reached from
 * Device through its version field.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceVersion extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * smartlink版本
     */
    public SmartLink smartlink;

    /**
     * 云端协议版本
     */
    public String eProtocolVer;

    public DeviceVersion() {
        super();
    }

    /**
     * Takes the protocol version first and the SmartLink second, the reverse of the field order
     * and of toString, which prints smartlink first. A null smartlink prints as null.
     */
    public DeviceVersion(String eProtocolVer, SmartLink smartlink) {
        super();
        this.eProtocolVer = eProtocolVer;
        this.smartlink = smartlink;
    }

    @Override
    public String toString() {
        return DeviceVersion.class.getSimpleName() + " [smartlink="
                + (smartlink == null ? null : smartlink.toString()) + ", eProtocolVer="
                + eProtocolVer + "]";
    }

}
