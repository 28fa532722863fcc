/*
 * Immutable result that pairs an UpDeviceError category with a readable description. One
 * constructor takes both directly, and the other derives them from a uSDKErrorConst value.
 */
package com.galdarix.uhome.updevice;

import com.galdarix.uhome.usdk.api.uSDKErrorConst;

/***
 * 视为通用的执行结果
 *
 */
public class UpDeviceResult {

	private final UpDeviceError error;
	private final String description;
	
	public UpDeviceResult(final UpDeviceError error, final String description) {
		super();
		this.error = error;
		this.description = description;
	}
	
	/***
	 * 支持传递 uSDKErrorConst 以外，请使用其它构造函数
	 */
	public UpDeviceResult(uSDKErrorConst uSDKError) {
		super();
		// The description is the constant's name followed by its numeric value in parentheses.
		this.description = uSDKError.name() + " (" + uSDKError.getValue() + ")";
		// Success reports map to OK, the two timeout codes to TIMEOUT, the listed invalid-input
		// codes to INVALID, and every other code to FAIL; because error is final, each branch must
		// assign it exactly once.
		switch (uSDKError) {
			case RET_USDK_OK:
			case REPORT_DEV_SUCCESS_ALARM:				
			case REPORT_DEV_SUCCESS_STATUS:				
			case REPORT_DEV_SUCCESS_PUSH_MESSAGE:		
			case REPORT_DEV_SUCCESS_ERR_DATA:			
			case REPORT_DEV_SUCCESS_SESSION_INVALID:	
					this.error = UpDeviceError.OK;
					break;
			case RET_USDK_TIMEOUT_ERR:
			case CERR_INSIDE_TIMEOUT_ERROR:
					this.error = UpDeviceError.TIMEOUT;
					break;
			case RET_USDK_INVALID_DEVICE_MAC:			
			case RET_USDK_INVALID_PARA_ERR:				
			case RET_USDK_INVALID_SESSION:				
			case RET_USDK_PARSE_SESSION_INVALID_ERR:	
			case RET_USDK_TYPEID_INVALID:	
			case ERR_INVALID_FRAME:						
			case ERR_INVALID_SESSION:					
			case RET_DEV_EXE_ERR:						
			case ERR_NOT_SUPPORT:						
			case CERR_REQUEST_PARAM_ERROR:				
				this.error = UpDeviceError.INVALID;
				break;
			default:
				this.error = UpDeviceError.FAIL;
				break;
			}
		return;
	}
	
	public UpDeviceError getError() {
		return this.error;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	@Override
	public String toString() {
		return "UpDeviceResult: " + error.name() + " " + description;
	}
}
