package com.galdarix.uhome.wash.jobs;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDevicesManager;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.table.FeedBackUpdateTimeInfoTable;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.ctrl.remind.RemindDialogActivity;
import com.galdarix.uhome.wash.ctrl.remind.RemindInfo;
import com.galdarix.uhome.wash.ctrl.remind.RemindService;
import com.galdarix.uhome.wash.entity.ServerInfo;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.push.PushAndAlertShowInfo;
import com.galdarix.uhome.wash.push.PushService;
import com.galdarix.uhome.wash.receiver.CreateAlarmReceiver;
import com.galdarix.uhome.wash.service.USDKService;
import com.galdarix.uhome.wash.upgrade.DownLoadService;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.USDKHandler;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The background services: the washer SDK's service, the older push service, the update download, the feedback provider. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private ServiceController<PushService> pushService;

	@After
	public void stopPushService() throws InterruptedException {
		if (pushService != null) {
			pushService.destroy();
			// its worker ends with it: left running, it would ask for the front screen after this test's Android is gone
			JobSupport.until(() -> Thread.getAllStackTraces().keySet().stream()
					.noneMatch(t -> t.getClass().getName().equals(PushService.class.getName() + "$SDKNotificationHandler")));
		}
		ServerInfo.setUsername(null);
	}

	private int rows(Uri table) {
		try (Cursor rows = app.getContentResolver().query(table, null, null, null, null)) {
			return rows.getCount();
		}
	}

	@Test
	public void sdkServiceRunsTheWasherSdkWhileItLives() throws Exception {
		USDKHelper.getInstance(app).stopSDKSync(); // as a new process finds it
		ServiceController<USDKService> service = Robolectric.buildService(USDKService.class).create();
		JobSupport.until(() -> USDKHelper.getInstance(app).getmStatus() == USDKHelper.USDKStatus.START_SUCCESS);
		assertFalse(uSDKDeviceManager.getSingleInstance().getDeviceList().isEmpty());

		service.destroy();
		JobSupport.until(() -> uSDKDeviceManager.getSingleInstance().getDeviceList().isEmpty());
		assertEquals(USDKHelper.USDKStatus.NOT_START, USDKHelper.getInstance(app).getmStatus());
	}

	/**
	 * The older push service, as the older activation starts it, with the user's washer bound by the older search: the
	 * washer reports its drain alarm, the service stops the washer's alarm and keeps and notifies it once (the app is
	 * not in the foreground).
	 */
	@Test
	public void pushServiceKeepsAndNotifiesAWasherAlarmOnce() throws Exception {
		backgroundUserWithWasher("13800000031", MessageCenterTest.ALARMING);
		// the alarm definitions, which the older main screen has loaded
		app.sendBroadcast(new Intent(app, CreateAlarmReceiver.class).setAction("com.galdarix.uhome.wash.CREATE_ALARM_RECEIVER"));
		JobSupport.until(() -> rows(PushContract.Alarm.CONTENT_URI) > 0);

		pushService = Robolectric.buildService(PushService.class).create().startCommand(0, 1);
		USDKHelper.getInstance(app).startSDKSync();
		// the alarm is shown, and the service is told that it was: the showing thread has sent the news and ended, so
		// the news waits on the main looper (else it could reach the service only after it is destroyed)
		JobSupport.until(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> PushAndAlertShowInfo.ACTION.equals(i.getAction()))
				&& Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "PushSubscriptionActivity".equals(t.getName())));
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("EB70BZU11S排水故障", shadowOf(shown.get(0)).getContentTitle().toString());
		assertEquals(1, rows(PushContract.PushAlarm.CONTENT_URI));
		// the washer, told to stop its alarm, reports it no more: nothing closes the notice
		assertFalse(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> PushAndAlertShowInfo.CLOSE_ACTION.equals(i.getAction())));
	}

	/**
	 * A washer's wash-end reminder on the screen while the screen turns: the reminder screen, made anew, shows it still;
	 * Back then closes it and drops it.
	 */
	@Test
	public void aReminderShownWhileTheScreenTurnsStaysUntilClosed() {
		RemindInfo washEnd = new RemindInfo();
		washEnd.setRemindDeviceMac("0007A8000001");
		washEnd.setRemindType(ProgramTypeHelper.RemindStatus.WASH_END);
		washEnd.setRemindDeviceName("滚筒");
		washEnd.setRemindNotificationId(1);
		RemindCtrler.getInstance().addRemindInfo(washEnd);
		try {
			Intent remind = new Intent(app, RemindDialogActivity.class).putExtra("device_mac", "0007A8000001")
					.putExtra("remind_type", ProgramTypeHelper.RemindStatus.WASH_END.remindType);
			ActivityController<RemindDialogActivity> screen = Robolectric.buildActivity(RemindDialogActivity.class, remind).setup();
			screen.configurationChange(WashControlTest.turned(screen.get()));
			assertFalse(screen.get().isFinishing());
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertNotNull(RemindCtrler.getInstance().getRemindInfoByMacFromCache("0007A8000001", true));

			ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(screen.get().isFinishing());
			assertNull(RemindCtrler.getInstance().getRemindInfoByMacFromCache("0007A8000001", true));
		} finally {
			RemindCtrler.getInstance().clearRemindUsdkDevices();
		}
	}

	/** The reminder service, once stopped, raises no reminder when a bound washer then ends its wash. */
	@Test
	public void aStoppedReminderServiceRaisesNoReminder() throws Exception {
		backgroundUserWithWasher("13800000032", "0007A8000002");
		USDKHelper.getInstance(app).startSDKSync();
		Robolectric.buildService(RemindService.class).create().destroy();
		try {
			WashDeviceType type = WashDeviceType.AUTO_EB_NEW_STYLE;
			uSDKDeviceManager.getSingleInstance().getDeviceByMac("0007A8000002").execDeviceOperation(Collections.singletonList(
					new uSDKDeviceAttribute(CMDConstant.CMD.PROGRAM_RUNNING(type, true), CMDConstant.CMD.PROGRAM_RUNNING_END(type))), -1, null);
			// the washer's report has reached the listeners when what follows it on their thread runs
			CountDownLatch reported = new CountDownLatch(1);
			USDKHandler.getInstance().getHandler().post(reported::countDown);
			assertTrue(reported.await(10, TimeUnit.SECONDS));
			assertNull(RemindCtrler.getInstance().getRemindInfoByMacFromCache("0007A8000002", true));
		} finally {
			RemindCtrler.getInstance().clearRemindUsdkDevices();
		}
	}

	/** A file that the cloud stand-in serves (uploaded as the app's resources are); answers its address. */
	private static String published(byte[] bytes) throws Exception {
		CloudServer.start();
		HttpURLConnection apply = (HttpURLConnection) new URL("http://cloud.example:6000/commonapp/resources/assignUri").openConnection();
		apply.setRequestMethod("POST");
		String answer = new String(apply.getInputStream().readAllBytes(), "UTF-8");
		String uri = answer.replaceAll(".*\"uri\":\"([^\"]+)\".*", "$1");
		HttpURLConnection put = (HttpURLConnection) new URL(uri).openConnection();
		put.setRequestMethod("PUT");
		put.setDoOutput(true);
		try (OutputStream out = put.getOutputStream()) {
			out.write(bytes);
		}
		assertEquals(201, put.getResponseCode());
		return uri;
	}

	private Intent update(String url) {
		HashMap<String, String> one = new HashMap<>();
		one.put("com.galdarix.uhome.wash", url);
		ArrayList<HashMap<String, String>> updates = new ArrayList<>();
		updates.add(one);
		return new Intent(app, DownLoadService.class).putExtra("update", updates);
	}

	@Test
	public void downloadServiceFetchesTheNewVersionAndOpensItsInstaller() throws Exception {
		byte[] apk = "PK new version".getBytes("UTF-8");
		Intent intent = update(published(apk));
		Robolectric.buildService(DownLoadService.class, intent).create().startCommand(0, 1);
		JobSupport.until(() -> shadowOf(app).peekNextStartedActivity() != null);

		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}

	@Test
	public void failedDownloadOpensNoInstaller() throws Exception {
		CloudServer.start();
		DownLoadService service = Robolectric.buildService(DownLoadService.class, update("http://cloud.example:6000/commonapp/resources/none"))
				.create().startCommand(0, 1).get();
		JobSupport.until(() -> shadowOf(service).isStoppedBySelf());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(new File(app.getExternalFilesDir(null), "download/com.galdarix.uhome.wash.apk").exists());
	}

	@Test
	public void feedbackSyncTimeIsKeptInOneRowOfTheProvider() {
		DataManager data = DataManager.getInstance(app);
		data.saveFeedBackUpdateTime("2026-01-01 08:00:00");
		data.saveFeedBackUpdateTime("2026-01-02 09:00:00");
		assertEquals("2026-01-02 09:00:00", data.getFeedBacklastUpdateTime());
		try (Cursor rows = app.getContentResolver().query(FeedBackUpdateTimeInfoTable.CONTENT_URI, null, null, null, null)) {
			assertEquals(1, rows.getCount());
		}
	}

	/** A user signed in by the older screens, with the washer bound by the older search, and the app in the background. */
	private void backgroundUserWithWasher(String user, String mac) {
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
		SharePreferenceUtil signedIn = new SharePreferenceUtil(app);
		signedIn.setIsLogOut(true);
		signedIn.setUserName(user);
		ServerInfo.setUsername(user);
		DeviceInfos washer = new DeviceInfos();
		washer.setMac(mac);
		SearchDevicesManager.saveToDataBase(app, Collections.singletonList(washer), user);
	}
}
