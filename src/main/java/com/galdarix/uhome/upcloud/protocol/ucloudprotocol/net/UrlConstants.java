/*
 * Builds the REST endpoint URLs the app calls from a single compile-time environment switch. At
 * class initialization each base field is filled by its own private selector method, which maps
 * mode 0, 1 or 2 to a base address. The public getters then only append fixed path segments and
 * caller-supplied ids to one of those bases. The bases are computed once, so a different
 * environment takes effect only after a rebuild, and no getter does any network work or encoding.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net;

/**
 * ENVIROMENTMODE is a compile-time constant, so it already holds 2 when the static initializers
 * call the selectors; modes 1 and 2 are handled by every selector, while mode 0 is absent from
 * youngMan.
 */
public class UrlConstants {

    /**
     * 0：异网环境 1：上外环境 2：公网环境
     */
	 public static final int ENVIROMENTMODE = 2;

    // 登录URL
    private static final String LOGIN = loginUrl(ENVIROMENTMODE);

    /**
     * Resolved by its own selector, which yields the same base as loginUrl for each mode, so
     * getUserLogin and getUserLogout differ only in the path they append.
     */
    private static final String LOGOUT = logoutUrl(ENVIROMENTMODE);

    // PMS域名（平台服务）
    private static final String PMS = pMSUrl(ENVIROMENTMODE);

    // GMS服务
    private static final String GMS = gMSURL(ENVIROMENTMODE);

    // 手机端注册URL
    private static final String REGISTRATION = registUrl(ENVIROMENTMODE);

    // 公共服务
    private static final String COMMON = commonURL(ENVIROMENTMODE);

    // 用户经验服务
    private static final String USEREXPCOMMON = useExpCommon(ENVIROMENTMODE);

    // 高档洗衣机接口地址
    public static final String HIGHENDWASH = highEndWash(ENVIROMENTMODE);

    // 云衣时代接口地址
    public static final String YOUNG_MAN = youngMan(ENVIROMENTMODE);

    /**
     * Only modes 1 and 2 are listed; for 0 or any other value the local keeps its null start, and
     * Java string concatenation then turns every YOUNG_MAN getter into text beginning with "null",
     * e.g. queryVancl() gives "null/vancl".
     */
    private static String youngMan(int enviromentmode) {
        String youngMan = null;
        switch (enviromentmode) {
            case 1:
                youngMan = "http://203.0.113.10:40000/youngwash-rest";
                break;
            case 2:
                youngMan = "http://api.washer.example:7620/youngwash-rest";
                break;

        }
        return youngMan;
    }

    /**
     * Modes 0 and 1 share one base and mode 2 uses another; unlisted modes return null, unlike the
     * login-style selectors, which start from an empty string.
     */
    private static String highEndWash(int enviromentmode) {
        String highURL = null;
        switch (enviromentmode) {
            case 0:
                highURL = "http://203.0.113.10:40000/highendwash";
                break;
            case 1:
                highURL = "http://203.0.113.10:40000/highendwash";
                break;
            case 2:
                highURL = "http://api.washer.example:7610/highendwash";
                break;

        }
        return highURL;
    }

    /**
     * Same shape as highEndWash: modes 0 and 1 share a base, and an unlisted mode gives null,
     * which the USEREXPCOMMON getters would concatenate as the text "null".
     */
    private static String useExpCommon(int enviromentmode) {
        String useexpcommon = null;
        switch (enviromentmode) {
            case 0:
                useexpcommon = "http://203.0.113.10:40000/smartwasher";
                break;
            case 1:
                useexpcommon = "http://203.0.113.10:40000/smartwasher";
                break;
            case 2:
                useexpcommon = "http://api.washer.example:7410/smartwasher";
                break;
        }
        return useexpcommon;
    }

