/*
 * Robolectric tests of the wash service web screen and of the side menu entries that lead to it or
 * to the card centre. The helper open builds WashServiceAllActivity with the title, address and
 * sort extras, web reaches the shadow of its WebView, and finished calls the page-finished
 * callback of the client the screen registered. Pages never really load here, so each test drives
 * the client's callbacks itself and then reads the views' visibility and the shadow's last loaded
 * address and back-step count. CloudServer serves the kits list and the card centre's token for
 * the tests that go through the menu.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.i.haier.common.LoadingActivity;
import com.galdarix.i.haier.common.WebActivity;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.WashServiceAllActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A wash service page, opened with the extras that the main screen's wash-kit list gives it. */
@RunWith(RobolectricTestRunner.class)
public class ContentServiceTest {

	/**
	 * Every opened screen gets this address, and the retry and load assertions compare against it.
	 */
	private static final String PAGE = "http://cloud.example/kits/1.html";

	@BeforeClass
	public static void cloud() {
		// Started once for the whole class, before any test, because the menu and card-centre
		// tests send requests to it.
		CloudServer.start();
	}

	/**
	 * The three extra keys must match the ones the screen reads. Sort picks the behaviour the
	 * tests check: 1 can share, 2 closes on Back at once. setup() runs the screen up to resumed,
	 * so the WebView has already been asked to load PAGE when this returns.
	 */
	private static WashServiceAllActivity open(int sort) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WashServiceAllActivity.class);
		intent.putExtra("WashServiceAllActivity_title", "洗护宝典");
		intent.putExtra("WashServiceAllActivity_UriString", PAGE);
		intent.putExtra("WashServiceAllActivity_Sort", sort);
		return Robolectric.buildActivity(WashServiceAllActivity.class, intent).setup().get();
	}

	private static ShadowWebView web(WashServiceAllActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.web_container));
	}

	/**
	 * Calling onPageFinished on the registered client is the only way the share and retry views
	 * get updated in these tests, so each test calls it after it changes the shadow's state.
	 */
	private static void finished(WashServiceAllActivity activity, String url) {
		WebView view = activity.findViewById(R.id.web_container);
		shadowOf(view).getWebViewClient().onPageFinished(view, url);
	}

	/** The side menu lists the cloud's wash kits but those of status "0", and a tapped one opens its service page. */
	@Test
	public void menuListsTheWashKitsAndOpensOne() throws Exception {
		JobSupport.signedInUser("Secret123");
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		ListView kits = main.findViewById(R.id.lv_wash_protect_kits);
		// The adapter is set only after the cloud answers, so the test waits for it before
		// counting rows. A count of 1 means only one kit remains after the status filter.
		JobSupport.until(() -> kits.getAdapter() != null);
		assertEquals(1, kits.getAdapter().getCount());
		shadowOf(kits).performItemClick(0);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(WashServiceAllActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("洗护宝典", next.getStringExtra("WashServiceAllActivity_title"));
	}

	@Test
	public void servicePageLoadsItsUrlUnderItsTitle() {
		WashServiceAllActivity activity = open(1);
		// The screen loads its address during setup, with no click needed.
		assertEquals(PAGE, web(activity).getLastLoadedUrl());
		assertEquals("洗护宝典", ((TextView) activity.findViewById(R.id.service_title)).getText().toString());
	}

	/** SORT 1: the share button shows from the second page on; other sorts never share. */
	@Test
	public void shareShowsOnlyForSortOneWithHistory() {
		WashServiceAllActivity activity = open(1);
		View share = activity.findViewById(R.id.service_share);
		// With no history yet, the first finish keeps share hidden. canGoBack is set to true
		// before the second finish, because the client reads the history only when a page
		// finishes.
		finished(activity, PAGE);
		assertEquals(View.GONE, share.getVisibility());
		web(activity).setCanGoBack(true);
		finished(activity, PAGE + "#2");
		assertEquals(View.VISIBLE, share.getVisibility());

		// The same history with sort 0 still leaves share hidden, which shows that the sort and
		// not the history decides it.
		WashServiceAllActivity other = open(0);
		web(other).setCanGoBack(true);
		finished(other, PAGE + "#2");
		assertEquals(View.GONE, other.findViewById(R.id.service_share).getVisibility());
	}

	/** The side menu's card centre opens this app's service card sign-in, which opens the card page for the signed-in mobile and login name, signed. */
	@Test
	public void cardCentreSignsInAndOpensTheCardPage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String mobile = JobSupport.signedInUser("Secret123");
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		main.findViewById(R.id.lly_card_center).performClick();
		// The card intent names no component. It is resolved through the package manager, and its
		// package is pinned to this app.
		Intent card = JobSupport.waitForNext(app);
		assertEquals(LoadingActivity.class.getName(), app.getPackageManager().resolveActivity(card, 0).activityInfo.name);
		assertEquals(app.getPackageName(), card.getPackage());

		// Starting the loading screen with that intent runs the sign-in, whose next started
		// activity is the card page.
		Robolectric.buildActivity(LoadingActivity.class, card).setup();
		Intent page = JobSupport.waitForNext(app);
		assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
		WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
		String url = shadowOf((WebView) web.findViewById(com.galdarix.i.haier.R.id.webview)).getLastLoadedUrl();
		// The mobile returned by signedInUser must be both the first query parameter and the
		// username. A signature built by concatenating null would read "signature=null", so that
		// text must be absent.
		assertTrue(url, url.startsWith("http://portal.example:9000/?phoneNumber=" + mobile + "&"));
		assertTrue(url, url.contains("&username=" + mobile + "&"));
		assertFalse(url, url.contains("signature=null"));
	}

	/** When the sign-in service answers the code with no token, the card centre's loading screen says so and closes. */
	@Test
	public void cardCentreWithoutATokenClosesTheLoadingScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		JobSupport.signedInUser("Secret123");
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		main.findViewById(R.id.lly_card_center).performClick();
		Intent card = JobSupport.waitForNext(app);
		// Set after the menu click and before the loading screen is built, so the token request
		// that fails is the one this screen sends.
		CloudServer.failNext("/oauth/token", 500);
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, card).setup().get();
		// The screen finishes only after its token request is answered, so the test waits instead
		// of asserting at once.
		JobSupport.until(loading::isFinishing);
		assertEquals("未能获取到token值", JobSupport.lastToast());
	}

	/** A link the page follows is loaded by the screen itself; one without http is dropped. */
	@Test
	public void linksLoadInPlaceAndNonHttpIsDropped() {
		WashServiceAllActivity activity = open(1);
		WebView view = activity.findViewById(R.id.web_container);
		// Both calls return true, so the screen always takes over the load. The http link changes
		// the last loaded address, while tel: leaves it as it was and is dropped.
		assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "http://cloud.example/kits/2.html"));
		assertEquals("http://cloud.example/kits/2.html", web(activity).getLastLoadedUrl());
		assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
		assertEquals("http://cloud.example/kits/2.html", web(activity).getLastLoadedUrl());
	}

	/** A failed load shows the retry view until a tap reloads the first address and a page finishes. */
	@Test
	public void loadErrorShowsRetryThatReloads() {
		WashServiceAllActivity activity = open(1);
		WebView view = activity.findViewById(R.id.web_container);
		View retry = activity.findViewById(R.id.rtl_load_fail);
		// Finishing the page after an error does not hide the retry view again.
		web(activity).getWebViewClient().onReceivedError(view, -2, "offline", PAGE);
		assertEquals(View.VISIBLE, retry.getVisibility());
		finished(activity, PAGE);
		assertEquals(View.VISIBLE, retry.getVisibility());

		// Following another link first shows that retry reloads the first address and not the last
		// one. The retry view hides, and the WebView shows, only when a page finishes after the
		// retry.
		web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "http://cloud.example/other.html");
		retry.performClick();
		assertEquals(PAGE, web(activity).getLastLoadedUrl());
		finished(activity, PAGE);
		assertEquals(View.GONE, retry.getVisibility());
		assertEquals(View.VISIBLE, view.getVisibility());
	}

	/** Back: SORT 2 closes at once; otherwise it steps back through the page history first. */
	@Test
	public void backStepsThroughHistoryUnlessSortTwo() {
		// Sort 0 with history steps back once and stays open. Sort 2 with the same history
		// finishes at once.
		WashServiceAllActivity activity = open(0);
		web(activity).setCanGoBack(true);
		activity.findViewById(R.id.service_back).performClick();
		assertFalse(activity.isFinishing());
		assertEquals(1, web(activity).getGoBackInvocations());

		WashServiceAllActivity direct = open(2);
		web(direct).setCanGoBack(true);
		direct.findViewById(R.id.service_back).performClick();
		assertTrue(direct.isFinishing());
	}
}
