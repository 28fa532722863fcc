/*
 * Callback for a raw HTTP response, receiving the status code, Apache headers and the body as
 * either text or bytes.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback;

import org.apache.http.Header;

public interface HttpResultCallBack {

	/**
	 * No-op implementation of both overloads, so a caller can extend it and override just the one
	 * it needs.
	 */
	public class SimpleHttpResultCallBack implements HttpResultCallBack {

		@Override
		public void onResult(int statusCode, Header[] headers, String content) {

		}

		@Override
		public void onResult(int statusCode, Header[] headers, byte[] content) {

		}
	}

	public void onResult(int statusCode, Header[] headers, String content);

	public void onResult(int statusCode, Header[] headers, byte[] content);
}
