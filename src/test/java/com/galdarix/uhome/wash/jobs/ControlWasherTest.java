/*
 * Binds simulated washers through the washdevice DeviceManager and drives DeviceControlActivity's
 * drum, pulsator and double-drum fragments. It checks what each button writes by reading the
 * attribute values that the SDK device reports. boundWasher is the shared setup: it registers a
 * user, binds one Device, and waits for the bind callback, parameter init and an attached SDK
 * device before making the washer current. A drum's starting attributes can be preset through a
 * system property keyed by its MAC, which is cleared after every test. Start goes through a
 * confirmation dialog fragment tagged DeviceFragmentSTART, which confirm clicks.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceAttribute;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceTypeInfo;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.WashDeviceAdditionalNewActivity;
import com.galdarix.uhome.wash.ui.activity.WashMainProgramActivity;
import com.galdarix.uhome.wash.ui.fragments.DoubleDrumFragment;
import com.galdarix.uhome.wash.ui.fragments.DrumFragment;
import com.galdarix.uhome.wash.ui.fragments.PulsatorFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Control a washer: the drum, pulsator and double-drum control screens drive the simulated washers. */
@RunWith(RobolectricTestRunner.class)
public class ControlWasherTest {

    /**
     * The drum's MAC; it also keys the system property that presets its reported attributes.
     */
    static final String DRUM = "0007A8000001";
    /**
     * The type id the drum is bound with; the pulsator and double-drum binds pass their own.
     */
    static final String DRUM_TYPE = "101c12002400081005010021800067000000eb00000000000000000000000000";

    /** A signed-in user with the washer bound through the program's DeviceManager, its settings loaded and the SDK's washer attached. */
    static UpWashDevice boundWasher(String mac, String mainType, String typeId) throws InterruptedException {
        JobSupport.registeredUser("secret12");
        // One-element arrays let the anonymous callback record results that the test thread reads.
        // done is set on both paths, so the wait ends whichever way the bind answers.
        final String[] failure = new String[1];
        final boolean[] done = new boolean[1];
        // Callers pass main type "5" for the drum and the double drum and "4" for the pulsator.
        Device device = new Device(mac, "washer", new DeviceAttribute("1", ""), new DeviceTypeInfo(mainType, "", typeId), null, null, null, true);
        DeviceManager.getInstance().bindDeviceList(Collections.singletonList(device), new UIResultCallBack<UIBaseResult>() {
            @Override
            public void onSuccess(UIBaseResult result) {
                done[0] = true;
            }

            @Override
            public void onFailed(String retCode, String retInfo) {
                // Code and info are kept together, so a failed bind shows both in the assertNull
                // message.
                failure[0] = retCode + " " + retInfo;
                done[0] = true;
            }
        });
        JobSupport.until(() -> done[0]);
        assertNull(failure[0]);
        // The washer is found by MAC after binding. The wait needs both a successful parameter
        // init and an attached SDK device, because reported reads through getmUSDKDevice.
        final UpWashDevice washer = DeviceManager.getInstance().findWashDeviceByMac(mac);
        JobSupport.until(() -> washer.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && washer.getmUSDKDevice() != null);
        // DeviceControlActivity is built without extras in the tests, so the washer must be
        // current before the screen is created.
        DeviceManager.getInstance().setCurrentWashDevice(washer);
        return washer;
    }

    /** The value the simulated washer reports for an attribute. */
    static String reported(UpWashDevice washer, String name) {
        // Returns null when the device reports no such attribute, so callers can compare with
        // assertEquals directly.
        uSDKDeviceAttribute a = washer.getmUSDKDevice().getAttributeMap().get(name);
        return a == null ? null : a.getAttrValue();
    }

