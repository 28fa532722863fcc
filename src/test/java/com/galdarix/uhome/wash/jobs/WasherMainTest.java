/*
 * Supplies the shared washer setup for these job cases and checks the main screen: a user signs
 * in, binds chosen washers through DeviceManager, and the main screen shows one page per washer
 * with a page indicator. Binding, fetching and releasing are static so other classes reuse them.
 * Each asynchronous step becomes a blocking wait, either through JobSupport.Answer.await or by
 * polling JobSupport.until on DeviceManager's state. Washers are unbound after each case so the
 * fixed macs are free for the next one.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen: a page per washer of the user, switching washers, the side menu. */
@RunWith(RobolectricTestRunner.class)
public class WasherMainTest {

	/** Washers of the washer SDK's setting that only these tests bind (a pulsator and a double drum). */
	static final String PULSATOR = "0007A8000021";
	static final String DOUBLE_DRUM = "0007A8000022";


	/** Signs a new user in, binds the washers of the washer SDK with these macs through DeviceManager and fetches the user's list. */
	static List<UpWashDevice> userWithWashers(String... macs) throws Exception {
		JobSupport.signedInUser("Secret123");
		fetchWashers();
		// Only devices whose id is among the macs are bound, each bind awaited before the next
		// starts; with no macs nothing is bound and the user's current list comes back, as in the
		// no-washer case.
		for (Device nearby : DeviceManager.getInstance().getCanBindDevice()) {
			if (Arrays.asList(macs).contains(nearby.id)) {
				JobSupport.Answer<UIBaseResult> bound = new JobSupport.Answer<>();
				DeviceManager.getInstance().bindDevice(nearby, bound);
				bound.await();
			}
		}
		// The list is fetched again after the binds, so the returned list holds the washers just
		// bound.
		return fetchWashers();
	}

	/**
	 * Starts a device fetch through UserManager and polls until DeviceManager reports its list
	 * status as OK, then answers DeviceManager's local list rather than anything the fetch call
	 * returns.
	 */
	static List<UpWashDevice> fetchWashers() throws Exception {
		UserManager.getInstance().getDevices();
		JobSupport.until(() -> DeviceManager.getInstance().getDeviceListStatus() == DeviceManager.DeviceListStatus.OK);
		return DeviceManager.getInstance().getLocalWashDevicesList();
	}

	/** Unbinds the user's washers (through DeviceManager), so that other tests can bind them. */
	static void releaseWashers() throws Exception {
		// Iterates a copy, so the loop does not depend on whether unbindDevice changes the live
		// list. The one-element array lets the callback set a flag the waiting lambda can read;
		// success and failure both set it, so a failed unbind moves on to the next washer instead
		// of stalling.
		for (UpWashDevice washer : new ArrayList<>(DeviceManager.getInstance().getLocalWashDevicesList())) {
			final boolean[] done = new boolean[1];
			DeviceManager.getInstance().unbindDevice(washer.getDeviceId(), new ResultCallBack<BaseResult>() {
				@Override
				public void onSuccess(BaseResult result) {
					done[0] = true;
				}

				@Override
				public void onFailed(String code, String message) {
					done[0] = true;
				}
			});
			JobSupport.until(() -> done[0]);
		}
	}

	@After
	public void release() throws Exception {
		releaseWashers();
	}

	@Test
	public void showsEachWasherAndSwitchesBetweenThem() throws Exception {
		List<UpWashDevice> washers = userWithWashers(PULSATOR, DOUBLE_DRUM);
		assertEquals(2, washers.size());
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		JobSupport.until(() -> true);

		ViewPager pages = main.findViewById(R.id.viewpager);
		// Two washers give three pages and three indicator dots; the empty case below gives one
		// page and no dots.
		assertEquals(3, pages.getAdapter().getCount());
		assertEquals(3, ((ViewGroup) main.findViewById(R.id.ll_page_indicator)).getChildCount());
		assertEquals(washers.get(0).getDeviceName(),
				((TextView) pages.findViewById(R.id.tv_main_device_name)).getText().toString());
		// the pulsator is on and waiting
		assertEquals(main.getString(R.string.main_device_standby), ((TextView) pages.findViewById(R.id.tv_main_program_info)).getText().toString());

		// Page index follows the order fetchWashers returned, so page 1 makes the second washer
		// current.
		pages.setCurrentItem(1);
		JobSupport.until(() -> true);
		assertEquals(washers.get(1), DeviceManager.getInstance().getCurrentWashDevice());

		// the menu shows at the start; the washer page closes it and the menu button opens it again
		assertTrue(main.mSlidingMenu.isMenuShowing());
		main.findViewById(R.id.ll_washcontrol).performClick();
		assertFalse(main.mSlidingMenu.isMenuShowing());
		main.findViewById(R.id.sliding_ll_control_menu_back).performClick();
		assertTrue(main.mSlidingMenu.isMenuShowing());
	}

	@Test
	public void userWithoutWashersGetsTheBindPage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(userWithWashers().isEmpty());
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		ViewPager pages = main.findViewById(R.id.viewpager);
		assertEquals(1, pages.getAdapter().getCount());
		assertEquals(0, ((ViewGroup) main.findViewById(R.id.ll_page_indicator)).getChildCount());

		pages.findViewById(R.id.btn_add_device).performClick();
		assertEquals(BindScanActivity.class.getName(), JobSupport.waitForNext(app).getComponent().getClassName());
	}
}
