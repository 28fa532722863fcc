/*
 * Abstract holder for what the washing status display shows: a status, a background bitmap, and
 * texts for the tick, upper right, centre and bottom. Subclasses fill these fields. toString
 * leaves out the bitmap.
 */
package com.galdarix.uhome.wash.ui.view;

import android.graphics.Bitmap;

import java.io.Serializable;

public abstract class Operation implements Serializable {

    private static final long serialVersionUID = -5484656809937648981L;
    /** 当前洗衣状态 */
    public WashingTransactionView.WashStatus washStatus;
    /** 背景图片 */
    protected Bitmap circleBackground;
    /** 钩 */
    protected String tickContent;
    /** 右上显示内容 */
    protected String washingRightContent;
    /** 中间显示内容 */
    public String washingCenterContent;
    /** 底下显示内容 */
    protected String washingBottomContent;

    @Override
    public String toString() {
        return Operation.class.getSimpleName() + " [washStatus=" + washStatus + ", tickContent=" + tickContent
                + ", washingRightContent="
                + washingRightContent + ", washingCenterContent=" + washingCenterContent + ", washingBottomContent="
                + washingBottomContent + "]";
    }

}
