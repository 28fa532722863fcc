/*
 * Opens the system app-details settings screen for this package so the user can grant permissions
 * there. One lazily created instance keeps the application-wide context taken on the first
 * getInstance call.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.galdarix.uhome.wash.application.HaierWashApplication;

/**
 * 打开本应用的权限设置页（应用详情页）
 */
public class PermissionPageUtils {

	private static PermissionPageUtils instance;

	private final Context mContext;

	private PermissionPageUtils(Context context) {
		mContext = context;
	}

	public static synchronized PermissionPageUtils getInstance() {
		if (instance == null) {
			instance = new PermissionPageUtils(HaierWashApplication.context);
		}
		return instance;
	}

	public void gotoPermissionPage() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The package scheme Uri built from this package name tells the settings screen which app
		// to show.
		intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
		// FLAG_ACTIVITY_NEW_TASK is needed because the stored context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}
}
