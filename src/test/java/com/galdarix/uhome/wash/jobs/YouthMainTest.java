/*
 * Checks that a bound youth washer's control screen hosts the youth main fragment and that its
 * tiles open the scene mall, the wash history and the local programmes. Each tap is checked by the
 * class of the next started activity. The history and local screens are then built from those
 * intents, so they must set up without throwing.
 */
package com.galdarix.uhome.wash.jobs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManLocalWashProgramActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManSceneMallActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManWashHistoryActivity;
import com.galdarix.uhome.wash.ui.fragments.youngman.YouthMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A youth washer's control screen is the youth main page, whose tiles open the mall, history and local programmes. */
@RunWith(RobolectricTestRunner.class)
public class YouthMainTest {

	static final String YOUTH = "0007A8000005";

	@Test
	public void youthWasherOpensTheYouthMainPage() throws Exception {
		// Uses the same bind helper and type as the card cases, so the washer reports youth
		// washing support.
		UpWashDevice youth = ControlWasherTest.boundWasher(YOUTH, "5", YouthSceneMallTest.YOUTH_TYPE);
		assertTrue(youth.isSupportYoungmanWash());
		DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
		Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.washContainer);
		assertTrue(page instanceof YouthMainFragment);

		GridView cards = page.getView().findViewById(R.id.youth_gridView);
		// Counting from the end keeps the mall's position right however many cards sit before it.
		int tiles = cards.getAdapter().getCount();
		// the last tiles: the scene mall, then the own-programme (geek) scene
		cards.performItemClick(null, tiles - 2, 0);
		assertEquals(YoungManSceneMallActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		page.getView().findViewById(R.id.youth_main_history_big_ly).performClick();
		Intent history = shadowOf(screen).getNextStartedActivity();
		assertEquals(YoungManWashHistoryActivity.class.getName(), history.getComponent().getClassName());
		// Built only to check that the history screen sets up from the intent it was given; the
		// local programmes screen below is checked the same way.
		Robolectric.buildActivity(YoungManWashHistoryActivity.class, history).setup();

		page.getView().findViewById(R.id.device_ic).performClick();
		Intent local = shadowOf(screen).getNextStartedActivity();
		assertEquals(YoungManLocalWashProgramActivity.class.getName(), local.getComponent().getClassName());
		Robolectric.buildActivity(YoungManLocalWashProgramActivity.class, local).setup();
	}
}
