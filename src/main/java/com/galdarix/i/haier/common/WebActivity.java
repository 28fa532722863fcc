/*
 * Hosts one web page in a WebView and lets that page's JavaScript ask the device for a photo, a QR
 * scan, speech dictation, the current location, the network state, the phone dialer, or to close
 * the screen. Each JavaScript-facing method first stores the name of the page function that should
 * receive the answer. It then checks permissions and starts an activity, the recognizer or a
 * handler message. The answer comes back through onActivityResult, the recognizer dialog listener
 * or the handler, which call the stored function through a "javascript:" URL. onCreate must build
 * getUrl and start the Baidu location client before setWebView loads the page. The back key relies
 * on newUrl, set in onPageStarted, and on oriHeight, set in onPageFinished.
 */
package com.galdarix.i.haier.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galdarix.i.haier.R;
import com.galdarix.i.haier.config.AppConfig;
import com.galdarix.i.haier.speech.util.JsonParser;
import com.galdarix.i.haier.utils.FileUtils;
import com.galdarix.i.haier.utils.HaierUtils;
import com.galdarix.i.haier.utils.L;
import com.galdarix.i.haier.utils.NetUtils;
import com.galdarix.i.haier.utils.PictureUtils;
import com.galdarix.i.haier.view.PicDialogFragment;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("JavascriptInterface")
public class WebActivity extends FragmentActivity{

    /**
     * These session values come from intent extras in onCreate and are joined into the query
     * string of the start URL; a missing extra becomes the text "null" in that URL, except
     * entryPoint, which is replaced by an empty string.
     */
    private String phoneNumber;
    private String sdToken;
    private String coSessionId;
    private String appName;
    private String username;
    private String signature;
    private String entryPoint;
    private Application application;

    //定位用的
    public LocationClient mLocationClient = null;
    /**
     * Writes address each time the location client reports a fix that has a province and a city.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Stays empty until the first usable fix arrives; getAddress swaps an empty value, or one
     * containing "null", for a placeholder message.
     */
    public String address = "";

    private WebView mWebView;
    /**
     * One builder serves the network-error dialog; ab.show() is called again whenever a load
     * starts offline or a retry finds no network.
     */
    private AlertDialog.Builder ab;

    /**
     * Holds "connect" or "not_connect", as set by the latest getNetState call.
     */
    public String netState;
    private File mFileTemp;

    /**
     * Each field holds the page function name passed by the latest matching JavaScript call. A
     * later call replaces it, so a result is always delivered to the most recent requester of that
     * kind.
     */
    public String jsFunctionRecord;
    public String jsFunctionPic;
    public String jsQRcode;
    public String jsAddress;
    public String jsNet;
    public String jsClose;

    //base64保存路径
    private String base64 = Environment.getExternalStorageDirectory() + "/base64.txt";

    private String bitmaptoString;
    /**
     * getUrl is the start address built in onCreate; newUrl is the last URL whose load began, set
     * in onPageStarted and read by the back key and the retry button.
     */
    private String getUrl;
    private String newUrl;
    /**
     * Cannot be cancelled by the user; it is dismissed only when load progress reaches 90, or
     * through its button, which finishes the activity.
     */
    private ProgressDialog progressDialog;
    /**
     * One shared reference, reassigned to a fresh handler message before every send.
     */
    private Message msg;
    private SpeechRecognizer mIat;
    /**
     * name and type hold the parts of the image path split on "/" and on "."; the last element of
     * each gives the file name and the extension sent to the page.
     */
    private String[] name;
    private String mType;
    private String[] type;
    /**
     * Static, and also saved in onSaveInstanceState, so that the camera output path survives if
     * the activity is recreated while the camera app is in front.
     */
    public static String picFileFullName;

