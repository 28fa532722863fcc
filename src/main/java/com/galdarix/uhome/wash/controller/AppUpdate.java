/*
 * Compares this app's installed version code with the one in the server's AppInfo list and returns
 * the download path when the server version is higher. It also reads installed version data,
 * launches the APK installer and shows failure toasts. The constructor stores the context and the
 * list in static fields that every method except checkApkExist reads, so an instance must be built
 * before any static helper is called. checkVersion feeds server codes and getCurrentVersion's
 * installed code into the private comparison, and getPath turns each package that needs an update
 * into a path.
 */
package com.galdarix.uhome.wash.controller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.entity.AppInfo;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 1.版本号比较， 将最新的版本号与本地的版本号进行比较
 * 2.判断APK本地是否存在
 */
public class AppUpdate {

	public static ArrayList<AppInfo> appInfoList;
	public static final String TAG = "   [UpdateApp]";
	public static final String TAG_AUTO = "   [UpdateApp_auto]";
	private static final String CLASSNAME = "AppUpdate";
	/**
	 * Shared by all instances and by the static helpers; each new AppUpdate replaces it and
	 * appInfoList.
	 */
	public static Context mContext;
	
	public AppUpdate(Context context, ArrayList<AppInfo> listData) {
		mContext = context;
		appInfoList = listData;
	}

	/**
	 * Returns true only if the package manager knows the name; a null or empty name returns false
	 * without a lookup.
	 */
	public static boolean checkApkExist(Context context, String packageName) {
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public HashMap<String, String> checkVersion() { // 返回需要更新的app和下载地址
		String func = "checkVersion  ";
		HashMap<String, Integer> newMap = new HashMap<String, Integer>();
		if(appInfoList != null) {
			newMap = new HashMap<String, Integer>();
			for (int i = 0; i < appInfoList.size(); i++) {
				// Only the washer appId is mapped to a package; if the list holds it more than
				// once, the last entry's version wins.
				if ("MB-ROLLWASHER1-0000".equals(appInfoList.get(i).appId))
					newMap.put("com.galdarix.uhome.wash", appInfoList.get(i).versionCode);
			}
		}
		HashMap<String, Integer> currentVersionMap = getCurrentVersion();
		HashMap<String, String> resultMap = new HashMap<String, String>();
		Set<String> idSet = newMap.keySet();
		for (String packageName : idSet) {
			int newVersion = newMap.get(packageName);
			// currentVersionMap holds at most one key, this app's own package as given by
			// mContext.getPackageName().
			int currentVersion = currentVersionMap.get(packageName);
			log.i(CLASSNAME, func + " package name = " + packageName + "  server version = " + newVersion
					+ " local version = " + currentVersion + TAG);
			// A local version of -1 means getVersionCode found no installed package, so no update
			// is offered. For example, server 12 against local 10 adds the package with its path,
			// while 10 against 10 adds nothing.
			if (currentVersion > 0 && checkVersion(newVersion, currentVersion)) {// need updateApp
				resultMap.put(packageName, getPath(packageName));
			}
		}
		// The iterator only decides which log line is written; the result map is returned
		// unchanged.
		Iterator<Entry<String, String>> iterator = resultMap.entrySet().iterator();
		if (iterator.hasNext()) {
			log.i(CLASSNAME, func + "===wash===test==检查版本成功 有新版本" + TAG);
		} else {
			log.i(CLASSNAME, func + "===wash===test==检查版本成功 无新版本" + TAG);
		}
		return resultMap;
	}

	// 比较版本号
	private boolean checkVersion(int newVersion, int currentVersion) {
		if (newVersion > currentVersion) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Maps the package back to its appId and returns the path of the first list entry with that
	 * appId. It returns an empty path when no entry matches, or when the list is null, because the
	 * exception is caught.
	 */
	private String getPath(String packName) {
		String path = "";
		String types = "";
		try {
			if (packName.equals("com.galdarix.uhome.wash")) {
				types = "MB-ROLLWASHER1-0000";
			}
			for (int i = 0; i < appInfoList.size(); i++) {
				AppInfo tmpInfo = appInfoList.get(i);
				if (types.equals(tmpInfo.appId)) {
					path = tmpInfo.path;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return path;
	}

	private HashMap<String, Integer> getCurrentVersion() {
		HashMap<String, Integer> currentVersionMap = new HashMap<String, Integer>();
		String packageName = mContext.getPackageName();
		if (checkApkExist(mContext, packageName)) { // 判断是否安装了安装了APP
			Integer version = getVersionCode(packageName);
			currentVersionMap.put(packageName, version);
		}
		return currentVersionMap;
	}

	// 获取版本名称
	public static String getVersionName(String packageName) {
		String versionName = null;
		try {
			if (checkApkExist(mContext, packageName)) {
				versionName = mContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
				// Drops the first character of the installed version name, so a name of "V2.1" is
				// returned as "2.1"; null is returned when the package is absent.
				versionName = versionName.substring(1);
			}

		} catch (PackageManager.NameNotFoundException e) {
			log.i("NameNotFoundException", mContext.getResources().getString(R.string.not_get_app_info));
		}
		return versionName;
	}

	// 获取版本号
	public static int getVersionCode(String packageName) {
		// -1 marks a package that is not installed or could not be read.
		int versionCode = -1;
		try {
			if (checkApkExist(mContext, packageName)) {
				versionCode = mContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
			log.i("NameNotFoundException", mContext.getResources().getString(R.string.not_get_app_info));
		}
		return versionCode;
	}

	

	public HashMap<String, String> getSinalApp(AppInfo info) {
		HashMap<String, String> singleInfo = new HashMap<String, String>();
		if(info != null) {
			// Only the washer appId gets a package name as the map key; for null info the map is
			// returned empty.
			String appNmae = "";
			log.i("infoxxx", "info.appId=" + info.appId);
			if ("MB-ROLLWASHER1-0000".equals(info.appId)) {
				appNmae = "com.galdarix.uhome.wash";
			}
			try {
				log.i("infoxxx", "name=" + appNmae);
				String packagePath = getPath(appNmae);
				log.i("infoxxx", "path=" + packagePath);
				singleInfo.put(appNmae, packagePath);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		return singleInfo;
	}

	
	public static void installApk(String apkPath) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Needed because mContext may not be an Activity, and starting an activity from any
			// other context requires a new task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			File file = new File(apkPath);
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			mContext.startActivity(intent);
		} catch (Exception e) {
			// Any failure to build or start the installer intent is only logged.
			log.d("install apk error" + e.toString());
		}
	}
	
	public static void installFail() {
		ToastUtil.showToast(mContext, R.string.update_fail);
	}

	public static void installFail(String header) {	
		if(header != null) {
			// The header is prefixed directly to the localized failure message, with no separator.
			ToastUtil.showToast(mContext, header + mContext.getString(R.string.update_fail));
		} else {
			ToastUtil.showToast(mContext, R.string.update_fail);
		}
	}

	public static String getPackageName(String deviceId, boolean isPhone) {
		String packageName = null;
		// Only these two device ids resolve to the washer package; any other id, including null,
		// gives null.
		if ("00000005".equals(deviceId) || "00000004".equals(deviceId)) {
			packageName = "com.galdarix.uhome.wash";
		}
		return packageName;
	}
	
}
