/*
 * Builds one upstream message per send and hands it to PushManager, so IMConfig.appId and
 * IMConfig.context must be set before the first send.
 */
package com.getui.sdk.im.haier;

import com.igexin.sdk.PushManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * 消息提醒器: 把消息和目标列表打成 JSON, 经推送通道上行发送
 */
class MessageSender {

	private int sequence = 0;

	/**
	 * @param message 消息
	 * @param targets 目标列表
	 * @return 推送通道是否受理
	 */
	boolean send(Object message, String targets) {
		JSONObject body = new JSONObject();
		try {
			body.put("appId", IMConfig.appId);
			body.put("targets", targets);
			body.put("message", String.valueOf(message));
		} catch (JSONException e) {
			return false;
		}
		// The counter starts at 1 per instance, e.g. app id "a" gives "a-1", then "a-2"; a JSON
		// error returns earlier without advancing it.
		String taskId = IMConfig.appId + "-" + (++sequence);
		return PushManager.getInstance().sendMessage(IMConfig.context, taskId,
				body.toString().getBytes(Charset.forName("UTF-8")));
	}
}
