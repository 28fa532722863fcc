/*
 * Holds the server base addresses, endpoint URL templates and fixed protocol codes as static
 * fields, most of them mutable. Every endpoint field is first built once, from the default base
 * addresses, when the class loads. initServerIP later rebuilds the three base addresses from the
 * IP_* host strings and the PORT_* values, then rebuilds every endpoint from the new bases. Code
 * that changes the host or port fields must call initServerIP afterwards, because the endpoint
 * strings are copies and don't follow later changes to a base. Each %s in a template is a slot,
 * filled in order in the style of String.format.
 */
package com.galdarix.uhome.wash.server;

import com.galdarix.uhome.wash.utils.log;

/**
 * All server URL of this application
 */
public class ServerConfig {
	
	/**
	 * The gateway domain and port take no part in any URL here; initServerAddress only logs them.
	 */
	public static String WIFI_IP_GATEWAY_DOMAIN = "gateway.example";
	public static int WIFI_PORT_GATEWAY_DOMAIN = 56802;
	
	/**
	 * Used as the log tag for every message this class writes.
	 */
	private final static String CLASSNAME = "ServerConfig";
	private final static String HTTP = "http://";
	
    /**
     * Rebuilt by initServerAddress from IP_ADDRESS_LOGIN_AND_LOGOUT and
     * PORT_ADDRESS_LOGIN_AND_LOGOUT; the login and logout endpoints are built on it.
     */
    public static       String SERVER_ADDRESS_LOGIN_AND_LOGOUT = HTTP + "app-server.example:9080";

    public static final String APP_KEY = "YOUR_APP_KEY";

	public static final String APP_ID = "YOUR_APP_ID";

	public static final String ACCESSKEY = "accessKey";
	public static final String ACCESSKEY_VALUE = "YOUR_ACCESS_KEY";

	/**
	 * The base for most endpoint templates; initServerAddress rebuilds it from IP_ADDRESS and
	 * PORT_ADDRESS.
	 */
	public static       String SERVER_ADDRESS = HTTP + "app-server.example:6000/commonapp";

    /**
     * Keeps its %s slot after initServerAddress rebuilds it, and no other address is derived from
     * it here.
     */
    public static       String SERVER_PMS          = HTTP + "app-server.example:6080/pms/aas/%s/assignAdapter";

    /**
     * initServerIP never rebuilds this base, so the detergent and consume endpoints always use the
     * value it holds when initAddress runs.
     */
    public static       String SERVER_ADDRESS_OPERATION  = HTTP + "app-server.example:7410/smartwasher";
    
    
    public static final String TAG_LAL  = "LOGIN_AND_LOGOUT_ADDRESS";
    /**
     * Appended to the end of every log line in initServerAddress.
     */
    public static final String TAG      = " _ServerAddress";
    public static final String TAG_ADDRESS  = "SERVER_ADDRESS";
    public static final String TAG_PMS  = "PMS_ADDRESS";
    
    public static final String TAG_WIFI_GATEWAY_ADDRESS = "GATEWAY_DOMAIN";
    public static final String TAG_WIFI_GATEWAY_PORT = "GATEWAY_PORT";
    
    public static final String TAG_PORT_LAL  = "LOGIN_AND_LOGOUT_PORT";
    public static final String TAG_PORT_ADDRESS  = "SERVER_PORT";
    public static final String TAG_PORT_PMS  = "PMS_PORT";
    
    /**
     * Placeholder token inside the IP_* strings that marks where ":" and the port go.
     */
    public static final String  PORT = "_PORT";
    
    public static 		 String  IP_ADDRESS_LOGIN_AND_LOGOUT = "app-server.example"+PORT;
    public static 		 String  IP_ADDRESS = "app-server.example"+PORT+"/commonapp";
    /**
     * After the port is inserted, the %s slot is still there for the caller to fill.
     */
    public static		 String  IP_PMS		= "app-server.example"+PORT+"/pms/aas/%s/assignAdapter";
    
    /**
     * Ports are kept as strings because they are joined to the host text, not parsed.
     */
    public static 		 String  PORT_ADDRESS_LOGIN_AND_LOGOUT = "9080";
    public static 		 String  PORT_ADDRESS  = "6000";
    public static        String  PORT_PMS = "6080";
    
	/**
	 * API version
	 */
	public static final String API_VERSION = "v1.0";

	/**
	 * number of retry while request server fail
	 */
	public static final int RETRY_COUNT = 3;

	public static final int AVATAR_PORT = 40000;
	public static final String AVATAR_IP = "203.0.113.10";
	
