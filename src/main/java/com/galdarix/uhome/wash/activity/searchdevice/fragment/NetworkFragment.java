/*
 * Shows the Wi-Fi network the phone is on and collects its password before the activity's soft-AP
 * bind starts. initView wires the views during onCreateView. The shown network name is refreshed
 * from the activity in onResume and whenever onWifiStatusChanged is called, and changeWifiName
 * clears the password whenever that name changes. The OK button checks the name length and passes
 * the trimmed password to bindApDevices, while a clickable span in a help text opens the
 * activity's Wi-Fi configuration page.
 */
package com.galdarix.uhome.wash.activity.searchdevice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.activity.searchdevice.utils.TextClickSpan;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

public class NetworkFragment extends AbsSearchDeviceFragment implements OnClickListener {

    public static final String TAG = "NetworkFragment";

    private TextView mTv_wifiName;
    private View mLl_passwordHint;
    private EditText mEd_password;
    private Button mBtn_displayPassword;
    /**
     * Starts false, so the password field opens masked; the display button flips it.
     */
    private boolean mIsDisplayPassword = false;
    private TextView mTv_configWifi;

    /**
     * With 6 checks and a 2000 ms wait after each empty result, the background thread waits at
     * most about 12 seconds for a network name after Wi-Fi is enabled.
     */
    private static final int GET_WIFI_NAME_RETRY_TIMES = 6;
    private static final long TIME_GET_WIFI_NAME_WAIT = 2000;// ms

    /**
     * Inclusive bounds on the network name length accepted by the OK button; both are also
     * formatted into the toast text shown on rejection.
     */
    private final int WIFI_NAME_LENGTH_LOW_LIMIT = 2;
    private final int WIFI_NAME_LENGTH_UPPER_LIMIT = 31;

