/*
 * Shows a program description screen titled young_string21, with a button that expands or
 * collapses the description text. A one-time pre-draw listener waits until the text has been laid
 * out. It then collapses the text to one ellipsized line, and shows the toggle only if the text
 * had needed more than one line. onClick flips isDescOpen, swaps the button's icon, and switches
 * the TextView between single-line ellipsized and multi-line display.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;

public class YoungManProgramWashRunningActivity extends BaseActivity implements View.OnClickListener {
    private YouthTitleBar mYouthTitleBar;
    private ImageButton hideOrShowText;
    private static Handler mHandler;
    /**
     * Starts false, which matches the collapsed state the pre-draw listener sets up.
     */
    private boolean isDescOpen = false;
    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_program_display);

        mYouthTitleBar = (YouthTitleBar) findViewById(R.id.youth_title_bar);
        hideOrShowText = (ImageButton) findViewById(R.id.hide_or_show_text);
        mTextView = (TextView) findViewById(R.id.programDesc);
        mHandler = new Handler();

        mYouthTitleBar.setTitle(getString(R.string.young_string21));
        hideOrShowText.setOnClickListener(this);

        // Text has no layout yet during onCreate, so the line count is normally 0 and the real
        // check is deferred until just before the first draw.
        if (mTextView.getLineCount() == 0) {
            // Once laid out, collapse the description to one line; the toggle is shown only for multi-line text
            mTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (mTextView.getLineCount() > 1) {
                        mTextView.setSingleLine(true);
                        mTextView.setEllipsize(TextUtils.TruncateAt.END);
                        hideOrShowText.setVisibility(View.VISIBLE);
                    } else {
                        mTextView.setSingleLine(true);
                        mTextView.setEllipsize(TextUtils.TruncateAt.END);
                        hideOrShowText.setVisibility(View.GONE);
                    }
                    // The listener removes itself so it runs only once. After the collapse the
                    // text reports 1 line, so a second pass would hide the toggle. Returning true
                    // lets this draw proceed.
                    mTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hide_or_show_text:
                // An open description collapses to one ellipsized line and gets ic_show_text. A
                // closed one expands to multi-line and gets ic_hide_text.
                if (isDescOpen) {
                    isDescOpen = false;
                    hideOrShowText.setBackgroundResource(R.drawable.ic_show_text);
                    mTextView.setSingleLine(true);
                    mTextView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    isDescOpen = true;
                    hideOrShowText.setBackgroundResource(R.drawable.ic_hide_text);
                    mTextView.setSingleLine(false);
                }
                break;
        }
    }

}
