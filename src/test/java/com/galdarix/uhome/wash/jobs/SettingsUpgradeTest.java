/*
 * Robolectric tests of the avatar flow, the seven-tap switches and the app update. The avatar is
 * picked through the gallery and crop flow and uploaded, and the camera needs external storage.
 * Seven taps on the settings title or the about logo flip a switch. The update runs from an
 * offered version through the download to an install intent. Each test signs a user in, builds the
 * main screen, opens pages through the side menu, and reads results from toasts, started
 * activities, preferences and CloudServer. Global state is put back: the log switch and
 * environment at the end of their tests, and the published version after every test.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.AboutActivity;
import com.galdarix.uhome.wash.ui.activity.DownApkDialog;
import com.galdarix.uhome.wash.ui.activity.ModifyEnvDialog;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.VersionUpgradeDialog;
import com.galdarix.uhome.wash.ui.fragments.SettingFragment;
import com.galdarix.uhome.wash.ui.fragments.UserInfoSettingFragment;
import com.galdarix.uhome.wash.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Avatar, the hidden log and environment switches, an update found, offered and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpgradeTest {

	@BeforeClass
	public static void cloud() {
		CloudServer.start();
	}

	private Application app;
	private SlidingActivity main;

	@Before
	public void signedInOnMainScreen() throws Exception {
		app = RuntimeEnvironment.getApplication();
		JobSupport.signedInUser("Wash2024ok");
		main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		JobSupport.waitForNext(app);
	}

	/** Runs what the taps posted; the cloud offers the manifest's version again. */
	@After
	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
		// Resetting to version 1 after every test keeps the version 2 that two tests publish from
		// reaching later tests, whatever order JUnit runs them in.
		CloudServer.publishVersion("1", "The current version.", false, new byte[0]);
	}

	private View open(int menuItem, Class<?> page) throws InterruptedException {
		main.findViewById(menuItem).performClick();
		// The page counts as open once the tagged fragment has the wanted class and a view.
		JobSupport.until(() -> page.isInstance(main.getSupportFragmentManager().findFragmentByTag("SlidingActivity"))
				&& main.getSupportFragmentManager().findFragmentByTag("SlidingActivity").getView() != null);
		return main.getSupportFragmentManager().findFragmentByTag("SlidingActivity").getView();
	}

	/** Taps a view seven times in quick succession, running what each tap posted. */
	private static void tapSevenTimes(View view) {
		for (int i = 0; i < 7; i++) {
			// The looper is drained after each tap, so everything that tap posted has run before
			// the next tap arrives.
			view.performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void userPicksAnAvatarFromTheGallery() throws Exception {
		open(R.id.sliding_usersetting, UserInfoSettingFragment.class).findViewById(R.id.iv_user_head_img).performClick();
		// The avatar tap shows a plain dialog, not a fragment, so the latest dialog Robolectric
		// recorded is used.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
		ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		// Answers the gallery request with a content URI; the screen then starts the crop request,
		// which is read next.
		shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		// A 64×64 bitmap filled with one opaque colour is returned under the extra "data", so the
		// upload has real pixels to send.
		Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		face.eraseColor(0xff3366cc);
		shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", face));

		JobSupport.until(() -> app.getString(R.string.user_info_upload_success).equals(JobSupport.lastToast()));
		String avatar = UserManager.getInstance().getCurrentUser().getUserProfile().getAvtar();
		// The profile's avatar must equal the head path saved in SPUtils and must be a URL the
		// cloud serves. Reading more than 0 of up to 8 bytes shows a picture is stored there.
		assertEquals(avatar, SPUtils.getInstance().getHeadPath());
		try (InputStream in = new URL(avatar).openStream()) {
			assertTrue("the cloud holds no picture", in.read(new byte[8]) > 0);
		}
	}

	@Test
	public void cameraNeedsAStorageCard() throws Exception {
		// With storage reported removed, the camera button must toast and must start nothing for a
		// result.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		open(R.id.sliding_usersetting, UserInfoSettingFragment.class).findViewById(R.id.iv_user_head_img).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
		assertEquals(app.getString(R.string.user_info_please_insert_sdcard), JobSupport.lastToast());
		assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
	}

	@Test
	public void sevenTapsOnTheSettingsTitleSwitchLoggingOn() throws Exception {
		// The switch is read first, so the test can expect its inverse and restore it at the end.
		boolean before = SPUtils.getInstance().getLogSwitch();
		tapSevenTimes(open(R.id.ll_setting, SettingFragment.class).findViewById(R.id.tv_title));
		assertEquals(!before, SPUtils.getInstance().getLogSwitch());
		// The toast text is also the assertion message, so a failure shows what was toasted.
		assertTrue(JobSupport.lastToast(), JobSupport.lastToast().endsWith("log开关"));
		SPUtils.getInstance().saveLogSwitch(before);
	}

	@Test
	public void sevenTapsOnTheAboutLogoSwitchTheEnvironment() throws Exception {
		// The about page is built directly rather than reached through the menu.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		tapSevenTimes(about.findViewById(R.id.img01));
		Intent next = shadowOf(about).getNextStartedActivity();
		assertEquals(ModifyEnvDialog.class.getName(), next.getComponent().getClassName());
		ModifyEnvDialog dialog = Robolectric.buildActivity(ModifyEnvDialog.class, next).setup().get();
		RadioGroup envs = dialog.findViewById(R.id.radioGroup);
		RadioButton other = null;
		// Keeps the last radio button whose label differs from the current environment's name:
		// with buttons A, B, C and B current, other ends as C. The group must hold at least one
		// button naming another environment.
		for (int i = 0; i < envs.getChildCount(); i++) {
			RadioButton env = (RadioButton) envs.getChildAt(i);
			other = env.getText().toString().equals(EnvironmentConst.getEnvironment().name()) ? other : env;
		}
		other.performClick();
		dialog.findViewById(R.id.mrightBtn).performClick();
		assertTrue(dialog.isFinishing());
		// Confirming saves the chosen environment in UCloudSPUtil; the saved value is compared by
		// name with the button's label.
		assertEquals(other.getText().toString(), UCloudSPUtil.getInstance(app).getEnvironment().name());
		// Writes back the environment EnvironmentConst reports, so later tests run against the
		// same one.
		UCloudSPUtil.getInstance(app).saveEnvironment(EnvironmentConst.getEnvironment());
	}

	@Test
	public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
		// The package bytes are arbitrary; what counts is that the downloaded file equals them
		// byte for byte.
		byte[] apk = "PK\3\4 a newer washer app".getBytes("UTF-8");
		CloudServer.publishVersion("2", "Washes faster.", false, apk);
		// Storage must be mounted for the upgrade button to start the download; the last test
		// removes it and gets only a toast.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		open(R.id.ll_setting, SettingFragment.class).findViewById(R.id.rl_check_version).performClick();
		Intent offer = JobSupport.waitForNext(app);
		assertEquals(VersionUpgradeDialog.class.getName(), offer.getComponent().getClassName());

		// The dialog is built from the intent the version check started, so the text given to
		// publishVersion reaches its content view.
		VersionUpgradeDialog upgrade = Robolectric.buildActivity(VersionUpgradeDialog.class, offer).setup().get();
		assertEquals("Washes faster.", ((TextView) upgrade.findViewById(R.id.contentView)).getText().toString());
		upgrade.findViewById(R.id.upBtn).performClick();
		// Tapping upgrade finishes this dialog and starts the downloading one, whose intent is
		// read next.
		assertTrue(upgrade.isFinishing());
		Intent download = shadowOf(upgrade).getNextStartedActivity();
		assertEquals(DownApkDialog.class.getName(), download.getComponent().getClassName());

		DownApkDialog downloading = Robolectric.buildActivity(DownApkDialog.class, download).setup().get();
		// The download ends by starting an install intent of the package-archive MIME type.
		Intent install = JobSupport.waitForNext(app);
		assertNotNull("the download did not end in an install", install);
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The file is looked up in the external storage's download folder under the last path
		// segment of the install intent's data.
		File got = new File(new File(Environment.getExternalStorageDirectory(), "download"), install.getData().getLastPathSegment());
		assertArrayEquals(apk, Files.readAllBytes(got.toPath()));
		assertNotNull(downloading);
	}

	@Test
	public void offerWithoutStorageStaysOpenAndCancelCloses() throws Exception {
		CloudServer.publishVersion("2", "Washes faster.", false, "PK".getBytes("UTF-8"));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		open(R.id.ll_setting, SettingFragment.class).findViewById(R.id.rl_check_version).performClick();
		// The offer intent goes straight into building the dialog. Without storage, the upgrade
		// tap only toasts and the dialog stays open; only cancel closes it.
		VersionUpgradeDialog upgrade = Robolectric.buildActivity(VersionUpgradeDialog.class, JobSupport.waitForNext(app)).setup().get();
		upgrade.findViewById(R.id.upBtn).performClick();
		assertEquals(app.getString(R.string.slidingactivity_string11), JobSupport.lastToast());
		assertTrue(!upgrade.isFinishing());
		upgrade.findViewById(R.id.cancelBtn).performClick();
		assertTrue(upgrade.isFinishing());
	}
}
