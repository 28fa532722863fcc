/*
 * Abstract base for washer and dryer screen fragments: setWashDevice stores the device and derives
 * the high-end support and dryer flags, and the per-cylinder helpers then index the device's
 * cylinder list to answer what the UI may do. Subclasses supply the drawing callbacks, such as
 * status, program, remaining time and power. Loading, retry, tip and choice dialogs are each kept
 * in a field, so the matching dismiss method can close and clear them. The fragment must be
 * attached to a SlidingActivity, which onAttach enforces and toggle relies on.
 */
package com.galdarix.uhome.wash.ui.fragment.device;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.thirdpart.slidingmenu.lib.app.SlidingActivityBase;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.ChoiceDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.TipDialogFragment;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.List;

public abstract class DeviceFragment extends Fragment {
	/**
	 * Starts locked and is set back to true each time setWashDevice is called.
	 */
	protected boolean isChildLocked = true;
	public static final int STATUS_BTN_RUN = 0;
	public static final int STATUS_BTN_PAUSE = 0;
	public static final int STATUS_BTN_NORMAL = 0;

	/** 滑动菜单 */
	public SlidingActivityBase slidingActivityBase;
	/** 中间布局的Dialog遮罩层 **/
	public View offlineBackground;
	/** Dialog */
	protected Dialog dialog;

	/**
	 * Set by showChoiceDialog and cleared by dismissChoiceDialog; a second show replaces the
	 * reference without dismissing the earlier dialog.
	 */
	private ChoiceDialogFragment choliceFragmentDialog;
	/** DialogFragment 重试，取消 */
	private CommonDialogFragment commonDialog;
	/** DialogFragment 仅包含一个确定按钮 */
	private TipDialogFragment tipDialog;

	private UpWashDevice washDevice;
	/** 设备是否支持高端洗 */
	private boolean isSupportHighEnd = false;
	/** 高端洗是否正在执行 */
	private boolean isInHighEndState = false;
	/** 上筒高端洗就绪 */
	private boolean isUpperCylinderHighEndWashReady = false;
	/** 下筒高端洗就绪 */
	private boolean isLowerCylinderHighEndWashReady = false;

	/** 是否是干衣机 */
	private boolean isDryer;

