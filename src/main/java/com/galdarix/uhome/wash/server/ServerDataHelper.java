/*
 * Builds the JSON request bodies, as strings, for server calls: account registration, activation,
 * login and logout, password changes, device binding, renaming and editing, verification codes,
 * location, feedback, detergent and energy queries, user profile, push, messages and after-sale
 * data. Each static method builds new JSONObjects from its arguments under fixed key names and
 * returns toString(), so no state is shared between calls. Every method except getBindDeviceBody
 * catches JSONException, prints the stack trace and returns null, so callers must check for null.
 * Some methods stamp a sequence id from ServerHelper.getSequenceID(), and getChangePasswordBody
 * hashes passwords with MD5Helper.
 */
package com.galdarix.uhome.wash.server;

import android.text.TextUtils;

import com.galdarix.uhome.wash.activity.feedback.entity.FeedbackInfo;
import com.galdarix.uhome.wash.data.db.CityInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerDataHelper {
	
	
	/**
	 * 注册body
	 * 
	 * @param loginName
	 * @param email
	 * @param mobile
	 * @param accType
	 *  @param password
	 * @return
	 */
	public static String getRegisterBody(String loginName, String email,
			String mobile, String accType, String password) {
		// The result is nested as {"user":{"userBase":{...},"userProfile":{}},"password":...},
		// with an empty userProfile object always present.
		JSONObject body = new JSONObject();
		JSONObject userJsonObject1 = new JSONObject();
		JSONObject userJson2 = new JSONObject();
		try {
			
			// A null or empty loginName is written as "" so the key is always present; passing
			// null to put would remove the key instead of writing it. The email and mobile checks
			// below follow the same rule.
			if (TextUtils.isEmpty(loginName)) {
				userJsonObject1.put("loginName", "");
			} else {
				userJsonObject1.put("loginName", loginName);
			}
			userJsonObject1.put("accType", accType);
			if (TextUtils.isEmpty(email)) {
				userJsonObject1.put("email", "");
			} else {
				userJsonObject1.put("email", email);
			}
			if (TextUtils.isEmpty(mobile)) {
				userJsonObject1.put("mobile", "");
			} else {
				userJsonObject1.put("mobile", mobile);
			}
			userJson2.put("userBase", userJsonObject1);
			userJson2.put("userProfile", new JSONObject());
			body.put("user", userJson2);
			// The password is written exactly as passed in, with no MD5 hashing here.
			body.put("password", password);
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/***
	 * 
	 * @param loginName
	 * @param validateScene
	 * @param validateType
	 * @param transactionId
	 * @param accType
	 * @return
	 */
	public static String getActivateBody(String loginName,
			String validateScene, String validateType, String transactionId,
			String accType) {
		JSONObject body = new JSONObject();
		try {
			// Chained puts write each argument under its own key; on Android's org.json, a null
			// value removes the key, so a null argument is left out of the body.
			body.put("loginName", loginName)
					.put("validateScene", validateScene)
					.put("validateType", validateType)
					.put("transactionId", transactionId)
					.put("accType", accType);
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/***
	 * 
	 * @param loginType
	 * @param loginId
	 * @param password
	 * @return
	 */
	public static String getLoginBody(String loginType, String loginId,
			String password, String thirdpartyAppId,
			String thirdpartyAccessToken, String accType, String sequenceId) {
		String str = null;
		JSONObject body = new JSONObject();
		try {
			body.put("loginType", loginType)
					.put("loginId", loginId)
					.put("password", password)
					.put("accType", accType)
					.put("sequenceId", sequenceId);
			// Only null is replaced by "", so an empty string passes through as is; both
			// third-party keys are always present.
			if (thirdpartyAppId != null) {
				body.put("thirdpartyAppId", thirdpartyAppId);
			} else {
				body.put("thirdpartyAppId", "");
			}
			if (thirdpartyAccessToken != null) {
				body.put("thirdpartyAccessToken",
						thirdpartyAccessToken);
			} else {
				body.put("thirdpartyAccessToken", "");
			}
			str = body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return str;
	}

	public static String getLogoutBody(String sequenceId, String accType,
			String sessionId) {
		JSONObject body = new JSONObject();
		try {
			body.put("sequenceId", sequenceId).put(
					"sessionId", sessionId);
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/***
	 * @param accessToken
	 * @param oldPassword
	 * @param newPassword
	 * @return
	 */
	public static String getChangePasswordBody(String accessToken,
			String oldPassword, String newPassword) {
		JSONObject body = new JSONObject();
		try {
			// Both passwords are replaced by the MD5Helper.getMD5 result before sending, while
			// accessToken is sent as given.
			body.put("accessToken", accessToken)
					.put("oldPassword", MD5Helper.getMD5(oldPassword))
					.put("newPassword", MD5Helper.getMD5(newPassword));
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getResetPasswordBody(String email) {
		JSONObject body = new JSONObject();
		try {
			body.put("email", email);
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getUpdateUserInfoBody(String accessToken,
			String mobile, String email) {
		// ret stays null if building the body throws.
		String ret = null;
		JSONObject user = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			// Null mobile or email is left out, so "user" can be {}; for example, mobile null and
			// email "a@b" gives {"accessToken":...,"user":{"email":"a@b"}}.
			if (mobile != null) {
				user.put("mobile", mobile);
			}
			if (email != null) {
				user.put("email", email);
			}
			data.put("accessToken", accessToken).put(
					"user", user);
			ret = data.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	

	

	

	/**
	 * 绑定设备
	 * 
	 * @param list_devices
	 * @return
	 * @throws JSONException
	 */
	public static String getBindDeviceBody(List<DeviceInfos> list_devices)
			throws JSONException {
		// There is no catch here, so JSONException reaches the caller; an empty list gives
		// {"devices":[]}, and a null list throws NullPointerException in the loop.
		JSONObject jsonObject = new JSONObject();
		JSONArray array = new JSONArray();
		for (DeviceInfos info : list_devices) {
			// Each device is turned into JSON by its own getJsonObj, and the results keep the list
			// order in the array.
			JSONObject device = info.getJsonObj();
			array.put(device);
		}
		jsonObject.put("devices", array);
		return jsonObject.toString();
	}

	// 解绑设备
	public static String getUnBindDeviceBody(String userId) {
		// The single id is wrapped in a one-element list so it is serialized as an array; "u1"
		// becomes "userIds":["u1"].
		List<String> userIds = new ArrayList<String>();
		userIds.add(userId);
		JSONArray array = new JSONArray(userIds);
		JSONObject body = new JSONObject();
		try {
			// A sequence id is taken from ServerHelper on each call.
			body.put("sequenceId", ServerHelper.getSequenceID())
					.put("userIds", array);
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// 重命名设备
	public static String getRenameDeviceBody(DeviceInfos deviceInfo) {
		JSONObject jsonObject = new JSONObject();
		try {
			// Only the device name goes into the body; the device itself is not identified here.
			jsonObject.put("name", deviceInfo.getDeviceName());
			return jsonObject.toString();
		} catch (JSONException e) {
			log.writeLog("getRenameDeviceBody err = " + e.toString());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 编辑设备属性
	 * 
	 * @param device
	 * @return
	 */
	public static String getEditDeviceBody(DeviceInfos device) {

		JSONObject jsonobject = new JSONObject();
		try {
			// The whole device JSON from getJsonObj is nested under the "device" key.
			JSONObject deviceJO = device.getJsonObj();
			jsonobject.put("device", deviceJO);
			return jsonobject.toString();
		} catch (JSONException e) {
			log.writeLog("getEditDeviceBody err" + e.toString());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取验证码body
	 * 
	 * @param loginName
	 * @param validateType
	 * @param validateScene
	 * @param sendTo
	 * @param accType
	 * @return
	 */
	public static String getCodeBody(String loginName, String validateType,
			String validateScene, String sendTo, String accType) {

		JSONObject jsonObject = new JSONObject();
		try {
			// A null or empty loginName becomes "", the same rule used in getRegisterBody.
			if (TextUtils.isEmpty(loginName)) {
				jsonObject.put("loginName", "");
			} else {
				jsonObject.put("loginName", loginName);
			}
			jsonObject.put("validateType", validateType)
					.put("validateScene", validateScene)
					.put("sendTo", sendTo)
					.put("accType", accType);
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 用户地址信息
	 * 
	 * @param accessToken
	 * @param city
	 * @return
	 */
	public static String getUpdateLocationBody(String accessToken, CityInfo city) {
		String result = null;
		// If the token or city is null, nothing is built and ServerHelper is not called, so null
		// is returned.
		if (accessToken != null && city != null) {
			JSONObject jsonObject = new JSONObject();
			JSONObject jsonData = new JSONObject();
			try {
				jsonData.put("accessToken", accessToken);
				jsonData.put("province", city.provinceName);
				// The province is sent by name, but the city is sent by its cityId.
				jsonData.put("city", city.cityId);
				jsonObject.put("data", jsonData);
				// The fields sit inside a "data" object, and sequenceId sits at the top level next
				// to it.
				jsonObject.put("sequenceId",
						ServerHelper.getSequenceID());
				result = jsonObject.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 意见反馈body
	 * 
	 * @param feedBackInfo
	 * @return
	 */
	public static String getFeedbackBody(FeedbackInfo feedBackInfo) {
		// A null feedback object returns null without building anything.
		if (feedBackInfo != null) {
			try {
				JSONObject jsonObject = new JSONObject();
				// The feedback content comes from FeedbackInfo.getJSON and is nested under
				// "feedback".
				JSONObject data = feedBackInfo.getJSON();
				jsonObject.put("feedback", data);
				return jsonObject.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 用户节能排行榜
	 * 
	 * @param userId
	 * @param time
	 * @param direction
	 * @param amount
	 * @param unit
	 * @param deviceId
	 * @return
	 */
	public static String getEWBody(String userId, String time,
			String direction, String amount, String unit, String deviceId) {
		// Every value is a String, so a number such as amount "10" is serialized as the JSON
		// string "10", not as a number.
		JSONObject body = new JSONObject();
		try {
			body.put("userId", userId);
			body.put("time", time);
			body.put("direction", direction);
			body.put("amount", amount);
			body.put("unit", unit);
			body.put("deviceId", deviceId);

			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;

	}

	public static String getDetergentNumBody(String userId, String time) {
		JSONObject body = new JSONObject();
		try {
			// The time argument is written under the key "lastTime".
			body.put("lastTime", time);
			body.put("userId", userId);
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取洗涤剂列表
	 * 
	 * @param userId
	 * @param detType
	 * @param detCom
	 * @param detName
	 * @param lastTime
	 * @param start
	 * @param limit
	 * @return
	 */
	public static String getDetergentListBody(String userId, String detType,
			String detCom, String detName, String lastTime, String start,
			String limit) {
		JSONObject body = new JSONObject();
		try {
			body.put("userId", userId);
			body.put("detType", detType);
			body.put("detCom", detCom);
			body.put("detName", detName);
			body.put("lastTime", lastTime);
			body.put("start", start);
			body.put("limit", limit);
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 用户注册基本信息
	 * 
	 * @param userId
	 * @param nickName
	 * @param userName
	 * @param avatar
	 * @param address
	 * @param points
	 * @param focusCount
	 * @param followCount
	 * @return
	 */
	public static String getUserInfoBody(String userId, String nickName,
			String userName, String avatar, String address, String points,
			String focusCount, String followCount) {
		JSONObject bodyUserProfile = new JSONObject();
		JSONObject body = new JSONObject();
		try {
			// The userId is written as "id" inside the profile, and all counts and points are
			// written as strings.
			bodyUserProfile.put("id", userId);
			bodyUserProfile.put("nickName", nickName);
			bodyUserProfile.put("userName", userName);
			bodyUserProfile.put("avatar", avatar);
			bodyUserProfile.put("address", address);
			bodyUserProfile.put("points", points);
			bodyUserProfile.put("focusCount", focusCount);
			bodyUserProfile.put("followCount", followCount);
			// putOpt does nothing if the name or value is null; here the profile object is never
			// null, so the key is always written.
			body.putOpt("userProfile", bodyUserProfile);
			// sequenceId is filled with the userId value, and ServerHelper is not called.
			body.put("sequenceId", userId);
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Push服务
	 * 
	 * @param id
	 * @param ip
	 * @return
	 */
	public static String getPMSBody(String id, String ip) {

		JSONObject body = new JSONObject();

		try {
			// The push registration body has the id, ip and a new sequence id at the top level.
			body.put("id", id).put("ip", ip)
					.put("sequenceId", ServerHelper.getSequenceID());
			return body.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * 历史消息
	 * 
	 * @param userId
	 * @param type
	 * @param startindex
	 * @param count
	 * @param messageId
	 * @return
	 */
	public static String getHistoryMessageBody(String userId, String type,
			String startindex, String count, String messageId) {
		JSONObject outObj = new JSONObject();
		JSONObject body = new JSONObject();
		try {
			body.put("userId", userId).put("type", type)
					.put("startindex", startindex).put("count", count)
					.put("messageId", messageId);
			// The fields are wrapped under the key "get_history_msg", giving
			// {"get_history_msg":{"userId":...,"type":...}}.
			outObj.put("get_history_msg", body);
			return outObj.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String getOffLineMessage(String userId, String maxMessageId) {
		JSONObject outObj = new JSONObject();
		JSONObject body = new JSONObject();
		try {
			body.put("userId", userId).put("maxMessageId", maxMessageId);
			// Same wrapping as the history body, using the key "get_msg" and only userId and
			// maxMessageId.
			outObj.put("get_msg", body);
			return outObj.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 更新售后信息
	 * 
	 * @param productSN
	 * @param phone
	 * @param username
	 * @param address
	 * @param mac
	 * @return
	 */
	public static String getUpdateAftersaleInfoBody(String productSN,
			String phone, String username,
			String address, String mac) {
		JSONObject outObj = new JSONObject();

		JSONObject after_sale_info = new JSONObject();
		try {
			// Each null argument is left out, and the parameters are renamed (phone becomes
			// afterSaleMobile, username afterSaleName, address afterSaleAddress); with every
			// argument null the result is {"afterSale":{}}.
			if (phone != null) {
				after_sale_info.put("afterSaleMobile",
						phone);
			}
			if (username != null) {
				after_sale_info.put("afterSaleName",
						username);
			}
			if (address != null) {
				after_sale_info.put("afterSaleAddress",
						address);
			}
			if (mac != null) {
				after_sale_info.put("mac", mac);
			}
			if (productSN != null) {
				after_sale_info.put("productSN", productSN);

			}
			outObj.put("afterSale", after_sale_info);
			return outObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String getApplyUriBody(String userId, String type,
			String ext) {
		// A flat object with userId, type and ext; unlike several bodies above it has no wrapper
		// and no sequence id.
		JSONObject dataBody = new JSONObject();
		try {
			dataBody.put("userId", userId);
			dataBody.put("type", type);
			dataBody.put("ext", ext);
			return dataBody.toString();
		} catch (JSONException e) {

			e.printStackTrace();
		}
		return null;
	}
}