    /**
     * Must run after mLocationClient is constructed and before start(). With a 3000 ms scan span,
     * the client keeps reporting fixes to myListener about every three seconds while it runs.
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回值的坐标类型
        option.setCoorType("bd09ll");
        //设置是否需要地址信息
        option.setIsNeedAddress(true);
        //设置是否使用gps
        option.setOpenGps(true);
        //设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);//设置是否需要地址描述
        option.setIsNeedLocationPoiList(true);//设置是否需要POI列表
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        option.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果
        //定位请求间隔，单位毫秒
        int span = 3000;
        option.setScanSpan(span);
        mLocationClient.setLocOption(option);
    }


    /**
     * These request codes let onActivityResult tell apart a camera capture, an album pick and a QR
     * scan.
     */
    public static int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    public static int ALBUM_IMAGE_ACTIVITY_REQUEST_CODE = 101;
    public static int QR_ACTIVITY_REQUEST_CODE = 102;
    /**
     * Passed as both the width and the height bound whenever a captured or picked image is shrunk
     * before encoding.
     */
    private final int IMAGE_MAX_SIZE = 1024; // maximum dimensions of Image
    /**
     * Built as a field while the activity is created on the main thread, so its messages run on
     * the UI thread. The JavaScript bridge methods post here before touching the WebView, the
     * dialogs or startActivity. Message codes: 17 starts dictation, 18 sends the address, 19 sends
     * the network state, and 20 opens the dialer.
     */
    Handler kedaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 17:
                    // Clears the pieces of the previous dictation so printResult does not join
                    // them onto the new one.
                    mIatResults.clear();
                    //设置参数
                    setParam();
                    // The stored preference defaults to true, so the dictation dialog is used
                    // unless the setting was saved as false.
                    boolean isShowDialog = mSharedPreferences.getBoolean(getString(R.string.pref_key_iat_show), true);
                    if (isShowDialog) {
                        L.e("显示听写对话框");
                        // 显示听写对话框
                        mIatDialog.setListener(recognizerDialogListener);
                        mIatDialog.show();
                        showTip(getString(R.string.text_begin));
                    } else {
                        // 不显示听写对话框
                        ret = mIat.startListening(mRecognizerListener);
                        if (ret != ErrorCode.SUCCESS) {
                            showTip("听写失败,错误码：" + ret);
                        } else {
                            showTip(getString(R.string.text_begin));
                        }
                    }
                    break;
                case 18:
                    // An empty text sends nothing. Otherwise, with jsAddress "onAddr" and address
                    // "A B C", this loads javascript:onAddr('A B C'), with quotes and backslashes
                    // escaped first.
                    if (!TextUtils.isEmpty(msg.obj.toString())) {
                        L.e(msg.obj.toString());
                        mWebView.loadUrl("javascript:" + jsAddress + "(" + "'" + escapeJs(msg.obj.toString()) + "'" + ")");
                    }
                    break;
                case 19:
                    if (!TextUtils.isEmpty(msg.obj.toString())) {
                        mWebView.loadUrl("javascript:" + jsNet + "(" + "'" + escapeJs(msg.obj.toString()) + "'" + ")");
                    }
                    break;
                case 20:
                    if (!TextUtils.isEmpty(msg.obj.toString())) {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in; it places
                        // no call. Example: the number "10086" becomes the URI tel:10086.
                        Uri data = Uri.parse("tel:" + msg.obj.toString());
                        intent.setData(data);
                        startActivity(intent);
                    }

