/*
 * Shows the advertised page in a web view and then moves on. The back key first walks back through
 * the page history. When no history is left, or when the title back button is tapped, enterNext
 * chooses the guide or the home screen and finishes this one.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.ProgressWebView;
import com.galdarix.uhome.wash.utils.SPUtils;

/**
 * 启动页广告的详情：用网页打开广告地址（intent 的 "url"）；返回时和启动页一样，
 * 第一次启动进入引导页，否则进入首页
 */
public class AdvertiseActivity extends BaseActivity implements View.OnClickListener {

    private ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertise);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.advertise_title);
        findViewById(R.id.imgback).setOnClickListener(this);
        webView = (ProgressWebView) findViewById(R.id.wv_advertise);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url extra the view stays empty, and the only option is to leave the screen.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        enterNext();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                enterNext();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void enterNext() {
        if (SPUtils.getInstance().getIsFirstIn()) {
            startActivity(new Intent(this, WelcomeGuideActivity.class));
        } else {
            startActivity(new Intent(this, SlidingActivity.class));
        }
        // Finishing here means going back from the next screen does not return to the
        // advertisement.
        finish();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
