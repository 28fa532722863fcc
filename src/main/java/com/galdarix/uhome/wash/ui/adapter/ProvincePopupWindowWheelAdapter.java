package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.galdarix.uhome.wash.ui.commons.LocationPopupWindow;
import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * 位置选择弹窗的省份滚轮，每行显示省份名
 */
public class ProvincePopupWindowWheelAdapter extends BaseWheelAdapter<LocationPopupWindow.Province> {

    private final Context mContext;

    public ProvincePopupWindowWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            int height = (int) (45 * mContext.getResources().getDisplayMetrics().density);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        textView.setText(mList.get(position).province);
        return textView;
    }
}
