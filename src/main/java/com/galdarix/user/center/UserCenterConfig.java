/*
 * Process-wide settings holder for an OAuth user-center client: it keeps client credentials, two
 * server roots, fixed relative API paths and UI options. Every URL getter joins a root and a path
 * at call time. Most getters use baseUrl, but the authorize URL and the scan-login link use
 * oauthDomain, so setDomain and setOauthDomain must run before URLs are taken. The static init
 * methods fill the credentials, and AuthActivity reads getDomainCore and overwrites the redirect.
 */
package com.galdarix.user.center;

import com.google.api.client.repackaged.com.google.common.base.Strings;

/**
 * OAuth配置工具类
 */
public class UserCenterConfig {
    /**
     * Created lazily by getInstance; the static init methods and all callers reach the same fields
     * through it.
     */
    private static UserCenterConfig config;
    // 客户端默认客户端信息
    private String client_id;
    private String client_secret;
    /**
     * The cloud_ fields are filled only by the five-argument init and stay null after the
     * two-argument one.
     */
    private String cloud_client_id;
    private String cloud_client_secret;
    private String cloud_app_id;

    // OAuth服务器基础配置信息
    private String baseUrl = "http://203.0.113.81";
    /**
     * Second root, used only by getOauthorizeUrl and getScanLoginKeyword; changing baseUrl does
     * not move it.
     */
    private String oauthDomain = "http://203.0.113.81";
    private String OauthTokenPath = "/oauth/token";
    /*用户信息查询API路径*/
    private String UserInfoPath = "/userinfo";
    // 帐号密码登录
    private String LoginConnectionPwd = "basic_password";
    // 短信验证码登录
    private String LoginConnectionSms = "sms";
    // APP自己的scheme
    private String rediredct_url = "haiersdk://oauth";
    // 携带登录凭证的扫码登录通用链接
    private String ScanLoginKeyword = "/qrcode/login";
    // master包名
    private String masterPackageName = "com.galdarix.user.center.demo";
    // master启动scheme
    private String masterScheme = "HaierUserCenterSDK://com.galdarix.usercenter.sdk";
    // 用户登录
    private String Authorize = "/oauth/authorize";
    // 普通授权
    private String Generic = "/oauth/token";
    //登出
    private String LoginOut = "/uhome/signout";
    /*帐号是否可用*/
    private String accountAvailable = "/v1/users/identifier-available";
    /*图片验证码*/
    private String captcha = "/v1/captcha";
    /*发送短信验证码*/
    private String smsCode = "/v2/sms-verification-code/send";
    /*注册*/
    private String signup = "/v1/signup";
    /*取回密码*/
    private String getback = "/v2/users/getback-sms";
    /*修改密码*/
    private String changePwd = "/v1/users/change-password";
    /*查询用户信息*/
    private String query_user_info = "/v2/haier/userinfo";
    /*修改用户信息*/
    private String modify_user_info = "/v2/haier/md/userinfo";
    /*用户绑定邮箱或手机*/
    private String bind_mail_phone = "/v2/haier/mobile/bind";
    /*获取二维码*/
    private String get_qrcode = "/v2/get-qrcode?width=$&height=$";
    /*扫码登录 长轮询*/
    private String qr_login = "/v2/qr-login/uhome/poll";
    /*获取UHome端图片验证码*/
    private String uhome_captcha = "/api/user/captcha";
    /*判断用户密码输入错误是否超过限制次数*/
    private String uhome_password_limit = "/api/password/limit";
    /*给UHome用户发送短信验证码*/
    private String uhome_sms_send = "/api/sms-verification-code/send";
    /*UHome用户重置密码*/
    private String uhome_reset_password = "/api/user/reset-password/sms";
    /*uhome - 用户地址管理*/
    private String user_address = "/haier/v2/userAddress";
    /*获取用户收货地址列表*/
    private String user_addresses = "/haier/v2/userAddresses";
    /*交换token*/
    private String token_exchange = "/haier/v2/token/exchange";

    // 一些配置项
    private Mode mode = Mode.Release;
    /**
     * Seconds; setTimeout keeps it within 1 to 20.
     */
    private int timeout = 10;
    /**
     * Percent; setLimitProgress keeps it within 1 to 99.
     */
    private int limitProgress = 70;//进度条默认最大进度70%
    // 用户中心主题
    private String theme = "";

    // 私有默认配置构造函数
    private UserCenterConfig() {
    }

