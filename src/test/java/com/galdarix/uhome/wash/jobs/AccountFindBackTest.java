package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4, find back a lost password: the account form's "forgot password" opens the account service's page. */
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
		com.galdarix.uhome.wash.JobSupport.until(() -> login.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.vp_login + ":1") != null);
		login.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_login + ":1")
				.getView().findViewById(R.id.tv_sendsms).performClick();
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(FindBackPassWordActivity.class.getName(), next.getComponent().getClassName());

		FindBackPassWordActivity page = Robolectric.buildActivity(FindBackPassWordActivity.class, next).setup().get();
		WebView web = page.findViewById(R.id.WV_findbackpassword);
		assertEquals("https://account.example/forget-password", shadowOf(web).getLastLoadedUrl());
		page.findViewById(R.id.ll_back).performClick();
		assertTrue(page.isFinishing());
	}
}
