/*
 * Checks WashSDKHandler.getWashRemindType, which maps a washer's reported attributes to a
 * RemindStatus. Also checks the CMDConstant.CMD lookups, whose code depends on the WashDeviceType.
 * setUp gives the UsdkDeviceCtrler singleton the application context, then builds a ready remote
 * device whose type id is the first entry of the twin-drum type-id array. The boolean passed to
 * getWashRemindType chooses a drum: in these tests false gets the lower drum's reminder and true
 * the upper drum's.
 */
package com.galdarix.uhome.wash.ctrl;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.RemindStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/** The remind service's rule: a washer's reported program state becomes the reminder it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WashRemindTypeTest {
    /**
     * Rebuilt before each test, so no test sees a device left over from another.
     */
    private uSDKDevice twinDrum;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The controller gets the context before any test resolves a device type through it;
        // twinDevType relies on this.
        UsdkDeviceCtrler.getInstance().setContext(app);
        // Taking the first id of the twin-drum array makes the device's type resolve to the
        // twin-drum WashDeviceType in twinDevType.
        String typeId = app.getResources().getStringArray(R.array.device_typeid_casarte_2_roller)[0];
        twinDrum = uSDKDevice.newRemoteDeviceInstance("0007A8200010", typeId,
                uSDKDeviceStatusConst.STATUS_READY, "", "");
    }

    /**
     * Builds a single-attribute report, keyed by the attribute's own name like a name-to-attribute
     * map.
     */
    private static HashMap<String, uSDKDeviceAttribute> report(String name, String value) {
        HashMap<String, uSDKDeviceAttribute> map = new HashMap<String, uSDKDeviceAttribute>();
        map.put(name, new uSDKDeviceAttribute(name, value));
        return map;
    }

    @Test
    public void lowerDrumEndIsRemindedForTheLowerDrumOnly() {
        // twin-drum washer: "60500t" is the lower drum's running stage, "30500e" the end stage
        HashMap<String, uSDKDeviceAttribute> map = report("60500t", "30500e");
        // The same report gives two answers. With false it gives the lower-drum end reminder. With
        // true it gives NULL, because "60500t" is not the upper drum's stage attribute.
        assertEquals(RemindStatus.WASH_END_DOWNROLLER, WashSDKHandler.getWashRemindType(twinDrum, map, false));
        assertEquals(RemindStatus.NULL, WashSDKHandler.getWashRemindType(twinDrum, map, true));
    }

    @Test
    public void upperDrumEndPowerOffWhileWashingAndNothingReported() {
        // The upper drum's stage attribute "605002" with value "30500e" is the end reminder. With
        // "305005" it gives NULL; with "205002" it gives POWER_OFF. An empty map gives NULL rather
        // than an exception.
        assertEquals(RemindStatus.WASH_END,
                WashSDKHandler.getWashRemindType(twinDrum, report("605002", "30500e"), true));
        assertEquals(RemindStatus.NULL,
                WashSDKHandler.getWashRemindType(twinDrum, report("605002", "305005"), true));
        assertEquals(RemindStatus.POWER_OFF,
                WashSDKHandler.getWashRemindType(twinDrum, report("205002", "205002"), true));
        assertEquals(RemindStatus.NULL,
                WashSDKHandler.getWashRemindType(twinDrum, new HashMap<String, uSDKDeviceAttribute>(), true));
    }

    @Test
    public void commandCodesFollowTheDeviceType() {
        // the same command has its own code on each kind of washer (one class merged from pieces)
        assertEquals("205001", CMDConstant.CMD.POWER_ON_FUNC(twinDevType()));
        assertEquals("305006", CMDConstant.CMD.CLOTH_MATERIAL_SET_SHIRT(twinDevType()));
        // The automatic type has no shirt-material code, so the lookup answers "" rather than
        // null.
        assertEquals("", CMDConstant.CMD.CLOTH_MATERIAL_SET_SHIRT(WashDeviceType.AUTO));
        assertEquals("30g107", CMDConstant.CMD.PROGRAM_RUNNING_END(WashDeviceType.AUTO));
    }

    /**
     * The device type is resolved from the device's own type id, so this helper depends on setUp
     * having set the context and built twinDrum.
     */
    private WashDeviceType twinDevType() {
        return UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(twinDrum.getTypeIdentifier());
    }
}
