/*
 * Holds app-wide settings and shared constants: server domains and ports, request paths,
 * preference and JSON key names, result and message codes, timeouts, Wi-Fi name prefixes, email
 * provider links, and a table from server error codes to string resources. Everything is static.
 * Fields without final can be reassigned at runtime, and every reader then sees the new value.
 * Some values are derived from others once, when the class is first loaded.
 */
package com.galdarix.uhome.wash.utils;

import com.galdarix.uhome.wash.R;

import java.util.HashMap;

public class Config {

	public static String APP_NAME = "Casarte"; // 软件名称
	
	public static String APP_TAG = "casarte=2.0="; // tag

	/**
	 * These are names of stored flags, not the flags themselves; the same holds for the other
	 * lowercase string values, such as username, password and avatar.
	 */
	public static String IS_FIRST = "isfirst"; // 是否是第一次登录
	public static String IS_FIRST_LOGIN = "is_first_login"; 

	/**
	 * The Wi-Fi access gateway and the plain access gateway share one domain and differ only in
	 * port.
	 */
	public static String accessWifiGatewayDomain = "gw.vendor.example";// 接入Wifi域名
	public static int accessWifiGatewayPort = 56802;// 接入Wifi端口号

	public static String accessGatewayDomain = "gw.vendor.example";// 接入域名
	public static int accessGatewayPort = 56803;// 接入端口号

	public static String businessDomain = "api.vendor.example";// 业务服务器域名
	public static int businessPort = 80;// 业务服务器端口号

	public static String registerDomain = "api.vendor.example";// 注册服务器域名
	public static int registerPort = 80;// 注册服务器端口号

	/**
	 * Default TCP endpoint; TCP_DOMAIN and TCP_PORT below are key names, separate from these
	 * default values.
	 */
	public static String tcpDomain = "192.168.1.188";// TCP连接域名
	public static int tcpPort = 8699;// TCP连接端口号

	public static final String TCP_DOMAIN = "tcp_domain";
	public static final String TCP_PORT = "tcp_port";

	public static String IS_REMIND = "isremind"; // 是否提醒键
	public static final String PACKAGE_NAME_WASHING = "com.galdarix.uhome.wash";//包名
	public static String SERVER_ADDRESS = "http://" + businessDomain + ":" + businessPort+ "/hsjuhome/webservice";	//用户登陆服务地址
	public static String SERVER_ADDRESS_ORC = "http://" + businessDomain + ":" + businessPort;	//组织结构
	public static String IS_REMEBER_PASSWORD = "isRememberPassword"; // 设置是否保存密码
	public static String USERNAME = "username"; // 用户名
	public static String PASSWORD = "password"; // 密码
	public static String IS_LOGOUT = "islogout";
	public static String AVATAR = "avatar";
	public static String NICKNAME = "nickname";
	public static String ADDRESS = "address";
	public static int COUNTTIMER = 60;

	public static String DEVICENAME = "devicename";


	public static String AFTERSALEINFO = "afterSaleInfo";

	public static final String DATA_RESULT = "data";
	public static final String REGISTER = "register";

	// 服务器相关
	public static String ACCESSKEY = "accessKey"; // accessKey名字
	public static String ACCESSKEY_VALUE = "YOUR_ACCESS_KEY"; // accessKey值
	public static final String ERROR_SESSION_VOID = "ERROR_SESSION_VOID";

	public static String ERROR = "error";
	public static String ERROR_INFO = "error_info";

	// result code
	public static String ERROR_OK = "ERROR_OK"; // 正常
	/**
	 * Text forms of server results. Each ERROR_* string except ERROR_OK has an int counterpart
	 * named ERROR_*_FLAG further down, for example ERROR_PASSWD and ERROR_PASSWD_FLAG 1004, or
	 * ERROR_SESSION_VOID and 1006.
	 */
	public static String ERROR_DATA = "ERROR_DATA"; // 错误信息
	public static String ERROR_USER_USED = "ERROR_USER_USED"; // 用户名已被占用
	public static String ERROR_OTHER = "ERROR_OTHER";
	public static String ERROR_USER = "ERROR_USER";
	public static String ERROR_PASSWD = "ERROR_PASSWD";
	public static String ERROR_INVALID_CMD = "ERROR_INVALID_CMD";
	public static String SERVER_NAME = "userauth"; // 认证服务地址名字
	public static String GROUP_TYPE = "group"; // 设备组类型
	/**
	 * A one-element array holding the same text as PACKAGE_NAME_WASHING.
	 */
	public static final String[] HAIER_PACKAGES_LIST = { "com.galdarix.uhome.wash" };
	
	
	/**
	 * Each entry here also appears in EMAIL_KEYS.
	 */
	public static final String[] PART_EMAIL_KEYS = { "@163.com", "@126.com", "@sina.com", "@qq.com", "@gmail.com" };

