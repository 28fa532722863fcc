/*
 * Walks washer binding under Robolectric: scanning a code, entering Wi-Fi details, the model tips,
 * configuration and the success screen, plus two refusals. Before each test a user is signed in,
 * the washer list is fetched, and Wi-Fi reports as enabled and connected to "HomeNet", the name
 * the Wi-Fi screen later shows. release() frees the bound washers after each test. Each step takes
 * the intent the application started through JobSupport.waitForNext and passes it to open(), which
 * checks that the intent targets the expected class before building that activity.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindConfigDeviceActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindConfigModelTipsActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindGetWifiInfoActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindScanActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindSuccessActivity;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Binding a washer: QR code, Wi-Fi details, configuration through the washer SDK, the bind, success. */
@RunWith(RobolectricTestRunner.class)
public class WasherBindTest {

	private Application app;

	@Before
	public void signedInOnHomeWifi() throws Exception {
		app = RuntimeEnvironment.getApplication();
		JobSupport.signedInUser("Secret123");
		// The washer list is fetched so that DeviceManager knows the bound washers before binding
		// starts.
		WasherMainTest.fetchWashers();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("HomeNet");
		// The connection info set on the shadow is what the Wi-Fi screen reads as the current
		// network.
		shadowOf(wifi).setConnectionInfo(info);
	}

	@After
	public void release() throws Exception {
		WasherMainTest.releaseWashers();
	}

	private BindScanActivity scanner() throws InterruptedException {
		Intent scan = new Intent(app, BindScanActivity.class);
		// This extra puts the scanner into binding mode.
		scan.putExtra(BindScanActivity.MODULE_TYPE, BindScanActivity.MODULE_BIND_DEVICE);
		BindScanActivity scanner = Robolectric.buildActivity(BindScanActivity.class, scan).setup().get();
		// the screen binds at once the first washer nearby that is free and tells so: let it finish, so that release() frees it
		for (int i = 0; i < 30 && scanner.getSupportFragmentManager().getFragments().isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		return scanner;
	}

	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void scannedWasherIsConfiguredAndBound() throws Exception {
		// The scanned text's "ewm" parameter is what makes it a washer code.
		scanner().handleDecode(new Result("http://qr.example/p?ewm=OID0004", null, null, null), null);

		Activity wifiInfo = open(BindGetWifiInfoActivity.class, JobSupport.waitForNext(app));
		assertEquals("HomeNet", ((TextView) wifiInfo.findViewById(R.id.tv_wifiname)).getText().toString());
		((EditText) wifiInfo.findViewById(R.id.et_password)).setText("wifi-pass");
		wifiInfo.findViewById(R.id.btn_confirm).performClick();

		Activity tips = open(BindConfigModelTipsActivity.class, JobSupport.waitForNext(app));
		((CheckBox) tips.findViewById(R.id.checkbox_setted)).setChecked(true);
		tips.findViewById(R.id.BT_bind_device_type_nextstep).performClick();

		// Building the configuration screen starts the configuration, and when it succeeds the
		// success screen is started.
		open(BindConfigDeviceActivity.class, JobSupport.waitForNext(app));
		assertEquals(BindSuccessActivity.class.getName(), JobSupport.waitForNext(app).getComponent().getClassName());
		// After the bind, DeviceManager can find the new washer by its MAC.
		assertNotNull(DeviceManager.getInstance().findWashDeviceByMac("0007A8000004"));
	}

	/** A code that is no washer's (no "ewm" parameter) asks nothing of the cloud and opens no screen. */
	@Test
	public void codeWithoutWasherIsRefused() throws Exception {
		scanner().handleDecode(new Result("http://qr.example/p?id=1", null, null, null), null);
		JobSupport.until(() -> true);
		// A null next started activity means no screen was opened.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/** The router's name must be 2 to 31 characters. */
	@Test
	public void overlongWifiNameIsRefused() throws Exception {
		Intent intent = new Intent(app, BindGetWifiInfoActivity.class);
		Activity wifiInfo = Robolectric.buildActivity(BindGetWifiInfoActivity.class, intent).setup().get();
		((TextView) wifiInfo.findViewById(R.id.tv_wifiname)).setText("N123456789012345678901234567890X");
		wifiInfo.findViewById(R.id.btn_confirm).performClick();
		assertNull(shadowOf(app).getNextStartedActivity());
		// The message is read from the custom toast view's tv_toast_content, not from a plain
		// toast text.
		TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content);
		assertEquals(app.getString(R.string.home_wifissid_length_limit), toast.getText().toString());
	}
}
