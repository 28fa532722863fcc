/*
 * Binds an RFID washer with ControlWasherTest.boundWasher, opens the RFID page from the main
 * screen, and feeds it attribute writes that stand for an identification run. The tip shows while
 * the run lasts and the grid grows by one with each garment reported. The second test fills the
 * scan history through RfidScanHistoryTest.scanned and checks the wardrobe's counts by kind twice:
 * once with the cloud answering and once with its next history query failing.
 */
package com.galdarix.uhome.wash.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.highend.WardrobeActivity;
import com.galdarix.uhome.wash.ui.activity.rfid.RFIDMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An RFID washer's main screen opens the RFID page, which lists the garments the washer identifies. */
@RunWith(RobolectricTestRunner.class)
public class RfidMainTest {

	static final String RFID = "0007A8000006";
	/**
	 * Also used by RfidScanHistoryTest.scanned as the type in its programme request.
	 */
	static final String RFID_TYPE = "111c12002400081005010021800111000000e400000000000000000000000000";

	@Test
	public void identifiedGarmentsShowOnTheRfidPage() throws Exception {
		UpWashDevice washer = ControlWasherTest.boundWasher(RFID, "5", RFID_TYPE);
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		View entry = main.findViewById(R.id.ll_rfid);
		// The RFID entry turns visible asynchronously after binding, so the click waits for it.
		JobSupport.until(() -> entry.getVisibility() == View.VISIBLE);
		entry.performClick();
		// The entry's click starts the RFID page straight away, so the shadow's recorded intent is
		// read without waiting.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(RFIDMainActivity.class.getName(), next.getComponent().getClassName());
		RFIDMainActivity rfid = Robolectric.buildActivity(RFIDMainActivity.class, next).setup().get();
		GridView clothes = rfid.findViewById(R.id.gv_rfid_cloth);
		View tip = rfid.findViewById(R.id.layout_tip);
		// Before any identification report, the tip is hidden.
		assertEquals(View.GONE, tip.getVisibility());

		// the washer starts identifying, reports two garments, then ends
		uSDKDevice sdk = washer.getmUSDKDevice();
		sdk.writeAttribute("60g0f1", "30g0f1", null);
		JobSupport.until(() -> tip.getVisibility() == View.VISIBLE);
		// Garment 1 of total "2", with 1 for the high and low words; the grid must then hold one
		// garment.
		report(sdk, 1, "2", 1, 1);
		JobSupport.until(() -> clothes.getAdapter().getCount() == 1);
		// Garment 2 with high 2 and low 3 makes a second grid entry.
		report(sdk, 2, "2", 2, 3);
		JobSupport.until(() -> clothes.getAdapter().getCount() == 2);
		// A different value of the same attribute ends the run and hides the tip again.
		sdk.writeAttribute("60g0f1", "30g0f2", null);
		JobSupport.until(() -> tip.getVisibility() == View.GONE);
	}

	/** The wardrobe counts the scanned garments by kind from what the program kept, also with the cloud failing. */
	@Test
	public void scannedGarmentsAreCountedInTheWardrobeAlsoOffline() throws Exception {
		JobSupport.signedInUser("Secret123");
		RfidScanHistoryTest.scanned("6900000000002");
		RfidScanHistoryTest.scanned("6900000000003");
		wardrobeCountsACoatAndATop();
		// Only the next history query fails with 500, so the second wardrobe must count from what
		// was kept after the first.
		CloudServer.failNext("/highendwash/queryScanHistory", 500);
		wardrobeCountsACoatAndATop();
	}

	private static void wardrobeCountsACoatAndATop() throws InterruptedException {
		WardrobeActivity wardrobe = Robolectric.buildActivity(WardrobeActivity.class).setup().get();
		TextView coats = wardrobe.findViewById(R.id.wardrobe_coast_tv);
		TextView tops = wardrobe.findViewById(R.id.wardrobe_jacket_tv);
		// Polls until the texts read "外套：1件" and "上衣：1件": one coat and one top, matching the two
		// garments scanned.
		JobSupport.until(() -> "外套：1件".equals(coats.getText().toString()) && "上衣：1件".equals(tops.getText().toString()));
	}

	/** The washer's report of its n-th garment: the info words first, the garment id last. */
	private static void report(uSDKDevice sdk, int id, String total, int high, int low) {
		// The 60g0f6 word is always "0"; the total is passed as given, and the id, written last,
		// follows the words it belongs to.
		sdk.writeAttribute("60g0f5", String.valueOf(high), null);
		sdk.writeAttribute("60g0f6", "0", null);
		sdk.writeAttribute("60g0f7", String.valueOf(low), null);
		sdk.writeAttribute("60g0f3", total, null);
		sdk.writeAttribute("60g0f4", String.valueOf(id), null);
	}
}
