/*
 * Shows the results of a finished wash (time, water, electricity and the card's image) and lets
 * the user share a screenshot of that screen through ShareSDK to one of four platforms. onCreate
 * reads the wash figures from the launching intent, falling back to defaults, and updateUI fills
 * the views. A share button click shows a loading dialog and calls screenShotViewToShare, which
 * copies the rendered layout into mScreenShotShareBitmap, saves it on a worker thread into
 * mSharePicFilePath, and then runs the matching share method on the UI thread. The platform
 * callbacks end the flow: success adds one lottery chance and opens the lottery screen, error
 * shows a toast and closes, and cancel only shows a toast.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.mob.MobSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ShareActivity2 extends BaseActivity implements View.OnClickListener, PlatformActionListener {

    private static final String TAG = ShareActivity2.class.getSimpleName();

    /**
     * Platform codes passed from onClick to screenShotViewToShare and switched on in its UI-thread
     * runnable; only their being distinct matters.
     */
    private static final int PLATFORM_SHARE_WEICHAT = 1;

    private static final int PLATFORM_SHARE_QQANDQZONE = 2;

    private static final int PLATFORM_SHARE_SINAWEIBO = 3;

    private static final int PLATFORM_SHARE_FRIENCIRCLE = 4;

    private RelativeLayout mShareScreenShotLayout;

    private LinearLayout mShareTipsBottomLayout;

    private ImageButton mShareWeiXinButton;

    private ImageButton mShareSinaWeiboButton;

    private ImageButton mShareWeFriendButton;

    private ImageButton mShareQQZoneButton;

    private ImageView mCardImageView;

    private TextView mWashTimeTextView;

    private TextView mWashWaterTextView;

    private TextView mWashElectTextView;

    private TextView mShareTextView;

    private YouthTitleBar mYouthTitleBar;

    private String mCardName;

    private AutoConfiCard mCard;

    /**
     * Wash figures from the intent; all three are shown by updateUI, and water and electricity are
     * also formatted into mShareText.
     */
    private float mUseWashWater;

    private float mUseWashElect;

    private int mUseWashTime;

    /**
     * Built once in onCreate from the card name and the water and electricity values; used as the
     * text of the Moments, Weibo and QZone shares but not of the plain WeChat image share.
     */
    private String mShareText;

    /**
     * Separate copy of the layout's drawing cache, written on the UI thread and then read by the
     * save thread.
     */
    private Bitmap mScreenShotShareBitmap;

    /**
     * Written by the save thread from saveShareImage's result, which is null when the write fails,
     * before the share methods read it.
     */
    private String mSharePicFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_layout_new);
        bindView();
        // ShareSDK is initialised here, before any share button can react, because the click
        // listeners are only attached at the end of onCreate.
        MobSDK.init(getApplicationContext());
        Intent mIntent = getIntent();
        if (mIntent != null) {
            mCardName = mIntent.getStringExtra("cardName");
            mCard = (AutoConfiCard) mIntent.getSerializableExtra("card");
            // An empty or missing name falls back to a string resource so the formatted texts
            // don't show an empty name.
            if (TextUtils.isEmpty(mCardName)) {
                mCardName = getString(R.string.share_string02);
                L.e(TAG, "onCreate# 分享的卡片名称为空！");
            }
            // Missing extras default to 20.0 water, 8.2 electricity and 30 time; for example, with
            // no usedWater extra the water view and share text both show "20.0".
            mUseWashWater = mIntent.getFloatExtra("usedWater", 20.0f);
            mUseWashElect = mIntent.getFloatExtra("usedElec", 8.2f);
            mUseWashTime = mIntent.getIntExtra("usedTime", 30);
            mShareText = String.format(getResources().getString(R.string.share_after_washed_text),
                    mCardName, String.valueOf(mUseWashWater), String.valueOf(mUseWashElect));

            L.i(TAG, "洗涤完成后，分享获得mCardName：" + mCardName + ", 用水usedWater：" + mUseWashWater + "," + "用电usedElec" + mUseWashElect);

        } else {
            // Without an intent, water and electricity are 1.0, mUseWashTime keeps its field
            // default 0 and mCard stays null, so no card image is loaded.
            mCardName = getString(R.string.share_string02);
            mUseWashWater = 1.0f;
            mUseWashElect = 1.0f;
            mShareText = String.format(getResources().getString(R.string.share_after_washed_text),
                    mCardName, String.valueOf(mUseWashWater), String.valueOf(mUseWashElect));
        }
        updateUI();
        setOnClickListener();

    }

    private void updateUI() {
        mWashTimeTextView.setText(String.valueOf(mUseWashTime));
        mWashWaterTextView.setText(String.valueOf(mUseWashWater));
        mWashElectTextView.setText(String.valueOf(mUseWashElect));
        mShareTextView
                .setText(String.format(getResources().getString(R.string.tv_display_share_after_washed_text), mCardName));

        // Without a card the image view keeps whatever the layout gives it.
        if (mCard != null) {
            String objUrl;
            // A card image that isn't a local file is passed to requestPicApi to build the server
            // request URL; a local file path is loaded as it is.
            if (!AppUtil.isLocalImageFile(mCard.cardImage)) {//服务器提供的卡片
                objUrl = UrlWashServerConst.requestPicApi(mCard.cardImage);
            } else {
                objUrl = mCard.cardImage;
            }
            GlideUtil.displayImageWithHeaders(this, objUrl, mCardImageView);
        }
    }

    private void setOnClickListener() {
        mShareWeiXinButton.setOnClickListener(this);
        mShareWeFriendButton.setOnClickListener(this);
        mShareSinaWeiboButton.setOnClickListener(this);
        mShareQQZoneButton.setOnClickListener(this);
        mShareWeiXinButton.setOnClickListener(this);
        // The title bar's confirm button goes to the same onClick, where its id closes the screen.
        mYouthTitleBar.setOnConfirmClickListener(this);
    }

    private void bindView() {

        mYouthTitleBar = getYouthTitleBar();

        mShareScreenShotLayout = (RelativeLayout) findViewById(R.id.displayWholeLayout);

        mCardImageView = (ImageView) findViewById(R.id.iv_card_image);

        mShareTextView = (TextView) findViewById(R.id.tv_share_text);

        mWashTimeTextView = (TextView) findViewById(R.id.tv_washtime_value);

        // Each of the three value views takes the skin's typeface and role color, so they follow
        // the current youth skin.
        mWashTimeTextView.setTypeface(YouthSkinManager.getInstance().mYoungmanTypeface);

        mWashTimeTextView.setTextColor(YouthSkinManager.getInstance().getRoleColor());

        mWashWaterTextView = (TextView) findViewById(R.id.tv_left_wash_water_value);

        mWashWaterTextView.setTypeface(YouthSkinManager.getInstance().mYoungmanTypeface);

        mWashWaterTextView.setTextColor(YouthSkinManager.getInstance().getRoleColor());

        mWashElectTextView = (TextView) findViewById(R.id.tv_wash_electric_value);

        mWashElectTextView.setTypeface(YouthSkinManager.getInstance().mYoungmanTypeface);

        mWashElectTextView.setTextColor(YouthSkinManager.getInstance().getRoleColor());

        mShareWeiXinButton = (ImageButton) findViewById(R.id.ib_share_weixin);
        mShareWeFriendButton = (ImageButton) findViewById(R.id.ib_share_weiFriendCircle);
        mShareSinaWeiboButton = (ImageButton) findViewById(R.id.ib_share_sina_weibo);
        mShareQQZoneButton = (ImageButton) findViewById(R.id.ib_share_qqZone);
    }

    @Override
    public void onClick(View v) {
        // Every share button shows the loading dialog first; screenShotViewToShare dismisses it
        // from its worker thread once the save step is done.
        switch (v.getId()) {
            case R.id.fl_titlebar_ok:
                finish();
                break;
            case R.id.ib_share_weixin:
                showLoadingDialog(getString(R.string.share_string01));
                screenShotViewToShare(PLATFORM_SHARE_WEICHAT);
                break;
            case R.id.ib_share_weiFriendCircle:
                showLoadingDialog(getString(R.string.share_string01));
                screenShotViewToShare(PLATFORM_SHARE_FRIENCIRCLE);
                break;
            case R.id.ib_share_sina_weibo:
                showLoadingDialog(getString(R.string.share_string01));
                screenShotViewToShare(PLATFORM_SHARE_SINAWEIBO);
                break;
            case R.id.ib_share_qqZone:
                showLoadingDialog(getString(R.string.share_string01));
                screenShotViewToShare(PLATFORM_SHARE_QQANDQZONE);

                break;
        }
    }

    private void jumpToLottery() {
        L.d(TAG, "BEGIN jumpToLottery ");

        // Reached only from onComplete, right before this screen finishes.
        Intent intent = new Intent(ShareActivity2.this, YoungManLotteryActivity.class);
        startActivity(intent);

    }

    private void shareWeichatShare() {
        Platform.ShareParams wechatSP = new Platform.ShareParams();

        //分享本地图片
        wechatSP.setImagePath(mSharePicFilePath);
        // The plain WeChat share sends only the saved image, with no title or text.
        wechatSP.setShareType(Platform.SHARE_IMAGE);
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.setPlatformActionListener(this);
        weixin.share(wechatSP);

    }

    private void shareWeiChatFriendCircle() {

        // The Moments share uses the image type but also carries the title and mShareText.
        Platform.ShareParams weiFriendSP = new Platform.ShareParams();
        weiFriendSP.setTitle(getString(R.string.share_string03));
        weiFriendSP.setText(mShareText);
        weiFriendSP.setImagePath(mSharePicFilePath);
        weiFriendSP.setShareType(Platform.SHARE_IMAGE);
        Platform wechatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoment.setPlatformActionListener(this);
        wechatMoment.share(weiFriendSP);

    }

    private void shareSinaWeiBo() {

        // No share type is set here, unlike the two WeChat shares.
        Platform.ShareParams sinaWeiboSP = new Platform.ShareParams();
        sinaWeiboSP.setTitle(getString(R.string.share_string03));
        sinaWeiboSP.setText(mShareText);
        sinaWeiboSP.setImagePath(mSharePicFilePath);
        Platform sinaweibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        sinaweibo.setPlatformActionListener(this);
        sinaweibo.share(sinaWeiboSP);

    }

    private void shareQQAndQZone() {

        // Besides text and image, the QZone share carries a title link and site name and link.
        Platform.ShareParams qqZoneSP = new Platform.ShareParams();

        qqZoneSP.setTitle(getString(R.string.share_string03));
        qqZoneSP.setTitleUrl("www.appliance.example");
        qqZoneSP.setText(mShareText);
        qqZoneSP.setSite(getString(R.string.share_string03));
        qqZoneSP.setSiteUrl("http://www.appliance.example/cn/downloadCenter/data/201412/t20141216_255375.shtml");
        qqZoneSP.setImagePath(mSharePicFilePath);
        Platform qqZone = ShareSDK.getPlatform(QZone.NAME);
        qqZone.setPlatformActionListener(this);
        qqZone.share(qqZoneSP);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        L.i(TAG, "onComplete分享成功# platform: " + platform.getName() + "action: " + action);
        // Each successful share reads the stored lottery count and writes it back plus one, then
        // opens the lottery screen and closes this one.
        int leftNum = SPUtils.getInstance().getLeftLotteryNumber();
        SPUtils.getInstance().saveLeftLotteryNumber(leftNum + 1);// 分享成功后,增加1次抽奖机会
        jumpToLottery();
        finish();
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        L.i(TAG, "onError分享Error# platform: " + platform.getName() + "action: " + action);
        L.i(TAG, "Throwable: " + throwable.getMessage());
        // Any share error shows the timeout message and closes the screen without adding a lottery
        // chance.
        showToast(getString(R.string.netErr_timeOut));
        finish();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        L.i(TAG, "onCancel取消分享# platform: " + platform.getName() + "action: " + action);
        // Cancelling keeps the screen open so the user can pick another platform.
        showToast("分享取消");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The layout is captured on the UI thread and saved on a new thread, then the platform share
     * runs on the UI thread. The synchronized block covers the capture and creating and starting
     * the thread; the save runs outside it.
     */
    private void screenShotViewToShare(final int platform) {
        synchronized (this) {
            final View v = findViewById(R.id.displayWholeLayout);
            if (v != null) {
                // The drawing cache holds the layout as last rendered; copying it into its own
                // ARGB_8888 bitmap gives the save thread an image apart from the view's cache.
                v.setDrawingCacheEnabled(true);
                v.buildDrawingCache();
                Bitmap cache = v.getDrawingCache();
                mScreenShotShareBitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
            }
            new Thread(new Runnable() {
                public void run() {
                    if (v != null) {
                        // When the capture failed, no file is written and mSharePicFilePath keeps
                        // the value of the last successful save, so the share still runs.
                        if (null == mScreenShotShareBitmap || mScreenShotShareBitmap.isRecycled()) {
                            L.e(TAG, "screenShotShareBitmap# bitmap is null or isRecycled");
                        } else {
                            mSharePicFilePath = saveShareImage(mScreenShotShareBitmap);
                        }
                        // The dialog is dismissed on both paths before the share is started on the
                        // UI thread.
                        dismissDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                switch (platform) {
                                    case PLATFORM_SHARE_SINAWEIBO:
                                        shareSinaWeiBo();
                                        break;
                                    case PLATFORM_SHARE_FRIENCIRCLE:
                                        // Both WeChat targets need the client installed; otherwise
                                        // only a toast is shown and no share runs.
                                        if (!AppUtil.isWeixinAvilible()) {
                                            showToast("您尚未安装微信手机客户端");
                                            return;
                                        }
                                        shareWeiChatFriendCircle();
                                        break;
                                    case PLATFORM_SHARE_QQANDQZONE:
                                        shareQQAndQZone();
                                        break;
                                    case PLATFORM_SHARE_WEICHAT:
                                        if (!AppUtil.isWeixinAvilible()) {
                                            showToast("您尚未安装微信手机客户端");
                                            return;
                                        }
                                        shareWeichatShare();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Writes the bitmap as PNG to one fixed file under external storage, replacing the previous
     * share image, and returns that path, or null for a null or recycled bitmap or a failed write.
     */
    private static String saveShareImage(Bitmap screenShotShareBitmap) {
        //保存Bitmap到本地
        String path = null;
        if (null == screenShotShareBitmap || (screenShotShareBitmap.isRecycled())) {
            return path;
        }
        Log.e(TAG, "开始保存图片");
        String filePath = "/Haier/Images/";
        String fileName = "sharewash.png";
        String sdRoot = Environment.getExternalStorageDirectory().getPath();
        File file = new File(sdRoot + filePath + fileName);
        File desFile = new File(sdRoot + filePath);
        FileOutputStream fos = null;

        // The results of mkdirs and createNewFile aren't checked; a failure shows up when the
        // stream is opened, which is caught and leaves path null.
        if (!desFile.exists()) {
            desFile.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 doesn't change the output.
            screenShotShareBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            Log.i(TAG, "保存成功：file path：" + file.getAbsolutePath());
            path = sdRoot + filePath + fileName;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not the write succeeded, and a close failure is only
            // printed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //路径保存在file.getAbsolutePath()中
        return path;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
