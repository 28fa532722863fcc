/*
 * Checks the water and electricity page opened from the side menu. It must show the current
 * washer's figures, list each month below its summary row, and show kept figures again without a
 * network. figures() builds the main activity, taps the menu entry and then waits for the
 * fragment, its view and its list adapter in turn, because each becomes ready later. totalWater(),
 * summary() and month() build adapter rows with getView and read their texts. release() clears the
 * pulsator's months property and frees the washers after every test, so one test's months never
 * reach the next.
 */
package com.galdarix.uhome.wash.jobs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.fragment.WaterAndElectricityFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Water and electricity figures: the side menu opens the figures page of the current washer. */
@RunWith(RobolectricTestRunner.class)
public class WashFiguresTest {

	@After
	public void release() throws Exception {
		// A months value left set by one test would change the pulsator's figures in later tests.
		System.clearProperty(CONSUME);
		WasherMainTest.releaseWashers();
	}

	/** The pulsator's months as it reported them to the cloud (read by the cloud stand-in). */
	private static final String CONSUME = "usdk.device." + WasherMainTest.PULSATOR + ".consume";

	@Test
	public void sideMenuShowsTheCurrentWashersFigures() throws Exception {
		// each washer's own figures, as it reported them to the cloud (its months in the washer setting)
		WasherMainTest.userWithWashers(WasherMainTest.PULSATOR, WasherMainTest.DOUBLE_DRUM);
		// The page asks for the figures of the current washer, so the current washer is switched
		// before each page is opened.
		DeviceManager.getInstance().setCurrentWashDevice(DeviceManager.getInstance().findWashDeviceByMac(WasherMainTest.PULSATOR));
		ListView pulsator = figures();
		// The page shows a placeholder until the cloud answers, so the test waits for the text
		// instead of asserting it once.
		JobSupport.until(() -> "累计使用216升".equals(totalWater(pulsator)));
		DeviceManager.getInstance().setCurrentWashDevice(DeviceManager.getInstance().findWashDeviceByMac(WasherMainTest.DOUBLE_DRUM));
		ListView doubleDrum = figures();
		JobSupport.until(() -> "累计使用150升".equals(totalWater(doubleDrum)));
	}

	/** Below the summary the page lists each month the cloud gave for the washer, one without a record as 0. */
	@Test
	public void pageListsEachMonthBelowTheSummary() throws Exception {
		YearMonth now = YearMonth.now();
		DateTimeFormatter yyyyMM = DateTimeFormatter.ofPattern("yyyyMM");
		// Only last month gets a record, with 75 as its water figure; that is why the summary's
		// total is 75.
		System.setProperty(CONSUME, now.minusMonths(1).format(yyyyMM) + "=75/1.5");
		WasherMainTest.userWithWashers(WasherMainTest.PULSATOR);
		ListView list = figures();
		JobSupport.until(() -> "累计使用75升".equals(totalWater(list)));
		// Header rows come first, then the summary row, then the months, so the month rows start
		// at summary + 1.
		int summary = list.getHeaderViewsCount();
		// The current month has no record, so it is listed with 0.
		assertEquals(Arrays.asList(label(now), "0"), month(list, summary + 1));
		assertEquals(Arrays.asList(label(now.minusMonths(1)), "75"), month(list, summary + 2));
	}

	private static String label(YearMonth m) {
		// Builds the label as the four-digit year, "年", the month padded to two digits, then "月",
		// to match the row's tv_time text.
		return String.format("%d年%02d月", m.getYear(), m.getMonthValue());
	}

	/** The month and water texts of the list's row at that position. */
	private static List<String> month(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return Arrays.asList(((TextView) row.findViewById(R.id.tv_time)).getText().toString(),
				((TextView) row.findViewById(R.id.tv_wateramount)).getText().toString());
	}

	/** Opens the figures page from the side menu; answers its list. */
	static ListView figures() throws Exception {
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		JobSupport.until(() -> true);
		main.findViewById(R.id.ll_watercontrol).performClick();
		// The menu click swaps fragments asynchronously, so the test waits for the page to be in
		// fm_main before casting it.
		JobSupport.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fm_main) instanceof WaterAndElectricityFragment);
		WaterAndElectricityFragment page = (WaterAndElectricityFragment) main.getSupportFragmentManager().findFragmentById(R.id.fm_main);
		JobSupport.until(() -> page.getView() != null);
		ListView list = page.getView().findViewById(R.id.xListView);
		JobSupport.until(() -> list.getAdapter() != null);
		return list;
	}

	/** The total water text of the figures list's summary row (after its header): the page's placeholder 0 until the cloud answers. */
	static String totalWater(ListView list) {
		// Skipping the header rows makes this position the summary row.
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		return ((TextView) row.findViewById(R.id.tv_allwaterused)).getText().toString();
	}

	/** Without a network the page shows again the figures that it fetched online. */
	@Test
	public void figuresFetchedOnlineShowAgainOffline() throws Exception {
		WasherMainTest.userWithWashers(WasherMainTest.PULSATOR);
		ListView page = figures();
		// the cloud answered: the page's manager kept its figures
		JobSupport.until(() -> DataManager.getInstance(RuntimeEnvironment.getApplication()).queryWaterElecTotal() != null);
		List<String> online = summary(page);
		ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo connected = net.getActiveNetworkInfo();
		// A null active network is what makes the next page open offline.
		shadowOf(net).setActiveNetworkInfo(null);
		try {
			// A newly opened page, built offline, must show the same four texts as the online one.
			assertEquals(online, summary(figures()));
		} finally {
			// The finally block restores the saved network info even when the assertion fails.
			shadowOf(net).setActiveNetworkInfo(connected);
		}
	}

	/** The texts of the page's summary row: water, then electricity, each the latest and the total. */
	private static List<String> summary(ListView list) {
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		List<String> texts = new ArrayList<>();
		for (int id : new int[] {R.id.tv_lastwaterused, R.id.tv_allwaterused, R.id.tv_lastelectricused, R.id.tv_allelectricused}) {
			texts.add(((TextView) row.findViewById(id)).getText().toString());
		}
		return texts;
	}
}
