/*
 * Builds the HTTP addresses the app uses for login, logout, user profiles, devices, weather,
 * feedback, resources and gateway assignment. Each base is resolved once, during class
 * initialization, by a private resolver that switches on EnvironmentConst.getEnvironment(). The
 * public static getters then join one base with a fixed path and, where needed, caller-supplied
 * ids. Nothing changes after initialization, so the getters hold no other state and may be called
 * in any order. Every getter except the login, logout and gateway ones builds on COMMON.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;

public final class UrlCommonConst extends EnvironmentConst {

	/**
	 * Static finals are set once, in declaration order, on first use of the class. Each resolver
	 * reads the environment at that moment, so a later change to the environment does not change
	 * these bases for this class loader.
	 */
	private static final String LOGIN = loginUrl();
	
	private static final String LOGOUT = logoutUrl();

	private static final String PMS = pMSUrl();

	private static final String GMS = gMSURL();

	private static final String REGISTRATION = registUrl();

	/**
	 * COMMON is the base behind almost every public getter below, including getRegistration.
	 */
	private static final String COMMON = commonURL();
	
	private static final String USEREXPCOMMON = useExpCommon();
	
	
	/**
	 * useExpCommon
	 * @return useExpCommon
	 */
	private static String useExpCommon(){
		// This resolver starts from null while the others start from an empty string, so an
		// environment with no matching case leaves null here instead of "".
		String useexpcommon = null;
		// Each resolver maps the four environment cases to a base; any other value falls to
		// default and keeps the initial value.
		switch (EnvironmentConst.getEnvironment()) {
		case OPEN:
			useexpcommon = "http://203.0.113.10:40000/smartwasher";
			break;
		case DEBUG:
			useexpcommon = "http://203.0.113.10:40000/smartwasher";
			break;
		case VERIFY:
			useexpcommon = "http:// 203.0.113.20:7410/smartwasher";
			break;
		case PRODUCT:
			useexpcommon = "http://cloud.example:7410/smartwasher";
			break;
		default:
			break;
		}
		
		return useexpcommon;
	}
	
	/**
	 * loginUrl
	 * @return loginUrl
	 */
	private static String loginUrl(){
		// With the empty initial value, an unmatched environment leaves LOGIN empty, and
		// getUserLogin then returns only the relative path /security/userlogin/.
		String login = "";
		switch (EnvironmentConst.getEnvironment()) {
		case OPEN:
			login = "http://203.0.113.30:9080";
			break;
		case DEBUG:
			login = "http://203.0.113.10:40000";
			break;
		case VERIFY:
			login = "http://203.0.113.20:9080";
			break;
		case PRODUCT:
			login = "http://cloud.example:9080";
			break;
		default:
			break;
		}
		return login;
	}
	
	/**
	 * logoutUrl
	 * @return logoutUrl
	 */
	private static String logoutUrl(){
		String logout = "";
		// Every case matches loginUrl exactly, so LOGIN and LOGOUT always share a base, and moving
		// one host means editing both resolvers.
		switch (EnvironmentConst.getEnvironment()) {
		case OPEN:
			logout = "http://203.0.113.30:9080";
			break;
		case DEBUG:
			logout = "http://203.0.113.10:40000";
			break;
		case VERIFY:
			logout = "http://203.0.113.20:9080";
			break;
		case PRODUCT:
			logout = "http://cloud.example:9080";
			break;
		default:
			break;
		}
		return logout;
	}
	
	/**
	 * gMSURL
	 * @return gMSURL
	 */
	private static String gMSURL(){
		String gms = "";
		switch (EnvironmentConst.getEnvironment()) {
		case OPEN:
			gms = "http://203.0.113.30:6080/gms";
			break;
		case DEBUG:
			gms = "http://203.0.113.10:40000/gms";
			break;
		case VERIFY:
			gms = "http://203.0.113.20:6080/pms";
			break;
		case PRODUCT:
			gms = "http://cloud.example:6080/pms";
			break;
		default:
			break;
		}
		
		return gms;
	}
	/**
	 * commonURL
	 * @return commonURL
	 */
	private static String commonURL(){
		String common = "";
		switch (EnvironmentConst.getEnvironment()) {
		case OPEN:
			common = "http://203.0.113.30:60000/commonapp";
			break;
		case DEBUG:
			common = "http://203.0.113.10:40000/commonapp";
			break;
		case VERIFY:
			common = "http://203.0.113.20:6000/commonapp";
			break;
		case PRODUCT:
			common = "http://cloud.example:6000/commonapp";
			break;
		default:
			break;
		}
		return common;
	}
	
	/**
	 * registUrl
	 * @return registUrl
	 */
	private static String registUrl(){
		String regist = "";
		// Every case here uses https on one port, and OPEN, DEBUG and PRODUCT all map to the same
		// host.
		switch (EnvironmentConst.getEnvironment()) {
		case OPEN:
			regist = "https://cloud.example:6003/commonapp";
			break;
		case DEBUG:
			regist = "https://cloud.example:6003/commonapp";
			break;
		case VERIFY:
			regist = "https://203.0.113.20:6003/commonapp";
			break;
		case PRODUCT:
			regist = "https://cloud.example:6003/commonapp";
			break;
		default:
			break;
		}
		return regist;
	}
	/**
	 * pMSUrl
	 * @return pMSUrl
	 */
	private static String pMSUrl(){
		String pms = "";
		// PMS backs only the two gateway-assignment getters. Under OPEN it points at the same host
		// as PRODUCT, not at the OPEN host the other resolvers use.
		switch (EnvironmentConst.getEnvironment()) {
		case OPEN:
			pms = "http://cloud.example:6080/pms";
			break;
		case DEBUG:
			pms = "http://203.0.113.10:40000/pms";
			break;
		case VERIFY:
			pms = "http://203.0.113.20:6080/pms";
			break;
		case PRODUCT:
			pms = "http://cloud.example:6080/pms";
			break;
		default:
			break;
		}
		
		return pms;
	}

	/**
	 *  通用用户注册接口
	 *
	 */
	public static String getRegistration() {
		// The result is COMMON followed by /users/register/, with the trailing slash kept as part
		// of the path.
		return COMMON + "/users/register/";
	}
	/**
	 * getUserLogin
	 * @return userLogin.
	 */
	public static String getUserLogin() {
		// Example: if LOGIN is empty because no environment matched, the result is just
		// /security/userlogin/.
		return LOGIN + "/security/userlogin/";
	}
	/**
	 * getUserLogout
	 * @return userLogout.
	 */
	public static String getUserLogout() {
		return LOGOUT + "/security/userlogout/";
	}
	
	/**
	 * putUserInfoUrl 这个接口用于更新用户信息，包括一些昵称、头像、性别、生日、签名等昵称
	 * @param userId
	 * @return
	 */
	public static String putUserInfoUrl(String userId) {
		// Ids are joined raw, with no encoding. userId 42 gives COMMON + /users/42/profile, a null
		// userId becomes the segment null, and an id containing a slash adds extra path segments.
		return COMMON + "/users/" +userId+"/profile";
	}
	
	/**
	 * getUserInfoUrl 这个接口用于获取用户信息，包括一些昵称、头像、性别、生日、签名等昵称
	 * @param userId
	 * @return
	 */
	public static String getUserInfoUrl(String userId) {
		// This is the same prefix as putUserInfoUrl without /profile, so both must change together
		// if the user path moves.
		return COMMON + "/users/" +userId;
	}
	
	/**
	 * getDynAccountVerCodeUrl 获取手机动态验证码接口url
	 * @return
	 */
	public static String getDynAccountVerCodeUrl() {
		return COMMON + "/uvcs/";
	}
	
	/**
	 * dynAccountVerCodeUrl 验证动态验证码接口url
	 * @param uvc
	 * @return
	 */
	public static String dynAccountVerCodeUrl(String uvc) {
		// uvc becomes a segment between /uvcs/ and /verify/; getDynAccountVerCodeUrl returns that
		// prefix without the code.
		return COMMON + "/uvcs/" +uvc+"/verify/";
	}
	
	/**
	 * putUserEmail 更新用户邮箱url
	 * @param userId
	 * @return userEmail.
	 */
	public static String putUserEmail(String userId) {
		return COMMON + "/users/" +userId+ "/email";
	}
	
	/**
	 * putUserMobile 更新手机号url
	 * @param userId
	 * @return userMobile.
	 */
	public static String putUserMobile(String userId) {
		return COMMON + "/users/" +userId+ "/mobile";
	}
	
	/**
	 * getUserList 批量获取用户信息url
	 * @return userList.
	 */
	public static String getUserList() {
		return COMMON + "/users/list/";
	}
	
	/**
	 * getPutUserInfoThird url
	 * @return
	 */
	public static String getPutUserInfoThird(String userId) {
		return COMMON + "/users/"+userId+"/thirdUserProfile/";
	}
	
	/**
	 * getUserInfoByThirdUser url
	 * @return
	 */
	public static String getUserInfoByThirdUser() {
		return COMMON + "/users/thirdUserProfile/";
	}
	
	/**
	 * getdownloaduserdevicelist  url
	 * @return
	 */
	public static String getdownloaduserdevicelist(String userId) {
		// For the same userId this returns the same string as userbinddevices; any difference
		// between the two lies with the caller.
		return COMMON + "/users/"+userId+"/devices";
	}
	
	/**
	 * getallusermessageondevice  url
	 * @return
	 */
	public static String getallusermessageondevice(String deviceId) {
		return COMMON + "/devices/"+deviceId+"/users";
	}
	
	/**
	 * userbinddevices  url
	 * @return
	 */
	public static String userbinddevices(String userId) {
		return COMMON + "/users/"+userId+"/devices";
	}
	
	/**
	 * userunbinddevices  url
	 * @return
	 */
	public static String userunbinddevices(String userId, String deviceId) {
		// Example: userId u1 and deviceId d9 give COMMON + /users/u1/devices/d9, and renamedevices
		// appends /name to this same form.
		return COMMON + "/users/"+userId+"/devices/"+deviceId;
	}

	/**
	 * renamedevices  url
	 * @return
	 */
	public static String renamedevices(String userId, String deviceId) {
		return COMMON + "/users/"+userId+"/devices/"+deviceId+"/name";
	}
	
	/**
	 * 请求售后信息列表
	 * @return aftersale
	 */
	public static final String afterSale(String deviceId){
		// afterSale, queryaftersale and aftersalerefresh all build the same COMMON + /aftersale/ +
		// deviceId string.
		return COMMON + "/aftersale/" + deviceId;
	}
	
	/**
	 * querydevicestatus  url
	 * @return
	 */
	public static String querydevicestatus(String deviceId) {
		return COMMON + "/devices/"+deviceId+"/statuses/online";
	}
	
	/**
	 * querydeviceinfo  url
	 * @return
	 */
	public static String querydeviceinfo(String deviceId) {
		// querydeviceinfo and modifydeviceinfo return the same string for a given deviceId.
		return COMMON + "/devices/"+deviceId;
	}
	
	/**
	 * modifydeviceinfo  url
	 * @return
	 */
	public static String modifydeviceinfo(String deviceId) {
		return COMMON + "/devices/"+deviceId;
	}
	
	/**
	 * getUserConntectedGateway  url
	 * @return
	 * 获取旧的网关（只能获取主网关）
	 */
	public static String getUserConntectedGateway(String appId) {
		// This is built on PMS rather than COMMON, with appId inside the path.
		return PMS + "/aas/"+appId+"/assignAdapter";
	}
	
	/**
	 * getUserConntectedNewGateway  url
	 * @return
	 * 获取网关（可以选取主次网关）
	 */
	public static String getUserConntectedNewGateway() {
		// The path matches getUserConnectedGatewayAddress, but the base is PMS instead of COMMON.
		// Where the two bases differ, the requests go to different hosts.
		return PMS + "/userag/assign";
	}
	
	/**
	 * 获取新的网关（可以选取主次网关）
	 */
	public static String getUserConnectedGatewayAddress() {
		// This reuses the /userag/assign path under COMMON and takes no parameters.
		return COMMON + "/userag/assign";
	}
	
	/**
	 * getfutureweatherdata
	 * @return 获取未来的气象数据
	 */
	public static String getfutureweatherdata() {
		return COMMON + "/weather/future";
	}
	
	/**
	 * getinstanceweatherdata 
	 * @return 请求的时当前的气象数据
	 */
	public static String getinstanceweatherdata() {
		return COMMON + "/weather/instant";
	}
	
	/**
	 * getlocationsdata 
	 * @return 请求的地址信息
	 */
	public static String getlocationsdata() {
		return COMMON + "/locations";
	}


	/**
	 * queryaftersale 
	 * @return 请求售后信息
	 */
	public static String queryaftersale(String deviceId) {
		return COMMON + "/aftersale/" + deviceId; 
	} 

	/**
	 * aftersalerefresh 
	 * @return 售后上传
	 */
	public static String aftersalerefresh(String deviceId) {
		return COMMON + "/aftersale/" + deviceId; 
	} 
	
	/**
	 * getmessage 
	 * @return 用户消息数据
	 */
	public static String getmessage(String userId) {
		return COMMON + "/users/"+userId + "/messages"; 
	} 
	
	/**
	 * getplatformmessage 
	 * @return 平台推送的原始消息
	 */
	public static String getplatformmessage(String userId) {
		return COMMON + "/users/"+userId + "/originalMessages";
	} 
	
	/**
	 * getdevicemanual 
	 * @return 产品说明书
	 */
	public static String getdevicemanual(String deviceType) {
		return COMMON + "/deviceTypes/"+deviceType + "/manual";
	} 
	
	/**
	 * about 
	 * @return 关于页面
	 */
	public static String about(String appId) {
		return COMMON + "/apps/"+appId + "/about";
	} 
	
	/**
	 * newaddfeedback 
	 * @return 新添加的反馈
	 */
	public static String newaddfeedback(String appId) {
		return COMMON + "/apps/" +appId+ "/feedbacks";
	} 
	
	/**
	 * queryfeedback 
	 * @return 查询指定反馈
	 */
	public static String queryfeedback(String appId, String feedbackId) {
		// A feedbackId here sits in the same position that userId takes in the feedback getters
		// below.
		return COMMON + "/apps/" +appId+ "/feedbacks/"+feedbackId;
	} 
	
	/**
	 * queryfeedbackinfo 
	 * @return 查询反馈详情信息
	 */
	public static String queryfeedbackinfo(String appId, String userId) {
		// This and the three later feedback getters share the prefix /apps/ appId /feedbacks/
		// userId /, and differ only in the final segment.
		return COMMON + "/apps/" +appId+ "/feedbacks/"+userId+"/info";
	} 
	
	/**
	 * applyresourcesaddress 
	 * @return 申请资源地址
	 */
	public static String applyresourcesaddress() {
		return COMMON + "/resources/assignUri";
	} 
	
	/**
	 * applykindresourcesaddress 
	 * @return 申请指定类型的资源地址
	 */
	public static String applykindresourcesaddress(String useType) {
		// useType is placed between /resources/ and /assignUri; applyresourcesaddress is the same
		// form without a type segment.
		return COMMON + "/resources/"+useType+"/assignUri";
	} 
	
	/**
	 * getresourcesinfo 
	 * @return 获取资源信息
	 */
	public static String getresourcesinfo(String resId) {
		return COMMON + "/resources/"+resId+"/info";
	} 
	
	/**
	 * getkindresourcesinfo 
	 * @return 获取指定类型的资源信息
	 */
	public static String getkindresourcesinfo(String resId) {
		// resId goes after /resources/types/ here, while getresourcesinfo places it directly after
		// /resources/.
		return COMMON + "/resources/types/"+resId+"/info";
	} 
	
	/**
	 * getresources 
	 * @return 获取资源
	 */
	public static String getresources(String resId) {
		return COMMON + "/resources/"+resId;
	} 
	
	
	/**
	 * queryappversion 
	 * @return queryappversion
	 */
	public static String queryappversion(String appId) {
		// Example: appId a1 gives COMMON + /appVersion/a1/latest.
		return COMMON + "/appVersion/"+appId+"/latest"; 
		
	} 
	
	/**
	 * getcurrentmeteorologicalIndex 
	 * @return getcurrentmeteorologicalIndex
	 */
	public static String getcurrentmeteorologicalIndex() {
		return COMMON + "/weather/meteorologicalIndex";
	} 
	
	/**
	 * getcurrentairQualityIndex 
	 * @return getcurrentairQualityIndex
	 */
	public static String getcurrentairQualityIndex() {
		return COMMON + "/weather/airQualityIndex";
	} 
	
	/**
	 * getmeteorologicalData 
	 * @return getmeteorologicalData
	 */
	public static String getmeteorologicalData() {
		return COMMON + "/weather/meteorologicalData";
	} 
	
	/**
	 * queryfeedbackontime 
	 * @return 按时间查询反馈
	 */
	public static String queryfeedbackontime(String appId, String userId) {
		return COMMON + "/apps/" +appId+ "/feedbacks/"+userId+"/queryByTime";
	} 
	
	/**
	 * getunreadmessagenumber 
	 * @return 请求的时获取未读消息，包括反馈状态变化的信息
	 */
	public static String getunreadmessagenumber(String userId) {
		// Example: userId 7 gives COMMON + /users/7/messages/unreadCount, under the same /users/
		// id /messages prefix as getmessage.
		return COMMON + "/users/"+userId+"/messages/unreadCount";
	} 
	
	/**
	 * queryfeedbackreplyontime 
	 * @return 查询反馈及其回复
	 */
	public static String queryfeedbackreplyontime(String appId, String userId) {
		return COMMON + "/apps/" +appId+ "/feedbacks/"+userId+"/queryFeedbackAndReply";
	} 
	

	/**
	 * numberoflatestfeedbackreply 
	 * @return 反馈回复的未读数量
	 */
	public static String numberoflatestfeedbackreply(String appId, String userId) {
		// This has the same prefix as queryfeedbackinfo and ends in /unreadCount.
		return COMMON + "/apps/" +appId+ "/feedbacks/"+userId+"/unreadCount";
	} 
}
