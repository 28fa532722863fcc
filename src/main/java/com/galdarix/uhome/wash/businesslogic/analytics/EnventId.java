/*
 * Lists the analytics event identifiers as string constants, grouped by screen or flow under the
 * Chinese section comments. Most values follow the pattern HW_<Screen>_<Action>. Interface fields
 * are implicitly public static final, and because each one is initialised from a literal it is a
 * compile-time constant that callers inline. After a value changes, every class that uses it must
 * be recompiled. The string value, not the Java field name, is the event id, so a field can be
 * renamed freely, but editing a value changes the id being recorded.
 */
package com.galdarix.uhome.wash.businesslogic.analytics;

/**
 * 各种事件id
 */
public interface EnventId {
    //首页
    public static final String HW_MAIN_MESSAGE = "HW_Main_Message";
    /**
     * Main page events. Field names and values do not always match in spelling; HW_MAIN_TO_SMAET
     * holds "HW_Main_ToSmart".
     */
    public static final String HW_MAIN_RELOAD_CONFIG = "HW_Main_ReloadConfig";
    public static final String HW_MAIN_BIND_DEVICE = "HW_Main_bindDevice";
    public static final String HW_MAIN_EXPERIENCE = "HW_Main_experience";
    public static final String HW_MAIN_TO_SMAET = "HW_Main_ToSmart";

    //智能页
    public static final String HW_SMART_TO_WISDOM_VC = "HW_Smart_toWisdomVC";
    /**
     * Smart page actions. HW_SMART_CANCLE_WASSH holds "HW_Smart_cancleWash", so the field name and
     * its value differ.
     */
    public static final String HW_SMART_TO_EXCLUSIVE_VC = "HW_Smart_toExclusiveVC";
    public static final String HW_SMART_POWER_OFF = "HW_Smart_powerOff";
    public static final String HW_SMART_TO_SEGMENT_VC = "HW_Smart_toSegmentVC";
    public static final String HW_SMART_WASH_DRY = "HW_Smart_washDry";
    public static final String HW_SMART_CANCLE_WASSH= "HW_Smart_cancleWash";
    public static final String HW_SMART_START_PAUSE = "HW_Smart_StartPause";
    public static final String HW_SMART_GROUP_START = "HW_Smart_GroupStart";
    public static final String HW_SMART_WASH_SHAKE = "HW_Smart_washShake";
    public static final String HW_SMART_VERTICAL_PROGRAM_VC = "HW_Smart_toVerticalProgramVC";
    public static final String HW_SMART_HORIZONTAL_PROGRAM_VC = "HW_Smart_toHorizontalProgramVC";
    public static final String HW_SMART_KIT = "HW_Smart_kit";


    //YoungMain页
    public static final String HW_YOUNGMAIN_TO_MACHING_CARD_VC = "HW_YoungMain_toMachineCardVC";
    /**
     * YoungMain page events. Some field names diverge from their values, for example
     * HW_YOUNGMAIN_TO_WASHING_HISTORY_VC holds "HW_YoungMain_toWashHistoryVC".
     */
    public static final String HW_YOUNGMAIN_TO_DELETE_CARDS_VC = "HW_YoungMain_toDeleteCardsVC";
    public static final String HW_YOUNGMAIN_TO_GEEK_VC = "HW_YoungMain_toGeekVC";
    public static final String HW_YOUNGMAIN_SHOP = "HW_YoungMain_shop";
    public static final String HW_YOUNGMAIN_TO_WASHING_HISTORY_VC = "HW_YoungMain_toWashHistoryVC";
    public static final String HW_YOUNGMAIN_POWER_OFF = "HW_YoungMain_powerOff";
    public static final String HW_YOUNGMAIN_WASHING_VIEW = "HW_YoungMain_washingView";
    public static final String HW_YOUNGMAIN_TO_VIOCEVIEW_CONTROLLER = "HW_YoungMain_toVoiceViewController";
    //独立洗
    public static final String HW_EXCLUSIVE_SCAN_HELP = "HW_ExclusiveScan_help";
    public static final String HW_EXCLUSIVE_SCAN_SCAN = "HW_ExclusiveScan_scan";
    public static final String HW_EXCLUSIVE_SCAN_TO_CLOTHCABINET_VC = "HW_ExclusiveScan_toClothCabinetVC";

