/*
 * Walks the older registration screens under Robolectric's default looper mode. The form is filled
 * with a fresh "139" mobile, a password and a checked agreement box, and its button must lead to
 * the activation screen. There the code button asks the cloud server for a texted code. The test
 * waits until the server holds that code, types it in and completes, and the next screen started
 * must be the washer search.
 */
package com.galdarix.uhome.wash.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galdarix.uhome.wash.JobSupport;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.register.PhoneActivateActivity;
import com.galdarix.uhome.wash.activity.register.PhoneRegistActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;

/** The older registration: a mobile registers, is activated with the texted code, is signed in and goes on to the washer search. */
@RunWith(RobolectricTestRunner.class)
public class OldPhoneRegisterTest {

    @Test
    public void mobileIsRegisteredActivatedAndSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudServer.start();
        // Same scheme as JobSupport's mobiles but with prefix "139". For example, 23_456_789
        // microseconds modulo 10^8 gives "13923456789".
        String mobile = String.format("139%08d", (System.nanoTime() / 1000) % 100000000L);
        PhoneRegistActivity register = Robolectric.buildActivity(PhoneRegistActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.regist_phone_number)).setText(mobile);
        ((EditText) register.findViewById(R.id.regist_phone_password)).setText("secret12");
        ((CheckBox) register.findViewById(R.id.isAgreeCheckBox_phone)).setChecked(true);
        register.findViewById(R.id.regist_phone_btn).performClick();
        Intent next = JobSupport.waitForNext(app);
        assertEquals(PhoneActivateActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the registration screen started, so the activation screen receives
        // whatever extras that intent carries.
        PhoneActivateActivity activate = Robolectric.buildActivity(PhoneActivateActivity.class, next).setup().get();
        activate.findViewById(R.id.regist_get_code_btn).performClick();
        // The code only exists on the server once the request has reached it. So smsCode is polled
        // while the looper idles instead of being read straight after the click.
        JobSupport.until(() -> CloudServer.smsCode(mobile) != null);
        ((EditText) activate.findViewById(R.id.regist_activate)).setText(CloudServer.smsCode(mobile));
        activate.findViewById(R.id.phone_activate_done).performClick();
        next = JobSupport.waitForNext(app);
        assertEquals(SearchDeviceActivity.class.getName(), next.getComponent().getClassName());
    }
}
