/*
 * Callback that receives the whole list of recommended cloud Device entries in one call.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;

import java.util.List;

public interface RecommendDeviceCallBack {

    void onRecommendDevices(List<Device> recommendedDeviceList);

}
