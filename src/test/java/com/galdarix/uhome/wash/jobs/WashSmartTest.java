/*
 * Runs the easy wash screen against a bound drum (and once a pulsator) under Robolectric and
 * checks the program it gives the washer. The static helpers form a chain that the tests call in
 * order. drumScreen builds the control screen and waits for the drum's status,
 * switchedOnDrumScreen also powers it on, easyWash taps the smart button and builds the screen
 * that was started, and pickCloth or pickStain tap cells in its grids. After confirming, the tests
 * read the drum's current program. They then pass the result to the control fragment themselves by
 * calling onActivityResult with request code 1004.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.EasyWashActivity;
import com.galdarix.uhome.wash.ui.adapter.ClothGridAdapter;
import com.galdarix.uhome.wash.ui.adapter.StainGridAdapter;
import com.galdarix.uhome.wash.ui.fragments.DrumFragment;
import com.galdarix.uhome.wash.ui.fragments.PulsatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Easy wash and smart wash: clothes picked on the easy wash screen give the drum a smart program that it runs. */
@RunWith(RobolectricTestRunner.class)
public class WashSmartTest {

	/** The drum's control screen; answers its fragment. */
	static DrumFragment drumScreen(UpWashDevice drum) throws InterruptedException {
		// No intent is given; the screen picks its fragment from the bound washer, which here is
		// the drum and so a DrumFragment.
		DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
		DrumFragment fragment = (DrumFragment) screen.getSupportFragmentManager().findFragmentById(R.id.washContainer);
		// Power status stays null until the drum first reports, and the tests use it only after
		// that.
		JobSupport.until(() -> drum.getPowerStatus() != null && fragment.getView() != null);
		return fragment;
	}

