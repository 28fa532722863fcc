package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.google.zxing.Result;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.ScanHistoryActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindScanActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.ScanSuccessResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: a scanned garment opens its result screen and shows in the scan history. */
@RunWith(RobolectricTestRunner.class)
public class RfidScanHistoryTest {

	@After
	public void release() throws Exception {
		WasherMainTest.releaseWashers();
	}

	@Test
	public void scannedGarmentIsInTheHistory() throws Exception {
		WasherMainTest.userWithWashers(WasherMainTest.PULSATOR);
		// the high-end wash's scan screen reads the garment's code and, the garment's picture loaded, opens the result
		Application app = RuntimeEnvironment.getApplication();
		Intent scan = new Intent(app, BindScanActivity.class).putExtra(BindScanActivity.MODULE_TYPE, BindScanActivity.MODULE_HIGH_END_WASHING);
		Robolectric.buildActivity(BindScanActivity.class, scan).setup().get()
				.handleDecode(new Result("{\"manuId\":\"m1\",\"cloId\":\"6900000000001\"}", null, null, null), null);
		Intent next = JobSupport.waitForNext(app);
		assertEquals(ScanSuccessResultActivity.class.getName(), next.getComponent().getClassName());
		ScanSuccessResultActivity result = Robolectric.buildActivity(ScanSuccessResultActivity.class, next).setup().get();
		assertEquals("m1 Cotton shirt", ((TextView) result.findViewById(R.id.result_cloth_name)).getText().toString());

		ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
		GridView grid = history.findViewById(R.id.history_redmine);
		JobSupport.until(() -> grid.getAdapter() != null);
		assertEquals(1, grid.getAdapter().getCount());
	}

	/** A failing server leaves the grid without an adapter (nothing to tap or delete). */
	@Test
	public void failedQueryLeavesTheGridEmpty() throws Exception {
		JobSupport.signedInUser("Secret123");
		CloudServer.failNext("/highendwash/queryScanHistory", 500);
		ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
		assertNull(((GridView) history.findViewById(R.id.history_redmine)).getAdapter());
	}
}
