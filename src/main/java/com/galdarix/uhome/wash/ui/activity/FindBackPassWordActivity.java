/*
 * Shows the account password-recovery web page in an embedded WebView and picks the page by the
 * current EnvironmentConst environment. Links stay inside the view, and any certificate error
 * stops the load. The back key first walks back through the page history before leaving the
 * screen.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.wash.R;

/**
 * 找回密码
 * 
 */
public class FindBackPassWordActivity extends BaseActivity implements
        View.OnClickListener {
    View mview = null;
    LinearLayout imgback = null;
    TextView tvtitle = null;
    private WebView wvFindbackpassword;// 加载通用WEB页面来展示忘记密码的页面

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findbackpassword_layout);

        mview = this.findViewById(R.id.title_head);
        imgback = (LinearLayout) mview.findViewById(R.id.ll_back);
        tvtitle = (TextView) mview.findViewById(R.id.tv_title);
        wvFindbackpassword = (WebView) findViewById(R.id.WV_findbackpassword);
        tvtitle.setText(getString(R.string.findPsw));
        // Scripts are enabled for the recovery page, and the SuppressLint annotation silences the
        // lint warning about it.
        wvFindbackpassword.getSettings().setJavaScriptEnabled(true);
        // DEBUG, VERIFY and PRODUCT each load their own host; any other environment value falls
        // back to the production page.
        switch (EnvironmentConst.getEnvironment()) {
            case DEBUG:
                wvFindbackpassword.loadUrl("https://taccount.example/forget-password");
                break;
            case VERIFY:
                wvFindbackpassword.loadUrl("https://testaccount.example/forget-password");
                break;
            case PRODUCT:
                wvFindbackpassword.loadUrl("https://account.example/forget-password");
                break;
            default:
                wvFindbackpassword.loadUrl("https://account.example/forget-password");
                break;
        }
        wvFindbackpassword.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps navigation inside this
                // screen instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any SSL error cancels the request, so the page does not load.
                handler.cancel();
            }
        });
        // The progress callback is empty, so no loading progress is shown.
        wvFindbackpassword.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        imgback.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = false;
        // Back steps through the WebView history and consumes the event; once there is no history
        // left, the key is passed to the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvFindbackpassword.canGoBack()) {
                wvFindbackpassword.goBack();
                isBack = true;
            } else {
                isBack = super.onKeyDown(keyCode, event);
            }

        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        return isBack;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
