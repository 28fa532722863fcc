/*
 * Supplies wheel rows from an array, binding each item's text and enlarging the row whose index
 * equals selectedIndex. Rows come from itemResource when it is set, otherwise from a plain
 * centered dark-gray TextView. getTextView finds the text through itemTextResource, or treats the
 * row itself as the TextView. The setters have to run before rows are built, and after
 * changeTextSize the caller runs notifyDataChangedEvent so registered observers redraw.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数组数据的滚轮适配器：每项是一个文字（布局 itemResource 中 id 为 itemTextResource 的 TextView，未设置时为普通 TextView），
 * changeTextSize 指定的当前项文字放大显示。
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    /**
     * Points added to textSize for the selected row: the default 16 becomes 20.
     */
    private static final int SELECTED_TEXT_INCREASE = 4;

    private final Context context;
    private final T[] items;
    private int textSize = 16;
    private int itemResource = 0;
    private int itemTextResource = 0;
    private int selectedIndex = 0;
    private final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    /**
     * 放大显示 index 项的文字
     */
    public void changeTextSize(int index) {
        // Only records the index; rows show the new size when they are next bound, for example
        // after notifyDataChangedEvent.
        selectedIndex = index;
    }

    public void notifyDataChangedEvent() {
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A recycled view keeps the layout it was first built with, so a later setItemResource
        // affects only newly created rows.
        View view = convertView != null ? convertView : createView(parent);
        // Null when no TextView is found, for example with itemResource set, itemTextResource
        // unset and a root that is not a TextView; the row is then returned without text.
        TextView textView = getTextView(view);
        if (textView != null) {
            T item = items[index];
            // A null array entry shows as an empty row instead of throwing.
            textView.setText(item == null ? "" : item.toString());
            textView.setTextSize(index == selectedIndex ? textSize + SELECTED_TEXT_INCREASE : textSize);
        }
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Empty slots at the ends of the wheel are blank Views with no text.
        return convertView != null ? convertView : new View(context);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    private View createView(ViewGroup parent) {
        if (itemResource != 0) {
            return LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.DKGRAY);
        return textView;
    }

    private TextView getTextView(View view) {
        if (itemTextResource != 0) {
            return (TextView) view.findViewById(itemTextResource);
        }
        return view instanceof TextView ? (TextView) view : null;
    }
}
