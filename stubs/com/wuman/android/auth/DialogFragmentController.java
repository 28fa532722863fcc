/*
 * Stand-in for the android-oauth-client library's DialogFragmentController (com.wu-man, not served
 * by any registry): shows the authorization page in a WebView inside a dialog fragment and waits
 * for it to redirect to the redirect URI with a "code" or an "error". Closing the dialog gives
 * the error "cancelled".
 */
package com.wuman.android.auth;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.wuman.android.auth.oauth2.implicit.ImplicitResponseUrl;

import java.io.IOException;

public abstract class DialogFragmentController implements AuthorizationDialogController {
    private static final String TAG = "oauth_dialog";

    private final FragmentManager fragmentManager;
    private final boolean fullScreen;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AuthDialog dialog;
    private boolean answered;
    private String code;
    private String error;

    /**
     * Ignores horizontalProgress and hideFullScreenTitle. The default view always has a round
     * progress bar, while the library uses these flags to pick a horizontal bar and to hide the
     * title in full screen.
     */
    public DialogFragmentController(FragmentManager fragmentManager, boolean fullScreen, boolean horizontalProgress,
                                    boolean hideFullScreenTitle) {
        this.fragmentManager = fragmentManager;
        this.fullScreen = fullScreen;
    }

    public boolean isJavascriptEnabledForWebView() {
        return false;
    }

    public boolean disableWebViewCache() {
        return true;
    }

    public boolean removePreviousCookie() {
        return true;
    }

    /** Shows the progress view while a page loads; returns whether the progress was handled. */
    public boolean setProgressShown(String url, View progressView, int percentage) {
        progressView.setVisibility(percentage < 100 ? View.VISIBLE : View.GONE);
        return true;
    }

    /** The dialog's view: a WebView (id android.R.id.primary) over a progress view (android.R.id.widget_frame). */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        WebView web = new WebView(inflater.getContext());
        web.setId(android.R.id.primary);
        root.addView(web, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(inflater.getContext());
        progress.setId(android.R.id.widget_frame);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return root;
    }

    @Override
    public void requestAuthorization(final String authorizationRequestUrl) {
        synchronized (this) {
            answered = false;
            code = null;
            error = null;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                dialog = new AuthDialog();
                dialog.controller = DialogFragmentController.this;
                dialog.url = authorizationRequestUrl;
                if (fullScreen) {
                    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                }
                dialog.show(fragmentManager, TAG);
            }
        });
    }

    @Override
    public synchronized String waitForExplicitCode() throws IOException {
        while (!answered) {
            try {
                wait();
            } catch (InterruptedException e) {
                throw new IOException("interrupted");
            }
        }
        if (error != null) {
            throw new IOException(error);
        }
        return code;
    }

    /** Takes the page's answer: a code or token, or an error. The first answer counts. */
    public synchronized void set(String codeOrToken, String error, ImplicitResponseUrl implicitResponseUrl,
                                 boolean fromWeb) {
        // Here implicitResponseUrl and fromWeb are ignored, and there is no wait for an implicit
        // response, which the library's controller offers.
        if (answered) {
            return;
        }
        this.code = codeOrToken;
        this.error = error;
        answered = true;
        notifyAll();
    }

    @Override
    public void stop() throws IOException {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                dialog = null;
            }
        });
    }

    public static class AuthDialog extends DialogFragment {
        DialogFragmentController controller;
        String url;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (controller == null) {
                dismissAllowingStateLoss();
                return null;
            }
            return controller.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            final View progress = view.findViewById(android.R.id.widget_frame);
            WebView web = (WebView) view.findViewById(android.R.id.primary);
            web.getSettings().setJavaScriptEnabled(controller.isJavascriptEnabledForWebView());
            if (controller.disableWebViewCache()) {
                web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            if (controller.removePreviousCookie()) {
                CookieManager.getInstance().removeAllCookies(null);
            }
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView v, String url) {
                    return redirected(url);
                }

                @Override
                public void onPageStarted(WebView v, String url, Bitmap favicon) {
                    if (!redirected(url)) {
                        super.onPageStarted(v, url, favicon);
                    }
                }
            });
            web.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView v, int newProgress) {
                    if (progress != null) {
                        controller.setProgressShown(v.getUrl(), progress, newProgress);
                    }
                }
            });
            web.loadUrl(url);
        }

        private boolean redirected(String url) {
            String redirect;
            try {
                redirect = controller.getRedirectUri();
            } catch (IOException e) {
                redirect = null;
            }
            if (url == null || redirect == null || !url.startsWith(redirect)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String code = uri.getQueryParameter("code");
            String error = uri.getQueryParameter("error");
            controller.set(code, code == null && error == null ? "no code in the redirect" : error, null, true);
            dismissAllowingStateLoss();
            return true;
        }

        @Override
        public void onCancel(DialogInterface dialogInterface) {
            super.onCancel(dialogInterface);
            if (controller != null) {
                controller.set(null, "cancelled", null, false);
            }
        }
    }
}
