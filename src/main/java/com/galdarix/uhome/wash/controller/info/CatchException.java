/*
 * Installs itself as the process-wide uncaught exception handler. On a crash it reports to the
 * analytics service, appends the stack trace to a log file on external storage, shows an exit
 * toast and then kills the process. The previous default handler is kept, but it is only called
 * for a null throwable, because handleException returns true for any non-null one.
 */
package com.galdarix.uhome.wash.controller.info;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.usdk.api.uSDKManager;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CatchException implements Thread.UncaughtExceptionHandler {

	private Context mContext;
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private DateFormat mFormatter;

	public CatchException(Context context) {
		mContext = context;
		mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// Registration happens in the constructor, so creating an instance is enough to take over
		// crash handling for every thread.
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		 log.i("CatchException", "MobEvent app crash event!");
         MobEvent.onAppCrashEvent(mContext, uSDKManager.getSingleInstance().getuSDKVersion(),
                                  mFormatter.format(System.currentTimeMillis()), ex);
         log.i("CatchException", "MobEvent user logout!");
         MobEvent.onUserLogout(mContext);
		ex.printStackTrace();
		// With a real exception this branch is always taken, so the process is killed after the
		// log and the toast. Delegation happens only for a null throwable when a previous handler
		// exists.
		if (handleException(ex) || mDefaultHandler == null) {
			log.i("exception", "exception");
			Process.killProcess(Process.myPid());
			System.exit(1);
		} else {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		saveExceptionInfo(ex);
		// The toast needs a thread with a prepared Looper, because the crashing thread can no
		// longer run its message loop.
		new Thread() {
			public void run() {
				Looper.prepare();
				ToastUtil.showToast(mContext, R.string.app_exit);
				Looper.loop();
			}
		}.start();
		// Gives the toast two seconds to appear before the caller kills the process.
		SystemClock.sleep(2000);
		return true;
	}

	private void saveExceptionInfo(Throwable ex) {
		try {
			long timestamp = System.currentTimeMillis();
			Date currentTime = new Date(timestamp);
			// On each append the GMT timestamp is written directly before the trace, with no
			// separator.
			String timestr = currentTime.toGMTString();
			// 获取手机当前时间
			StringWriter writer = new StringWriter();
			PrintWriter printWriter = new PrintWriter(writer);
			ex.printStackTrace(printWriter);
			ex.printStackTrace();

			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String errorlog = writer.toString();
				String fp = mContext.getExternalFilesDir(null) + "/haier";
				File haier = new File(fp);

				if (!haier.exists()) {
					haier.mkdirs();
				}

				File exceptionfile = new File(haier + "/Haier_c3_log.txt");
				if (!exceptionfile.exists()) {
					try {
						exceptionfile.createNewFile();
					} catch (Exception e) {
					}
				}
				// Opened in append mode, so each crash adds to the same file instead of replacing
				// it.
				FileOutputStream fos = new FileOutputStream(exceptionfile, true);
				fos.write((timestr).toString().getBytes());
				fos.write((errorlog).getBytes());
				fos.flush();
				fos.close();

				writer.close();
				printWriter.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