	/** The drum's control screen, the drum switched on there; answers its fragment. */
	static DrumFragment switchedOnDrumScreen(UpWashDevice drum) throws InterruptedException {
		DrumFragment fragment = drumScreen(drum);
		fragment.getView().findViewById(R.id.power_on_container).performClick();
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.ON);
		return fragment;
	}

	/** Opens easy wash from the control screen's smart button. */
	static EasyWashActivity easyWash(DrumFragment fragment) {
		fragment.getView().findViewById(R.id.btn_one_tong_choose_smart_program).performClick();
		// Easy wash is started for result, so its intent is on the hosting activity's shadow.
		Intent next = shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent;
		assertEquals(EasyWashActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(EasyWashActivity.class, next).setup().get();
	}

	/** Taps the cloth at the position of the clothes page. */
	static void pickCloth(EasyWashActivity easy, int position) {
		ViewPager pages = easy.findViewById(R.id.mViewPager);
		// Only ViewPager pages that already exist as children are searched; if the clothes page is
		// not among them, nothing is tapped.
		for (int i = 0; i < pages.getChildCount(); i++) {
			GridView grid = pages.getChildAt(i).findViewById(R.id.mGridView);
			if (grid.getAdapter() instanceof ClothGridAdapter) {
				// The position also serves as the item id for the click.
				grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
			}
		}
	}

	@Test
	public void pickedClothesGiveTheDrumASmartProgramThatStarts() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher(ControlWasherTest.DRUM, "5", ControlWasherTest.DRUM_TYPE);
		DrumFragment fragment = switchedOnDrumScreen(drum);

		// a cotton coat: the smart model's standard program for it, its wash time 15 minutes
		EasyWashActivity easy = easyWash(fragment);
		pickCloth(easy, 0);
		easy.findViewById(R.id.confirm).performClick();
		// Confirming with a cloth picked on a switched-on drum ends easy wash with RESULT_OK.
		assertEquals(Activity.RESULT_OK, shadowOf(easy).getResultCode());
		UpWashProgram program = drum.getCurrentCylinder().getCurrentWashProgram();
		assertEquals(UpWashProgramId.COTTON_PROGRAM_GUNTONG, program.getId());
		// The cotton coat's program sets 15 minutes of main wash time.
		assertEquals("15", program.findSegmentInProgramById(UpWashSegmentId.MAIN_WASH_TIME_SET).getValue());

		// back on the control screen: the program is recommended as smart wash, then the start is confirmed
		fragment.onActivityResult(1004, Activity.RESULT_OK, null);
		// The start must be confirmed in the dialog tagged "DeviceFragmentSTART" before the drum
		// runs.
		ControlWasherTest.confirm(fragment, "DeviceFragmentSTART");
		assertTrue(program.isSmartProgram());
		assertEquals("智慧洗", ((TextView) fragment.getView().findViewById(R.id.tv_onetong_center_view_program)).getText().toString());
		// The test waits for the drum to report the expected value under this attribute, then
		// checks that the reported wash time is the program's 15.
		JobSupport.until(() -> "30g0P1".equals(ControlWasherTest.reported(drum, "20g001")));
		assertEquals("15", ControlWasherTest.reported(drum, "20g00x"));
		JobSupport.until(() -> drum.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.START);
	}

	/** Taps the stain of that name on the stains page. */
	static void pickStain(EasyWashActivity easy, String name) {
		ViewPager pages = easy.findViewById(R.id.mViewPager);
		for (int i = 0; i < pages.getChildCount(); i++) {
			GridView grid = pages.getChildAt(i).findViewById(R.id.mGridView);
			if (grid.getAdapter() instanceof StainGridAdapter) {
				StainGridAdapter stains = (StainGridAdapter) grid.getAdapter();
				for (int position = 0; position < stains.getCount(); position++) {
					// Every cell with a matching name is tapped, not only the first one.
					if (name.equals(stains.getItem(position).getName())) {
						grid.performItemClick(stains.getView(position, null, grid), position, position);
					}
				}
			}
		}
	}

	@Test
	public void aStainOfAnEarlierPickDoesNotStayInTheNextProgram() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher(ControlWasherTest.DRUM, "5", ControlWasherTest.DRUM_TYPE);
		DrumFragment fragment = switchedOnDrumScreen(drum);

		// a cotton coat with jam: the stain's wash time 20 minutes
		EasyWashActivity easy = easyWash(fragment);
		pickCloth(easy, 0);
		pickStain(easy, "果酱");
		easy.findViewById(R.id.confirm).performClick();
		// The jam stain raises the main wash time from the coat's 15 minutes to 20.
		assertEquals("20", drum.getCurrentCylinder().getCurrentWashProgram().findSegmentInProgramById(UpWashSegmentId.MAIN_WASH_TIME_SET).getValue());

		// the cotton coat alone again: the program's own 15 minutes
		easy = easyWash(fragment);
		pickCloth(easy, 0);
		easy.findViewById(R.id.confirm).performClick();
		// Getting 15 again shows that the earlier pick's stain was not carried into this program.
		assertEquals("15", drum.getCurrentCylinder().getCurrentWashProgram().findSegmentInProgramById(UpWashSegmentId.MAIN_WASH_TIME_SET).getValue());
	}

	@Test
	public void noProgramWithoutAClothOrForASwitchedOffWasher() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher(ControlWasherTest.DRUM, "5", ControlWasherTest.DRUM_TYPE);
		// The screen is opened without switching the drum on, so the drum stays off.
		DrumFragment fragment = drumScreen(drum);
		assertEquals(UpWashDevicePowerStatus.OFF, drum.getPowerStatus());
		// The current program is kept so that assertSame below shows it was not replaced.
		UpWashProgram before = drum.getCurrentCylinder().getCurrentWashProgram();
		EasyWashActivity easy = easyWash(fragment);

		// nothing picked: a tip, the screen stays
		easy.findViewById(R.id.confirm).performClick();
		assertEquals(easy.getString(R.string.tip_intelli_wash_noCloth_selected), JobSupport.lastToast());
		// Without a cloth, confirm only shows a tip and does not finish the screen.
		assertFalse(easy.isFinishing());

		// a cloth picked, the washer off: the program is not taken
		pickCloth(easy, 0);
		easy.findViewById(R.id.confirm).performClick();
		assertEquals("设备处于关机状态……", JobSupport.lastToast());
		// The same program object is still current, so nothing was taken.
		assertSame(before, drum.getCurrentCylinder().getCurrentWashProgram());
	}

	@Test
	public void leavingThePulsatorScreenDuringTheRecommendationIsQuiet() throws Exception {
		UpWashDevice pulsator = ControlWasherTest.boundWasher("0007A8000002", "4", "111c120024000810040100318001014100000000000000000000000000000000");
		ActivityController<DeviceControlActivity> screen = Robolectric.buildActivity(DeviceControlActivity.class).setup();
		PulsatorFragment fragment = (PulsatorFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.washContainer);
		// The pulsator must report ON and a current program before a recommendation can be made
		// for it.
		JobSupport.until(() -> pulsator.getPowerStatus() == UpWashDevicePowerStatus.ON && pulsator.getCurrentCylinder().getCurrentWashProgram() != null);

		// back from smart wash, the user leaves the screen before the recommendation's 2 s are up
		fragment.onActivityResult(1004, Activity.RESULT_OK, null);
		// The screen is destroyed before the recommendation's delay is up.
		screen.pause().stop().destroy();
		// Idling the main looper for 3 s runs the tasks that were delayed by 2 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The recommendation's dialog must not show once the screen is gone.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
