/*
 * Resets the program's process-wide state around each test through TestLifecycleApplication, which
 * Robolectric calls before and after every test method. made reads a static field so each teardown
 * step runs only where its singleton exists. drop nulls a field so the next getInstance builds a
 * fresh instance. The order matters: requests are cancelled and the user fields cleared first,
 * then the managers are torn down. The SDK is stopped through USDKHelper and then through
 * uSDKManager, and only after that are the fields nulled, so no stop goes through an object
 * already dropped.
 */
package com.galdarix.uhome.wash.application;

import android.app.ActivityManager;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v1.HaierOpenApiV1Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.usdk.api.uSDKManager;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.data.db.WashDBFactory;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.SPUtils;

import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

/**
 * The application of the tests: Robolectric takes "Test" + the manifest's application class when it exists.
 * All tests run in one JVM, where the program's singletons and the washer SDK stand-in outlive each test's
 * application. After each test the program is left as a new process finds it: its cloud requests still under
 * way cancelled (their answers would reach the next test), signed out as the settings' sign-out does it (the
 * standby manager unsubscribed, the device manager gone: it is made again, with a new SDK start, when next
 * used), the washer SDK stopped through each program layer that started it (its washers are read afresh at
 * the next start), the singletons holding the old application's settings and database dropped, and
 * ButterKnife's click debounce open again (the main looper's queue, which would open it, is dropped between tests).
 */
public class TestHaierWashApplication extends HaierWashApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        // as a process that no screen has brought to the front: a test that needs it in front says so
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(getPackageName(), android.os.Process.myPid(), null);
        // The process list is replaced on every test, so a foreground state set by an earlier test
        // never carries over.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        Shadows.shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            // made answers null for a client that was never created, so only existing ones are
            // cancelled. cancelRequests is looked up by name on each object's runtime class, so
            // the four types need no common type here.
            for (Object requests : new Object[] {made(HaierOpenApiV1Request.class, "instance"), made(HaierOpenApiV2Request.class, "instance"),
                    made(HaierAutoConfigApiRequest.class, "instance"), made(HaierNetLib.class, "mNetLib")}) {
                if (requests != null) {
                    requests.getClass().getMethod("cancelRequests").invoke(requests);
                }
            }
            // Cleared before the managers are torn down, so the next test starts with no user id
            // or access token.
            NetConstants.userId = null;
            NetConstants.accessToken = null;
            if (made(StandbyStrategyManager.class, "instance") != null) {
                StandbyStrategyManager.getInstance().unSubscribeAllStandbyChangesListener();
            }
            // Checked through made first, so teardown never calls getInstance on a manager this
            // test never made.
            if (made(DeviceManager.class, "instance") != null) {
                DeviceManager.getInstance().destory();
            }
            if (made(USDKHelper.class, "uSDKHelperInstance") != null) {
                USDKHelper.getInstance(this).stopSDKSync();
            }
            // Stopped whether or not a USDKHelper existed, after the helper's own stop.
            uSDKManager.getSingleInstance().stopSDK();
            // The fields are dropped only after the stops above, which go through these same
            // singletons.
            drop(StandbyStrategyManager.class, "instance");
            drop(USDKHelper.class, "uSDKHelperInstance");
            drop(SPUtils.class, "instance");
            drop(MessageManager.class, "instance");
            drop(DataManager.class, "dataManager");
            drop(UCloudSPUtil.class, "instance");
            drop(WashDBFactory.class, "washDBImpl");
            drop(WashDataMgrFactory.class, "dataMgr");
            // The enabled flag is a private static field reached by class name. Setting it to true
            // lets the first click of the next test through.
            Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field, class or method fails the test run as an AssertionError
            // that wraps the reflection error.
            throw new AssertionError(e);
        }
    }

    /** The singleton that this static field holds, null when the program did not make it. */
    private static Object made(Class<?> type, String field) throws ReflectiveOperationException {
        // The field must be static, since it is read with a null target.
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    /**
     * Nulls a static field so the program makes its singleton anew on next use. A missing field
     * throws NoSuchFieldException.
     */
    private static void drop(Class<?> type, String field) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
