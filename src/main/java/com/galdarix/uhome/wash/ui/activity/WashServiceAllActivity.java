/*
 * Shows a web page with a header title, both taken from intent extras, and lets the user share the
 * current page through ShareSDK platforms or copy its link. onCreate binds the views, initialises
 * MobSDK, reads the extras and then loads the URL. MyWebViewClient keeps each http(s) navigation
 * inside the same view, adding an Authorization header for the account authorize path, and swaps
 * in a retry panel when a load fails. The SORT extra picks the mode: 2 makes the header back
 * button close at once, and 1 shows the share button once the view has history.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.view.ProgressWebView;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.user.center.service.AccessTokenManager;
import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

public class WashServiceAllActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {


    /**
     * Extra keys: TITLE holds the header text, URL the first page and SORT the int mode, which
     * reads as -1 when absent.
     */
    public static final String TITLE = "WashServiceAllActivity_title";
    public static final String URL = "WashServiceAllActivity_UriString";
    public static final String SORT = "WashServiceAllActivity_Sort";

    private static final String TAG = WashServiceAllActivity.class.getSimpleName().toString();

    @Bind(R.id.web_container)
    ProgressWebView webContainer;
    @Bind(R.id.rtl_load_fail)
    RelativeLayout rtlLoadFail;

    /**
     * Set by onReceivedError and cleared only by tapping the retry panel; while it is set,
     * onPageFinished leaves the error panel in place.
     */
    private boolean isNetError = false;
    /**
     * True only when SORT is 2; only the header back button reads it, not the hardware back key.
     */
    private boolean isFinish = false;//是否直接finish
    @Bind(R.id.service_all_view_parent)
    RelativeLayout parentLayout;
    @Bind(R.id.service_title)
    TextView mTitleTV;

    @Bind(R.id.service_share)
    ImageView mShareBtn;

    /**
     * Icon bitmap loaded by exeShare just before the dialog opens; every share method attaches it
     * as image data.
     */
    private Bitmap bm;

    private String title;
    private String url;
    private int sort = -1;
    /**
     * Both stay empty until a page finishes and a title arrives, so an early share sends empty
     * strings.
     */
    private String shareUrl = "";
    private String shareTitle = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wash_service_all);
        hideTitleBar();
        ButterKnife.bind(this);
        // MobSDK is initialised before any share platform can be requested from the dialog.
        MobSDK.init(this);
        // initDate runs before createWebView because it fills url, which the web view loads.
        initDate();
        initListener();
        createWebView();
    }


    private void initListener() {
        rtlLoadFail.setOnClickListener(this);
    }


    private void initDate() {
        title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URL);
        sort = getIntent().getIntExtra(SORT, -1);
        if (sort == 2) {
            isFinish = true;
        }

        mTitleTV.setText(title);
    }


    @SuppressLint("JavascriptInterface")
    private void createWebView() {
        webContainer.loadUrl(url);
        webContainer.setWebViewClient(new MyWebViewClient());
        webContainer.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                L.i(TAG,"title is " + title);
                // Overwritten on every title received, so it follows the latest page rather than
                // the TITLE extra.
                shareTitle = title;
            }
        });
    }

    @OnClick({R.id.service_back, R.id.service_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_back://返回上一页
                if (isFinish) {//直接finish
                    finish();
                } else {
                    // Otherwise the button steps back through web history and closes only on the
                    // first page.
                    if (webContainer.canGoBack()) {
                        webContainer.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.service_share:
                exeShare(shareUrl,shareTitle);
                break;
        }
    }


    /**
     * The hardware back key ignores isFinish. It steps back while history exists and returns true
     * to consume the key; on the first page it calls finish() and still passes the event to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webContainer.canGoBack()) {
                webContainer.goBack();
                return true;
            } else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtl_load_fail:
                // The flag is cleared before reloading so the reload's onPageFinished can hide the
                // retry panel again.
                isNetError = false;
                webContainer.loadUrl(url);
                break;
        }
    }

    @Override
    public void finish() {
        // Removes every view from the window's decor view before finishing, which detaches the web
        // view from the window.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The web view is taken out of its parent and its children removed before destroy(), so it
        // is destroyed outside any layout.
        parentLayout.removeView(webContainer);
        if (webContainer != null) {
            webContainer.removeAllViews();
            webContainer.destroy();
        }
        super.onDestroy();
    }


    /**
     * Handles navigation, page completion and load errors for the web view, updating the
     * activity's error flag, panels and share state.
     */
    public class MyWebViewClient extends WebViewClient {

        /**
         * Always returns true, so the WebView never loads a link on its own. http and https links
         * are loaded again by hand, with the header when isAuthorizeUrl holds. A link with any
         * other scheme, such as tel:, is not loaded at all.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("https") || url.startsWith("http")) {

                if (isAuthorizeUrl(url)) {
                    Map<String, String> headers = new HashMap<String, String>();
                    // The header value comes from AccessTokenManager and is sent only with this
                    // one load.
                    headers.put("Authorization", AccessTokenManager.getInstance().LoginAuthorization());
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
            }
            return true;
        }

        /**
         * True only when the host equals the fixed account host, ignoring case, and the path
         * starts with /oauth/authorize. For example, a path of /oauth/authorize/confirm on that
         * host matches, /oauth/token does not, and a URL with no path gives a null path and false.
         */
        private boolean isAuthorizeUrl(String url) {
            Uri uri = Uri.parse(url);
            String path = uri.getPath();
            return "account.appvendor.example".equalsIgnoreCase(uri.getHost())
                    && path != null && path.startsWith("/oauth/authorize");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            // Skipped after an error, so a failed load that still reports finishing keeps the
            // retry panel shown and leaves shareUrl unchanged.
            if (!isNetError) {
                rtlLoadFail.setVisibility(View.GONE);
                webContainer.setVisibility(View.VISIBLE);

                updateShareState();
                shareUrl = url;
                L.i(TAG,"current page url is " + url + "\ncanGoBack? " + webContainer.canGoBack() + "\nsort is " + sort);

            }

            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The flag is set along with the panel swap so that a later onPageFinished does not
            // hide the retry panel again.
            isNetError = true;
            rtlLoadFail.setVisibility(View.VISIBLE);
            webContainer.setVisibility(View.GONE);
        }
    }

    private void updateShareState() {
        // Example: with SORT 1 the button is hidden on the first page, which has no history, and
        // shown after following a link; any other SORT keeps it hidden.
        if (sort == 1 && webContainer.canGoBack()) {
            showShareBtn();
        } else {
            hideShareBtn();
        }

    }

    private void showShareBtn() {
        mShareBtn.setVisibility(View.VISIBLE);
        mShareBtn.setClickable(true);
    }

    private void hideShareBtn() {
        mShareBtn.setVisibility(View.GONE);
        mShareBtn.setClickable(false);
    }

    /**
     * @title 去往分享频道
     **/
    public void exeShare(final String url, final String title) {
        // Reloads the icon bitmap on each call; the cast assumes the drawable is a bitmap
        // resource.
        L.i(TAG, "exeShare...");
        // 初始化分享所需图标
        Drawable drawable = getResources().getDrawable(R.drawable.about_haierwash_icon);
        BitmapDrawable bd = (BitmapDrawable) drawable;
        bm = bd.getBitmap();
        showShareDialog(url, title);
    }

    /**
     * 点击按钮时，将text值添加到粘贴板上
     */
    private void copylink(String text) {
        AppUtil.copyText(text);
    }

    /**
     * 分享到微信好友
     */
    private void shareWeichatShare(String url, String title) {
        //若安装微信客户端，则直接分享
        if (!AppUtil.isWeixinAvilible()) {
            showToast("您尚未安装微信手机客户端");
        } else {
            // Shared as a web page: the fixed app string is the title and the page title is the
            // text. The result arrives through this activity's onComplete, onError or onCancel.
            Platform.ShareParams wechatSP = new Platform.ShareParams();
            wechatSP.setShareType(Platform.SHARE_WEBPAGE);  //网页分享
            wechatSP.setTitle(getString(R.string.wash_protect_kits));
            wechatSP.setUrl(url);
            wechatSP.setText(title);
            wechatSP.setImageData(bm);

            Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
            weixin.setPlatformActionListener(this);
            weixin.share(wechatSP);//回调监听里显示分享成功与否
        }
    }

    /**
     * 微信朋友圈
     */
    private void shareWeiChatFriendCircle(String url, String title) {
        if (!AppUtil.isWeixinAvilible()) {
            showToast("您尚未安装微信手机客户端");
        } else {
            Platform.ShareParams weiFriendSP = new Platform.ShareParams();
            weiFriendSP.setShareType(Platform.SHARE_WEBPAGE);//网页分享
            weiFriendSP.setTitle(getString(R.string.wash_protect_kits));
            weiFriendSP.setUrl(url);
            weiFriendSP.setText(title);
            weiFriendSP.setImageData(bm);
            Platform wechatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatMoment.setPlatformActionListener(this); // 设置分享事件回调
            wechatMoment.share(weiFriendSP);// 执行图文分享
        }
    }

    /**
     * 分享到新浪微博
     */
    private void shareSinaWeiBo(String url, String title) {
        if (!AppUtil.isWeiboInstalled()) {
            showToast("您尚未安装新浪客户端");
        } else {

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText(title+url);
            sp.setUrl(url);
            sp.setImageData(bm);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(this);
            weibo.share(sp);
        }
    }

    /**
     * 分享到QQ或QQ空间
     */
    private void shareQQAndQZone(String url, String title,String platName) {
        // No install check here; platName picks QQ or QZone, and the link goes in titleUrl rather
        // than url.
        Platform.ShareParams qqZoneSP = new Platform.ShareParams();
        qqZoneSP.setTitle(getString(R.string.wash_protect_kits));//设置分享标题
        qqZoneSP.setTitleUrl(url);//分享超链接
        qqZoneSP.setText(title);
        qqZoneSP.setSite(getString(R.string.share_string03));
        qqZoneSP.setImageData(bm);
        Platform qqZone = ShareSDK.getPlatform(platName);
        qqZone.setPlatformActionListener(this);
        qqZone.share(qqZoneSP);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        showToast("分享成功");
        L.i(TAG, "onComplete分享成功# " + "platform: " + platform.getName() + "  action: " + i);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        showToast("分享失败");
        L.i(TAG, "onError分享Error# platform: " + platform.getName() + "  action: " + i);
        L.i(TAG, "Throwable: " + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        showToast("分享取消");
        L.i(TAG, "onCancel取消分享# " + "platform: " + platform.getName() + "    action: " + i);
    }



    private void showShareDialog(final String url, final String title) {
        // Inflated from the application context with no parent, so the layout root's own layout
        // params are not applied.
        View view = LayoutInflater.from(HaierWashApplication.context)
                .inflate(R.layout.share_window_layout,
                        null);

        final Dialog dialog = new Dialog(this,
                R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_share_weixin://微信好友
                        L.i(TAG, "exeShare...wechat");
                        shareWeichatShare(url,title);
                        break;
                    case R.id.ib_share_weiFriendCircle://微信朋友圈
                        L.i(TAG, "exeShare...wefriendcircle");
                        shareWeiChatFriendCircle(url,title);
                        break;
                    case R.id.ib_share_sina_weibo:     //新浪微博
                        L.i(TAG, "exeShare...sinaweibo");
                        shareSinaWeiBo(url,title);
                        break;
                    case R.id.ib_share_qqZone:      //qq空间
                        L.i(TAG, "exeShare...qqzone");
                        shareQQAndQZone(url,title,QZone.NAME);
                        break;
                    case R.id.ib_share_qq:      //qq
                        L.i(TAG, "exeShare...qq");
                        shareQQAndQZone(url,title,QQ.NAME);
                        break;
                    case R.id.ib_share_copylink:      //复制链接
                        L.i(TAG, "exeShare...copylink");
                        copylink(url);
                        break;
                }
                // Every button closes the dialog after its action, including when the client is
                // missing and only a toast shows.
                dialog.dismiss();
            }
        };
        //微信好友
        view.findViewById(R.id.ib_share_weixin).setOnClickListener(
                onClickListener);
        //微信朋友圈
        view.findViewById(R.id.ib_share_weiFriendCircle).setOnClickListener(
                onClickListener);
        //新浪微博
        view.findViewById(R.id.ib_share_sina_weibo).setOnClickListener(
                onClickListener);
        //qq空间
        view.findViewById(R.id.ib_share_qqZone).setOnClickListener(
                onClickListener);
        //qq
        view.findViewById(R.id.ib_share_qq).setOnClickListener(
                onClickListener);
        //复制链接
        view.findViewById(R.id.ib_share_copylink).setOnClickListener(
                onClickListener);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog is 90% of the display width; for example, 1080 px gives 972.
        wl.width = (int) (this.getWindowManager().getDefaultDisplay()
                .getWidth() * 0.9);

        // 设置显示位置
        wl.gravity = Gravity.CENTER;
        // 设置窗口的属性
        window.setAttributes(wl);
    }
}
