/*
 * Callback MProgressDialog runs on the main thread after its timeout.
 */
package com.galdarix.uhome.wash.ui.widget;

/**
 * 进度超时回调
 */
public interface ProgressHandler {
	 public void onTimeOut();	
}
