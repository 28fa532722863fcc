/*
 * Helpers shared by the Robolectric job tests. Those tests run with a paused main looper while the
 * program answers on its own threads and posts results back to that looper. So every wait here
 * advances the looper in slices until a condition holds or a limit passes. registeredUser,
 * signedInUser and washersOfSignedInUser build a user up step by step through the program's own
 * managers. Each step is awaited through an Answer before the next starts, because each call needs
 * what the earlier one left. lastToast and rowTexts read back what screens show.
 */
package com.galdarix.uhome.wash;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIGetUVCResult;
import com.galdarix.uhome.wash.businesslogic.result.UIUserResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: running the main looper while the program's threads answer, and a signed-in user. */
public final class JobSupport {

	/**
	 * Only static helpers, so no instances are made.
	 */
	private JobSupport() {
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	public static void until(BooleanSupplier condition) throws InterruptedException {
		// The condition is checked before each slice, so a condition that already holds returns at
		// once without idling. Each round idles 100 ms of looper time and then sleeps 10 ms of
		// real time so background threads can post. The 10 s limit is wall-clock and is checked
		// after the idle, so a slow round can run a little past it before fail is called.
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (System.currentTimeMillis() > end) {
				fail("the program did not answer in time");
			}
		}
	}

	/** Runs the main looper until a screen starts another (6 s at most); answers its intent or null. */
	public static Intent waitForNext(Application app) throws InterruptedException {
		// Runs 60 rounds of 500 ms looper time plus a 100 ms real sleep. getNextStartedActivity
		// consumes the intent it returns, so a later call sees only a screen started after this
		// one.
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

	/**
	 * A new account on the cloud stand-in, registered and signed in through the program's UserManager
	 * (as the login screen does: sign-in, then the user's info); answers the mobile.
	 */
	public static String signedInUser(String password) throws InterruptedException {
		// registeredUser has already started the cloud server and registered the account. Sign-in
		// and user info follow in the login screen's order, and each is awaited so gainUserInfo is
		// only called after sign-in has answered. Either step failing fails the test inside await.
		String mobile = registeredUser(password);
		UserManager users = UserManager.getInstance();
		Answer<UIBaseResult> signedIn = new Answer<>();
		users.loginByCommonMode(mobile, password, signedIn);
		signedIn.await();
		Answer<UIUserResult> info = new Answer<>();
		users.gainUserInfo(info);
		info.await();
		return mobile;
	}

	/** A new account on the cloud stand-in, registered through the program's UserManager, not signed in; answers the mobile. */
	public static String registeredUser(String password) throws InterruptedException {
		CloudServer.start();
		// The mobile is "138" plus eight digits from the microsecond clock modulo 10^8,
		// zero-padded by %08d. For example, nanoTime 5_123_456_789_000 gives 5_123_456_789
		// microseconds, then 23_456_789, so the mobile is "13823456789".
		String mobile = String.format("138%08d", (System.nanoTime() / 1000) % 100000000L);
		UserManager users = UserManager.getInstance();
		Answer<UIGetUVCResult> code = new Answer<>();
		// The verification code is requested and awaited first, so CloudServer.smsCode has a code
		// for this mobile when register is called.
		users.getUVC(mobile, code);
		code.await();
		Answer<UIBaseResult> registered = new Answer<>();
		users.register(mobile, password, CloudServer.smsCode(mobile), registered);
		registered.await();
		return mobile;
	}

	/**
	 * A signed-in user whose washers are listed through the program's DeviceManager after it started the washer SDK
	 * (which subscribes the SDK's pushes, as the bind screens have it).
	 */
	public static void signedInUserWithWashers(Application app) throws Exception {
		signedInUser("Secret123");
		washersOfSignedInUser(app);
	}

	/** The signed-in user's washers, listed through the program's DeviceManager after it started the washer SDK; answers it. */
	public static DeviceManager washersOfSignedInUser(Application app) throws Exception {
		// the program's managers are process singletons: made anew for this test's application
		DeviceManager.destory();
		// Clears both static singleton fields of MessageManager by reflection. The next
		// getInstance then builds them against this test's application rather than keeping an
		// earlier test's instance.
		for (String single : new String[] {"mMessageManager", "mInstance"}) {
			Field f = MessageManager.class.getDeclaredField(single);
			f.setAccessible(true);
			f.set(null, null);
		}
		// The manager is built from whatever NetConstants.userId and accessToken hold at this
		// moment, so it sees the user that the sign-in just before left there.
		DeviceManager devices = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken, app);
		Answer<UIBaseResult> started = new Answer<>();
		// The SDK start is awaited before listing, so refreshDevice only runs once startSDK has
		// answered.
		devices.startSDK(started);
		started.await();
		// A one-element array is used because the anonymous callback can only capture effectively
		// final locals. Success and failure both end the wait, so a failed listing does not fail
		// the test here.
		final boolean[] listed = new boolean[1];
		devices.refreshDevice(false,
				new ResultCallBack<GetUserDevicesBeanResult>() {
					@Override
					public void onSuccess(GetUserDevicesBeanResult result) {
						listed[0] = true;
					}

					@Override
					public void onFailed(String code, String message) {
						listed[0] = true;
					}
				});
		until(() -> listed[0]);
		return devices;
	}

	/** The text of the last toast, a plain one or one with its own view (its text views joined); null when none was shown. */
	public static String lastToast() {
		// A toast with its own view carries its text in that view tree, so the tree is walked
		// instead of asking the shadow for plain text.
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null || toast.getView() == null) {
			return ShadowToast.getTextOfLatestToast();
		}
		StringBuilder text = new StringBuilder();
		texts(toast.getView(), text);
		return text.toString();
	}

	/** The text that each row of a list or grid shows in the given view. */
	public static List<String> rowTexts(AdapterView<?> rows, int textId) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			// Each row's view is made fresh by the adapter with no recycled view. A row without
			// textId gives null from findViewById, and getText then throws NullPointerException.
			texts.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(textId)).getText().toString());
		}
		return texts;
	}

	/**
	 * Walks depth-first and appends every TextView's text in child order with no separator. For
	 * example, children "Saved" and "OK" give "SavedOK". Views that are neither TextView nor
	 * ViewGroup add nothing.
	 */
	private static void texts(View view, StringBuilder text) {
		if (view instanceof TextView) {
			text.append(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	/** A callback of the program that the test waits for; fails the test when the program reports a failure. */
	public static class Answer<T extends UIBaseResult> implements UIResultCallBack<T> {
		public T result;
		/**
		 * Stays null until onFailed is called. It then holds retCode and retInfo joined by a
		 * single space.
		 */
		private String failure;
		/**
		 * Set by either callback. until polls it while idling the main looper, so callbacks the
		 * program posts to the main thread are delivered.
		 */
		private boolean done;

		@Override
		public void onSuccess(T result) {
			this.result = result;
			done = true;
		}

		@Override
		public void onFailed(String retCode, String retInfo) {
			failure = retCode + " " + retInfo;
			done = true;
		}

		/** Waits for the answer; answers the failure (retCode and retInfo) or null on success. */
		public String failure() throws InterruptedException {
			// Fails the test through until when neither callback arrives within its 10 s.
			until(() -> done);
			return failure;
		}

		/**
		 * Fails the test with the failure text when onFailed was called. Otherwise it answers
		 * whatever onSuccess was given.
		 */
		public T await() throws InterruptedException {
			assertNull(failure());
			return result;
		}
	}
}
