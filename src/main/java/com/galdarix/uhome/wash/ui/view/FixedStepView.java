/*
 * Shows a segment's named values as a row of equal-width labels under a drag bar, along with a
 * title and the chosen name. setSegment collects the value units' non-empty names. If the
 * segment's current code maps to a unit, it fills the bar and labels through setValues, selects
 * that name's index and stores it as defaultValue. When a drag ends on an item, the bar's callback
 * recolours the labels and writes the matching unit's code back into the shared segment. It then
 * passes that same segment to the registered listener and shows the name. setSegment must run
 * before any drag callback, because the callback reads segment.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;
import com.galdarix.uhome.wash.ui.widget.CustomDragView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FixedStepView extends RelativeLayout {

    private static final String TAG = FixedStepView.class.getSimpleName();

    private TextView mTitle;
    private TextView mToggleValue;

    private SwitchButton mSwitchBtn;
    private LinearLayout mItemContainer;

    private CustomDragView mSeekView;

    private OnSegmentValueChangedListener valueChangedlistener;

    /**
     * Display names in bar order; setValues replaces this reference, so the bar, the labels and
     * this field share one list.
     */
    private List<String> values = new ArrayList<String>(); // 每一项的值

    /**
     * Index into values of the selected name; it is -1 when the name is not in the list.
     */
    private int currentPosition; // 当前选中位置
    private boolean isFirst = true; // 是否是第一次加载

    private String defaultValue;

    /**
     * The segment being edited. The selection callback mutates it in place and hands the same
     * object to the listener.
     */
    private UpWashSegment segment; // 当前段
    private UpWashProgram currentProgram;

    /* 点击滑动块结束后的回调 */
    private CustomDragView.OnItemSelectedListener listener = new CustomDragView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position, String value) {
            // Without a registered listener the whole callback does nothing, not even the label
            // recolouring.
            if (valueChangedlistener != null) {
                updateSelectedViewColor(position);
                // Looks the unit up by its display name. If none matches, the segment keeps its
                // old code, but the listener is still notified.
                UpWashSegmentValueUnit segValueUnit = segment.findSegmentValueUnitByName(value);
                if (segValueUnit!=null){
                    // 匹配需要传输的信息code
                    segment.setValue(segValueUnit.getCode());
                }
                valueChangedlistener.onSegmentValueChanged(segment);
                mToggleValue.setText(value);
                L.i(TAG, "onItemSelected#"+" UI显示值："+value+",对应的value："+segment.getValue());
            }
        }
    };

    public FixedStepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FixedStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedStepView(Context context) {
        this(context, null);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.fixed_step_view, this);
        mTitle = (TextView) findViewById(R.id.mTitle);
        mToggleValue = (TextView) findViewById(R.id.toggleValue);

        mSwitchBtn = (SwitchButton) findViewById(R.id.mSwitchBtn);
        mItemContainer = (LinearLayout) findViewById(R.id.item_container);

        mSeekView = (CustomDragView) findViewById(R.id.mSeekView);
        mSeekView.setThumbDrawable(R.drawable.bg_seekbar_thumb);
        // 滑块背景图片
        mSeekView.setBackgroundResource(R.drawable.bg_seekbar);
        mSeekView.setThumbViewEnableListener(new CustomDragView.OnThumbViewEnableListener() {

            @Override
            public void onThumbViewEnable(boolean enable) {
                if (enable) {
                    // While the thumb is draggable, the parent is asked not to intercept touches,
                    // so a scrolling container cannot take over the drag. Disabling it hands
                    // touches back.
                    mSeekView.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    mSeekView.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        });

        mSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        mSeekView.setOnItemSelectedListener(listener);
    }

    /**
     * 值变化的监听类
     * 
     * @param l
     */
    public void setOnSegmentValueChangedListener(OnSegmentValueChangedListener l) {
        this.valueChangedlistener = l;
    }

    /**
     * 设置值（枚举类型）
     * 
     * @param upSegment
     */
    public void setSegment(UpWashSegment upSegment) throws Exception{
        segment = upSegment;
        L.i(TAG, "setSegment#（枚举类型）："+segment.getName());
        List<String> values = new ArrayList<String>();
        for (UpWashSegmentValueUnit segValueUnit : segment.getSegmentValueUnits()) {
            if (segValueUnit!=null && !TextUtils.isEmpty(segValueUnit.getName())){
                String name = segValueUnit.getName();
                values.add(name);
            }else{
                L.e(TAG, "setSegment# name为空,不加到显示List中！！");
            }
        }
        L.i(TAG, "setSegment#："+values.toString());
        if (values.size() > 0) {
            UpWashSegmentValueUnit vu = segment.findSegmentValueUnitByCode(segment.getValue());
            if (vu != null) {
                mToggleValue.setText(vu.getName());
                setValues(values);
                // indexOf returns the first match, so duplicate names select the earlier one. For
                // example, units A, B and C with B's code current give position 1. A matched unit
                // with an empty name was filtered out above and gives -1.
                currentPosition = values.indexOf(vu.getName());
                setSelection(currentPosition);
                defaultValue = vu.getName();
            }
        }
    }

    /**
     * 设置显示
     * 
     * @param list
     */
    private void setValues(List<String> list) {
        values = list;
        mSeekView.setItems(values);

        // values添加到布局上
        mItemContainer.removeAllViews();
        if (list!=null && !list.isEmpty()&&mItemContainer.getChildCount()== 0) {
            // Zero width with weight 1 gives every label an equal share. For example, four names
            // take a quarter of the row each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight=1.0f;
            params.gravity= Gravity.CENTER;
            for (String text : values) {
                TextView textView = getTextView();
                textView.setText(text);
                mItemContainer.addView(textView, params);
            }

        }
    }

    /**
     * Builds a centred, single-line black label; updateSelectedViewColor later overrides the
     * colour.
     */
    private TextView getTextView() {
        TextView textview = new TextView(getContext());
        textview.setGravity(Gravity.CENTER);
        textview.setSingleLine(true);
        textview.setTextColor(getResources().getColor(R.color.black));
        return textview;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 选中当前的位置
     * 
     * @param position
     */
    private void setSelection(int position) {
        // Keeps the bar position and the label highlight in step.
        currentPosition = position;
        mSeekView.setSelection(currentPosition);
        updateSelectedViewColor(position);
    }

    // 更新选中项文字颜色
    private void updateSelectedViewColor(int position) {
        // Casts every child to TextView, relying on the container holding only labels made by
        // setValues. A position outside 0..count-1, such as -1, leaves all of them black.
        for (int i = 0; i < mItemContainer.getChildCount(); i++) {
            TextView child = (TextView) mItemContainer.getChildAt(i);
            if (position == i) {
                child.setTextColor(getResources().getColor(R.color.additionl_text_blue));
            } else {
                child.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * 判断是否是整数字符串
     * 
     * @param str
     * @return
     */
    private static final boolean isInteger(String str) {
        // Any parse failure counts as not an integer. For example, "12" gives true, while "1.5"
        // and null give false.
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Two integer strings compare numerically ascending, so "9" sorts before "10". Any other pair,
     * including a mix such as "10" and "abc", uses Chinese-locale collation with the arguments
     * swapped, which gives descending order.
     */
    private static final class ComparatorList implements Comparator<String> {

        public ComparatorList() {
        }

        @Override
        public int compare(final String o1, final String o2) {
            if (isInteger(o1) && isInteger(o2)) {
                if (Integer.valueOf(o1) > Integer.valueOf(o2)) {
                    return 1;
                } else if (Integer.valueOf(o1) < Integer.valueOf(o2)) {
                    return -1;
                } else {
                    return 0;
                }
            } else {
                Comparator<Object> com = Collator.getInstance(Locale.CHINESE);
                return com.compare(o2, o1);
            }
        }
    }

    /**
     * Holds the name chosen in setSegment or set through setDefaultValue; a drag selection does
     * not change it.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
}
