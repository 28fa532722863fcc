/*
 * Shows a horizontally scrolling row of label tabs, one for each top-level label in a
 * LabelBeanResult. Tapping a tab selects it, scrolls it toward the center and opens a drop-down
 * grid of that label's children. Picking a child stores its position for that tab in
 * selectionArray, resets every other tab to -1 and passes a one-parent, one-child label list to
 * the OnLabelSelectedListener. mSelectedTabIndex is shared by the popup, its click handler and
 * getRequestLabelList, so setCurrentItem runs before initPopupWindow. The outer onMeasure sets
 * mMaxTabWidth before super measures the TabView children, which read it to cap their width.
 */
package com.galdarix.uhome.wash.ui.widget;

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

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.LabelBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.adapter.LabelClassifyAdapter;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Label筛选View。<br/>
 */
public class LabelContainerView extends HorizontalScrollView {
    /**
     * 当前选中的index。<br/>
     */
    private int mSelectedTabIndex;

    /**
     * 选中某项监听。<br/>
     */
    private OnLabelSelectedListener labelSelectedListener;

    /**
     * Cached from getContext() in init; the popup adapter and the TabView color lookups use it.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * 每个选项的宽度。<br/>
     */
    private int itemWidth;
    /**
     * 最外层的LinearLayout容器，用于装载所有的筛选选项。<br/>
     */
    private LinearLayout mTabLayout;
    /**
     * Pending scroll-to-center task; it is non-null only while a post is outstanding, which lets
     * attach and detach re-post or cancel it.
     */
    private Runnable mTabSelector;
    /**
     * Source data, null until setUpWithLableBean; the popup and getRequestLabelList index its
     * labels by mSelectedTabIndex.
     */
    private LabelBeanResult labelResult;
    /**
     * 弹窗View，包含的是当前选中项下面的子项。<br/>
     */
    protected GridView classifyGridView;
    /**
     * Replaced with a new instance on every tab click by initPopupWindow.
     */
    private PopupWindow mPopupWindow;
    private int[] iconResIds;
    /**
     * 子选项选择。其中Key为Tab的index，value为当前选中的index。<br/>
     * <p>-1表示当前选项未被选中，0~n为子项对应的index。<br/>
     */
    private SparseIntArray selectionArray;

    public LabelContainerView(Context context) {
        this(context, null);
    }

