/*
 * Drives LoginActivity under Robolectric against CloudServer, which is started once for the whole
 * class. The helpers find the login pager's pages by their pager tags and wait through
 * JobSupport.until until each page has a view before touching it. typeAndSignIn builds a fresh
 * screen, fills the account form and presses the login button. The tests then wait on
 * UserManager's login state, NetConstants.accessToken, the latest dialog or toast, and the
 * send-code button's state and text.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in and sign out: the login screen's account form against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

	/** The cloud runs before the Application starts (it asks the sign-in service for its client token). */
	@BeforeClass
	public static void cloud() {
		CloudServer.start();
	}

	/** The account form (the pager's second page) of a login screen. */
	private static View accountForm(LoginActivity login) throws InterruptedException {
		return page(login, 1).getView();
	}

	/** The pager's page at the index (0 the quick form, 1 the account form) of a login screen, once it has its view. */
	private static Fragment page(LoginActivity login, int index) throws InterruptedException {
		// A FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so index
		// 1 yields the account form's tag.
		String tag = "android:switcher:" + R.id.vp_login + ":" + index;
		// The fragment can be found before its view exists, so both are awaited before the page is
		// returned.
		JobSupport.until(() -> login.getSupportFragmentManager().findFragmentByTag(tag) != null
				&& login.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
		return login.getSupportFragmentManager().findFragmentByTag(tag);
	}

	private static LoginActivity typeAndSignIn(String account, String password) throws InterruptedException {
		// Every call builds a new screen, so two calls in one test work on separate forms.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		View form = accountForm(login);
		((EditText) form.findViewById(R.id.et_phonenumber)).setText(account);
		((EditText) form.findViewById(R.id.et_pwd)).setText(password);
		// The login button sits on the activity, outside the pager page.
		login.findViewById(R.id.btn_login).performClick();
		return login;
	}

	@Test
	public void userSignsInWithMobileAndPasswordAndAgrees() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String mobile = JobSupport.registeredUser("Wash2024ok");
		typeAndSignIn(mobile, "Wash2024ok");

		// Sign-in counts only once the user is LOGGED_IN and a dialog is showing; that dialog's
		// left button is pressed next.
		JobSupport.until(() -> UserManager.getInstance().getCurrentUser().getLoginStatus() == User.UserLoginStatus.LOGGED_IN
				&& ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(NetConstants.accessToken);
		Dialog agreement = ShadowDialog.getLatestDialog();
		agreement.findViewById(R.id.button_dialog_local_push_message_left).performClick();
		// waitForNext returns the Intent the app starts next, and it must open SlidingActivity.
		Intent next = JobSupport.waitForNext(app);
		assertEquals(SlidingActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		String mobile = JobSupport.registeredUser("Wash2024ok");
		typeAndSignIn(mobile, "Wrong2024ok");
		JobSupport.until(() -> JobSupport.lastToast() != null);
		// The toast text doubles as the assert message, so a failure shows what was actually said.
		assertTrue(JobSupport.lastToast(), JobSupport.lastToast().startsWith("登录失败"));
		assertEquals(User.UserLoginStatus.NOT_LOGIN, UserManager.getInstance().getCurrentUser().getLoginStatus());
	}

	@Test
	public void theCodeCountdownGoesOnWhenThePageComesBack() throws Exception {
		String mobile = JobSupport.registeredUser("Wash2024ok");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Fragment quick = page(login, 0);
		((EditText) quick.getView().findViewById(R.id.et_phonenumber)).setText(mobile);
		quick.getView().findViewById(R.id.tv_sendsms).performClick();
		// A disabled send button marks that the code countdown has begun.
		JobSupport.until(() -> !quick.getView().findViewById(R.id.tv_sendsms).isEnabled());

		// the page loses its view while it stays (as a pager detaches a page out of reach), then gets it back
		login.getSupportFragmentManager().beginTransaction().detach(quick).commitNow();
		// Two seconds pass on the main looper while the page has no view, and the countdown must
		// keep running through them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		login.getSupportFragmentManager().beginTransaction().attach(quick).commitNow();
		TextView send = quick.getView().findViewById(R.id.tv_sendsms);
		// Text ending in mobile_string06 shows the countdown is back on the re-created view, and
		// the button must still be disabled.
		JobSupport.until(() -> send.getText().toString().endsWith(login.getString(R.string.mobile_string06)));
		assertFalse(send.isEnabled());
	}

	/** The screen turned on the quick page: the page stays quick, and the code typed there signs the user in. */
	@Test
	public void userSignsInWithACodeAfterTheScreenTurns() throws Exception {
		String mobile = JobSupport.registeredUser("Wash2024ok");
		ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
		((ViewGroup) login.get().findViewById(R.id.viewgroup)).getChildAt(0).performClick();
		login.recreate();
		View quick = page(login.get(), 0).getView();
		TextView send = quick.findViewById(R.id.tv_sendsms);
		// A plain get-code label shows that no countdown was left on the button after recreating.
		assertEquals(login.get().getString(R.string.login_get_code), send.getText().toString());
		((EditText) quick.findViewById(R.id.et_phonenumber)).setText(mobile);
		send.performClick();
		JobSupport.until(() -> !send.isEnabled());
		((EditText) quick.findViewById(R.id.et_pwd)).setText(CloudServer.smsCode(mobile));
		login.get().findViewById(R.id.btn_login).performClick();
		JobSupport.until(() -> UserManager.getInstance().getCurrentUser().getLoginStatus() == User.UserLoginStatus.LOGGED_IN);
	}

	/** A Weibo sign-in that the platform refuses (no Weibo account on this phone) says so. */
	@Test
	public void refusedWeiboSignInSaysSo() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// This is the Weibo button; with no Weibo account the refusal shows up as the
		// loginactivity_string4 toast.
		login.findViewById(R.id.bt_login_xinlang).performClick();
		JobSupport.until(() -> JobSupport.lastToast() != null);
		assertEquals(login.getString(R.string.loginactivity_string4), JobSupport.lastToast());
	}

	@Test
	public void emptyOrShortPasswordIsNotSent() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The number need not be registered, because an empty password is answered with
		// tip_please_fill_psw.
		typeAndSignIn("13800000001", "");
		assertEquals(app.getString(R.string.tip_please_fill_psw), JobSupport.lastToast());
		// A three-character password gets tip_illegal_psw; each call builds its own screen, and
		// lastToast then holds the newer message.
		typeAndSignIn("13800000001", "abc");
		assertEquals(app.getString(R.string.tip_illegal_psw), JobSupport.lastToast());
	}
}
