/*
 * Runs the program under Robolectric: main runs this class through JUnitCore and exits with 0 or
 * 1. run finds the launcher activity through the package manager and builds it, then loops: it
 * waits for the screen to start another, prints the screen's visible texts, and taps the first
 * clickable view when nothing was started and the screen has no text field. Intents without a
 * component are printed and passed over. The loop ends when MAX_SCREENS screens have been
 * followed, when no next screen comes, when a class is missing, or when a screen already seen
 * comes back after more than half the limit. In PAUSED looper mode nothing posted to the main
 * thread runs until waitForNext idles the looper.
 */
package com.galdarix.uhome.wash.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.uhome.wash.application.HaierWashApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, its host: the Application is created from the
 * manifest, the launcher activity is launched, and each screen that it opens is followed
 * and printed (activity, title, visible texts). The cloud stand-in runs on this machine. The
 * Application is the program's own (not the tests' TestHaierWashApplication).
 * It asserts nothing and is not a test: README, "Start".
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = HaierWashApplication.class)
public class StartProgram {

	private static final int MAX_SCREENS = 12;

	public static void main(String[] args) {
		// main starts the cloud server before JUnit runs, and run starts it again itself.
		startStandIns();
		Result result = new JUnitCore().run(StartProgram.class);
		for (Failure failure : result.getFailures()) {
			System.out.println("The start stopped: " + failure.getTrace());
		}
		// The exit code is 0 only when run finished without a failure.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		startStandIns();
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("Application: " + app.getClass().getName());
		// setPackage restricts the search to the program's own launcher activities, and the first
		// one found is started.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
		if (found.isEmpty()) {
			System.out.println("No launcher activity is declared yet.");
			return;
		}
		Intent next = new Intent(launcher).setClassName(app, found.get(0).activityInfo.name);
		List<String> seen = new ArrayList<>();
		for (int screens = 0; next != null && screens < MAX_SCREENS; screens++) {
			String name = next.getComponent().getClassName();
			Class<?> type;
			try {
				// A class missing from the build ends the run rather than failing it.
				type = Class.forName(name);
			} catch (ClassNotFoundException e) {
				System.out.println("Screen " + name + " is not built yet.");
				return;
			}
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.buildActivity((Class<? extends Activity>) type, next).setup().get();
			// The wait comes before the tap, so a screen that opens the next one on its own is
			// followed without a tap.
			next = waitForNext(app);
			print(activity);
			seen.add(name);
			// A tap is tried only when the screen started nothing by itself.
			View button = next == null ? firstButton(activity) : null;
			if (button != null) {
				System.out.println("  taps " + (button instanceof TextView ? "\"" + ((TextView) button).getText() + "\""
						: activity.getResources().getResourceEntryName(button.getId())));
				button.performClick();
				next = waitForNext(app);
			}
			// An Intent with no component (an implicit one) is printed, and the next started
			// activity is taken in its place.
			while (next != null && next.getComponent() == null) {
				System.out.println("  opens " + next);
				next = shadowOf(app).getNextStartedActivity();
			}
			// Example with MAX_SCREENS 12: a return to a screen already seen ends the loop only
			// once seen holds 7 or more, so a guide that loops back early is still followed.
			if (next != null && seen.contains(next.getComponent().getClassName()) && seen.size() > MAX_SCREENS / 2) {
				break;
			}
		}
		System.out.println("Screens followed: " + seen);
	}

	/** Runs the main looper (and lets the program's threads answer) until a screen starts another, for up to 8 s. */
	static Intent waitForNext(Application app) throws InterruptedException {
		// Each of the 80 rounds advances the main looper by 500 ms of looper time and then sleeps
		// 100 ms of real time, which gives the program's other threads time to post, for about 8 s
		// of real time and 40 s of looper time at most.
		for (int i = 0; i < 80; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		return null;
	}

	/** Starts the cloud stand-in (stubs/standin/cloud) when it is built. */
	static void startStandIns() {
		try {
			// Reflection lets this compile and run without CloudServer; any other reflective
			// failure is rethrown as IllegalStateException.
			Class.forName("standin.cloud.CloudServer").getMethod("start").invoke(null);
		} catch (ClassNotFoundException e) {
			System.out.println("The cloud stand-in is not built yet.");
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static void print(Activity activity) {
		System.out.println("Screen " + activity.getClass().getName() + "  title: " + activity.getTitle());
		List<String> texts = new ArrayList<>();
		collectTexts(activity.getWindow().getDecorView(), texts);
		for (String text : texts) {
			System.out.println("  | " + text);
		}
	}

	/** The first visible clickable view of a screen that waits for a tap and asks nothing to be typed (a guide). */
	static View firstButton(Activity activity) {
		List<View> buttons = new ArrayList<>();
		// A text field anywhere on the screen means it waits for typing, so no button is picked.
		if (collectButtons(activity.getWindow().getDecorView(), buttons)) {
			return null;
		}
		return buttons.isEmpty() ? null : buttons.get(0);
	}

	/** Returns true where the screen has a text field. */
	private static boolean collectButtons(View view, List<View> buttons) {
		// Invisible views are skipped together with everything under them.
		if (view.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (view instanceof EditText) {
			return true;
		}
		// Only leaf views with an id are taken, never groups, in depth-first order, so the first
		// one is the earliest in the view tree.
		if (view.isClickable() && !(view instanceof ViewGroup) && view.getId() != View.NO_ID) {
			buttons.add(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// true from any child stops the walk at once and is passed up to firstButton.
				if (collectButtons(group.getChildAt(i), buttons)) {
					return true;
				}
			}
		}
		return false;
	}

	private static void collectTexts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			// Blank texts are dropped; the others are kept trimmed.
			if (text != null && text.toString().trim().length() > 0) {
				texts.add(text.toString().trim());
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectTexts(group.getChildAt(i), texts);
			}
		}
	}
}
