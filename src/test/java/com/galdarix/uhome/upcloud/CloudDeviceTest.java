/*
 * Tests device binding through HaierNetLib, HaierUWSRequest and HaierOpenApiV2Request against a
 * CloudServer started once per class. setUp signs up a new account before every test, so each test
 * has its own NetConstants.userId and an empty device list. mac() gives each washer a fresh MAC.
 * The last test makes the server fail a request and checks how that failure reaches the callback.
 */
package com.galdarix.uhome.upcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.BindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.GetUserDevicesBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ModifyDeviceNameBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UnBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.ModifyDeviceNameBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.DeviceAttribute;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.DeviceType;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.BindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ModifyDeviceNameBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UnBindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.uws.request.UWSBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.uws.result.CommonResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.uws.HaierUWSRequest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import standin.cloud.CloudServer;

/** The user's washers in the cloud stand-in: bind, list, rename, unbind; a washer of another user; a failing server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudDeviceTest {

    private Application app;
    private HaierNetLib lib;

    @BeforeClass
    public static void cloud() {
        CloudServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        lib = HaierNetLib.getInstance(app);
        // A fresh account per test keeps washers bound by earlier tests out of this user's list,
        // which the size and isEmpty checks depend on.
        Answer.signUp(app, "secret12");
    }

    private static String mac() {
        // The low 24 bits of nanoTime as six upper-case hex digits, e.g. 0xABCD gives
        // "0007A800ABCD"; %06X pads with zeros, so the MAC always has twelve characters.
        return String.format("0007A8%06X", System.nanoTime() & 0xFFFFFF);
    }

    private GetUserDevicesBeanResult devices() throws Exception {
        Answer<GetUserDevicesBeanResult> list = new Answer<>();
        // Each call sends a new request, so the list shows the server's state after the bind,
        // rename or unbind that came before it.
        lib.gainUserDevices(new GetUserDevicesBeanRequest("5", null, null, null, "1"), list);
        return list.ok();
    }

    @Test
    public void boundWasherIsListedRenamedAndUnbound() throws Exception {
        String mac = mac();
        // The MAC is passed as both of the first two constructor arguments; the list check below
        // expects the device id to equal it.
        Device washer = new Device(mac, mac, "Washer", new DeviceAttribute("brand", "model"),
                new DeviceType("5", "1", "0", "typeA"), null, null, null, null);
        Answer<BindDeviceBeanResult> bind = new Answer<>();
        lib.bindDevice(new BindDeviceBeanRequest(Collections.singletonList(washer)), bind);
        assertTrue(bind.ok().failedIds.isEmpty());
        assertEquals(1, devices().devices.size());
        assertEquals(mac, devices().devices.get(0).id);

        Answer<ModifyDeviceNameBeanResult> rename = new Answer<>();
        // The rename and unbind both take the signed-up user's id from NetConstants, so they
        // depend on setUp having run signUp.
        lib.modifyDeviceName(new ModifyDeviceNameBeanRequest(NetConstants.userId, mac, new ModifyDeviceNameBean("1", "Bathroom")), rename);
        rename.ok();
        assertEquals("Bathroom", devices().devices.get(0).name);

        Answer<UnBindDeviceBeanResult> unbind = new Answer<>();
        lib.unBindDevice(new UnBindDeviceBeanRequest(NetConstants.userId, mac, "1",
                Collections.singletonList(NetConstants.userId)), unbind);
        unbind.ok();
        assertTrue(devices().devices.isEmpty());
    }

    /** The bind after the washer SDK configured it (UWS), then the list of the open API v2. */
    @Test
    public void configuredWasherBindsOnceOnly() throws Exception {
        String mac = mac();
        Answer<CommonResult> bind = new Answer<>();
        HaierUWSRequest.getInstance(app).bindDevice(new UWSBindDeviceBeanRequest(mac, "Drum", "key"), bind);
        bind.ok();
        // The open API v2 has its own request and result classes with the same simple names as the
        // imported ones, hence the fully qualified names.
        Answer<com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetUserDevicesBeanResult> list = new Answer<>();
        HaierOpenApiV2Request.getInstance(app).gainUserDevices(
                new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.GetUserDevicesBeanRequest(), list);
        assertEquals("Drum", list.ok().devices.get(0).name);

        // A second signUp switches the session to a new user. The same MAC is then bound from
        // another account, and the server is expected to refuse with G20904.
        Answer.signUp(app, "other123");
        Answer<CommonResult> taken = new Answer<>();
        HaierUWSRequest.getInstance(app).bindDevice(new UWSBindDeviceBeanRequest(mac, "Mine", "key"), taken);
        assertEquals("G20904", taken.failed());
    }

    /** A failing server reaches the caller as the network failure code 10005 (HttpManager's mapping). */
    @Test
    public void serverErrorIsANetworkFailure() throws Exception {
        // Armed before the list call so that this call's request under the users path is answered
        // with status 500.
        CloudServer.failNext("/commonapp/users/", 500);
        Answer<GetUserDevicesBeanResult> list = new Answer<>();
        lib.gainUserDevices(new GetUserDevicesBeanRequest("5", null, null, null, "1"), list);
        assertEquals("10005", list.failed());
    }
}
