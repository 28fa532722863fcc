package com.galdarix.uhome.wash;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIGetUVCResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: running the main looper while the program's threads answer, and a signed-in user. */
public final class JobSupport {

	private JobSupport() {
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	public static void until(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (System.currentTimeMillis() > end) {
				fail("the program did not answer in time");
			}
		}
	}

	/** Runs the main looper until a screen starts another (6 s at most); answers its intent or null. */
	public static Intent waitForNext(Application app) throws InterruptedException {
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

	/** A new account on the cloud stand-in, registered and signed in through the program's UserManager; answers the mobile. */
	public static String signedInUser(String password) throws InterruptedException {
		CloudServer.start();
		final String mobile = String.format("138%08d", (System.nanoTime() / 1000) % 100000000L);
		final String[] failure = new String[1];
		final boolean[] done = new boolean[1];
		UserManager.getInstance().getUVC(mobile, new UIResultCallBack<UIGetUVCResult>() {
			@Override
			public void onSuccess(UIGetUVCResult result) {
				done[0] = true;
			}

			@Override
			public void onFailed(String retCode, String retInfo) {
				failure[0] = retCode + " " + retInfo;
				done[0] = true;
			}
		});
		until(() -> done[0]);
		assertNull(failure[0]);
		done[0] = false;
		UserManager.getInstance().register(mobile, password, CloudServer.smsCode(mobile), new UIResultCallBack<UIBaseResult>() {
			@Override
			public void onSuccess(UIBaseResult result) {
				done[0] = true;
			}

			@Override
			public void onFailed(String retCode, String retInfo) {
				failure[0] = retCode + " " + retInfo;
				done[0] = true;
			}
		});
		until(() -> done[0]);
		assertNull(failure[0]);
		return mobile;
	}
}
