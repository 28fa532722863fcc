/*
 * Request that uploads an icon, holding a url string and the Android Bitmap to upload. Both can be
 * set later after the no-arg form.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import android.graphics.Bitmap;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 上传图标接口请求
 */
public class UploadIconBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	
	public String url;
	public Bitmap bitmap;
	
	public UploadIconBeanRequest() {
		
	}
	
	public UploadIconBeanRequest(String url, Bitmap bitmap) {
		this.url = url;
		this.bitmap = bitmap;
	}

	@Override
	public String toString() {
		// The bitmap appears as its own toString text, or as null.
		return UploadIconBeanRequest.class.getSimpleName() + " [url=" + url + ", bitmap=" + bitmap + "]";
	}

}
