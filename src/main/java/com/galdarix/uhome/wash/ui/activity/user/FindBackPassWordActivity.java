/*
 * Shows the password-recovery web page in a WebView with JavaScript enabled, keeping every link
 * the page follows inside that same view. The hardware back key steps back through the WebView's
 * history first and leaves the screen only when there is nothing to go back to, while the title
 * bar's back button closes the screen at once. LoginActivity.flag is reset to -1 on entry.
 */
package com.galdarix.uhome.wash.ui.activity.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;

/**
 * 功能：
 * 1.忘记密码activity
 * 2.加载找回密码网页，跳转到忘记密码界面
 */
public class FindBackPassWordActivity extends BaseActivity implements
        View.OnClickListener {
    LinearLayout imgback = null;
    TextView tvtitle = null;
    View mview = null;

    private WebView wvFindbackpassword;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findbackpassword_layout);
        LoginActivity.flag = -1;
        mview = findViewById(R.id.title_head);
        imgback = (LinearLayout) mview.findViewById(R.id.ll_back);
        tvtitle = (TextView) mview.findViewById(R.id.tv_title);
        wvFindbackpassword = (WebView) findViewById(R.id.WV_findbackpassword);

        tvtitle.setText(getString(R.string.findPsw));

        wvFindbackpassword.getSettings().setJavaScriptEnabled(true);
        wvFindbackpassword.loadUrl("https://m.vendor.example/ids/mobile/find-pwd-loginName.jsp");
        // Loading the URL in the same view and returning true keeps navigation inside the app
        // rather than handing links to an external browser.
        wvFindbackpassword.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        wvFindbackpassword.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        });

        imgback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                FindBackPassWordActivity.this.finish();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While canGoBack is true, back moves through the page history; only after that does the
        // key fall through to the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvFindbackpassword.canGoBack()) {
            wvFindbackpassword.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}