	public static final String UID_TYPE_ID = "0";
	public static final String UID_TYPE_LOGINNAME = "1";

	public static final int LIMIT_USERNAME_LENGTH_MAX = 15;
	public static final int LIMIT_USERNAME_LENGTH_MIN = 3;

	public static final int LIMIT_PASSWORD_LENGTH_MAX = 20;
	public static final int LIMIT_PASSWORD_LENGTH_MIN = 6;

	public static final int	LIMIT_EMAIL_LENGTH_MAX = 256;
	public static final int LIMIT_EMAIL_LENGTH_MIN = 5;

	public static final int LIMIT_DEVICE_NAME_MAX = 32;

	/**
	 * account type
	 */
	public static final String ACCTYPE_OFFICIAL = "0";
	public static final String ACCTYPE_QQ = "1";
	public static final String ACCTYPE_WX = "2";
	public static final String ACCTYPE_SINA = "3";
	public static final String ACCTYPE_DB = "4";
	public static final String ACCTYPE_RR = "5";
	public static final String ACCTYPE_BD = "8";
	public static final String ACCTYPE_UHOME = "99";

	public static final String VALIDATETYPE_PHONE = "1";
	public static final String VALIDATETYPE_EMAIL = "2";

	/**
	 * validate scene
	 */
	public static final String VALIDATESCENE_ACTIVATE = "1";
	public static final String VALIDATESCENE_PWRESET = "2";
	public static final String VALIDATESCENE_MODIFY_EMAIL = "3";
	public static final String VALIDATESCENE_MODIFY_PHONE = "4";

	public static final String ACCOUNT_STATUS_ACTIVE = "0";
	public static final String ACCOUNT_STATUS_REGISTER = "1";
	public static final String ACCOUNT_STATUS_DELETED = "2";
	public static final String ACCOUNT_STATUS_COMPLEMENT = "3";
	
		
	/**
	 * These login types are ints, while the account, validate and status codes above are strings.
	 */
	public static final int LOGIN_TYPE_OTHER = 0;
	public static final int LOGIN_TYPE_MOBILE = 1;
	public static final int LOGIN_TYPE_EMAIL = 2;

	/**
	 * user interface
	 */
	public static       String SERVER_REGISTER = SERVER_ADDRESS + "/users/register";
	/**
	 * Static initializers run in textual order, so this line reads the SERVER_ADDRESS values
	 * declared above; initAddress repeats the same expressions, so both must be changed together.
	 */
	public static       String SERVER_LOGIN = SERVER_ADDRESS_LOGIN_AND_LOGOUT + "/security/userlogin";
	public static       String SERVER_LOGOUT = SERVER_ADDRESS_LOGIN_AND_LOGOUT + "/security/userlogout";
	public static       String SERVER_GETDEVICES = SERVER_ADDRESS + "/users/%s/devices";
	/**
	 * Four slots, in order: user, sequenceId, accType and idType.
	 */
	public static       String SERVER_GET_USER_INFO = SERVER_ADDRESS + "/users/%s?sequenceId=%s&accType=%s&idType=%s";
	public static       String SERVER_CHANGE_USER_INFO = SERVER_ADDRESS + "/users/%s/profile";
	public static       String SERVER_RESET_PASSWORD = SERVER_ADDRESS + "/api/users/%s/resetPass";
	public static       String SERVER_CHANGE_PASSWORD = SERVER_ADDRESS + "/api/users/%s/changePass";
	public static       String SERVER_UPDATE_USER_INFO = SERVER_ADDRESS + "/api/users/%s";

	/**
	 * device interface
	 */
	public static       String SERVER_BIND_DEVICE = SERVER_ADDRESS + "/users/%s/devices";
	/**
	 * Two slots: user first, then device.
	 */
	public static       String SERVER_UNBIND_DEVICE = SERVER_ADDRESS + "/users/%s/devices/%s";
	public static       String SERVER_GET_USER_LIST_ON_DEVICE = SERVER_ADDRESS + "/devices/%s/users";
	public static       String SERVER_RENAME_DEVICE = SERVER_ADDRESS + "/users/%s/devices/%s/name";
	public static       String SERVER_EDIT_DEVICE_INFO = SERVER_ADDRESS + "/devices/%s";

