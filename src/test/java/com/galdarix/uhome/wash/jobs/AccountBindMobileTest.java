/*
 * Signs in through LoginActivity with Weibo or QQ. The third-party account comes from the system
 * property "thirdparty.<platform>.account" as a comma-separated value that starts with the open
 * id. An open id without an account makes the login screen ask for BindMobileActivity for a
 * result. The test builds that screen from the asked intent, completes it and passes its result
 * back with receiveResult. The login screen then shows an agreement dialog whose left button leads
 * to SlidingActivity. The open id "wb" plus the mobile ties each third-party account to a
 * registered mobile.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.user.center.activity.BindMobileActivity;
import com.galdarix.user.center.model.BaseError;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Third-party sign-in: a Weibo account without an account of ours binds a mobile on the sign-in SDK's screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindMobileTest {

	/** The cloud runs before the Application starts (it asks the sign-in service for its client token). */
	@BeforeClass
	public static void cloud() {
		CloudServer.start();
	}

	@After
	public void idle() {
		// Clears the Weibo account, so a later test that sets none gets none.
		System.clearProperty("thirdparty.SinaWeibo.account");
		// Runs anything the taps left posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Signs in with Weibo on the login screen; answers the login screen once it asked for the bind screen. */
	private static LoginActivity weiboSignIn(String openId) throws InterruptedException {
		// The open id is the first comma-separated field; the value is read when the Weibo button
		// is tapped.
		System.setProperty("thirdparty.SinaWeibo.account", openId + ",wbtoken,Weibo friend");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.bt_login_xinlang).performClick();
		// Only peeks, so the asked intent stays queued for the caller to take with
		// getNextStartedActivityForResult.
		JobSupport.until(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
		return login;
	}

	@Test
	public void weiboUserBindsHisMobileAndIsSignedIn() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// registeredUser answers a mobile that is already registered with this password, so the
		// bind reaches an existing account.
		String mobile = JobSupport.registeredUser("Wash2024ok");
		LoginActivity login = weiboSignIn("wb" + mobile);
		// Takes the intent that weiboSignIn left queued.
		ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
		assertEquals(BindMobileActivity.class.getName(), asked.intent.getComponent().getClassName());

		BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, asked.intent).setup().get();
		((EditText) bind.findViewById(R.id.reg_et_name)).setText(mobile);
		bind.findViewById(R.id.code_bt).performClick();
		// Waits both for CloudServer to hold a code and for the code button to be disabled, which
		// shows the request went through.
		JobSupport.until(() -> CloudServer.smsCode(mobile) != null && !bind.findViewById(R.id.code_bt).isEnabled());
		((EditText) bind.findViewById(R.id.reg_code_det)).setText(CloudServer.smsCode(mobile));
		bind.findViewById(R.id.reg_btn_regist).performClick();
		JobSupport.until(bind::isFinishing);

		// Robolectric does not deliver activity results, so the bind screen's result code and
		// intent are handed to the login screen by hand.
		shadowOf(login).receiveResult(asked.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
		JobSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		// The left button of the agreement dialog accepts the agreement and lets the sign-in go on
		// to SlidingActivity.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_local_push_message_left).performClick();
		Intent next = JobSupport.waitForNext(app);
		assertEquals(SlidingActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(User.UserLoginStatus.LOGGED_IN, UserManager.getInstance().getCurrentUser().getLoginStatus());
		// The signed-in user's id must match the one kept in NetConstants after the sign-in.
		assertEquals(NetConstants.userId, UserManager.getInstance().getCurrentUser().getUserBase().getUserid());
	}

	@Test
	public void weiboUserBoundBeforeIsSignedInWithoutBinding() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String mobile = JobSupport.registeredUser("Wash2024ok");
		// UserCenterApi calls need the client token, which the Application obtains from the
		// service on its own.
		JobSupport.until(() -> AccessTokenManager.getInstance().isClientTokenValid());
		boolean[] bound = new boolean[1];
		// Binds directly through the API. A "login" code is requested first, and the bind is sent
		// inside its callback, so that CloudServer.smsCode already holds the code. The one-element
		// array lets the anonymous handler report back to the test thread.
		UserCenterApi.smsCode(mobile, null, null, "login", new BaseCallHandler() {
			@Override
			public void complete(Boolean success, Object response, BaseError error) {
				UserCenterApi.bindMobile(CloudServer.smsCode(mobile), mobile, "weibo", "wb" + mobile, "wbtoken", "", new BaseCallHandler() {
					@Override
					public void complete(Boolean success, Object response, BaseError error) {
						bound[0] = success;
					}
				});
			}
		});
		JobSupport.until(() -> bound[0]);

		System.setProperty("thirdparty.SinaWeibo.account", "wb" + mobile + ",wbtoken,Weibo friend");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.bt_login_xinlang).performClick();
		// Waits for the dialog that has the agreement's left button, not just for any dialog that
		// is showing.
		JobSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_local_push_message_left) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.button_dialog_local_push_message_left).performClick();
		assertEquals(SlidingActivity.class.getName(), JobSupport.waitForNext(app).getComponent().getClassName());
		assertEquals(User.UserLoginStatus.LOGGED_IN, UserManager.getInstance().getCurrentUser().getLoginStatus());
	}

	@Test
	public void qqUserIsAskedToBindToo() throws Exception {
		// The QQ open id is unique per run, so it is never bound. finally clears the property,
		// because @After only clears the Weibo one.
		System.setProperty("thirdparty.QQ.account", "qq" + System.nanoTime() + ",qqtoken,QQ friend");
		try {
			LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
			login.findViewById(R.id.bt_login_qq).performClick();
			JobSupport.until(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
			Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
			assertEquals(BindMobileActivity.class.getName(), asked.getComponent().getClassName());
			// The bind screen is told which platform it binds for through the "social_type" extra.
			assertEquals("qq", asked.getStringExtra("social_type"));
		} finally {
			System.clearProperty("thirdparty.QQ.account");
		}
	}

	@Test
	public void bindScreenWantsAMobileAndACode() throws Exception {
		LoginActivity login = weiboSignIn("wb" + System.nanoTime());
		Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
		BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, asked).setup().get();
		((EditText) bind.findViewById(R.id.reg_et_name)).setText("1380000");
		bind.findViewById(R.id.code_bt).performClick();
		assertEquals("请输入正确的手机号", JobSupport.lastToast());
		((EditText) bind.findViewById(R.id.reg_et_name)).setText("13800000001");
		// An 11-digit mobile gets past the number check, so the missing code is what gets refused.
		bind.findViewById(R.id.reg_btn_regist).performClick();
		assertEquals("请输入验证码号", JobSupport.lastToast());
	}

	@Test
	public void leavingTheBindScreenCancelsTheSignIn() throws Exception {
		LoginActivity login = weiboSignIn("wb" + System.nanoTime());
		Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
		BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, asked).setup().get();
		// The back button finishes the bind screen. Once its result is handed back, the login
		// screen cancels the sign-in and the user stays signed out.
		bind.findViewById(R.id.leftbtn).performClick();
		assertTrue(bind.isFinishing());
		shadowOf(login).receiveResult(asked, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
		assertEquals("绑定手机失败，登录被取消!", JobSupport.lastToast());
		assertEquals(User.UserLoginStatus.NOT_LOGIN, UserManager.getInstance().getCurrentUser().getLoginStatus());
	}
}
