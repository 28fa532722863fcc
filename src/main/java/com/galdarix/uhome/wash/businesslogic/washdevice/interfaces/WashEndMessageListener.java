package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

/**
 * Called to show a reminder just before a cylinder's wash reaches its finishing stage.
 */
public interface WashEndMessageListener {

    /**
     * 弹出即将进入洗涤完成阶段的提醒
     *
     * @param host          洗衣机设备对象即主机
     * @param cylinder      洗衣机控制对象即小筒
     * @param tipMsgInEn    提示信息英文
     */
    void popBeforeEndRemindMessage(UpWashDevice host, UpCylinder cylinder, String tipMsgInEn);

}
