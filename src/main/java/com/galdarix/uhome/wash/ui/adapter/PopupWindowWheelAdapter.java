/*
 * Base for the popup wheel adapters: it builds or reuses a centered TextView for each row and
 * fills it with the text the subclass's getText returns for the item in BaseWheelAdapter's mList.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * 弹窗滚轮的共同实现：每行一个居中的文字，文字由子类从数据项取出
 */
public abstract class PopupWindowWheelAdapter<T> extends BaseWheelAdapter<T> {

    private final Context mContext;

    public PopupWindowWheelAdapter(Context context) {
        mContext = context;
    }

    /**
     * 数据项显示的文字
     */
    protected abstract String getText(T item);

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A reused view that is not a TextView is replaced instead of cast.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            // A row height of 45 dp converted to pixels; on a screen with density 3.0 that is 135
            // px.
            int height = (int) (45 * mContext.getResources().getDisplayMetrics().density);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        textView.setText(getText(mList.get(position)));
        return textView;
    }
}
