package com.galdarix.uhome.wash.usdk;

/**
 * 设备收到业务消息监听接口
 *
 */
public interface OnDeviceReceiveBusinessListener {
	
	/**
	 * 
	 * 回调函数，返回对应设备上，发生的业务信息
	 * @param deviceMac 发送业务信息的设备deviceMac
	 * @param jsonBusiness 具体的业务信息
	 */
	public void onDeviceReceiveBusinessMessage(String deviceMac, String jsonBusiness);

}
