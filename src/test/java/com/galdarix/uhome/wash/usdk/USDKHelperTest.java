/*
 * Tests USDKHelper against devices named in system properties. setUp lists two configured devices
 * and one unconfigured one, then restarts the helper's SDK and expects RET_USDK_OK; tearDown stops
 * it and clears the properties. getDevices(true, null) is expected to hold the entry labelled drum
 * but not the one labelled not a washer. A successful AP configuration is expected to add the
 * unconfigured device to that list and to notify the list listener.
 */
package com.galdarix.uhome.wash.usdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The older device helper over the washer SDK stand-in, with the washers a test names in "usdk.devices". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class USDKHelperTest {
    private static final String DRUM = "101c12002400081005010021800067000000eb00000000000000000000000000";
    private static final String OTHER = "101c12002400081006010021800067000000eb00000000000000000000000000";

    private USDKHelper helper;

    @Before
    public void setUp() {
        System.setProperty("usdk.devices.file", "none");
        // Each entry is MAC, type and label separated by commas, and entries are separated by
        // semicolons.
        System.setProperty("usdk.devices", "0007A8200001," + DRUM + ",drum;0007A8200003," + OTHER + ",not a washer");
        // Uses the same type as the first device but appears only after an AP configuration
        // succeeds.
        System.setProperty("usdk.devices.unconfigured", "0007A8200002," + DRUM + ",drum");
        helper = USDKHelper.getInstance(RuntimeEnvironment.getApplication());
        // Stopping first means startSDKSync always runs from a stopped state, whatever a previous
        // test left in the shared instance.
        helper.stopSDKSync();
        assertEquals(uSDKErrorConst.RET_USDK_OK, helper.startSDKSync());
    }

    /** Puts the washer stand-in back on its default washers for the tests that follow. */
    @After
    public void tearDown() {
        helper.stopSDKSync();
        System.clearProperty("usdk.devices.file");
        System.clearProperty("usdk.devices");
        System.clearProperty("usdk.devices.unconfigured");
    }

    /**
     * A linear search by MAC that returns false for an empty list.
     */
    private static boolean has(List<uSDKDevice> list, String mac) {
        for (uSDKDevice d : list) {
            if (mac.equals(d.getDeviceMac())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startListsOnlyTheWashers() {
        List<uSDKDevice> washers = helper.getDevices(true, null);
        assertTrue(has(washers, "0007A8200001"));
        assertFalse(has(washers, "0007A8200003"));
    }

    @Test
    public void apConfigurationWithoutRouterNameFailsAndWithItAddsTheWasher() {
        uSDKDeviceConfigInfo info = helper.getDeviceConfigInfo();
        assertNotNull(info);
        // A null router name is refused with RET_USDK_INVALID_PARA_ERR, and the unconfigured
        // device stays out of the list.
        assertEquals(uSDKErrorConst.RET_USDK_INVALID_PARA_ERR, helper.updateAPInfoOnCurrentDevice(null, "pw", "", info));
        assertFalse(has(helper.getDevices(true, null), "0007A8200002"));

        assertEquals(uSDKErrorConst.RET_USDK_OK, helper.updateAPInfoOnCurrentDevice("home", "pw", "", info));
        assertTrue(has(helper.getDevices(true, null), "0007A8200002"));
    }

    /** A screen's device list listener hears the list with the washer that the configuration added. */
    @Test
    public void theDeviceListListenerHearsTheAddedWasher() throws Exception {
        List<List<uSDKDevice>> heard = new CopyOnWriteArrayList<List<uSDKDevice>>();
        // A CopyOnWriteArrayList lets listener calls add lists while the polling below iterates
        // over them.
        helper.setOnDeviceListChangedListener(heard::add);
        try {
            assertEquals(uSDKErrorConst.RET_USDK_OK, helper.updateAPInfoOnCurrentDevice("home", "pw", "", helper.getDeviceConfigInfo()));
            JobSupport.until(() -> heard.stream().anyMatch(list -> has(list, "0007A8200002")));
        } finally {
            // The listener is cleared in finally so later tests do not keep adding into this list.
            helper.setOnDeviceListChangedListener(null);
        }
    }
}