	/**
	 * Parallel to EMAIL_VALUES: both arrays hold 22 entries, and index i of one pairs with index i
	 * of the other, so the 21st domain key maps to the 21st link. Adding a domain means adding its
	 * link at the same position.
	 */
	public static final String[] EMAIL_KEYS = { "@163.com", "@126.com", "@139.com", "@21cn.com", "@189.cn", "@263.net", "@188.com", "@2980.com", "@qq.com", "@gmail.com", "@yahoo.com.cn", "@hotmail.com", "@sina.com", "@tom.com",
			"@sogou.com", "@eyou.com", "@yeah.net", "@sohu.com", "@foxmail.com", "@wo.com.cn", "@outlook.com", "@aliyun.com" };

	public static final String[] EMAIL_VALUES = { "http://mail.163.com/", "http://mail.126.com/", "http://mail.10086.cn/", "http://mail.21cn.com/", "http://webmail25.189.cn/webmail/", "http://wm2gmail.263.net/",
			"http://www.188.com/", "http://www.2980.com/", "http://mail.qq.com/cn", "https://mail.google.com/", "http://mail.cn.yahoo.com/", "http://www.hotmail.com/", "http://mail.sina.com.cn/", "http://web.mail.tom.com/",
			"http://mail.sogou.com/", "http://www.eyou.com/", "http://www.yeah.net/", "http://mail.sohu.com/", "http://www.foxmail.com/", "http://mail.wo.com.cn/mail/login.action", "https://login.live.com/login.srf",
			"https://passport.alipay.com/login/login.htm?fromSite=9&return_url=http%3A%2F%2Fmail.aliyun.com%2Funiquelogin.htm" };

	public static int LEAVE_HOME = 0; // 离家模式
	public static int GO_HOME = 1; // 回家模式
	/**
	 * COUNT has no initializer, so it starts at 0.
	 */
	public static int COUNT;
	public static String WARNING_FILE_VERSION_CODE = "warning_file_version";
	public static String FROM_NOFIFICATION = "from_notification";
	public static int INTOFROMNOTIFICATION_OR_DIALOG = 1;
	

	public static int commandByte = 0; // 控制生效命令字
	public static boolean isOpenCes = false; // 是否显示CES配置
	public static boolean isTempRegist = false;
	
	public static String Msg_Or_Alarm_Title = "msg_or_alarm_title";
	public static String Msg_Or_Alarm_Flag = "msg_or_alarm_flag";
	/**
	 * Each SSID_START value is a prefix of the SSID_WASHING value with the same suffix, for
	 * example SSID_START_1 of SSID_WASHING_1.
	 */
	public static final String SSID_WASHING_0 = "Haier-uWA";
	public static final String SSID_WASHING_1 = "U-WM";//新的
	public static final String SSID_START_0 = "Haier-";
	public static final String SSID_START_1 = "U-";//新的
	/**
	 * Same text as the appId set in ReturnDataConvertHelper.getUpdateAppInfo.
	 */
	public static final String STALWASH_ID = "MB-ROLLWASHER1-0000";

	//
	// 业务服务器URL接口
	//
	/** 获取用户详细信息 **/
	public static final String GET_PERSONAL_INFO_URL = "/open_rest/users";
	/** 激活码 **/
	public static final String ACTIVATE_URL = "/open_rest/users/activate";
	/** 激活码 **/
	public static final String GETACTIVECODE_URL = "/open_rest/users/getactivecode";
	/** logout **/
	public static final String LOGOUT_URL = "/open_rest/logout";
	/** login **/
	public static final String LOGIN_URL = "/open_rest/login";
	/** auth **/
	public static final String AUTH_URL = "/open_rest/users";

	//
	// 业务服务器返回码
	///////////////////////////////////////// 服务器错误码开始 ///////////////////////////////////////
	/** 网络异常 **/
	public static final int NETWORK_ERROR = -101;
	/** 连接超时 **/
	public static final int CONNETION_TIMEOUT = -102;
	/** 服务器内部错误 **/
	public static final int SERVER_ERROR = 500;
	/** 数据错误 **/
	public static final int ERROR_DATA_FLAG = 1000;
	/** 用户名已被占用错误 **/
	public static final int ERROR_USER_USED_FLAG = 1001;
	/** 其他未知错误 **/
	public static final int ERROR_OTHER_FLAG = 1002;
	/** 用户不存在错误 **/
	public static final int ERROR_USER_FLAG = 1003;
	/** 用户登录名密码不匹配 **/
	public static final int ERROR_PASSWD_FLAG = 1004;
	/** 无效命令 **/
	public static final int ERROR_INVALID_CMD_FLAG = 1005;
	/** SessionID无效 **/
	public static final int ERROR_SESSION_VOID_FLAG = 1006;
	/** 请求服务器成功 **/
	public static final int REQUEST_SERVER_SUCESS = 1007;
	/** 请求服务器失败 **/
	public static final int REQUEST_SERVER_FAIL = 1008;