    public static NetworkFragment newInstance() {
        return new NetworkFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        super.setContext(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        log.writeLog("NetworkFragment oncreateView");
        // Falls back to the hosting activity when attachActivity is not yet set; the cast assumes
        // the host is a SearchDeviceActivity.
        if (attachActivity == null) {
            attachActivity = (SearchDeviceActivity) getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_binddevice_network,
                null);
        initView(view);

        return view;
    }

    private void initView(View view) {

        updateTitle(view, R.string.binddevice_network_title);

        view.findViewById(R.id.fragment_binddevice_network_btn_ok)
                .setOnClickListener(this);

        mTv_wifiName = (TextView) view
                .findViewById(R.id.fragment_binddevice_network_tv_wifi_name);

        mLl_passwordHint = view
                .findViewById(R.id.fragment_binddevice_network_view_hint);

        mEd_password = (EditText) view
                .findViewById(R.id.fragment_binddevice_network_ed_password);
        mEd_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint sits over the empty field; INVISIBLE rather than GONE keeps its space
                // in the layout while text is present.
                if (s.length() > 0) {
                    mLl_passwordHint.setVisibility(View.INVISIBLE);
                } else {
                    mLl_passwordHint.setVisibility(View.VISIBLE);
                }
            }
        });
        mBtn_displayPassword = (Button) view
                .findViewById(R.id.fragment_binddevice_network_btn_display);
        // 设置显示密码与否
        setDisplayPasswordSetting(mIsDisplayPassword);
        mBtn_displayPassword.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggle first, then reapply, so the input type and the button label stay in step
                // with mIsDisplayPassword.
                mIsDisplayPassword = !mIsDisplayPassword;
                setDisplayPasswordSetting(mIsDisplayPassword);
            }
        });
        mTv_configWifi = (TextView) view
                .findViewById(R.id.fragment_binddevice_network_tv_config_network);

        String text = getString(R.string.binddevice_network_text_switch_wifi);
        SpannableString spanStr = new SpannableString(text);
        int color = getResources().getColor(R.color.common_text_blue);
        TextClickSpan clickSpan = new TextClickSpan(color, new OnClickListener() {

            @Override
            public void onClick(View v) {
                attachActivity.toWifiConfigPage();
            }
        });

        // Only characters 10 to 14 of the help string become the clickable, common_text_blue link,
        // so these offsets must match the string resource's wording.
        spanStr.setSpan(clickSpan, 10, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTv_configWifi.setText(spanStr);
        // LinkMovementMethod is what makes the TextView deliver taps to the clickable span.
        mTv_configWifi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Switching between the visible-password and password variations reveals or masks the
     * characters; the button label names the opposite action, so while the password is shown it
     * reads the hide string.
     */
    private void setDisplayPasswordSetting(boolean isDisplay) {
        if (isDisplay) {
            mEd_password.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBtn_displayPassword.setText(getString(R.string.binddevice_network_btn_hide_password));
        } else {
            mEd_password.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBtn_displayPassword.setText(getString(R.string.binddevice_network_btn_display_password));
        }
    }

    /**
     * Ignores a null name and only touches the views when the name differs from the one shown; a
     * new network also empties the password field, so a password typed for the old network is not
     * kept.
     */
    private void changeWifiName(String name) {
        if (null != name) {
            String current = (String) mTv_wifiName.getText();
            log.i(TAG, "changeWifiName textView = " + current +" current = "+name);
            if (null != current && !name.equals(current)) {
                mTv_wifiName.setText(name);;
                mEd_password.setText("");
            }
        }
    }

	/**
	 * The null check lets this be called before onCreateView has created the field.
	 */
	public void resetWiFiPassword() {
		if(mEd_password != null){
			mEd_password.setText("");
		}
	}

    @Override
    public void onWifiStatusChanged(Intent intent) {
        // A null intent carries no Wi-Fi state, so the name is read straight from the activity.
        if (null != intent) {
            updateWifiName(intent);
        } else {
            log.i(TAG, "NetworkFragment wifi status change no intent ");
            changeWifiName(attachActivity.getCurrentWifiName());
        }
    }

    private void updateWifiName(Intent intent) {
        /*
         * wifi_state changed to WIFI_STATE_ENABLED signals a wifi switch, so
         * wait until the new wifi name is available
         */
        int wifiStatus = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN);
        // Only WIFI_STATE_ENABLED needs the delayed read; every other state, including a missing
        // extra that defaults to UNKNOWN, updates the name at once.
        switch (wifiStatus) {
            case WifiManager.WIFI_STATE_ENABLED:
                // The polling sleeps, so it runs off the UI thread; the result is posted back with
                // runOnUiThread because the views may only be changed there.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        int retry = 0;
                        for (retry = 0; retry < GET_WIFI_NAME_RETRY_TIMES; retry++) {
                            // An empty name means the connection is not ready yet, so the thread
                            // sleeps and checks again, up to GET_WIFI_NAME_RETRY_TIMES checks; an
                            // interrupt only prints the trace and moves on to the next check.
                            if (attachActivity.getCurrentWifiName().length() <= 0) {
                                try {
                                    Thread.sleep(TIME_GET_WIFI_NAME_WAIT);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                break;
                            }
                        }
                        // Runs whether or not a name appeared, so an empty result still reaches
                        // changeWifiName.
                        attachActivity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                changeWifiName(attachActivity
                                        .getCurrentWifiName());
                            }
                        });

                    }
                }).start();
                break;

            case WifiManager.WIFI_STATE_DISABLED:// disabled
            case WifiManager.WIFI_STATE_DISABLING:
            case WifiManager.WIFI_STATE_ENABLING:
            case WifiManager.WIFI_STATE_UNKNOWN:
            default:
                changeWifiName(attachActivity.getCurrentWifiName());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.fragment_binddevice_network_btn_ok:
                // Example: a 1-character name fails the 2..31 check and only shows the toast,
                // while a 31-character name passes and binding starts.
                int length = attachActivity.getCurrentWifiName().length();
                if (length >= WIFI_NAME_LENGTH_LOW_LIMIT
                        && length <= WIFI_NAME_LENGTH_UPPER_LIMIT) {
                    // Surrounding spaces are removed, so "  abc " is sent as "abc".
                    String wifiPassword = mEd_password.getText().toString()
                            .trim();
                    attachActivity.bindApDevices(wifiPassword);
                } else {
                    ToastUtil
                            .showToast(
                                    getActivity(),
                                    String.format(
                                            getString(R.string.binddevice_wifi_length_limit),
                                            WIFI_NAME_LENGTH_LOW_LIMIT,
                                            WIFI_NAME_LENGTH_UPPER_LIMIT));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the network each time the fragment resumes, which picks up changes made while
        // it was not showing.
        changeWifiName(attachActivity.getCurrentWifiName());
    };

    @Override
    public String toString() {
        return TAG + ":" + this.hashCode();
    }

}
