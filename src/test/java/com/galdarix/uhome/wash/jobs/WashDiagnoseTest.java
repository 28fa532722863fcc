/*
 * Drives the smart diagnosis screens through Robolectric by building activities, clicking their
 * views and following the intents they start. The next intent is read either from the application
 * through JobSupport.waitForNext or from an activity's shadow. The virtual-washer test chains the
 * main screen, the device control screen, the welcome screen and the diagnosis home screen, and it
 * powers on and starts the virtual washer first. The other tests build a welcome screen, call the
 * SmartDiagnoseManager singleton's invokeDiagnoseListeners and read the toast that follows. Their
 * outcome therefore depends on which listeners that singleton still holds from earlier screens and
 * tests.
 */
package com.galdarix.uhome.wash.jobs;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.usdk.api.uSDKManager;
import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.smartdiagnose.SmartDiagnoseManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.smartdiagnose.SmartDiagnoseHomeActivity;
import com.galdarix.uhome.wash.ui.activity.smartdiagnose.SmartDiagnoseTipDialog;
import com.galdarix.uhome.wash.ui.activity.smartdiagnose.SmartDiagnoseWelcomeActivity;
import com.galdarix.uhome.wash.ui.fragments.VirtualDeviceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Smart diagnosis, from the virtual washer that a user without washers can try (the virtual device screen). */
@RunWith(RobolectricTestRunner.class)
public class WashDiagnoseTest {

	@Test
	public void theVirtualWasherOpensSmartDiagnosis() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		WasherMainTest.userWithWashers();
		// setup() takes the activity through create, start and resume, so its views can be clicked
		// at once.
		SlidingActivity main = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		main.findViewById(R.id.btn_virtual_experice).performClick();
		// The virtual experience button starts the device control screen; its intent is taken from
		// the application and then used to build that screen with the same extras.
		Intent next = JobSupport.waitForNext(app);
		assertEquals(DeviceControlActivity.class.getName(), next.getComponent().getClassName());

		DeviceControlActivity control = Robolectric.buildActivity(DeviceControlActivity.class, next).setup().get();
		// The control screen hosts the virtual washer in its wash container, so the fragment is
		// cast to VirtualDeviceFragment to reach its device.
		VirtualDeviceFragment virtual = (VirtualDeviceFragment) control.getSupportFragmentManager().findFragmentById(R.id.washContainer);
		// the virtual washer is switched on and started like a real one
		UpWashDevice washer = virtual.getWashDevice();
		virtual.getView().findViewById(R.id.power_on_container).performClick();
		// Power and start answer asynchronously, so each wait holds until the washer's own state
		// reports the change, and the start is only pressed once power is on.
		JobSupport.until(() -> washer.getPowerStatus() == UpWashDevicePowerStatus.ON);
		virtual.getView().findViewById(R.id.ll_startOrPause).performClick();
		JobSupport.until(() -> washer.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.START);

		virtual.getView().findViewById(R.id.tv_smart_diagnose).performClick();
		// The diagnosis screen is started for a result, so it is read from the control screen's
		// shadow and not through waitForNext.
		next = shadowOf(control).getNextStartedActivityForResult().intent;
		assertEquals(SmartDiagnoseWelcomeActivity.class.getName(), next.getComponent().getClassName());

