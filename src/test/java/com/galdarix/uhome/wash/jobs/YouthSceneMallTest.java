/*
 * Makes one youth washer the current device for a signed-in user, then opens the scene mall, waits
 * until its grid holds at least one card, clicks the first card and checks that the card detail
 * screen starts with a card id. cardsIn counts only the adapter items that are AutoConfiCard, so
 * header rows are skipped. The first card's position is the total count minus the card count,
 * which holds only while every non-card row comes before the cards.
 */
package com.galdarix.uhome.wash.jobs;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceAttribute;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceTypeInfo;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManSceneMallActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManSceneMallCardDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The youth scene mall lists the cloud's cards for the current washer and opens a card's details. */
@RunWith(RobolectricTestRunner.class)
public class YouthSceneMallTest {

	/** The youth pulsator MBQ75-BYOUNG1U1. */
	static final String YOUTH_TYPE = "111c120024000810040100318001180000000000000000000000000000000000";

	@Before
	public void youthWasher() throws Exception {
		JobSupport.signedInUser("Secret123");
		DeviceManager devices = DeviceManager.getInstance();
		// generateUpWashDevices turns this one-element cloud list into the app's washer objects,
		// and get(0) takes the only one; an empty result would throw IndexOutOfBoundsException
		// here, before any test runs.
		Device cloud = new Device("0007A8000011", "Youth", new DeviceAttribute("brand", "MBQ75-BYOUNG1U1"),
				new DeviceTypeInfo("04", "1", YOUTH_TYPE), null, null, null, true);
		devices.setCurrentWashDevice(devices.generateUpWashDevices(Collections.singletonList(cloud)).get(0));
	}

	@Test
	public void mallListsCardsAndOpensDetails() throws Exception {
		YoungManSceneMallActivity mall = Robolectric.buildActivity(YoungManSceneMallActivity.class).setup().get();
		GridView grid = mall.findViewById(R.id.header_grid_view);
		// The grid is polled until cards appear rather than read straight after setup.
		JobSupport.until(() -> cardsIn(grid.getAdapter()) > 0);

		// Example: 3 header rows and 5 cards give 8 - 5 = 3, the position of the first card.
		int first = grid.getAdapter().getCount() - cardsIn(grid.getAdapter());
		// A null view and id 0 are enough, since performItemClick still calls the grid's item
		// click listener for that position.
		grid.performItemClick(null, first, 0);
		Intent detail = shadowOf(mall).getNextStartedActivity();
		assertEquals(YoungManSceneMallCardDetail.class.getName(), detail.getComponent().getClassName());
		assertTrue(detail.getStringExtra("cardId").startsWith("c"));
	}

	/** Header rows of the grid hold no card. */
	private static int cardsIn(ListAdapter adapter) {
		// Items that are null or of any other type count as headers and are not added.
		int cards = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i) instanceof com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard) {
				cards++;
			}
		}
		return cards;
	}
}
