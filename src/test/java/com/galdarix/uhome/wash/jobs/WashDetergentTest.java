package com.galdarix.uhome.wash.jobs;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.detergent.entity.DetergentProduct;
import com.galdarix.uhome.wash.activity.detergent.fragment.DetergentShopFragment;
import com.galdarix.uhome.wash.activity.feedback.view.OverScrollListView;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.businesslogic.result.UIDetergentResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.detergentmanager.DetergentManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentInfo;
import com.galdarix.uhome.wash.ui.activity.ShowFeedBackActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.commons.ImageCallback;
import com.galdarix.uhome.wash.ui.fragment.detergentcommanded.DetergentCommandedFragment;
import com.galdarix.uhome.wash.utils.ImageLoaders;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Detergent recommendation: the cloud's detergents through the program's DetergentManager, and its page. */
@RunWith(RobolectricTestRunner.class)
public class WashDetergentTest {

	/** The page, a side menu page (nothing in the menu opens it): it asks the cloud, keeps the answer and lists it. */
	private static DetergentCommandedFragment page() throws InterruptedException {
		JobSupport.signedInUser("Secret123");
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		DetergentCommandedFragment page = new DetergentCommandedFragment();
		main.getSupportFragmentManager().beginTransaction().replace(R.id.fm_main, page).commitNow();
		ListView list = page.getView().findViewById(R.id.detergent_listview);
		JobSupport.until(() -> list.getCount() == 2);
		return page;
	}

	@Test
	public void theCloudsDetergentsAreListedThenFilteredByCompanyAndKind() throws Exception {
		DetergentCommandedFragment page = page();
		ListView list = page.getView().findViewById(R.id.detergent_listview);

		// each drop-down lists "全部" first, then the names the cloud gave; the list view shows (counts) the picked ones
		pick(page, R.id.tv_detergent_company, 1);
		assertEquals(Arrays.asList("Gentle liquid"), names(list));
		pick(page, R.id.tv_detergent_kinds, 2);
		assertEquals(Arrays.asList("Strong powder"), names(list));
		assertEquals("Powder", ((DetergentInfo) list.getAdapter().getItem(0)).getDetType());
	}

	@Test
	public void aPickedKindMarksNoCompany() throws Exception {
		DetergentCommandedFragment page = page();
		pick(page, R.id.tv_detergent_kinds, 1);
		// the first tap closes what the kind's drop-down left behind, the second opens the companies
		page.getView().findViewById(R.id.tv_detergent_company).performClick();
		page.getView().findViewById(R.id.tv_detergent_company).performClick();
		ListView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview__);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			assertEquals(View.GONE, rows.getAdapter().getView(i, null, rows).findViewById(R.id.img_detergentchoice_status).getVisibility());
		}
	}

	/** The older main screen's detergent shop: the kind picked stays applied when the list is pulled to refresh. */
	@Test
	public void theShopKeepsItsPickedKindOnARefresh() throws Exception {
		CloudServer.start();
		new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setUserId("shop-user");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.mHandler.sendEmptyMessage(MainActivity.DETERGENT_SHOP_FRAGMENT);
		JobSupport.until(() -> main.findViewById(R.id.detergentshop_list) != null);
		OverScrollListView list = main.findViewById(R.id.detergentshop_list);
		JobSupport.until(() -> !list.isRefreshing() && shown(list).size() == 2);

		main.findViewById(R.id.detergentshop_rl_type).performClick();
		ListView kinds = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		kinds.performItemClick(null, 1, 1); // the blank "no filter" row first, then the kinds
		List<String> picked = shown(list);
		assertEquals(1, picked.size());
		list.startRefreshingManually(null);
		JobSupport.until(() -> !list.isRefreshing());
		assertEquals(picked, new ArrayList<>(new java.util.LinkedHashSet<>(shown(list))));
	}

	/** The shop left while its refresh is under way: the refresh that then fails closes quietly. */
	@Test
	public void theShopLeftBeforeItsRefreshFailsStaysClosed() throws Exception {
		CloudServer.start();
		new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setUserId("shop-user");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the request and its two retries (one failure per path prefix)
		for (String path : new String[] {"/smartwasher/querydetergentList", "/smartwasher/querydetergentLis", "/smartwasher/querydetergentLi"}) {
			CloudServer.failNext(path, 500);
		}
		DetergentShopFragment shop = new DetergentShopFragment();
		main.getSupportFragmentManager().beginTransaction().replace(R.id.container, shop).commitNow();
		OverScrollListView list = main.findViewById(R.id.detergentshop_list);
		main.getSupportFragmentManager().beginTransaction().remove(shop).commitNow();
		JobSupport.until(() -> !list.isRefreshing());
	}

	private static List<String> shown(ListView list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) instanceof DetergentProduct) {
				names.add(((DetergentProduct) list.getAdapter().getItem(i)).mName);
			}
		}
		return names;
	}

	/** Opens the drop-down under the page's tab and taps its row at the position. */
	private static void pick(DetergentCommandedFragment page, int tab, int position) {
		page.getView().findViewById(tab).performClick();
		ListView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview__);
		rows.getAdapter().getView(position, null, rows).findViewById(R.id.parent_detergentkindname).performClick();
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			names.add(((DetergentInfo) list.getAdapter().getItem(i)).getDetName());
		}
		return names;
	}

	/** A detergent's picture opened on its own screen six times: the screens' picture loaders share five threads, none left behind per screen. */
	@Test
	public void picturesOfSeveralScreensLoadOnFiveThreads() throws Exception {
		CloudServer.start();
		String picture = "http://cloud.example:7610/highendwash/pictures/d1.png";
		Set<Thread> threads = ConcurrentHashMap.newKeySet();
		AtomicInteger loaded = new AtomicInteger();
		for (int i = 0; i < 6; i++) {
			ShowFeedBackActivity screen = Robolectric.buildActivity(ShowFeedBackActivity.class, new Intent().putExtra("imageUrl", picture)).create().get();
			ImageLoaders.getInstance(screen).loadImage(picture, new ImageCallback.SimpleImageCallback() {
				@Override
				public void loadImage(Bitmap bitmap) {
					threads.add(Thread.currentThread());
					loaded.incrementAndGet();
				}
			});
		}
		JobSupport.until(() -> loaded.get() == 6);
		assertTrue(threads.size() + " threads", threads.size() <= 5);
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
