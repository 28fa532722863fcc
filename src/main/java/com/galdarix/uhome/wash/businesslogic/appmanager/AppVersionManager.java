/*
 * Handles the app's version lifecycle: it asks the cloud for the latest published version,
 * downloads a new APK to external storage, reads the installed version from the package manager,
 * and compares version numbers. One lazily created instance keeps the Context it was first given.
 * The cloud check is asynchronous and maps the network library's result into a UI result. The
 * download is synchronous and blocks the calling thread until it finishes or fails.
 */
package com.galdarix.uhome.wash.businesslogic.appmanager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryLastestAppVersionBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryLastestAppVersionBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UICheckVersionResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppVersionManager {
    public static final String TAG = "AppVersionManager";

    /**
     * Set on the first getInstance call and never cleared afterwards.
     */
    private static AppVersionManager mAppVersionManager = null;
    private Context mContext;

    /**
     * The context is used only when the instance is first created; later calls return the existing
     * instance and ignore their argument.
     */
    public static AppVersionManager getInstance(Context context) {
        if (mAppVersionManager == null) {
            mAppVersionManager = new AppVersionManager(context);
        }
        return mAppVersionManager;
    }

    /**
     * 以应用的Context取得实例
     */
    public static AppVersionManager getInstance() {
        return getInstance(HaierWashApplication.context);
    }

    private AppVersionManager(Context context) {
        mContext = context;
    }

    /**
     * Returns as soon as the request is handed to the network library; the outcome arrives later
     * through the callback.
     */
    public void checkVersionInfoFromCloud(final UIResultCallBack<UICheckVersionResult> callback)
            throws ParameterException {

        // 1.版本号
        QueryLastestAppVersionBeanRequest queryLastestAppVersionBeanRequest = new QueryLastestAppVersionBeanRequest(
                NetConstants.appId, NetConstants.getSequenceId());

        // 2.调用HaierNetlib中的function
        HaierNetLib.getInstance(mContext).queryLastestAPPVERSION(queryLastestAppVersionBeanRequest,
                new ResultCallBack<QueryLastestAppVersionBeanResult>() {
                    @Override
                    public void onSuccess(QueryLastestAppVersionBeanResult result) {

                        // 3.返回结果
                        if (result != null) {

                            // The six cloud fields are copied across in order without conversion.
                            UICheckVersionResult uiVersionResult = new UICheckVersionResult(
                                    result.force,
                                    result.version,
                                    result.versionName,
                                    result.description,
                                    result.resId,
                                    result.status);
                            callback.onSuccess(uiVersionResult);
                        }
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        // The cloud error code and message pass through unchanged.
                        callback.onFailed(resultCode, resultMessage);
                    }
                });
    }

    /**
     * 下载成功（文件已完整写入）时返回true；网络或写入出错时返回false
     */
    public boolean downLoadFromCloud(String downloadUrl) {
        URL url;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        int downloadCount = 0;
        int downloadLength = 0;
        HttpURLConnection conn = null;

        try {
            // A malformed URL or any I/O error jumps to the catch block, which prints the stack
            // trace and leads to the final return false.
            url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            conn.setConnectTimeout(1000 * 30);
            conn.setReadTimeout(1000 * 20);

            int responseCode = conn.getResponseCode();
            Log.d(TAG, "download http responseCode: " + responseCode);

            // Any status other than exactly 200, including other 2xx codes, returns false before
            // any file is created.
            if (responseCode != 200) {
                Log.d(TAG, "Download apk fail");
                return false;
            }

            // HttpURLConnection reports -1 when the length is unknown. If the header is 0, the
            // progress division below throws ArithmeticException, and the catch turns that into a
            // false result.
            long totalLength = conn.getContentLength();
            inputStream = conn.getInputStream();
            if (inputStream != null) {
                // initial filePath
                String apkFilePath = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + "haierwash";

                // The path is fixed, so each download replaces the APK saved by the previous one.
                File apkFile = new File(apkFilePath + File.separator + "newHaierWash.apk");
                apkFile.getParentFile().mkdirs();

                // Deleting and recreating the file makes the write start from an empty file
                // instead of appending to old bytes.
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                apkFile.createNewFile();

                fileOutputStream = new FileOutputStream(apkFile);

                byte[] buffer = new byte[1024 * 4];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    downloadLength += len;

                    // advance the progress marker in steps of 3 percent
                    int progress = (int) (downloadLength * 100 / totalLength);
                    if (downloadCount == 0 || (progress - downloadCount) > 3) {
                        downloadCount += 3;
                    }
                }

                // The return true below still runs the finally block, so the streams are closed
                // and the connection released after a successful download too.
                fileOutputStream.flush();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioE) {
                    Log.d(TAG, "close the inputSteam error: " + ioE.toString());
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ioE) {
                    Log.d(TAG, "close the fileOutputStream error: " + ioE.toString());
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached after a caught exception, or when getInputStream returned null.
        return false;
    }

    /**
     * Returns the installed package's versionCode, or 0 if the package lookup throws.
     */
    public int getCurrentVersion() {
        int versionCode = 0;
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    mContext.getPackageName(),
                    0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Returns an empty string when versionName is null or empty, or when the lookup throws,
     * because the initial value stays "".
     */
    public String getAppVersionName() {
        String versionName = "";
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 带版本号的版本名称，如 3.0.1(30)；用于判断是否为新安装的版本
     */
    public String getAppVersionNameDetail() {
        // If both lookups fail, the result is "(0)".
        return getAppVersionName() + "(" + getCurrentVersion() + ")";
    }

    /**
     * 当前版本号不低于云端版本号（已是最新）时为true，与AcquirePhoneInfoManager.isNeedUpdate同义：调用处以!isNeedUpdate判断需要升级
     *
     * @param currentVersion 当前的版本号
     * @param cloudVersion   云端的版本号
     */
    public boolean isNeedUpdate(String currentVersion, String cloudVersion) {
        // Both strings are trimmed and compared as integers. For example, "30" and " 31 " give 30
        // >= 31, which is false. Null or non-numeric input goes to the catch and returns true, so
        // callers treat the app as already up to date.
        try {
            return Integer.parseInt(currentVersion.trim()) >= Integer.parseInt(cloudVersion.trim());
        } catch (Exception e) {
            Log.d(TAG, "isNeedUpdate: " + currentVersion + " / " + cloudVersion + " : " + e);
            return true;
        }
    }
}
