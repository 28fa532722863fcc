/*
 * Drives business push messages into uSDKNotificationCenter.pushBusinessMessage and checks the
 * notifications recorded by Robolectric's NotificationManager shadow. The setup signs in a user
 * with washers, which the class comment ties to the subscription. A msgtype "1" payload carries
 * only a message id, which the app fetches from CloudServer; a msgtype "0" payload carries its own
 * head and body. Notifications are posted asynchronously, so each test either polls with
 * JobSupport.until or drains the main looper before reading them.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.usdk.api.uSDKNotificationCenter;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.utils.UserSettingInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: the push platform's business message reaches the app through the washer SDK
 * (subscribed when DeviceManager lists the user's washers, as the bind screens have it), is fetched
 * from the cloud by its id and shown as a notification (the app is not in the foreground here).
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPushTest {

	private Application app;
	private String userId;

	@Before
	public void userWithSdkAndWashers() throws Exception {
		app = RuntimeEnvironment.getApplication();
		JobSupport.signedInUserWithWashers(app);
		userId = NetConstants.userId;
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void pushedMessageIsFetchedFromTheCloudAndNotified() throws Exception {
		String id = CloudServer.pushMessage(userId, "新品上市", "洗衣液八折");
		// The return value is asserted true here and false once the user is unsubscribed, so it
		// reports whether a subscriber took the message; the first two arguments are left empty
		// and zero throughout.
		assertTrue(uSDKNotificationCenter.pushBusinessMessage("", 0, "{\"msgtype\": \"1\", \"msg\": \"" + id + "\"}"));
		// The cloud fetch finishes off the test thread, so the test polls until any notification
		// exists before calling get(0).
		JobSupport.until(() -> !notifications().isEmpty());

		Notification shown = notifications().get(0);
		assertEquals("新品上市", shadowOf(shown).getContentTitle().toString());
		assertEquals("洗衣液八折", shadowOf(shown).getContentText().toString());
	}

	private static final String SHORT_MESSAGE = "{\"msgtype\": \"0\", \"msg\": {\"head\": {\"messageId\": \"S-1\","
			+ " \"messageDate\": \"2026-01-01 08:00:00\"}, \"body\": {\"messageContent\": {\"title\": {\"text\": \"停水通知\"},"
			+ " \"content\": {\"text\": \"明日停水\"}}}}}";

	@Test
	public void shortMessageCarriesItsOwnContent() {
		assertTrue(uSDKNotificationCenter.pushBusinessMessage("", 0, SHORT_MESSAGE));
		// A msgtype "0" message needs no fetch, so idling the main looper is enough to flush the
		// posted notification.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("停水通知", shadowOf(notifications().get(0)).getContentTitle().toString());
	}

	@Test
	public void doNotDisturbShowsNoNotice() {
		// The test pushes the same short message as above with only the KEY_DISTURB flag changed,
		// so an empty notification list can only come from that flag.
		new UserSettingInfo(HaierWashApplication.context).setBooleanValue(UserSettingInfo.KEY_DISTURB, true);
		assertTrue(uSDKNotificationCenter.pushBusinessMessage("", 0, SHORT_MESSAGE));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(notifications().isEmpty());
	}

	@Test
	public void signedOutUserGetsNoMorePush() {
		// Unsubscribing through the usermanager DeviceManager is what makes the next push return
		// false; only the return value is checked, so no looper idling is needed.
		DeviceManager.getInstance(userId, NetConstants.accessToken, app).unSubscribeBusinessMessage();
		assertFalse(uSDKNotificationCenter.pushBusinessMessage("", 0, "{\"msgtype\": \"1\", \"msg\": \"x\"}"));
	}
}
