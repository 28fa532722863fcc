/*
 * Shows a feedback web page in a WebView and lets that page upload a picture from the gallery or
 * the camera. createWebView builds the page URL from NetConstants values and installs two clients.
 * MyWebViewClient swaps between the page and a load-failure layout, and OpenFileWebChromeClient
 * draws a progress bar and catches the page's file-input requests. A file request stores the
 * page's callback and opens SelectPicDialog, which starts the gallery or camera on the host
 * activity; the public handlerImage and handlerImageByCreame take that result and answer the
 * stored callback. backFlag and onResume answer a callback still waiting with null, and then clear
 * both callbacks.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.UrlAutoConfigServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.view.SelectPicDialog;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.IntentUtils;
import com.galdarix.uhome.wash.utils.MediaUtility;
import com.galdarix.uhome.wash.utils.NavigationBarUtils;
import com.galdarix.uhome.wash.utils.SDCardUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;

import java.io.File;

/**
 * 内嵌CMS反馈
 *
 */
public class CMSFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Cast from getActivity() in onCreate, so this fragment can only be attached to a
     * SlidingActivity; any other host makes onCreate throw ClassCastException.
     */
    private SlidingActivity slidingActivity;

    private static final String TAG = CMSFragment.class.getSimpleName().toString();

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set to null again in
     * onDestroyView.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.web_container)
    WebView webContainer;
    @Bind(R.id.rtl_load_fail)
    RelativeLayout rtlLoadFail;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.layout_parent)
    FrameLayout parentLayout;

    /**
     * Set by onReceivedError and cleared only by a retry tap on rtlLoadFail; while it is true,
     * onPageFinished leaves the failure layout showing.
     */
    private boolean isNetError = false;//网络不正常
    /**
     * The full address with its query string, kept so that the retry tap reloads exactly the same
     * URL.
     */
    private String url;
    /**
     * Created by OpenFileWebChromeClient and added as a child of webContainer.
     */
    private ProgressBar mProgressBar;//网页加载进度条

    /**
     * Both request codes go to startActivityForResult on the host activity, so the results arrive
     * in the activity, not in this fragment.
     */
    public static final int REQUEST_FILE_PICKER = 999;//进入图库
    public static final int REQUEST_CAMERA_CODE = 888;//照相机
    /**
     * A static final value, evaluated once when the class is initialized, so every capture in the
     * process uses the same name; startUpCamera and handlerImageByCreame both rely on it to find
     * the photo.
     */
    private static final String IMAGE_FILE_NAME = System.currentTimeMillis() + ".jpg";
    private SelectPicDialog mSelectPicDialog;
    public OpenFileWebChromeClient mOpenFileWebChromeClient;
    /**
     * True means no result handler has answered a file request since the last onResume; the
     * handlers set it to false so that onResume does not answer a second time.
     */
    private boolean backFlag = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingActivity = (SlidingActivity) this.getActivity();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cms_layout, container, false);
        // Must run before any view field is used, and createWebView below needs webContainer to be
        // bound.
        ButterKnife.bind(this, view);

        tvTitle.setText(getResources().getText(R.string.sliding_menu_feedback));
        rtlLoadFail.setOnClickListener(this);
        llBack.setOnClickListener(this);

        // Extra bottom padding is added only when the device has a navigation bar and that bar
        // sits at the bottom; otherwise the layout keeps its own padding.
        if (NavigationBarUtils.checkDeviceHasNavigationBar(HaierWashApplication.context)
                && NavigationBarUtils.isNavigationAtBottom((Activity) slidingActivity)) {

            int barHeight = NavigationBarUtils.getDaoHangHeight();
            parentLayout.setPadding(0, 0, 0, NavigationBarUtils.px2dp(59f)+barHeight);
        }
        // Must come after ButterKnife.bind, because the OpenFileWebChromeClient constructor adds
        // its progress bar to webContainer.
        createWebView();

        return view;
    }

    @SuppressLint("JavascriptInterface")
    private void createWebView() {

        //初始化CMS链接
        StringBuilder sb = new StringBuilder(UrlAutoConfigServerConst.getFeedBackCMS());
        // Each value is joined by string concatenation, so a userId of 42 gives "?userId=42" and a
        // null field appears as the text "null".
        sb.append("?userId=" + NetConstants.userId)
                .append("&appId=" + NetConstants.appId)
                .append("&appKey=" + NetConstants.appKey)
                .append("&appVersion=" + NetConstants.appVersion)
                .append("&accessToken=" + NetConstants.accessToken)
                .append("&clientId=" + NetConstants.clientId)
                .append("&sequenceId=" + NetConstants.getSequenceId());

        url = sb.toString();
        L.i(TAG, "CMS_URL: " + UrlAutoConfigServerConst.getFeedBackCMS());

        // Set before loadUrl so that the first load already reports errors and completion to
        // MyWebViewClient.
        webContainer.setWebViewClient(new MyWebViewClient());

        //设置JavaScript支持
        WebSettings webSettings = webContainer.getSettings();
        webSettings.setAppCacheEnabled(true);//开启H5(APP CACHE)缓存功能
        webSettings.setDatabaseEnabled(true);//开启数据库存储API
        webSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptEnabled(true);//设置支持JavaScript

        // Created before loadUrl so that progress from the first load reaches the bar.
        mOpenFileWebChromeClient = new OpenFileWebChromeClient(getActivity());
        webContainer.setWebChromeClient(mOpenFileWebChromeClient);
        webContainer.loadUrl(url);

        webContainer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events are handled. Back with page history steps back inside the
                // page; every other case returns false, so the activity receives the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webContainer.canGoBack()) {//表示按返回键
                        webContainer.goBack();   //后退
                        return true;    //已处理
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // ll_back opens the sliding menu. rtl_load_fail clears isNetError before reloading;
        // without that, onPageFinished would keep the failure layout visible even after a
        // successful reload.
        switch (v.getId()) {
            case R.id.ll_back:
                slidingActivity.showMenu();
                break;
            case R.id.rtl_load_fail:
                isNetError = false;
                webContainer.loadUrl(url);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A false flag means a result handler already answered the callback, so the flag is
        // re-armed. Otherwise the user came back without a result, and the waiting callback gets
        // null so the page's file input is not left pending. If both callbacks are set, only the
        // single-Uri one is answered.
        if (!backFlag) {
            backFlag = true;
        } else {
            if (mOpenFileWebChromeClient != null && mOpenFileWebChromeClient.mFilePathCallback != null) {
                mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
            } else if (mOpenFileWebChromeClient != null && mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
            }
            backFlag = true;
        }
        // Both callbacks are dropped on every resume, so a stored callback lives only until the
        // next onResume.
        if (mOpenFileWebChromeClient != null) {
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;
        }
    }

    /**
     * 处理从图库返回
     */
    public void handlerImage(int resultCode, Intent data) {
        L.i(TAG, "图库回调，发送图片...");
        // Set to false before answering, so the next onResume skips its null answer and only
        // re-arms the flag.
        backFlag = false;

        // The two callbacks are checked separately, not as if/else, so when both are set each one
        // gets an answer.
        if (mOpenFileWebChromeClient.mFilePathCallback != null) {
            //处理图库返回数据
            Uri uri = null;
            // A Uri is taken only on RESULT_OK with data. For example, a cancelled pick gives
            // RESULT_CANCELED, uri stays null, and the page gets null after a toast.
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            //如果没有取得文件路径，直接返回，走后续流程
            if (uri != null) {
                //进入到这里需要，校验文件是否支持类型
                boolean isImage = AppUtil.isImage(AppUtil.getRealFilePath(HaierWashApplication.context, uri));
                // A file whose resolved path fails AppUtil.isImage is refused with null, and the
                // return skips the mFilePathCallbacks block below.
                if (!isImage) {
                    L.i(TAG, "文件格式不支持发送，路径为：" + AppUtil.getRealFilePath(HaierWashApplication.context, uri));
                    ToastUtil.makeText(HaierWashApplication.context, getString(R.string.cms_file_not_support));
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                    return;
                }

                // The content Uri is resolved to a file path and turned into a file Uri, and that
                // is what the page receives.
                String imgPath = MediaUtility.getPath(HaierWashApplication.context, uri);
                File file = new File(imgPath);
                Uri realUri = Uri.fromFile(file);
                mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(realUri);
            } else {
                ToastUtil.makeText(HaierWashApplication.context, getString(R.string.cms_faild_send));
                mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
            }
        }

        //mFilePathCallbacks
        if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
            //处理图库返回数据
            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            //如果没有取得文件路径，直接返回，走后续流程
            if (uri != null) {
                String filePath = AppUtil.getRealFilePath(HaierWashApplication.context, uri);
                // Unlike the single-Uri branch, this branch refuses a null resolved path before it
                // checks the file type.
                if (filePath == null) {
                    L.i(TAG, "文件路径为null");
                    ToastUtil.makeText(HaierWashApplication.context, getString(R.string.cms_file_path_not_support));
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);

                //进入到这里需要，校验文件是否支持类型
                } else if (!AppUtil.isImage(AppUtil.getRealFilePath(HaierWashApplication.context, uri))) {
                    L.i(TAG, "文件格式不支持发送，路径为：" + AppUtil.getRealFilePath(HaierWashApplication.context, uri));
                    ToastUtil.makeText(HaierWashApplication.context, getString(R.string.cms_file_not_support));
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);

                } else {
                    String imgPath = MediaUtility.getPath(HaierWashApplication.context, uri);
                    File file = new File(imgPath);
                    Uri realUri = Uri.fromFile(file);
                    // Wrapped in a one-element array because this callback takes Uri[].
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{realUri});
                }

            } else {
                ToastUtil.makeText(HaierWashApplication.context, getString(R.string.cms_faild_send));
                mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
            }
        }
    }

    /**
     * 处理从相机返回
     */
    public void handlerImageByCreame(Intent data) {
        L.i(TAG, "相机回调，发送图片...");
        backFlag = false;

        // The photo is found by IMAGE_FILE_NAME, the same name startUpCamera passed to the capture
        // intent.
        if (mOpenFileWebChromeClient.mFilePathCallback != null) {
            //处理相机返回数据
            Uri uri = SDCardUtils.getImageUriByFilepath(IMAGE_FILE_NAME);
            //如果没有取得文件路径，直接返回，走后续流程
            if (uri != null) {
                mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
            } else {
                ToastUtil.makeText(HaierWashApplication.context, getString(R.string.cms_faild_send));
                mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
            }
        }

        //mFilePathCallbacks
        if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {

            Uri uri = SDCardUtils.getImageUriByFilepath(IMAGE_FILE_NAME);
            //如果没有取得文件路径，直接返回，走后续流程
            if (uri != null) {
                // Wrapped in a one-element array because this callback takes Uri[].
                mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
            } else {
                ToastUtil.makeText(HaierWashApplication.context, getString(R.string.cms_faild_send));
                mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
            }
        }
    }

    /**
     * 文件管理器和相机选择框
     */
    private void openFileMangerOrCamera() {
        //打开选择窗口
        if (mSelectPicDialog == null) {
            // Created once and reused for later file requests.
            mSelectPicDialog = new SelectPicDialog(getActivity());
        }
        mSelectPicDialog.show();

        // The listener is set again on every call. onDismiss answers the waiting callback with
        // null, preferring the single-Uri one, and clears both so that onResume finds nothing left
        // to answer.
        mSelectPicDialog.setOnButtonListener(new SelectPicDialog.OnButtonListener() {
            @Override
            public void takePhoto() {
                startUpCamera();
            }

            @Override
            public void onLocalGallery() {
                openLocalGallery();
            }

            @Override
            public void onDismiss() {
                mSelectPicDialog.dismiss();
                if (mOpenFileWebChromeClient != null && mOpenFileWebChromeClient.mFilePathCallback != null) {
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                } else if (mOpenFileWebChromeClient != null && mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
                if (mOpenFileWebChromeClient != null) {
                    mOpenFileWebChromeClient.mFilePathCallback = null;
                    mOpenFileWebChromeClient.mFilePathCallbacks = null;
                }
            }
        });
    }

    /**
     * 进入图库
     */
    private void openLocalGallery() {
        L.i(TAG, "准备打开图库");

        // ACTION_PICK over external image media, wrapped in a chooser and started from the host
        // activity with REQUEST_FILE_PICKER.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getActivity().startActivityForResult(Intent.createChooser(i, getString(R.string.cms_select_title)), REQUEST_FILE_PICKER);
    }

    /**
     * 开启照相机功能
     */
    private void startUpCamera() {
        L.i(TAG, "准备打开相机");
        // Without external storage no camera is started; only a toast is shown.
        if (SDCardUtils.isSDCardEnable()) {
            getActivity().startActivityForResult(IntentUtils.getCaptureIntent(SDCardUtils.getImageUriByFilepath(IMAGE_FILE_NAME)), REQUEST_CAMERA_CODE);
        } else {
            ToastUtil.makeText(getActivity(), getString(R.string.user_info_please_insert_sdcard));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false in every case.
        return false;
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation, including link taps, loads in this same WebView; returning true
            // stops the platform from handling it any other way.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // A finish that follows an error keeps the failure layout. The null checks cover
            // callbacks that arrive after onDestroyView has unbound the views.
            if (!isNetError) {
                if (rtlLoadFail != null && webContainer != null) {
                    rtlLoadFail.setVisibility(View.GONE);
                    webContainer.setVisibility(View.VISIBLE);
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The flag is set even when the fragment is not visible; the layouts are swapped only
            // while it is visible.
            isNetError = true;
            if (isVisible()) {
                rtlLoadFail.setVisibility(View.VISIBLE);
                webContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Holds the page's pending file callbacks: mFilePathCallback for the openFileChooser forms and
     * mFilePathCallbacks for onShowFileChooser.
     */
    class OpenFileWebChromeClient extends WebChromeClient{
        Activity mContext;
        public ValueCallback<Uri> mFilePathCallback;
        public ValueCallback<Uri[]> mFilePathCallbacks;

        public OpenFileWebChromeClient(Activity context) {
            super();
            this.mContext = context;
            // Runs inside the constructor, so webContainer must already be bound.
            initProgressBar();
        }

        private void initProgressBar() {
            L.i(TAG, "初始化WebView ProgressBar");
            mProgressBar = new ProgressBar(HaierWashApplication.context, null, android.R.attr.progressBarStyleHorizontal);
            // The height of 3 is in pixels, since LayoutParams sizes are pixel values.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3);
            mProgressBar.setLayoutParams(layoutParams);

            //改变ProgressBar中的progress的drawable
            Drawable drawable = HaierWashApplication.context.getResources().getDrawable(R.drawable.web_progress_bar_states);
            mProgressBar.setProgressDrawable(drawable);
            webContainer.addView(mProgressBar);
        }

        // Android < 3.0
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            L.i(TAG, "触发file打开方式，Android VersionCode < 3.0");
            // The openFileChooser overloads carry no @Override; each one stores the single-Uri
            // callback, replacing any earlier one, and opens the dialog.
            mFilePathCallback = uploadFile;
            openFileMangerOrCamera();        //打开选择窗口
        }

        //Android 3.0+
        public void openFileChooser(ValueCallback uploadMsgs, String acceptType) {
            L.i(TAG, "触发file打开方式，Android VersionCode >= 3.0");
            mFilePathCallback = uploadMsgs;
            openFileMangerOrCamera();        //打开选择窗口
        }

        // Android > 4.1.1
        public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, java.lang.String capture) {
            L.i(TAG, "触发file打开方式，Android VersionCode > 4.1.1");
            mFilePathCallback = uploadMsgs;
            openFileMangerOrCamera();
        }

        // 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
            L.i(TAG, "触发file打开方式，Android VersionCode >= 5.0");
            // Returning true means this client keeps the callback and must call onReceiveValue
            // later, which the handlers, the dialog's onDismiss or onResume do.
            mFilePathCallbacks = uploadMsg;
            openFileMangerOrCamera();
            return true;
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            L.i(TAG, "最新进度: " + newProgress + "%");
            // At 100 the bar is hidden; any lower value shows it again, so a new page load brings
            // it back.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (mProgressBar.getVisibility() == View.GONE)
                    mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        L.i(TAG, "onDestroyView");

        // Sets the bound view fields to null; the callbacks below are dropped without being
        // answered.
        ButterKnife.unbind(this);

        if (mOpenFileWebChromeClient != null) {
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;
        }
    }
}
