package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.usdk.api.ConfigurableDevice;

/**
 * 扫描设备回调
 */
public interface UWashDeviceScanListener {

    /**
     * 扫描到设备
     *
     * @param scanedDevice {@link ConfigurableDevice} 扫描设备对象
     */
    void onDeviceScanned(ConfigurableDevice scanedDevice);

    /**
     * 设备移除
     *
     * @param removedDevice {@link ConfigurableDevice} 移除设备对象
     */
    void onDeviceRemoved(ConfigurableDevice removedDevice);

    /**
     * 设备权限不足
     *
     * @param grantedPermissions 已授权权限
     * @param deniedPermissions  未授权权限
     */
    void onPermissionDenied(String[] grantedPermissions, String[] deniedPermissions);

}
