/*
 * Shows a summary of a finished wash (card name, water and electricity taken from the launching
 * Intent) and lets the user share a screenshot of it through ShareSDK. A share button calls
 * takeShot, which saves the drawing cache of the header view as a JPEG on external storage, keeps
 * its path in mFName and posts a message whose arg1 picks the platform. handleMessage then runs
 * the matching share method. The ShareSDK listener callbacks post result codes back to the same
 * handleMessage, where a success adds one lottery chance, opens the lottery screen and closes this
 * one. ShareSDK is started in onCreate and stopped in onDestroy.
 */
package com.galdarix.uhome.wash.ui.youngman.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.UrlConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.ImageCallback;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManLotteryActivity;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.ImageLoadersWithToken;
import com.mob.tools.utils.UIHandler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 
 *分享界面
 */
public class ShareActivity extends Activity implements View.OnClickListener,PlatformActionListener,Handler.Callback{
	private static final String TAG = ShareActivity.class.getSimpleName();
	/**
	 * 分享
	 */
	private static final int MSG_ACTION_CCALLBACK = 2;
	/**
	 * Created lazily in setSexBackground from the user id and access token held in NetConstants.
	 */
	private DeviceManager devicemanager;
	private UpWashDevice mWashDevice;
	/**
	 * Card whose image becomes the background; it is read from the device's card tool only while
	 * still null.
	 */
	private Card mCard;
	
	/*********************************控件*******************************************/
	ImageView imgSexBg;
	ImageView imgShutDown;
	TextView tvState;
	TextView tvWater;
	TextView tvElectric;
	Button btnWeChat;
	Button btnFirendCircle;
	Button btnSina;
	Button btnQQ;
	
