/*
 * Runs a device command off the main thread: doInBackground sends the command map through the
 * device's UpSdkProtocol. When the command fails and rollback is enabled, it re-reads and
 * re-analyses the device's attributes so local state matches the device again. onPostExecute then
 * runs on the main thread, first notifying device-change listeners if a rollback happened and then
 * handing the result to the optional callback.
 */
package com.galdarix.uhome.updevice.device;

import android.os.AsyncTask;

import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceLog;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

import java.util.LinkedHashMap;
import java.util.Map;

/***
 * 异步执行设备命令，失败时可回滚属性数据
 */
public class UpCommandAsyncTask extends AsyncTask<Void, Void, UpDeviceResult> {

	private static final String TAG = UpCommandAsyncTask.class.getSimpleName();
    
	private final UpDevice device;
	private final UpSdkProtocol sdk;
	private final String mac;
	
	private final LinkedHashMap<String, String> commandMap;
	private final String groupCommandName;
	private final boolean isRollbackAfterFailed;
	
	private final UpExecOperationResultCallBack callback;

	public UpCommandAsyncTask(final UpDevice device
								, final LinkedHashMap<String, String> commandMap
								, final String groupCommandName
								, final boolean isRollbackAfterFailed
								, final UpExecOperationResultCallBack callback) {
		super();
		
		this.device = device;
		this.sdk = device.getSdkProtocol();
		// The MAC is read once here from the cloud device, and that value is the one sent with the
		// command.
		this.mac = device.getCloudDevice().getMac();

		this.commandMap = commandMap;
		this.groupCommandName = groupCommandName;
		this.isRollbackAfterFailed = isRollbackAfterFailed;
		
		this.callback = callback;
		
		UpDeviceLog.d(TAG, "init: mac = " + device.getMac() + " this = " + this);
	}
	
	public Map<String, String> getCommandMap() {
		return this.commandMap;
	}
	
	public String getGroupCommandName() {
		return this.groupCommandName;
	}
	
	@Override
	protected UpDeviceResult doInBackground(Void... params) {

		UpDeviceLog.d(TAG, "doInBackground: BEFORE sdk.execDeviceOperation ..."
				+ "\n mac = " + this.device.getMac() 
				+ " isRollbackAfterFailed = " + this.isRollbackAfterFailed
				+ "\n commandMap = " + this.commandMap
				+ "\n groupCommandName = " + this.groupCommandName 
				+ "\n callback = " + this.callback
				+ "\n this = " + this);

		// Blocking call, which runs on the AsyncTask worker thread.
		final UpDeviceResult result = this.sdk.execDeviceOperation(this.commandMap
															, this.groupCommandName
															, this.mac);
		
		UpDeviceLog.d(TAG, "doInBackground: AFTER sdk.execDeviceOperation ..."
				+ "\n mac = " + this.device.getMac() 
				+ "\n result = " + result
				+ "\n this = " + this);
		
		// Rollback happens only when it was requested and the result is not OK, so TIMEOUT,
		// INVALID and FAIL all count as failure.
		if (this.isRollbackAfterFailed) {
			if (result.getError() != UpDeviceError.OK) {

				UpDeviceLog.d(TAG, "doInBackground: rollback attributes data ..."
						+ "\n mac = " + this.device.getMac() 
						+ "\n this = " + this);

				// 当操作失败时，刷新属性数据
				device.refreshAttributeMap();
				// 重新分析一次属性值
				device.analysisDeviceAttributesChangeData(device.getAttributeMap());
				device.analysisDeviceStatus();
			}
		}
		
		return result;
	}
	
    @Override
    protected void onPostExecute(UpDeviceResult result) {

    	// Repeats the condition from doInBackground, so the change callback fires on the main
    	// thread only after a rollback.
    	if (this.isRollbackAfterFailed) {
			if (result.getError() != UpDeviceError.OK) {
				device.invokeDeviceChangeCallback();
			}
    	}

		// The caller gets the result after the rollback notification; a null callback is skipped.
		if (this.callback != null) {
			this.callback.onResult(result);
		}
    }
}
