/*
 * Fills the wash status, circle background bitmap and tick text fields, inherited from Operation,
 * in a single constructor call; toString lists all three for logging.
 */
package com.galdarix.uhome.wash.ui.view;

import android.graphics.Bitmap;

public final class ShakeOrFinishOperation extends Operation {

	/**
	 * 如果需要序列化，增加此常量
	 */
	private static final long serialVersionUID = -5484656809937648981L;

	public ShakeOrFinishOperation(WashingTransactionView.WashStatus washStatus,
			Bitmap circleBackground, String tickContent) {
		super();
		this.washStatus = washStatus;
		this.circleBackground = circleBackground;
		this.tickContent = tickContent;
	}

	@Override
	public String toString() {
		return ShakeOrFinishOperation.class.getSimpleName() +" [washStatus="
				+ washStatus + ", circleBackground=" + circleBackground
				+ ", tickContent=" + tickContent + "]";
	}

}
