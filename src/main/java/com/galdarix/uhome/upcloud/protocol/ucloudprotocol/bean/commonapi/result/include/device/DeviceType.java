/*
 * Classifies a device by type, sub-type, a special code and a type identifier, all strings stored
 * without checks. The constructor takes them in declaration order and toString prints them in the
 * same order, e.g. DeviceType [type=a, subType=b, specialCode=null, typeIdentifier=null].
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceType extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * 类型
     */
    public String type;

    /**
     * 子类型
     */
    public String subType;

    /**
     * 标记
     */
    public String specialCode;

    /**
     * 类型标识符
     */
    public String typeIdentifier;

    public DeviceType() {
        super();
    }

    public DeviceType(String type, String subType, String specialCode, String typeIdentifier) {
        super();
        this.type = type;
        this.subType = subType;
        this.specialCode = specialCode;
        this.typeIdentifier = typeIdentifier;
    }

    @Override
    public String toString() {
        return DeviceType.class.getSimpleName() + " [type=" + type + ", subType=" + subType
                + ", specialCode=" + specialCode + ", typeIdentifier=" + typeIdentifier + "]";
    }

}