    public LabelContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflating with this view as root places the layout inside the scroll view, so mTabLayout
     * exists before addTab or onMeasure use it; itemWidth is a third of the screen width, e.g.
     * 1080 px gives 360.
     */
    private void init() {
        context = getContext();
        itemWidth = AppUtil.getScreenWidth(context) / 3;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_label_container, this);
        mTabLayout = (LinearLayout) findViewById(R.id.container);
        setHorizontalScrollBarEnabled(false);
    }

    public void setOnLabelSelectedListener(OnLabelSelectedListener l) {
        labelSelectedListener = l;
    }

    /**
     * 根据{@link LabelBeanResult}设置tab。<br/>
     *
     * @param iconResIds 各tab的图标，不足时使用第一个
     */
    public void setUpWithLableBean(LabelBeanResult result, int[] iconResIds) {
        // Each label i gets selection -1 and icon iconResIds[i], or iconResIds[0] when there are
        // fewer icons; e.g. 5 labels and 3 icons give tabs 3 and 4 the first icon. Tabs are
        // appended to mTabLayout without clearing it first.
        this.labelResult = result;
        this.iconResIds = iconResIds;
        if (labelResult != null) {
            selectionArray = new SparseIntArray(labelResult.labels.size());
            for (int i = 0; i < labelResult.labels.size(); i++) {
                Label label = labelResult.labels.get(i);
                selectionArray.put(i, -1);
                int resId;
                if (i < iconResIds.length) {
                    resId = iconResIds[i];
                } else {
                    resId = iconResIds[0];
                }
                addTab(i, label.labelName, resId);
            }
        }
    }

    /**
     * 设置当前选项。<br/>
     */
    public void setCurrentItem(int item) {
        // Only the child whose index equals item is marked selected and scrolled to; an index
        // outside the tab range leaves every tab unselected and starts no scroll.
        mSelectedTabIndex = item;

        final int tabCount = mTabLayout.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final TabView child = (TabView) mTabLayout.getChildAt(i);
            final boolean isSelected = i == item;
            child.setSelected(isSelected);
            if (isSelected) {
                animateToTab(item);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an EXACTLY width the viewport is filled, so a tab row narrower than the view
        // stretches to its width.
        final int specMode = MeasureSpec.getMode(widthMeasureSpec);
        final boolean lockedExpanded = specMode == MeasureSpec.EXACTLY;
        setFillViewport(lockedExpanded);

        final int childCount = mTabLayout.getChildCount();
        // Example: an EXACTLY width of 1000 with 4 tabs caps each tab at 400, and with 2 tabs at
        // 500; one tab or an UNSPECIFIED width gives -1, meaning no cap.
        if (childCount > 1 && (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                // child数量大于2时，单个Tab最大宽度为总宽度的40%
                mMaxTabWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                // 个数小于3时
                mMaxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
        } else {
            mMaxTabWidth = -1;
        }

        // Widths before and after super.onMeasure are compared so the selected tab is recentered
        // only when the measured size has actually changed.
        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();
        if (lockedExpanded && oldWidth != newWidth) {
            // Recenter the tab display if we're at a new (scrollable) size.
            setCurrentItem(mSelectedTabIndex);
        }
    }

    /**
     * Any earlier pending scroll is removed so only the latest selection scrolls; posting defers
     * the work until layout has given the tab its left and width.
     */
    private void animateToTab(final int position) {
        final View tabView = mTabLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            @Override
            public void run() {
                // 将选中的Tab滚动到居中位置
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);

                // 执行完毕，清除引用
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removes the callback but keeps the reference, so a scroll pending
        // at detach runs again once reattached.
        if (mTabSelector != null) {
            // Re-post the selector we saved
            post(mTabSelector);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    /**
     * The stored index is what the click listener reads back; WRAP_CONTENT width lets
     * TabView.onMeasure apply the mMaxTabWidth cap, and MATCH_PARENT height fills the row.
     */
    private void addTab(int index, CharSequence text, int iconResId) {
        final TabView tabView = new TabView(getContext());
        tabView.mIndex = index;
        tabView.setFocusable(true);
        tabView.setOnClickListener(mTabClickListener);
        tabView.setText(text, iconResId);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mTabLayout.addView(tabView, layoutParams);
    }

    /**
     * 单个Tab的最大宽度，-1表示不限制。<br/>
     */
    private int mMaxTabWidth;

    /**
     * Every click, including one on the tab already selected, builds a fresh popup before showing
     * it.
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
     * 初始化弹窗View。<br/>
     */
    private void initPopupWindow() {
        // A focusable popup takes touch and key input while it is shown.
        View popView = inflater.inflate(R.layout.fragment_scene_mall_labels, null);
        mPopupWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        classifyGridView = (GridView) popView.findViewById(R.id.classifyGridView);
        // 根据当前选中项，获取到子项
        Label label = labelResult.labels.get(mSelectedTabIndex);
        List<Label> childrenList = label.children;
        final LabelClassifyAdapter adapter = new LabelClassifyAdapter(context, childrenList);
        classifyGridView.setAdapter(adapter);

        // Restores the highlight for a child chosen earlier on this tab; -1 means none, so the
        // adapter is left unselected.
        int selection = selectionArray.get(mSelectedTabIndex);
        L.d("筛选条件：当前index=" + mSelectedTabIndex + ",当前选中项:" + selection);
        L.d("childrenList:" + childrenList.toString());
        if (selection >= 0) {
            adapter.setSelection(selection);
            adapter.notifyDataSetChanged();
        }

        classifyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Only one tab keeps a selection at a time; e.g. choosing child 2 on tab 0 leaves
                // {0:2, 1:-1, 2:-1}. The loop uses i as a key, which matches because keys were put
                // as 0..n-1.
                selectionArray.put(mSelectedTabIndex, position);
                adapter.setSelection(position);
                adapter.notifyDataSetChanged();

                // 代码走到此处，说明一定选中某一项了，那么，需要将其余的Tab清除
                for (int i = 0; i < selectionArray.size(); i++) {
                    if (i != mSelectedTabIndex) {
                        selectionArray.put(i, -1);
                    }
                }

                L.d("selectionArray:" + selectionArray.toString());

                // The listener is told before the popup closes.
                if (labelSelectedListener != null) {
                    labelSelectedListener.onLabelSelected(getRequestLabelList(position));
                }
                dismissPopupWindow();
            }
        });
        // A background drawable is set together with outside touchability, which PopupWindow needs
        // for a tap outside to dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
    }

    private void showPopupWindow() {
        // The guard stops a second show while one is visible; the popup drops down under the whole
        // tab row.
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
     * 根据当前选中项（mSelectedTabIndex）和筛选项（subIndex），返回请求接口所需要的参数。<br/>
     *
     * @param subIndex 子项index
     * @return label list
     */
    private List<Label> getRequestLabelList(int subIndex) {
        // New Label objects copy only id and name, so the result is always one parent holding
        // exactly one child, not the source objects.
        List<Label> result = new ArrayList<Label>();
        Label label = new Label();
        label.labelId = labelResult.labels.get(mSelectedTabIndex).labelId;
        label.labelName = labelResult.labels.get(mSelectedTabIndex).labelName;

        Label childLabel = new Label();
        childLabel.labelId = labelResult.labels.get(mSelectedTabIndex).children.get(subIndex).labelId;
        childLabel.labelName = labelResult.labels.get(mSelectedTabIndex).children.get(subIndex).labelName;

        label.children = new ArrayList<>();
        label.children.add(childLabel);
        result.add(label);
        return result;
    }

    /**
     * One tab: title, icon, arrow indicator and underline inflated from a layout, plus the index
     * it was added at.
     */
    private class TabView extends LinearLayout {
        /**
         * 当前Tab对应的index。<br/>
         */
        private int mIndex;

        private TextView title;
        private ImageView icon;
        private ImageView indicator;
        private ImageView underLine;

        /**
         * It uses the outer view's inflater, so it can only be built after the outer init has run.
         */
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
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
        }

        public void setText(CharSequence text, int resId) {
            if (title != null) {
                title.setText(text);
                // A resId of 0 or less leaves the icon as the layout defines it.
                if (resId > 0) {
                    icon.setImageResource(resId);
                }
            }
        }

        @Override
        public void setSelected(boolean isSelected) {
            if (isSelected) {
                underLine.setVisibility(View.VISIBLE);
                indicator.setImageResource(R.drawable.ic_scene_indicator_up);
                title.setTextColor(context.getResources().getColor(R.color.color_youth_pink));
            } else {
                underLine.setVisibility(View.GONE);
                indicator.setImageResource(R.drawable.ic_scene_indicator_down);
                title.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measured twice when needed: first at natural size, then, if wider than the cap,
            // again at exactly the cap; e.g. cap 400 and natural 520 gives 400.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (mMaxTabWidth > 0 && getMeasuredWidth() > mMaxTabWidth) {
                // 如果总宽度大于mMaxTabWidth，那么使该Tab的宽度不要超过mMaxTabWidth
                super.onMeasure(MeasureSpec.makeMeasureSpec(mMaxTabWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }

        public int getIndex() {
            return mIndex;
        }
    }

    /**
     * Receives the list built by getRequestLabelList when a child item is picked in the popup.
     */
    public interface OnLabelSelectedListener {
        /**
         * 某选项被选中。
         *
         * @param labelList 选中的Label及其选中的子项
         */
        void onLabelSelected(List<Label> labelList);
    }
}
