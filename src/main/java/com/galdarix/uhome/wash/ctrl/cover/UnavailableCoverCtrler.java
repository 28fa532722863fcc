/*
 * Switches the device main cover among five states: no device, unavailable device, standby,
 * powered off and hidden. Each state sets the enablement of the power-off icon and button, may
 * clear the power controller's pending-command flag, tells the main activity whether a device
 * exists, and notifies listeners whether wash time should show as unavailable. initUnavailableUI,
 * setPowerOffCtrler and setMainActivity must run before showUnavailableUIByType, since it uses the
 * views and both collaborators without null checks.
 */
package com.galdarix.uhome.wash.ctrl.cover;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.HashSet;

public class UnavailableCoverCtrler {
	
	private Context mContext;
	private WashDataMgr mDataMgr;
	private RelativeLayout mLightCoverStatus;
	private RelativeLayout mLightCoverWhite;
	private View mDeviceMainCover;

	private MainActivity mMainActivity;
	private PowerOffCoverCtrler mPowerOffCoverCtrler;
	/**
	 * A HashSet, so registering the same listener twice keeps a single entry.
	 */
	private HashSet<DeviceCoverCtrler.PowerOffResetListener> mUnavailableListeners = new HashSet<DeviceCoverCtrler.PowerOffResetListener>();

	public boolean powerCMDSend;
	
	public UnavailableCoverCtrler(Context context) {
		mContext = context;
		mDataMgr = WashDataMgrFactory.getWashDataMgr(context);
	}
	
	public void setPowerOffCtrler(PowerOffCoverCtrler powerOffCoverCtrler) {
		mPowerOffCoverCtrler = powerOffCoverCtrler;
	}
	
	public void setMainActivity(MainActivity mainActivity) {
		this.mMainActivity = mainActivity;
	}
	
	/**
	 * Looks up the two light-cover layouts inside the given cover view. hideWhiteCover and
	 * reSetCoverStatusHeight need these references.
	 */
	public void initUnavailableUI(View deviceMainCover) {
		mDeviceMainCover = deviceMainCover;
		mLightCoverStatus = (RelativeLayout) deviceMainCover.findViewById(R.id.light_cover_status);
		mLightCoverWhite = (RelativeLayout) deviceMainCover.findViewById(R.id.light_cover_white);
	}
	
	public void showUnavailableUIByType(ProgramTypeHelper.DeviceCoverStatus coverStatus) {
		log.i("===cover===wwww===showUnavailableUIByType=" +coverStatus);
		// Outside the wash page, every status except HIDE_ALL is ignored.
		if(!mMainActivity.isInWashPage() && coverStatus != ProgramTypeHelper.DeviceCoverStatus.HIDE_ALL )
			return;
		
		switch (coverStatus) {
		// No device: the white overlays are hidden, the background turns dark, the activity is
		// told there are no devices, and listeners receive false.
		case NO_DEVICE_NOT_AVAILABLE:
			mPowerOffCoverCtrler.hidePowerTipForUnavailableUI();
			mPowerOffCoverCtrler.setPowerOffIconEnable(false);
			mPowerOffCoverCtrler.setPowerOffBtnEnable(false);

			mPowerOffCoverCtrler.mPowerCMDSend = false;
			hideWhiteCover();
			mDeviceMainCover.setBackgroundColor(mContext.getResources()
					.getColor(R.color.wash_unavailable_dark_bg));
			mDeviceMainCover.setVisibility(View.VISIBLE);

			mMainActivity.updateHasDevicesStatus(false);
			sendTimeUnavailableStatus(false);
			break;

		case HAS_DEVICE_NOT_AVAILABLE:
			// While the wash running page is shown, this case does nothing, including the listener
			// notification.
			if(mDataMgr.isInWashRunningPage()){
				break;
			}
			mPowerOffCoverCtrler.hidePowerTipForUnavailableUI();
			mPowerOffCoverCtrler.setPowerOffIconEnable(false);
			mPowerOffCoverCtrler.setPowerOffBtnEnable(false);
			
			mPowerOffCoverCtrler.mPowerCMDSend = false;
			// The white layer is shown. The status strip is made INVISIBLE rather than GONE, so it
			// still takes up layout space.
			mLightCoverWhite.setVisibility(View.VISIBLE);
			mLightCoverStatus.setVisibility(View.INVISIBLE);
			mDeviceMainCover.setBackgroundColor(mContext.getResources()
					.getColor(android.R.color.transparent));
			mDeviceMainCover.setVisibility(View.VISIBLE);
			
			mMainActivity.updateHasDevicesStatus(true);
			sendTimeUnavailableStatus(true);
			break;

		// Standby: the cover is hidden and both controls are enabled. The white overlays are left
		// as they were.
		case HAS_DEVICE_STANDBY:
			mPowerOffCoverCtrler.setPowerOffIconEnable(true);
			mPowerOffCoverCtrler.setPowerOffBtnEnable(true);

			mMainActivity.updateHasDevicesStatus(true);
			sendTimeUnavailableStatus(false);
			mDeviceMainCover.setVisibility(View.GONE);
			break;
		
		// The icon stays enabled but the button is disabled, and the click-to-power-on cover is
		// shown on the dark background.
		case HAS_DEVICE_POWER_OFF:
			mPowerOffCoverCtrler.setPowerOffIconEnable(true);
			mPowerOffCoverCtrler.setPowerOffBtnEnable(false);
			mPowerOffCoverCtrler.showClickToPowerOnCover();
			mPowerOffCoverCtrler.mPowerCMDSend = false;
			mMainActivity.updateHasDevicesStatus(true);
			sendTimeUnavailableStatus(false);
			
			hideWhiteCover();
			mDeviceMainCover.setBackgroundColor(mContext.getResources()
					.getColor(R.color.wash_unavailable_dark_bg));
			mDeviceMainCover.setVisibility(View.VISIBLE);
			
			break;

		// Only hides views. The activity and listeners are not notified.
		case HIDE_ALL:
			mDeviceMainCover.setVisibility(View.GONE);
			mPowerOffCoverCtrler.hidePowerTipForUnavailableUI();
			hideWhiteCover();
			break;
		}
	}

