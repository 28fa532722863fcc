/*
 * Application subclass for the app's process. It installs a crash handler and gives the device
 * controller the application context. It seeds the wash database on a background thread, passes
 * the device controller to the data manager, sets up two notification helpers and records the
 * version name. The constructor stores the instance in a static field so that static intent
 * builders, called from notification code, have a context. createViewInfoIntent always targets the
 * information detail screen. createViewRemindInfoIntent targets whichever activity class name was
 * last recorded, and it reads the data manager that onCreate assigns.
 */
package com.galdarix.uhome.wash.activity;

import android.support.multidex.MultiDexApplication;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.galdarix.uhome.wash.activity.info.InformationCenterDetailActivity;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.controller.info.CatchException;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.remind.PushRemindNotification;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.data.db.WashDBFactory;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.push.info.PushMessageNotification;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.log;

public class HaierLobbyApplication extends MultiDexApplication {
    private static final String TAG = HaierLobbyApplication.class.getSimpleName();
    /**
     * Public static flag that starts true; no code in this class reads or changes it.
     */
    public static boolean isAppNeedSendStart = true;
    /**
     * Stays empty until onCreate fills it; a failed package lookup leaves it empty.
     */
    public static String VERSION_NAME = "";

    protected static HaierLobbyApplication mInstance;

    /**
     * The framework creates the Application before any component, so mInstance is set before
     * onCreate and before any activity runs.
     */
    public HaierLobbyApplication() {
        mInstance = this;
    }

    public static HaierLobbyApplication getInstance() {
        return mInstance;
    }

    /**
     * Static and null until onCreate assigns it; createViewRemindInfoIntent dereferences it only
     * when the target is the main screen.
     */
    private static WashDataMgr mWashDataMgr;

    public PushMessageNotification mNotificationMgr;
    public PushRemindNotification mRemindNotificationMgr;

    @Override
    public void onCreate() {
        super.onCreate();
        // 设置捕获到异常的回调对象
        Thread.setDefaultUncaughtExceptionHandler(new CatchException(this));

        // The singleton gets the Application as its context and is later handed to the data
        // manager, so both share one controller.
        UsdkDeviceCtrler usdkDeviceCtrler = UsdkDeviceCtrler
                .getInstance();
        usdkDeviceCtrler.setContext(this);

        // Seeding runs off the main thread and is not awaited, so onCreate and the first activity
        // may run before the initial rows exist.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        WashDBFactory.createWashDB(
                                getApplicationContext())
                                .insertWashInitDatas();
                    }
                }
        ).start();

        RemindCtrler.getInstance().setContext(
                getApplicationContext());
        mWashDataMgr = WashDataMgrFactory
                .getWashDataMgr(this);

        
        
        mWashDataMgr.setUsdkDeviceCtrler(usdkDeviceCtrler);

        mNotificationMgr = PushMessageNotification.init(this);
        mRemindNotificationMgr = PushRemindNotification.init(this);
        
        PackageManager mPackageManager = this.getPackageManager();
        try {
            VERSION_NAME = mPackageManager.getPackageInfo(
                    this.getPackageName(), 0).versionName;
            
            // Drops the first character, e.g. a versionName of "V3.2" becomes "3.2";
            // TextUtils.isEmpty also skips a null name, and a one-character name becomes "".
            if (!TextUtils.isEmpty(VERSION_NAME)) {
            	VERSION_NAME = VERSION_NAME.substring(1);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Defaults to the main screen's class name until setCurrentActivityClassName replaces it;
     * createViewRemindInfoIntent resolves it by reflection.
     */
    private static String mClassName = MainActivity.class.getName();

    /**
     * The value is not checked; a null or empty name makes createViewRemindInfoIntent return null,
     * and an unknown name does the same after the lookup fails.
     */
    public void setCurrentActivityClassName(String className) {
        mClassName = className;
    }

    /**
     * Uses the static instance as the context for setClass, so it works from code that holds no
     * context of its own.
     */
    public static Intent createViewInfoIntent(long row_id, String msgType,
                                              String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW, null);

        intent.setClass(mInstance, InformationCenterDetailActivity.class);
        intent.putExtra(
                "row_id",
                row_id);
        intent.putExtra(
                "message_type",
                msgType);
        intent.putExtra(
                "title_type",
                type);
        intent.putExtra(Config.FROM_NOFIFICATION,
                Config.INTOFROMNOTIFICATION_OR_DIALOG);
        return intent;
    }

    public static Intent createViewRemindInfoIntent() {
        log.i("====XXX===nnn==createViewRemindInfoIntent===" + mClassName);
        Intent intent = new Intent("");
        try {
            // An empty or null class name skips everything and falls through to return null.
            if (!TextUtils.isEmpty(mClassName)) {

                // A name that no longer resolves throws ClassNotFoundException, which is caught
                // below, so the method returns null.
                Class activityClass = Class.forName(mClassName);
                log.i("===XXX==go==MainActivity=HaierLobbyApplication=createViewRemindInfoIntent=");
                if (mClassName.equals(MainActivity.class.getName())) {
                    log.i("====XXX===nnn==createViewRemindInfoIntent===" + mClassName);
					//主页面
                    if (!mWashDataMgr.isAppRunning()) {
                        log.i("====XXX===nnn==createViewRemindInfoIntent===" + mClassName);
                        intent.putExtra("app_running", "app_not_running");
                    }

                }
                intent.setClass(mInstance, activityClass);
                // With SINGLE_TOP, an instance already on top of the task receives the intent
                // through onNewIntent instead of being created again.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(Config.FROM_NOFIFICATION,
                        Config.INTOFROMNOTIFICATION_OR_DIALOG);

                return intent;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Callers must handle null, which is returned both for an empty name and for a class that
        // cannot be loaded.
        return null;
    }

}
