/*
 * Carries an image path plus the height and width the image should be delivered at.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 按指定宽高请求图片；url为图片地址中"image"之后的路径
 */
public class RequestPicApiBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public int height;
	public int width;

	public RequestPicApiBeanRequest(String url, int height, int width) {
		super();
		// url is not declared in this class; it is a field inherited from BaseRequest and set
		// here.
		this.url = url;
		this.height = height;
		this.width = width;
	}

	@Override
	public String toString() {
		return RequestPicApiBeanRequest.class.getSimpleName() + " [url=" + url + ", height=" + height + ", width=" + width + "]";
	}
}
