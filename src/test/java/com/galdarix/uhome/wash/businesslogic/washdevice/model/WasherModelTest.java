/*
 * Tests three washer models against a java.lang.reflect.Proxy of UpSdkProtocol.
 * execDeviceOperation records a copy of each command map with its group name and answers with the
 * answer field; the status calls answer from the reported map. Each test builds a model from that
 * proxy and a cloud device with a given type id, then gives it a cylinder whose programs are made
 * of segments. It runs a program through run, which idles the main looper until the model's
 * callback fires, and checks the recorded group. Then it fills reported and calls refreshDevice to
 * check what the cylinder reads back. The Config keeps the program's application class out of
 * these tests by using plain Application.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.device.model.UpCloudDeviceType;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceStatusConst;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentValueType;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C8U12W1Command;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.XQG80BKX12628U1Command;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.EB70ZU11WCommand;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum.C8U12W1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQG80BKX12628U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB70ZU11W;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Washer models: running a program hands the command group of the model's own codes to the device
 * protocol, and a status report becomes the program, state and remaining time the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WasherModelTest {

    /**
     * The mac given to every cloud device built here.
     */
    private static final String MAC = "0007A8200001";

    /** The protocol the model talks to: it records each operation and answers with {@link #answer}. */
    private final List<LinkedHashMap<String, String>> sentMaps = new ArrayList<>();
    /**
     * Index-aligned with sentMaps: both are added under one lock, one pair per operation.
     */
    private final List<String> sentGroups = new ArrayList<>();
    /**
     * Handed out as a fresh copy on each getDeviceAttributeMap, so later puts never change a map
     * the model already holds.
     */
    private final Map<String, UpSdkDeviceAttribute> reported = new HashMap<>();
    /**
     * Volatile because the proxy may be called on a thread other than the test's. A test that
     * changes it does so before building its model.
     */
    private volatile UpDeviceResult answer = new UpDeviceResult(UpDeviceError.OK, "");

    /**
     * Any method not named in the switch answers null. For a primitive return type, the proxy then
     * throws NullPointerException at the call.
     */
    private UpSdkProtocol protocol() {
        return (UpSdkProtocol) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{UpSdkProtocol.class},
                new InvocationHandler() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        switch (method.getName()) {
                            case "execDeviceOperation":
                                // The lock keeps sentMaps and sentGroups in step when operations
                                // arrive from more than one thread.
                                synchronized (sentMaps) {
                                    // The map is copied so a later change by the model cannot
                                    // alter what the test checks. LinkedHashMap keeps the
                                    // insertion order, which the first-key assertion relies on.
                                    sentMaps.add(new LinkedHashMap<>((LinkedHashMap<String, String>) args[0]));
                                    sentGroups.add((String) args[1]);
                                }
                                return answer;
                            case "getDeviceStatus":
                                return UpSdkDeviceStatusConst.READY;
                            case "getDeviceAttributeMap":
                                return new HashMap<>(reported);
                            case "getDeviceAlarmList":
                                return new ArrayList<>();
                            default:
                                return null;
                        }
                    }
                });
    }

    private static UpCloudDevice washer(String typeId) {
        // Only the type id varies between tests; id "1", MAC and name stay fixed, and the other
        // fields are empty or null.
        return new UpCloudDevice("1", MAC, "washer", null, null, null, new UpCloudDeviceType("", "", "", typeId), null, null);
    }

    private static UpWashSegment segment(UpWashSegmentId id, String value) {
        // Every segment is a LIST type with an empty value map, named after its id, with the first
        // flag true and the rest false.
        return new UpWashSegment(id, id.name(), value, new HashMap<String, Double>(), UpWashSegmentValueType.LIST,
                true, false, false, false, false, "");
    }

    private static UpWashProgram program(UpWashProgramId id, String code, UpWashSegment... segments) {
        // Only id, code and segments vary; 45 and the flags stay fixed. The segment list is a
        // mutable ArrayList, so the model may change it.
        return new UpWashProgram(id, id.name(), code, 45, true, false, true, false, 0,
                new ArrayList<>(Arrays.asList(segments)));
    }

    private void report(String name, String value) {
        // Takes effect at the next refreshDevice, which reads the map through the proxy.
        reported.put(name, new UpSdkDeviceAttribute(name, value));
    }

    /** Runs the operation and waits until the model's callback has the device's answer. */
    private UpDeviceResult run(final RunOperation operation) throws InterruptedException {
        final UpDeviceResult[] result = new UpDeviceResult[1];
        operation.run(new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult r) {
                result[0] = r;
            }
        });
        // Up to 500 rounds of a 10 ms sleep followed by an idle of the main looper, about 5 s in
        // all. The idle runs whatever the model posted, so a callback delivered on the main thread
        // arrives.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the model", result[0]);
        return result[0];
    }

    /**
     * Carries the model call into run as an object, with the callback supplied by run.
     */
    private interface RunOperation {
        void run(UpExecOperationResultCallBack callback);
    }

    @Test
    public void drumSendsItsProgramGroupAndShowsTheReportedProgramAndTime() throws Exception {
        final XQG80BKX12628U1 drum = new XQG80BKX12628U1(protocol(), washer("111c120024000810050100218000950000002200000000000000000000000000"),
                RuntimeEnvironment.getApplication());
        final UpWashProgram standard = program(UpWashProgramId.BIAOZHUN_PROGRAM, "305001",
                segment(UpWashSegmentId.WENDU_PROGRAM, "40"), segment(UpWashSegmentId.XIDI_TIME, "15"),
                segment(UpWashSegmentId.ZHUANSU_PROGRAM, "1000"));
        UpWashProgram wool = program(UpWashProgramId.YANGMAO_PROGRAM, "305006", segment(UpWashSegmentId.WENDU_PROGRAM, "30"));
        final UpCylinder cylinder = new UpCylinder("0", "drum", new ArrayList<>(Arrays.asList(standard, wool)));
        cylinder.setWashProgram(standard);
        drum.setCurrentCylinder(cylinder);

        UpDeviceResult result = run(new RunOperation() {
            public void run(UpExecOperationResultCallBack callback) {
                drum.runProgramOnCylinder(cylinder, callback);
            }
        });

        assertEquals(UpDeviceError.OK, result.getError());
        assertEquals(XQG80BKX12628U1Command.WASH_CMD_KEY_GROUP_NAME_1, sentGroups.get(0));
        LinkedHashMap<String, String> group = sentMaps.get(0);
        // The program code must come first in the group, which the LinkedHashMap copy preserves
        // from the model's put order.
        assertEquals(XQG80BKX12628U1Command.CMD_SET_PROGRAM, group.keySet().iterator().next());
        assertEquals("305001", group.get(XQG80BKX12628U1Command.CMD_SET_PROGRAM));
        // Each segment's value goes under this model's own key: temperature 40, wash time 15 and
        // spin speed 1000.
        assertEquals("40", group.get(XQG80BKX12628U1Command.CMD_SET_WATER_TEM));
        assertEquals("15", group.get(XQG80BKX12628U1Command.CMD_SET_ZHUXI_TIME));
        assertEquals("1000", group.get(XQG80BKX12628U1Command.CMD_SET_TUOSHUI_SPEED));
        // A successful run raises the program's count from 0 to 1. The failed-run test checks that
        // it stays at 0.
        assertEquals(1, standard.getCount());

        // the washer reports: the wool program is washing, 1 h 25 min left
        report(XQG80BKX12628U1Command.CMD_SET_PROGRAM, "305006");
        report(XQG80BKX12628U1Command.WASH_CMD_KEY_RUNNING_STAUTS, XQG80BKX12628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_XIDI);
        report(XQG80BKX12628U1Command.CMD_KEY_REST_HOUR, "1");
        report(XQG80BKX12628U1Command.CMD_KEY_REST_MINUTE, "25");
        drum.refreshDevice();

        // assertSame shows the model picks the cylinder's own wool object by the reported code
        // 305006, not a new one.
        assertSame(wool, cylinder.getWashProgram());
        assertEquals(UpWashRunningStatus.WASHING, cylinder.getWashRunningStatus());
        // 1 h 25 min is 60 + 25 = 85 minutes. The hour reads 2 for those 85 minutes, so a partial
        // hour counts as a whole one.
        assertEquals(85, cylinder.getRemainingTimeForMinute());
        assertEquals(2, cylinder.getRemainingTimeForHour());
    }

    @Test
    public void pulsatorSendsItsOwnCodesAndShowsTheReportedRinse() throws Exception {
        final EB70ZU11W pulsator = new EB70ZU11W(protocol(), washer("111c120024000810040100318001010000000000000000000000000000000000"),
                RuntimeEnvironment.getApplication());
        final UpWashProgram quick = program(UpWashProgramId.SUXI_PROGRAM, "30g101",
                segment(UpWashSegmentId.XIDI_TIME, "15"), segment(UpWashSegmentId.PIAOXI_TIME, "2"),
                segment(UpWashSegmentId.TUOSHUI_TIME, "6"));
        final UpCylinder cylinder = new UpCylinder("0", "wave wheel", new ArrayList<>(Arrays.asList(quick)));
        cylinder.setWashProgram(quick);
        pulsator.setCurrentCylinder(cylinder);

        run(new RunOperation() {
            public void run(UpExecOperationResultCallBack callback) {
                pulsator.runProgramOnCylinder(cylinder, callback);
            }
        });

        assertEquals(EB70ZU11WCommand.GROUP_CMD_NAME, sentGroups.get(0));
        LinkedHashMap<String, String> group = sentMaps.get(0);
        assertEquals("30g101", group.get(EB70ZU11WCommand.WASH_PROGRAM_KEY));
        assertEquals("15", group.get(EB70ZU11WCommand.WASH_TIME_KEY));
        // The rinse segment's "2" is sent as TUOSHUI_TIME_2_MIN under PIAOXI_COUNT_KEY, and spin
        // time "6" as TUOSHUI_TIME_6_MIN. This model maps segment values to its own codes instead
        // of sending them as given.
        assertEquals(EB70ZU11WCommand.TUOSHUI_TIME_2_MIN, group.get(EB70ZU11WCommand.PIAOXI_COUNT_KEY));
        assertEquals(EB70ZU11WCommand.TUOSHUI_TIME_6_MIN, group.get(EB70ZU11WCommand.TUOSHUI_TIME_KEY));

        report(EB70ZU11WCommand.RUNNING_STATUS_KEY, EB70ZU11WCommand.RUNNING_STAUTS_PIAOXI);
        report(EB70ZU11WCommand.REMAINING_MINUTES_KEY, "42");
        // On the way back, TUOSHUI_TIME_3_MIN under the rinse key becomes segment value "3" on the
        // program.
        report(EB70ZU11WCommand.PIAOXI_COUNT_KEY, EB70ZU11WCommand.TUOSHUI_TIME_3_MIN);
        pulsator.refreshDevice();

        assertEquals(UpWashRunningStatus.WASH_RINSE, cylinder.getWashRunningStatus());
        assertEquals(42, cylinder.getRemainingTimeForMinute());
        assertEquals("3", quick.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME).getValue());
    }

    @Test
    public void doubleDrumRunsTheUpperCylinderProgramFromItsConfiguration() throws Exception {
        // Set by hand because this class's Config uses plain Application, so the program's
        // application class is never created to set it.
        HaierWashApplication.context = RuntimeEnvironment.getApplication();
        final C8U12W1 doubleDrum = new C8U12W1(protocol(), washer("111c120024000810050100218000880000000000000000000000000000000000"),
                RuntimeEnvironment.getApplication());
        final UpCylinder upper = doubleDrum.getCylinderList().get(0);
        // The default program comes from the model's configuration. Its code is read afterwards,
        // so the test asserts whatever that configuration holds.
        doubleDrum.initDefaultProgramOnCylinder(upper);
        String code = upper.getWashProgram().getCode();

        run(new RunOperation() {
            public void run(UpExecOperationResultCallBack callback) {
                doubleDrum.runProgramOnCylinder(upper, callback);
            }
        });

        assertEquals(C8U12W1Command.UP_GROUP_CMD_NAME, sentGroups.get(0));
        assertEquals(code, sentMaps.get(0).get(C8U12W1Command.UP_WASH_PROGRAM_KEY));

        // The upper drum's own keys are used: rinse stage with 0 h 20 min left must read as
        // WASH_RINSE and 20 minutes.
        report(C8U12W1Command.UP_PROGRAM_STAGE_KEY, C8U12W1Command.UP_PROGRAM_STAGE_PIAOXI);
        report(C8U12W1Command.UP_REMAINING_OR_APPOINTMENT_TIME_HOUR, "0");
        report(C8U12W1Command.UP_REMAINING_OR_APPOINTMENT_TIME_MINUTE, "20");
        doubleDrum.refreshDevice();

        assertEquals(UpWashRunningStatus.WASH_RINSE, upper.getWashRunningStatus());
        assertEquals(20, upper.getRemainingTimeForMinute());
    }

    @Test
    public void aFailedRunIsReportedAndNotCounted() throws Exception {
        // Set before the model is built, so the very first operation is answered with FAIL.
        answer = new UpDeviceResult(UpDeviceError.FAIL, "device refused");
        final UpWashDevice drum = new XQG80BKX12628U1(protocol(), washer("111c120024000810050100218000950000002200000000000000000000000000"),
                RuntimeEnvironment.getApplication());
        final UpWashProgram standard = program(UpWashProgramId.BIAOZHUN_PROGRAM, "305001", segment(UpWashSegmentId.WENDU_PROGRAM, "40"));
        final UpCylinder cylinder = new UpCylinder("0", "drum", new ArrayList<>(Arrays.asList(standard)));
        cylinder.setWashProgram(standard);
        drum.setCurrentCylinder(cylinder);

        UpDeviceResult result = run(new RunOperation() {
            public void run(UpExecOperationResultCallBack callback) {
                drum.runProgramOnCylinder(cylinder, callback);
            }
        });

        assertEquals(UpDeviceError.FAIL, result.getError());
        assertEquals("device refused", result.getDescription());
        // The device's error and description reach the callback unchanged, and the program's count
        // stays at 0.
        assertEquals(0, standard.getCount());
    }
}
