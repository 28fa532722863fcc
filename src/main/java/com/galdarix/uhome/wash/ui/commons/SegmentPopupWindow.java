/*
 * Shows a bottom popup with a wheel listing the allowed values of one washer program segment, and
 * writes the chosen value back into that segment. The constructor inflates the layout, wires the
 * buttons and outside-touch dismissal, and calls initWheelView. initWheelView fills the list
 * through createArrays and selects the segment's current value through defaultPosition. The wheel
 * listener keeps currentPosition, which dealResult reads on confirm before the callback runs.
 * createArrays, defaultPosition and dealResult all switch on the segment's value type, so the list
 * text and positions must keep the same form in each.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.interfaces.SegmentPopupWindowCallBack;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentStepValueType;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.adapter.SegmentPopupWindowWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

/**
 * 以滚轮形式展示并选择程序段的取值
 */
public class SegmentPopupWindow extends PopupWindow {

    private Context context;

    private View mMenuView;

    private TextView name;//文字的显示名称

    private WheelView wheelView;

    private TextView sure;
    private TextView cancel;

    /**
     * The same list object backs the wheel and dealResult, so a wheel position maps straight back
     * to its text.
     */
    private ArrayList<String> list = new ArrayList<>();

    private UpWashSegment segment;//一定先初始化这个类，否则后面的默认位置，操作都会出现异常

    /**
     * Index into list; defaultPosition sets it first, the wheel listener then updates it, and
     * dealResult reads it.
     */
    private int currentPosition;

    private SegmentPopupWindowCallBack segmentPopupWindowCallBack;

    public SegmentPopupWindow(Activity context, UpWashSegment segment, SegmentPopupWindowCallBack callBack) {
        super(context);
        this.context = context;
        this.segment = segment;
        this.segmentPopupWindowCallBack = callBack;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_window_segment_select, null);

        name = (TextView) mMenuView.findViewById(R.id.segment_name);