	/*********************************数据********************************************/
	String cardName = null;
	int usedTime = 0;
	float usedWater = 0;
	float usedElec = 0;
	/**
	 * Built in onCreate only when an Intent is present; used as the text of the Moments, Weibo and
	 * QZone shares.
	 */
	String shareText = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ShareSDK must be initialised before any ShareSDK.getPlatform call in the share methods.
		ShareSDK.initSDK(this);
		setContentView(R.layout.shareactivity_layout);
		Intent mIntent = getIntent();
		if (mIntent != null) {
			cardName = mIntent.getStringExtra("cardName");
			if (cardName == null) {
				cardName = "彩彩不掉色";
			}
			// A missing extra reads as 0, so the summary then shows 0.0.
			usedWater = mIntent.getFloatExtra("usedWater", 0);
			usedElec = mIntent.getFloatExtra("usedElec", 0);
			// Floats are concatenated with their default string form, e.g. usedWater 12.5 and
			// usedElec 0.3 give "用水12.5升，用电0.3度".
			shareText = "我用海尔新生活洗衣机，"+cardName+"进行洗衣完成，用水"+usedWater+"升，用电"+usedElec+"度。";
		}
		// initViews writes cardName and the usage values into the views, so it must run after the
		// extras are read.
		initViews(savedInstanceState);
		setOnClickListener();
	}

	private void initViews(Bundle savedInstanceState){
		imgSexBg = (ImageView) findViewById(R.id.tv_sexbackground);
		imgShutDown = (ImageView) findViewById(R.id.img_shutdown);
		tvState = (TextView) findViewById(R.id.tv_statement);
		tvWater = (TextView) findViewById(R.id.tv_water_num);
		tvElectric = (TextView) findViewById(R.id.tv_electric_num);
		btnWeChat = (Button) findViewById(R.id.btn_weixin);
		btnFirendCircle = (Button) findViewById(R.id.btn_friendscircle);
		btnSina = (Button) findViewById(R.id.btn_weibo);
		btnQQ = (Button) findViewById(R.id.btn_qq);
		tvState.setText("我用 ‘’"+cardName+" ‘’进行洗衣");
		tvWater.setText(""+usedWater);
		tvElectric.setText(""+usedElec);
		setSexBackground();
		
	}
	private void setOnClickListener(){
		imgShutDown.setOnClickListener(this);
		btnWeChat.setOnClickListener(this);
		btnFirendCircle.setOnClickListener(this);
		btnSina.setOnClickListener(this);
		btnQQ.setOnClickListener(this);
	}
	private void setSexBackground(){
		if (devicemanager == null) {
			 devicemanager = DeviceManager.getInstance(NetConstants.userId,
						NetConstants.accessToken, this);
		}
		DataUtil.getInstance().setCurIndex(0);
		mWashDevice = devicemanager.currentWashDevcice;
		if (mWashDevice != null) {
			try {
				// Any exception from the device or card tool is caught below, which leaves the
				// layout's default background.
				if (mWashDevice.isSupportCardWash()) {
					if (mCard == null && mWashDevice.mCardTool != null) {
						mCard = mWashDevice.mCardTool.getCurrentCard();
					}
					// The URL is built from getCurrentCard() again, not from mCard; only the
					// single-argument callback applies the bitmap, and only when it is not null.
					if (mCard != null && mWashDevice.mCardTool != null) {
						ImageLoadersWithToken.getInstance(this,200,200)
						.loadImage(UrlConstants.requestPicApi(mWashDevice.mCardTool.getCurrentCard().cardImage), new ImageCallback() {
									@Override
									public void loadImage(String imageUrl,
											Bitmap bitmap) {
									}

									@Override
									public void loadImage(Bitmap bitmap) {
										if (bitmap != null) {
											imgSexBg.setImageBitmap(bitmap);
										}
									}
								});
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		// Each share button passes a type string to takeShot, which maps it to a message code for
		// handleMessage.
		switch (view.getId()) {
			case R.id.img_shutdown:
				finish();
				break;
			case R.id.btn_weixin:
				takeShot(view,"weixin");
				break; 
			case R.id.btn_friendscircle:
				takeShot(view,"friendcircle");				
				break;
			case R.id.btn_weibo:
				takeShot(view,"weibo");
				break;
			case R.id.btn_qq:
				takeShot(view,"qzone");
				break;
		}
	}
	
	/**
	 * 跳转到抽奖界面
	 */
	private void jumpToLottery(){
		Intent intent = new Intent(this , YoungManLotteryActivity.class);
		startActivity(intent);
	}
	/**
	 * 微信分享
	 */
	private void weiXinShare(){
		  Platform.ShareParams wechat=new Platform.ShareParams();
		  // Image-only share: mFName must already hold the file written by takeShot.
		  wechat.setImagePath(mFName);
		  wechat.setShareType (Platform.SHARE_IMAGE);
		  wechat.setUrl("http://mob.com");
		  Platform weixin = ShareSDK.getPlatform(this,Wechat.NAME);
		  weixin.setPlatformActionListener(this);
		  weixin.share(wechat);
	}
	
	/**
	 * 朋友圈分享
	 */
	private void firendCircleShare(){
		Platform.ShareParams wechatMoments = new Platform.ShareParams();
		wechatMoments.setTitle("分享标题:海尔洗衣机");
		wechatMoments.setText(shareText);
		wechatMoments.setUrl("http://mob.com");
		wechatMoments.setImagePath(mFName);
		wechatMoments.setShareType (Platform.SHARE_IMAGE);
		// Uses the same params as the WeChat share plus a title and text, sent to the Moments
		// platform.
		Platform weixin = ShareSDK.getPlatform(this,WechatMoments.NAME);
		weixin.setPlatformActionListener(this);
		weixin.share(wechatMoments);	
	}
	
	/**
	 * 新浪微博分享
	 */
	private void sinaWeiBoShare(){
		     // No share type is set here, unlike the WeChat variants.
		     Platform.ShareParams mSina =new Platform.ShareParams();
             mSina.setTitle("海尔洗衣机");
             mSina.setText(shareText);
             mSina.setUrl("http://mob.com");
             mSina.setImagePath(mFName);
             Platform mSinas = ShareSDK.getPlatform(ShareActivity.this, SinaWeibo.NAME);
             mSinas.setPlatformActionListener(this);
             mSinas.share(mSina);
	}
	
	/**
	 * QQ or Qzone分享
	 */
	private void qqAndQZoneShare(){
		        // QZone params also carry titleUrl and siteUrl fields besides the common URL.
		        QZone.ShareParams mQZone =new QZone.ShareParams();
		        mQZone.setTitle("海尔洗衣机");
		        mQZone.setText(shareText);
		    	mQZone.titleUrl = "http://mob.com"; // 标题的超链接
				mQZone.siteUrl = "http://mob.com";
		    	mQZone.setUrl("http://mob.com");
		    	mQZone.setImagePath(mFName);
		    	Platform mQZoneS = ShareSDK.getPlatform(ShareActivity.this,QZone.NAME);
		        mQZoneS.setPlatformActionListener(this);
		        mQZoneS.share(mQZone);
	}
	
	

	/**
	 * 将控件内容保存到sd卡
	 */
	FileOutputStream out = null;
	Bitmap mBitmap = null;
	View view = null;
	protected Bitmap mSharedPic;
	@SuppressLint("SdCardPath")
	private void takeShot(View v,String mType) {
		String mFileName;
		// Names have one-second resolution, so two captures in the same second write to the same
		// file.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA);
		//判断是否存在sd卡
		if (Environment.getExternalStorageState().equals
				(Environment.MEDIA_MOUNTED)) {
			mFileName = "/sdcard/" + sdf.format(new Date()) + ".jpg";
		} else {
			Toast.makeText(this, "SD卡不存在", Toast.LENGTH_SHORT).show();
			return;
		}

		
		//拿到要截图的view
 		view = v.getRootView().findViewById(R.id.head_linear_title);
		// The drawing cache must be enabled and built before getDrawingCache returns a bitmap.
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		
		mBitmap = view.getDrawingCache();
		if (mBitmap != null) {
			System.out.println("bitmap  -- got!");
			try {
				out = new FileOutputStream(mFileName);
				// JPEG quality 10 of 100 keeps the file small.
				mBitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
				System.out.println("file" + mFileName + "outputdone.");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			System.out.println("bitmap  is NULL!");
		}
		mFName = mFileName;
		Message msg = new Message();
		// Codes: weixin 5, friendcircle 4, qzone 6, weibo 7; any other type leaves arg1 at 0,
		// which handleMessage ignores.
		msg.what = MSG_ACTION_CCALLBACK;
		if("weixin".equals(mType)){
			msg.arg1 = 5;
		}else if("friendcircle".equals(mType)){
			msg.arg1 = 4;
		}else if("qzone".equals(mType)){
			msg.arg1 = 6;
		}else if("weibo".equals(mType)){
			msg.arg1 = 7;
		}
		// UIHandler delivers the message to this class's handleMessage, the same path the listener
		// callbacks use.
		UIHandler.sendMessage(msg, this);
	}
	String mFName = null;
	@Override
	public boolean handleMessage(Message msg) {
		// Dispatches on arg1, not what: 1 to 3 are share results from the listener callbacks, 4 to
		// 7 are share requests from takeShot.
		switch(msg.arg1) {
		case 1: {
			Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
			// 增加一次抽奖机会
			int leftNum = SharepreferanceUtil.getInstance(this).getInt("leftlotterynumber"); 
			SharepreferanceUtil.getInstance(this).setInt("leftlotterynumber", leftNum+1);
			// jump to lottery
			jumpToLottery();
			releaseBitmapAndFile();
			finish();
		} break;
		case 2: {
			releaseBitmapAndFile();
			Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
		} break;
		case 3: {
			releaseBitmapAndFile();
			Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
		} break;
		case 4:{
			// Only the two WeChat share types check for the client first; QZone and Weibo shares
			// start without a check.
			if (isWeixinAvilible(ShareActivity.this)) {
				firendCircleShare();
			}else{
				Toast.makeText(this, "您尚未安装微信手机客户端", Toast.LENGTH_SHORT).show();
			}
		}break;
		case 5:{
			if (isWeixinAvilible(ShareActivity.this)) {
				weiXinShare();
			}else{
				Toast.makeText(this, "您尚未安装微信手机客户端", Toast.LENGTH_SHORT).show();
			}
		}break;
		case 6:{
			qqAndQZoneShare();
		}break;
		case 7:{
			sinaWeiBoShare();
		}break;
		}
		// Returns false for every code, including those it handled.
		return false;
	}
	
	/**
	 * Closes the capture stream and clears the field references; the bitmap is not recycled and
	 * the JPEG stays on disk.
	 */
	private void releaseBitmapAndFile(){
		if (out != null) {
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			out = null;
		}
		
		if (mBitmap != null ) {
			mBitmap = null;
		}
		if (view != null) {
			view = null;
		}
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
		// 取消
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = 3;
		msg.arg2 = arg1;
		msg.obj = arg0;
		UIHandler.sendMessage(msg, this);
		L.e(TAG, "<<<=====  onCancel() ---  ====>>>>");
	}

	@Override
	public void onComplete(Platform arg0, int arg1,
			HashMap<String, Object> arg2) {
		// 完成
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		// Code 1 makes handleMessage count the lottery chance, open the lottery screen and finish
		// this activity.
		msg.arg1 = 1;
		msg.arg2 = arg1;
		msg.obj = arg0;
		UIHandler.sendMessage(msg, this);
		L.e(TAG, "<<<=====  onComplete() ---  ====>>>>");
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		// Posts code 2 with the Throwable as obj; handleMessage only releases the capture and
		// shows a failure toast.
		arg2.printStackTrace();
		// 错误
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = 2;
		msg.arg2 = arg1;
		msg.obj = arg2;
		UIHandler.sendMessage(msg, this);
		L.e(TAG, "<<<=====  onError() ---  ====>>>>");
	}
	
	/**
	 * 检测是否安装微信手机客户端
	 * @param context
	 * @return
	 */
    public static boolean isWeixinAvilible(Context context) {
		PackageManager packageManager = context.getPackageManager();
		// Linear scan of every installed package for an exact name match; a null or empty list
		// gives false.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0); // 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName; // 遍历包名，与安装包名字符串比较
				if ("com.tencent.mm".equals(pn)) {
					return true;
				}
			}
		}
		return false;
	}
    /**
	 * 检测是否安装QQ客户端
	 * @param context
	 * @return
	 */
    public static boolean isQQClientAvailable(Context context) {
		PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0); // 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName; // 遍历包名，与安装包名字符串比较
				if ("com.tencent.mobileqq".equals(pn)) {
					return true;
				}
			}
		}
		return false;
	}

    
    
	@Override
    protected void onDestroy() {
    	// Pairs with initSDK in onCreate.
    	ShareSDK.stopSDK(this);
    	super.onDestroy();
    	finish();
    }


}
