/*
 * Diagnostic helpers that write app version, screen and device metrics, and dumps of Program,
 * Operate and Attach objects through log.i. Each line carries a "===XXX===" marker and a tag
 * passed in by the caller. The screen helpers cast the Context to Activity. showMobileInfo catches
 * the failure for any other Context, but getScreentHeight called directly throws. Status bar and
 * real screen height are read by reflection on platform members, with 0 as the fallback.
 */
package com.galdarix.uhome.wash.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ShowLog {
	
	/**
	 * 打印软件版本信息
	 * 
	 * @param context
	 */
	public static void showVersion(Context context) {
		try {
			// GET_CONFIGURATIONS is the flag passed in; only versionName and versionCode are read
			// from the result.
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			String versionCode = pinfo.versionName;
			int versionName = pinfo.versionCode;
			log.i("", "===XXX===Wash=version===>>>===versionCode===" + versionCode
					+ "===versionName===" + versionName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打印手机信息
	 * 
	 * @param context
	 */
	public static void showMobileInfo(Context context) {
		try {
			showVersion(context);
			// widthPixels and heightPixels come from the default display's metrics.
			DisplayMetrics metric = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay()
					.getMetrics(metric);
			int width = metric.widthPixels; // 屏幕宽度（像素）

			int height = metric.heightPixels; // 屏幕高度（像素）
			// The top of the window's visible display frame is logged as the status bar height. It
			// appears next to the reflective value from getStatusBarHeight and the height from
			// getScreentHeight.
			Rect frame = new Rect();
			((Activity) context).getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(frame);
			int statusBar = frame.top;
			log.i("", "===XXX===Wash===width===" + width + "=height=" + height
					+ "=statusBar="+statusBar+"="+ getStatusBarHeight(context)+"="+getScreentHeight(context)+"="+Build.MODEL+"="+Build.VERSION.RELEASE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the resource id of status_bar_height in com.android.internal.R$dimen by reflection,
	 * then converts it to pixels through the app's Resources. Any failure along the way is caught
	 * and 0 is returned.
	 */
	public static int getStatusBarHeight(Context context) {
			int statusBarHeight = 0;
			try {
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				// An instance is created only to serve as the target of field.get.
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				int x = Integer.parseInt(field.get(obj).toString());
				statusBarHeight = context.getResources().getDimensionPixelSize(x);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return statusBarHeight;
	}
	/**
	 * Makes two reflective attempts in order, and a later success overwrites an earlier one. The
	 * height from getRealSize wins when it works, then the one from getRawHeight, and 0 is
	 * returned when both fail.
	 */
	public static int getScreentHeight(Context context)
	{
		int screenHeight = 0;
	WindowManager windowManager = ((Activity) context).getWindowManager();
    Display display = windowManager.getDefaultDisplay();
    
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // 系统不支持对应方法时忽略，保留已取得的高度
        try {
            Method method = Display.class.getMethod("getRawHeight");
            screenHeight= (Integer) method.invoke(display); 
        } catch(Exception e) {
        }
        try {
            Point outPoint = new Point();
        // getRealSize fills outPoint, and its y value is taken as the full screen height.
        Method method = Display.class.getMethod("getRealSize", Point.class);
        method.invoke(display, outPoint);
        screenHeight= outPoint.y;
        } catch(Exception e) {
        }
	return screenHeight;
			
	}
	/**
	 * 打印Program信息
	 * 
	 * @param content
	 */
	public static void showProgramLog(Program program, String content) {
		log.i("",
				"===XXX===ShowLog->>>" + content + "<<<-Program-name="
						+ program.getNameResId() + "-id=" + program.getId()
						+ "-icon=" + program.getDBIconResId() + "-time="
						+ program.getDefaultTime() + "-deviceID="
						+ program.getDeviceId() + "-deviceType="
						+ program.getDeviceName() + "-reservTime="
						+ program.getReservationTime() + "-cmdID="
						+ program.getCmdId() + "-weightShift="
						+ program.getWeightShift() + "=version="+program.getVersion()+"=buildInVersion="+program.getBuildInVersionCode()+"=isUPRoller="+program.isDownRoller()+"=getDefaultHeatAddTime="+program.getDefaultHeatAddTime());
		List<Operate> os = program.getOperateList();
		for (Operate o : os) {
			log.i("",
					"===XXX===ShowLog->>>" + content + "<<<-Operate-id="
							+ o.getId() + "-name=" + o.getNameResId()
							+ "-isEnable=" + o.isEnable() + "-defValue="
							+ o.getDefValue() + "-dbValueList="
							+ o.getDbValueListStr() + "-getValueList="
							+ o.getValueList()+"=getMinValue="+o.getMinValue()+"=getMaxValue="+o.getMaxValue());
		}
		List<Attach> attachs = program.getAttachList();
		for (Attach attach : attachs) {
			log.i("",
					"===XXX===ShowLog->>>" + content + "<<<-Attach-id="
							+ attach.getId() + "-name=" + attach.getNameResId()
							+ "=isFuncStatus=" + attach.isFuncStatus()
							+ "=isEnable=" + attach.isEnable() + "=isOpen="
							+ attach.isOpen());
		}
	}

	/**
	 * 打印单个Program信息，不打印附加与操作
	 * 
	 * @param content
	 */
	public static void showProgram(Program program, String content) {
		log.i("",
				"===XXX===ShowLog->>>" + content + "<<<-Program-name="
						+ program.getNameResId() + "-id=" + program.getId()
						+ "-icon=" + program.getDBIconResId() + "-time="
						+ program.getDefaultTime() + "-deviceID="
						+ program.getDeviceId() + "-deviceType="
						+ program.getDeviceName() + "-reservTime="
						+ program.getReservationTime() + "-cmdID="
						+ program.getCmdId() + "-weightShift="
						+ program.getWeightShift() + "=version="+program.getVersion()+"=buildInVersion="+program.getBuildInVersionCode());

	}

	/**
	 * 打印单个Attach信息
	 * 
	 * @param attach
	 * @param content
	 */
	public static void showAttach(Attach attach, String content) {
		log.i("",
				"===XXX===ShowLog->>>" + content + "<<<-Attach-id="
						+ attach.getId() + "-name=" + attach.getNameResId()
						+ "=isFuncStatus=" + attach.isFuncStatus()
						+ "=isEnable=" + attach.isEnable() + "=isOpen="
						+ attach.isOpen());
	}

	/**
	 * 打印多个Attach信息
	 * 
	 * @param attachs
	 * @param content
	 */
	public static void showAttachs(List<Attach> attachs, String content) {
		for (Attach attach : attachs) {
			log.i("",
					"===XXX===ShowLog->>>" + content + "<<<-Attach-id="
							+ attach.getId() + "-name=" + attach.getNameResId()
							+ "=isFuncStatus=" + attach.isFuncStatus()
							+ "=isEnable=" + attach.isEnable() + "=isOpen="
							+ attach.isOpen());
		}
	}

	/**
	 * 打印单个操作信息
	 * 
	 * @param o
	 * @param content
	 */
	public static void showOperate(Operate o, String content) {

		log.i("",
				"===XXX===ShowLog->>>" + content + "<<<-Operate-id="
						+ o.getId() + "-name=" + o.getNameResId()
						+ "-isEnable=" + o.isEnable() + "-defValue="
						+ o.getDefValue() + "-dbValueList="
						+ o.getDbValueListStr() + "-getValueList="
						+ o.getValueList().toString());

	}

	/**
	 * 打印多个操作信息
	 * 
	 * @param os
	 * @param content
	 */
	public static void showOperates(List<Operate> os, String content) {
		for (Operate o : os) {

			log.i("",
					"===XXX===ShowLog->>>" + content + "<<<-Operate-id="
							+ o.getId() + "-name=" + o.getNameResId()
							+ "-isEnable=" + o.isEnable() + "-defValue="
							+ o.getDefValue() + "-dbValueList="
							+ o.getDbValueListStr() + "-getValueList="
							+ o.getValueList().toString());
		}
	}

	public static void showWashDatas(WashDataMgr mDataMgr) {
	}
}