                    break;
            }
        }
    };
    /**
     * The cloud engine is chosen here and written into the recognizer by setParam before every
     * session.
     */
    private String mEngineType = SpeechConstant.TYPE_CLOUD;// 引擎类型
    private Toast mToast;
    private SharedPreferences mSharedPreferences;// 缓存，保存当前的引擎参数到下一次启动应用程序使用。
    /**
     * Holds the last return code from startListening, which is shown in the failure toast.
     */
    int ret = 0;// 函数调用返回值
    /**
     * 听写对话框
     */
    private RecognizerDialog mIatDialog;
    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("语音", "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 听写对话框监听器。
     */
    private RecognizerDialogListener recognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
            if (isLast) {
                L.e("停歇结果" + results);
            }
            L.e("停歇结果ABB" + results);

        }
        /**
         * 识别回调错误.
         */
        @Override
        public void onError(SpeechError error) {
            L.e("没录音权限！！");
            // The error description is matched against the recording-start failure text so that
            // this case shows a hint to grant the microphone permission instead of the raw
            // message.
            if(error.getPlainDescription(false).contains("启动录音失败")){
                showTip("请前往设置界面开启录音权限");
            }else{
                showTip(error.getPlainDescription(false));
            }
        }
    };

    /**
     * 听写监听器。
     */
    RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onError(SpeechError error) {
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate because getUrl must exist before setWebView
        // starts the first load.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        sdToken = getIntent().getStringExtra("sdToken");
        coSessionId = getIntent().getStringExtra("coSessionId");
        appName = getIntent().getStringExtra("appName");
        username = getIntent().getStringExtra("username");
        signature = getIntent().getStringExtra("signature");
        // isOfficial, default false, selects which of the two base addresses getUrl uses.
        isOfficial = getIntent().getBooleanExtra("isOfficial", false);
        String ss = getIntent().getStringExtra("entryPoint");
        // A missing or empty entryPoint becomes "", so the URL ends with "entryPoint=" and not
        // "entryPoint=null".
        if (TextUtils.isEmpty(ss)) {
            entryPoint = "";
        } else {
            entryPoint = ss;
        }
        if (isOfficial) {
            getUrl = "http://portal.example:9000/?phoneNumber=" + phoneNumber + "&coSessionId="
                    + coSessionId + "&sdToken=" + sdToken + "&signature=" + signature + "&username="
                    + username + "&appName=" + appName + "&entryPoint=" + entryPoint;
        } else {
            getUrl = "http://203.0.113.64/?phoneNumber=" + phoneNumber + "&coSessionId="
                    + coSessionId + "&sdToken=" + sdToken + "&signature=" + signature + "&username="
                    + username + "&appName=" + appName + "&entryPoint=" + entryPoint;
        }
        HaierUtils.createAppFolder();
        super.onCreate(savedInstanceState);
        // Restores the camera output path after recreation, so a capture result can still find its
        // file.
        if (savedInstanceState != null && savedInstanceState.getString("picFileFullName") != null) {
            picFileFullName = savedInstanceState.getString("picFileFullName");
        }
        setContentView(R.layout.fragment_detail);

        // With adjust-resize the window shrinks when the keyboard opens, which changes the WebView
        // height that the keyboard check compares.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Determine whether the SDCard is installed
        String state = Environment.getExternalStorageState();
        // mFileTemp is the copy target for album picks: the app image folder when external storage
        // is mounted, otherwise the internal files directory.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mFileTemp = new File(AppConfig.COMPLETE_IMAGE_FOLDER_PATH, "temp_image.png");
        } else {
            mFileTemp = new File(getFilesDir(), "temp_image.png");
        }

        HaierUtils.haierSharedPreference = getSharedPreferences(AppConfig.PREFERENCE_NAME, Activity.MODE_PRIVATE);

        //在activity执行onCreate时执行mLocationClient.start()，实现定位
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();

        // initView must run first: setWebView uses the mWebView it looks up.
        initView();
        setWebView();

        // Both recognizer objects are created after the page load has begun; dictation cannot
        // start until a JavaScript call arrives, so they exist before setParam needs them.
        mIat = SpeechRecognizer.createRecognizer(WebActivity.this, mInitListener);
        mIatDialog = new RecognizerDialog(this, mInitListener);
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE);
    }

    private void initView() {
        mWebView = (WebView) findViewById(R.id.webview);
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Installs the back-key logic, the WebView settings, the JavaScript bridge and clients, the
     * loading and network dialogs, and then starts the first load or shows the network dialog.
     */
    private void setWebView() {

        mWebView.requestFocus(); // 获取焦点，保证webview可以弹出软键盘
        mWebView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only a back key-down with page history is handled here; any other key, or back
                // with no history, returns false so the activity's default back handling runs.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && mWebView.canGoBack()
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // When offline, the first back press calls the page's noNetwork function and
                    // the second one finishes the activity; isShow alternates between the two.
                    if (!NetUtils.isConnected(WebActivity.this)) {
                        L.e("没网络le");
                        if (isShow) {
                            isShow = false;
                            finish();
                            return false;
                        } else {
                            isShow = true;
                            mWebView.loadUrl("javascript:noNetwork('')");
                        }
                    } else {

                        // If the keyboard is judged open, this press only asks for the keyboard
                        // state to be hidden and is consumed.
                        if (isKeyboardShown(mWebView)) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                            L.e("软键盘弹出");
                        } else {
                            // A current URL containing "home" closes the activity instead of going
                            // back, for example a newUrl ending in "/home/index".
                            if (newUrl.contains("home")) {
                                finish();
                            } else {
                                mWebView.goBack();
                            }
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);

                            L.e("软键盘未为弹出");
                        }

                    }
                    L.e("可返回");

                    return true;

                } else {
                    L.e("关闭");

                    return false;
                }

            }

        });
        String cacheDirPath = getCacheDir().getAbsolutePath() + "/webViewCache ";
        // JavaScript must be on for the page scripts and the bridge methods to run.
        WebSettings settings = mWebView.getSettings();
        // 打开 js 开关
        settings.setJavaScriptEnabled(true);
        mWebView.setScrollContainer(true);
        mWebView.setScrollbarFadingEnabled(false);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // 是否支持缩放
        mWebView.getSettings().setSupportZoom(false);
        // 水平滚动条不可用
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setHorizontalScrollbarOverlay(false); // 滚动条叠加
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // Fully transparent, so the layout behind shows until the page draws its own background.
        mWebView.setBackgroundColor(Color.parseColor("#00000000"));

        // 设置编码格式
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");

        // 注册供页面调用的JS接口
        mWebView.addJavascriptInterface(this, "haier");

        // The chrome client drives the progress dialog; the view client records newUrl and
        // oriHeight.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        // Database and app cache both use the directory built above, and DOM storage is on for the
        // page's local storage.
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(cacheDirPath);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(cacheDirPath);     //设置  Application Caches 缓存目录
        mWebView.getSettings().setDomStorageEnabled(true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中 ...");
        progressDialog.setButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        progressDialog.setCancelable(false);

        // "返回" finishes the activity. "重试" reloads newUrl when one exists, or else getUrl, and
        // shows the same dialog again while still offline.
        ab = new AlertDialog.Builder(this);
        ab.setTitle("网络连接问题");
        ab.setMessage("请检查您的网络连接");
        ab.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setNegativeButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (NetUtils.isConnected(WebActivity.this)) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    if (TextUtils.isEmpty(newUrl)) {
                        L.e("跳转" + newUrl);
                        mWebView.loadUrl(getUrl);
                    } else {
                        mWebView.loadUrl(newUrl);
                    }

                } else {
                    ab.show();

                }
            }
        }).setCancelable(false).create();

        // First load: without a network only the dialog appears, and no URL is loaded until a
        // retry succeeds.
        if (!NetUtils.isConnected(this)) {
            ab.show();
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            mWebView.loadUrl(getUrl);

        }
    }

    /**
     * Filled by the layout listener that isKeyboardShown registers; isOfficial is set from the
     * intent in onCreate.
     */
    private int newBottom;
    private boolean isOfficial;


    /**
     * 比较页面加载完成时记录的WebView底部位置与当前高度，当前高度更小则认为键盘弹出
     *
     * @param rootView
     * @return
     */

    private boolean isKeyboardShown(final View rootView) {
        // Resets newBottom to oriHeight and adds a layout listener that, on later layout passes,
        // stores the view's height, or oriHeight when the height is 0. The result compares
        // oriHeight with newBottom as it stands at return. Each call adds one more listener.
        newBottom = oriHeight;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                if (rootView.getHeight() != 0) {
                    newBottom = rootView.getHeight();
                } else {
                    newBottom = oriHeight;
                }
                L.e("改变底高" + rootView.getHeight());
            }
        });
        L.e(newBottom + "底高" + oriHeight);
        return oriHeight > newBottom;
    }
    InputMethodManager imm;
    /**
     * Static, and set in onPageFinished from the WebView's bottom edge; it is the baseline for the
     * keyboard check.
     */
    public static int oriHeight;

    /**
     * Every permission answer is sent to doNext, which runs the action the request was made for.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }


    /**
     * isP turns false if any permission in the answer was denied. The request code then picks the
     * follow-up: camera, album, QR scan or dictation, or a toast that names the missing
     * permission.
     */
    private void doNext(int requestCode, int[] grantResults) {
        boolean isP = true;
        for (int p : grantResults) {
            if (p != PackageManager.PERMISSION_GRANTED) {
                L.e("循环判断" + p);
                isP = false;
            }
        }
        L.e("盘吨" + isP);
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST_CODE:
                if (isP) {
                    L.e("打开相机");
                    callCamera();
                } else {
                    Toast.makeText(this, "需要相机与储存权限", Toast.LENGTH_LONG).show();
                }
                break;
            case STORAGE_PERMISSION_REQUEST_CODE:
                if (isP) {
                    L.e("打开相册");
                    callAlbum();
                } else {
                    Toast.makeText(this, "需要访问储存空间权限", Toast.LENGTH_LONG).show();
                }
                break;
            case QR_CAMERA_PERMISSIN:
                L.e("二维码");
                if (isP) {
                    toQR();
                } else {
                    Toast.makeText(this, "需要相机权限", Toast.LENGTH_LONG).show();
                }
                break;
            case RECORD_PERMISSION:
                L.e("录音");
                if (isP) {
                    toRecord();
                } else {
                    Toast.makeText(this, "需要录音权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by the page. The chooser fragment is shown on the UI thread, and its index picks the
     * source: 1 is the camera, which needs camera and storage read access, and 2 is the album,
     * which needs storage read access.
     */
    @JavascriptInterface
    public void getPic(final String name) {
        jsFunctionPic = name;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                L.e("没权限AA" + ContextCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CAMERA));
                PicDialogFragment pDialogFragment = new PicDialogFragment();
                pDialogFragment.show(WebActivity.this.getSupportFragmentManager(), null);
                //设置监听
                pDialogFragment.setMyClickListener(new PicDialogFragment.MyClickListener() {
                    @Override
                    public void setMyClickListener(int indexNumber) {
                        switch (indexNumber) {
                            case 1:
                                // Returns true only when both permissions are already held.
                                // Otherwise the missing ones are requested, and callCamera runs
                                // later from doNext if they are granted.
                                if (isPermission(Manifest.permission.CAMERA
                                        , "camera"
                                        , Manifest.permission.READ_EXTERNAL_STORAGE
                                )) {
                                    callCamera();
                                }
                                break;
                            case 2:
                                if (isPermission(Manifest.permission.READ_EXTERNAL_STORAGE
                                        , "storage")) {
                                    callAlbum();
                                }
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * The permission check runs on the calling thread; only toQR is posted to the UI thread. When
     * permission is missing, the scan starts from doNext after it is granted.
     */
    @JavascriptInterface
    public void getQRcode(String QRcode) {
        jsQRcode = QRcode;
        if (isPermission(Manifest.permission.CAMERA
                , "QR_CAMERA")) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toQR();
                }
            });
        }
    }

    /**
     * Starts the scanner through a custom action string. Its result comes back under
     * QR_ACTIVITY_REQUEST_CODE, with the text in the "QRString" extra.
     */
    public void toQR() {
        Intent i = new Intent();
        i.setAction("com.test.activity.CALL_sc");
        startActivityForResult(i, QR_ACTIVITY_REQUEST_CODE);
    }


    /**
     * Stores the callback for dictation results, then starts recording at once or after the
     * microphone permission is granted.
     */
    @JavascriptInterface
    public void getRecorde(String content) {
        jsFunctionRecord = content;
        if (isPermission(Manifest.permission.RECORD_AUDIO
                , "RECORD_AUDIO")) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toRecord();
                }
            });
        }
    }

    /**
     * Posting message 17 makes the recognizer setup and the dialog run on the handler's UI thread,
     * whichever thread called this method.
     */
    private void toRecord() {
        L.e("科大讯飞");

        msg = kedaHandler.obtainMessage();
        msg.what = 17;
        kedaHandler.sendMessage(msg);
    }


    public static final int QR_CAMERA_PERMISSIN = 200;
    /**
     * With no usable fix yet, the placeholder text is sent right away and a new fix is requested;
     * that fix only reaches the page on a later call. The placeholder is neither empty nor "null",
     * so later calls do not request again and rely on the periodic updates.
     */
    @JavascriptInterface
    public void getAddress(String webAddress) {
        jsAddress = webAddress;
        if(TextUtils.isEmpty(address)||address.contains("null")){
            address="暂时获取不到您的位置";
            mLocationClient.requestLocation();
        }

        L.e("赋值弟子" + address);
        msg = kedaHandler.obtainMessage();
        msg.what = 18;
        msg.obj = address;
        kedaHandler.sendMessage(msg);

    }

    /**
     * Checks connectivity when called and sends "connect" or "not_connect" to the given page
     * function through the handler.
     */
    @JavascriptInterface
    public void getNetState(String webNet) {
        if (NetUtils.isConnected(this)) {
            netState = "connect";
        } else {
            netState = "not_connect";
        }
        jsNet = webNet;
        msg = kedaHandler.obtainMessage();
        msg.what = 19;
        msg.obj = netState;
        kedaHandler.sendMessage(msg);
    }


    /**
     * The number is passed through unchanged; an empty string makes the handler skip opening the
     * dialer.
     */
    @JavascriptInterface
    public void getPhoneNumber(String number) {
        msg = kedaHandler.obtainMessage();
        msg.what = 20;
        msg.obj = number;
        kedaHandler.sendMessage(msg);
    }


    /**
     * Closes the activity directly from the page; onDestroy then stops location and tears down the
     * WebView.
     */
    @JavascriptInterface
    public void getCloseAll() {
        finish();
    }

    public static final int CAMERA_PERMISSION_REQUEST_CODE = 231;
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 232;
    public static final int RECORD_PERMISSION = 206;
    /**
     * Alternates on offline back presses: false means the next press shows the page's no-network
     * state, and true means it finishes the activity.
     */
    private boolean isShow = false;

    /**
     * 检查权限，未授予时按第二个参数的类型申请
     */
    private boolean isPermission(String... str) {
        // Argument layout: str[0] is the main permission, str[1] is a tag that picks the request
        // code, and an optional str[2] is a second permission to check. Returns whether everything
        // needed is already granted. A request made here is answered later in
        // onRequestPermissionsResult.
        boolean isGRANTED = true;
        if (str.length > 2) {
            if (ContextCompat.checkSelfPermission(this, str[0]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, str[2]) != PackageManager.PERMISSION_GRANTED) {
                isGRANTED = false;
            }

        } else {
            if (ContextCompat.checkSelfPermission(this, str[0]) != PackageManager.PERMISSION_GRANTED) {
                isGRANTED = false;
            }

        }
        if (!isGRANTED) {
            L.e("没权限BB");
            // An unrecognised tag requests nothing, so the method just returns false.
            if (str.length > 1) {
                // Only the missing permissions are requested. Example: camera granted but storage
                // read not granted means the third branch asks for storage alone under
                // CAMERA_PERMISSION_REQUEST_CODE.
                if (str[1].equals("camera")) {
                    if (ContextCompat.checkSelfPermission(this, str[0]) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, str[2]) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{str[0], str[2]

                        }, CAMERA_PERMISSION_REQUEST_CODE);
                    }
                    if (ContextCompat.checkSelfPermission(this, str[0]) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, str[2]) == PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{str[0]

                        }, CAMERA_PERMISSION_REQUEST_CODE);
                    }
                    if (ContextCompat.checkSelfPermission(this, str[0]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, str[2]) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{

                                str[2]
                        }, CAMERA_PERMISSION_REQUEST_CODE);
                    }
                } else if (str[1].equals("storage")) {
                    ActivityCompat.requestPermissions(this, new String[]{str[0]

                    }, STORAGE_PERMISSION_REQUEST_CODE);
                } else if (str[1].equals("QR_CAMERA")) {
                    ActivityCompat.requestPermissions(this, new String[]{

                            str[0]
                    }, QR_CAMERA_PERMISSIN);

                } else if (str[1].equals("RECORD_AUDIO")) {
                    ActivityCompat.requestPermissions(this, new String[]{

                            str[0]
                    }, RECORD_PERMISSION);

                }
            }

        }
        return isGRANTED;
    }

    /**
     * 参数设置
     */
    public void setParam() {

        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // The default "mandarin" sets Chinese with that accent, while "en_us" sets English with no
        // accent. The pause timeouts default to 3000 and 1000 ms, and punctuation defaults to on.
        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS,
                mSharedPreferences.getString("iat_vadbos_preference", "3000"));
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS,
                mSharedPreferences.getString("iat_vadeos_preference", "1000"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT,
                mSharedPreferences.getString("iat_punc_preference", "1"));
        // 设置音频保存路径
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");
        // 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
        mIat.setParameter(SpeechConstant.ASR_DWA, mSharedPreferences.getString("iat_dwa_preference", "1"));
    }

    /**
     * Joins every piece stored for this session and sends the text only when it ends in
     * punctuation, with that last mark removed. Example: "今天" with sn 1 and "天气。" with sn 2 give
     * "今天天气。", which ends in a CJK mark, so "今天天气" is sent.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();

        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        // A failed parse or a missing piece can put the word "null" into the joined text; such
        // text and empty text are never sent.
        if (!TextUtils.isEmpty(resultBuffer.toString()) && !resultBuffer.toString().contains("null")) {
            String result = resultBuffer.toString();
            try {
                if (isChinesePunctuation(result.charAt(result.length() - 1))) {
                    L.e("有效结果");
                    result = resultBuffer.toString().substring(0, result.length() - 1);
                    mWebView.loadUrl("javascript:" + jsFunctionRecord + "('" + escapeJs(result) + "')");
                }
            } catch (Exception e) {
                mWebView.loadUrl("javascript:" + jsFunctionRecord + "('没听清楚，请再试一次')");
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean isChinesePunctuation(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION ||

                ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||

                ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS ||

                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS ||

                ub == Character.UnicodeBlock.VERTICAL_FORMS) {

            return true;

        }

        return false;

    }

    /**
     * 提示Toast
     *
     * @param str
     */
    private void showTip(final String str) {
        // One Toast is reused, so a new tip replaces the text of the one on screen instead of
        // queueing.
        mToast.setText(str);
        mToast.show();
    }

    /**
     * 转义外部文本，使其能安全放进JS单引号字符串
     */
    private static String escapeJs(String value) {
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again. Example: it's becomes it\'s, and a line break becomes \n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }


    /**
     * Shrinks mFileTemp and encodes it off the UI thread, then hands the string to
     * handleProcessedImage on the UI thread. The execute arguments are not read.
     */
    private class ImageProcessTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            Bitmap bitmap = HaierUtils.ShrinkBitmap(mFileTemp.getPath(), IMAGE_MAX_SIZE, IMAGE_MAX_SIZE);
            return HaierUtils.getBase64String(bitmap);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            System.out.println("Mager: Go back and send image");
            handleProcessedImage(result);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled capture, pick or scan gives no callback
        // to the page.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Reads the file callCamera named. Example: ".../123.jpg" gives the name "123.jpg"
                // and the type "image/jpg". Shrinking and encoding run on the UI thread here.
                Bitmap bmp = HaierUtils.ShrinkBitmap(picFileFullName, IMAGE_MAX_SIZE, IMAGE_MAX_SIZE);
                bitmaptoString = PictureUtils.bitmapToString(bmp);
                name = picFileFullName.split("/");
                type = picFileFullName.split("\\.");
                mType = "image/" + type[type.length - 1];
                if (bitmaptoString != null) {
                    L.e("图片base64" + bitmaptoString);
                    mWebView.loadUrl("javascript:" + jsFunctionPic + "(" + "'" + bitmaptoString + "'" + "," + "'" + escapeJs(name[name.length - 1]) + "'" + "," + "'" + escapeJs(mType) + "'" + ")");
                } else {
                    Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                FileUtils.writeFile(base64, bitmaptoString, false);
            } else if (requestCode == ALBUM_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    // The picked content is copied into mFileTemp first, so the background task
                    // can read it as a plain file path.
                    InputStream inputStream = getContentResolver().openInputStream(data.getData());
                    FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp);
                    HaierUtils.copyStream(inputStream, fileOutputStream);
                    fileOutputStream.close();
                    inputStream.close();
                    new ImageProcessTask().execute(null, null, null);
                } catch (Exception e) {
                    Log.e("onActivityResult", "Error while creating temp file", e);
                }
            } else if (requestCode == QR_ACTIVITY_REQUEST_CODE) {
                // A null scan result shows a toast instead of calling the page.
                bitmaptoString = data.getStringExtra("QRString");
                if (bitmaptoString != null) {
                    mWebView.loadUrl("javascript:" + jsQRcode + "(" + "'" + escapeJs(bitmaptoString) + "'" + ")");
                } else {
                    Toast.makeText(this, "二维码未识别", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The path is always mFileTemp, so the page receives the name "temp_image.png" and the type
     * "image/png" for every album image.
     */
    public void handleProcessedImage(String imageBase64) {
        name = mFileTemp.getPath().toString().split("/");
        type = mFileTemp.getPath().toString().split("\\.");
        mType = "image/" + type[type.length - 1];
        L.e("图片名称" + name[name.length - 1] + type + mType);
        if (!TextUtils.isEmpty(imageBase64)) {
            L.e("图片base64" + imageBase64);
            mWebView.loadUrl("javascript:" + jsFunctionPic + "(" + "'" + imageBase64 + "'" + "," + "'" + escapeJs(name[name.length - 1]) + "'" + "," + "'" + escapeJs(mType) + "'" + ")");

        } else {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Camera captures are saved in the public Pictures directory, which is created on first use.
     */
    private File outDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    /**
     * The output file is named after the current time in milliseconds, and its path is stored
     * before launch so onActivityResult can read it. Without mounted storage only a console line
     * is printed and the page gets no answer.
     */
    public void callCamera() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            File outFile = new File(outDir, System.currentTimeMillis() + ".jpg");
            picFileFullName = outFile.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);

        } else {
            System.out.println("请确认已经插入SD卡");
        }
    }

    public void callAlbum() {
        // setAction replaces the ACTION_PICK given to the constructor, so the intent actually sent
        // is GET_CONTENT limited to images.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.putExtra("return-data", true);
        startActivityForResult(photoPickerIntent, ALBUM_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * 百度定位监听器
     */
    private class MyLocationListener implements BDLocationListener{
        /**
         * A fix without a province or city is ignored, which keeps the previous address. Otherwise
         * the last character of each is cut off and a space added: "广东省", "深圳市" and "南山区" give "广东
         * 深圳 南山区".
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            String province = location.getProvince();
            String city = location.getCity();
            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
                // 定位失败时没有省市信息
                return;
            }
            province = province.substring(0, province.length() - 1) + " ";
            city = city.substring(0, city.length() - 1) + " ";
            address = province + city + location.getDistrict();
            L.e("定位" + location.getProvince() + location.getCity() + location.getDistrict());
        }

    }

    /**
     * Saves the camera output path so the restore step in onCreate can read it back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("picFileFullName", picFileFullName);
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the activity goes away, so the listener no longer
        // writes to it. The WebView is blanked, has its clients removed and is destroyed before
        // super.onDestroy.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        mWebView.loadUrl("about:blank");
        mWebView.stopLoading();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        mWebView.destroy();
        super.onDestroy();
    }


    /**
     * 自定义WebChromeClient
     */
    public class MyWebChromeClient extends WebChromeClient {

        /**
         * The dialog closes once progress reaches 90 rather than 100, so the page shows before its
         * last resources finish loading.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebActivity.this.setTitle("Loading...");
            WebActivity.this.setProgress(newProgress);
            if (newProgress >= 90 && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 自定义WebViewClient
     */
    private class MyWebViewClient extends WebViewClient {

        // 页面加载完成后记录WebView底部位置
        @Override
        public void onPageFinished(WebView view, String url) {
            // After each page load, oriHeight takes the WebView's bottom edge as the
            // keyboard-closed baseline.
            super.onPageFinished(view, url);
            Rect r = new Rect();
            mWebView.getWindowVisibleDisplayFrame(r);
            oriHeight = mWebView.getBottom();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            L.e(url);
            // Only logs the URL; the WebView keeps its default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            L.e("加载往空白");
            super.onReceivedError(view, request, error);
        }

        /**
         * newUrl is updated as each load starts, so the back key and the retry button use the
         * newest address. An offline start shows the network dialog.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            L.e("拦截的" + url);
            newUrl = url;
            if (!NetUtils.isConnected(WebActivity.this)) {
                ab.show();
            }

            super.onPageStarted(view, url, favicon);
        }

    }


}
