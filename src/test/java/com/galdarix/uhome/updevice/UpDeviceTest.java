/*
 * Tests the device layer of UpUSdkProtocol, UpDeviceFactory and UpDevice over the washer SDK,
 * whose washers are chosen through system properties. setUp sets the properties, stops any running
 * SDK and starts it again, and tearDown stops it and clears them. The tests check that a listed
 * washer is ready, that a written attribute reaches the device and its change listener, and that
 * configuration needs a router name.
 */
package com.galdarix.uhome.updevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceChangeNotificationCallBack;
import com.galdarix.uhome.updevice.device.UpDeviceFactory;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.device.model.UpCloudDeviceType;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.updevice.protocol.UpUSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceConfigModeConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** The device layer over the washer SDK stand-in, with the washers a test names in "usdk.devices". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpDeviceTest {
    private static final String DRUM = "101c12002400081005010021800067000000eb00000000000000000000000000";

    private Context context;
    private UpUSdkProtocol sdk;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Set before startSdk: 0007A8100001 is expected in the list at once, and 0007A8100002 only
        // after a configuration succeeds.
        System.setProperty("usdk.devices.file", "none");
        System.setProperty("usdk.devices", "0007A8100001," + DRUM + ",C1 HDU75G3");
        System.setProperty("usdk.devices.unconfigured", "0007A8100002," + DRUM + ",C1 HDU75G3");
        sdk = UpUSdkProtocol.getInstance(context);
        // Stopped before starting, so each test starts the SDK afresh after its own properties are
        // set.
        sdk.stopSdk();
        assertEquals(UpDeviceError.OK, sdk.startSdk(context).getError());
    }

    /** Puts the washer stand-in back on its default washers for the tests that follow. */
    @After
    public void tearDown() {
        sdk.stopSdk();
        System.clearProperty("usdk.devices.file");
        System.clearProperty("usdk.devices");
        System.clearProperty("usdk.devices.unconfigured");
    }

    /**
     * Linear search of the SDK's current device list by MAC; a washer absent from the list gives
     * false.
     */
    private static boolean listed(UpSdkProtocol sdk, String mac) {
        for (uSDKDevice d : sdk.getDeviceList()) {
            if (mac.equals(d.getDeviceMac())) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (commands run on a device's own thread). */
    private static void await(AtomicInteger count, int n) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. Unlike Answer.until, it never fails on
        // timeout, so a missing answer only shows in the assertions that follow.
        for (int i = 0; i < 500 && count.get() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void startListsTheWashersOfTheSetting() {
        assertTrue(listed(sdk, "0007A8100001"));
        assertEquals(UpSdkDeviceStatusConst.READY, sdk.getDeviceStatus("0007A8100001"));
    }

    @Test
    public void writtenAttributeReachesTheDeviceAndItsListener() throws Exception {
        UpCloudDevice cloud = new UpCloudDevice("id1", "0007A8100001", "washer", null, null, null,
                new UpCloudDeviceType("5", "1", "", DRUM), null, null);
        // The subclass only supplies generate, which returns null; createDevice is still expected
        // to return a device, which the calls below use.
        UpDevice device = new UpDeviceFactory() {
            @Override
            protected UpDevice generate(Context c, UpSdkProtocol p, UpCloudDevice d, String typeId) {
                return null;
            }
        }.createDevice(context, sdk, cloud, DRUM);
        final AtomicInteger changes = new AtomicInteger();
        device.subscribeDeviceChangeNotification(new UpDeviceChangeNotificationCallBack() {
            @Override
            public void onDeviceChange(UpDevice d) {
                changes.incrementAndGet();
            }

            @Override
            public void onDeviceAlarm(List<UpSdkDeviceAlarm> alarmList, UpDevice d) {
            }
        });
        // Atomic holders because anonymous classes can only capture final variables and the
        // callbacks may run off the test thread.
        final AtomicReference<UpDeviceResult> result = new AtomicReference<UpDeviceResult>();
        final AtomicInteger answered = new AtomicInteger();
        LinkedHashMap<String, String> cmd = new LinkedHashMap<String, String>();
        // Writes the attribute "20500b" with that same string as value, which getAttributeByName
        // reads back at the end.
        cmd.put("20500b", "20500b");
        device.execDeviceOperation(cmd, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult r) {
                result.set(r);
                answered.incrementAndGet();
            }
        });
        await(answered, 1);
        // Waits for the result first and then for at least one change notification, since both are
        // asserted.
        await(changes, 1);

        assertEquals(UpDeviceError.OK, result.get().getError());
        assertTrue(changes.get() >= 1);
        assertEquals("20500b", device.getAttributeByName("20500b").getValue());
    }

    @Test
    public void configurationWithoutRouterNameFailsAndWithItAddsTheWasher() {
        UpDeviceResult missing = sdk.setDeviceConfigInfo(null, "pw", false, UpSdkDeviceConfigModeConst.SMARTCONFIG, null, context);
        // assertSame requires the very same INVALID constant object, not just an equal one.
        assertSame(UpDeviceError.INVALID, missing.getError());
        assertTrue(!listed(sdk, "0007A8100002"));

        // With a router name, the same call is expected to succeed and add the unconfigured washer
        // from the setUp properties, with its attribute map available.
        UpDeviceResult ok = sdk.setDeviceConfigInfo("home", "pw", false, UpSdkDeviceConfigModeConst.SMARTCONFIG, null, context);
        assertEquals(UpDeviceError.OK, ok.getError());
        assertTrue(listed(sdk, "0007A8100002"));
        assertNotNull(sdk.getDeviceAttributeMap("0007A8100002"));
    }
}
