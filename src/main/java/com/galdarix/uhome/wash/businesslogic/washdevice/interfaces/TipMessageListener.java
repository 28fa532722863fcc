package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

/**
 * Callbacks that raise user prompts for one cylinder of a host washer: general tips, missing
 * detergent or softener, and wash finished.
 */
public interface TipMessageListener {

    /**
     * 弹出提示信息
     *
     * @param host          洗衣机设备对象即主机
     * @param cylinder      洗衣机控制对象即小筒
     * @param tipMsgInEn    提示信息英文
     */
    void popTipMessage(UpWashDevice host, UpCylinder cylinder, String tipMsgInEn);

    /**
     * 发出缺少洗衣液或柔顺剂提示
     *
     * @param host              洗衣机设备对象即主机
     * @param cylinder          洗衣机控制对象即小筒
     * @param washProgramName   需要洗衣液或柔顺剂的程序名字
     * @param action            需要执行的操作
     */
    void popDetergentOrSoftenerNotEnoughTip(UpWashDevice host, UpCylinder cylinder,
                                            String washProgramName, String action);

    /**
     * 洗衣完成提示
     *
     * @param host          洗衣机设备对象即主机
     * @param cylinder      洗衣机控制对象即小筒
     * @param tipMsgInEn    提示信息英文
     */
    void popWashFinishedTip(UpWashDevice host, UpCylinder cylinder, String tipMsgInEn);

}
