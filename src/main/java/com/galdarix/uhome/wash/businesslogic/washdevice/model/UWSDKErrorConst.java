/*
 * Mirrors the uSDK error codes one-to-one, so code in this module can pass errors around as a
 * local enum. Each constant is built with the uSDK constant of the same name. The static converter
 * maps SDK values in, and the two instance getters map them back out. A round trip from a local
 * constant to the SDK and back returns the same local constant.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model;

import com.galdarix.uhome.usdk.api.uSDKErrorConst;

public enum UWSDKErrorConst {


    /**
     * Each constant wraps its same-named uSDK constant; the trailing comments give a number and a
     * meaning for each code. RET_USDK_OK is the only constant that is not an error.
     */
    RET_USDK_OK(uSDKErrorConst.RET_USDK_OK),//0无错误
    ERR_USDK_INVALID_PARAM(uSDKErrorConst.ERR_USDK_INVALID_PARAM),//1无效的参数
    ERR_USDK_UNSTARTED(uSDKErrorConst.ERR_USDK_UNSTARTED),//2系统SDK 还没启动，用户在没有进行start前调用Control接口
    ERR_USDK_TIMEOUT(uSDKErrorConst.ERR_USDK_TIMEOUT),//3调用n分钟超市未返回accessToken
    ERR_USDK_RUN_TIME_CONSUMING_OPERATION_ON_MAIN_THREAD(uSDKErrorConst.ERR_USDK_RUN_TIME_CONSUMING_OPERATION_ON_MAIN_THREAD),//4.同步调用接口如果在main thread调用，且调用耗时，会返回该错误
    ERR_INTERNAL(uSDKErrorConst.ERR_INTERNAL),//5内部错误，通常指逻辑错误。比如
    ERR_USDK_ALREADY_STOPPED(uSDKErrorConst.ERR_USDK_ALREADY_STOPPED),//6服务已经停止
    ERR_USDK_START_FAILED(uSDKErrorConst.ERR_USDK_START_FAILED),//7登录失败
    ERR_USDK_STARTING(uSDKErrorConst.ERR_USDK_STARTING),//8发送连接设备失败导致登录失败发送
    ERR_USDK_REMOTE_DEVICE_DUPLICATE(uSDKErrorConst.ERR_USDK_REMOTE_DEVICE_DUPLICATE),//9设备重复
    ERR_USDK_REMOTE_DEVICE_NOT_EXIST(uSDKErrorConst.ERR_USDK_REMOTE_DEVICE_NOT_EXIST),//10设备不存在
    ERR_USDK_WIFI_NOT_ENABLE(uSDKErrorConst.ERR_USDK_WIFI_NOT_ENABLE),//11wifi没有打开
    ERR_USDK_DEVICE_SCANNING(uSDKErrorConst.ERR_USDK_DEVICE_SCANNING),//12正在扫描设备
    ERR_USDK_DEVICE_SCANNER_LISTENER_NOT_REGIST(uSDKErrorConst.ERR_USDK_DEVICE_SCANNER_LISTENER_NOT_REGIST),//13设备的扫描监听器没有注册
    ERR_USDK_DEVICE_CONFIG_IN_PROGRESS(uSDKErrorConst.ERR_USDK_DEVICE_CONFIG_IN_PROGRESS),//14设备正在配置中
    ERR_USDK_SMARTCONFIG_BE_CANCELED(uSDKErrorConst.ERR_USDK_SMARTCONFIG_BE_CANCELED),//15SmartConfig被取消
    ERR_USDK_RECV_ACK_BUT_NOT_FIND_DEVICE(uSDKErrorConst.ERR_USDK_RECV_ACK_BUT_NOT_FIND_DEVICE),//16配网时候收到ACK，但是没有找到设备impl，按异常处理。可能某个模块业务逻辑有问题
    ERR_USDK_DEVICE_ALREADY_CONNECTED(uSDKErrorConst.ERR_USDK_DEVICE_ALREADY_CONNECTED),//17设备已经连接了，不能再配置.需要先设备disconnect
    ERR_USDK_DEVICE_READ_ATTR(uSDKErrorConst.ERR_USDK_DEVICE_READ_ATTR),//18读取设备属性出错，会返回该code，请重试读更新接口
    ERR_USDK_DEVICE_NOT_CONNECT(uSDKErrorConst.ERR_USDK_DEVICE_NOT_CONNECT),//19设备状态没有是UNCONNECT或者OFFLINE状态时候，说明没有Configuration该设备。需要重新configuration该设备。
    ERR_USDK_DEVICE_NOT_CONNECTED(uSDKErrorConst.ERR_USDK_DEVICE_NOT_CONNECTED),//20设备没有连接上，通常指mqtt socket断开。控制的设备需要mqtt socket 连接上，否则不能控制笔者

    /**
     * The lone semicolon ends the constant list, so new codes can be added above it with a
     * trailing comma.
     */
    ;

    /**
     * Package-private and not final, so classes in the same package can read it directly as well
     * as through the getters.
     */
    uSDKErrorConst errorConst;

    /**
     * Stores the uSDK value passed for each constant; nothing else is computed.
     */
    UWSDKErrorConst(uSDKErrorConst errorConst) {
        this.errorConst = errorConst;
    }

    /**
     * Maps a uSDK error to the local constant of the same name with an explicit switch, so the
     * mapping does not depend on the two enums declaring their constants in the same order. For
     * example, uSDKErrorConst.ERR_USDK_TIMEOUT returns ERR_USDK_TIMEOUT.
     */
    static public UWSDKErrorConst convert2UWSDKErrorConst(uSDKErrorConst errorConst){
        UWSDKErrorConst uwsdkec = null;
        // A null argument throws NullPointerException when the switch runs, before any case is
        // tried.
        switch (errorConst){
            case RET_USDK_OK:
                uwsdkec = RET_USDK_OK;
                break;
            case ERR_USDK_INVALID_PARAM:
                uwsdkec = ERR_USDK_INVALID_PARAM;
                break;
            case ERR_USDK_UNSTARTED:
                uwsdkec = ERR_USDK_UNSTARTED;
                break;
            case ERR_USDK_TIMEOUT:
                uwsdkec = ERR_USDK_TIMEOUT;
                break;
            case ERR_USDK_RUN_TIME_CONSUMING_OPERATION_ON_MAIN_THREAD:
                uwsdkec = ERR_USDK_RUN_TIME_CONSUMING_OPERATION_ON_MAIN_THREAD;
                break;
            case ERR_INTERNAL:
                uwsdkec = ERR_INTERNAL;
                break;
            case ERR_USDK_ALREADY_STOPPED:
                uwsdkec = ERR_USDK_ALREADY_STOPPED;
                break;
            case ERR_USDK_START_FAILED:
                uwsdkec = ERR_USDK_START_FAILED;
                break;
            case ERR_USDK_STARTING:
                uwsdkec = ERR_USDK_STARTING;
                break;
            case ERR_USDK_REMOTE_DEVICE_DUPLICATE:
                uwsdkec = ERR_USDK_REMOTE_DEVICE_DUPLICATE;
                break;
            case ERR_USDK_REMOTE_DEVICE_NOT_EXIST:
                uwsdkec = ERR_USDK_REMOTE_DEVICE_NOT_EXIST;
                break;
            case ERR_USDK_WIFI_NOT_ENABLE:
                uwsdkec = ERR_USDK_WIFI_NOT_ENABLE;
                break;
            case ERR_USDK_DEVICE_SCANNING:
                uwsdkec = ERR_USDK_DEVICE_SCANNING;
                break;
            case ERR_USDK_DEVICE_SCANNER_LISTENER_NOT_REGIST:
                uwsdkec = ERR_USDK_DEVICE_SCANNER_LISTENER_NOT_REGIST;
                break;
            case ERR_USDK_DEVICE_CONFIG_IN_PROGRESS:
                uwsdkec = ERR_USDK_DEVICE_CONFIG_IN_PROGRESS;
                break;
            case ERR_USDK_SMARTCONFIG_BE_CANCELED:
                uwsdkec = ERR_USDK_SMARTCONFIG_BE_CANCELED;
                break;
            case ERR_USDK_RECV_ACK_BUT_NOT_FIND_DEVICE:
                uwsdkec = ERR_USDK_RECV_ACK_BUT_NOT_FIND_DEVICE;
                break;
            case ERR_USDK_DEVICE_ALREADY_CONNECTED:
                uwsdkec = ERR_USDK_DEVICE_ALREADY_CONNECTED;
                break;
            case ERR_USDK_DEVICE_READ_ATTR:
                uwsdkec = ERR_USDK_DEVICE_READ_ATTR;
                break;
            case ERR_USDK_DEVICE_NOT_CONNECT:
                uwsdkec = ERR_USDK_DEVICE_NOT_CONNECT;
                break;
            case ERR_USDK_DEVICE_NOT_CONNECTED:
                uwsdkec = ERR_USDK_DEVICE_NOT_CONNECTED;
                break;
            // Any uSDK value not listed above falls back to ERR_INTERNAL, so a non-null argument
            // never yields null. That also means an unlisted SDK error reads as an internal error
            // locally, and its original identity is lost.
            default:
                uwsdkec = ERR_INTERNAL;
                break;
        }
        return uwsdkec;

    }


    /**
     * Returns the same stored value as convert2uSDKErrorConst; the two methods are
     * interchangeable.
     */
    public uSDKErrorConst getErrorConst() {
        return errorConst;
    }
    /**
     * Returns the uSDK value stored for this constant, which reverses convert2UWSDKErrorConst for
     * all twenty-one listed constants.
     */
    public uSDKErrorConst convert2uSDKErrorConst() {
        return errorConst;
    }
}
