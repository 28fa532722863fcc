/*
 * Shows CMSFragment inside a set-up SlidingActivity and drives the WebView client's callbacks by
 * hand through Robolectric's shadow, since no real page loads. It checks that the loaded URL
 * carries the signed-in user's id. It then checks that an error followed by a finished page leaves
 * the retry view visible, and that tapping retry reloads the same URL and hides the view once the
 * next page finishes.
 */
package com.galdarix.uhome.wash.jobs;

import android.view.View;
import android.webkit.WebView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.fragments.CMSFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The embedded CMS feedback page in the main screen loads the user's page and retries after a failed load. */
@RunWith(RobolectricTestRunner.class)
public class ContentFeedbackPageTest {

	@Test
	public void feedbackPageLoadsForTheUserAndRetries() throws Exception {
		JobSupport.signedInUser("Secret123");
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		CMSFragment cms = new CMSFragment();
		// commitNow attaches the fragment synchronously, so its view exists when the next line
		// looks it up.
		main.getSupportFragmentManager().beginTransaction().replace(R.id.fm_main, cms).commitNow();

		WebView web = cms.getView().findViewById(R.id.web_container);
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.contains("userId=" + NetConstants.userId));

		View retry = cms.getView().findViewById(R.id.rtl_load_fail);
		// The callbacks are called in the order a failed load produces them, error first and then
		// finished; the retry view must still be visible after the finish.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", url);
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		assertEquals(View.VISIBLE, retry.getVisibility());
		// Tapping retry reloads the same URL, and only the finish that follows hides the retry
		// view.
		retry.performClick();
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		assertEquals(View.GONE, retry.getVisibility());
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
	}
}
