/*
 * Draws a vertical wheel by laying every adapter item into an off-screen WheelLinearLayout and
 * painting that layout shifted so the current item sits in the centre slot, offset by
 * scrollingOffset pixels of drag. Dragging only changes scrollingOffset. On ACTION_UP or
 * ACTION_CANCEL the offset is rounded to whole items, setCurrentItem picks the new index and tells
 * the changing listeners, and the offset returns to 0. Item height comes from the first item once
 * measured, and the wheel asks for VISIBLE_ITEMS times that height when its parent allows.
 */
package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮: 适配器的各项排在 WheelLinearLayout 中, 当前项居中. 上下拖动换项, 松手后对齐到
 * 最近一项并通知 OnScrollWheelChangedListener.
 */
public class WheelView extends View
{
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    /**
     * Index of the centred item; setCurrentItem and rebuildItems keep it within [0, count - 1].
     */
    private int currentItem = 0;
    private boolean isCyclic = false;
    private boolean drawItemBackground = true;
    private boolean drawBackgroundGrid = true;
    private WheelLinearLayout itemsLayout;
    /**
     * Height of the first item in pixels. It is 0 until the items are measured, and drawing and
     * scrolling are skipped while it is 0.
     */
    private int itemHeight = 0;
    /**
     * Pixels dragged since the last settle; a positive value means the items moved down, toward
     * earlier indexes.
     */
    private int scrollingOffset = 0;
    private final List<OnScrollWheelChangedListener> changingListeners = new ArrayList<OnScrollWheelChangedListener>();
    private final GestureDetector gestureDetector;
    private final Paint gridPaint = new Paint();

    private final DataSetObserver dataObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            rebuildItems();
        }

        @Override
        public void onInvalidated()
        {
            rebuildItems();
        }
    };

    public WheelView(Context context)
    {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        gridPaint.setColor(Color.LTGRAY);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onDown(MotionEvent e)
            {
                return isEnabled();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                // distanceY is previous minus current y, so it is negated: dragging down gives a
                // positive delta.
                doScroll((int) -distanceY);
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter)
    {
        if (viewAdapter != null)
        {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null)
        {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuildItems();
    }

    public void setCyclic(boolean isCyclic)
    {
        this.isCyclic = isCyclic;
    }

    public void setIsDrawItemBackground(boolean draw)
    {
        drawItemBackground = draw;
        invalidate();
    }

    public void setIsDrawBackgroundGrid(boolean draw)
    {
        drawBackgroundGrid = draw;
        invalidate();
    }

    public void addChangingListener(OnScrollWheelChangedListener listener)
    {
        changingListeners.add(listener);
    }

    public void clearChangingListener()
    {
        changingListeners.clear();
    }

    public int getCurrentItem()
    {
        return currentItem;
    }

    public void setCurrentItem(int index)
    {
        int count = viewAdapter != null ? viewAdapter.getItemsCount() : 0;
        if (count == 0)
        {
            return;
        }
        if (index < 0 || index >= count)
        {
            if (!isCyclic)
            {
                return;
            }
            // In cyclic mode out-of-range indexes wrap. With 5 items, -2 becomes ((-2 % 5) + 5) %
            // 5 = 3, and 7 becomes 2.
            index = ((index % count) + count) % count;
        }
        // Any leftover drag offset is discarded, so the wheel shows the chosen item exactly
        // centred.
        scrollingOffset = 0;
        if (index != currentItem)
        {
            int old = currentItem;
            currentItem = index;
            // Listeners are iterated over a copy, so a listener may add or remove listeners from
            // inside onChanged.
            for (OnScrollWheelChangedListener listener : new ArrayList<OnScrollWheelChangedListener>(changingListeners))
            {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    private void rebuildItems()
    {
        // A new layout is built on every change, and items are always created with a null
        // convertView.
        itemsLayout = new WheelLinearLayout(getContext());
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        if (viewAdapter != null)
        {
            for (int i = 0; i < viewAdapter.getItemsCount(); i++)
            {
                View item = viewAdapter.getItem(i, null, itemsLayout);
                if (item != null)
                {
                    itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            // When the item count shrinks, the current index is pulled back to the last item, or
            // to 0 for an empty adapter; listeners are not told of this change.
            if (currentItem >= viewAdapter.getItemsCount())
            {
                currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
            }
        }
        // Reset so drawing and scrolling wait for the next measure to read the new item height.
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    private void layoutItems(int width)
    {
        if (itemsLayout == null)
        {
            return;
        }
        // The layout is not a child of this view, so it is measured and laid out by hand: the
        // wheel's exact width and whatever height the items need.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
        itemHeight = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        layoutItems(width);
        // Example: 40 px items give 200 px. An AT_MOST limit of 150 px yields 150, and an EXACTLY
        // size is used as given.
        int height = itemHeight * VISIBLE_ITEMS;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED)
        {
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                    ? MeasureSpec.getSize(heightMeasureSpec) : Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutItems(w);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (itemsLayout == null || itemHeight == 0)
        {
            return;
        }
        // top is the y of the centre slot. Example: a 250 px view with 50 px items gives top 100.
        // With currentItem 3 and no drag, translate is 100 - 150 = -50, so item 3, at y 150 in the
        // layout, lands at 100.
        int top = (getHeight() - itemHeight) / 2;
        if (drawItemBackground)
        {
            canvas.drawRect(0, top, getWidth(), top + itemHeight, gridPaint);
        }
        int translate = top - currentItem * itemHeight + scrollingOffset;
        // The same translation is handed to the layout before it draws.
        itemsLayout.updateTranslateScrollingOffset(translate);
        canvas.save();
        // Clipped to the view so items outside the visible area are not drawn past its edges.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, translate);
        itemsLayout.draw(canvas);
        canvas.restore();
        if (drawBackgroundGrid)
        {
            canvas.drawLine(0, top, getWidth(), top, gridPaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, gridPaint);
        }
    }

    private void doScroll(int delta)
    {
        int count = viewAdapter != null ? viewAdapter.getItemsCount() : 0;
        if (itemHeight == 0 || count == 0)
        {
            return;
        }
        scrollingOffset += delta;
        // 拖过一整项就换到下一项, 不可循环时停在两端
        int minOffset = -(count - 1 - currentItem) * itemHeight;
        int maxOffset = currentItem * itemHeight;
        // Example: with 10 items of 50 px and currentItem 3, the offset stays within [-300, 150],
        // so a drag stops at item 9 or item 0. In cyclic mode there is no bound.
        if (!isCyclic)
        {
            scrollingOffset = Math.max(minOffset, Math.min(maxOffset, scrollingOffset));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches are consumed without effect when the wheel is disabled or has no adapter.
        if (!isEnabled() || viewAdapter == null)
        {
            return true;
        }
        if (getParent() != null)
        {
            // While the finger is down, the parent is asked not to intercept, so an enclosing
            // scroll container does not take the vertical drag; ACTION_UP releases that request.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // Rounds the drag to whole items: 70 px with 50 px items is 1.4, giving one step back;
            // -130 px is -2.6, giving three steps forward. A positive offset means the items moved
            // down, so the index decreases.
            int steps = itemHeight == 0 ? 0 : Math.round((float) scrollingOffset / itemHeight);
            setCurrentItem(currentItem - steps);
            scrollingOffset = 0;
            invalidate();
        }
        return true;
    }
}
