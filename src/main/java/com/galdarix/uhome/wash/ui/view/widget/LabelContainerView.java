/*
 * Builds a horizontally scrolling row of tabs, one per top-level label in a LabelBeanResult, and
 * opens a drop-down grid of that label's children when a tab is tapped. setUpWithLableBean creates
 * the tabs and a per-tab selection map. A tab click runs setCurrentItem, which restyles every tab
 * and posts a centring scroll, then rebuilds and shows the popup for that index. Picking a grid
 * item records its position for that tab, resets the other tabs' records, hands a one-root,
 * one-child label list to the listener and closes the popup. onMeasure sets mMaxTabWidth, which
 * each TabView reads while it measures itself.
 */
package com.galdarix.uhome.wash.ui.view.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.LabelBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.adapter.LabelClassifyAdapter;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelContainerView extends HorizontalScrollView {

    /**
     * Filled from the container view in view_label_container; child i is the TabView for
     * labels.get(i).
     */
    private LinearLayout mTabLayout;
    /**
     * The pending centring scroll; it is non-null only between being posted and running, which is
     * what the attach and detach hooks check.
     */
    private Runnable mTabSelector;
    /**
     * Index last passed to setCurrentItem, starting at 0; the popup, its item clicks and
     * getRequestLabelList all use it to pick the label.
     */
    private int mSelectedTabIndex;
    /**
     * Per-tab width cap set in onMeasure; -1 means no cap.
     */
    private int mMaxTabWidth;

    private LayoutInflater inflater;
    private int itemWidth;
    private Context context;

    private PopupWindow mPopupWindow;
    protected GridView classifyGridView;
    private OnLabelSelectedListener labelSelectedListener;
    private LabelBeanResult labelResult;
    /**
     * Maps tab index to the chosen child position in that tab's grid, or -1 for none; it stays
     * null until setUpWithLableBean gets a non-null result.
     */
    private SparseIntArray selectionArray;
    private int[] iconResIds;

    public LabelContainerView(Context context) {
        this(context, null);
    }

    public LabelContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The layout is inflated into this view itself, so mTabLayout can only be looked up after the
     * inflate call.
     */
    private void init() {
        context = getContext();
        // One third of the screen width, e.g. 1080 px gives 360.
        itemWidth = AppUtil.getScreenWidth(context) / 3;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_label_container,
                this);
        mTabLayout = (LinearLayout) findViewById(R.id.container);
        setHorizontalScrollBarEnabled(false);
    }

    public void setOnLabelSelectedListener(OnLabelSelectedListener labelSelectedListener) {
        this.labelSelectedListener = labelSelectedListener;
    }

    /**
     * Adds one tab per label in list order. A null result adds nothing and leaves selectionArray
     * unset. iconResIds needs at least one entry whenever there are labels, because index 0 is the
     * fallback icon.
     */
    public void setUpWithLableBean(LabelBeanResult labelBeanResult, int[] iconResIds) {
        this.labelResult = labelBeanResult;
        this.iconResIds = iconResIds;

        if (labelResult != null) {

            selectionArray = new SparseIntArray(labelResult.labels.size());

            for (int i = 0; i < labelResult.labels.size(); i++) {
                Label label = labelResult.labels.get(i);
                // -1 means no child picked yet; initPopupWindow preselects a grid item only for
                // values of 0 or more.
                selectionArray.put(i, -1);
                int iconResId;
                // Labels beyond the icon array reuse the first icon, e.g. with 3 icons and 5
                // labels, tabs 3 and 4 get iconResIds[0].
                if (i < iconResIds.length) {
                    iconResId = iconResIds[i];
                } else {
                    iconResId = iconResIds[0];
                }
                addTab(i, label.labelName, iconResId);
            }
        }
    }

    /**
     * Stores the index and sets the selected look on every tab; only the matching tab triggers
     * animateToTab. An out-of-range item leaves every tab unselected and posts no scroll, but
     * mSelectedTabIndex still takes the value.
     */
    public void setCurrentItem(int item) {
        mSelectedTabIndex = item;

        final int tabCount = mTabLayout.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            // The cast relies on mTabLayout holding only the TabViews added by addTab.
            final TabView child = (TabView) mTabLayout.getChildAt(i);
            final boolean isSelected = (i == item);
            child.setSelected(isSelected);
            if (isSelected) {
                animateToTab(item);
            }
        }
    }

    /**
     * With an exact width the scroll view fills its viewport. With more than one tab and a bounded
     * width, each tab is capped at 40% of the width for three or more tabs and half for two. For
     * example, 1000 px with 4 tabs gives 400 and with 2 tabs gives 500. A single tab or an
     * unbounded width gives -1. The cap must be set before super.onMeasure, because the TabViews
     * read it during that call.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
        setFillViewport(lockedExpanded);

        final int childCount = mTabLayout.getChildCount();
        if (childCount > 1 &&
                (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                mMaxTabWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                mMaxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
        } else {
            mMaxTabWidth = -1;
        }

        // Read before measuring so a size change can be detected afterwards.
        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();

        if (lockedExpanded && oldWidth != newWidth) {
            // Recenter the tab display if we're at a new (scrollable) size.
            setCurrentItem(mSelectedTabIndex);
        }
    }

    /**
     * Removes any pending scroll so only the latest request runs. Posting defers the work until
     * layout has given the tab its position and width. The scroll centres the tab: a 1000 px
     * viewport and a 300 px tab at left 1200 give 1200 - 350 = 850.
     */
    private void animateToTab(final int position) {
        final View tabView = mTabLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            public void run() {
                final int scrollPos = tabView.getLeft()
                        - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                // Cleared after running so the attach and detach hooks see that nothing is
                // pending.
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    /**
     * Re-posts a scroll that detaching removed, so centring still happens once the view is back on
     * screen.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTabSelector != null) {
            post(mTabSelector);
        }
    }

    /**
     * The runnable is kept in the field after removal so onAttachedToWindow can post it again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    /**
     * Each tab keeps its index so the click listener can map it back to labelResult.labels.
     * WRAP_CONTENT width lets the tab size to its text and icon, subject to the mMaxTabWidth cap.
     */
    private void addTab(int index, CharSequence text, int iconResId) {
        final TabView tabView = new TabView(getContext());
        tabView.mIndex = index;
        tabView.setFocusable(true);
        tabView.setOnClickListener(mTabClickListener);
        tabView.setText(text, iconResId);

        mTabLayout.addView(tabView, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Uses the outer inflater, context and mMaxTabWidth, so each TabView is tied to the
     * LabelContainerView that created it.
     */
    private class TabView extends LinearLayout {
        private ImageView icon;
        private ImageView indicator;
        private ImageView underLine;

        private int mIndex;
        private TextView title;

        public TabView(Context context) {
            super(context, null);
            init();
        }

        private void init() {

            inflater.inflate(R.layout.view_label_filter, this);
            title = (TextView) findViewById(R.id.text);
            icon = (ImageView) findViewById(R.id.icon);
            indicator = (ImageView) findViewById(R.id.arrow_indicator);
            underLine = (ImageView) findViewById(R.id.under_line);
            // The underline colour comes from the skin manager's role colour at creation time.
            underLine.setBackgroundColor(YouthSkinManager.getInstance().getRoleColor());
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
        }

        /**
         * An iconResId of 0 or less keeps whatever icon the layout provides.
         */
        public void setText(CharSequence text, int iconResId) {
            if (title != null) {
                title.setText(text);

                if (iconResId > 0) {
                    icon.setImageResource(iconResId);
                }
            }
        }

        /**
         * Selection shows through underline visibility, the arrow image (up when selected, down
         * otherwise) and the title colour; super.setSelected is not called.
         */
        @Override
        public void setSelected(boolean selected) {
            if (selected) {
                underLine.setVisibility(VISIBLE);
                indicator.setImageResource(R.drawable.ic_scene_indicator_up);
                title.setTextColor(YouthSkinManager.getInstance().getRoleColor());
            } else {
                underLine.setVisibility(GONE);
                indicator.setImageResource(R.drawable.ic_scene_indicator_down);
                title.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }

        /**
         * Measures at natural size first, then measures again at exactly the cap if that is wider.
         * With a cap of 400, a natural width of 520 becomes 400 and 300 stays as is. A cap of -1
         * turns this off.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Re-measure if we went beyond our maximum size.
            if (mMaxTabWidth > 0 && getMeasuredWidth() > mMaxTabWidth) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(mMaxTabWidth,
                        MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }

        public int getIndex() {
            return mIndex;
        }

    }

    /**
     * Each click selects the tab, then builds a new popup for it and shows it.
     */
    private final OnClickListener mTabClickListener = new OnClickListener() {
        public void onClick(View view) {
            TabView tabView = (TabView) view;
            final int oldSelected = mSelectedTabIndex;
            final int newSelected = tabView.getIndex();
            setCurrentItem(newSelected);
            initPopupWindow();
            showPopupWindow();
        }
    };

    /**
     * Makes a new PopupWindow on every call and replaces the field. It needs labelResult and
     * selectionArray, so setUpWithLableBean must first have run with a non-null result. The grid
     * shows the children of the selected label.
     */
    private void initPopupWindow() {
        final View contentView = inflater.inflate(R.layout.fragment_scene_mall_labels, null);
        mPopupWindow = new PopupWindow(contentView,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        classifyGridView = (GridView) contentView.findViewById(R.id.classifyGridView);
        Label mTempLabelData = labelResult.labels.get(mSelectedTabIndex);
        List<Label> childrenList = mTempLabelData.children;

        final LabelClassifyAdapter adapter = new LabelClassifyAdapter(context, childrenList);
        classifyGridView.setAdapter(adapter);
        // Restores this tab's earlier pick, so reopening the same tab highlights the last choice.
        int selection = selectionArray.get(mSelectedTabIndex);
        L.d("筛选条件：当前index=" + mSelectedTabIndex + ",当前选中项:" + selection);
        L.d("childrenList:" + childrenList.toString());
        if (selection >= 0) {
            adapter.setSelection(selection);
            adapter.notifyDataSetChanged();
        }

        // Stores the pick for the current tab and sets the other tabs back to -1, so at most one
        // tab holds a selection. For example, with three tabs, choosing position 3 on tab 1 gives
        // {0:-1, 1:3, 2:-1}.
        classifyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionArray.put(mSelectedTabIndex, position);
                adapter.setSelection(position);
                adapter.notifyDataSetChanged();
                for (int i = 0; i < selectionArray.size(); i++) {
                    if (i != mSelectedTabIndex) {
                        selectionArray.put(i, -1);
                    }
                }

                L.d("selectionArray:" + selectionArray.toString());
                if (labelSelectedListener != null) {
                    labelSelectedListener.onLabelSelected(getRequestLabelList(position));
                }
                dismissPopupWindow();
            }
        });

        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Anchors the popup directly below the tab strip; nothing happens if it is already showing.
     */
    private void showPopupWindow() {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(mTabLayout, 0, 0);
        }
    }

    private void dismissPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Builds new Label objects that carry only id and name: one root for the selected tab, holding
     * one child for the grid position. The result always has exactly one element.
     */
    private List<Label> getRequestLabelList(int childSelection) {
        List<Label> labels = new ArrayList<Label>();
        Label rootLabel = new Label();
        rootLabel.labelId = labelResult.labels.get(mSelectedTabIndex).labelId;
        rootLabel.labelName = labelResult.labels.get(mSelectedTabIndex).labelName;

        Label childLabel = new Label();
        childLabel.labelId = labelResult.labels.get(mSelectedTabIndex).children.get(childSelection).labelId;
        childLabel.labelName = labelResult.labels.get(mSelectedTabIndex).children.get(childSelection).labelName;

        rootLabel.children = new ArrayList<Label>();
        rootLabel.children.add(childLabel);

        labels.add(rootLabel);
        return labels;
    }

    /**
     * Called once per grid pick with the list from getRequestLabelList.
     */
    public  interface OnLabelSelectedListener {
        void onLabelSelected(List<Label> labels);
    }
}
