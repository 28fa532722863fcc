/*
 * Each test signs a user in, clears the standby manager singleton, and marks the app's process as
 * in front or not. It then binds one standby-capable washer and opens the main screen. Next it
 * writes attributes through the washer's SDK device and waits on power status, remaining standby
 * time, started activities or posted notifications. State outlives each test, so set-up clears the
 * singleton and teardown drops the manager's subscriptions and releases the washers. Notification
 * checks count only the notices carrying the standby-end text, so unrelated notices never count.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceAttribute;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceTypeInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.ui.activity.NewStandbyStrategyDialog;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.UserSettingInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Standby strategy prompts: for a washer whose profile supports standby, the main screen's standby manager
 * prompts when the washer is switched on, delays its standby while the app is in front, and tells once in the
 * background that the washer will soon go from standby to off.
 */
@RunWith(RobolectricTestRunner.class)
public class StandbyPromptTest {

	/** A drum of the washer SDK's setting whose cloud profile supports standby (its standby time is 20g0sb). */
	static final String STANDBY_DRUM = "0007A8000036";
	/**
	 * Passed as the device type's identifier when the drum is bound; WashControlTest binds another
	 * drum with the same identifier for its standby test.
	 */
	static final String STANDBY_TYPE = "101c12002400081005010021800067430000eb00000000000000000000000000";

