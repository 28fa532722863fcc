/*
 * Drives the push-message flow from end to end under Robolectric. The setup marks a signed-in user
 * with the main screen as the top task. A pushed business message is then expected to start the
 * dialog activity, whose buttons either open the details screen or only close it. Each started
 * intent is taken with JobSupport.waitForNext and built into a real activity, so that its views
 * can be read. A last test hands an XML message straight to PullParser.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galdarix.uhome.usdk.api.uSDKNotificationCenter;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager;
import com.galdarix.uhome.wash.model.PushMode;
import com.galdarix.uhome.wash.parsexml.PullParser;
import com.galdarix.uhome.wash.ui.activity.PushMessagesDialogActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.informationcenter.AlertMessageDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push message dialogs: a message pushed while the app is in front shows as a dialog that leads to its details. */
@RunWith(RobolectricTestRunner.class)
public class MessagePushTest {

	/**
	 * A message in the JSON form: its head carries the id, and its body carries the title and
	 * content texts that the dialog and the details screen are checked against.
	 */
	private static final String SHORT_MESSAGE = "{\"msgtype\": \"0\", \"msg\": {\"head\": {\"messageId\": \"S-9\","
			+ " \"messageDate\": \"2026-01-01 08:00:00\"}, \"body\": {\"messageContent\": {\"title\": {\"text\": \"停水通知\"},"
			+ " \"content\": {\"text\": \"明日停水\"}}}}}";

	private Application app;

	@Before
	public void signedInUserInFront() throws Exception {
		app = RuntimeEnvironment.getApplication();
		JobSupport.signedInUserWithWashers(app);
		// The single running task has the main screen on top, which the test name treats as the
		// app being in front when the message arrives.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, SlidingActivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
		// The same ActivityManager also lists one process, the one built by
		// StandbyPromptTest.process with true.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(StandbyPromptTest.process(app, true)));
		// dialogShowing is static, so it outlives a single test; clearing it keeps a dialog left
		// open by an earlier test from holding back this test's dialog.
		MessageManager.dialogShowing = false;
	}

	@Test
	public void messageInFrontShowsADialogLeadingToItsDetails() throws Exception {
		uSDKNotificationCenter.pushBusinessMessage("", 0, SHORT_MESSAGE);
		Intent shown = JobSupport.waitForNext(app);
		assertEquals(PushMessagesDialogActivity.class.getName(), shown.getComponent().getClassName());
		// Building the activity from the started intent lets it read what the push put into that
		// intent, so the content shown comes from SHORT_MESSAGE.
		PushMessagesDialogActivity dialog = Robolectric.buildActivity(PushMessagesDialogActivity.class, shown).setup().get();
		assertEquals("明日停水", ((TextView) dialog.findViewById(R.id.TextView_dialog_local_push_message_content)).getText().toString());

		// The right button is the one that leads on to the message's details.
		dialog.findViewById(R.id.button_dialog_local_push_message_right).performClick();
		Intent details = JobSupport.waitForNext(app);
		assertEquals(AlertMessageDetailActivity.class.getName(), details.getComponent().getClassName());
		// The details screen shows both the title and the content of the same message.
		AlertMessageDetailActivity detail = Robolectric.buildActivity(AlertMessageDetailActivity.class, details).setup().get();
		assertEquals("停水通知", ((TextView) detail.findViewById(R.id.mTitle)).getText().toString());
		assertEquals("明日停水", ((TextView) detail.findViewById(R.id.mContent)).getText().toString());
	}

	/** The left button only closes the dialog, so that the next message may show. */
	@Test
	public void closedDialogOpensNothing() throws Exception {
		uSDKNotificationCenter.pushBusinessMessage("", 0, SHORT_MESSAGE);
		PushMessagesDialogActivity dialog = Robolectric.buildActivity(PushMessagesDialogActivity.class, JobSupport.waitForNext(app)).setup().get();
		dialog.findViewById(R.id.button_dialog_local_push_message_left).performClick();
		// Closing finishes the dialog and clears the shared flag. The earlier waitForNext already
		// took the dialog's intent, so no further activity may have been started.
		assertTrue(dialog.isFinishing());
		assertFalse(MessageManager.dialogShowing);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/** A message in the XML form with an empty hide time is read, with the usual 15. */
	@Test
	public void xmlMessageWithAnEmptyHideTimeIsRead() throws Exception {
		String xml = "<messages><message><message_id>X-1</message_id><dialog><hide_time></hide_time></dialog></message></messages>";
		// The hide time element is present but empty, and the parser still yields one message,
		// with 15 in place of a value.
		List<PushMode> read = new PullParser().parseFile(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		assertEquals(1, read.size());
		assertEquals(15, read.get(0).getHide_time());
	}
}
