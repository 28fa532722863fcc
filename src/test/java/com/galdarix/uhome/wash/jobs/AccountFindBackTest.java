/*
 * Covers two password-reset paths. The app's FindBackPassWordActivity is reached from the account
 * form's link and only shows a web page with a back button. The sign-in SDK's ModifyPwdActivity
 * loads an image code from CloudServer and then asks for an SMS code. Wrong codes are typed on
 * purpose, so the server's messages come back as toasts while the screen stays open.
 * CloudServer.failNext makes the next captcha request fail with 500, to check that asking for an
 * SMS code loads the image again.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

import com.galdarix.user.center.activity.ModifyPwdActivity;
import com.galdarix.uhome.wash.JobSupport;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.FindBackPassWordActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find back a lost password: the account form's "forgot password" opens the account service's page. */
@RunWith(RobolectricTestRunner.class)
public class AccountFindBackTest {

	/** The cloud runs before the Application starts (it asks the sign-in service for its client token). */
	@BeforeClass
	public static void cloud() {
		CloudServer.start();
	}

	@Test
	public void forgotPasswordOpensTheResetPage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so the
		// account form at position 1 is found by tag once the pager has created it.
		com.galdarix.uhome.wash.JobSupport.until(() -> login.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.vp_login + ":1") != null);
		login.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_login + ":1")
				.getView().findViewById(R.id.tv_sendsms).performClick();
		// The link starts the page through the application, so the started intent is read from the
		// application's shadow rather than the activity's.
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(FindBackPassWordActivity.class.getName(), next.getComponent().getClassName());

		FindBackPassWordActivity page = Robolectric.buildActivity(FindBackPassWordActivity.class, next).setup().get();
		WebView web = page.findViewById(R.id.WV_findbackpassword);
		assertEquals("https://account.example/forget-password", shadowOf(web).getLastLoadedUrl());
		// The back row finishes the page.
		page.findViewById(R.id.ll_back).performClick();
		assertTrue(page.isFinishing());
	}

	/** The sign-in service's own reset screen tells the service's message for a wrong image or SMS code and stays for another try. */
	@Test
	public void resetScreenShowsTheServicesMessageForAWrongCode() throws Exception {
		String mobile = JobSupport.registeredUser("secret12");
		ModifyPwdActivity reset = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
		// The image code loads asynchronously; the code button is clicked only once its drawable
		// is set.
		JobSupport.until(() -> ((ImageButton) reset.findViewById(R.id.code_img)).getDrawable() != null);
		((EditText) reset.findViewById(R.id.reg_et_pwd)).setText(mobile);
		((EditText) reset.findViewById(R.id.reg_code_img)).setText("0000x");
		// On this screen the mobile goes into reg_et_pwd, and the new password into reg_et_name
		// and reg_et_confirm_pwd. "0000x" cannot match the served image code.
		reset.findViewById(R.id.code_bt).performClick();
		JobSupport.until(() -> "图形验证码不正确".equals(JobSupport.lastToast()));

		((EditText) reset.findViewById(R.id.reg_code_det)).setText("000000x");
		((EditText) reset.findViewById(R.id.reg_et_name)).setText("secret34");
		((EditText) reset.findViewById(R.id.reg_et_confirm_pwd)).setText("secret34");
		// The two password fields match, so the SMS code is the only wrong input the service can
		// report.
		reset.findViewById(R.id.reg_btn_regist).performClick();
		JobSupport.until(() -> "短信验证码不正确".equals(JobSupport.lastToast()));
		assertFalse(reset.isFinishing());
	}

	/** When the image code did not load, asking for the SMS code asks for the image code again and loads a new one. */
	@Test
	public void smsCodeAskedWithoutALoadedImageCodeLoadsOneAgain() throws Exception {
		String mobile = JobSupport.registeredUser("secret12");
		// Only the next captcha request fails, so the reload after the click succeeds.
		CloudServer.failNext("/api/user/captcha", 500);
		ModifyPwdActivity reset = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
		// Waits for the toast raised by the failed image load.
		JobSupport.until(() -> JobSupport.lastToast() != null);
		((EditText) reset.findViewById(R.id.reg_et_pwd)).setText(mobile);
		((EditText) reset.findViewById(R.id.reg_code_img)).setText("0000x");
		reset.findViewById(R.id.code_bt).performClick();
		// Checked without waiting, so this toast is raised at the click itself.
		assertEquals("请输入正确的图形验证码", JobSupport.lastToast());
		// The click also loads a new image code, whose drawable then appears.
		JobSupport.until(() -> ((ImageButton) reset.findViewById(R.id.code_img)).getDrawable() != null);
		assertFalse(reset.isFinishing());
	}
}
