/*
 * Overlay that keeps the washer's child lock until the user presses it for three seconds. A press
 * restarts the bubble animation and schedules the unlock, and lifting or cancelling first drops
 * it. When the delay ends, the listener is told, the overlay hides itself, and a child-lock-off
 * command goes to the device if the SDK handler reports the lock as on. initDatas supplies the
 * collaborators and should run before the first touch.
 */
package com.galdarix.uhome.wash.activity.washctrl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

public class ChildLockView extends RelativeLayout{
	private WashSDKHandler mSdkHandker;
	private CenterBubblesAnim mCenterBubbleCtrlAnim;
	private WashSDKCmdProxy mSdkCmdProxy;
	private UsdkDeviceCtrler mDeviceCtrler;
	private UnLockChildListener mUnLockChildListener;
	
	/**锁定状态 长按解锁时间**/
	private static final int UN_LOCK_TIME = 3 * 1000 ;
	
	/**
	 * Posted with postDelayed, so it runs on the UI thread; the listener is notified before the
	 * view is hidden and the command is sent.
	 */
	private final Runnable unLock = new Runnable() {
		@Override
		public void run() {
			if (mUnLockChildListener != null) {
				mUnLockChildListener.onChildUnLock();
			}
			ChildLockView.this.setVisibility(View.GONE);
			unLockChildLock(true);
		}
	};
	
	public ChildLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Before this call every collaborator is null, so a press starts no animation and the unlock
	 * only hides the view.
	 */
	public void initDatas(WashSDKHandler sdkHandker,
			CenterBubblesAnim centerBubbleCtrlAnim,
			WashSDKCmdProxy sdkCmdProxy, UnLockChildListener unLockChildListener) {
		mSdkHandker = sdkHandker;
		mCenterBubbleCtrlAnim = centerBubbleCtrlAnim;
		mSdkCmdProxy = sdkCmdProxy;
		mUnLockChildListener = unLockChildListener;
		mDeviceCtrler = UsdkDeviceCtrler.getInstance();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (mCenterBubbleCtrlAnim != null) {
				mCenterBubbleCtrlAnim.stop();
				// Stopping first lets start() run again, since start() skips while the animation
				// is running.
				mCenterBubbleCtrlAnim.start();
			}
			this.postDelayed(unLock, UN_LOCK_TIME);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// ACTION_UP or ACTION_CANCEL cancels the pending unlock.
			this.removeCallbacks(unLock);
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}
	
	private void unLockChildLock(boolean isChildLock){
		log.i("", "===XXX===unlockChildLock=关闭童锁="+isChildLock);
		if (isChildLock) {
			try {
				// The command is sent only when the proxy and controller exist and the handler
				// reports the lock on; both the off function and its yes value depend on the
				// current device type. Any exception is printed and swallowed, so the overlay
				// still ends up hidden.
				if(null != mSdkCmdProxy && mSdkHandker.isCurrentChildLockOpen() && mDeviceCtrler != null){
					ProgramTypeHelper.WashDeviceType device = mDeviceCtrler.getCurrentDeviceType();
					mSdkCmdProxy.sendCommand(CMDConstant.CMD.CHILDREN_LOCK_OFF_FUNC(device),CMDConstant.CMD.CHILDREN_LOCK_OFF_FUNC_YES(device));
				}
				log.i("", "===XXX=====unlockChildLock--发送关闭童锁");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public interface UnLockChildListener{
		public void onChildUnLock();
	}
	
}