    /**
     * 获取配置中心实例
     *
     * @return 实例
     */
    public static UserCenterConfig getInstance() {
        // The instance is built on first use; the static init methods call this before writing
        // fields directly.
        if (null == config) {
            synchronized (UserCenterConfig.class) {
                config = new UserCenterConfig();
            }
        }
        return config;
    }

    /**
     * 设置超时时间。范围为 1->20（s）
     */
    public void setTimeout(int val) {
        // Out-of-range values are ignored, not clamped: setTimeout(25) or setTimeout(0) leaves the
        // previous value, 10 by default.
        if (val >= 1 && val <= 20) {
            timeout = val;
        }
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * 设置最大进度条进度。范围为 1->99（%）
     */
    public void setLimitProgress(int val) {
        // Same rule as setTimeout: 100 or 0 leaves the current value, 70 by default.
        if (val >= 1 && val <= 99) {
            limitProgress = val;
        }
    }

    public int getLimitProgress() {
        return limitProgress;
    }

    /**
     * 获取SDK工作模式
     *
     * @return 返回工作模式
     */
    public Mode getMode() {
        return mode;
    }

    /**
     * 设置SDK工作模式
     *
     * @param mode 待设置的模式
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * 设置OAuth根域名
     *
     * @param domain 域名URL链接地址，仅限http/https协议
     */
    public void setDomain(String domain) {
        // Replaces the root behind getDomainCore and every getter that prefixes baseUrl, but
        // leaves oauthDomain unchanged.
        baseUrl = domain;
    }

    /**
     * 设置OAuth域名
     *
     * @param domain 域名URL链接地址，仅限http/https协议
     */
    public void setOauthDomain(String domain) {
        oauthDomain = domain;
    }

    /**
     * 获取OAuth远程服务器
     *
     * @return 返回域名
     */
    public String getOauthDomain() {
        return oauthDomain;
    }

    /**
     * 获取OAuth远程服务器地址
     *
     * @return 返回服务器地址
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 获取服务器核心地址，去掉协议部分
     *
     * @return
     */
    public String getDomainCore() {
        // Drops everything up to and including the first "//". For an https root the "//" is at
        // index 6, so the substring starts at 8 and keeps the host plus any port or path. With no
        // "//", indexOf gives -1 and only the first character is dropped.
        return baseUrl.substring(baseUrl.indexOf("//") + 2);
    }

    /**
     * 返回授权API绝对路径
     *
     * @return 返回绝对路径
     */
    public String oauthTokenPath() {
        return baseUrl + OauthTokenPath;
    }

    /**
     * 返回用户信息API绝对路径
     *
     * @return 返回绝对路径
     */
    public String userInfoPath() {
        return baseUrl + UserInfoPath;
    }

    /**
     * 获取授权API地址
     *
     * @return 地址
     */
    public String getOauthorizeUrl() {
        // theme starts as the empty string, so by default, and after setTheme(null), the plain
        // authorize path is returned; any other theme is appended as a theme query parameter.
        if (!Strings.isNullOrEmpty(theme)) {
            return oauthDomain + Authorize + "?theme=" + theme;
        }
        return oauthDomain + Authorize;
    }

    /**
     * 获取普通授权API地址
     *
     * @return 地址
     */
    public String getGenericUrl() {
        return baseUrl + Generic;
    }


    /**
     * 获取登出API地址
     *
     * @return 地址
     */
    public String getLoginOutUrl() {
        return baseUrl + LoginOut;
    }


    /**
     * 获取APP跳转链接
     *
     * @return 地址
     */
    public String getRediredct_url() {
        return rediredct_url;
    }

    /**
     * 设置APP跳转链接
     *
     * @param rediredct_url 例如：yourapp://oauth
     */
    public void setRediredct_url(String rediredct_url) {
        // AuthActivity overwrites this with the redirect_uri of its launching Intent and later
        // reads it to build the result URI.
        this.rediredct_url = rediredct_url;
    }

    /**
     * 获取二维码登录包含登录凭证的通用链接
     *
     * @return 通用链接地址
     */
    public String getScanLoginKeyword() {
        // In Develop mode the bare relative path is returned; in Release mode, and when mode is
        // null, it is prefixed with oauthDomain.
        if (Mode.Develop == mode) {
            return ScanLoginKeyword;
        }
        return oauthDomain + ScanLoginKeyword;
    }


    /**
     * 设置OAuth服务参数
     * 使用默认的帐号密码登录方式
     */
    public static void init(String client_id, String client_secret) {
        getInstance();
        config.client_id = client_id;
        config.client_secret = client_secret;
    }


    /**
     * 设置OAuth服务参数
     * 使用默认的帐号密码登录方式
     *
     * @param client_id
     * @param client_secret
     * @param cloud_client_id
     */
    public static void init(String client_id, String client_secret, String cloud_client_id, String cloud_app_id, String cloud_client_secret) {
        // Argument order differs from the field order: the cloud app id comes fourth and the cloud
        // secret fifth.
        getInstance();
        config.client_id = client_id;
        config.client_secret = client_secret;
        config.cloud_client_id = cloud_client_id;
        config.cloud_app_id = cloud_app_id;
        config.cloud_client_secret = cloud_client_secret;
    }

    public String getClientId() {
        return client_id;
    }

    public String getClientSecret() {
        return client_secret;
    }

    public String getOauthTokenPath() {
        // Returns the relative token path, whereas oauthTokenPath() prefixes baseUrl.
        return OauthTokenPath;
    }

    public String getCloud_client_id() {
        return cloud_client_id;
    }

    public String getCloud_client_secret() {
        return cloud_client_secret;
    }

    public String getCloud_app_id() {
        return cloud_app_id;
    }

    public String getLoginConnectionPwd() {
        return LoginConnectionPwd;
    }

    public String getLoginConnectionSms() {
        return LoginConnectionSms;
    }

    /**
     * 获取自身启动Scheme,用于免登录时唤起页面，在系统信任列表中应该配置上这个属性
     *
     * @return 启动Scheme
     */
    public String getMasterScheme() {
        return masterScheme;
    }

    /**
     * 设置跳转Scheme，用于免登录信息列表中，SDK默认使用自己的，配置了就以配置为准
     *
     * @param masterScheme 设置跳转scheme
     */
    public void setMasterScheme(String masterScheme) {
        this.masterScheme = masterScheme;
    }

    /**
     * * 设置主题
     *
     * @param theme 配置主题名称,尽量英文，如果为空则为默认主题
     */
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * 获取设置过的主题名称
     *
     * @return 获取主题
     */
    public String getTheme() {
        return theme;
    }

    /**
     * SDK工作模式
     */
    public enum Mode {
        /**
         * Release is the default held in mode; within this class only getScanLoginKeyword behaves
         * differently by mode.
         */
        Release(1, "生产模式"),
        Develop(2, "开发模式");


        Mode(int v, String n) {
            value = v;
            name = n;
        }

        private int value;
        private String name;
    }



    /* *******************************************************************************
     * UHome
     */

    /**
     * * 账号是否可用
     *
     * @return
     */
    public String getAccountAvailable() {
        return baseUrl + accountAvailable;
    }

    /**
     * 获取图片验证码
     *
     * @return
     */
    public String getCaptcha() {
        return baseUrl + captcha;
    }

    /**
     * * 发送短信验证码
     *
     * @return
     */
    public String getSmsCode() {
        return baseUrl + smsCode;
    }

    /* 注册
     *
     * @return
     */
    public String getSignup() {
        return baseUrl + signup;
    }

    /**
     * 取回密码
     *
     * @return
     */
    public String getGetback() {
        return baseUrl + getback;
    }

    /**
     * 修改密码
     *
     * @return
     */
    public String getChangePwd() {
        return baseUrl + changePwd;
    }

    /**
     * 查询用户信息
     *
     * @return
     */
    public String getUUserInfo() {
        return baseUrl + query_user_info;
    }

    /**
     * 修改用户信息
     *
     * @return
     */
    public String getUModifyUserInfo() {
        return baseUrl + modify_user_info;
    }

    /**
     * 绑定邮箱/手机号
     *
     * @return
     */
    public String getUMailBind() {
        return baseUrl + bind_mail_phone;
    }

    /**
     * 获取二维码
     *
     * @return
     */
    public String getQrCode() {
        // The path is returned with both $ markers for width and height left in place.
        return baseUrl + get_qrcode;
    }

    public String qrCodePoll() {
        return baseUrl + qr_login;
    }

    public String getUhome_captcha() {
        return baseUrl + uhome_captcha;
    }

    public String getUhome_password_limit() {
        return baseUrl + uhome_password_limit;
    }

    public String getUhome_sms_send() {
        return baseUrl + uhome_sms_send;
    }

    public String getUhome_reset_password() {
        return baseUrl + uhome_reset_password;
    }

    /**
     * The singular userAddress path, distinct from the plural path that getUser_addresses returns.
     */
    public String getUser_address() {
        return baseUrl + user_address;
    }

    public String getToken_exchange() {
        return baseUrl + token_exchange;
    }

    public String getUser_addresses() {
        return baseUrl + user_addresses;
    }
}
