/*
 * Mirrors the five uSDK connection states one-to-one. Each constant stores its uSDK counterpart,
 * so callers can convert in both directions. The comments on the constants describe the sequence:
 * unconnected, offline, connecting, connected, then ready once authentication passes. Only the
 * ready state is described as allowing device operations.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model;

import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;

/**
 * 设备的镜像接口
 */

public enum UWDeviceStatusConst {


    STATUS_UNCONNECT(uSDKDeviceStatusConst.STATUS_UNCONNECT),	//设备未初始化前所处于的状态
    STATUS_OFFLINE(uSDKDeviceStatusConst.STATUS_OFFLINE),	//设备已经初始化，且这时候是处于断开连接状态，用户可以调用Connect接口连接 该设备的连接
    STATUS_CONNECTING(uSDKDeviceStatusConst.STATUS_CONNECTING),	//正在连接设备，非用户主动调用，由SDK管理设备的生命周期管理调用，处于这个状态的设备会发起连接设备的socket，一旦连接成功或者转为离线状态
    STATUS_CONNECTED(uSDKDeviceStatusConst.STATUS_CONNECTED),	//https socket连接成功，正在校验鉴权，校验通过转为ready，校验失败转为offline
    STATUS_READY(uSDKDeviceStatusConst.STATUS_READY);	//https状态通过安装包鉴权，设备处于准备状态，这个状态后续流程就可以去操作设备，走mqtt连接了。


    /**
     * Set once in the constructor to the uSDK constant of the same name.
     */
    private final uSDKDeviceStatusConst uSdkEnum;

    UWDeviceStatusConst(uSDKDeviceStatusConst uSdkEnum) {
        this.uSdkEnum = uSdkEnum;
    }

    /**
     * Returns the stored uSDK constant, so STATUS_READY gives uSDKDeviceStatusConst.STATUS_READY.
     */
    public uSDKDeviceStatusConst convert2uSDKDeviceStatusConst() {
        return uSdkEnum;
    }

    /**
     * Converts a uSDK status to the local constant of the same name. For every listed value,
     * converting the result back with convert2uSDKDeviceStatusConst returns the input.
     */
    static public UWDeviceStatusConst getUWSdkDevieStatusConst(uSDKDeviceStatusConst sdkDeviceStatusConst){
        UWDeviceStatusConst uwdsc = null;
        // A null argument throws NullPointerException here. There is no default branch, so a uSDK
        // value not among the five cases leaves the result null, and callers must handle that.
        switch (sdkDeviceStatusConst){
            case STATUS_OFFLINE:
                uwdsc = STATUS_OFFLINE;
                break;
            case STATUS_UNCONNECT:
                uwdsc = STATUS_UNCONNECT;
                break;
            case STATUS_READY:
                uwdsc = STATUS_READY;
                break;
            case STATUS_CONNECTING:
                uwdsc = STATUS_CONNECTING;
                break;
            case STATUS_CONNECTED:
                uwdsc = STATUS_CONNECTED;
                break;
        }
        // Returns the value chosen by the switch, or null when no case matched.
        return uwdsc;
    }
}
