package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.google.zxing.Result;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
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
import java.util.Arrays;
import java.util.List;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A scanned garment opens its result screen and shows in the scan history. */
@RunWith(RobolectricTestRunner.class)
public class RfidScanHistoryTest {

	/**
	 * Runs after every test so washers bound here do not carry into the next.
	 */
	@After
	public void release() throws Exception {
		WasherMainTest.releaseWashers();
	}

	@Test
	public void scannedGarmentIsInTheHistory() throws Exception {
		WasherMainTest.userWithWashers(WasherMainTest.PULSATOR);
		// the high-end wash's scan screen reads the garment's code and, the garment's picture loaded, opens the result
		Application app = RuntimeEnvironment.getApplication();
		// MODULE_HIGH_END_WASHING puts the scan screen in its high-end wash mode rather than
		// device binding.
		Intent scan = new Intent(app, BindScanActivity.class).putExtra(BindScanActivity.MODULE_TYPE, BindScanActivity.MODULE_HIGH_END_WASHING);
		Robolectric.buildActivity(BindScanActivity.class, scan).setup().get()
				.handleDecode(new Result("{\"manuId\":\"m1\",\"cloId\":\"6900000000001\"}", null, null, null), null);
		Intent next = JobSupport.waitForNext(app);
		assertEquals(ScanSuccessResultActivity.class.getName(), next.getComponent().getClassName());
		ScanSuccessResultActivity result = Robolectric.buildActivity(ScanSuccessResultActivity.class, next).setup().get();
		// The expected name begins with the manuId "m1" passed in the scan.
		assertEquals("m1 Cotton shirt", ((TextView) result.findViewById(R.id.result_cloth_name)).getText().toString());

		// The imported, non-highend ScanHistoryActivity, which sets its grid adapter only once its
		// data has loaded.
		ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
		GridView grid = history.findViewById(R.id.history_redmine);
		// Waiting for a non-null adapter before counting avoids reading a grid that has not loaded
		// yet.
		JobSupport.until(() -> grid.getAdapter() != null);
		assertEquals(1, grid.getAdapter().getCount());
	}

	/**
	 * The garment scanned from a high-end washer's control screen: the result screen starts its programme on a drum,
	 * and on each tub of a double drum from that tub's button (the upper one "0", the lower one "1"); tapped again on
	 * the running tub, it ends that wash and starts the tub's own programme again.
	 */
	@Test
	public void scannedGarmentsProgrammeStartsOnTheDrumAndOnEachTub() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher("0007A8000041", "5", "101c12002400081005010021800067480000f300000000000000000000000000");
		Intent result = scannedFromControlScreen(drum, R.id.btn_one_tong_scan_highend_program);
		// On a single drum the start dialog is tagged "".
		start(result, R.id.scan_succusss_run, "");
		JobSupport.until(() -> drum.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.START);
		// The programme is checked by the values reported for two of the washer's attributes.
		assertEquals("30g0PH", ControlWasherTest.reported(drum, "20g001"));
		assertEquals("30g0R4", ControlWasherTest.reported(drum, "20g00s"));