        sure = (TextView) mMenuView.findViewById(R.id.sure);
        cancel = (TextView) mMenuView.findViewById(R.id.cancel);
        //设置wheelview
        wheelView = (WheelView) mMenuView.findViewById(R.id.segment_wheelview);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The segment is updated before dismissing, so the callback sees the new value.
                dealResult();
                dismiss();
                if (null != segmentPopupWindowCallBack)
                    segmentPopupWindowCallBack.onSureClicked();
            }
        });

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.slideUpAnim);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框

        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // A release above the top of pop_layout, in mMenuView coordinates, dismisses the
                // popup; returning true consumes every touch on the menu view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
                    dismiss();
                }
                return true;
            }
        });

        name.setText(segment.getAlise());

        initWheelView();

    }

    private void initWheelView() {
        wheelView.setWheelAdapter(new SegmentPopupWindowWheelAdapter(context)); // 文本数据源
        wheelView.setWheelSize(3); // 显示数据的个数
        wheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        // The data is set before defaultPosition runs, so the list is filled when the method looks
        // up indexes and calls setSelection.
        wheelView.setWheelData(createArrays());  // 数据集合

        //设置默认位置
        defaultPosition();

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.DKGRAY;
        style.selectedTextColor = Color.BLACK;
        style.holoBorderColor = Color.parseColor("#B2B2B2");
        wheelView.setStyle(style);
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            public void onItemSelected(int position, Object o) {
                currentPosition = position;
                L.e("onItemSelected position=" + position + ",the show name=" + o.toString());
            }
        });
    }

    /**
     * 初始化显示数据
     */
    private ArrayList<String> createArrays() {
        list.clear();

        switch (segment.getValueType()) {
            case STEP:
                // A checkable step segment gets an off entry at index 0, which shifts every
                // numeric entry by one.
                if (segment.isCanCheckedInStepStyle()) {
                    list.add("关");
                }

                UpWashSegmentValueUnit unitMin = segment.findSegmentValueUnitByName(UpWashSegmentStepValueType.MIN.getValue());
                UpWashSegmentValueUnit unitMax = segment.findSegmentValueUnitByName(UpWashSegmentStepValueType.MAX.getValue());
                UpWashSegmentValueUnit unitStep = segment.findSegmentValueUnitByName(UpWashSegmentStepValueType.STEP.getValue());

                if (null != unitMin && null != unitMax && null != unitStep
                        && !TextUtils.isEmpty(unitMin.getValue())
                        && !TextUtils.isEmpty(unitMax.getValue())
                        && !TextUtils.isEmpty(unitStep.getValue())) {
                } else {
                    L.e("setSegment# " + segment.getName() + "步长类型的min、max、step值未找到！！");
                    // Returns the list holding at most the off entry, so the wheel shows no
                    // numeric choices.
                    return list;
                }

                // min and max are parsed as int and step as float, and entries are written as
                // float text; for example, min 20, max 40 and step 10 give "20.0", "30.0" and
                // "40.0".
                int imin = Integer.parseInt(unitMin.getValue());
                int imax = Integer.parseInt(unitMax.getValue());
                float istep = Float.parseFloat(unitStep.getValue());
                float x = imin;
                while (x <= imax) {
                    list.add(x + "");
                    x += istep;
                }
                break;
            case SWITCH:
                list.add("关");
                list.add("开");
                break;
            case LIST:
                // Names are kept in the segment's unit order, and units with a null or empty name
                // are skipped.
                for (UpWashSegmentValueUnit unit : segment.getSegmentValueUnits()) {
                    if (null != unit && !TextUtils.isEmpty(unit.getName())) {
                        String name = unit.getName();
                        list.add(name);
                    } else
                        L.e("setSegment# name为空,不加到显示List中！！");
                }
                break;
            default:
                break;
        }
        return list;
    }

    private void defaultPosition() {
        // Any exception is caught and printed, and the final setSelection is then skipped, so the
        // wheel stays at its initial position.
        try {
            switch (segment.getValueType()) {
                case STEP:
                    String value = segment.getValue();
                    if (segment.isCanCheckedInStepStyle()) {
                        // An empty value or "0" on a checkable segment selects the off entry at
                        // index 0.
                        if (TextUtils.isEmpty(value) || "0".equalsIgnoreCase(value)) {
                            currentPosition = 0;
                            wheelView.setSelection(currentPosition);
                            return;
                        }
                    }

                    UpWashSegmentValueUnit unitMin = segment.findSegmentValueUnitByName(UpWashSegmentStepValueType.MIN.getValue());
                    int imin = Integer.parseInt(unitMin.getValue());

                    // A value below min is raised to min, so value "10" with min 20 gives "20".
                    // When the text is not in the list, the nearest numeric entry is selected.
                    String defaultValue = "" + (float) (Float.valueOf(value).intValue() < imin ? imin : Float.valueOf(value).intValue());
                    // The value is turned into float text, for example "30" gives "30.0", the same
                    // form createArrays writes, so indexOf can match it.
                    currentPosition = list.indexOf(defaultValue);
                    if (currentPosition < 0) {
                        currentPosition = nearestStepPosition(Float.parseFloat(defaultValue));
                    }
                    break;
                case SWITCH:
                    if (segment.isChecked()) {
                        // Index 1 is the "开" entry and index 0 is "关", following the order
                        // createArrays adds them.
                        currentPosition = 1;
                    } else {
                        currentPosition = 0;
                    }
                    break;
                case LIST:
                    if (list.size() > 0) {
                        // The stored value is a unit code, so it is mapped to that unit's name
                        // before searching the displayed list.
                        UpWashSegmentValueUnit unit = segment.findSegmentValueUnitByCode(segment.getValue());
                        if (null != unit) {
                            String name = unit.getName();
                            currentPosition = list.indexOf(name);
                        }
                    }
                    break;
                default:
                    break;
            }
            wheelView.setSelection(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the off entry; with list ["关", "20.0", "30.0"] and target 26, the distances are 6 and
     * 4, so index 2 is returned.
     */
    private int nearestStepPosition(float target) {
        int start = segment.isCanCheckedInStepStyle() ? 1 : 0;
        int best = start;
        for (int i = start; i < list.size(); i++) {
            if (Math.abs(Float.parseFloat(list.get(i)) - target) < Math.abs(Float.parseFloat(list.get(best)) - target)) {
                best = i;
            }
        }
        // When only the off entry exists, start and best are 1 with a list size of 1, so the
        // method falls back to 0.
        return best < list.size() ? best : 0;
    }

    /**
     * STEP stores "0" for the off entry and the float text otherwise, SWITCH sets checked for any
     * position except 0, and LIST maps the shown name back to its code, leaving the value
     * unchanged if no unit has that name.
     */
    private void dealResult() {
        switch (segment.getValueType()) {
            case STEP:
                if (segment.isCanCheckedInStepStyle()) {
                    if (currentPosition == 0) {
                        segment.setValue("0");
                    } else {
                        segment.setValue(list.get(currentPosition));
                    }
                } else {
                    segment.setValue(list.get(currentPosition));
                }
                L.e("onItemSelected# UI显示值：" + list.get(currentPosition) + ",对应的value：" + segment.getValue());
                break;
            case SWITCH:
                if (currentPosition == 0) {
                    segment.setChecked(false);
                } else {
                    segment.setChecked(true);
                }
                L.e("onItemSelected# UI显示值：" + list.get(currentPosition) + ",对应的value：" + segment.isChecked());
                break;
            case LIST:
                UpWashSegmentValueUnit unit = segment.findSegmentValueUnitByName(list.get(currentPosition));
                if (null != unit) {
                    segment.setValue(unit.getCode());
                }
                L.e("onItemSelected# UI显示值：" + list.get(currentPosition) + ",对应的value：" + segment.getValue());
                break;
            default:
                break;
        }
    }
}
