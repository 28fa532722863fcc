/*
 * Drives the first launch under a paused main looper. It checks that Robolectric's application is
 * the program's application class. It then sets up the splash and advances the looper until a next
 * screen is started, which must be the welcome guide. Finally it builds the guide from that intent
 * and clicks skip, which must start the login screen.
 */
package com.galdarix.uhome.wash;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.activity.SplashActivity;
import com.galdarix.uhome.wash.ui.activity.WelcomeGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the Application is created, the splash shows and a new user goes on through the guide to login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

	@Test
	public void newUserGoesFromSplashThroughGuideToLogin() throws Exception {
		// The cloud server is started before the splash is set up, so any request the splash sends
		// has a server to reach.
		CloudServer.start();
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof HaierWashApplication);

		Robolectric.buildActivity(SplashActivity.class).setup();
		Intent next = waitForNext(app);
		assertNotNull("the splash opens nothing", next);
		assertEquals(WelcomeGuideActivity.class.getName(), next.getComponent().getClassName());

		WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, next).setup().get();
		guide.findViewById(R.id.tv_guide_skip).performClick();
		// Read straight after the click with no looper idling, so the login start has to happen
		// within the click itself.
		next = shadowOf(app).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}

	/**
	 * Up to 60 rounds of 500 ms looper time and a 100 ms sleep. It answers null when no screen was
	 * started, which the caller's assertNotNull reports.
	 */
	static Intent waitForNext(Application app) throws InterruptedException {
		for (int i = 0; i < 60; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		return null;
	}
}