    /**
     * Starts from an empty string, so an unlisted mode gives an empty base and getUserLogin would
     * return just the path "/security/userlogin/".
     */
    private static String loginUrl(int enviromentmode) {
        String login = "";
        switch (enviromentmode) {
            case 0:
                login = "http://203.0.113.20:9080";
                break;
            case 1:
                login = "http://203.0.113.10:40000";
                break;
            case 2:
                login = "http://api.washer.example:9080";
                break;
        }
        return login;
    }

    private static String logoutUrl(int enviromentmode) {
        String logout = "";
        switch (enviromentmode) {
            case 0:
                logout = "http://203.0.113.20:9080";
                break;
            case 1:
                logout = "http://203.0.113.10:40000";
                break;
            case 2:
                logout = "http://api.washer.example:9080";
                break;
        }
        return logout;
    }

    private static String gMSURL(int enviromentmode) {
        String gms = "";
        switch (enviromentmode) {
            case 0:
                gms = "http://203.0.113.20:6080/gms";
                break;
            case 1:
                gms = "http://203.0.113.10:40000/gms";
                break;
            case 2:
                gms = "http://api.washer.example:6080/pms";
                break;
        }
        return gms;
    }

    /**
     * COMMON backs most getters below, so the mode chosen here decides where the user, device,
     * weather, feedback and resource calls go.
     */
    private static String commonURL(int enviromentmode) {
        String common = "";
        switch (enviromentmode) {
            case 0:
                common = "http:// 203.0.113.20:60000/commonapp";
                break;
            case 1:
                common = "http://203.0.113.10:40000/commonapp";
                break;
            case 2:
                common = "http://api.washer.example:6000/commonapp";
                break;
        }
        return common;
    }

    /**
     * All three modes give the same HTTPS base, so this value does not vary with the environment;
     * only an unlisted mode changes it, to empty.
     */
    private static String registUrl(int enviromentmode) {
        String regist = "";
        switch (enviromentmode) {
            case 0:
                regist = "https://api.washer.example:6003/commonapp";
                break;
            case 1:
                regist = "https://api.washer.example:6003/commonapp";
                break;
            case 2:
                regist = "https://api.washer.example:6003/commonapp";
                break;
        }
        return regist;
    }

    /**
     * Mode 0 returns the same base as mode 2, so of the three modes only mode 1 moves the PMS
     * gateway-assignment calls elsewhere.
     */
    private static String pMSUrl(int enviromentmode) {
        String pms = "";
        switch (enviromentmode) {
            case 0:
                pms = "http://api.washer.example:6080/pms";
                break;
            case 1:
                pms = "http://203.0.113.10:40000/pms";
                break;
            case 2:
                pms = "http://api.washer.example:6080/pms";
                break;
        }
        return pms;
    }
    
    /**
     * 用户登录注册服务(登录，注册)
     */

    // 注册
    public static String getRegistration() {
        // Built on COMMON, not on REGISTRATION, and the trailing slash is part of the returned
        // path.
        return COMMON + "/users/register/";
    }

    // 登录
    public static String getUserLogin() {
        // In mode 2 this is the mode-2 login base followed by /security/userlogin/, with the
        // trailing slash kept as written.
        return LOGIN + "/security/userlogin/";
    }

    // 登出
    public static String getUserLogout() {
        return LOGOUT + "/security/userlogout/";
    }

    public static String putUserInfoUrl(String userId) {
        // Ids are concatenated without encoding or checks: userId "42" gives COMMON +
        // "/users/42/profile", a null id becomes the segment "null", and an id containing "/" adds
        // extra path segments. The same holds for every id parameter below.
        return COMMON + "/users/" + userId + "/profile";
    }

    // 获取用户信息
    public static String getUserInfoUrl(String userId) {
        return COMMON + "/users/" + userId;
    }

    public static String getDynAccountVerCodeUrl() {
        return COMMON + "/uvcs/";
    }

    // 校验uvc码是否正确
    public static String dynAccountVerCodeUrl(String uvc) {
        // Shares the /uvcs/ prefix with getDynAccountVerCodeUrl and inserts the code before
        // /verify/: uvc "1234" gives COMMON + "/uvcs/1234/verify/".
        return COMMON + "/uvcs/" + uvc + "/verify/";
    }

