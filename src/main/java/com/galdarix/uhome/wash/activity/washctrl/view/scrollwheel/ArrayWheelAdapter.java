/*
 * Adapts an array to WheelView rows, one centred TextView per element. CharSequence elements are
 * shown as they are and others through String.valueOf. The array reference is kept without
 * copying. Changing the text size notifies every registered observer, which for WheelView rebuilds
 * all of its rows.
 */
package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel 的数组适配器: 每项一行文字
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter
{
    private final Context context;
    private final T[] items;
    /**
     * 0 leaves the TextView's default text size in place.
     */
    private int textSize = 0;
    private final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

    public ArrayWheelAdapter(Context context, T[] items)
    {
        this.context = context;
        this.items = items;
    }

    /**
     * 文字大小, 像素
     */
    public void setTextSize(int textSize)
    {
        this.textSize = textSize;
        for (DataSetObserver observer : observers)
        {
            observer.onChanged();
        }
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent)
    {
        // Out-of-range indexes give null, and WheelView skips null items when it builds its rows.
        if (index < 0 || index >= items.length)
        {
            return null;
        }
        // A convertView that is not a TextView is ignored, and a new TextView is made instead.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        if (textSize > 0)
        {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        T item = items[index];
        view.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        return view;
    }

    @Override
    public int getItemsCount()
    {
        return items.length;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent)
    {
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer)
    {
        // There is no duplicate check, so an observer registered twice is notified twice.
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer)
    {
        observers.remove(observer);
    }
}
