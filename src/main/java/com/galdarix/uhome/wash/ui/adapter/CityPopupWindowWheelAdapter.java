/*
 * Feeds City items to the location popup's wheel, showing each item's city field as the row text
 * through the shared popup wheel adapter.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;

import com.galdarix.uhome.wash.ui.commons.LocationPopupWindow;

/**
 * 位置选择弹窗的城市滚轮，每行显示城市名
 */
public class CityPopupWindowWheelAdapter extends PopupWindowWheelAdapter<LocationPopupWindow.City> {

    public CityPopupWindowWheelAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(LocationPopupWindow.City item) {
        return item.city;
    }
}
