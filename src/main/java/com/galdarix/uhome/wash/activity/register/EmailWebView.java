/*
 * Activity whose only content is a WebView that loads the intent's "url" extra; it stays blank
 * when the extra is missing.
 */
package com.galdarix.uhome.wash.activity.register;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在应用内打开 intent 的 "url" 页面 (如找回密码页), 链接在本页内跳转
 */
public class EmailWebView extends Activity {

	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWebView = new WebView(this);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A WebViewClient makes followed links load inside this WebView instead of handing them to
		// another app.
		mWebView.setWebViewClient(new WebViewClient());
		setContentView(mWebView);
		String url = getIntent().getStringExtra("url");
		if (url != null) {
			mWebView.loadUrl(url);
		}
	}

	@Override
	public void onBackPressed() {
		// Back first steps through the page history, and closes the activity only when there is
		// none.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