	/**
	 * feedback interface
	 */
	public static       String SERVER_POST_FEEDBACK = SERVER_ADDRESS + "/apps/" + APP_ID + "/feedbacks";
	/**
	 * APP_ID is final, so it is fixed into the path now; four slots follow: a path value, then
	 * order, pageNumber and pageSize.
	 */
	public static       String SERVER_GET_FEEDBACKS_BY_TIME = SERVER_ADDRESS + "/apps/" + APP_ID + "/feedbacks/%s/queryFeedbackAndReply?order=%s&pageNumber=%s&pageSize=%s";
	public static       String SERVER_GET_FEEDBACKS_UNREAD_COUNT = SERVER_ADDRESS + "/apps/" + APP_ID + "/feedbacks/%s/unreadCount";

	/**
	 * detergent interface
	 */
	public static       String SERVER_GET_DETERGENT_NUM = SERVER_ADDRESS_OPERATION + "/querydetergentStatus";
	public static       String SERVER_GET_DETERGENT_LIST = SERVER_ADDRESS_OPERATION + "/querydetergentList";

	public static       String SERVER_GET_EW_LIST = SERVER_ADDRESS_OPERATION + "/consume";

	/**
	 * validate interface
	 */
	public static       String SERVER_GET_CODE = SERVER_ADDRESS + "/uvcs";

	/**
	 * verification code interface
	 */
	public static       String SERVER_ACTIVATE = SERVER_ADDRESS + "/uvcs/%s/verify";

	public static       String SERVER_UPDATE_LOCATION = SERVER_ADDRESS + "/app/rollwasher/data/location/%s";

	/**
	 * APP_ID is fixed into the path; the one slot is sequenceId.
	 */
	public static       String SERVER_GET_UPGRADE_ADDRESS = SERVER_ADDRESS + "/appVersion/" + APP_ID + "/latest?sequenceId=%s";
	public static       String SERVER_GET_UPGRADE_PATH = SERVER_ADDRESS + "/resources/%s/info";
	
	/**
	 * Getting and updating after-sale info use the same URL template.
	 */
	public static       String SERVER_GET_AFTERSALE_INFO = SERVER_ADDRESS + "/aftersale/%s";
	public static       String SERVER_UPDATE_AFTERSALE_INFO = SERVER_ADDRESS + "/aftersale/%s";
	
	
	/**
	 * Message query type codes, single letters.
	 */
	public static final String GETMESSAGE_TYPE_UREAD = "U";
	public static final String GETMESSAGE_TYPE_HISTORY = "H";
	public static final String GETMESSAGE_TYPE_MESSAGEID = "M";
	/**
	 * Three slots: user, type and sequenceId; the appId query value is fixed at build time.
	 */
	public static       String SERVER_GET_MSG_DETAIL = SERVER_ADDRESS + "/users/%s/originalMessages?appId=" + APP_ID + "&type=%s&sequenceId=%s";
	
	public static 		String SERVER_GET_HISTORY_MESSAGES = SERVER_ADDRESS + "/message/get_history_msg";
	public static 		String SERVER_GET_MSG = SERVER_ADDRESS + "/message/get_msg";
	
	/**
	 * apply uri address
	 */
	public static       String SERVER_APPLY_URI = SERVER_ADDRESS + "/resources/assignUri";
	
	/**
	 * The order matters: initAddress reads the bases that initServerAddress has just rebuilt, so
	 * calling them the other way round would build endpoints from the old bases. Every call
	 * recomputes from the IP_* and PORT_* fields, so calling it twice gives the same result.
	 */
	public static final void initServerIP(){
		initServerAddress();
		initAddress();
	}
	
	private static final void initServerAddress(){
		// Prefix for this method's log lines.
		String func = "initServerAddress  ";
		
		// replace the port placeholder in each host with its configured port
		SERVER_ADDRESS_LOGIN_AND_LOGOUT			= HTTP + IP_ADDRESS_LOGIN_AND_LOGOUT.replace(PORT, ":"+PORT_ADDRESS_LOGIN_AND_LOGOUT);
	    SERVER_ADDRESS            	= HTTP + IP_ADDRESS.replace(PORT, ":"+PORT_ADDRESS);
		SERVER_PMS					= HTTP + IP_PMS.replace(PORT, ":"+PORT_PMS);
		
		// Logs the rebuilt bases with the gateway values so a maintainer can check the addresses
		// in use.
		log.i(CLASSNAME, func + "login And Logout address = " + SERVER_ADDRESS_LOGIN_AND_LOGOUT + TAG);
		log.i(CLASSNAME, func + "Server address = " + ServerConfig.SERVER_ADDRESS + TAG);
		log.i(CLASSNAME, func + "PMS address = " + ServerConfig.SERVER_PMS + TAG);
		log.i(CLASSNAME, func + "wifi gateway address = " + WIFI_IP_GATEWAY_DOMAIN + "  port = " + WIFI_PORT_GATEWAY_DOMAIN + TAG);
	}
	
