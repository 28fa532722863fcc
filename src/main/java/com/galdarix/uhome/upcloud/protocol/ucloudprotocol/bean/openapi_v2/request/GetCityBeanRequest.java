/*
 * Request that looks up a city from a geographic coordinate. The no-arg form leaves both values at
 * 0.0.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class GetCityBeanRequest extends BaseRequest {
	
	private static final long serialVersionUID = 1L;

	//经度
	public double longitude; 
	//纬度
	public double latitude; 
	
	public GetCityBeanRequest() {
		
	}
	
	/**
	 * Longitude comes first: for a point at 116.4 E, 39.9 N, pass (116.4, 39.9). Swapping them
	 * still compiles but gives a different place.
	 */
	public GetCityBeanRequest(double longitude, double latitude) {
		this.longitude = longitude;
		this.latitude = latitude;
	}
	
	@Override
	public String toString() {
		return GetCityBeanRequest.class.getSimpleName() + " [longitude=" + longitude + " [latitude=" + latitude + "]";
	}
}
