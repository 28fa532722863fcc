/*
 * Gives the main screen one shared entry point for its cover layers, forwarding each call to
 * either a power-off cover controller or an unavailable-state cover controller. setContext must
 * run first: it builds both controllers and links each to the other. Every forwarding method
 * except removePowerOffTimeOutMessages uses them without a null check. initUI then passes both
 * controllers the same cover view, and only the power-off side gets the power buttons.
 */
package com.galdarix.uhome.wash.ctrl.cover;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

/**设置主界面的遮罩层UI*/
public class DeviceCoverCtrler {
    /**
     * Created lazily by the first getInstance call and never reset in this class.
     */
    private static DeviceCoverCtrler deviceCoverUICtrler;
    private Context mContext;
    private PowerOffCoverCtrler mPowerOffCover;
    private UnavailableCoverCtrler mUnavailableCover;

    public static DeviceCoverCtrler getInstance(){
        if (deviceCoverUICtrler == null){
            deviceCoverUICtrler = new DeviceCoverCtrler();
        }
        return deviceCoverUICtrler;
    }

    /**
     * Each call replaces both controllers with new ones, so UI, listeners and the main activity
     * given earlier must be passed again.
     */
    public void setContext(Context context) {
        mContext = context;
        mPowerOffCover = new PowerOffCoverCtrler(context);
        mUnavailableCover = new UnavailableCoverCtrler(context);
        mPowerOffCover.setUnavailableCoverCtrler(mUnavailableCover);
        mUnavailableCover.setPowerOffCtrler(mPowerOffCover);
    }

    public void initUI(View deviceStatusCover, ImageView powerOnBtn, ImageView powerOffBtn){
        mPowerOffCover.initUI(deviceStatusCover, powerOnBtn, powerOffBtn);
        mUnavailableCover.initUnavailableUI(deviceStatusCover);
    }

    public void showUnavailableUIByType(ProgramTypeHelper.DeviceCoverStatus status){
        mUnavailableCover.showUnavailableUIByType(status);
    }

    public void deviceOnline(){
        mUnavailableCover.deviceOnline();
    }

    public void clickPowerOff(){
        mPowerOffCover.clickPowerOff();
    }

    public void clickPowerOffOnRemindDialog(String macDevice, ProgramTypeHelper.WashDeviceType mCurrentDeviceType, uSDKDevice mCurrentDevice){
        mPowerOffCover.clickPowerOffOnRemindDialog(macDevice, mCurrentDeviceType, mCurrentDevice);
    }

    public void clickPowerOn(){
        mPowerOffCover.clickPowerOn();
    }

    /**
     * The same listener goes to both controllers. The power-off side takes it as a reset listener
     * and the unavailable side as its wash-time cover listener; removePowerOffResetListener undoes
     * both.
     */
    public void setPowerOffResetListener(PowerOffResetListener listener) {
        mPowerOffCover.setPowerOffResetListener(listener);
        mUnavailableCover.setWashTimeCoverColorListener(listener);
    }

    public void removePowerOffResetListener(PowerOffResetListener listener) {
        mPowerOffCover.removePowerOffResetListener(listener);
        mUnavailableCover.removeWashTimeCoverColorListener(listener);
    }

    public void removeAllListener(){
        mPowerOffCover.removeAllListener();
        mUnavailableCover.removeAllListener();
    }

    public void setMainActivity(MainActivity mainActivity){
        mUnavailableCover.setMainActivity(mainActivity);
    }

    public void reSetCoverStatusHeight(int titleBarHeight) {
        mUnavailableCover.reSetCoverStatusHeight(titleBarHeight);
    }

    /**
     * Null-checked, so this can be called before setContext without failing.
     */
    public void removePowerOffTimeOutMessages() {
        if (mPowerOffCover != null) {
            mPowerOffCover.removePowerOffTimeOut();
        }
    }

    /**
     * One implementation serves both controllers, as setPowerOffResetListener shows, so it
     * receives callbacks from either side.
     */
    public interface PowerOffResetListener {
        void onResetStatusAfterPowerOff();

        void refreshWashTimeUnavailableStatus(boolean isUnavailable);
    }

}
