/*
 * Shows a dialog with four share targets, turns a snapshot of a caller-supplied view into a PNG
 * file, and hands that file to ShareSDK for the chosen platform. A tap on a target closes the
 * dialog and shows the activity's loading dialog. The view is then captured on the UI thread, and
 * a background thread writes the PNG and closes the loading dialog. The actual share call is
 * posted back to the UI thread. The capture and save steps leave their results in
 * mScreenShotShareBitmap and mSharePicFilePath, which the per-platform share methods then read.
 * Share results go to the caller's listener.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 分享对话框
 *
 * 提供显示,根据View截屏，调用分享SDK进行分享(微信好友,微信朋友圈,新浪微博,QQ/QQ空间),
 */
public class ShareDialog implements View.OnClickListener{

    /**
     * The activity supplies the loading dialog, toasts, strings, runOnUiThread and the context
     * passed to ShareSDK.
     */
    private BaseActivity context;
    private View mMenuView; //分享popwindow对话框布局

    //微信好友，朋友圈、新浪微博、QQ/QQ空间Btn
    private LinearLayout weixinFriends;
    private LinearLayout weixinFriendsCircle;
    private LinearLayout sina;
    private LinearLayout qqZone;

    private Dialog dialog;  //分享对话框
    private PlatformActionListener platformActionListener;  //三方SDK分享结果回调监听
    /**
     * These codes carry the tapped target from onClick to the background thread's switch, so they
     * only need to be distinct.
     */
    private static final int PLATFORM_SHARE_WEICHAT = 1;
    private static final int PLATFORM_SHARE_QQANDQZONE = 2;
    private static final int PLATFORM_SHARE_SINAWEIBO = 3;
    private static final int PLATFORM_SHARE_FRIENCIRCLE = 4;
    /**
     * Written on the background thread after a successful save and read by every share method on
     * the UI thread. It stays null until the first save succeeds.
     */
    private String mSharePicFilePath;
    private Bitmap mScreenShotShareBitmap;  //对指定View的截屏
    /**
     * Used as body text for Moments, Weibo and QZone; the WeChat friends share sends only the
     * image.
     */
    private String mShareText = "云洗衣机";
    /**
     * The view whose drawing cache is captured; when null, a tap shows the loading dialog but no
     * thread work or share follows.
     */
    private View shareView;
    
