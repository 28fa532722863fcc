package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import android.content.Context;

import com.galdarix.uhome.usdk.api.uSDKDeviceInfo;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSdkLogLevelConst;

import java.util.List;

/**
 * 洗衣机的SDK方法和接口
 */
public interface WashSdkListener {

    /**
     * 启动Sdk之前，先设置SDK的日志打印情况
     * @param logLevel  日志级别
     * @param otherType 是不是特殊的日志定制
     * @param callback  回调
     */
    void setupLog(final UWSdkLogLevelConst logLevel, final boolean otherType, final WashResultCallback callback);

    /**
     * 启动SDK及其相关对象初始化
     * @param callback  回调
     */
    void startSDK(final WashResultCallback callback);

    /**
     * 停止SDK
     * @param callback  回调
     */
    void stopSdk(final WashResultCallback callback);

    /**
     * 开始扫描要添加的设备
     * @param context   上下文
     * @return  UWSDKErrorConst 错误输出
     */
    UWSDKErrorConst startScanConfigurableDevice(final Context context);

    /**
     * 停止设备的扫描
     */
    void stopScanConfigurableDevice();

    /**
     * 对扫描设备进行SoftAp连接配网，前置条件设备已经在本地扫描到
     * @param ssid      要配置的设备SSID
     * @param password  WI-FI的密码（明文的不加密）
     * @param callback  回调返回执行结果
     */
    void configDeviceBySoftAp(final String ssid, final String password,
                              final WashResultCallback callback);

    /**
     * 对扫描设备进行SmartLink网关配置，前置条件设备已经在本地扫描到
     * @param ssid            WI-FI的名称
     * @param bssid           WI-FI的MAC
     * @param password        WI-FI的密码
     * @param timeOutInSecond 超时时间（秒）
     * @param callback        回调返回结果（成功以后，回调返回添加到SDK的设备）
     */
    void configDeviceBySmartLink(final String ssid, final String bssid, final String password,
                                 final int timeOutInSecond,
                                 final WashSDKSmartLinkCallback callback);

    /**
     * 停止SmartLink配置
     * @param callback  回调返回结果
     */
    void stopSmartLinkConfig(final WashResultCallback callback);

    /**
     * 连接到网关，这里请注意GateWay与GateWay设备SDK都是对象的概念，GateWay连接成功<br>
     * 以后，所有的GateWay下的Device都可以进行连接、监控、控制、保存到本地，查询等操作
     * @param uid   UCloud的用户ID
     * @param token UCloud的用户Token
     * @param devType   设备类型
     * @param devList   要连接的GateWay的信息列表
     * @param callback  回调
     */
    void connectToGateway(final String uid, final String token, final int devType,
                          final List<uSDKDeviceInfo> devList, final WashResultCallback callback);

    /**
     * 断开网关
     * @param callback  回调
     */
    void disconnectToGateway(final WashResultCallback callback);

}
