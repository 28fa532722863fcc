/*
 * Central constants for the app: API base URLs, credentials, storage folder paths, image naming,
 * SharedPreferences names and keys, and activity request codes. Every member is static, so callers
 * read them directly without creating an instance.
 */
package com.galdarix.i.haier.config;

import com.galdarix.i.haier.utils.HaierUtils;

public class AppConfig {

    /**
     * Each base URL ends in a question mark, so a query string appended to it becomes the
     * request's parameters.
     */
    public static final String API_URL_OFFICIAL = "http://api.example:9000/?";
    public static final String API_URL_OUR_TEST = "http://203.0.113.64/?";
    public static final String API_URL_TEST = "https://staging.example/?";
    // 静态图片独一无二的标识码
    public static final String APP_KEY = "YOUR_APP_KEY";
    // 默认秘钥
    public static final String AES_KEY = "YOUR_AES_KEY";
    /**
     * These two request codes are not final, so any code can reassign them at runtime; as shown
     * they hold the distinct values 100 and 101.
     */
    public static int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    public static int ALBUM_IMAGE_ACTIVITY_REQUEST_CODE = 101;
    // 报错文件夹
    public static final String APPFOLDERPATH = "/Haier/";
    public static final String IMAGE_FOLDER_PATH = "/Haier/Images/";

    /**
     * Computed once when AppConfig is first initialized, so later changes to what HaierUtils
     * returns are not reflected here.
     */
    public static final String COMPLETE_IMAGE_FOLDER_PATH = HaierUtils.getImageFolderPath();
    public static final String IMAGE_FORMATE = ".png";
    /**
     * Built from IMAGE_FORMATE at compile time, giving "temp_image.png".
     */
    public static final String TEMP_IMAGE_NAME = "temp_image" + IMAGE_FORMATE;

    // 配置SharedPreferences里面的各种key
    // 一、User sharedpreferences的名字
    public static final String SHARED_FILE_NAME = "share_data";
    public static final String SHARED_FILE_USER = "user_info";

    /* 二、从 scanning 返回的数据 */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    public static final String SCAN_RESULT_TYPE = "SCAN_RESULT_TYPE";
    public static final String SCAN_MODES = "SCAN_MODES";


    // 三、Access_Token
    public static final String ACCESS_TOKEN = "accessToken";

    /*
    * 四、报错数据存储的key
    * */
    public static final String CANCEL_LOAD_TIMEOUT = "CANCEL_LOAD_TIMEOUT";
    public static final String ALERT_LOAD_TIMEOUT = "ALERT_LOAD_TIMEOUT";
    public static final String ERROR_INFO = "ERROR_INFO";


    /*
    *
    * * 获取AccessToken 需要使用的数据
    * */
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";


    public static String PREFERENCE_NAME= "HAIER_PREFERENCE";
}
