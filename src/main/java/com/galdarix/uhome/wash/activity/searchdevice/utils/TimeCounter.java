/*
 * A background thread that counts seconds upward from a start value and, once at start and then
 * each second, posts the remaining countdown as a string in a FLAG_TIME_UPDATE message to a
 * Handler. Each instance copies the static threshold into its own limit when it is built, so
 * setTimeOutThreshold only affects counters built after the call. Each setOpenExtraTime call lets
 * isTimeOut extend the limit once. Counting stops on interrupt or once the count passes
 * BIND_AP_TIME_OUT_MAX.
 */
package com.galdarix.uhome.wash.activity.searchdevice.utils;

import android.os.Handler;

public class TimeCounter extends Thread {
	public static final int FLAG_TIME_UPDATE = 0x0AAA;
	private int currentTime;
	private boolean isInterrrupt = false;
	private Handler msgHandler;
	//超时判断门限
	private static int TIMEOUT_THRESHOLD = BindDeviceConfigs.BIND_AP_TIME_OUT_MIN;
	
	private int mTimeLimit;//当次总时长门限
	private boolean mAllowExtraTime = false;//APK运行级别的控制，仅在需要的时候开启配置时间允许生效的标识
	/**
	 * 构造函数
	 * @param currentTime 当前的计时时间,以秒计
	 * @param msgHandler 时间消息处理器
	 */
	public TimeCounter(int currentTime, Handler msgHandler){
		this.currentTime = currentTime;
		this.msgHandler = msgHandler;
		mTimeLimit = TIMEOUT_THRESHOLD;
	}
	/**
	 * 获取计时器当前值
	 * @return
	 */
	public synchronized int getCurrentTime(){
		return this.currentTime;
	}
	/**
	 * 消除时间更新
	 */
	public void disableUpdateTime(){
		msgHandler = null;
		this.interrupt();
	}
	/**
	 * 设置APK运行级别的安全门限
	 * @param timeout
	 */
	public static void setTimeOutThreshold(int timeout){
		//检查是否在门限内
		if(timeout > BindDeviceConfigs.BIND_AP_TIME_OUT_MAX){
			TIMEOUT_THRESHOLD = BindDeviceConfigs.BIND_AP_TIME_OUT_MAX;
		}else if(timeout < BindDeviceConfigs.BIND_AP_TIME_OUT_MIN){
			TIMEOUT_THRESHOLD = BindDeviceConfigs.BIND_AP_TIME_OUT_MIN;
		}else{ //使用合法门限值
			TIMEOUT_THRESHOLD = timeout;
		}
	}
	/**
	 * 获取配置门限值
	 * @return
	 */
	public static int getTimeOutThreshold(){
		return TIMEOUT_THRESHOLD;
	}
	/**
	 * get timeout flag
	 * @return
	 */
	public synchronized boolean isTimeOut(){
		// Example: limit 150, extra time allowed, currentTime 151; the limit becomes 180 and the
		// call returns false. The flag is cleared, so at 181 it times out unless setOpenExtraTime
		// is called again. Once the limit reaches 210 it is not raised further.
		if(currentTime > mTimeLimit && mAllowExtraTime){
			mAllowExtraTime = false;//重置
			
			if(mTimeLimit < BindDeviceConfigs.BIND_AP_TIME_OUT_MAX){ //仅在配置门限内的情况下进行判断允许
				mTimeLimit += BindDeviceConfigs.BIND_AP_TIME_OUT_STEP;//重新设置当次总时间门限
			}
		}
		return currentTime > mTimeLimit;
	}
	/**
	 * 设置允许APK运行级别的超时增加标识
	 * 需要在检测超时合法之前调用该方法
	 */
	public void setOpenExtraTime(){
		mAllowExtraTime = true;
	}
	/**
	 * 按时配置AP规定的总时长判断搜索AP配置是否超时
	 * @return
	 */
	public boolean isSearchAPDeviceTimeout(){
		return currentTime > BindDeviceConfigs.BIND_AP_SEARCH_AP_TIMEOUT;
	}
	/**
	 * 获取倒计时时间
	 * @return
	 */
	public synchronized String getCountdownTime(){
		int count = mTimeLimit - currentTime;
		// Example: limit 150 and currentTime 151 give -1, which is shown as 0.
		if(count < 0){//因为可能会出现超时前多 + 1s的情况
			count = 0;
		}
		
		return String.valueOf(count);
	}
	/**
	 * 中断
	 */
	@Override
	public void interrupt() {
		isInterrrupt = true;
		super.interrupt();
	}
	/**
	 * 实现Thread的run方法
	 */
	@Override
	public void run() {
		// The handler is read into a local so that disableUpdateTime nulling msgHandler between
		// the check and the send cannot cause a NullPointerException.
		Handler firstHandler = msgHandler;
		if(firstHandler != null){
			String timeUpdate = getCountdownTime();
			firstHandler.obtainMessage(FLAG_TIME_UPDATE, timeUpdate).sendToTarget();
		}
		while(!isInterrrupt){
			try{
				Thread.sleep(1000);
			}catch(InterruptedException e){
				isInterrrupt = true;
			}
			// The count still advances after an interrupted sleep, so an interrupt is followed by
			// one more increment.
			currentTime++;
			//溢出保护
			if(currentTime > BindDeviceConfigs.BIND_AP_TIME_OUT_MAX){
				isInterrrupt = true;
				msgHandler = null;
			}
			Handler handler = msgHandler;
			if(handler != null){
				//传递时间
				handler.obtainMessage(FLAG_TIME_UPDATE, getCountdownTime()).sendToTarget();
			}
		}
	}
	
}