	public void hideWhiteCover() {
		mLightCoverWhite.setVisibility(View.GONE);
		mLightCoverStatus.setVisibility(View.GONE);
	}

	
	/**
	 * Logs the online event and calls mDataMgr.isPowerOn without using the returned value.
	 */
	public void deviceOnline() {
		log.i("==============oooooooooooooo  online  ===\u4e0a\u7ebf=== >>>>====");
		mDataMgr.isPowerOn();
	}

	/**
	 * Called with true only for HAS_DEVICE_NOT_AVAILABLE. Null entries in the set are skipped.
	 */
	private void sendTimeUnavailableStatus(boolean type) {
		if(mUnavailableListeners != null) {
			for(DeviceCoverCtrler.PowerOffResetListener powerOffResetListener : mUnavailableListeners) {
				if(powerOffResetListener != null) {
					powerOffResetListener.refreshWashTimeUnavailableStatus(type);
				}
			}
		}
	}
 
	/**
	 * A null argument is ignored.
	 */
	public void setWashTimeCoverColorListener(DeviceCoverCtrler.PowerOffResetListener mainFragment) {
		synchronized (mUnavailableListeners) {
			if (mUnavailableListeners == null) {
				mUnavailableListeners = new HashSet<DeviceCoverCtrler.PowerOffResetListener>();
			}
			if (mainFragment != null) {
				mUnavailableListeners.add(mainFragment);
			}
		}

	}
	
	/**
	 * Removing a listener that is not registered has no effect.
	 */
	public void removeWashTimeCoverColorListener(DeviceCoverCtrler.PowerOffResetListener mainFragment) {
		synchronized (mUnavailableListeners) {
			if (mUnavailableListeners == null) {
				mUnavailableListeners = new HashSet<DeviceCoverCtrler.PowerOffResetListener>();
			}
			if (mainFragment != null) {
				mUnavailableListeners.remove(mainFragment);
			}
		}
	}

	public void removeAllListener() {
		if (mUnavailableListeners != null) {
			synchronized (mUnavailableListeners) {
				mUnavailableListeners.clear();
			}
		}
	}

	/**
	 * Changes only the height of the status layout, so initUnavailableUI must have run first.
	 */
	public void reSetCoverStatusHeight(int statusHeight) {
		ViewGroup.LayoutParams layoutParams = mLightCoverStatus.getLayoutParams();
		layoutParams.height = statusHeight;
		mLightCoverStatus.setLayoutParams(layoutParams);
	}
}
