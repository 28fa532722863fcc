/*
 * Static helpers shared across the app, grouped by region: network state and error text, time
 * formatting, strings, files and images, screen units, system features and a use-count sort. Most
 * helpers take a Context, while a few use the application-wide context so they can be called
 * without one. sRingtone is the only mutable state, and playRingTone and releaseTone guard it with
 * the class lock.
 */
package com.galdarix.uhome.wash.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 应用通用工具：网络状态、错误信息、文件与图片、排序、常用跳转
 */
public class AppUtil {

	/**
	 * Only the ringtone started most recently is kept; starting a new one stops it.
	 */
	private static Ringtone sRingtone;

	/**
	 * 字符串为空：null、空串（含只有空白）或 "null"
	 */
	public static boolean isNull(String s) {
		// For example, null, "", "  " and " NULL " all count as empty, while "0" does not.
		return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
	}

	// region 网络
	/**
	 * 网络类错误码：超时、被拒绝、连接不可用
	 */
	public static boolean isNetErr(String code) {
		// Only these three transport codes count as network errors; any other code, including
		// null, returns false.
		return NetConstants.ERR_CODE_TIMEOUT.equals(code) || NetConstants.ERR_CODE_REFUSED.equals(code)
				|| NetConstants.ERR_CODE_UNKNOWN.equals(code);
	}

	/**
	 * 错误码对应的提示信息
	 */
	public static String getErrorMsg(String code) {
		if (NetConstants.ERR_CODE_TIMEOUT.equals(code)) {
			return "网络请求超时，请稍后重试";
		} else if (NetConstants.ERR_CODE_REFUSED.equals(code)) {
			return "网络请求被拒绝，请稍后重试";
		} else if (NetConstants.ERR_CODE_UNKNOWN.equals(code)) {
			return "您当前网络连接不可用，请稍后重试";
		} else if ("22803".equals(code)) {
			return "该账号已被注册";
		} else if ("22805".equals(code) || "B00007-22805".equals(code)) {
			return "验证码错误";
		}
		// Any other code, including null, falls back to a generic message with the code appended,
		// for example "(null)".
		return "操作失败，请稍后重试(" + code + ")";
	}

	/**
	 * @return -1 网络异常（并提示），1 wifi，2 移动网络
	 */
	public static int getNetworkFlag(Context context) {
		int flag = getNetworkFlagNoToast(context);
		// The toast is shown only for -1, and only when there is a context to show it with.
		if (flag == -1 && context != null) {
			Toast.makeText(context, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
		}
		return flag;
	}

	/**
	 * @return -1 网络异常，1 wifi，2 移动网络
	 */
	public static int getNetworkFlagNoToast(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		// Only the CONNECTED state counts, so CONNECTING gives -1. Any connected network that is
		// not wifi returns 2.
		if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
			return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
		}
		return -1;
	}

	public static boolean isNetWorkAvailable() {
		return isNetWorkAvailable(HaierWashApplication.context);
	}

	public static boolean isNetWorkAvailable(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		return info != null && info.isConnected();
	}

	/**
	 * wifi 是否打开
	 */
	public static boolean getWifiState(Context context) {
		// The WifiManager comes from the application context. This only tells whether wifi is
		// switched on, not whether it is connected.
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifiManager != null && wifiManager.isWifiEnabled();
	}

	/**
	 * 移动数据是否连接
	 */
	public static boolean getGprsStatus(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		// Only the mobile network type is checked here, not whichever network is currently active.
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return info != null && info.isConnected();
	}

