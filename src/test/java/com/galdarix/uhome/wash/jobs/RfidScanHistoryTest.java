package com.galdarix.uhome.wash.jobs;

import android.os.Looper;
import android.widget.GridView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.ui.activity.ScanHistoryActivity;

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

/** Job 17: a scanned garment (as the scan screen asks for its programmes) shows in the scan history. */
@RunWith(RobolectricTestRunner.class)
public class RfidScanHistoryTest {

	@Test
	public void scannedGarmentIsInTheHistory() throws Exception {
		JobSupport.signedInUser("Secret123");
		final String[] answer = new String[1];
		HighEndWashManager.getInstance(RuntimeEnvironment.getApplication()).queryColProgram(
				new QueryColProgramCloNumberBeanRequest("6900000000001", "m1", "typeA", NetConstants.userId),
				new ResultCallBack<QueryColProgramCloNumberBeanResult>() {
					@Override
					public void onSuccess(QueryColProgramCloNumberBeanResult result) {
						answer[0] = "ok";
					}

					@Override
					public void onFailed(String code, String info) {
						answer[0] = code;
					}
				});
		JobSupport.until(() -> answer[0] != null);
		assertEquals("ok", answer[0]);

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
