/*
 * Shows the bundled agreement HTML page in a WebView below a titled header, and can report
 * acceptance back to the screen that opened it. The agree button is visible only when the
 * launching intent carries the boolean extra "agree" set to true. Pressing agree sets RESULT_OK
 * and then finishes. Pressing back just finishes, so the caller gets Android's default
 * RESULT_CANCELED.
 */
package com.galdarix.uhome.wash.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;

public class UserAgreementActivity extends BaseActivity implements View.OnClickListener {
    public static final int REC_CODE_AGREE = 0x10;
    private View mview = null;
    private LinearLayout imgback = null;
    private TextView tvtitle;
    private WebView webView;
    private Button btUseragreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.useragreement_layout);

        mview= findViewById(R.id.title_head);
        // The back control and the title are looked up inside the included header view, not across
        // the whole layout.
        imgback = (LinearLayout) mview.findViewById(R.id.ll_back);
        tvtitle = (TextView) mview.findViewById(R.id.tv_title);

        tvtitle.setText(R.string.user_agreement_title);
        tvtitle.setTextSize(18);

        btUseragreement = (Button)findViewById(R.id.bt_useragreement);
        btUseragreement.setOnClickListener(this);
        imgback.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webViewUserProtocol);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/agreement.html");

        // A missing extra reads as false, so callers must opt in to show the agree button.
        boolean agreeVisibility = getIntent().getBooleanExtra("agree", false);

        if (agreeVisibility)
        {
            btUseragreement.setVisibility(View.VISIBLE);
        }
        else
        {
            btUseragreement.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_useragreement:
                // The result must be set before finish() for it to reach the caller.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

}