		UpWashDevice doubleDrum = ControlWasherTest.boundWasher("0007A8000042", "5", "111c120024000810050100218000884100000000000000000000000000000000");
		result = scannedFromControlScreen(doubleDrum, R.id.btn_gongtong_highend_program);
		int[] buttons = {R.id.scan_succusss_ablve, R.id.scan_succusss_below};
		// i = 0 is the upper tub with u-prefixed attributes and the upper button; i = 1 is the
		// lower tub with d-prefixed ones.
		for (int i = 0; i < 2; i++) {
			UpCylinder tub = doubleDrum.getCylinderList().get(i);
			start(result, buttons[i], "");
			JobSupport.until(() -> tub.getRunningStatus() == UpCylinderRunningStatus.START);
			assertEquals(i == 0 ? "30u0PH" : "30d0PH", ControlWasherTest.reported(doubleDrum, i == 0 ? "20u001" : "20d001"));
			// A second tap on the running tub shows the dialog tagged with the class name; once
			// confirmed, the screen finishes.
			JobSupport.until(start(result, buttons[i], "ScanSuccessResultActivity")::isFinishing);
			// After the restart, the named attribute reports its own name as its value.
			assertEquals(i == 0 ? "20u00f" : "20d00f", ControlWasherTest.reported(doubleDrum, i == 0 ? "20u00f" : "20d00f"));
			// The tub's programme was started again, so it is back to START.
			assertEquals(UpCylinderRunningStatus.START, tub.getRunningStatus());
		}
		// The lower tub's steps leave the upper tub running.
		assertEquals(UpCylinderRunningStatus.START, doubleDrum.getCylinderList().get(0).getRunningStatus());
	}

	/** The wool coat scanned on the scan screen that the washer's control screen opens; answers the result screen's intent. */
	private static Intent scannedFromControlScreen(UpWashDevice washer, int scanButton) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The control screen is built without an intent; the scan button lives in the fragment in
		// washContainer.
		DeviceControlActivity control = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
		Fragment fragment = control.getSupportFragmentManager().findFragmentById(R.id.washContainer);
		// The button is tapped only after the washer is powered on.
		JobSupport.until(() -> washer.getPowerStatus() == UpWashDevicePowerStatus.ON);
		fragment.getView().findViewById(scanButton).performClick();
		Robolectric.buildActivity(BindScanActivity.class, JobSupport.waitForNext(app)).setup().get()
				.handleDecode(new Result("{\"manuId\":\"m1\",\"cloId\":\"6900000000002\"}", null, null, null), null);
		// The intent of the result screen that the scan opens.
		return JobSupport.waitForNext(app);
	}

	/** The result screen's button tapped and its dialog (the remote start "", the restart of a running tub its class name) confirmed. */
	private static ScanSuccessResultActivity start(Intent result, int button, String dialog) throws Exception {
		// A fresh result screen is built from the same intent on every call, so one intent serves
		// repeated taps.
		ScanSuccessResultActivity screen = Robolectric.buildActivity(ScanSuccessResultActivity.class, result).setup().get();
		screen.findViewById(button).performClick();
		// The dialog fragment appears asynchronously, so it is polled for by its tag before its
		// right button confirms.
		JobSupport.until(() -> screen.getSupportFragmentManager().findFragmentByTag(dialog) != null);
		screen.getSupportFragmentManager().findFragmentByTag(dialog).getView().findViewById(R.id.mrightBtn).performClick();
		// Returned so a caller can wait on it finishing.
		return screen;
	}

	/**
	 * The high-end scan history screen: the cloud's two scans shown, shown again from what the program kept while the
	 * cloud fails, one deleted through the screen's delete mode, then no longer shown.
	 */
	@Test
	public void scansAreKeptAndOneDeleted() throws Exception {
		WasherMainTest.userWithWashers(WasherMainTest.PULSATOR);
		scanned("6900000000002");
		scanned("6900000000003");
		// The first history is loaded from the cloud; its row order is the same as in the kept
		// copy checked next.
		com.galdarix.uhome.wash.ui.activity.highend.ScanHistoryActivity history = history(2);
		CloudServer.failNext("/highendwash/queryScanHistory", 500);
		// Listed from the kept scans while the cloud fails: "Linen top" is row 0 and "Wool coat"
		// row 1.
		assertEquals(Arrays.asList("Linen top", "Wool coat"), names(history(2)));

		// The right text view enters delete mode; row 1's delete icon then removes the wool coat.
		history.findViewById(R.id.history_tv_right).performClick();
		GridView grid = history.findViewById(R.id.history_redmine);
		grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_cloth_delete).performClick();
		// The delete confirmation is the fragment tagged "", confirmed by its right button.
		JobSupport.until(() -> history.getSupportFragmentManager().findFragmentByTag("") != null);
		history.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.mrightBtn).performClick();
		JobSupport.until(() -> grid.getAdapter().getCount() == 1);
		// The kept scans must show the deletion too: with the cloud failing again, only "Linen
		// top" remains.
		CloudServer.failNext("/highendwash/queryScanHistory", 500);
		assertEquals(Arrays.asList("Linen top"), names(history(1)));
	}

	/** The high-end scan history screen opened on all garments, once it lists this many. */
	private static com.galdarix.uhome.wash.ui.activity.highend.ScanHistoryActivity history(int count) throws Exception {
		com.galdarix.uhome.wash.ui.activity.highend.ScanHistoryActivity history =
				Robolectric.buildActivity(com.galdarix.uhome.wash.ui.activity.highend.ScanHistoryActivity.class).setup().get();
		GridView grid = history.findViewById(R.id.history_redmine);
		// This screen's grid has an adapter from the start, so only its count is polled.
		JobSupport.until(() -> grid.getAdapter().getCount() == count);
		return history;
	}

	private static List<String> names(Activity history) {
		return JobSupport.rowTexts((GridView) history.findViewById(R.id.history_redmine), R.id.item_cloth_name);
	}

	/** A garment scanned as the high-end scan screen does it: its programmes asked of the cloud, which keeps the scan. */
	static void scanned(String cloNumber) throws Exception {
		// A one-element array lets the callback hand its answer back, since the anonymous class
		// can only capture effectively final locals.
		final String[] answer = new String[1];
		HighEndWashManager.getInstance(RuntimeEnvironment.getApplication()).queryColProgram(
				new QueryColProgramCloNumberBeanRequest(cloNumber, "m1", RfidMainTest.RFID_TYPE, NetConstants.userId),
				new ResultCallBack<QueryColProgramCloNumberBeanResult>() {
					@Override
					public void onSuccess(QueryColProgramCloNumberBeanResult result) {
						// Success is recorded as "ok"; a failure records its code, so the
						// assertion below shows which code came back.
						answer[0] = "ok";
					}

					@Override
					public void onFailed(String code, String info) {
						answer[0] = code;
					}
				});
		// Waits for either callback.
		JobSupport.until(() -> answer[0] != null);
		assertEquals("ok", answer[0]);
	}

	/** A failing server leaves the grid without an adapter (nothing to tap or delete). */
	@Test
	public void failedQueryLeavesTheGridEmpty() throws Exception {
		JobSupport.signedInUser("Secret123");
		CloudServer.failNext("/highendwash/queryScanHistory", 500);
		ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
		// With nothing expected, no condition can be polled: the loop runs the main looper forward
		// 100 ms and sleeps 100 ms of real time, 20 times (about 2 s of each), so the failing
		// request and its callbacks have run before the check.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
		// The failed query left the grid without an adapter.
		assertNull(((GridView) history.findViewById(R.id.history_redmine)).getAdapter());
	}
}
