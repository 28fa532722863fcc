/*
 * Exercises washer name editing and two related screens through Robolectric. The rename helper
 * opens EditDeviceActivity for a washer, fills in the name dialog it shows and confirms it. Tests
 * then compare the washer object, the screen label and the cloud's list as
 * WasherMainTest.fetchWashers returns it. The older EditDeviceNameActivity reads its washer from
 * the wash data manager's selected device, and the corner-info test goes through the scan screen's
 * decode path. The @After method resets the washers, the login and that selected device so none of
 * them carries into the next test.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.devicemgr.EditDeviceNameActivity;
import com.galdarix.uhome.wash.activity.devicemgr.AfterSaleInfoActivity;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.AfterSaleInfo;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.ui.activity.DeviceCornerInfoActivity;
import com.galdarix.uhome.wash.ui.activity.EditDeviceActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindScanActivity;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a washer: its name, through the edit screen and the cloud. */
@RunWith(RobolectricTestRunner.class)
public class WasherEditTest {

	@After
	public void release() throws Exception {
		WasherMainTest.releaseWashers();
		LoginInfo.setLoginInfo(null);
		// Within this class only the older name page test sets the selected device, and clearing
		// it keeps later tests from reading it.
		WashDataMgrFactory.getWashDataMgr(RuntimeEnvironment.getApplication()).setDeviceManagerSelectedDevice(null);
	}

	/**
	 * Opens the edit screen for the given washer, keyed by its device id in the SELECTDEVICEMAC
	 * extra, and submits the name in the rename dialog; it does not wait for the cloud, so callers
	 * poll for the outcome.
	 */
	private static EditDeviceActivity rename(UpWashDevice washer, String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDeviceActivity.class);
		intent.putExtra("SELECTDEVICEMAC", washer.getDeviceId());
		EditDeviceActivity edit = Robolectric.buildActivity(EditDeviceActivity.class, intent).setup().get();
		edit.findViewById(R.id.tv_modifydevicename).performClick();
		// The rename dialog is taken as the latest one shown, so no other dialog may open between
		// the click and this call.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_name)).setText(name);
		dialog.findViewById(R.id.button_yes).performClick();
		return edit;
	}

	@Test
	public void renamedWasherKeepsItsNameInTheCloud() throws Exception {
		UpWashDevice washer = WasherMainTest.userWithWashers(WasherMainTest.PULSATOR).get(0);
		EditDeviceActivity edit = rename(washer, "Bathroom");
		// The rename finishes asynchronously; once the washer object has the new name, the label
		// and the cloud's copy are checked as well.
		JobSupport.until(() -> "Bathroom".equals(washer.getDeviceName()));
		assertEquals("Bathroom", ((TextView) edit.findViewById(R.id.tv_devicename)).getText().toString());
		assertEquals("Bathroom", WasherMainTest.fetchWashers().get(0).getDeviceName());
	}

	/** The older device manager's name page: a washer that is no longer the user's keeps its name with the caller. */
	@Test
	public void refusedRenameGivesTheCallerNoNewName() throws Exception {
		JobSupport.signedInUser("Secret123");
		LoginInfo.getLoginInfo().user.userId = NetConstants.userId;
		DeviceInfos washer = new DeviceInfos();
		washer.setMac(WasherMainTest.PULSATOR);
		washer.setDeviceName("Kitchen");
		// The page takes its washer from this selected device, and the PULSATOR washer is not
		// bound to this signed-in user, so the save fails.
		WashDataMgrFactory.getWashDataMgr(RuntimeEnvironment.getApplication()).setDeviceManagerSelectedDevice(washer);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDeviceNameActivity.class);
		intent.putExtra(EditDeviceNameActivity.DEIVCE_NAME, "Kitchen");
		intent.putExtra(EditDeviceNameActivity.CHANGE_DEVICES_TYPE, EditDeviceNameActivity.CHANGE_DEVICES_NAME);
		EditDeviceNameActivity page = Robolectric.buildActivity(EditDeviceNameActivity.class, intent).setup().get();
		((EditText) page.findViewById(R.id.edit_device_name)).setText("Bathroom");
		page.findViewById(R.id.edit_edvice_ok).performClick();
		// The page finishes after the refusal too; only the save-failure toast and a result other
		// than RESULT_OK set the refusal apart from a success.
		JobSupport.until(page::isFinishing);
		assertEquals(page.getString(R.string.save_fail), JobSupport.lastToast());
		assertNotEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
	}

	@Test
	public void afterSaleRecordWithoutNameCloses() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleInfoActivity.class);
		// A freshly constructed AfterSaleInfo carries no name.
		intent.putExtra(Config.AFTERSALEINFO, new AfterSaleInfo());
		AfterSaleInfoActivity page = Robolectric.buildActivity(AfterSaleInfoActivity.class, intent).setup().get();
		// Back must finish the page even when there is nothing to show.
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	@Test
	public void emptyNameIsNotSent() throws Exception {
		UpWashDevice washer = WasherMainTest.userWithWashers(WasherMainTest.PULSATOR).get(0);
		// The name is read before the rename so the cloud's copy can be compared with it
		// afterwards.
		String before = washer.getDeviceName();
		rename(washer, "");
		JobSupport.until(() -> true);
		// An empty name leaves the cloud's name as it was.
		assertEquals(before, WasherMainTest.fetchWashers().get(0).getDeviceName());
	}

	/** The service corner's rights (the about screen opens the scanner for them): a scanned washer's corner info shows. */
	@Test
	public void scannedWasherShowsItsCornerInfo() throws Exception {
		JobSupport.signedInUser("Secret123");
		Intent scan = new Intent(RuntimeEnvironment.getApplication(), BindScanActivity.class);
		// The corner query module type sends the decoded code to the corner info screen, as the
		// next intent shows.
		scan.putExtra(BindScanActivity.MODULE_TYPE, BindScanActivity.MODULE_QUERY_CORNER_TYPE);
		scan.putExtra("UserTel", "13900000031");
		// handleDecode is called directly with a zxing Result whose text is the scanned code; the
		// raw bytes, points and format are left null.
		Robolectric.buildActivity(BindScanActivity.class, scan).setup().get()
				.handleDecode(new Result("http://qr.example/p?ewm=OID0031", null, null, null), null);
		Intent next = JobSupport.waitForNext(RuntimeEnvironment.getApplication());
		assertEquals(DeviceCornerInfoActivity.class.getName(), next.getComponent().getClassName());
		DeviceCornerInfoActivity info = Robolectric.buildActivity(DeviceCornerInfoActivity.class, next).setup().get();
		// The product id and the panel number both come from the cloud's answer for the scanned
		// code.
		assertEquals("CA0031", ((TextView) info.findViewById(R.id.tv_productId_value)).getText().toString());
		assertEquals("PN-0031", ((TextView) info.findViewById(R.id.tv_panelNumber_value)).getText().toString());
	}
}