	public void setShadowEnable(boolean enable) {
		// getShadowView is called twice, so a subclass should return the same view each time.
		if (getShadowView() != null) {
			getShadowView().setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public abstract View getShadowView();

	public boolean isChildLockEnable(UpWashDevice device) {
		boolean enable = false;
		// Only LOCK gives true; UNLOCK and any other status leave the default false.
		switch (device.getChildLockStatus()) {
			case LOCK:
				enable = true;
				break;
			case UNLOCK:
				enable = false;
				break;
		}
		return enable;
	}

	/**
	 * 设备状态同步成功
	 */
	public abstract void subscribDevice();

	/**
	 * 切换高端洗运行/暂停的图标
	 * 
	 * @param programInfo
	 * @param programName
	 */
	public abstract void onHighEndWashProgramStart(Programinfo programInfo, String programName);

	/**
	 * @param isPause
	 *            是否暂停
	 */
	public abstract void startOrPause(boolean isPause);

	/**
	 * 切换电源
	 * 
	 * @param isPowerOn 是否开机
	 */
	public abstract void switchPower(boolean isPowerOn);

	/** 在child fragment展示童锁提示信息 */
	public abstract void showChildLockTip();

	/** 在child fragment展示童锁不可设置提示信息 */
	public abstract void showChildLockUnableTip();

	/** 再child fragment中startActivity4Result 各自实现 */
	public abstract void startActivity4Result(int position, int category, int degreeofSoilness);

	/** 更新洗衣机按钮的运行状态 */
	public abstract void updateRunningStatus(int cylinderIndex);

	/** 切换到相应程序 */
	public abstract void updateProgram(int cylinderIndex);

	/** 弹出json日志 */
	public abstract void uiLog(String log, int cylinderIndex);

	/**
	 * 剩余时间变化或者离线处理
	 * 
	 * @param cylinderIndex
	 */
	public abstract void setProgramRemainTime(int cylinderIndex);

	public abstract void setStatusText(String text, int cylinderIndex);

	/** 设置设备信息 */
	public void setWashDevice(UpWashDevice device) {
		this.washDevice = device;
		this.isSupportHighEnd = device.isSupportHighEnd();
		/** 童锁默认已锁定 */
		this.isChildLocked = true;

		isDryer = DataUtil.getInstance().isDryer(device.getCloudDevice().getType().getTypeId());
	}

	public UpWashDevice getWashDevice() {
		return washDevice;
	}

	/**
	 * Returns null when no device is given; cylinderIndex must be a valid index into the cylinder
	 * list.
	 */
	public List<UpWashProgram> getUpWashProgramList(UpWashDevice device, int cylinderIndex) {
		List<UpWashProgram> upWashProgramList = null;
		if (device != null) {
			upWashProgramList = device.getCylinderList().get(cylinderIndex)
					.getWashProgramList();
		}
		return upWashProgramList;
	}

	/**
	 * Lazily picks a default: if the cylinder has no current program, it stores a clone() of the
	 * first entry of its program list, so that list must be non-empty. Later calls return the
	 * stored program.
	 */
	public UpWashProgram getDefaultUpWashProgram(UpWashDevice device, int cylinderIndex) {
		if (device.getCylinderList().get(cylinderIndex).getWashProgram() == null) {
			device.getCylinderList().get(cylinderIndex)
					.setWashProgram(device.getCylinderList().get(cylinderIndex)
							.getWashProgramList().get(0).clone());
		}
		return device.getCylinderList().get(cylinderIndex).getWashProgram();
	}

	/** 当前筒是否处于预约模式 */
	public boolean isInAppointState(UpWashDevice device, int cylinderIndex) {
		return device.getCylinderList().get(cylinderIndex).isRunning()
				&& device.getCylinderList().get(cylinderIndex)
						.getWashRunningStatus() == UpWashRunningStatus.WASH_APPOINT;
	}

	/**
	 * Dryers can never choose a program; other devices can only while the cylinder is in
	 * WASH_STANDBY.
	 */
	public boolean couldChooseProgram(UpWashDevice device, int cylinderIndex) {
		return isDryer() ? false
				: device.getCylinderList().get(cylinderIndex).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY;
	}

	/** 是否能编辑附加功能 */
	public boolean couldEditAdditional(UpWashDevice device, int cylinderIndex) {
		return isDryer() ? false
				: !device.getCylinderList().get(cylinderIndex).getWashProgram().getId()
						.equals(UpWashProgramId.GAODUANXIHU_PROGRAM) && isSetButtonEnabled(device, cylinderIndex);
	}

	/**
	 * Every branch of the device-type switch gives true only when the cylinder's running status is
	 * WASH_STANDBY.
	 */
	private boolean isSetButtonEnabled(UpWashDevice device, int cylinderIndex) {
		boolean isEnabled = false;
		UpWashRunningStatus workingMode = device.getCylinderList().get(cylinderIndex)
				.getWashRunningStatus();
		switch (device.getWashDeviceType()) {
			case DOUBLE_CYLINDER_WASH:
				switch (workingMode) {
					case WASH_STANDBY:
						isEnabled = true;
						break;
					default:
						isEnabled = false;
						break;
				}
				break;
			case DOUBLE_WHEEL_WASH: // 双动力洗衣机
				switch (workingMode) {
					default:
						isEnabled = workingMode == UpWashRunningStatus.WASH_STANDBY;
						break;
				}
				break;
			default:
				isEnabled = workingMode == UpWashRunningStatus.WASH_STANDBY;
				break;
		}
		return isEnabled;
	}

	/**
	 * Does nothing when the fragment is detached. The loading dialog cannot be closed by touch or
	 * back, so it stays up until dismissDialog is called.
	 */
	public void showDialog(String message) {
		if (getActivity() != null) {
			DialogHelper dh = new DialogHelper(getActivity());
			dialog = dh.showLoading(message);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	/**
	 * The reference is cleared only after dismiss returns; if dismiss throws, the exception is
	 * printed and the field keeps the old dialog.
	 */
	public void dismissDialog() {
		if (dialog != null) {
			try {
				dialog.dismiss();
				dialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 网络瞬断或错误时显示Dialog
	 * 
	 * @param message 提示信息
	 * @param fragmentManager
	 */
	public void showCommonDialog(String message, FragmentManager fragmentManager,
			BaseDialogFragment.DialogClickListener dialogClickListener) {
		commonDialog = CommonDialogFragment.newInstance(message);
		commonDialog.setDialogListener(dialogClickListener);
		// Unlike the retry, tip and choice dialogs, this one is shown on the caller's fragment
		// manager, not the child fragment manager.
		commonDialog.show(fragmentManager, getTag());
	}

	public void showRetryDialog(String message, BaseDialogFragment.DialogClickListener dialogClickListener,
			BaseDialogFragment.OnCancelListener onDismissListener) {
		// The two labels are passed as the cancel and retry button texts; the cancel listener is
		// attached as well as the click listener.
		commonDialog = CommonDialogFragment.newInstance(message, "取消", "重试");
		commonDialog.setDialogListener(dialogClickListener);
		commonDialog.setOnCancelListener(onDismissListener);
		// Any exception thrown while showing the dialog is caught and printed, and commonDialog
		// still holds the new instance.
		try {
			commonDialog.show(getChildFragmentManager(), getTag());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void dismissRetryDialog() {
		if (commonDialog != null) {
			commonDialog.dismiss();
			commonDialog = null;
		}
	}

	/**
	 * 显示提示框，仅有一个“确认”按钮
	 * 
	 * @param message 提示信息
	 * @param clickListener
	 */
	public void showTipDialog(String message, BaseDialogFragment.DialogClickListener clickListener) {
		tipDialog = TipDialogFragment.newInstance(message);
		tipDialog.setDialogListener(clickListener);
		// The dialog is created and stored even when it is not shown, so dismissTipDialog may be
		// called on a dialog that never appeared.
		if (getChildFragmentManager() != null) {
			tipDialog.show(getChildFragmentManager(), getTag());
		}
	}

	/**
	 * The varargs ints are passed unchanged to ChoiceDialogFragment.newInstance along with the
	 * title.
	 */
	public void showChoiceDialog(String title, BaseDialogFragment.ChoiceClickListener listener, int... dislog) {
		choliceFragmentDialog = ChoiceDialogFragment.newInstance(title, dislog);
		choliceFragmentDialog.setChoiceClickListener(listener);
		choliceFragmentDialog.show(getChildFragmentManager(), getTag());
	}

	public void dismissChoiceDialog() {
		if (choliceFragmentDialog != null) {
			choliceFragmentDialog.dismiss();
			choliceFragmentDialog = null;
		}
	}

	/**
	 * 取消提示框
	 */
	public void dismissTipDialog() {
		if (tipDialog != null) {
			tipDialog.dismiss();
			tipDialog = null;
		}
	}

	public void dismissCommonDialog() {
		if (commonDialog != null) {
			commonDialog.dismiss();
			commonDialog = null;
		}
	}

	/**
	 * Any status other than WASH_STANDBY counts as running, including WASH_APPOINT.
	 */
	public boolean isCylinderInRunningStatus(UpWashDevice device, int cylinderIndex) {
		return device.getCylinderList().get(cylinderIndex).getWashRunningStatus() != UpWashRunningStatus.WASH_STANDBY;
	}

	/** 下筒高端洗就绪 */
	public boolean isLowerCylinderHighEndWashReady() {
		return isLowerCylinderHighEndWashReady;
	}

	public void setLowerCylinderHighEndWashReady(boolean isLowerCylinderHighEndWashReady) {
		this.isLowerCylinderHighEndWashReady = isLowerCylinderHighEndWashReady;
	}

	/** 设备是否支持高端洗 */
	public boolean isSupportHighEnd() {
		return isSupportHighEnd;
	}

	public void setSupportHighEnd(boolean isSupportHighEnd) {
		this.isSupportHighEnd = isSupportHighEnd;
	}

	public boolean isInHighendState() {
		return isInHighEndState;
	}

	public void setInHighendState(boolean isInHighendState) {
		this.isInHighEndState = isInHighendState;
	}

	public boolean isUpperCylinderHighEndWashReady() {
		return isUpperCylinderHighEndWashReady;
	}

	public void setUpperCylinderHighEndWashReady(boolean isHighEndWashReady) {
		this.isUpperCylinderHighEndWashReady = isHighEndWashReady;
	}

	/**
	 * Button states, each noting what a tap does in that state.
	 */
	protected enum ButtonStatus {
		/** 运行 ----点击暂停 */
		RUN,
		/** 暂停 ----点击开始 */
		PAUSE,
		/** 在线并且未运行 --点击开始 */
		NORMAL,
		/** 运行完成 ---点击取消 */
		FINISH,
		/** 预约中 */
		APPOINT,
		/** 未连接 */
		UNAVAILABLE
	}

	@Deprecated
	public enum WashStatus {
		/** 离线 */
		OFFLINE,
		/** 未连接 */
		UNAVAILABLE,
		/** 在线 */
		ONLINE,
		/** 设置就绪 */
		READY,
		/** 电源状态 开 */
		POWERON,
		/** 电源状态 关 */
		POWEOFF,
		/** 运行中 */
		RUNNING,
		/** 暂停中 */
		PAUSED,
		/** 待机 NORMAL */
		NORMAL,
		/** 洗完成 */
		WASHED,
		/** 烘干完成 */
		DRYED,
		/** 热烘干完成 */
		HOT_DRYED,
		/** 摇完成 */
		SHAKED,
		/** 预约 */
		WASH_APPOINT,
		/** 烘干 */
		WASH_DRYING,
		/** 热烘干 */
		WASH_HOT_DRYING,
		/** 摇 */
		WASH_SHAKEING,
		/** 脱水 */
		WASH_DEHYRATION
	}

	/**
	 * 将界面Dialog状态及动画隐藏、提示，根据不同设备状态自行绘制
	 */
	public abstract void updateUnavailableStatus();

	/**
	 * Receives the older WashStatus values, per cylinder.
	 */
	public abstract void onWashUiStatusChanged(WashStatus status, int cylinderIndex);

	public abstract void updatePowerStatus(boolean isPowerOn);

	public boolean isDryer() {
		return isDryer;
	}

	public void showToast(String message) {
		if (getActivity() != null) {
			MToast.showToastMsg(getActivity(), message);
		}
	}

	/***
	 * 数字转化00：00：00格式显示
	 * 
	 * @param second
	 */
	public final String getTime(int second) {
		String str = "";
		if (second <= 0) {
			str = "00:00";
		} else {
			int minute = second / 60;
			int hour;
			if (minute < 60) {
				second = second % 60;
				str = unitFormat(minute) + ":" + unitFormat(second);
			} else {
				hour = minute / 60;
				if (hour > 99) {
					return str = "99:59:59";
				}
				minute = minute % 60;
				second = second - hour * 3600 - minute * 60;
				str = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
			}
		}
		return str;
	}

	/**
	 * 分钟转换为2:12的格式显示
	 * 
	 * @param minutes
	 * @return
	 */
	public final String getTimeByminute(int minutes) {
		String str = null;
		if (minutes >= 60) {
			int hours = minutes / 60;
			minutes = minutes % 60;

			str = hours + ":" + unitFormat(minutes);
		} else if (minutes > 0) {
			str = "0:" + unitFormat(minutes);
		} else if (minutes == 0) {
			str = "0:00";
		}

		return str;
	}

	/**
	 * Returns 0 when the device is null or its cylinder list is null or empty; otherwise the
	 * cylinder's remaining minutes, cast to int.
	 */
	public int getRemainMins(UpWashDevice device, int cylinderIndex) {
		int remainMins = 0;
		if (device != null && device.getCylinderList() != null && !device.getCylinderList().isEmpty()) {
			remainMins = (int) device.getCylinderList().get(cylinderIndex)
					.getRemainingTimeForMinute();
		}
		return remainMins;
	}

	/**
	 * 个位数在首加0
	 * 
	 * @param i
	 * @return
	 */
	private static final String unitFormat(int i) {
		String retStr = null;
		if (i >= 0 && i < 10)
			retStr = "0" + Integer.toString(i);
		else
			retStr = "" + i;
		return retStr;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Attaching to any other activity throws, so slidingActivityBase is set whenever the
		// fragment is attached.
		if (activity instanceof SlidingActivity) {
			slidingActivityBase = (SlidingActivity) activity;
		} else {
			throw new IllegalArgumentException("BaseFragment必须依附到SlidingActivity");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/** 展示滑动菜单 */
	public void toggle() {
		if (slidingActivityBase != null) {
			slidingActivityBase.toggle();
		}
	}

}