	private static NetworkInfo getActiveNetwork(Context context) {
		// A null context gives null, so callers report no network instead of failing.
		if (context == null) {
			return null;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public static void showTip(Context context) {
		Toast.makeText(context, "获取数据失败，请稍后重试", Toast.LENGTH_SHORT).show();
	}
	// endregion

	// region 时间
	public static String getCurrentTime() {
		// Milliseconds since the epoch, as a decimal string.
		return String.valueOf(System.currentTimeMillis());
	}

	/**
	 * yyyyMM
	 */
	public static String getCurrentYearMonth() {
		// The locale is fixed, so the digits do not depend on the device language; the device time
		// zone is still used.
		return new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date());
	}

	/**
	 * 毫秒时间戳显示为 yyyy-MM-dd，其他内容原样显示
	 */
	public static String getTimes(String time) {
		// A digit-only string is read as epoch milliseconds and formatted in the device time zone.
		// "2017-01-01" is returned as it is because of its dashes, and null or blank input comes
		// back unchanged. A digit string too long for a long makes parseLong throw.
		if (!isNull(time) && TextUtils.isDigitsOnly(time.trim())) {
			return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time.trim())));
		}
		return time;
	}

	/**
	 * 去掉时间戳的毫秒部分："2017-01-01 10:00:00.123" -> "2017-01-01 10:00:00"
	 */
	public static String spLit(String timestamp) {
		if (timestamp == null) {
			return null;
		}
		// The cut is at the first dot, so text without a dot is returned unchanged.
		int index = timestamp.indexOf('.');
		return index >= 0 ? timestamp.substring(0, index) : timestamp;
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// The interrupt flag is restored so callers can still see the interruption; the sleep
			// simply ends early.
			Thread.currentThread().interrupt();
		}
	}
	// endregion

	// region 字符串
	public static String replaceBlank(String str) {
		// \s already covers tab, CR and LF, so every whitespace character is removed. Null becomes
		// an empty string.
		return str == null ? "" : str.replaceAll("\\s*|\t|\r|\n", "");
	}

	public static boolean isMatchedEmail(String email) {
		return RegUtils.isMatchedEmail(email);
	}

	public static boolean isPhoneNum(String phone) {
		return RegUtils.isPhoneNum(phone);
	}
	// endregion

	// region 文件与图片
	public static String getFileName(String url) {
		if (url == null) {
			return null;
		}
		// Returns everything after the last slash. A string without a slash comes back whole,
		// because lastIndexOf gives -1, and a trailing slash gives "".
		return url.substring(url.lastIndexOf('/') + 1);
	}

	public static boolean delete(File file) {
		if (file == null || !file.exists()) {
			return false;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					// Children are removed first because a directory can only be deleted when
					// empty. Their results are ignored, and only the top-level delete decides the
					// return value.
					delete(child);
				}
			}
		}
		return file.delete();
	}

	public static boolean saveBitmap(String dir, String fileName, Bitmap bitmap) {
		if (bitmap == null) {
			return false;
		}
		File folder = new File(dir);
		if (!folder.exists() && !folder.mkdirs()) {
			return false;
		}
		try {
			FileOutputStream out = new FileOutputStream(new File(folder, fileName));
			// PNG is lossless, so the quality value has no effect. The file gets the given name
			// whatever its extension.
			boolean result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean isGif(String path) {
		// Lowercasing with Locale.US keeps the suffix check independent of the device locale, and
		// the match is case-insensitive.
		return path != null && path.toLowerCase(Locale.US).endsWith(".gif");
	}

	public static boolean isImage(String path) {
		if (path == null) {
			return false;
		}
		String p = path.toLowerCase(Locale.US);
		return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png") || p.endsWith(".bmp")
				|| p.endsWith(".gif") || p.endsWith(".webp");
	}

	/**
	 * 本地图片路径（用户自建卡片的照片），否则为服务器上的图片名
	 */
	public static boolean isLocalImageFile(String path) {
		// && binds tighter than ||: a "file:" prefix is enough on its own, while a path starting
		// with "/" must also exist on disk.
		return !isNull(path) && (path.startsWith("file:") || path.startsWith("/") && new File(path).exists());
	}

	public static String getRealFilePath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		String scheme = uri.getScheme();
		// A Uri without a scheme is treated as a plain file path.
		if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
			return uri.getPath();
		}
		String data = null;
		if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			// Only content Uris are queried for the DATA column. Other schemes return null, and so
			// does a provider that has no rows or lacks that column.
			Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (index > -1) {
						data = cursor.getString(index);
					}
				}
				cursor.close();
			}
		}
		return data;
	}
	// endregion

	// region 屏幕
	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at
		// density 1.5 is 4.5, which becomes 5.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		// The width comes from the current display metrics, so it follows the orientation.
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	// endregion

	// region 系统功能
	public static void copyText(String text) {
		// If the clipboard service is unavailable, the copy is skipped silently.
		ClipboardManager cm = (ClipboardManager) HaierWashApplication.context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (cm != null) {
			cm.setPrimaryClip(ClipData.newPlainText("text", text));
		}
	}

	public static boolean isWeixinAvilible() {
		return isAppInstalled("com.tencent.mm");
	}

	public static boolean isWeiboInstalled() {
		return isAppInstalled("com.sina.weibo");
	}

	private static boolean isAppInstalled(String packageName) {
		try {
			// getPackageInfo throws when the package is absent, and any exception at all is read
			// as not installed.
			HaierWashApplication.context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static synchronized void playRingTone(Context context, Uri uri) {
		// The previous tone is stopped first so that tones never overlap. A null uri falls back to
		// the default notification sound.
		releaseTone();
		if (uri == null) {
			uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		}
		sRingtone = RingtoneManager.getRingtone(context, uri);
		// getRingtone can return null for a uri it cannot play, and in that case nothing plays.
		if (sRingtone != null) {
			sRingtone.play();
		}
	}

	public static synchronized void releaseTone() {
		if (sRingtone != null) {
			sRingtone.stop();
			sRingtone = null;
		}
	}

	/**
	 * 应用签名（证书 MD5，十六进制小写），用户中心用来识别本应用
	 */
	public static String getUhomeSign(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			// An empty string is returned both when there are no signatures and on any exception,
			// so callers cannot tell a failure from a missing signature.
			if (info.signatures == null || info.signatures.length == 0) {
				return "";
			}
			Signature signature = info.signatures[0];
			byte[] digest = MessageDigest.getInstance("MD5").digest(signature.toByteArray());
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff turns the signed byte into 0 to 255, and %02x pads it to two digits, so
				// a 16-byte MD5 digest becomes 32 hex characters.
				sb.append(String.format(Locale.US, "%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 进入扫码绑定设备流程
	 */
	public static void startBindDeviceProgress(Activity activity) {
		Intent intent = new Intent(activity, BindScanActivity.class);
		intent.putExtra(BindScanActivity.MODULE_TYPE, BindScanActivity.MODULE_BIND_DEVICE);
		activity.startActivity(intent);
	}

	/**
	 * 一键高端洗：扫描衣物二维码获取专属洗衣程序
	 */
	public static void startHighEndWash(Context context) {
		Intent intent = new Intent(context, BindScanActivity.class);
		intent.putExtra(BindScanActivity.MODULE_TYPE, BindScanActivity.MODULE_HIGH_END_WASHING);
		if (!(context instanceof Activity)) {
			// Starting an activity from a context that is not an Activity needs NEW_TASK, so the
			// flag is added only in that case.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
	// endregion

	// region 排序：按使用次数从多到少，次数相同保持原顺序
	public static void sortPrograms(List<?> programs) {
		sortByUseCount(programs);
	}

	public static void sortClothes(List<?> clothes) {
		sortByUseCount(clothes);
	}

	public static void sortStains(List<?> stains) {
		sortByUseCount(stains);
	}

	private static void sortByUseCount(List<?> list) {
		if (list == null || list.size() < 2) {
			return;
		}
		Collections.sort(list, new Comparator<Object>() {
			@Override
			public int compare(Object lhs, Object rhs) {
				// rhs minus lhs sorts by count from high to low. Collections.sort is stable, so
				// counts [2, 5, 2] become [5, 2, 2] with the two 2s in their original order.
				return useCountOf(rhs) - useCountOf(lhs);
			}
		});
	}

	/**
	 * Both package variants of each item type are recognised. Any other object counts as 0 and so
	 * sinks to the end.
	 */
	private static int useCountOf(Object o) {
		if (o instanceof com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram) {
			return ((com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram) o).getCount();
		} else if (o instanceof com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram) {
			return ((com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram) o).getCount();
		} else if (o instanceof com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpClothes) {
			return ((com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpClothes) o).getUseCount();
		} else if (o instanceof com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpClothes) {
			return ((com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpClothes) o).getUseCount();
		} else if (o instanceof com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpStain) {
			return ((com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpStain) o).getUseCount();
		} else if (o instanceof com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpStain) {
			return ((com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpStain) o).getUseCount();
		}
		return 0;
	}
	// endregion

	/**
	 * Whether a process of this package has foreground importance: since Android 5 this, not the
	 * task list (which holds only the app's own tasks), tells whether the app is in front.
	 */
	public static boolean hasProcessInFront(ActivityManager am, String packageName) {
		// The list can be null. The process name must equal the package name exactly, so only a
		// process named just like the package counts.
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
						&& packageName.equals(process.processName)) {
					return true;
				}
			}
		}
		return false;
	}
}
