/*
 * Builds endpoint URLs for the auto-config, card/voice, high-end washer, gateway and after-service
 * servers by appending path segments and caller arguments to a base address chosen from
 * EnvironmentConst.getEnvironment(). Four bases (AUTO_CONFIG_URL, YOUNG_MAN, HIGH_END,
 * UPDATE_USERINFO_URL) are static finals fixed when the class initializes, so they keep the
 * environment set at that moment. The gateway, H5 and feedback helpers instead switch on the
 * environment at every call. Under VERIFY, two builders swap in the fixed pre-production "store"
 * bases. Arguments are appended as they are, without URL encoding, and a null argument appears as
 * the text "null".
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;

// 该类用于存放各种公共的url，比如自动配置、云服务等
public class UrlAutoConfigServerConst extends EnvironmentConst {
    // 自动配置基础url
    private final static String AUTO_CONFIG_URL = baseAutoConfigUrl();
    // 瑞服务基础url
    public final static String YOUNG_MAN = youngMan();
    // 高端洗衣机基础url
    public final static String HIGH_END = highEnd();
    // 自动配置准生产地址
    private final static String AUTO_CONFIG_URL_SALE = "https://cloud.example:7643/wash-adapter-rest/store";
    // 云服务准生产地址
    public final static String YOUNG_MAN_SALE = "https://cloud.example:7623/youngwash-rest/store";

    /**
     * Resolved once at class initialization, like the bases above; under OPEN it is the empty
     * string, so updateUserInfo then yields a path with no host.
     */
    private final static String UPDATE_USERINFO_URL = updateUserInfoBaseURL();

    private static String youngMan() {

        // Starts as null so that OPEN, which has no case, returns null; StringBuilder then writes
        // the text "null" in front of the path in every URL built on YOUNG_MAN.
        String youngMantUrl = null;
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case DEBUG:
                youngMantUrl = "http://203.0.113.10:40000/youngwash-rest";
                break;
            case VERIFY:
                youngMantUrl = "https://203.0.113.20:7623/youngwash-rest";
                break;
            case PRODUCT:
                youngMantUrl = "https://cloud.example:7623/youngwash-rest";
                break;
            default:
                break;
        }
        return youngMantUrl;

    }

    private static String highEnd() {

        // Same null fallback as youngMan: under OPEN, queryColProgramCloNumber and
        // queryScanHistory yield "null/queryColProgram" and "null/queryScanHistory".
        String highEndUrl = null;
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case DEBUG:
                highEndUrl = "http://203.0.113.10:40000/highendwash/adapter";
                break;
            case VERIFY:
                highEndUrl = "https://203.0.113.20:7613/highendwash/adapter";
                break;
            case PRODUCT:
                highEndUrl = "https://cloud.example:7613/highendwash/adapter";
                break;
            default:
                break;
        }
        return highEndUrl;

    }

    public static String getShare() {

        StringBuilder stringBuilder = new StringBuilder();
        // The result is the base followed by "/share", or just "/share" under OPEN, where the base
        // is empty.
        return stringBuilder.append( AUTO_CONFIG_URL ).append( "/share" ).toString();
    }

    private static String baseAutoConfigUrl() {

        // Empty rather than null, so under OPEN the derived URLs start with the path itself, e.g.
        // "/washingMachine/profiles/X/T".
        String url = "";
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case DEBUG:
                url = "http://203.0.113.10:40000/wash-adapter-rest";
                break;
            case VERIFY:
                url = "https://203.0.113.20:7643/wash-adapter-rest";
                break;
            case PRODUCT:
                url = "https://cloud.example:7643/wash-adapter-rest";
                break;
            default:
                break;
        }
        return url;
    }

    public static String getQuerryAllSupportDevice(String devicesType, String time) {

        StringBuilder stringBuilder = new StringBuilder();
        // Segments are joined in argument order, e.g. ("A", "T") gives the base plus
        // "/washingMachine/profiles/A/T".
        return stringBuilder.append( AUTO_CONFIG_URL )
                .append( "/washingMachine/profiles" ).append( "/" ).append( devicesType ).append( "/" ).append( time )
                .toString();
    }

    /** 准生产地址手动替换修改 */
    public static String getQuerryWashDeviceSettings(String devicesType, String time) {

        StringBuilder stringBuilder = new StringBuilder();
        // Only VERIFY reads the pre-production store base; every other environment, OPEN included,
        // uses AUTO_CONFIG_URL, so ("A", "T") gives that base plus "/washingMachine/detail/A/T".
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case VERIFY:
                stringBuilder.append( AUTO_CONFIG_URL_SALE ).append( "/" ).append( "washingMachine/detail" ).append( "/" )
                        .append( devicesType ).append( "/" ).append( time );
                break;

            default:
                stringBuilder.append( AUTO_CONFIG_URL ).append( "/" ).append( "washingMachine/detail" ).append( "/" )
                        .append( devicesType ).append( "/" ).append( time );
                break;
        }
        return stringBuilder.toString();
    }

    public static String getQuerryTips(String devicesType, String brand) {

        StringBuilder stringBuilder = new StringBuilder();
        // Brand comes before device type in the path, the reverse of the parameter order, e.g.
        // ("A", "B") gives "/tip/B/A" after the base.
        return stringBuilder.append( AUTO_CONFIG_URL ).append( "/" ).append( "tip" ).append( "/" )
                .append( brand ).append( "/" ).append( devicesType ).toString();
    }

    public static String getQuerryFirstPage(String time) {

        StringBuilder stringBuilder = new StringBuilder();
        // e.g. "T" gives the base plus "/firstPage/T"; the trailing empty append adds nothing.
        return stringBuilder.append( AUTO_CONFIG_URL ).append( "/" ).append( "firstPage" ).append( "/" )
                .append( time ).append( "" ).toString();
    }

    public static String getQuerryAdvance() {

        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append( AUTO_CONFIG_URL ).append( "/" ).append( "ad" ).append( "" )
                .toString();
    }

    public static String getDeviceBindInfoByType(String sendTypeNO) {

        StringBuilder stringBuilder = new StringBuilder();
        // The type number becomes the last segment, e.g. "N" gives "/product/class2/N".
        return stringBuilder.append( AUTO_CONFIG_URL ).append( "/" ).append( "product/class2" ).append( "/" )
                .append( sendTypeNO ).append( "" ).toString();
    }

    public static String getCommonProgram() {

        StringBuilder stringBuilder = new StringBuilder();
        // Points at a static page, "/static/qa.html", under the auto-config base.
        return stringBuilder.append( AUTO_CONFIG_URL ).append( "/" ).append( "static/qa.html" )
                .append( "" ).toString();
    }

    public static String getAutoConfigCard(String type) {

        StringBuilder stringBuilder = new StringBuilder();
        // Mirrors getQuerryWashDeviceSettings: VERIFY uses the pre-production YOUNG_MAN_SALE base,
        // and every other environment uses YOUNG_MAN, which is null under OPEN.
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case VERIFY:
                stringBuilder.append( YOUNG_MAN_SALE ).append( "/adapter/card/" ).append( type );
                break;

            default:
                stringBuilder.append( YOUNG_MAN ).append( "/adapter/card/" ).append( type );
                break;
        }
        return stringBuilder.toString();

    }

    /**
     * 下载衣联卡
     * 
     * @param cardId
     * @param cardTypeId
     * @param userId
     * @return
     */
    public static final String downloadCard(String cardId, String cardTypeId, String userId) {

        StringBuilder stringBuilder = new StringBuilder();
        // The path runs card id, card type id, "/user/", user id, e.g. ("C", "T", "U") gives
        // "/adapter/card/C/T/user/U" after the base; unlike getAutoConfigCard, this uses YOUNG_MAN
        // even under VERIFY.
        stringBuilder.append( YOUNG_MAN ).append( "/adapter/card/" ).append( cardId ).append( "/" ).append( cardTypeId ).append( "/user/" ).append( userId );
        return stringBuilder.toString();
    }

    /**
     * 语音查询衣联卡信息
     * 
     * @return
     */
    public static final String voiceQueryCard() {

        StringBuilder stringBuilder = new StringBuilder();
        // A fixed path with no arguments on the YOUNG_MAN base.
        stringBuilder.append( YOUNG_MAN ).append( "/adapter/voice/card" );
        return stringBuilder.toString();
    }

    /**
     * 语音查询衣物信息
     * 
     * @return
     */
    public static final String voiceQueryClothing() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append( YOUNG_MAN ).append( "/adapter/voice/clothing" );
        return stringBuilder.toString();
    }

    /**
     * 上传幸运用户信息
     * 
     * @param userId 用户id
     * @return
     */
    public static final String uploadGeekInfo(String userId) {

        StringBuilder stringBuilder = new StringBuilder();
        // The user id is the final path segment, after "/adapter/geek/".
        stringBuilder.append( YOUNG_MAN ).append( "/adapter/geek/" ).append( userId );
        return stringBuilder.toString();
    }

    public static final String querryDeviceInfoByQRcode(String productNo, String oid) {

        StringBuilder stringBuilder = new StringBuilder();
        // e.g. ("P", "O") gives "/product/P/oid/O" after the auto-config base.
        stringBuilder.append( AUTO_CONFIG_URL ).append( "/product/" ).append( productNo ).append( "/oid/" ).append( oid );
        return stringBuilder.toString();
    }

    public static final String querryDeviceInfoByProdNo(String type, String prodNo) {

        StringBuilder stringBuilder = new StringBuilder();
        // Uses the same "/product/" prefix as the QR-code lookup, but the second literal segment
        // is "prodNo", e.g. ("T", "N") gives "/product/T/prodNo/N".
        stringBuilder.append( AUTO_CONFIG_URL ).append( "/product/" ).append( type ).append( "/prodNo/" ).append( prodNo );
        return stringBuilder.toString();
    }

    /**
     * 按手机号查询用户权限
     * 
     * @param mobile
     * @return
     */
    public static final String querryUserPermissionByMobile(String mobile) {

        StringBuilder builder = new StringBuilder();
        // The mobile number is placed directly in the path without encoding.
        builder.append( AUTO_CONFIG_URL ).append( "/cornerType/" ).append( mobile );
        return builder.toString();
    }

    /**
     * 按手机号和 oid 查询设备信息
     * 
     * @param mobile
     * @param oid
     * @return
     */
    public static final String querryDeviceInfoByOID(String mobile, String oid) {

        StringBuilder builder = new StringBuilder();
        // Extends the permission path with "/oid/" and the oid, e.g. ("M", "O") gives
        // "/cornerType/M/oid/O".
        builder.append( AUTO_CONFIG_URL ).append( "/cornerType/" ).append( mobile ).append( "/oid/" ).append( oid );
        return builder.toString();
    }

    /**
     * 获取产品回收周期
     */
    public static String queryColProgramCloNumber() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append( HIGH_END ).append( "/queryColProgram" );
        return stringBuilder.toString();
    }

    public static String queryScanHistory() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append( HIGH_END ).append( "/queryScanHistory" );
        return stringBuilder.toString();
    }

    public static String getWashingTips() {

        StringBuilder builder = new StringBuilder();
        // Ends with "?id=", so the caller must append the id for the URL to name a tip.
        builder.append( AUTO_CONFIG_URL ).append( "/static/detail.html?id=" );
        return builder.toString();
    }

    public static String getWaterAndDeletricH5() {

        // Delegates on each call, so the address follows the environment current at the call
        // rather than the one at class initialization.
        return waterElectH5();
    }

    public static final String getFeedBackCMS() {

        return feedBackCMS();
    }

    private static String waterElectH5() {

        // Under OPEN the switch leaves this empty, so the method returns ""; all three listed
        // environments use plain http here.
        String websphereURL = "";
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case DEBUG:
                websphereURL = "http://203.0.113.10:7410/smartwasher/static/waterElce.html";
                break;
            case VERIFY:
                websphereURL = "http://203.0.113.20:7410/smartwasher/static/waterElce.html";
                break;
            case PRODUCT:
                websphereURL = "http://cloud.example:7410/smartwasher/static/waterElce.html";
                break;
            default:
                break;
        }
        return websphereURL;
    }

    public static String connectToGatewayURL() {

        // Host only, without scheme or port; the port comes from connectToGatewayPort. Both read
        // the environment on each call, so they match only if it is not changed between the two
        // calls.
        String websphereURL = "";
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case DEBUG:
                websphereURL = "dev-gateway.example";
                break;
            case VERIFY:
                websphereURL = "203.0.113.20";
                break;
            case PRODUCT:
                websphereURL = "gateway.example";
                break;
            default:
                break;
        }
        return websphereURL;
    }

    public static int connectToGatewayPort() {

        // Stays 0 under OPEN; VERIFY and PRODUCT share the same port.
        int websphereURL = 0;
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case DEBUG:
                websphereURL = 56821;
                break;
            case VERIFY:
                websphereURL = 56811;
                break;
            case PRODUCT:
                websphereURL = 56811;
                break;
            default:
                break;
        }
        return websphereURL;
    }

    private static String feedBackCMS() {

        String websphereURL = "";
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case DEBUG:
                websphereURL = "http://203.0.113.10";
                break;
            case VERIFY:
                websphereURL = "http://203.0.113.20";
                break;
            case PRODUCT:
                websphereURL = "http://cloud.example";
                break;
            default:
                break;
        }
        // The suffix is added after the switch, so under OPEN the result is the bare path
        // "/afterservice/h5/feedback.html".
        return websphereURL + "/afterservice/h5/feedback.html";
    }

    private static String updateUserInfoBaseURL() {

        String url = "";
        switch ( UrlAutoConfigServerConst.getEnvironment() ) {
            case DEBUG:
                url = "http://203.0.113.10/afterservice";
                break;
            case VERIFY:
                url = "https://203.0.113.20/afterservice";
                break;
            case PRODUCT:
                url = "https://cloud.example/afterservice";
                break;
            default:
                break;
        }
        return url;
    }

    public static String updateUserInfo() {

        StringBuilder builder = new StringBuilder();
        // Uses UPDATE_USERINFO_URL as resolved at class initialization, so a later setEnvironment
        // does not move this address, unlike getFeedBackCMS on the same after-service hosts.
        builder.append( UPDATE_USERINFO_URL ).append( "/feedback/update/" );
        return builder.toString();
    }
}
