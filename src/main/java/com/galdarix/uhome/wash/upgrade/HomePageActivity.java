/*
 * Checks for app updates and offers them in a dialog. mHandler receives the server reply. On
 * REQUEST_SUCESS with an OK error code, it parses the XML into AppInfo entries and asks
 * AppUpdate.checkVersion for a map of items to update. It then builds a three-button dialog
 * listing the matching descriptions. The other message codes only show a toast. onCreate must run
 * before any message arrives, because the handler uses the context, preferences and dialog helper
 * it sets up.
 */
package com.galdarix.uhome.wash.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.controller.AppUpdate;
import com.galdarix.uhome.wash.entity.AppInfo;
import com.galdarix.uhome.wash.parsexml.PullParser;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.XmlUtil;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HomePageActivity extends Activity {
	/**
	 * Extra key under which startDownLoadService hands the update list to DownLoadService.
	 */
	private static final String STRINGEXTRA = "update";
	/**
	 * Set after each successful check: true only when checkVersion returned a non-null, non-empty
	 * map.
	 */
	public static boolean HASNEWVERSION = false;
	private HashMap<String, String> mUpdate;
	private SharedPreferences mPreferences;
	/**
	 * A new update dialog is built only while this is true; being public static, it can be changed
	 * from outside this class.
	 */
	public static boolean ISNOTDOWNLOADING = true;
	private Dialog updateDialog;

	private AppInfo singleInfo;
	private ArrayList<AppInfo> singleList;
	private ArrayList<AppInfo> mAppInfoList;
	private Context context;
	private DialogHelper helper;
	private SharedPreferences.Editor editor;

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case Config.REQUEST_SUCESS:
				// The reply body arrives in the message Bundle under "data", and its server error
				// code must equal Config.ERROR_OK before anything is parsed.
				String dataResult = msg.getData().getString("data");
				String error = XmlUtil.parserErrorFromServer(dataResult);
				if(Config.ERROR_OK.equals(error)){
					mAppInfoList = getAppInfo(dataResult);
					log.i("infoxxx","mAppInfoList.size:"+mAppInfoList.size());
					AppUpdate mAppUpdate = new AppUpdate(context,mAppInfoList);
					mUpdate = mAppUpdate.checkVersion();
					if( mUpdate != null && mUpdate.size() > 0){
						HASNEWVERSION=true;
					}else{
						HASNEWVERSION=false;
					}
					boolean whetherlUpdate = HASNEWVERSION;
					if (whetherlUpdate) {// 如果检查到服务器有版本更新的话
						if (ISNOTDOWNLOADING) { // 非正在下载之中
							
							StringBuilder mStringBuilder = new StringBuilder();

							// Each update-map value is compared with the path of every AppInfo,
							// and each match adds that entry's description plus a newline; two
							// matching entries give a two-line message.
							Iterator<Map.Entry<String, String>> iterator = mUpdate.entrySet().iterator();
							while (iterator.hasNext()) {
								Map.Entry<String, String> entry = iterator.next();
								String val = entry.getValue();
								for (int i = 0; i < mAppInfoList.size(); i++) {
									if (val.equals(mAppInfoList.get(i).path)) {
										mStringBuilder.append(mAppInfoList.get(i).description + "\n");
									}
								}
							}
							
							// 有新版本更新
							helper = new DialogHelper(context);
							updateDialog = helper.showDialogForAlarm(R.string.have_new_version,
									mStringBuilder.toString(),
									R.string.update_later, R.string.update_now, R.string.update_ignor,
									// 下次提醒
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											if (updateDialog.isShowing()) {
												updateDialog.dismiss();
											}
										}
									},
									// 立即更新
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// The map is checked again because the listener runs
											// later, when mUpdate may have been replaced by a
											// newer check.
											if (mUpdate != null) {
												if (updateDialog.isShowing()) {
													updateDialog.dismiss();
												}
												startDownLoadService(mUpdate);
											}
										}
									},
									// 忽略此版本
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											editor = mPreferences.edit();
											editor.putBoolean("isignore", false);
											editor.commit();
											if (updateDialog.isShowing()) {
												updateDialog.dismiss();
											}
										}
									});
						}
					}

					// 检查是否要升级，如果要升级则弹出升级窗口
					if (whetherlUpdate && updateDialog != null) {
						updateDialog.show();
						updateDialog.setCanceledOnTouchOutside(false);
					}
				}
				break;
			case Config.SERVER_ERROR:
				ToastUtil.showToast(context, R.string.server_error);
				break;
			case Config.NETWORK_ERROR:
				ToastUtil.showToast(context, R.string.net_error);
				break;
			case Config.CONNETION_TIMEOUT:
				ToastUtil.showToast(context, R.string.connected_timeout);
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned first because the handler, the preferences lookup and DialogHelper all use this
		// context.
		context = this;
		helper = new DialogHelper(context);
		mPreferences = context.getSharedPreferences("HomePageActivity", Context.MODE_PRIVATE);
		helper = new DialogHelper(this);
	}

	/**
	 * Parses with PullParser; any exception is printed and the method returns null instead of a
	 * list.
	 */
	public ArrayList<AppInfo> getAppInfo(String xmlString) {
		PullParser mPullParser = new PullParser();
		ArrayList<AppInfo> appInfoList = null;
		try {
			appInfoList = mPullParser.parseAppInfo(xmlString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appInfoList;
	}

	// 更新服务
	private void startDownLoadService(HashMap<String, String> map) {
		Intent serviceIntent = new Intent(this, DownLoadService.class);
		// The map becomes the only element of a list, and that list is passed as the "update"
		// extra.
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		list.add(map);
		serviceIntent.putExtra(STRINGEXTRA, list);
		startService(serviceIntent);
	}
}
