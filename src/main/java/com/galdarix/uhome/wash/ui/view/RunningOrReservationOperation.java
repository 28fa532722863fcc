/*
 * An Operation for the running and reservation-success states. Its constructor fills every display
 * field except tickContent, which stays null. toString also prints the bitmap reference.
 */
package com.galdarix.uhome.wash.ui.view;

import android.graphics.Bitmap;

/**
 * 运行中、预约成功
 */
public final class RunningOrReservationOperation extends Operation {

    private static final long serialVersionUID = -5484656809937648981L;

    /**
     * 构造函数
     * 
     * @param washStatus
     *            当前洗衣状态
     * @param circleBackground
     *            背景图片
     * @param washingRightContent
     *            右上显示内容
     * @param washingCenterContent
     *            中间显示内容
     * @param washingBottomContent
     *            底下显示内容
     */
    public RunningOrReservationOperation(WashingTransactionView.WashStatus washStatus, Bitmap circleBackground,
            String washingRightContent, String washingCenterContent, String washingBottomContent) {
        this.washStatus = washStatus;
        // Stores the given Bitmap reference without copying it.
        this.circleBackground = circleBackground;
        this.washingRightContent = washingRightContent;
        this.washingCenterContent = washingCenterContent;
        this.washingBottomContent = washingBottomContent;
    }

    @Override
    public String toString() {
        return RunningOrReservationOperation.class.getSimpleName() + " [washStatus=" + washStatus
                + ", circleBackground=" + circleBackground + ", washingRightContent=" + washingRightContent
                + ", washingCenterContent=" + washingCenterContent + ", washingBottomContent=" + washingBottomContent
                + "]";
    }

}