    public static String putUserEmail(String userId) {
        return COMMON + "/users/" + userId + "/email";
    }

    public static String putUserMobile(String userId) {
        return COMMON + "/users/" + userId + "/mobile";
    }

    public static String getUserList() {
        return COMMON + "/users/list/";
    }

    // 第三方用户信息
    public static String getPutUserInfoThird(String userId) {
        return COMMON + "/users/" + userId + "/thirdUserProfile/";
    }

    public static String getUserInfoByThirdUser() {
        return COMMON + "/users/thirdUserProfile/";
    }

    /**
     * 设备管理服务(绑定，解绑，管理)
     */

    // 下载用户已经绑定设备信息
    public static String getdownloaduserdevicelist(String userId) {
        // Returns exactly the string userbinddevices returns for the same userId; changing one
        // path does not change the other.
        return COMMON + "/users/" + userId + "/devices";
    }

    // 获取设备绑定的所有用户信息
    public static String getallusermessageondevice(String deviceId) {
        return COMMON + "/devices/" + deviceId + "/users";
    }

    // 设备绑定接口
    public static String userbinddevices(String userId) {
        return COMMON + "/users/" + userId + "/devices";
    }

    // 用户解绑设备
    public static String userunbinddevices(String userId, String deviceId) {
        // Extends the userbinddevices path with the device id, and renamedevices appends /name to
        // this same path.
        return COMMON + "/users/" + userId + "/devices/" + deviceId;
    }

    // 修改设备名
    public static String renamedevices(String userId, String deviceId) {
        return COMMON + "/users/" + userId + "/devices/" + deviceId + "/name";
    }

    /**
     * 售后服务
     */

    // 设备售后
    public static final String afterSale(String deviceId) {
        // Gives the same string as queryaftersale and aftersalerefresh for the same deviceId.
        return COMMON + "/aftersale/" + deviceId;
    }

    /**
     * 远程控制协议相关(状态，远程控制)
     */

    // 查询设备状态
    public static String querydevicestatus(String deviceId) {
        // The only device getter here with a fixed suffix; querydeviceinfo and modifydeviceinfo
        // both return the bare device path.
        return COMMON + "/devices/" + deviceId + "/statuses/online";
    }

    // 查询设备属性信息
    public static String querydeviceinfo(String deviceId) {
        return COMMON + "/devices/" + deviceId;
    }

    // 修改设备信息
    public static String modifydeviceinfo(String deviceId) {
        return COMMON + "/devices/" + deviceId;
    }

    /**
     * 网关相关信息
     */

    // 获取可以连接的网关地址
    public static String getUserConntectedGateway(String appId) {
        // The only gateway getter that takes an id. This getter and getUserConntectedNewGateway
        // use PMS, while getUserConnectedGatewayAddress puts the same /userag/assign suffix on
        // COMMON, so those two assign URLs differ only in base.
        return PMS + "/aas/" + appId + "/assignAdapter";
    }

    // 获取可以连接的网关地址
    public static String getUserConntectedNewGateway() {
        return PMS + "/userag/assign";
    }

    // 获取用户可以连接的网关地址
    public static String getUserConnectedGatewayAddress() {
        return COMMON + "/userag/assign";
    }

    /**
     * 其他
     */

    // 未来天气
    public static String getfutureweatherdata() {
        return COMMON + "/weather/future";
    }

    // 实时天气
    public static String getinstanceweatherdata() {
        return COMMON + "/weather/instant";
    }

    // 地址列表
    public static String getlocationsdata() {
        return COMMON + "/locations";
    }

    // 查询设备售后信息
    public static String queryaftersale(String deviceId) {
        return COMMON + "/aftersale/" + deviceId;
    }

    // 刷新设备售后状态
    public static String aftersalerefresh(String deviceId) {
        return COMMON + "/aftersale/" + deviceId;
    }

