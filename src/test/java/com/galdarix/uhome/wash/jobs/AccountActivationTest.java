/*
 * Drives the register-choice screen, the mobile and e-mail registration forms and the mobile
 * activation screen under Robolectric, against a CloudServer started once for the class.
 * Robolectric starts no activity by itself, so each screen is built from the intent the previous
 * one started. Cloud answers are awaited through JobSupport.until or waitForNext. Issued codes are
 * read back with CloudServer.smsCode. Mobiles and addresses are derived from System.nanoTime, so
 * registrations made within the same server run do not collide.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.activity.user.EmailRegisteActivity;
import com.galdarix.uhome.wash.ui.activity.user.MobileActivationActivity;
import com.galdarix.uhome.wash.ui.activity.user.MobileRegist;
import com.galdarix.uhome.wash.ui.activity.user.RegisteChoiceActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register by mobile or e-mail (the register choice screen) and activate the account with its code. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivationTest {

	@BeforeClass
	public static void cloud() {
		// Started once for the class, before any activity is built.
		CloudServer.start();
	}

	@After
	public void idle() {
		// Runs whatever the taps posted to the main looper, so none of it spills into the next
		// test.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Chooses a way on the register choice screen; answers the form it opens. */
	private static Intent choose(int way) {
		// A fresh choice screen is built for each call; clicking a way finishes it, and the intent
		// it started is returned for the caller to build.
		RegisteChoiceActivity choice = Robolectric.buildActivity(RegisteChoiceActivity.class).setup().get();
		choice.findViewById(way).performClick();
		assertTrue(choice.isFinishing());
		return shadowOf(choice).getNextStartedActivity();
	}

	/** Registers a new mobile on the mobile form; answers the activation screen it goes on to. */
	private static MobileActivationActivity registerMobile(String mobile) throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		// The mobile form is built from the intent the choice screen started, so it sees the same
		// extras as in the app.
		MobileRegist form = Robolectric.buildActivity(MobileRegist.class, choose(R.id.rl_registechoice_mobile)).setup().get();
		((EditText) form.findViewById(R.id.et_mobilenumber)).setText(mobile);
		((EditText) form.findViewById(R.id.et_password)).setText("Wash2024ok");
		// The agreement box is ticked before registering; emailFormWantsAnAddressAndTheAgreement
		// shows that a form is refused without it.
		form.findViewById(R.id.cb_agreement).performClick();
		form.findViewById(R.id.bt_registe).performClick();
		// Blocks until the application starts its next activity after the cloud answers the
		// registration.
		Intent next = JobSupport.waitForNext(app);
		assertEquals(MobileActivationActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MobileActivationActivity.class, next).setup().get();
	}

	@Test
	public void mobileUserRegistersAndActivatesWithTheTextedCode() throws Exception {
		// Makes an 11-digit mobile: microseconds modulo 10^8, zero-padded to eight digits after
		// "137". For example, 1234567 µs gives "13701234567".
		String mobile = String.format("137%08d", (System.nanoTime() / 1000) % 100000000L);
		MobileActivationActivity activation = registerMobile(mobile);
		((EditText) activation.findViewById(R.id.et_regcode)).setText(CloudServer.smsCode(mobile));
		activation.findViewById(R.id.btn_regcodefinsh).performClick();
		// Finishing the activation screen is the success signal; the toast and LoginActivity.flag
		// are checked only after it.
		JobSupport.until(activation::isFinishing);
		assertEquals(activation.getString(R.string.mobile_string03), JobSupport.lastToast());
		// LoginActivity.flag is static and shared. It is 1 after a successful activation and -1
		// after a wrong code, as the next test checks.
		assertEquals(1, LoginActivity.flag);
	}

	@Test
	public void wrongCodeIsRefusedAndANewOneComesAfterAMinute() throws Exception {
		String mobile = String.format("136%08d", (System.nanoTime() / 1000) % 100000000L);
		MobileActivationActivity activation = registerMobile(mobile);
		((EditText) activation.findViewById(R.id.et_regcode)).setText("12345");
		// "12345" is not the code CloudServer issued for this mobile.
		activation.findViewById(R.id.btn_regcodefinsh).performClick();
		// Waits for the service's wrong-code toast; the screen must stay open so the user can try
		// again.
		JobSupport.until(() -> "激活码输入错误".equals(JobSupport.lastToast()));
		assertFalse(activation.isFinishing());
		assertEquals(-1, LoginActivity.flag);

		// Resending starts disabled. Idling 61 s of virtual main-looper time re-enables it, so the
		// wait lasts at most that long.
		assertFalse(activation.findViewById(R.id.btn_getregcode).isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertTrue(activation.findViewById(R.id.btn_getregcode).isEnabled());
		activation.findViewById(R.id.btn_getregcode).performClick();
		// Resending is disabled again once the new request goes out; the success toast confirms
		// that a code was sent.
		JobSupport.until(() -> !activation.findViewById(R.id.btn_getregcode).isEnabled());
		assertEquals(activation.getString(R.string.tip_sms_sendsuccess), JobSupport.lastToast());
		((EditText) activation.findViewById(R.id.et_regcode)).setText(CloudServer.smsCode(mobile));
		// Uses the code read after the resend, so activation succeeds with the newest request.
		activation.findViewById(R.id.btn_regcodefinsh).performClick();
		JobSupport.until(activation::isFinishing);
	}

	@Test
	public void emailUserRegistersAndIsToldToActivateByMail() throws Exception {
		// The address is unique per run because the nanoTime value is placed before the domain.
		String email = "wash" + System.nanoTime() + "@mail.example";
		EmailRegisteActivity form = Robolectric.buildActivity(EmailRegisteActivity.class, choose(R.id.rl_registechoice_mail)).setup().get();
		((EditText) form.findViewById(R.id.et_emailaddress)).setText(email);
		((EditText) form.findViewById(R.id.et_password)).setText("Wash2024ok");
		form.findViewById(R.id.cb_agreement).performClick();
		form.findViewById(R.id.bt_registe).performClick();
		// E-mail registration finishes the form straight away; no activation screen follows.
		JobSupport.until(form::isFinishing);
		assertEquals(form.getString(R.string.tip_email_regist_success), JobSupport.lastToast());
		// smsCode is also used to check that CloudServer recorded a code for the e-mail address.
		assertNotNull("no activation mail was sent", CloudServer.smsCode(email));
		// not activated yet, the account is refused at sign-in
		JobSupport.Answer<UIBaseResult> signIn = new JobSupport.Answer<>();
		// Signs in directly through UserManager. JobSupport.Answer collects the callback, and its
		// failure text doubles as the assertion message.
		UserManager.getInstance().loginByCommonMode(email, "Wash2024ok", signIn);
		assertTrue(signIn.failure(), signIn.failure().startsWith("手机/邮箱 未激活"));
	}

	@Test
	public void emailFormWantsAnAddressAndTheAgreement() throws Exception {
		// Built without an intent. "wash@mail" is refused as an address before the agreement is
		// checked; only once a valid address is typed does the missing agreement produce its own
		// toast.
		EmailRegisteActivity form = Robolectric.buildActivity(EmailRegisteActivity.class).setup().get();
		((EditText) form.findViewById(R.id.et_emailaddress)).setText("wash@mail");
		((EditText) form.findViewById(R.id.et_password)).setText("Wash2024ok");
		form.findViewById(R.id.bt_registe).performClick();
		assertEquals(form.getString(R.string.tip_illegal_emailaddr), JobSupport.lastToast());
		((EditText) form.findViewById(R.id.et_emailaddress)).setText("wash@mail.example");
		form.findViewById(R.id.bt_registe).performClick();
		assertEquals(form.getString(R.string.error_needAgree), JobSupport.lastToast());
	}
}
