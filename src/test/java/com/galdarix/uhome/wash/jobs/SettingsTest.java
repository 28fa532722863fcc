/*
 * Exercises the side-menu pages of the main screen against a local CloudServer that is started
 * once for the class. Each test signs in, builds the main screen, opens a page by tapping its menu
 * item, and waits for the fragment that replaces the one tagged SlidingActivity. Dialogs are found
 * by their fragment tags, and waits go through JobSupport.until because results arrive from the
 * cloud asynchronously. The tests cover sign-out, the version check and its failure, the about
 * page, and the older settings screen's tone picker. They also cover nickname edits, including one
 * made across a screen turn and one the cloud refuses.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.setting.SettingsActivity;
import com.galdarix.uhome.wash.businesslogic.result.UIUserResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.AboutActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.fragments.SettingFragment;
import com.galdarix.uhome.wash.ui.fragments.UserInfoSettingFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.cloud.CloudServer;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The settings and user-info pages of the main screen's side menu, and signing out there. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/** The cloud runs before the Application starts (it asks the sign-in service for its client token). */
	@BeforeClass
	public static void cloud() {
		CloudServer.start();
	}

	/** Runs what the taps posted: ButterKnife's click listeners take taps again only after their posted re-enable ran. */
	@After
	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Application app;
	/**
	 * The main screen under test; the rotation test swaps it for the activity held by its own
	 * controller.
	 */
	private SlidingActivity main;

	@Before
	public void signedInOnMainScreen() throws Exception {
		app = RuntimeEnvironment.getApplication();
		JobSupport.signedInUser("Wash2024ok");
		main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		// Takes and discards the first activity started after setup, so that later waitForNext
		// calls look at what the test's own taps start.
		JobSupport.waitForNext(app);
	}

	/** Opens a page of the side menu; answers the page's view. */
	private View open(int menuItem, Class<?> page) throws InterruptedException {
		main.findViewById(menuItem).performClick();
		// Both checks are needed: the fragment under the tag can already be of the page's class
		// before its view exists, and the caller reads views from that view at once.
		JobSupport.until(() -> page.isInstance(main.getSupportFragmentManager().findFragmentByTag("SlidingActivity"))
				&& main.getSupportFragmentManager().findFragmentByTag("SlidingActivity").getView() != null);
		return main.getSupportFragmentManager().findFragmentByTag("SlidingActivity").getView();
	}

	/**
	 * Waits until a fragment with the tag has been added, then answers it as a DialogFragment; the
	 * cast fails if another kind of fragment holds that tag.
	 */
	private DialogFragment dialog(String tag) throws InterruptedException {
		JobSupport.until(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
		return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
	}

	@Test
	public void userSignsOutFromSettings() throws Exception {
		open(R.id.ll_setting, SettingFragment.class).findViewById(R.id.rl_logout).performClick();
		// The sign-out confirmation is registered under the literal tag "null", and its right
		// button confirms.
		dialog("null").getDialog().findViewById(R.id.mrightBtn).performClick();
		Intent next = JobSupport.waitForNext(app);
		assertEquals(SlidingActivity.class.getName(), next.getComponent().getClassName());
		// After the confirmation the main screen is started again, the current user is no longer
		// signed in, and the shared access token is gone.
		assertEquals(User.UserLoginStatus.NOT_LOGIN, UserManager.getInstance().getCurrentUser().getLoginStatus());
		assertNull(NetConstants.accessToken);
	}

	@Test
	public void versionCheckFindsTheCurrentVersion() throws Exception {
		open(R.id.ll_setting, SettingFragment.class).findViewById(R.id.rl_check_version).performClick();
		// The wait ends only once the last toast is the app's versionisnew text, so any other
		// toast does not end it.
		JobSupport.until(() -> app.getString(R.string.versionisnew).equals(JobSupport.lastToast()));
	}

	@Test
	public void versionCheckReportsAFailingServer() throws Exception {
		View settings = open(R.id.ll_setting, SettingFragment.class);
		// The failure is armed before the tap, so the request that this tap sends gets the 500.
		CloudServer.failNext("/commonapp/appVersion", 500);
		settings.findViewById(R.id.rl_check_version).performClick();
		// Any non-empty toast is accepted, because the only assertion after it is that no new
		// screen was started.
		JobSupport.until(() -> JobSupport.lastToast() != null && !JobSupport.lastToast().isEmpty());
		assertEquals(null, JobSupport.waitForNext(app));
	}

	@Test
	public void aboutOpensTheAboutPage() throws Exception {
		open(R.id.ll_setting, SettingFragment.class).findViewById(R.id.rl_about).performClick();
		assertEquals(AboutActivity.class.getName(), JobSupport.waitForNext(app).getComponent().getClassName());
	}

	@Test
	public void alarmToneRowOfTheOlderSettingsOpensTheTonePicker() throws Exception {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.findViewById(R.id.rl_setting_item_warningRemind).performClick();
		// The older settings screen is built on its own. Its alarm-tone row starts the system
		// ringtone picker rather than a screen of the app.
		assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, shadowOf(settings).getNextStartedActivity().getAction());
	}

	@Test
	public void userChangesNickname() throws Exception {
		open(R.id.sliding_usersetting, UserInfoSettingFragment.class).findViewById(R.id.tv_nickname).performClick();
		DialogFragment edit = dialog("UserInfoSettingFragment");
		((EditText) edit.getDialog().findViewById(R.id.et_name)).setText("Lucy");
		edit.getDialog().findViewById(R.id.button_yes).performClick();
		JobSupport.Answer<UIUserResult> info = new JobSupport.Answer<>();
		// the cloud has taken the new nickname once the page says so (the profile changes before the request is sent)
		JobSupport.until(() -> "修改成功！".equals(JobSupport.lastToast()));
		// Blanking the local nickname means that a "Lucy" read back after gainUserInfo can only
		// have come from the cloud's stored profile.
		UserManager.getInstance().getCurrentUser().getUserProfile().setNickerName(null);
		UserManager.getInstance().gainUserInfo(info);
		info.await();
		assertEquals("Lucy", UserManager.getInstance().getCurrentUser().getUserProfile().getNickerName());
	}

	@Test
	public void nicknameDialogShownWhileTheScreenTurnsChangesTheNickname() throws Exception {
		// A controller of its own replaces the screen built in setup, so that this test can later
		// apply a configuration change to it.
		ActivityController<SlidingActivity> screen = Robolectric.buildActivity(SlidingActivity.class).setup();
		main = screen.get();
		open(R.id.sliding_usersetting, UserInfoSettingFragment.class).findViewById(R.id.tv_nickname).performClick();
		dialog("UserInfoSettingFragment");
		// the screen turns: the system makes the page and its dialog anew, and the edit still goes through
		screen.configurationChange(WashControlTest.turned(main));
		main = screen.get();
		// Runs the work that the recreation posted before the recreated dialog is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment edit = dialog("UserInfoSettingFragment");
		((EditText) edit.getDialog().findViewById(R.id.et_name)).setText("Lucy");
		edit.getDialog().findViewById(R.id.button_yes).performClick();
		JobSupport.until(() -> "修改成功！".equals(JobSupport.lastToast()));
		assertEquals("Lucy", UserManager.getInstance().getCurrentUser().getUserProfile().getNickerName());
	}

	@Test
	public void refusedNicknameIsNotShown() throws Exception {
		View page = open(R.id.sliding_usersetting, UserInfoSettingFragment.class);
		page.findViewById(R.id.tv_nickname).performClick();
		DialogFragment edit = dialog("UserInfoSettingFragment");
		((EditText) edit.getDialog().findViewById(R.id.et_name)).setText("Lucy");
		edit.getDialog().findViewById(R.id.button_yes).performClick();
		JobSupport.until(() -> "修改成功！".equals(JobSupport.lastToast()));
		// Only the second nickname request fails. The path is built from the signed-in user's id,
		// and the first edit has already succeeded.
		CloudServer.failNext("/openapi/v1/users/" + NetConstants.userId + "/profile", 500);
		page.findViewById(R.id.tv_nickname).performClick();
		edit = dialog("UserInfoSettingFragment");
		((EditText) edit.getDialog().findViewById(R.id.et_name)).setText("Thomas");
		edit.getDialog().findViewById(R.id.button_yes).performClick();
		// Waits for the failure's toast, meaning any toast other than the success text.
		JobSupport.until(() -> !"修改成功！".equals(JobSupport.lastToast()));
		// Both the page's row and the side menu's user name keep the accepted nickname, not the
		// refused one.
		assertEquals("Lucy", ((TextView) page.findViewById(R.id.tv_nickname)).getText().toString());
		assertEquals("Lucy", ((TextView) main.findViewById(R.id.sliding_userpicname)).getText().toString());
	}
}
