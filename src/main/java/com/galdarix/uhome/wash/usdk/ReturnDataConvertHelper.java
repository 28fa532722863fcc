/*
 * Turns JSON response strings from the server into app objects: return codes, login data, device
 * lists, bound users, profile details and update info. Each method parses its own string with
 * org.json and keeps no state. Most of them log the exception and return null when parsing fails.
 * setLoginInfoFromRet instead always returns a LoginInfo, filled only as far as parsing got.
 */
package com.galdarix.uhome.wash.usdk;

import com.galdarix.uhome.wash.entity.AppInfo;
import com.galdarix.uhome.wash.entity.UserInfo;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturnDataConvertHelper {
	/**
	 * 返回码和返回码解释
	 * */
	public static class ReturnInfo {
		/**
		 * Stays -1 when the response has neither retCode nor result, or when retCode cannot be
		 * read as an int.
		 */
		public int retCode = -1;
		public String retInfo;
		public String retCodeStr = null;
		public String retAccessToken;

		@Override
		public String toString() {
			return "ReturnInfo [ retCode : " + retCode + ", retInfo : " + retInfo + ", retCodeStr : " + retCodeStr + ", retAccessToken : " + retAccessToken + " ]";
		}
	}
	
	/**
	 * 解析结果获得returnInfo的返回码信息
	 */
	public static ReturnInfo getReturnInfo(String ret) {
		ReturnInfo loginInfo = new ReturnInfo();
		try {
			JSONObject jsonObject = new JSONObject(ret);
			// retInfo is preferred over message when both keys are present, and below, retCode is
			// preferred over result.
			if (jsonObject.has("retInfo")) {
				loginInfo.retInfo = jsonObject.getString("retInfo");
			} else if (jsonObject.has("message")) {
				loginInfo.retInfo = jsonObject.getString("message");
			}

			if (jsonObject.has("retCode")) {
				loginInfo.retCode = jsonObject.getInt("retCode");
			} else if (jsonObject.has("result")) {
				loginInfo.retCode = jsonObject.getInt("result");
			}
			return loginInfo;
		} catch (JSONException e) {
			e.printStackTrace();
			loginInfo.retCode = -1;

			// The second parse reads retCode as a string, so for {"retCode":"abc"} the result has
			// retCode -1 and retCodeStr "abc", and any retInfo set before the failure is kept. If
			// ret is not JSON or lacks retCode, this also throws and the method returns null.
			try {
				JSONObject jsonObject = new JSONObject(ret);
				loginInfo.retCodeStr = jsonObject.getString("retCode");

				return loginInfo;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 解析结果获得登录用户的userId
	 */
	public static LoginInfo getLoginInfo(String ret) {
		try {
			LoginInfo loginInfo = new LoginInfo();
			JSONObject jsonObject = new JSONObject(ret);
			// getString throws when userId is missing, so the method then returns null rather than
			// a LoginInfo without an id.
			loginInfo.user.userId = jsonObject.getString("userId").toString();

			return loginInfo;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static final String TEXT_NULL = "null";
	public static final String TAG = ReturnDataConvertHelper.class.getSimpleName();

	/**
	 * A null loginInfo is replaced by a new one, so the result is never null, even when ret cannot
	 * be parsed.
	 */
	public static LoginInfo setLoginInfoFromRet(LoginInfo loginInfo, String ret) {
		if (loginInfo == null) {
			loginInfo = new LoginInfo();
		}
		try {
			JSONObject jsonObject = new JSONObject(ret);

			/* 解析ip，port */
			JSONObject appAdapterObject = jsonObject.getJSONObject("appAdapter");
			String uri = appAdapterObject.getString("uri");
			log.i("======wash===test===远程登陆=ip=port=" + uri);
			if (uri != null && uri.startsWith("http://")) {
				uri = uri.substring("http://".length());
			}
			// Without a colon, strs has one element. ip is still set, but reading strs[1] throws,
			// the catch below swallows it, and port keeps its old value.
			String strs[] = uri.split(":");
			loginInfo.ip = strs[0];
			loginInfo.port = Integer.parseInt(strs[1]);
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
		
		return loginInfo;
	}

	/**
	 * 解析基本的设备信息
	 */
	public static List<DeviceInfos> getDeviceInfos(String ret) {
		try {
			JSONObject obj = new JSONObject(ret);
			JSONArray devices = obj.getJSONArray("devices");

			List<DeviceInfos> list = new ArrayList<DeviceInfos>();
			int length = devices.length();
			for (int i = 0; i < length; i++) {
				JSONObject dec = devices.getJSONObject(i);
				DeviceInfos deviceInfo = DeviceInfos.getDeviceInfoFromJson(dec);
				if (deviceInfo != null) {
					log.i(TAG + "_getDeviceInfos", "get device = " + deviceInfo);
					
					String type = deviceInfo.getType();
					
					// Only types ending in 04 or 05 are kept, which matches the endings of
					// Config.TYPE_AUTO_WASHING and TYPE_JIABOHUI_WASHING. Other devices are parsed
					// and logged but dropped, and a device that fails to parse is only logged.
					if (type.endsWith("04") || type.endsWith("05")) {
						list.add(deviceInfo);
					}
				} else {
					log.w(TAG + "_getDeviceInfos", "parse failed -- " + dec.toString());
				}
			}
			// Empty when no device matches; null means there was no devices array or the response
			// was unparseable.
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 解析设备绑定用户的信息
	 */
	public static ArrayList<UserInfo> getUserList(String retString) {
		ArrayList<UserInfo> userList = new ArrayList<UserInfo>();

		try {
			JSONObject jsonObject = new JSONObject(retString);
			JSONArray jsonArray = jsonObject.getJSONArray("users");
			int count = jsonArray.length();
			for (int i = 0; i < count; i++) {
				JSONObject dupObj = jsonArray.optJSONObject(i);
				if (dupObj != null) {
					UserInfo info = new UserInfo();
					info.userId = dupObj.optString("id");
					info.username = dupObj.optString("loginName", "");
					info.email = dupObj.optString("email", "");
					info.mobile = dupObj.optString("mobile", "");
					// A value equal to "null" in any letter case becomes an empty string; id is
					// not checked this way.
					if (TEXT_NULL.equalsIgnoreCase(info.username)) {
						info.username = "";
					}
					if (TEXT_NULL.equalsIgnoreCase(info.email)) {
						info.email = "";
					}
					if (TEXT_NULL.equalsIgnoreCase(info.mobile)) {
						info.mobile = "";
					}
					userList.add(info);
					log.i("GetUsersOnDevcice", "Device User : " + info);
				}
			}
			return userList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The list allocated above is dropped on failure, so callers get null, not an empty list.
		return null;
	}

	public static UserInfo getUserInfo(String retString) {
		UserInfo info = null;
		try {
			JSONObject jsonObject = new JSONObject(retString);
			// getJSONObject throws when user or userBase is missing, so either absence makes the
			// method return null.
			JSONObject dupObj = jsonObject.getJSONObject("user");
			
			if (dupObj != null) {
				JSONObject userObj = dupObj.getJSONObject("userBase");
				if (userObj != null) {
					info = new UserInfo();
					info.email = userObj.optString("email", "");
					info.mobile = userObj.optString("mobile", "");
					info.accType = Integer.toString(userObj.optInt("accType", 0));
					info.accStatus = userObj.optString("status", "0");

					if (info.email.toLowerCase().equals(TEXT_NULL)) {
						info.email = "";
					}
					if (info.mobile.toLowerCase().equals(TEXT_NULL)) {
						info.mobile = "";
					}
				}

				// 解析userProfile
				try {
					JSONObject profileObj = dupObj.getJSONObject("userProfile");
					if (profileObj != null) {
						info.username = profileObj.optString("userName", "");
						info.address = profileObj.optString("address", "");
						info.avatar = profileObj.optString("avatar", "");
						info.nickName = profileObj.optString("nickName", "");

						if (info.address.toLowerCase().equals(TEXT_NULL)) {
							info.address = "";
						}
						if (info.avatar.toLowerCase().equals(TEXT_NULL)) {
							info.avatar = "";
						}
						if (info.nickName.toLowerCase().equals(TEXT_NULL)) {
							// A nickname of "null" is replaced by the fixed default, whereas the
							// other fields become empty.
							info.nickName = "Aike";
						}
						if (info.username.toLowerCase().equals(TEXT_NULL)) {
							info.username = "";
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					info.username = "";
					info.nickName = "Aike";
					info.avatar = "";
					info.address = "";
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			info = null;
		} catch (Exception e) {
			e.printStackTrace();
			info = null;
		}
		return info;
	}
	public static ArrayList<AppInfo> getUpdateAppInfo(String retString){
		
		ArrayList<AppInfo>result= new ArrayList<AppInfo>();
		try {
			JSONObject jsonObject = new JSONObject(retString);
			
			AppInfo info= new AppInfo();
			info.appId="MB-ROLLWASHER1-0000";
			info.description=jsonObject.optString("description");
			info.versionName=jsonObject.optString("versionName");
			info.force=jsonObject.optBoolean("force");
			info.path=jsonObject.optString("resId");
			// version arrives as text. A missing value parses as 0, while a non-numeric one throws
			// NumberFormatException, which is caught below, so the method returns null.
			info.versionCode=Integer.parseInt( jsonObject.optString("version","0"));
			info.status=jsonObject.optInt("status");
			result.add(info);
			
		} catch (JSONException e) {
			e.printStackTrace();
			result=null;
		} catch (Exception e) {
			e.printStackTrace();
			result=null;
		}
		return result;
	}
}
