/*
 * Drives the washer control screen's additional-settings pickers and its power dialog against a
 * bound washer built by ControlWasherTest helpers, and checks what the washer reports back. picker
 * finds a setting's row by segment name and opens its popup. powerDialog taps the power button and
 * waits for the dialog fragment tagged DrumFragment. assertApart uses onScreen rectangles to check
 * that the dialog's three tap areas do not overlap. Rotation is simulated with turned, which
 * SettingsTest also uses, and two tests build the screen through an ActivityController so that
 * they can rotate or stop it.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.WashDeviceAdditionalNewActivity;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.fragments.DrumFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the control screen's additional settings and power button do: a setting's picker, a reservation, a delayed standby, the power-off. */
@RunWith(RobolectricTestRunner.class)
public class WashControlTest {

	/** Opens the picker of the named setting on the additional settings screen; answers its window. */
	static PopupWindow picker(WashDeviceAdditionalNewActivity screen, String name) {
		// Scans every row and clicks each one whose segment carries the name. The popup returned
		// is the application's latest, so with no match it can be a window opened earlier.
		ListView rows = screen.findViewById(R.id.additional_list);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			if (name.equals(((UpWashSegment) rows.getAdapter().getItem(i)).getName())) {
				rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
			}
		}
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void aReservationWithinItsLimitsIsSentWithTheProgram() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher(ControlWasherTest.DRUM, "5", ControlWasherTest.DRUM_TYPE);
		DrumFragment fragment = WashSmartTest.switchedOnDrumScreen(drum);
		fragment.getView().findViewById(R.id.ll_additional).performClick();
		// The additional settings screen is started for a result, so it is taken from the
		// started-for-result record and built from that intent.
		Intent next = shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent;
		WashDeviceAdditionalNewActivity additional = Robolectric.buildActivity(WashDeviceAdditionalNewActivity.class, next).setup().get();

		// the rinse count's picker opens on the current count: confirmed unchanged, it stays 2
		PopupWindow rinse = picker(additional, "漂洗次数");
		rinse.getContentView().findViewById(R.id.sure).performClick();
		// The rinse segment is read back from the washer's current program, not from the screen.
		UpWashSegment rinses = drum.getCurrentCylinder().getCurrentWashProgram().findSegmentInProgramById(
				com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId.RISE_NUMBER_SET);
		assertEquals(2f, Float.parseFloat(rinses.getValue()), 0f);

		// the reservation: off, then 1 to 24 hours
		PopupWindow reservation = picker(additional, "预约");
		ListView hours = reservation.getContentView().findViewById(R.id.segment_wheelview);
		List<Object> entries = new ArrayList<>();
		// Null items are skipped so that only real entries are counted: off plus 1 to 24 hours
		// gives 25 entries, with "24.0" at index 24.
		for (int i = 0; i < hours.getAdapter().getCount(); i++) {
			if (hours.getAdapter().getItem(i) != null) {
				entries.add(hours.getAdapter().getItem(i));
			}
		}
		assertEquals(25, entries.size());
		assertEquals(Arrays.asList("关", "1.0", "24.0"), Arrays.asList(entries.get(0), entries.get(1), entries.get(24)));
		// Selects list position 8; the start below is expected to carry a reservation of 8.
		hours.setSelection(8);
		reservation.getContentView().findViewById(R.id.sure).performClick();