	///////////////////////////////////////// 服务器错误码结束///////////////////////////////////////
	public static final int LOGINSUCESS = 101; // 登陆成功
	/**
	 * The login-flow codes lie between 100 and 115 and are all distinct; LOGINSUCESS above is 101,
	 * and GETHISTORY_USER_SUCCESS below takes 100.
	 */
	public static final int CANCEL_DIALOG = 102; // 是否取消对话框
	public static final int REQUEST_FAIL = 103; // 请求失败
	public static final int LOGINFAIL = 104; // 登陆失败
	public static final int REQUEST_SUCESS = 105; // 登陆请求成功
	public static final int LOGINFAIL_PASSWORD_ERROR = 106; // 登陆失败,密码错误
	public static final int LOGINFAIL_NO_USERNAME = 107; // 登陆失败,没有这个用户
	public static final int LOGINFAIL_permission = 108; // 登陆权限
	public static final int REQUEST_SESSION_SUCESS = 109; // 保持会话
	public static final int REQUEST_SESSION_FAIL = 110; // 保持会话
	public static final int GETHISTORY_USER_SUCCESS = 100; // 登陆的历史用户登陆成功
	public static final int GETHISTORY_USER_FAIL = 111; // 登陆的历史用户登陆失败
	public static final int REQUEST_AGAIN = 115; // 返回的信息不对，再次请求一下
	/** 重新登录结果 **/
	public static final int RELOGIN_SUCCESS = 1009;
	/**
	 * Continues the server code run after REQUEST_SERVER_FAIL 1008.
	 */
	public static final int RELOGIN_FAIL = 1010;

	

	public static final int SINGLEUPDATE = 123457;
	public static final int EDIT_DEVICES_SUCCESS = 201;
	public static final int EDIT_AFTER_SALE_SUCCESS = 301; // 保修信息一览表返回
	/**
	 * Download progress codes; DOWNLOADING is 100111, out of sequence with its neighbours 100100
	 * to 100103.
	 */
	public static final int STARTDOWNLOAD = 100100;
	public static final int DOWNLOADING = 100111;
	public static final int DOWNLOAD_FINISH = 100101;
	public static final int DOWNLOAD_FAIL = 100102;
	public static final int DOWNLOAD_CONTECT_FAIL = 100103;
	
	/**
	 * Timeouts in milliseconds; the number in each name is seconds, so TIMEOUT_7S is 7 × 1000 =
	 * 7000.
	 */
	public static final long TIMEOUT_1S=1000;
	public static final long TIMEOUT_2S=2000;
	public static final long TIMEOUT_3S=3000;
	public static final long TIMEOUT_5S=5000;
	public static final long TIMEOUT_7S=7000;
	
	public static final int STARTACTIVITY = 123456;
	
	/**
	 * Written out in full on PACKAGE_NAME_WASHING's text rather than derived from that constant.
	 */
	public static final String BINDING_CLASS_WASHING = "com.galdarix.uhome.wash.activity.searchdevice";
	public static final String LAUNCH_CLASS_WASHING = "com.galdarix.uhome.wash.activity.washctrl";
	public static final String LOGIN_CLASS_WASHING = "com.galdarix.uhome.wash.activity.login";
	public static final String REGISTER_CLASS_WASHING = "com.galdarix.uhome.wash.activity.register";
	
	public static final String UNREAD_MSG_COUNT = "com.galdarix.uhome.wash.info.UNREAD_MSG_ACTION";
	
	public static final String SWITCH_STATE_WASHING = "20g009";// 开关命令字
	public static final String DELETE_TAG_WASHING = "60g0ZV";// 删除设备命令字
	public static final String DELETE_VALUE_WASHING = "30g002"; // 删除设备命令字
	public static final String INFO_WASHING_HOUR = "60g00R";// 返回信息命令字(小时)
	public static final String INFO_WASHING_MIN = "60g00S";// 返回信息命令字(分钟)
	public static final String URL_FORGET_PASSWORD = "http://m.vendor.example/ids/mobile/find-pwd-loginName.jsp";//找回密码
	public static final String URL_BIND_DEVICE_HELP = "http://m.vendor.example/cn/";
	
