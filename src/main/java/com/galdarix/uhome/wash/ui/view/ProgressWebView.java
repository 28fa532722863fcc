/*
 * A WebView with a thin horizontal ProgressBar added as a child at its top, driven by a
 * WebChromeClient wrapper. The constructor installs the wrapper with no delegate. Every later
 * setWebChromeClient call wraps the caller's client, so the bar keeps updating whatever client the
 * page sets. JavaScript is enabled for every instance.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView：页面加载时显示进度，加载完隐藏
 */
public class ProgressWebView extends WebView {

    private final ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is 3dp high: 9px at density 3.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // These WebView layout params take an x and a y; both are 0, which pins the bar to the
        // top-left corner.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        mProgressBar.setMax(100);
        addView(mProgressBar);
        getSettings().setJavaScriptEnabled(true);
        // Installed even when no caller client is ever set, so progress shows from the first load.
        super.setWebChromeClient(new ProgressChromeClient(null));
    }

    /**
     * 调用者的 WebChromeClient 照常收到进度和标题，进度条同时更新
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Replaces any earlier client rather than chaining onto it; only the client passed in the
        // latest call receives forwarded callbacks.
        super.setWebChromeClient(new ProgressChromeClient(client));
    }

    private class ProgressChromeClient extends WebChromeClient {
        private final WebChromeClient mClient;

        ProgressChromeClient(WebChromeClient client) {
            mClient = client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden rather than shown full. Any lower value shows it again, so
            // the next page load makes it reappear.
            if (newProgress >= 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            // The bar is updated before forwarding. Only onProgressChanged and onReceivedTitle are
            // forwarded; the caller's other callbacks get WebChromeClient's default behaviour.
            if (mClient != null) {
                mClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mClient != null) {
                mClient.onReceivedTitle(view, title);
            }
        }
    }
}
