package com.galdarix.uhome.wash.jobs;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.result.UIDetergentResult;
import com.galdarix.uhome.wash.businesslogic.result.UIDetergentUpdateStatusResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.detergentmanager.DetergentManager;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.fragment.detergentcommanded.DetergentCommandedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.ListView;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 13, detergent recommendation: the cloud's detergents through the program's DetergentManager, and its page. */
@RunWith(RobolectricTestRunner.class)
public class WashDetergentTest {

	@Test
	public void theCloudsDetergentsReachTheRecommendationPage() throws Exception {
		JobSupport.signedInUser("Secret123");
		DetergentManager detergents = DetergentManager.getInstance(UserManager.getInstance(RuntimeEnvironment.getApplication()).getCacheUserId(),
				RuntimeEnvironment.getApplication());

		JobSupport.Answer<UIDetergentUpdateStatusResult> changed = new JobSupport.Answer<>();
		detergents.queryDetergenUpdateCount(changed);
		assertEquals(1, changed.await().getRetNum());
		JobSupport.Answer<UIDetergentResult> list = new JobSupport.Answer<>();
		detergents.queryDetergentList(list);
		assertEquals("Gentle liquid", list.await().getDetergents().get(0).detName);

		// the page, a side menu page (nothing in the menu opens it): the program's own store keeps no detergents, so it says so
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		DetergentCommandedFragment page = new DetergentCommandedFragment();
		main.getSupportFragmentManager().beginTransaction().replace(R.id.fm_main, page).commitNow();
		JobSupport.until(() -> "本地无数据".equals(JobSupport.lastToast()));
		assertNull(((ListView) page.getView().findViewById(R.id.detergent_listview)).getAdapter());
	}

	@Test
	public void aServerErrorIsHandedToTheCaller() throws Exception {
		JobSupport.signedInUser("Secret123");
		DetergentManager detergents = DetergentManager.getInstance(UserManager.getInstance(RuntimeEnvironment.getApplication()).getCacheUserId(),
				RuntimeEnvironment.getApplication());
		CloudServer.failNext("/smartwasher/querydetergentList", 500);
		JobSupport.Answer<UIDetergentResult> list = new JobSupport.Answer<>();
		detergents.queryDetergentList(list);
		assertNotNull(list.failure());
	}
}
