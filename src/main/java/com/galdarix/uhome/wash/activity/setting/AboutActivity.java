/*
 * Shows the about screen: a back button, service numbers in the DIN medium typeface, the app
 * version shortened for display, and a privacy-protocol link. Tapping the link opens
 * UserProtocolActivity. On each resume the screen records its class name with the application and
 * asks RemindCtrler to show any remind dialog.
 */
package com.galdarix.uhome.wash.activity.setting;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.register.UserProtocolActivity;
import com.galdarix.uhome.wash.common.ExClickable;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.utils.FontUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

public class AboutActivity extends RecycleBaseActivity {
    private TextView version;
    private RemindCtrler mRemindCtrler;

    private Typeface mDinTf;
    private TextView privacy;
    private static final int PRIVACY = 101;
    private static final String CLASSNAME = "AboutActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Setup runs only when onRecycleCreate returns true; otherwise no layout is set and
        // mRemindCtrler stays null, which onResume checks.
        if (super.onRecycleCreate(savedInstanceState)) {
            setContentView(R.layout.activity_about);
            init();
            mRemindCtrler = RemindCtrler.getInstance();
        }
    }

    private void init() {
        version = (TextView) findViewById(R.id.haierLobby_version);

        mDinTf = FontUtil.getDinMediumTypeface(this);
        TextView service = (TextView) findViewById(R.id.service_number);
        service.setTypeface(mDinTf);
        TextView serviceAuto = (TextView) findViewById(R.id.service_number_auto);
        serviceAuto.setTypeface(mDinTf);

        findViewById(R.id.about_back_img).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // The label is the device-name string followed by the display version; a null or empty
        // version leaves just the device-name string.
        String haierLobby = getString(R.string.haier_capacity_device);
        String name = Util.getVersion(this);
        name = getDisplayVersion(name);
        name = haierLobby + name;
        version.setText(name);

        privacy = (TextView) findViewById(R.id.privacy);
        privacy.setText(getClickableSpan(getResources().getString(
                R.string.privacy_protocol)));
        // Without LinkMovementMethod the TextView does not pass taps to its spans, so the privacy
        // link would not respond.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 截取版本号前6位，第二位为0时去掉前缀，倒数第二位为0时去掉该0
     * 
     * @param version
     * @return
     */
    private String getDisplayVersion(String version) {
        // A null or empty version becomes ""; versions of one to five characters are returned
        // unchanged, and only longer ones are cut to six characters.
        if (version == null || version.length() < 1) {
            version = "";
        } else if (version.length() >= 6) {
            String tmpVersion = version.substring(0, 6);
            // A '0' in the second position replaces the first two characters with "V". Example:
            // "V01203..." is cut to "V01203", becomes "V1203", and then the check below turns it
            // into "V123".
            if ('0' == tmpVersion.charAt(1)) {
                tmpVersion = "V" + tmpVersion.substring(2, 6);
            }
            int length = tmpVersion.length();
            int zero_checkOffset = length - 2; // 检查倒数第二位是否为0
            // Without the prefix rule, "210305" keeps its first characters, and the '0' before the
            // last digit is dropped, giving "21035".
            if ('0' == tmpVersion.charAt(zero_checkOffset)) {
                tmpVersion = tmpVersion.substring(0, zero_checkOffset)
                        + tmpVersion.charAt(length - 1);
            }
            log.i("AboutActivity_getDisplayVersion",
                    "final version name = " + tmpVersion
                            + "   getDisplayVersion");
            version = tmpVersion;
        }
        return version;
    }

    /**
     * The whole string becomes one clickable region. A tap starts UserProtocolActivity with the
     * "privacyCode" extra set to PRIVACY, and PRIVACY is also the request code.
     */
    private SpannableString getClickableSpan(final String str) {
        View.OnClickListener click = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this,
                        UserProtocolActivity.class);
                intent.putExtra("privacyCode", PRIVACY);
                startActivityForResult(intent, PRIVACY);
            }

        };
        int end = str.length();
        SpannableString spanableInfo = new SpannableString(str);
        spanableInfo.setSpan(new ExClickable(click), 0, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the protocol screen, so this
        // activity's name is stored again each time it comes back to the front.
        HaierLobbyApplication.getInstance().setCurrentActivityClassName(
                getClass().getName());
        // mRemindCtrler is null when onRecycleCreate returned false and setup was skipped.
        if (mRemindCtrler != null) {
            mRemindCtrler.showRemindDialogByClickNotification(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