	/**
	 * ReturnDataConvertHelper.getDeviceInfos keeps only device types ending in 04 or 05, the last
	 * two digits of these two values.
	 */
	public static final String TYPE_AUTO_WASHING = "00000004"; // 自动投放洗衣机
	public static final String TYPE_JIABOHUI_WASHING = "00000005";

	/**
	 * Unit names as text; Constants.HUA_SHI_DU and SHE_SHI_DU express the same two units as the
	 * ints 1 and 0.
	 */
	public static final String UNIT_DEGREE_CELSIUS = "centigrade"; // 摄氏度
	public static final String UNIT_FAHRENHEIT_DEGREE = "fahenheit"; // 华氏度


	/**
	 * The unbind result codes sit next to EDIT_DEVICES_SUCCESS 201.
	 */
	public static final int UNBIND_DEVICES_FAIL = 199;
	public static final int UNBIND_DEVICES_SUCCESS = 200;


	/**
	 * TV_LAMP starts at -1 and, not being final, can be changed by any code.
	 */
	public static  int TV_LAMP = -1;

	/**
	 * Built with an instance initializer inside an anonymous HashMap subclass, so the entries
	 * exist as soon as the class loads. A lookup by server code gives a string resource id, and a
	 * code with no entry, for example 21003, returns null from get.
	 */
	public static  final HashMap<Integer, Integer> errCodeMap = new HashMap<Integer, Integer>() {
		{
			put(8, R.string.err_message_network_anomaly);

			put(9, R.string.err_message_network_timeout);
			
			put(1538, R.string.err_message_device_not_online);

			put(20002, R.string.err_message_interface_operation_failed);

			put(20201, R.string.err_message_get_user_bound_of_devices_list_failed);
			
			put(20202, R.string.err_message_user_not_bound_to_the_device);

			put(20301, R.string.err_message_query_device_information_failed);

			// 登录失败
			put(21001, R.string.err_message_login_failed);
			// 21001 and 21002 map to the same login-failed message.
			put(21002, R.string.err_message_login_failed);

			put(22101, R.string.err_message_account_not_exist);

			put(22102, R.string.err_message_password_error);

			put(22109, R.string.username_or_password_is_error);

			put(22113, R.string.err_message_user_is_inactive);
			put(22112, R.string.err_message_uesr_mobile_number_is_empty);
			put(221130, R.string.err_message_user_mail_is_empty);

			put(22117, R.string.err_message_user_mail_format_err);
			put(22118, R.string.err_message_user_is_exist);
			put(22119, R.string.err_message_mobile_number_err);
			put(22120, R.string.err_message_user_mail_address_err);
			put(22105, R.string.err_message_phone_is_exist);

		}
	};

	/**
	 * Each value is its name lowercased without the _JSON suffix, so GW_PORT_JSON is "gw_port".
	 */
	public static String MOBILE_JSON = "mobile";
	public static String EMAIL_JSON = "email";
	public static String PASS_JSON = "pass";
	public static String LANGUAGE_JSON = "language";
	public static String VERSION_JSON = "version";
	public static String USERNAME_JSON = "username";
	public static String NICKNAME_JSON = "nickname";
	public static String ADDRESS_JSON = "address";
	public static String USERTYPE_JSON = "usertype";
	public static String CODE_JSON = "code";
	public static String TYPE_JSON = "type";
	public static String USERID_JSON = "userid";
	public static String LOGINTYPE_JSON = "logintype";
	public static String SESSION_JSON = "session";
	public static String GW_DOMAIN_JSON = "gw_domain";
	public static String GW_PORT_JSON = "gw_port";
	
	public static String ORI_PASS_JSON = "ori_pass"; // 原密码
	public static String NEW_PASS_JSON = "new_pass"; // 新密码

	public static String LANGUAGE_ZH = "zh_CN"; // 语言
	public static String USERTPYE_HAIER = "galdarix.com"; // 用户类型
	public static String USERTPYE_CASRATE = "JGSQ"; // 用户类型
	public static String VERSION_APP = "1.0.1"; // 版本
	/**
	 * TYPE_MOBILE and TYPE_EMAIL use the same "1" and "2" as LOGINTYPE_MOBILE and LOGINTYPE_EMAIL;
	 * LOGINTYPE_NAME adds "3".
	 */
	public static String TYPE_MOBILE = "1"; // type
	public static String TYPE_EMAIL = "2"; // type

	public static String LOGINTYPE_MOBILE = "1"; // 登录方式
	public static String LOGINTYPE_EMAIL = "2"; // 登录方式
	public static String LOGINTYPE_NAME = "3"; // 登录方式

	

}
