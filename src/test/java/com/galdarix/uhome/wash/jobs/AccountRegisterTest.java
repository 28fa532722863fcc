/*
 * Registers an account: from the login screen's register link, through an agreement dialog, to
 * RegisterActivity. There the mobile, password, SMS code and both agreement boxes are filled in,
 * and the form goes on to SlidingActivity. Asking for a code needs the Application's client token,
 * so tests that request one wait for AccessTokenManager first. Refusals are read from the last
 * toast, and the code button's enabled state shows whether a code request went out.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.activity.RegisterActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.UserAgreementActivity;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.service.AccessTokenManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register an account: from the login screen to the register form, its code and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {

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

	private static String newMobile() {
		// Makes an 11-digit mobile: microseconds modulo 10^8, zero-padded to eight digits after
		// "139". For example, 42 µs gives "13900000042".
		return String.format("139%08d", (System.nanoTime() / 1000) % 100000000L);
	}

	/** The register form; a code is asked for once the Application has its client token from the sign-in service (as after the splash). */
	private static RegisterActivity form(String mobile, String password) throws InterruptedException {
		// Fills in the fields only; callers that ask for a code wait for the client token
		// themselves.
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) register.findViewById(R.id.registerPhoneNumberET)).setText(mobile);
		((EditText) register.findViewById(R.id.registerPasswordET)).setText(password);
		return register;
	}

	@Test
	public void newUserRegistersWithMobileAndCode() throws Exception {
		CloudServer.start();
		Application app = RuntimeEnvironment.getApplication();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.tv_register).performClick();
		// The register link first shows a dialog; its left button opens RegisterActivity.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_local_push_message_left).performClick();
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

		String mobile = newMobile();
		RegisterActivity register = form(mobile, "Wash2024ok");
		// No code is requested before the Application holds a client token.
		JobSupport.until(() -> AccessTokenManager.getInstance().isClientTokenValid());
		register.findViewById(R.id.registerSendSMSBtn).performClick();
		// The button is disabled once the code request has gone out; only then does CloudServer
		// hold the code.
		JobSupport.until(() -> !register.findViewById(R.id.registerSendSMSBtn).isEnabled());
		((EditText) register.findViewById(R.id.registerCode)).setText(CloudServer.smsCode(mobile));
		((CheckBox) register.findViewById(R.id.checkbox_agreement)).setChecked(true);
		((CheckBox) register.findViewById(R.id.checkbox_agreement1)).setChecked(true);
		// Both agreement boxes must be ticked, otherwise the form refuses, as
		// registerWithoutTheAgreementsIsRefused shows.
		register.findViewById(R.id.registerBtn).performClick();
		next = JobSupport.waitForNext(app);
		assertEquals(SlidingActivity.class.getName(), next.getComponent().getClassName());

		// Slot 0 records that the callback ran and slot 1 whether the sign-in succeeded; the array
		// lets the anonymous handler write them.
		boolean[] signedIn = new boolean[2];
		// Signs in directly through UserCenterApi to confirm that the account now exists with this
		// password.
		UserCenterApi.login(mobile, "Wash2024ok", "", "", new BaseCallHandler() {
			@Override
			public void complete(Boolean success, Object response, com.galdarix.user.center.model.BaseError error) {
				signedIn[0] = true;
				signedIn[1] = success;
			}
		});
		JobSupport.until(() -> signedIn[0]);
		assertTrue("the new account cannot sign in", signedIn[1]);
	}

	@Test
	public void registerWithoutTheAgreementsIsRefused() throws Exception {
		RegisterActivity register = form(newMobile(), "Wash2024ok");
		// No boxes are ticked, so the refusal is the missing agreement.
		register.findViewById(R.id.registerBtn).performClick();
		assertEquals(register.getString(R.string.is_select_user_protocol), JobSupport.lastToast());
	}

	@Test
	public void passwordNeedsDigitsUpperAndLowerCase() throws Exception {
		RegisterActivity register = form(newMobile(), "wash2024ok");
		// "wash2024ok" has no upper-case letter, so it is refused before a code is asked, and the
		// button stays enabled.
		register.findViewById(R.id.registerSendSMSBtn).performClick();
		assertEquals(register.getString(R.string.tip_illegal_psw), JobSupport.lastToast());
		assertTrue(register.findViewById(R.id.registerSendSMSBtn).isEnabled());
	}

	@Test
	public void takenMobileGetsNoCode() throws Exception {
		String mobile = JobSupport.registeredUser("Wash2024ok");
		RegisterActivity register = form(mobile, "Wash2024ok");
		JobSupport.until(() -> AccessTokenManager.getInstance().isClientTokenValid());
		// The mobile is already registered, so the service refuses the code and the button becomes
		// usable again.
		register.findViewById(R.id.registerSendSMSBtn).performClick();
		JobSupport.until(() -> "手机号已经注册!".equals(JobSupport.lastToast()));
		assertTrue(register.findViewById(R.id.registerSendSMSBtn).isEnabled());
	}

	@Test
	public void agreeingToTheUserAgreementTicksItsBox() throws Exception {
		RegisterActivity register = form(newMobile(), "Wash2024ok");
		register.findViewById(R.id.registerAgreement).performClick();
		// The agreement screen is started for a result.
		Intent read = shadowOf(register).getNextStartedActivityForResult().intent;
		UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, read).setup().get();
		agreement.findViewById(R.id.bt_useragreement).performClick();
		assertTrue(agreement.isFinishing());
		// Robolectric does not deliver results itself, so RESULT_OK is handed back by hand; it
		// ticks the first agreement box.
		shadowOf(register).receiveResult(read, Activity.RESULT_OK, null);
		assertTrue(((CheckBox) register.findViewById(R.id.checkbox_agreement)).isChecked());
	}
}