    /** Clicks the right-hand (confirm) button of the dialog fragment shown under the tag. */
    static void confirm(Fragment host, String tag) throws InterruptedException {
        // The dialog fragment is added asynchronously after the click, so the wait ensures the
        // lookup below finds it.
        JobSupport.until(() -> host.getFragmentManager().findFragmentByTag(tag) != null);
        host.getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.mrightBtn).performClick();
    }

    @Test
    public void drumIsSwitchedOnGivenAProgramAndStartedFromItsControlScreen() throws Exception {
        final UpWashDevice drum = boundWasher(DRUM, "5", DRUM_TYPE);
        DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        final DrumFragment fragment = (DrumFragment) screen.getSupportFragmentManager().findFragmentById(R.id.washContainer);
        // A freshly bound drum reports power OFF at first, and the dry button is hidden in that
        // state.
        JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.OFF);
        assertFalse(fragment.getView().findViewById(R.id.btn_dry).isShown());

        // Power on is checked through the attribute asserted next, whose reported value equals its
        // name.
        fragment.getView().findViewById(R.id.power_on_container).performClick();
        JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.ON);
        assertEquals("20g009", reported(drum, "20g009"));

        // program choice: the program list screen, the wool program picked
        fragment.getView().findViewById(R.id.btn_one_tong_choose_program).performClick();
        // The program list is opened for a result, but the built activities are not linked, so the
        // result is passed to the fragment by calling onActivityResult directly.
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(WashMainProgramActivity.class.getName(), next.getComponent().getClassName());
        WashMainProgramActivity programs = Robolectric.buildActivity(WashMainProgramActivity.class, next).setup().get();
        ListView list = programs.findViewById(R.id.lv_main_program);
        int wool = -1;
        // Scans every adapter item and keeps the index of the last program with that name.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            wool = "羊毛".equals(((UpWashProgram) list.getAdapter().getItem(i)).getName()) ? i : wool;
        }
        shadowOf(list).performItemClick(wool);
        // The item click sets RESULT_OK on the program screen, after which the fragment shows the
        // chosen name.
        assertEquals(Activity.RESULT_OK, shadowOf(programs).getResultCode());
        fragment.onActivityResult(1002, Activity.RESULT_OK, null);
        assertEquals("羊毛", ((TextView) fragment.getView().findViewById(R.id.tv_onetong_center_view_program)).getText().toString());

        // segment parameters: the rinse count set on the additional functions screen
        fragment.getView().findViewById(R.id.ll_additional).performClick();
        // Only the opening of the additional screen is checked; the rinse value is set directly on
        // the current program's segment.
        next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(WashDeviceAdditionalNewActivity.class.getName(), next.getComponent().getClassName());
        UpWashSegment rinse = drum.getCurrentCylinder().getCurrentWashProgram().findSegmentInProgramById(UpWashSegmentId.RISE_NUMBER_SET);
        // Set to 3 here, it is the value asserted for 20g00r once the drum starts.
        rinse.setValue("3");

        // start: the safety confirmation, then the washer takes the program group and runs
        fragment.getView().findViewById(R.id.ll_startOrPause).performClick();
        // After confirmation, the washer reports the program code, the rinse count and the start
        // value, and the cylinder status turns START.
        confirm(fragment, "DeviceFragmentSTART");
        JobSupport.until(() -> "30g0P3".equals(reported(drum, "20g001")));
        assertEquals("3", reported(drum, "20g00r"));
        assertEquals("20g00b", reported(drum, "20g00b"));
        JobSupport.until(() -> drum.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.START);

        // pause: the running washer takes the pause code
        fragment.getView().findViewById(R.id.ll_startOrPause).performClick();
        // A second press on the running cylinder pauses it, and 20g00b then reads 20g00c.
        JobSupport.until(() -> drum.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.PAUSE);
        assertEquals("20g00c", reported(drum, "20g00b"));
    }

    @After
    public void clearWasherSetting() {
        // Clears the preset so that the next bind of DRUM starts without it.
        System.clearProperty("usdk.device." + DRUM + ".attributes");
    }

    @Test
    public void aDrumThatFinishedAQuickWashOffersShakeAndDryAndDries() throws Exception {
        // the drum is on, its quick wash (which can shake or dry after it) just finished
        System.setProperty("usdk.device." + DRUM + ".attributes", "20g009=20g009,20g00d=20g00e,20g001=30g0P2,20g00b=20g00b,60g001=30g0Sq");
        final UpWashDevice drum = boundWasher(DRUM, "5", DRUM_TYPE);
        final DrumFragment fragment = WashSmartTest.drumScreen(drum);
        // With the preset attributes, the dry and shake buttons appear once the screen has read
        // the washer's state.
        JobSupport.until(() -> fragment.getView().findViewById(R.id.btn_dry).isShown());
        assertTrue(fragment.getView().findViewById(R.id.btn_shake).isShown());

        // drying: the washer takes it and dries, the screen says so
        fragment.getView().findViewById(R.id.btn_dry).performClick();
        // Drying is confirmed by the hint text; the washer reports 30g0H1 for 20g00h, the shake
        // button hides and no dialog stays open.
        final TextView status = fragment.getView().findViewById(R.id.tv_one_tong_center_view_hint);
        JobSupport.until(() -> "洗后烘干".equals(status.getText().toString()));
        assertEquals("30g0H1", reported(drum, "20g00h"));
        assertFalse(fragment.getView().findViewById(R.id.btn_shake).isShown());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pulsatorAndDoubleDrumScreensStartTheirOwnCylinder() throws Exception {
        // The pulsator is bound with main type "4", and the control screen picks PulsatorFragment
        // for it.
        final UpWashDevice pulsator = boundWasher("0007A8000002", "4", "111c120024000810040100318001014100000000000000000000000000000000");
        DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.washContainer);
        assertTrue(fragment instanceof PulsatorFragment);
        // The pulsator comes up powered on, so start is pressed without a power-on click.
        JobSupport.until(() -> pulsator.getPowerStatus() == UpWashDevicePowerStatus.ON);
        fragment.getView().findViewById(R.id.ll_startOrPause).performClick();
        confirm(fragment, "DeviceFragmentSTART");
        JobSupport.until(() -> pulsator.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.START);
        assertEquals("30g0P1", reported(pulsator, "20g001"));

        final UpWashDevice doubleDrum = boundWasher("0007A8000003", "5", "111c120024000810050100218000880000000000000000000000000000000000");
        // This type gives two cylinders. The second bind makes it the current washer, so a newly
        // built control screen shows DoubleDrumFragment.
        assertEquals(2, doubleDrum.getCylinderList().size());
        screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        fragment = screen.getSupportFragmentManager().findFragmentById(R.id.washContainer);
        assertTrue(fragment instanceof DoubleDrumFragment);
        JobSupport.until(() -> doubleDrum.getPowerStatus() == UpWashDevicePowerStatus.ON);
        // each tub is chosen, started and paused from its own button: the upper one (id "0") with 20u00b, the lower one with 20d00b
        int[][] buttons = {{R.id.fl_two_guntong_up, R.id.ll_up}, {R.id.fl_two_guntong_down, R.id.ll_down}};
        for (int i = 0; i < 2; i++) {
            final UpCylinder tub = doubleDrum.getCylinderList().get(i);
            // The first click selects the tub and the second starts it; the same start button
            // pauses it afterwards.
            String code = i == 0 ? "20u00b" : "20d00b";
            fragment.getView().findViewById(buttons[i][0]).performClick();
            fragment.getView().findViewById(buttons[i][1]).performClick();
            confirm(fragment, "DeviceFragmentSTART");
            JobSupport.until(() -> tub.getRunningStatus() == UpCylinderRunningStatus.START);
            assertEquals(code, reported(doubleDrum, code));
            fragment.getView().findViewById(buttons[i][1]).performClick();
            JobSupport.until(() -> tub.getRunningStatus() == UpCylinderRunningStatus.PAUSE);
            // replace swaps every 'b', and each code has only its final one, so 20u00b becomes the
            // pause value 20u00c and 20d00b becomes 20d00c.
            assertEquals(code.replace('b', 'c'), reported(doubleDrum, code));
        }
    }

    @Test
    public void aChildLockedWasherIsNotStarted() throws Exception {
        final UpWashDevice drum = boundWasher(DRUM, "5", DRUM_TYPE);
        DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.washContainer);
        fragment.getView().findViewById(R.id.power_on_container).performClick();
        // the child lock is set on the washer itself
        drum.getmUSDKDevice().writeAttribute("20g00d", "20g00d", null);
        // The lock is set on the device itself and polled until the washer object reports LOCK.
        JobSupport.until(() -> drum.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK);

        // The start value is recorded before the press, so an unchanged value shows that nothing
        // was written.
        String before = reported(drum, "20g00b");
        fragment.getView().findViewById(R.id.ll_startOrPause).performClick();
        // Idling lets any dialog be added; finding none tagged DeviceFragmentSTART shows that the
        // lock stopped the start before confirmation.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getFragmentManager().findFragmentByTag("DeviceFragmentSTART"));
        assertEquals(before, reported(drum, "20g00b"));
    }
}
