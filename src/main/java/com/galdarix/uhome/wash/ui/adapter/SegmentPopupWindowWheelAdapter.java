/*
 * Feeds option strings to the parameter popup's wheel, each string shown unchanged as the row
 * text.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;

/**
 * 洗衣参数选择弹窗的滚轮，每行显示一个可选值的文字
 */
public class SegmentPopupWindowWheelAdapter extends PopupWindowWheelAdapter<String> {

    public SegmentPopupWindowWheelAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(String item) {
        return item;
    }
}
