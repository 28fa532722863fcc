/*
 * Lets a GridView show full-width header rows above its items by wrapping the caller's adapter.
 * Each header takes one row made of as many cells as there are columns. The first cell holds the
 * header inside a FullWidthLayout that measures to the grid's inner width, and the other cells are
 * invisible placeholders. Adding a header or changing the column count calls setAdapter again with
 * the kept original adapter, so a fresh wrapper sees the new layout.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以添加表头的 GridView：每个表头占满一整行。
 * 设置的 Adapter 会被包装，position 包括表头所在行的格子，通过 getAdapter().getItem(position) 取数据。
 */
public class HeaderGridView extends GridView {

    private final List<View> mHeaderViews = new ArrayList<View>();
    /**
     * This is the caller's adapter as given, not the wrapper, and it is what setAdapter wraps
     * again.
     */
    private ListAdapter mOriginalAdapter;
    /**
     * 设置的列数（GridView 的构造方法里就会调用 setNumColumns，所以这里不给初值）
     */
    private int mNumColumns;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Headers added before any adapter is set wait in the list until the first setAdapter call
     * wraps them.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mOriginalAdapter != null) {
            setAdapter(mOriginalAdapter);
        }
    }

    /**
     * 表头所在行的格子总是不可点击，data 和 isSelectable 不起作用
     */
    public void addHeaderView(View view, Object data, boolean isSelectable) {
        addHeaderView(view);
    }

    @Override
    public void setNumColumns(int numColumns) {
        mNumColumns = numColumns;
        super.setNumColumns(numColumns);
        // The GridView constructor calls this before this class's field initializers have run, so
        // mHeaderViews can still be null here.
        if (mHeaderViews != null && mOriginalAdapter != null && !mHeaderViews.isEmpty()) {
            setAdapter(mOriginalAdapter);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mOriginalAdapter = adapter;
        // Without headers the adapter is passed straight through, so positions need no shifting.
        if (adapter == null || mHeaderViews.isEmpty()) {
            super.setAdapter(adapter);
        } else {
            super.setAdapter(new HeaderViewGridAdapter(adapter));
        }
    }

    /**
     * 表头的外层：宽度总是整个 GridView 的宽度
     */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Once the grid has been measured, the header is forced to exactly the grid width
            // minus its horizontal padding, which is wider than its cell. Before the first measure
            // the width is 0, and the cell's own spec is used.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private class HeaderViewGridAdapter extends BaseAdapter {

        private final ListAdapter mAdapter;

        HeaderViewGridAdapter(ListAdapter adapter) {
            mAdapter = adapter;
            // The wrapper forwards the inner adapter's notifications so the grid refreshes when
            // the caller's data changes.
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        /**
         * The count given through setNumColumns is preferred. When it is not positive, for example
         * AUTO_FIT (-1), the grid's current getNumColumns is used instead. The result is never
         * below 1.
         */
        private int columns() {
            return Math.max(1, mNumColumns > 0 ? mNumColumns : getNumColumns());
        }

        /**
         * For example, 2 headers in a 3-column grid take 6 cells: position 6 maps to inner index
         * 0, and getCount is 6 plus the inner count.
         */
        private int headerCells() {
            return mHeaderViews.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int index = position - headerCells();
            return index >= 0 ? mAdapter.getItem(index) : null;
        }

        @Override
        public long getItemId(int position) {
            int index = position - headerCells();
            return index >= 0 ? mAdapter.getItemId(index) : -1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Returning false makes the grid ask isEnabled for each position, and that is what
            // keeps header cells from being clicked or selected.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int index = position - headerCells();
            return index >= 0 && mAdapter.isEnabled(index);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int index = position - headerCells();
            // IGNORE_ITEM_VIEW_TYPE keeps header containers and placeholders out of the recycler,
            // so they are not handed back as convertView for a data item.
            return index >= 0 ? mAdapter.getItemViewType(index) : IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = position - headerCells();
            if (index >= 0) {
                return mAdapter.getView(index, convertView, parent);
            }
            // With 3 columns, positions 3, 4 and 5 belong to header 1: position 3 returns its
            // container, and positions 4 and 5 return placeholders.
            View header = mHeaderViews.get(position / columns());
            if (position % columns() == 0) {
                // An existing container is reused instead of being rebuilt. A header still held by
                // any other parent is detached first, because a view can have only one parent.
                if (header.getParent() instanceof FullWidthLayout) {
                    return (View) header.getParent();
                }
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                FullWidthLayout container = new FullWidthLayout(parent.getContext());
                container.addView(header);
                return container;
            }
            // 同一行的其他格子：不可见，高度与表头相同
            View placeholder = new View(parent.getContext());
            placeholder.setVisibility(View.INVISIBLE);
            // header.getHeight is 0 until the header has been laid out, so a placeholder built
            // before that starts with zero height.
            placeholder.setMinimumHeight(header.getHeight());
            return placeholder;
        }
    }
}