	private static final void initAddress(){
		// Repeats the field initializers exactly, so that the endpoints pick up the bases rebuilt
		// by initServerAddress.
		SERVER_REGISTER            = SERVER_ADDRESS + "/users/register";
		SERVER_LOGIN               = SERVER_ADDRESS_LOGIN_AND_LOGOUT + "/security/userlogin";
		SERVER_LOGOUT              = SERVER_ADDRESS_LOGIN_AND_LOGOUT + "/security/userlogout";
		SERVER_GETDEVICES          = SERVER_ADDRESS + "/users/%s/devices";
		SERVER_GET_USER_INFO       = SERVER_ADDRESS + "/users/%s?sequenceId=%s&accType=%s&idType=%s";
		SERVER_CHANGE_USER_INFO    = SERVER_ADDRESS + "/users/%s/profile";
		SERVER_RESET_PASSWORD      = SERVER_ADDRESS + "/api/users/%s/resetPass";
		SERVER_CHANGE_PASSWORD     = SERVER_ADDRESS + "/api/users/%s/changePass";
		SERVER_UPDATE_USER_INFO    = SERVER_ADDRESS + "/api/users/%s";

		SERVER_BIND_DEVICE         = SERVER_ADDRESS + "/users/%s/devices";
		SERVER_UNBIND_DEVICE       = SERVER_ADDRESS + "/users/%s/devices/%s";
		SERVER_GET_USER_LIST_ON_DEVICE = SERVER_ADDRESS + "/devices/%s/users";
		SERVER_RENAME_DEVICE       = SERVER_ADDRESS + "/users/%s/devices/%s/name";
		SERVER_EDIT_DEVICE_INFO	   = SERVER_ADDRESS + "/devices/%s";

		SERVER_POST_FEEDBACK       = SERVER_ADDRESS + "/apps/" + APP_ID + "/feedbacks";
		SERVER_GET_FEEDBACKS_BY_TIME = SERVER_ADDRESS + "/apps/" + APP_ID + "/feedbacks/%s/queryFeedbackAndReply?order=%s&pageNumber=%s&pageSize=%s";
		SERVER_GET_FEEDBACKS_UNREAD_COUNT = SERVER_ADDRESS + "/apps/" + APP_ID + "/feedbacks/%s/unreadCount";

		// Re-reads SERVER_ADDRESS_OPERATION, which initServerIP never changes, so these three URLs
		// change only if other code has assigned that field.
		SERVER_GET_EW_LIST = SERVER_ADDRESS_OPERATION + "/consume";
		SERVER_GET_DETERGENT_NUM = SERVER_ADDRESS_OPERATION + "/querydetergentStatus";
		SERVER_GET_DETERGENT_LIST = SERVER_ADDRESS_OPERATION + "/querydetergentList";

		SERVER_GET_CODE            = SERVER_ADDRESS + "/uvcs";
		SERVER_ACTIVATE          	= SERVER_ADDRESS + "/uvcs/%s/verify";

		SERVER_UPDATE_LOCATION = SERVER_ADDRESS + "/app/rollwasher/data/location/%s";

		SERVER_GET_UPGRADE_ADDRESS = SERVER_ADDRESS + "/appVersion/" + APP_ID + "/latest?sequenceId=%s";
		SERVER_GET_UPGRADE_PATH = SERVER_ADDRESS + "/resources/%s/info";

		SERVER_GET_AFTERSALE_INFO = SERVER_ADDRESS + "/aftersale/%s";
		SERVER_UPDATE_AFTERSALE_INFO = SERVER_ADDRESS + "/aftersale/%s";

		SERVER_GET_MSG_DETAIL = SERVER_ADDRESS + "/users/%s/originalMessages?appId=" + APP_ID + "&type=%s&sequenceId=%s";
		
		SERVER_GET_HISTORY_MESSAGES = SERVER_ADDRESS + "/message/get_history_msg";
		SERVER_GET_MSG 			   = SERVER_ADDRESS + "/message/get_msg";

		// The last endpoint to be rebuilt; a new endpoint field needs a line here as well as its
		// initializer, or initServerIP will leave it on the default base.
		SERVER_APPLY_URI = SERVER_ADDRESS + "/resources/assignUri";
	}

}
