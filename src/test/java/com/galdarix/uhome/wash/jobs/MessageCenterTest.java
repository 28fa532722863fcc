/*
 * Robolectric tests of how washer alarms, tips and pushed messages reach the information centre,
 * the alarm details, the tip dialog and the message list. Each washer test binds a washer through
 * WasherMainTest.userWithWashers, picking by MAC which reporting behaviour it gets. It then waits
 * until the washer's parameters are initialised and its SDK device exists, and writes an attribute
 * so the washer reports again. Device alarms are kept by the washdevice MessageManager. Pushed
 * messages and the alarm list are kept by a different class, also named MessageManager, in
 * usermanager, which is why that one is written with its full name. The bound washers are released
 * after every test.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.usdk.api.uSDKManager;
import com.galdarix.uhome.usdk.api.uSDKNotificationCenter;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.ui.activity.InforCenterActivity;
import com.galdarix.uhome.wash.ui.activity.InforDetailsActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.TipMessageDialog;
import com.galdarix.uhome.wash.ui.activity.informationcenter.AlertMessageActivity;
import com.galdarix.uhome.wash.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alarms and messages: a washer's alarm kept for the information centre, its details, the message list. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

	/** A pulsator of the washer SDK's setting that reports a drain alarm (E1) when it connects. */
	static final String ALARMING = "0007A8000031";
	/** A pulsator of the setting whose cloud profile has the tip attribute (60g00e). */
	static final String TIPPING = "0007A8000032";

	@After
	public void release() throws Exception {
		// Runs after each test, including failed ones, so the next test binds its washers from a
		// clean start.
		WasherMainTest.releaseWashers();
	}

	/**
	 * Runs the whole chain: bind the alarming washer, make it report again, wait until the alarm
	 * is kept, then open the centre from the side menu and return the built screen.
	 */
	private static InforCenterActivity centreWithAlarm() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		UpWashDevice washer = WasherMainTest.userWithWashers(ALARMING).get(0);
		// Both conditions are needed, because writeAttribute below is called on the SDK device,
		// which is still null before it connects.
		JobSupport.until(() -> washer.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && washer.getmUSDKDevice() != null);
		// the washer reports its alarms again (its first report came before the app knew its alarm codes)
		washer.getmUSDKDevice().writeAttribute("2000ZY", "2000ZY", null);
		// Alarms are kept asynchronously. Opening the centre before this wait ends would list
		// nothing.
		JobSupport.until(() -> !MessageManager.getInstance().getLocalDeviceAlarms().isEmpty());
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		main.findViewById(R.id.lly_infor_center).performClick();
		Intent next = JobSupport.waitForNext(app);
		assertEquals(InforCenterActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(InforCenterActivity.class, next).setup().get();
	}

	@Test
	public void washerAlarmShowsInTheCentreAndItsDetails() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		InforCenterActivity centre = centreWithAlarm();
		ListView list = centre.findViewById(R.id.lv_infor_center);
		assertEquals(1, list.getAdapter().getCount());

		// A null view is enough, because only the list's item listener is exercised.
		list.performItemClick(null, 0, 0);
		Intent details = JobSupport.waitForNext(app);
		assertEquals(InforDetailsActivity.class.getName(), details.getComponent().getClassName());
		InforDetailsActivity shown = Robolectric.buildActivity(InforDetailsActivity.class, details).setup().get();
		assertEquals("排水故障", ((TextView) shown.findViewById(R.id.tv_infor_title)).getText().toString());
		assertEquals("检查排水管是否堵塞", ((TextView) shown.findViewById(R.id.tv_infor_details)).getText().toString());
	}

	/** Saving a washer type's programme setting keeps the alarm codes stored with its setting: the alarm is still kept. */
	@Test
	public void alarmIsKeptAfterTheProgrammeSettingIsSaved() throws Exception {
		UpWashDevice washer = WasherMainTest.userWithWashers(ALARMING).get(0);
		AutoConfigureManager configure = AutoConfigureManager.getInstance();
		// The wait also needs the locally stored parameters, since they are read and saved again
		// right after.
		JobSupport.until(() -> washer.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && washer.getmUSDKDevice() != null
				&& configure.getLocalDeviceParameterByTypeId(washer.getUplusId()) != null);
		WashingMachineSetting stored = configure.getLocalDeviceParameterByTypeId(washer.getUplusId());
		// The stored programme setting is saved back unchanged, which is the save whose effect on
		// the kept alarm codes this test checks.
		configure.saveDeviceSettings(washer.getUplusId(), 1L, stored.getProgrammeSetting());

		// After the save the washer reports again, and the wait needs the alarm to be kept once
		// more. The next line checks that the base setting's model also survived the save.
		washer.getmUSDKDevice().writeAttribute("2000ZY", "2000ZY", null);
		JobSupport.until(() -> !MessageManager.getInstance().getLocalDeviceAlarms().isEmpty());
		assertEquals(stored.getBaseSetting().getModel(), configure.getLocalDeviceParameterByTypeId(washer.getUplusId()).getBaseSetting().getModel());
	}

	/** An alarm that the washer reports while the app is in front opens its details at once. */
	@Test
	public void alarmInFrontOpensItsDetails() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The app is made to look like it is in front: the top task is the main screen and the
		// process list marks it foreground. This is set before the washer binds, so the alarm is
		// handled as a foreground one.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, SlidingActivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(StandbyPromptTest.process(app, true)));
		UpWashDevice washer = WasherMainTest.userWithWashers(ALARMING).get(0);
		JobSupport.until(() -> washer.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && washer.getmUSDKDevice() != null);
		washer.getmUSDKDevice().writeAttribute("2000ZY", "2000ZY", null);

		// In front, the alarm opens its details directly, without the centre in between.
		Intent details = JobSupport.waitForNext(app);
		assertEquals(InforDetailsActivity.class.getName(), details.getComponent().getClassName());
		InforDetailsActivity shown = Robolectric.buildActivity(InforDetailsActivity.class, details).setup().get();
		assertEquals("排水故障", ((TextView) shown.findViewById(R.id.tv_infor_title)).getText().toString());
	}

	@Test
	public void emptyingTheCentreDeletesTheKeptAlarms() throws Exception {
		InforCenterActivity centre = centreWithAlarm();
		// The right button empties both the screen's list and the kept alarms.
		centre.getBtnRight().performClick();
		assertEquals(0, ((ListView) centre.findViewById(R.id.lv_infor_center)).getAdapter().getCount());
		assertEquals(0, MessageManager.getInstance().getLocalDeviceAlarms().size());
	}

	@Test
	public void messageListWithoutMessagesShowsItsEmptyState() {
		AlertMessageActivity list = Robolectric.buildActivity(AlertMessageActivity.class).setup().get();
		assertEquals(View.VISIBLE, list.findViewById(R.id.framelayout_no_message).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.relativelayout_messages).getVisibility());
		assertFalse(list.findViewById(R.id.textview_manager).isEnabled());
	}

	/** Two messages pushed to the user are kept: the message list shows them when opened again, and one deleted stays deleted. */
	@Test
	public void pushedMessagesStayListedUntilDeleted() throws Exception {
		JobSupport.signedInUserWithWashers(RuntimeEnvironment.getApplication());
		for (String title : new String[] {"新品上市", "停水通知"}) {
			// CloudServer keeps the message and returns its id. The business message sent to the
			// SDK carries only that id, with msgtype "1".
			String id = CloudServer.pushMessage(NetConstants.userId, title, "内容");
			assertTrue(uSDKNotificationCenter.pushBusinessMessage("", 0, "{\"msgtype\": \"1\", \"msg\": \"" + id + "\"}"));
		}
		com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager messages =
				com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager.getInstance();
		// Waiting for two unread messages makes sure both are kept before any list opens.
		JobSupport.until(() -> messages.getMessageUnReadCount() == 2);

		AlertMessageActivity left = Robolectric.buildActivity(AlertMessageActivity.class).setup().get();
		// The later push is listed first.
		assertEquals(Arrays.asList("停水通知", "新品上市"), titles(left));
		left.findViewById(R.id.relativelayout_back).performClick();
		assertTrue(left.isFinishing());

		// A new screen instance shows the same titles, so the messages come from storage and not
		// from the closed screen.
		AlertMessageActivity reopened = Robolectric.buildActivity(AlertMessageActivity.class).setup().get();
		assertEquals(Arrays.asList("停水通知", "新品上市"), titles(reopened));
		// The manager button turns on selection. Clicking the first row's view selects it (the
		// later push), and delete removes it, so a third screen lists only the earlier one.
		reopened.findViewById(R.id.textview_manager).performClick();
		ListView list = reopened.findViewById(R.id.listview_message);
		list.getAdapter().getView(0, null, list).performClick();
		reopened.findViewById(R.id.delete).performClick();
		assertEquals(Collections.singletonList("新品上市"), titles(Robolectric.buildActivity(AlertMessageActivity.class).setup().get()));
	}

	/**
	 * A washer that the program bound is listed by the older device layer too; the washer reports its drain alarm to it
	 * when it connects (anew after the washer SDK restarts: the newer layer had the alarm cleared), and the alarm, which
	 * the alarm file of its type defines, is kept and listed among the alarms.
	 */
	@Test
	public void washerAlarmIsKeptAndListed() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		WasherMainTest.userWithWashers(ALARMING);
		uSDKManager.getSingleInstance().stopSDK();
		JobSupport.washersOfSignedInUser(app);
		// Waits on the usermanager store, which is the one the alarm list reads.
		JobSupport.until(() -> !com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager.getInstance().getAllAlarmsMessage().isEmpty());
		AlertMessageActivity alarms = Robolectric.buildActivity(AlertMessageActivity.class,
				new Intent(app, AlertMessageActivity.class).putExtra("type", "warning")).setup().get();
		assertEquals(Collections.singletonList("排水故障"), titles(alarms));
	}

	private static List<String> titles(AlertMessageActivity screen) {
		// Reads the title text of each row of the message list, top first.
		return JobSupport.rowTexts((ListView) screen.findViewById(R.id.listview_message), R.id.message_title_textview);
	}

	/** A washer that runs short of detergent while waiting: the tip dialog shows, unless the user switched notices off. */
	private static Intent tipOfWasherShortOfDetergent(boolean notices) throws Exception {
		UpWashDevice washer = WasherMainTest.userWithWashers(TIPPING).get(0);
		JobSupport.until(() -> washer.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && washer.getmUSDKDevice() != null);
		// Set after the washer is ready and before the write, so the tip decision sees it.
		SPUtils.getInstance().saveNotificationOpenState(notices);
		washer.getmUSDKDevice().writeAttribute("60g00e", "30g0e2", null);
		// Returns null when no screen is started; noTipWhenNoticesAreOff relies on this.
		return JobSupport.waitForNext(RuntimeEnvironment.getApplication());
	}

	@Test
	public void detergentTipShowsAsADialog() throws Exception {
		Intent tip = tipOfWasherShortOfDetergent(true);
		assertEquals(TipMessageDialog.class.getName(), tip.getComponent().getClassName());
		TipMessageDialog dialog = Robolectric.buildActivity(TipMessageDialog.class, tip).setup().get();
		String text = ((TextView) dialog.findViewById(R.id.mContent)).getText().toString();
		// The content is checked only at its end, against the string resource.
		assertTrue(text, text.endsWith(dialog.getString(R.string.messagemanager_string3)));
		// The left button closes the dialog.
		dialog.findViewById(R.id.mleftBtn).performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void noTipWhenNoticesAreOff() throws Exception {
		assertNull(tipOfWasherShortOfDetergent(false));
	}
}