    // 获取用户平台消息
    public static String getmessage(String userId) {
        return COMMON + "/users/" + userId + "/messages";
    }

    // 获取用户原始平台消息
    public static String getplatformmessage(String userId) {
        return COMMON + "/users/" + userId + "/originalMessages";
    }

    // 下载设备使用手册信息
    public static String getdevicemanual(String deviceType) {
        return COMMON + "/deviceTypes/" + deviceType + "/manual";
    }

    // 关于
    public static String about(String appId) {
        return COMMON + "/apps/" + appId + "/about";
    }

    // 添加意见反馈 有图片
    public static String newaddfeedback(String appId) {
        return COMMON + "/apps/" + appId + "/feedbacks";
    }

    // 下载某一条意见反馈
    public static String queryfeedback(String appId,	String feedbackId) {
        return COMMON + "/apps/" + appId + "/feedbacks/" + feedbackId;
    }

    // 获取反馈的进展
    public static String queryfeedbackinfo(String appId, String userId){
        // The userId sits in the segment where queryfeedback puts a feedback id, followed by
        // /info; queryfeedbackontime, queryfeedbackreplyontime and numberoflatestfeedbackreply use
        // the same layout with other suffixes.
        return COMMON + "/apps/" + appId + "/feedbacks/" + userId + "/info";
    }

    // 图片通知申请资源存放地址
    public static String applyresourcesaddress() {
        return COMMON + "/resources/assignUri";
    }

    // 图片通知不同种类申请资源存放地址
    public static String applykindresourcesaddress(String useType) {
        return COMMON + "/resources/" + useType + "/assignUri";
    }

    // 图片通知获取下载资源存放地址
    public static String getresourcesinfo(String resId) {
        return COMMON + "/resources/" + resId + "/info";
    }

    // 图片通知获取不同种类下载资源存放地址
    public static String getkindresourcesinfo(String resId) {
        // Unlike getresourcesinfo, a literal types segment comes before the id: resId "9" gives
        // COMMON + "/resources/types/9/info".
        return COMMON + "/resources/types/" + resId + "/info";
    }

    // 图片通知下载用户图片
    public static String getresources(String resId) {
        return COMMON + "/resources/" + resId;
    }

    // 查询app服务器上的版本信息
    public static String queryappversion(String appId) {
        return COMMON + "/appVersion/" + appId + "/latest";
    }

    // 当前气象指数
    public static String getcurrentmeteorologicalIndex() {
        return COMMON + "/weather/meteorologicalIndex";
    }

    // 当前的空气质量
    public static String getcurrentairQualityIndex() {
        return COMMON + "/weather/airQualityIndex";
    }

    // 获取温度、湿度、雨雪风等现象
    public static String getmeteorologicalData() {
        return COMMON + "/weather/meteorologicalData";
    }

    // 意见反馈 基于时间
    public static String queryfeedbackontime(String appId,String userId) {
        return COMMON + "/apps/" + appId + "/feedbacks/" + userId
                + "/queryByTime";
    }

    // 获取用户未读消息个数
    public static String getunreadmessagenumber(String userId) {
        return COMMON + "/users/" + userId + "/messages/unreadCount";
    }

    // 意见反馈 反馈与回复消息
    public static String queryfeedbackreplyontime(String appId,	String userId) {
        return COMMON + "/apps/" + appId + "/feedbacks/" + userId
                + "/queryFeedbackAndReply";
    }

    // 获取用户未读的反馈回复个数
    public static String numberoflatestfeedbackreply(String appId, String userId) {
        return COMMON + "/apps/" + appId + "/feedbacks/" + userId
                + "/unreadCount";
    }

    // 用户等级
    // 获取用户经验等级
    public static String queryUserLevelAndRank() {
        // The four USEREXPCOMMON getters take no parameters, so each URL is fixed once the class
        // is initialized.
        return  USEREXPCOMMON + "/grade";
    }

    // 获取用户所有洗衣机洗衣信息
    public static String queryUserAllWasherWaterElectronicInfo() {
        return  USEREXPCOMMON + "/consume";
    }