		// the first use shows its tip, then the diagnosis lists the washer's systems
		SmartDiagnoseWelcomeActivity welcome = Robolectric.buildActivity(SmartDiagnoseWelcomeActivity.class, next).setup().get();
		// The tip dialog is an activity of its own, started while the welcome screen sets up.
		Intent tip = JobSupport.waitForNext(app);
		assertEquals(SmartDiagnoseTipDialog.class.getName(), tip.getComponent().getClassName());
		// A missing type extra would read as 0, so this check also shows the extra was set.
		assertEquals(SmartDiagnoseManager.SMART_DIAGNOSE_FIRST_USE, tip.getIntExtra("type", 0));
		assertTrue(((TextView) welcome.findViewById(R.id.tv_tip_not_diagnose)).getText().toString().contains("25"));
		welcome.findViewById(R.id.btn_diagnose).performClick();
		next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(SmartDiagnoseHomeActivity.class.getName(), next.getComponent().getClassName());
		SmartDiagnoseHomeActivity home = Robolectric.buildActivity(SmartDiagnoseHomeActivity.class, next).setup().get();
		// The diagnosis home lists five entries in its stage list.
		assertEquals(5, ((ListView) home.findViewById(R.id.lv_diagnose_all_stage)).getAdapter().getCount());
	}

	/** The first-use tip shows on the first visit only, not again after the screen was closed. */
	@Test
	public void theFirstUseTipShowsOnlyOnce() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		JobSupport.registeredUser("secret12");
		// the manager may still hold an earlier test's application, which the tip would start from
		Field manager = SmartDiagnoseManager.class.getDeclaredField("instance");
		manager.setAccessible(true);
		// For a static field the target object is ignored, so null serves as both the object and
		// the new value.
		manager.set(null, null);
		// The first welcome screen is set up and destroyed at once, and the tip dialog it started
		// is what the next assertion reads.
		Robolectric.buildActivity(SmartDiagnoseWelcomeActivity.class).setup().destroy();
		assertEquals(SmartDiagnoseTipDialog.class.getName(), JobSupport.waitForNext(app).getComponent().getClassName());
		Robolectric.buildActivity(SmartDiagnoseWelcomeActivity.class).setup();
		// A second welcome screen starts nothing, so waitForNext finds no further intent.
		assertNull(JobSupport.waitForNext(app));
	}

	@Test
	public void noSelfTestWithoutAWasherOrOnASwitchedOffOne() throws Exception {
		JobSupport.registeredUser("secret12");
		// With no current washer the diagnosis cannot start, and the welcome screen's listener
		// answers with its no-device toast.
		com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager.getInstance().setCurrentWashDevice(null);
		Robolectric.buildActivity(SmartDiagnoseWelcomeActivity.class).setup();
		// invokeDiagnoseListeners calls the listeners that welcome screens left with the manager,
		// and the toast is their observable answer.
		SmartDiagnoseManager.getInstance().invokeDiagnoseListeners();
		assertEquals("获取不到当前的设备!", JobSupport.lastToast());

		UpWashDevice drum = ControlWasherTest.boundWasher(ControlWasherTest.DRUM, "5", ControlWasherTest.DRUM_TYPE);
		// The freshly bound drum reports power off, and the test waits for that before the second
		// welcome screen is built.
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.OFF);
		// The first welcome screen's listener is dropped so that only the new screen, which sees
		// the switched-off drum, answers.
		SmartDiagnoseManager.getInstance().unSubScribeAllDiagnoseListener();
		Robolectric.buildActivity(SmartDiagnoseWelcomeActivity.class).setup();
		SmartDiagnoseManager.getInstance().invokeDiagnoseListeners();
		assertEquals("设备已经关机，请开机再试", JobSupport.lastToast());
	}

	/** A self-test that the washer does not take (its SDK stopped) is reported, not passed over. */
	@Test
	public void aSelfTestTheWasherRefusesSaysSo() throws Exception {
		UpWashDevice drum = ControlWasherTest.boundWasher(ControlWasherTest.DRUM, "5", ControlWasherTest.DRUM_TYPE);
		// Writing this attribute is followed by a wait for power on, so the self-test is asked of
		// a washer that is on.
		drum.getmUSDKDevice().writeAttribute("20g009", "20g009", null);
		JobSupport.until(() -> drum.getPowerStatus() == UpWashDevicePowerStatus.ON);
		SmartDiagnoseManager.getInstance().unSubScribeAllDiagnoseListener();
		Robolectric.buildActivity(SmartDiagnoseWelcomeActivity.class).setup();
		// The SDK stops after the welcome screen is set up but before the listeners run, so the
		// self-test command itself fails.
		uSDKManager.getSingleInstance().stopSDK();
		SmartDiagnoseManager.getInstance().invokeDiagnoseListeners();
		// The refusal comes back asynchronously, so the test polls the last toast instead of
		// asserting at once.
		JobSupport.until(() -> "设备未能启动自检测，请稍后重试".equals(JobSupport.lastToast()));
	}
}
