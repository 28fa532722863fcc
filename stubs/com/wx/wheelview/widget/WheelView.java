/*
 * Stand-in for the wheelview library's WheelView (com.wx.wheelview, not served by any registry):
 * a list that shows wheelSize rows with the selected item in the middle row. Scrolling snaps to
 * a row; the item in the middle is the selection, shown in the selected text colour, and each
 * new selection (or setSelection) is reported to the listener. The Holo skin draws lines above
 * and below the middle row.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> adapter;
    private int wheelSize = 3;
    private int itemHeight;
    private int selection;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> listener;
    private final Paint line = new Paint();

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getCount() + 2 * half();
        }

        @Override
        public Object getItem(int position) {
            return isPadding(position) ? null : adapter.getItem(position - half());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return isPadding(position) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (isPadding(position)) {
                View v = convertView != null ? convertView : new View(getContext());
                v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
                return v;
            }
            return adapter.getView(position - half(), convertView, parent);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        super.setAdapter(rows);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE) {
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                colorRows();
            }
        });
    }

    private int half() {
        return wheelSize / 2;
    }

    private boolean isPadding(int position) {
        return position < half() || position >= half() + adapter.getCount();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setWheelAdapter(BaseWheelAdapter<T> wheelAdapter) {
        adapter = wheelAdapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rows.notifyDataSetChanged();
            }
        });
        rows.notifyDataSetChanged();
    }

    public void setWheelData(List<T> list) {
        adapter.setData(list);
        selection = Math.max(0, Math.min(selection, count() - 1));
        super.setSelectionFromTop(selection, 0);
    }

    /**
     * An even size is raised to the next odd number in this stub (4 gives 5), unlike the library's
     * WheelView, which throws an exception when the wheel size is even.
     */
    public void setWheelSize(int size) {
        wheelSize = size % 2 == 0 ? size + 1 : size;
        rows.notifyDataSetChanged();
        requestLayout();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (style.backgroundColor != -1) {
            setBackgroundColor(style.backgroundColor);
        }
        colorRows();
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> l) {
        listener = l;
    }

    /** Turns the wheel to the item at position and reports it as selected. */
    @Override
    public void setSelection(int position) {
        if (count() == 0) {
            return;
        }
        select(Math.max(0, Math.min(position, count() - 1)), true);
    }

    private void select(int position, boolean report) {
        super.setSelectionFromTop(position, 0);
        if (report || position != selection) {
            selection = position;
            if (listener != null) {
                listener.onItemSelected(position, adapter.getItem(position));
            }
        }
        colorRows();
    }

    private void snap() {
        View first = getChildAt(0);
        if (first == null || count() == 0 || itemHeight == 0) {
            return;
        }
        int position = getFirstVisiblePosition() + (-first.getTop() > itemHeight / 2 ? 1 : 0);
        select(Math.max(0, Math.min(position, count() - 1)), false);
    }

    private void colorRows() {
        int middle = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            TextView text = firstText(row);
            boolean selected = row.getTop() <= middle && row.getBottom() > middle;
            int color = selected ? style.selectedTextColor : style.textColor;
            if (text != null && color != -1) {
                text.setTextColor(color);
            }
        }
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight == 0) {
            itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
            if (count() > 0) {
                View row = adapter.getView(0, null, this);
                ViewGroup.LayoutParams lp = row.getLayoutParams();
                row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                if (row.getMeasuredHeight() > 0) {
                    itemHeight = row.getMeasuredHeight();
                }
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        colorRows();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo && itemHeight > 0) {
            line.setColor(style.holoBorderColor != -1 ? style.holoBorderColor : 0xFFB2B2B2);
            line.setStrokeWidth(2);
            float top = half() * itemHeight;
            canvas.drawLine(0, top, getWidth(), top, line);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, line);
        }
    }
}
