/*
 * Feeds Province items to the location popup's wheel, showing each item's province field as the
 * row text through the shared popup wheel adapter.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;

import com.galdarix.uhome.wash.ui.commons.LocationPopupWindow;

/**
 * 位置选择弹窗的省份滚轮，每行显示省份名
 */
public class ProvincePopupWindowWheelAdapter extends PopupWindowWheelAdapter<LocationPopupWindow.Province> {

    public ProvincePopupWindowWheelAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(LocationPopupWindow.Province item) {
        return item.province;
    }
}