	/**
	 * Read when the test instance is created, and JUnit creates a new instance per test, so each
	 * test gets the application Robolectric made for it.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void release() throws Exception {
		// the manager outlives the test: it lets go of this test's washer, which the SDK may still report
		StandbyStrategyManager.getInstance().unSubscribeAllStandbyChangesListener();
		WasherMainTest.releaseWashers();
	}

	/** The user's standby washer, with the main screen open (it subscribes the standby manager), the app in front or not. */
	private UpWashDevice washerOnMainScreen(boolean inFront, boolean notices) throws Exception {
		JobSupport.signedInUser("Secret123");
		// The notice switch is saved before the manager is made again, so the new instance starts
		// under this test's setting.
		SPUtils.getInstance().saveNotificationOpenState(notices);
		// the manager is a process singleton: made anew for this test's application and settings
		Field single = StandbyStrategyManager.class.getDeclaredField("instance");
		single.setAccessible(true);
		single.set(null, null);
		// since Android 5 the app's own task is listed in front or not: only its process's importance tells
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, SlidingActivity.class);
		// Task and process lists go to the same shadow ActivityManager: the task puts the main
		// screen on top, and the process's importance decides front or back.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process(app, inFront)));
		Device drum = new Device(STANDBY_DRUM, "washer", new DeviceAttribute("1", ""), new DeviceTypeInfo("5", "", STANDBY_TYPE), null, null, null, true);
		JobSupport.Answer<UIBaseResult> bound = new JobSupport.Answer<>();
		// Binding answers through a callback; the washer can be looked up by its mac only after
		// await returns.
		DeviceManager.getInstance().bindDeviceList(Collections.singletonList(drum), bound);
		bound.await();
		UpWashDevice washer = DeviceManager.getInstance().findWashDeviceByMac(STANDBY_DRUM);
		// The tests write attributes through the SDK device, so set-up waits until the parameters
		// have initialised and that device exists.
		JobSupport.until(() -> washer.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && washer.getmUSDKDevice() != null);
		Robolectric.buildActivity(SlidingActivity.class).setup();
		JobSupport.until(() -> true);
		// Forgets activities started during set-up, so a test's waitForNext returns only prompts
		// caused by its own writes.
		shadowOf(app).clearNextStartedActivities();
		return washer;
	}

	/** The app's process, in front or in the background. */
	static ActivityManager.RunningAppProcessInfo process(Application app, boolean inFront) {
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
		// IMPORTANCE_FOREGROUND marks the app as in front, and IMPORTANCE_CACHED marks it as in
		// the background.
		process.importance = inFront ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		return process;
	}

	private static String reported(UpWashDevice washer, String name) {
		uSDKDeviceAttribute a = washer.getmUSDKDevice().getAttributeMap().get(name);
		// Null while the SDK device has no attribute under that name, so callers' equality polls
		// keep waiting instead of throwing.
		return a == null ? null : a.getAttrValue();
	}

	/** The notices that the washer will soon go from standby to off. */
	private List<Notification> notices() {
		List<Notification> notices = new ArrayList<>();
		for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			// String.valueOf turns a missing content text into "null", so notices without text are
			// skipped instead of throwing.
			if (app.getString(R.string.standbystrategymanager_string5).equals(String.valueOf(shadowOf(n).getContentText()))) {
				notices.add(n);
			}
		}
		return notices;
	}

	@Test
	public void switchingTheWasherOnPromptsItsStandbyTime() throws Exception {
		UpWashDevice washer = washerOnMainScreen(true, true);
		washer.getmUSDKDevice().writeAttribute("20g009", "20g00a", null);
		// The first write and the wait for OFF leave the washer off, so the second write starts
		// from OFF.
		JobSupport.until(() -> washer.getPowerStatus() == UpWashDevicePowerStatus.OFF);
		washer.getmUSDKDevice().writeAttribute("20g009", "20g009", null);

		Intent prompt = JobSupport.waitForNext(app);
		assertEquals(NewStandbyStrategyDialog.class.getName(), prompt.getComponent().getClassName());
		// The prompt's type extra must equal STRATEGY_START_UP; if the extra is missing,
		// getIntExtra returns the default 0 and the check fails.
		assertEquals(StandbyStrategyManager.STRATEGY_START_UP, prompt.getIntExtra("type", 0));
		NewStandbyStrategyDialog dialog = Robolectric.buildActivity(NewStandbyStrategyDialog.class, prompt).setup().get();
		String text = ((TextView) dialog.findViewById(R.id.mContent)).getText().toString();
		// The text must contain ":0036]", which ends with the last four characters of
		// STANDBY_DRUM.
		assertTrue(text, text.contains(":0036]"));
	}

	/**
	 * In front, a waiting washer with 5 minutes or less of standby left and no delay set gets 10 minutes more; the
	 * power dialog still offers its delays, and a power-off after 8 hours of it leaves the washer's first 3 minutes.
	 */
	@Test
	public void inFrontTheStandbyIsDelayedTenMinutes() throws Exception {
		UpWashDevice washer = washerOnMainScreen(true, true);
		washer.getmUSDKDevice().writeAttribute("20g00d", "20g00e", null);
		// Both the reported 20g0sb value and the washer's own remaining time must read 10 before
		// the power dialog is opened.
		JobSupport.until(() -> "10".equals(reported(washer, "20g0sb")) && washer.remainderStandbyTime == 10);
		// The washer is made current before the control screen is built from it.
		DeviceManager.getInstance().setCurrentWashDevice(washer);
		PowerSwitchDialog power = WashControlTest.powerDialog(WashSmartTest.drumScreen(washer));
		assertTrue(power.getView().findViewById(R.id.delay_4_hours).isEnabled());
		power.getView().findViewById(R.id.delay_8_hours).performClick();
		// The 8-hour delay is counted in minutes: 8 × 60 = 480, and the washer must also mark a
		// delay as set.
		JobSupport.until(() -> washer.remainderStandbyTime == 480 && washer.isSetStandbyTimeStatus());
		washer.getmUSDKDevice().writeAttribute("20g009", "20g00a", null);
		JobSupport.until(() -> washer.getPowerStatus() == UpWashDevicePowerStatus.OFF && washer.remainderStandbyTime == 3);
	}

	/** In the background the user is told once (until the washer goes off or offline) that standby will end. */
	@Test
	public void inTheBackgroundTheEndOfStandbyIsNotifiedOnce() throws Exception {
		UpWashDevice washer = washerOnMainScreen(false, true);
		washer.getmUSDKDevice().writeAttribute("20g00d", "20g00e", null);
		// Waits until exactly one standby-end notice has been posted.
		JobSupport.until(() -> notices().size() == 1);

		// Repeating the same write must leave the count at one.
		washer.getmUSDKDevice().writeAttribute("20g00d", "20g00e", null);
		JobSupport.until(() -> true);
		assertEquals(1, notices().size());
	}

	/** The notice's dialog delays the standby 4 hours: the washer has that long left and the delay set, until it is switched off and on. */
	@Test
	public void theNoticeDelaysTheStandbyFourHoursUntilTheWasherIsSwitchedOff() throws Exception {
		UpWashDevice washer = washerOnMainScreen(false, true);
		washer.getmUSDKDevice().writeAttribute("20g00d", "20g00e", null);
		JobSupport.until(() -> notices().size() == 1);
		// The notice's content intent is read back through its shadow, and the saved intent builds
		// the dialog much as a tap on the notice would.
		Intent opened = shadowOf(notices().get(0).contentIntent).getSavedIntent();
		NewStandbyStrategyDialog dialog = Robolectric.buildActivity(NewStandbyStrategyDialog.class, opened).setup().get();
		// The four-hour button is the second child of the first row in list_container. Its label
		// is checked before the tap, so a changed layout fails here rather than tapping another
		// delay.
		Button fourHours = (Button) ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.list_container)).getChildAt(0)).getChildAt(1);
		assertEquals(dialog.getString(R.string.newstandbystrategydialog_string06), fourHours.getText().toString());
		fourHours.performClick();
		// 4 × 60 = 240 minutes left, with the delay flag set.
		JobSupport.until(() -> washer.remainderStandbyTime == 240 && washer.isSetStandbyTimeStatus());

		// Switching off and on again must clear the delay flag, with the washer ON and 3 minutes
		// left.
		washer.getmUSDKDevice().writeAttribute("20g009", "20g00a", null);
		washer.getmUSDKDevice().writeAttribute("20g009", "20g009", null);
		JobSupport.until(() -> !washer.isSetStandbyTimeStatus() && washer.getPowerStatus() == UpWashDevicePowerStatus.ON
				&& washer.remainderStandbyTime == 3);
	}

	/** With do-not-disturb on, the notice that standby will end comes without a sound. */
	@Test
	public void doNotDisturbSilencesTheStandbyNotice() throws Exception {
		// Do-not-disturb is stored before set-up, so it is already in place when the notice is
		// built.
		new UserSettingInfo(app).setBooleanValue(UserSettingInfo.KEY_DISTURB, true);
		UpWashDevice washer = washerOnMainScreen(false, true);
		washer.getmUSDKDevice().writeAttribute("20g00d", "20g00e", null);
		JobSupport.until(() -> notices().size() == 1);
		// The defaults bitmask must lack DEFAULT_SOUND; other default flags are not checked.
		assertEquals(0, notices().get(0).defaults & Notification.DEFAULT_SOUND);
	}

	@Test
	public void noticesOffMeansNoStandbyNotice() throws Exception {
		// The second argument saves the notice switch as off in SPUtils before the manager is made
		// again.
		UpWashDevice washer = washerOnMainScreen(false, false);
		washer.getmUSDKDevice().writeAttribute("20g00d", "20g00e", null);
		JobSupport.until(() -> true);
		assertTrue(notices().isEmpty());
	}
}