		fragment.getView().findViewById(R.id.ll_startOrPause).performClick();
		// ControlWasherTest.confirm is given the tag DeviceFragmentSTART. The wait then lasts
		// until the washer reports the attribute named 20g00b, after which the attribute 20g00y
		// must read 8.
		ControlWasherTest.confirm(fragment, "DeviceFragmentSTART");
		JobSupport.until(() -> "20g00b".equals(ControlWasherTest.reported(drum, "20g00b")));
		assertEquals(8f, Float.parseFloat(ControlWasherTest.reported(drum, "20g00y")), 0f);
	}

	@Test
	public void aStandbyWasherIsKeptOnOnceThenSwitchedOff() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher("0007A8000007", "5", "101c12002400081005010021800067430000eb00000000000000000000000000");
		DrumFragment fragment = WashSmartTest.drumScreen(drum);
		// Waits for the washer to report itself on before the power button is tapped.
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.ON);

		// the power button offers a delayed standby: 8 hours more
		PowerSwitchDialog power = powerDialog(fragment);
		assertApart(power);
		power.getView().findViewById(R.id.delay_8_hours).performClick();
		// The eight-hour delay is reported as 480 on attribute 20g0sb, which is eight hours
		// counted in minutes, and the dialog then removes itself.
		JobSupport.until(() -> "480".equals(ControlWasherTest.reported(drum, "20g0sb")));
		JobSupport.until(() -> !power.isAdded());
		assertEquals("已延长待机8小时", JobSupport.lastToast());

		// a delay is granted once: the second time only the power-off is offered (here on an 18:9 phone)
		RuntimeEnvironment.setQualifiers("w360dp-h720dp-xxhdpi");
		PowerSwitchDialog again = powerDialog(fragment);
		assertApart(again);
		assertEquals(2160, again.getView().getHeight());
		// With the one delay already used, the four-hour choice is disabled and only shutting down
		// remains.
		assertFalse(again.getView().findViewById(R.id.delay_4_hours).isEnabled());
		again.getView().findViewById(R.id.shut_down).performClick();
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.OFF);
	}

	@Test
	public void thePowerDialogShownWhileTheScreenTurnsSwitchesTheWasherOff() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher("0007A8000007", "5", "101c12002400081005010021800067430000eb00000000000000000000000000");
		ActivityController<DeviceControlActivity> screen = Robolectric.buildActivity(DeviceControlActivity.class).setup();
		// The control screen hosts DrumFragment in washContainer. The wait also needs the
		// fragment's view, because powerDialog taps inside it.
		DrumFragment fragment = (DrumFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.washContainer);
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.ON && fragment.getView() != null);
		powerDialog(fragment);

		// the screen turns: the system makes the dialog anew, still for this washer
		screen.configurationChange(turned(screen.get()));
		// The recreated dialog is found under the same tag. No delay was used in this test, so its
		// four-hour choice is still enabled.
		PowerSwitchDialog again = (PowerSwitchDialog) screen.get().getSupportFragmentManager().findFragmentByTag("DrumFragment");
		assertTrue(again.getView().findViewById(R.id.delay_4_hours).isEnabled());
		again.getView().findViewById(R.id.shut_down).performClick();
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.OFF);
	}

	@Test
	public void aPowerOffAnsweredAfterTheUserLeftClosesTheDialog() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher("0007A8000007", "5", "101c12002400081005010021800067430000eb00000000000000000000000000");
		ActivityController<DeviceControlActivity> screen = Robolectric.buildActivity(DeviceControlActivity.class).setup();
		DrumFragment fragment = (DrumFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.washContainer);
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.ON && fragment.getView() != null);
		PowerSwitchDialog power = powerDialog(fragment);

		// the user leaves the app before the washer answers
		power.getView().findViewById(R.id.shut_down).performClick();
		// Pausing and stopping the screen right after the tap means the washer's answer arrives
		// after the user has left. The wait needs both the power-off and the dialog's removal.
		screen.pause().stop();
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.OFF && !power.isAdded());
	}

	/** The screen's configuration turned to landscape. */
	public static Configuration turned(Activity screen) {
		// Copies the current configuration so that only the orientation differs.
		Configuration turned = new Configuration(screen.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		return turned;
	}

	/** Taps the control screen's power button; answers the power dialog it shows. */
	static PowerSwitchDialog powerDialog(DrumFragment fragment) throws InterruptedException {
		fragment.getView().findViewById(R.id.ll_power_off).performClick();
		// The dialog is registered under the tag DrumFragment. It is returned only once its view
		// exists, because callers read views from it straight away.
		JobSupport.until(() -> fragment.getFragmentManager().findFragmentByTag("DrumFragment") instanceof PowerSwitchDialog
				&& fragment.getFragmentManager().findFragmentByTag("DrumFragment").getView() != null);
		return (PowerSwitchDialog) fragment.getFragmentManager().findFragmentByTag("DrumFragment");
	}

	/** The power dialog's three areas lie apart on the screen, each around its label. */
	static void assertApart(PowerSwitchDialog power) {
		// Runs pending layout work first, so that the areas have their sizes and positions before
		// they are measured.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup[] areas = {power.getView().findViewById(R.id.delay_4_hours), power.getView().findViewById(R.id.delay_8_hours), power.getView().findViewById(R.id.shut_down)};
		// Each area must contain the rectangle of its first child, its label, and must not overlap
		// any earlier area, so every pair is checked once.
		for (int i = 0; i < areas.length; i++) {
			Rect area = onScreen(areas[i]);
			assertTrue(area.contains(onScreen(areas[i].getChildAt(0))));
			for (int j = 0; j < i; j++) {
				assertFalse(Rect.intersects(area, onScreen(areas[j])));
			}
		}
	}

	static Rect onScreen(View view) {
		// The rectangle starts at the view's on-screen top-left corner and spans its width and
		// height.
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
	}
}