    //绑定监听点
    public static final String HW_SEARCH_MODEL_QUEARY_BIND_INFO = "HW_SearchModel_QueryBindINfo";//绑定首页搜索型号后，查询绑定信息
    /**
     * Steps of the device-binding flow, which mostly come in success and failure pairs for bind
     * info, the model list, smart link, softap and binding itself.
     */
    public static final String HW_FINDDEVICEMODEL_NEXT = "HW_FindDeviceModel_Next";
    public static final String HW_CONNECTDEVICE_CANCEL = "HW_ConnectDevice_Cancel";
    public static final String HW_CONNECTDEVICE_BINDSUCCESS = "HW_ConnectDevice_BindSuccess";
    public static final String HW_CONNECTDEVICE_SMARTLINKSUCCESS = "HW_ConnectDevice_SmartLinkSuccess";
    public static final String HW_CONNECTDEVICE_SMARTLINKFAIL = "HW_ConnectDevice_SmartLinkFail";
    public static final String HW_CONNECTDEVICE_BINDFAIL = "HW_ConnectDevice_BindFail";
    /**
     * Four choices offered after a binding failure: retry, feedback, cancel or other.
     */
    public static final String HW_BINDFAIL_RETRY = "HW_BindFail_Retry";
    public static final String HW_BINDFAIL_FEEDBACK = "HW_BindFail_Feedback";
    public static final String HW_BINDFAIL_CANCEL= "HW_BindFail_Cancel";
    public static final String HW_BINDFAIL_OTHER = "HW_BindFail_Other";
    public static final String HW_FINDDEVICE_NEXT = "HW_FindDevice_Next";
    public static final String HW_SELECTDEVICEMODEL_QUERYLISTFAIL = "HW_SelectDeviceModel_QueryListFail";
    public static final String HW_SELECTDEVICEMODEL_QUERYLISTSUCCESS = "HW_SelectDeviceModel_QueryListSuccess";
    public static final String HW_SELECTDEVICEMODEL_QUERYBINDINFOSUCCESS = "HW_SelectDeviceModel_QueryBindInfoSuccess";
    public static final String HW_SELECTDEVICEMODEL_QUERYBINDINFOFAIL = "HW_SelectDeviceModel_QueryBindInfoFail";
    public static final String HW_CONNECTDEVICEWIFI_NEXT = "HW_ConnectDeviceWifi_Next";
    public static final String HW_TOCONNECTDEVICEWIFI_DONE = "HW_ToConnectDeviceWifi_Done";
    public static final String HW_DEVICECONNECTWIFI_SOFTAPFAIL = "HW_DeviceConnectWifi_SoftapFail";
    public static final String HW_DEVICECONNECTWIFI_SOFTAPSUCCESS = "HW_DeviceConnectWifi_SoftapSuccess";
    public static final String HW_TOCONNECTHOMEWIFI_DONE = "HW_ToConnectHomeWifi_Done";


    //设置模块
    public static final String HW_SETPAGE_BINDDEVICE = "HW_SetPage_BindDevice";

    //洗衣智囊
    public static final String HW_WISDOM_COMMIT = "HW_Wisdom_commit";

    //数据统计
    public static final String HW_AD_PAGE = "HW_AdPage";//数据统计广告页面


    //左边框页面
    public static final String HW_LEFT_MAIN = "HW_Left_Main";//首页
    /**
     * Left drawer entries, one for each destination named in the trailing comments.
     */
    public static final String HW_LEFT_SETTING = "HW_Left_setting";//设置
    public static final String HW_LEFT_HYDROP_POWER = "HW_Left_HydropPower";//节能报告
    public static final String HW_LEFT_COMMON_PROBLEM = "HW_Left_CommonProblem";//常见问题
    public static final String HW_LEFT_FEEDBACK = "HW_Left_Feedback";//意见反馈

    //扫一扫
    public static final String HW_SCANCODE_SUCCESS = "HW_ScanCode_Success";//扫码成功
    /**
     * Scan results are recorded as separate success and failure events.
     */
    public static final String HW_SCANCODE_FAIL = "HW_ScanCode_Fail";//扫码失败

    //自动绑定
    public static final String HW_AUTO_BIND = "HW_autoBind";//自动绑定按钮点击

    //扫一扫绑定
    public static final String HW_SCAN_BIND_SCAN_BIND = "HW_ScanBind_ScanBind";
    /**
     * The two alternatives offered on the scan-bind page besides scanning, plus its help entry.
     */
    public static final String HW_SCAN_BIND_MANUALLY = "HW_ScanBind_Manually";
    public static final String HW_SCAN_BIND_HELP = "HW_ScanBind_Help";

    //登录页
    public static final String HW_LOGIN_QUICK = "HW_Login_Quick";
    /**
     * Login page events. HW_LOGIN_THIRD holds the same string as the three platform-named fields
     * above it.
     */
    public static final String HW_LOGIN_NORMAL = "HW_Login_Normal";
    public static final String HW_LOGIN_REGISTER = "HW_Login_Register";
    public static final String HW_LOGIN_FIND_PWD = "HW_Login_FindPwd";
    public static final String HW_LOGIN_THIRD_WECHAT = "HW_Login_Third";
    public static final String HW_LOGIN_THIRD_QQ = "HW_Login_Third";
    public static final String HW_LOGIN_THIRD_SINA = "HW_Login_Third";
    public static final String HW_LOGIN_THIRD = "HW_Login_Third";


    //注册页
    public static final String HW_REGISTER_GET_CODE = "HW_Register_getCode";
    /**
     * The two registration steps: requesting a verification code and submitting the form.
     */
    public static final String HW_REGISTER_COMMIT = "HW_Register_Commit";


}