    public static String getdetergentstatus() {
        return USEREXPCOMMON + "/querydetergentStatus";
    }

    public static String querydetergentlist() {
        return USEREXPCOMMON + "/querydetergentList";
    }

    // 高档洗衣机接口
    public static String queryColProgramCloNumber() {
        // The HIGHENDWASH getters likewise return fixed strings; HIGHENDWASH is public, so callers
        // can also build paths from it directly.
        return HIGHENDWASH + "/queryColProgram";
    }

    public static String washFinish() {
        return HIGHENDWASH + "/washNotice";
    }

    public static String queryScanHistory() {
        return HIGHENDWASH + "/queryScanHistory";
    }

    public static String deleteRecord() {
        return HIGHENDWASH + "/deleteRecord";
    }
    public static String queryManufacturerStatus() {
        return HIGHENDWASH + "/queryManufacturerStatus";
    }
    public static String queryManufacturerList() {
        return HIGHENDWASH + "/queryManufacturerList";
    }

    // 云衣时代接口

    // 查询vancl
    public static final String queryVancl() {
        // Each YOUNG_MAN getter returns the base chosen by youngMan plus its own path; in mode 2
        // that is the mode-2 base followed here by /vancl.
        return YOUNG_MAN + "/vancl";
    }

    // 绑定或解绑状态
    public static final String bindUserStatus() {
        return YOUNG_MAN + "/status";
    }

    // 查询卡
    public static final String queryCard(String type) {
        return YOUNG_MAN + "/card/" + type;
    }

    // 下载卡
    public static final String downloadCard(String cardId, String typeId,String userId) {
        // Segments follow the order card, cardId, typeId, user, userId: cardId "7", typeId "2" and
        // userId "42" give YOUNG_MAN + "/card/7/2/user/42".
        return YOUNG_MAN + "/card/" + cardId + "/" + typeId + "/user/"	+ userId;
    }

    // 修改程序参数接口
    public static final String modifyProgramArgument(String programId,String userId) {
        return YOUNG_MAN + "/program/" + programId + "/user/" + userId;
    }

    public static final String youngWashFinish() {
        return YOUNG_MAN + "/finished";
    }

    public static final String queryFilterCondition() {
        return YOUNG_MAN + "/label";
    }

    public static final String queryTopicList() {
        return YOUNG_MAN + "/topic";
    }

    // 删除卡片
    public static final String deleteCard(String cardId, String userId) {
        // Matches the downloadCard layout without the type segment, so cardId "7" and userId "42"
        // give YOUNG_MAN + "/card/7/user/42".
        return YOUNG_MAN + "/card/" + cardId + "/user/" + userId;
    }

    public static final String queryHistoryWashed(String userId) {
        return YOUNG_MAN + "/history/" + userId;
    }

    // 上传分享信息
    public static final String recordShareInfo() {
        return YOUNG_MAN + "/shared";
    }

    public static final String queryWashServerceNum(String userId) {
        return YOUNG_MAN + "/info/" + userId;
    }

    public static final String queryLotteryInfo() {
        return YOUNG_MAN + "/lottery";
    }

    public static final String uploadGeekInfo(String userId) {
        return YOUNG_MAN + "/geek/" + userId;
    }

    // 获取图片，url直接拼接在/image之后
    public static final String requestPicApi(String url) {
        // No slash is inserted: url "/a.png" gives YOUNG_MAN + "/image/a.png", while "a.png" gives
        // YOUNG_MAN + "/imagea.png", so callers must pass a leading slash.
        return YOUNG_MAN + "/image" + url;
    }

    // 语音搜索卡片
    public static final String voiceQueryCard() {
        return YOUNG_MAN + "/voice/card";
    }

    public static final String voiceQueryClothing() {
        // Shares the /voice prefix with voiceQueryCard and differs only in the final segment.
        return YOUNG_MAN + "/voice/clothing";
    }

}
