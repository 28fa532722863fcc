/*
 * Holds four strings describing the smart-link module: software version, hardware version,
 * device-description file version and platform. Device reaches it through DeviceVersion.smartlink,
 * and DeviceVersion's toString embeds this class's output.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class SmartLink extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * 智能连接软件版本
     */
    public String smartLinkSoftwareVersion;

    /**
     * 智能连接硬件版本
     */
    public String smartLinkHardwareVersion;

    /**
     * 智能连接设备描述版本
     */
    public String smartLinkDevfileVersion;

    /**
     * 智能连接平台
     */
    public String smartLinkPlatform;

    public SmartLink() {
        super();
    }

    /**
     * Arguments follow declaration order: software, hardware, devfile, then platform. All four are
     * strings, so the compiler does not catch a swapped pair.
     */
    public SmartLink(String smartLinkSoftwareVersion, String smartLinkHardwareVersion,
            String smartLinkDevfileVersion, String smartLinkPlatform) {
        super();
        this.smartLinkSoftwareVersion = smartLinkSoftwareVersion;
        this.smartLinkHardwareVersion = smartLinkHardwareVersion;
        this.smartLinkDevfileVersion = smartLinkDevfileVersion;
        this.smartLinkPlatform = smartLinkPlatform;
    }

    @Override
    public String toString() {
        // Prints every field under its full name, e.g. SmartLink [smartLinkSoftwareVersion=1.0,
        // smartLinkHardwareVersion=null, smartLinkDevfileVersion=null, smartLinkPlatform=null];
        // unset fields appear as null.
        return SmartLink.class.getSimpleName() + " [smartLinkSoftwareVersion="
                + smartLinkSoftwareVersion + ", smartLinkHardwareVersion="
                + smartLinkHardwareVersion + ", smartLinkDevfileVersion=" + smartLinkDevfileVersion
                + ", smartLinkPlatform=" + smartLinkPlatform + "]";
    }

}
