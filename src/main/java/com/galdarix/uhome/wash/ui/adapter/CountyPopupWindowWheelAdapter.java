/*
 * Feeds County items to the location popup's wheel, showing each item's county field as the row
 * text through the shared popup wheel adapter.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;

import com.galdarix.uhome.wash.ui.commons.LocationPopupWindow;

/**
 * 位置选择弹窗的区县滚轮，每行显示区县名
 */
public class CountyPopupWindowWheelAdapter extends PopupWindowWheelAdapter<LocationPopupWindow.County> {

    public CountyPopupWindowWheelAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(LocationPopupWindow.County item) {
        return item.county;
    }
}
