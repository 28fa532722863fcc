/*
 * Builds the first page of the device search flow: a button that moves on to the GUIDE page and a
 * text that leaves through the activity's pressBack. initView sends clicks from both views to this
 * fragment's onClick. It also recolors the skip text with a span that paints it blue without an
 * underline.
 */
package com.galdarix.uhome.wash.activity.searchdevice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.utils.log;

public class StartFragment extends AbsSearchDeviceFragment implements
        OnClickListener {

    public static final String TAG = "StartFragment";

    public static StartFragment newInstance() {
        return new StartFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        super.setContext(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        log.writeLog("StartFragment oncreateView");
        // Same fallback as in NetworkFragment: when attachActivity is unset, the hosting activity
        // is used, cast to SearchDeviceActivity.
        if (attachActivity == null) {
            attachActivity = (SearchDeviceActivity) getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_binddevice_start, null);
        initView(view);
        return view;
    }

    private void initView(View v) {
        Button startSearch = (Button) v
                .findViewById(R.id.binddevice_start_btn_goto_search);
        TextView jumpSearch = (TextView) v
                .findViewById(R.id.binddevice_start_tv_jump_search);
        startSearch.setOnClickListener(this);
        jumpSearch.setOnClickListener(this);
        CharSequence text = jumpSearch.getText();
        // Texts of 0 or 1 characters are left without the span; longer ones are colored over their
        // whole length.
        if (null != text) {
            if (text.length() > 1) {
                SpannableString str = new SpannableString(text);
                ColorSpan colorSpan = new ColorSpan(getResources().getColor(
                        R.color.common_text_blue));
                str.setSpan(colorSpan, 0, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                jumpSearch.setText(str);
            }
        }

    }

    private void goToSearch() {
        attachActivity.jumpPage(this, SearchDeviceActivity.GUIDE);

    }

    /**
     * Overrides UnderlineSpan's drawing so the underline is switched off and only the text color
     * changes.
     */
    private class ColorSpan extends UnderlineSpan {
        private int textColor;

        public ColorSpan(int color) {
            textColor = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
            ds.setUnderlineText(false);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.binddevice_start_btn_goto_search:
                goToSearch();
                break;
            case R.id.binddevice_start_tv_jump_search:
                // Leaves through the activity's back handling with both flags false, instead of
                // jumping to another page.
                attachActivity.pressBack(this, false, false);
                break;

            default:
                break;
        }

    }

    @Override
    public String toString() {
        return TAG + ":" + this.hashCode();
    }

}
