/*
 * Sets up process-wide state when the app process starts. onCreate stores the instance and
 * application context in static fields, then loads the saved backend environment, installs a
 * current user, sets up crash capture and log switches, creates the request singletons and
 * configures the user-center SDK. Order matters here: the environment is set before
 * initUserCenterSdk switches on it, and context is assigned before initLogSetting reads it through
 * isApkDebugable. The class also keeps static lists of activities (a main stack and a
 * device-binding list) that can be finished in bulk, plus a per-instance list of standby-strategy
 * dialog activities that are removed by title.
 */
package com.galdarix.uhome.wash.application;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.xiaoneng.activity.ChatActivity;
import cn.xiaoneng.uiapi.Ntalker;
import cn.xiaoneng.xpush.XPush;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v1.HaierOpenApiV1Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.businesslogic.model.UserBase;
import com.galdarix.uhome.wash.businesslogic.model.UserProfile;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.log.CrashHandler;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.user.center.UserCenterConfig;
import com.galdarix.user.center.model.AccessToken;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.ClientTokenCallHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HaierWashApplication extends com.galdarix.uhome.wash.activity.HaierLobbyApplication {

    /**
     * Assigned in onCreate, so getInstance returns null before the framework has called it.
     */
    private static HaierWashApplication instance;

    public static HaierWashApplication getInstance() {
        return instance;
    }

    private static final String TAG = HaierWashApplication.class.getSimpleName();
    /**
     * Activity stack filled by addActivity, with the last element treated as the top. Entries are
     * removed only by deleteTopActivity and destroyActivity.
     */
    private static List<Activity> activitys = new ArrayList<>();
    public static Context context;

    /**
     * Activities of the device-binding flow, which destroyTempActivity finishes together apart
     * from the main stack.
     */
    private static List<Activity> bindDeviceActivitys = new ArrayList<>();

    //新的待机策略提示框
    private List<Activity> newStandbyStrategyActivityDialogs = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that code reached from the rest of onCreate can already use
        // getInstance.
        instance = this;

        // This must come before initLogSetting, because isApkDebugable reads this static field;
        // while it is null that method catches the exception and reports a non-debuggable build.
        context = getApplicationContext();

        //初始化环境配置
        initEnvironment();

        //初始化user
        User user = new User(new UserBase(), new UserProfile());
        // Starts the user as new, empty UserBase and UserProfile objects, so a current user exists
        // before any login.
        UserManager.getInstance().setCurrentUser(user);

        // SharedPreferences
        SPUtils.getInstance();

        //开启全局异常捕获
        CrashHandler.getInstance().init(this);

        //初始化日志配置
        initLogSetting();

        // 初始化App
        HaierAutoConfigApiRequest.getInstance(this);
        HaierOpenApiV1Request.getInstance(this);
        HaierCommonRequest.getInstance(this);

        HaierOpenApiV2Request.getInstance(this);

        // Runs after initEnvironment because it picks its domains from
        // EnvironmentConst.getEnvironment().
        initUserCenterSdk();
        //初始化小能客服相关
        //初始化sdk,第一个参数是Application的Context,第二个参数是app唯一标识,第三个参数是Appkey
        Ntalker.getBaseInstance().initSDK(this, "YOUR_SITE_ID", "YOUR_APP_KEY");
        //设置“通知栏消息推送”消息的点击动作
        XPush.setNotificationClickToActivity(context, ChatActivity.class);
    }

    private void initEnvironment() {

        EnvironmentConst.Environment environment = UCloudSPUtil.getInstance(this).getEnvironment();

        EnvironmentConst.setEnvironment(environment);
        // Writes back the value just read, so the stored environment stays the same.
        UCloudSPUtil.getInstance(this).saveEnvironment(environment);

        //读取保存的Config环境,随后固定使用正式环境
        EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE autoConfigEnvironmentType = UCloudSPUtil.getInstance(this)
                .getAutoConfigEnvironmentType();
        EnvironmentConst.setAutoConfigEnvironmentType(autoConfigEnvironmentType);
        // Replaces the value set on the previous line, so the in-memory auto-config type is always
        // PRODUCT, while the next line saves the originally read type unchanged.
        EnvironmentConst.setAutoConfigEnvironmentType(EnvironmentConst.AUTO_CONFIG_ENVIRONMENT_TYPE.PRODUCT);
        UCloudSPUtil.getInstance(this).saveAutoConfigEnvironmentType(autoConfigEnvironmentType);
        // Chat SDK debugging is on only for DEBUG; OPEN, VERIFY and PRODUCT all turn it off.
        if (environment == EnvironmentConst.Environment.DEBUG) {
            //测试环境下开启小能调试
            Ntalker.getBaseInstance().enableDebug(true);
        } else {
            Ntalker.getBaseInstance().enableDebug(false);
        }
    }

    private void initUserCenterSdk() {

        String domain = "";
        String oAuthDomain = "";
        // OPEN and DEBUG use the staging host for both prefixes. VERIFY and PRODUCT share the
        // OAuth host but differ in the normal request domain.
        switch (EnvironmentConst.getEnvironment()) {
            case OPEN:
            case DEBUG:
                oAuthDomain = "http://auth-staging.example";
                domain = "http://auth-staging.example";
                break;
            case VERIFY:
                oAuthDomain = "https://auth-main.example";
                domain = "https://auth-verify.example";
                break;
            case PRODUCT:
                oAuthDomain = "https://auth-main.example";
                domain = "https://api-gateway.example";
                break;
            default:
                break;
        }
        UserCenterConfig.getInstance().setOauthDomain(oAuthDomain);//此域名为oauth的请求的URL的前缀
        UserCenterConfig.getInstance().setDomain(domain);//此域名为普通请求的URL的前缀

        L.i("domain : " + domain
                + "\noAuthDomain"
                + oAuthDomain
                + "\nNetConstants.userCenterClientId : "
                + NetConstants.userCenterClientId
                + "\nNetConstants.clientId : "
                + NetConstants.clientId
                + "\nNetConstants.appId : "
                + NetConstants.appId
                + "\nUhomeSign : "
                + AppUtil.getUhomeSign(context));
        // Registers the client ids, secret, app id and app signature with the SDK, then requests a
        // client access token asynchronously; either outcome is only logged.
        UserCenterApi.initUserCenter(this,//设置oauth登录
                NetConstants.userCenterClientId,
                NetConstants.userCenterClientSecret,
                NetConstants.clientId,
                NetConstants.appId,
                AppUtil.getUhomeSign(context));
        UserCenterApi.clientAccessToken(new ClientTokenCallHandler() {
            @Override
            public void onSuccess(AccessToken accessToken) {
                Log.e("onSuccess", "client access token received");
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e("onFailed", baseError.getError() + " " + baseError.getError_description());
            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so the secondary dex files are loaded before
        // onCreate and before any class in them is used.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static void addActivity(Activity activity) {
        activitys.add(activity);
    }

    public static void addTempActivity(Activity activity) {
        bindDeviceActivitys.add(activity);
    }

    /**
     * With an empty stack this asks for index -1 and throws IndexOutOfBoundsException.
     */
    public static Activity getTopActivity() {
        return activitys.get(activitys.size() - 1);
    }

    /**
     * Removes only the list entry; the activity itself is not finished. Throws on an empty stack,
     * as getTopActivity does.
     */
    public static void deleteTopActivity() {
        activitys.remove(activitys.size() - 1);
    }

    /**
     * Finishes each activity that is not already finishing, then clears the list so the same
     * activities are not handled again.
     */
    public static void destroyTempActivity() {
        if (bindDeviceActivitys.size() > 0) {
            for (Activity activity : bindDeviceActivitys) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            bindDeviceActivitys.clear();
        }
    }

    /**
     * Clears the bind-device list first, then the main stack. An activity held in both lists is
     * finished once, since isFinishing is already true on the second pass.
     */
    public static void destroyActivity() {
        destroyTempActivity();
        if (activitys.size() > 0) {
            for (Activity activity : activitys) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            activitys.clear();
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 新的待机策略Dialog
     */
    public void addNewStandbyStrategyActivityDialogs(Activity dialog) {
        // The contains check keeps each dialog in the list at most once.
        if (!newStandbyStrategyActivityDialogs.contains(dialog)) {
            newStandbyStrategyActivityDialogs.add(dialog);
        }
    }

    public void removeNewStandbyStrategyActivityDialog(Activity dialog) {
        if (newStandbyStrategyActivityDialogs != null && newStandbyStrategyActivityDialogs.contains(dialog)) {
            newStandbyStrategyActivityDialogs.remove(dialog);
        }
    }

    /**
     * Matches dialogs by an activity title equal to the given mac string, so every dialog with
     * that title is finished and dropped. Iterator.remove lets entries be removed during the loop
     * without a ConcurrentModificationException.
     */
    public void removeNewStandbyStrategyActivityDialogs(String mac) {//新的待机策略Dialog
        if (!newStandbyStrategyActivityDialogs.isEmpty()) {
            for (Iterator<Activity> iterator = newStandbyStrategyActivityDialogs.iterator(); iterator.hasNext(); ) {
                Activity dialog = iterator.next();
                if (dialog.getTitle().equals(mac)) {
                    L.d(TAG, "取消dialog,mac=" + dialog.getTitle());
                    if (!dialog.isFinishing()) {
                        dialog.finish();
                    }

                    iterator.remove();
                }
            }
        }
    }

    private void initLogSetting() {
        // Debug builds force both log switches on and save true. Other builds use the saved
        // switch.
        if (isApkDebugable()) {
            L.setLoggable(true);
            UpCloudL.setLoggable(true);
            //初始化配置日志开关
            SPUtils.getInstance().saveLogSwitch(true);
        } else {
            L.setLoggable(SPUtils.getInstance().getLogSwitch());
            UpCloudL.setLoggable(SPUtils.getInstance().getLogSwitch());
        }
    }

    /**
     * 判断程序是否为调试模式
     */
    public static boolean isApkDebugable() {
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            // FLAG_DEBUGGABLE mirrors the manifest's debuggable attribute, and the bitwise AND
            // tests only that bit.
            return (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            L.e(e.toString());
        }
        // Reached when getApplicationInfo throws, for example while context is still null.
        return false;
    }

    /**
     * 首页左滑页面是否已加载
     */
    public static boolean isSlidingPageLoadFinish() {
        for (Activity activity : activitys) {
            // Compares simple class names only, so it returns true as soon as any registered
            // activity has the simple name SlidingActivity.
            if (activity.getClass().getSimpleName().equals(SlidingActivity.class.getSimpleName())) {
                return true;
            }
        }

        return false;
    }
}
