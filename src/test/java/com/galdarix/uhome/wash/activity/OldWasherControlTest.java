package com.galdarix.uhome.wash.activity;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.autorecomm.fragment.AutoRecomm2RollerMainFragment;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.jobs.WashControlTest;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.data.db.WashDBFactory;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.USDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The older washer control screen: it opens on the user's double-drum washer and starts the upper drum's program on it. */
@RunWith(RobolectricTestRunner.class)
public class OldWasherControlTest {

    static final String DOUBLE_DRUM = "0007A8000003";

    @Test
    public void upperDrumProgramStartSendsItsCommandGroupToTheWasher() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        MainActivity screen = screenOnTheDoubleDrum(app).get();
        JobSupport.until(() -> screen.getSupportFragmentManager().findFragmentByTag("Wash2RollerMainFragment_down") != null);
        Fragment upper = screen.getSupportFragmentManager().findFragmentByTag("Wash2RollerMainFragment");
        assertNotNull(upper);
        assertEquals("program_id_5001", WashDataMgrFactory.getWashDataMgr(app).getCurrentProgram().getId());

        upper.getView().findViewById(R.id.wash_status_start_btn).performClick();
        // the washer takes the group: the upper drum's program (cloth material) and its temperature,
        // which it takes one after the other on the command's thread
        JobSupport.until(() -> "305001".equals(value("20500N")) && value("20500Q") != null);
        assertEquals("40", value("20500Q"));
    }

    @Test
    public void intelligentPageShownWhileTheScreenTurnsIsMadeAnew() throws Exception {
        ActivityController<MainActivity> screen = screenOnTheDoubleDrum(RuntimeEnvironment.getApplication());
        JobSupport.until(() -> screen.get().getSupportFragmentManager().findFragmentByTag("Wash2RollerMainFragment_down") != null);
        MainActivity.mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, MainActivity.WASH_MAIN_INTELLIGENT_FRAGMENT).sendToTarget();
        JobSupport.until(() -> materialGrid(screen.get()) != null);

        // the screen turns: the system makes the page and its material and stain grids anew
        screen.configurationChange(WashControlTest.turned(screen.get()));
        JobSupport.until(() -> materialGrid(screen.get()) != null);
    }

    /** The older control screen, opened as the older device search leaves it: the SDK started, the bound double drum in the data manager. */
    private static ActivityController<MainActivity> screenOnTheDoubleDrum(final Application app) throws Exception {
        CloudServer.start();
        USDKHelper.getInstance(app).startSDKSync();
        JobSupport.until(() -> WashDBFactory.createWashDB(app).hasWashInitDatas());
        DeviceInfos washer = new DeviceInfos();
        washer.setMac(DOUBLE_DRUM);
        washer.setDeviceId("111c120024000810050100218000880000000000000000000000000000000000");
        washer.setDeviceName("C8 U12W1");
        ArrayList<DeviceInfos> bound = new ArrayList<DeviceInfos>();
        bound.add(washer);
        WashDataMgrFactory.getWashDataMgr(app).setDevices(bound);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The grid of the intelligent page's first tab, once it is shown. */
    private static View materialGrid(MainActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof AutoRecomm2RollerMainFragment && page.getView() != null) {
                Fragment tab = page.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
                return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.dragGridView);
            }
        }
        return null;
    }

    private static String value(String name) {
        com.galdarix.uhome.usdk.api.uSDKDeviceAttribute a = UsdkDeviceCtrler.getInstance().getUsdkDeviceAllStatus(DOUBLE_DRUM).get(name);
        return a == null ? null : a.getAttrvalue();
    }
}