    /**
     * @param context               上下文
     * @param view                  要截屏分享的View
     * @param platformActionListener 三方SDK分享结果回调监听
     */
    public ShareDialog(BaseActivity context,View view, PlatformActionListener platformActionListener) {
        this.context = context;
        this.platformActionListener = platformActionListener;
        this.shareView = view;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_window_share_platform_select, null);
        // ShareSDK is initialised here, before any getPlatform call the share methods make.
        ShareSDK.initSDK(context);
        // initView must run before initListener, because the listener is attached to the views it
        // looks up.
        initView();
        initListener(this);
        builder();
    }
    
    private void builder() {
        // The dialog gets its own style, and tapping outside does not close it.
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(mMenuView);
        dialog.setCanceledOnTouchOutside(false);
    }
    
    /**初始化分享控件*/
    private void initView() {
        weixinFriends = (LinearLayout) mMenuView.findViewById(R.id.share_weixin_friends);
        weixinFriendsCircle = (LinearLayout) mMenuView.findViewById(R.id.share_weixin_friendcircle);
        sina = (LinearLayout) mMenuView.findViewById(R.id.share_sina_weibo);
        qqZone = (LinearLayout) mMenuView.findViewById(R.id.share_qq_zone);
    }

    private void initListener(View.OnClickListener listener){
        weixinFriends.setOnClickListener(listener);
        weixinFriendsCircle.setOnClickListener(listener);
        sina.setOnClickListener(listener);
        qqZone.setOnClickListener(listener);
    }

    public boolean isShowing(){
        // Reports false when no dialog exists; the constructor always builds one, so it normally
        // mirrors dialog.isShowing().
        return dialog != null ? dialog.isShowing() : false;
    }

    public void dismiss(){
        // The guards make repeated dismiss or show calls no-ops instead of acting on a dialog
        // already in that state.
        if(dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void show(){
        if(dialog != null && !dialog.isShowing()) dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The share dialog is closed first so only the loading dialog remains while the image is
        // prepared.
        dismiss();
        // Each target shows the same loading text and passes its platform code; an unknown view id
        // does nothing.
        switch (v.getId()) {
            case R.id.share_weixin_friends: // 微信好友
                context.showLoadingDialog(context.getString(R.string.share_string01));
                screenShotViewToShare(PLATFORM_SHARE_WEICHAT);
                break;
            case R.id.share_weixin_friendcircle: // 微信朋友圈
                context.showLoadingDialog(context.getString(R.string.share_string01));
                screenShotViewToShare(PLATFORM_SHARE_FRIENCIRCLE);
                break;

            case R.id.share_sina_weibo: // 新浪微博
                context.showLoadingDialog(context.getString(R.string.share_string01));
                screenShotViewToShare(PLATFORM_SHARE_SINAWEIBO);
                break;

            case R.id.share_qq_zone: // QQ好友空间
                context.showLoadingDialog(context.getString(R.string.share_string01));
                screenShotViewToShare(PLATFORM_SHARE_QQANDQZONE);
                break;
            default:
                break;
        }
    }
    // 微信好友分享
    private void shareWeichatShare() {

        // WeChat friends gets only the image path and the image share type, using whatever path
        // the last successful save left.
        Platform.ShareParams wechatSP = new Platform.ShareParams();
        wechatSP.setImagePath(mSharePicFilePath);
        wechatSP.setShareType(Platform.SHARE_IMAGE);
        Platform weixin = ShareSDK.getPlatform(context, Wechat.NAME);
        weixin.setPlatformActionListener(platformActionListener);
        weixin.share(wechatSP);
    }

    // 微信朋友圈分享
    private void shareWeiChatFriendCircle() {

        // Moments sends the same image plus a title and the fixed share text.
        Platform.ShareParams weiFriendSP = new Platform.ShareParams();
        weiFriendSP.setTitle(context.getString(R.string.share_string03));
        weiFriendSP.setText(mShareText);
        weiFriendSP.setImagePath(mSharePicFilePath);
        weiFriendSP.setShareType(Platform.SHARE_IMAGE);
        Platform wechatMoment = ShareSDK.getPlatform(context,
                WechatMoments.NAME);
        wechatMoment.setPlatformActionListener(platformActionListener);
        wechatMoment.share(weiFriendSP);
    }

    // 新浪分享
    private void shareSinaWeiBo() {
        // Weibo gets title, text and image but no explicit share type.
        Platform.ShareParams sinaWeiboSP = new Platform.ShareParams();
        sinaWeiboSP.setTitle(context.getString(R.string.share_string03));
        sinaWeiboSP.setText(mShareText);
        sinaWeiboSP.setImagePath(mSharePicFilePath);
        Platform sinaweibo = ShareSDK.getPlatform(context, SinaWeibo.NAME);
        sinaweibo.setPlatformActionListener(platformActionListener);
        sinaweibo.share(sinaWeiboSP);
    }

    // QQ空间分享
    private void shareQQAndQZone() {
        // QZone also takes a title link, site name and site URL; these links are fixed strings.
        QZone.ShareParams qqZoneSP = new QZone.ShareParams();
        qqZoneSP.setTitle(context.getString(R.string.share_string03));
        qqZoneSP.setTitleUrl("www.share.example");// 标题的超链接
        qqZoneSP.setText(mShareText);
        qqZoneSP.setSite(context.getString(R.string.share_string03));
        qqZoneSP.setSiteUrl("http://www.share.example/download/app.shtml");
        qqZoneSP.setImagePath(mSharePicFilePath);

        Platform qqZone = ShareSDK.getPlatform(context, QZone.NAME);
        qqZone.setPlatformActionListener(platformActionListener);
        qqZone.share(qqZoneSP);
    }

    // 通过截屏分享到各个平台
    private void screenShotViewToShare(final int platform) {
        // The lock covers only the capture and the thread start; the thread body runs later,
        // outside it.
        synchronized(this) {
            if(shareView != null){
                // The view is captured on the UI thread; only the save runs on the new thread.
                // The cache must be enabled and built before getDrawingCache returns a bitmap. It
                // stays enabled afterwards, so later shares reuse the same cache.
                shareView.setDrawingCacheEnabled(true);
                shareView.buildDrawingCache();
                Bitmap cache = shareView.getDrawingCache();
                // A copy is kept so the saved image does not depend on the drawing cache, which
                // later rebuilds can change. A null cache leaves the field null, and the save step
                // is then skipped.
                mScreenShotShareBitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
            }
            // File writing runs off the UI thread; the share itself is posted back afterwards.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if(shareView != null){
                        if(mScreenShotShareBitmap == null
                                || mScreenShotShareBitmap.isRecycled()){
                            L.e("screenShotShareBitmap# bitmap is null or isRecycled");
                        } else {
                            // saveShareImage returns null on failure, so a failed write clears the
                            // path that the share methods will use.
                            mSharePicFilePath = saveShareImage(mScreenShotShareBitmap);
                        }

                        //关闭加载进度条对话框/在分享前关闭因为分享需要提示结果，不然看不到
                        context.dismissDialog();
                        // The ShareSDK calls and the toasts run on the UI thread.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // There is no default case, so an unknown code ends with the
                                // loading dialog closed and nothing shared.
                                switch (platform) {
                                    case PLATFORM_SHARE_WEICHAT: // 微信好友
                                        // Only the two WeChat targets check that the client is
                                        // installed; QQ Zone and Weibo are shared without a check.
                                        if(isWeixinAvilible(context))
                                            shareWeichatShare();
                                        else
                                            context.showToast("您尚未安装微信手机客户端");
                                        break;

                                    case PLATFORM_SHARE_QQANDQZONE: // QQ好友
                                        shareQQAndQZone();
                                        break;

                                    case PLATFORM_SHARE_SINAWEIBO:// 新浪微博
                                        shareSinaWeiBo();
                                        break;

                                    case PLATFORM_SHARE_FRIENCIRCLE: // 微信朋友圈
                                        if(isWeixinAvilible(context))
                                            shareWeiChatFriendCircle();
                                        else
                                            context.showToast("您尚未安装微信手机客户端");
                                        break;
                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /** 保存文件为图片，失败时返回null  */
    private static String saveShareImage(Bitmap bitmap) {
        // A null or recycled bitmap returns null at once without touching storage.
        String sharePicFilePath = null;
        if(bitmap == null || bitmap.isRecycled()) {
            return sharePicFilePath;
        }
        L.e("开始保存图片");
        // Directory and file name are fixed, so each share overwrites the same file under the
        // external storage root.
        String pathDic = "/ShareApp/Images/";
        final String fileName = "sharewash.png";
        String rootPath = "";
        FileOutputStream fos = null;
        rootPath = android.os.Environment.getExternalStorageDirectory()
            .getPath();
        File bitFile = new File(rootPath, pathDic + fileName);
        File filePath = new File(rootPath, pathDic);
        // The mkdirs result is not checked; if the folder cannot be made, opening the stream below
        // fails and null is returned.
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        // A failure to create the file is only printed; the FileOutputStream below will try to
        // create it again.
        if (!bitFile.exists()) {
            try {
                bitFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            fos = new FileOutputStream(bitFile);
            // PNG is lossless, so Android ignores the quality value 90 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            L.i("保存成功：file path：" + bitFile.getAbsolutePath());
            // The path is set only when compress and flush throw nothing, so any exception leaves
            // it null.
            sharePicFilePath = rootPath + pathDic + fileName;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path; a close failure is printed and does not change
            // the returned path.
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return sharePicFilePath;
    }
    
    /**检查是否已安装微信客户端*/
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 asks for basic package info only, which is enough to read package names.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            // A linear scan that logs each package name and returns true on the first exact match.
            // An empty or null list gives false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                UpCloudL.e("packagename:" + pn);
                if ("com.tencent.mm".equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }
}
