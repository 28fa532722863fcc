package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.OperateExcuteException;

/**
 * 洗衣机操作方法类总接口
 */
public interface WashOperateExecuteListener {

    /**
     * 开关总电源
     *
     * @param host     洗衣机设备对象即主机
     * @param on       是否开机
     * @param callback 开关机结果回调
     */
    void switchPower(UpWashDevice host, boolean on, WashResultCallback callback);

    /**
     * 开启或暂停筒洗
     *
     * @param host     洗衣机设备对象即主机
     * @param on       是否设置为开始
     * @param cylinder 要操作的筒洗
     * @param callback 设置筒开关的回调
     */
    void startOrPauseCylinder(UpWashDevice host, boolean on, UpCylinder cylinder, WashResultCallback callback);

    /**
     * 开启或关闭童锁
     *
     * @param host     洗衣机设备对象即主机
     * @param on       是否开启童锁
     * @param callback 开启或者关闭童锁的回调
     */
    void switchChildLock(UpWashDevice host, boolean on, WashResultCallback callback);

    /**
     * 推迟预约洗涤时间
     *
     * @param host     洗衣机设备对象即主机
     * @param time     预约时间
     * @param callback 设置预约时间的回调
     */
    void delayStandbyTime(UpWashDevice host, String time, WashResultCallback callback);

    /**
     * 取消预约或者延迟启动时间
     *
     * @param host     洗衣机设备对象即主机
     * @param callback 取消的回调
     */
    void disarmAlarm(UpWashDevice host, WashResultCallback callback);

    /**
     * 洗衣结束
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @param callback 执行洗涤完成回调
     */
    void endWashing(UpWashDevice host, UpCylinder cylinder, WashResultCallback callback);

    /**
     * 恢复出厂设置操作
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @param callback 恢复出厂设置的回调
     */
    void reoverFactorySettings(UpWashDevice host, UpCylinder cylinder, WashResultCallback callback);

    /**
     * 查询状态
     *
     * @param host 洗衣机设备对象即主机
     * @param callback 查询状态回调
     */
    void queryDeviceStatus(UpWashDevice host, WashResultCallback callback);

    /**
     * 洗衣完成后是否设置了烘干
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @return true：代表已经设置了
     */
    boolean isSettedDry(UpWashDevice host, UpCylinder cylinder);

    /**
     * 洗衣完成后是否设置了摇晃
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @return true：代表已经设置了
     */
    boolean isSettedShake(UpWashDevice host, UpCylinder cylinder);


    /**
     * 洗涤完成后设置烘干操作
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @param callback 设置烘干的回调
     */
    void dryAfterWashing(UpWashDevice host, UpCylinder cylinder, WashResultCallback callback);

    /**
     * 洗涤完成后设置摇晃操作
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @param callback 设置摇晃的回调
     */
    void shakeAfterWashing(UpWashDevice host, UpCylinder cylinder, WashResultCallback callback);

    /**
     * 执行筒洗程序设置
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @param callback 设置完成后的回调
     */
    void runProgramOnCylinder(UpWashDevice host, UpCylinder cylinder, WashResultCallback callback);

    /**
     * 执行RFID程序设置
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @param callback 设置完成后的回调
     */
    void runRFIDProgramOnCylinder(UpWashDevice host, UpCylinder cylinder, WashResultCallback callback)
            throws OperateExcuteException;

    /**
     * 执行卡片程序设置
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @param callback 设置完成后的回调
     */
    void runCardProgramOnCylinder(UpWashDevice host, UpCylinder cylinder, WashResultCallback callback)
            throws OperateExcuteException;

    /**
     * 执行高端模式程序设置
     *
     * @param host     洗衣机设备对象即主机
     * @param cylinder 洗衣机控制对象即小筒
     * @param callback 设置完成后的回调
     */
    void runHighEndProgramOnCylinder(UpWashDevice host, UpCylinder cylinder, WashResultCallback callback)
            throws OperateExcuteException;

    /**
     * 请求配置界面的ResId
     *
     */
    int getConfigResId();
}
