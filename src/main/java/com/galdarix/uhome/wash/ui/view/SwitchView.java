/*
 * Binds a boolean wash segment to a switch with a title and an on/off label, keeping the segment's
 * checked flag, the switch and the label in step. setSegment takes the title from the segment's
 * alias, falling back to its name, then pushes the segment's checked state into the switch. The
 * internal checked listener writes each toggle back into the segment, refreshes the label and
 * forwards the event to the optional outside listener. setSegment must be called before any
 * toggle, because that listener dereferences mSegment.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;

/**
 * 开关式 UI视图
 *
 */
public class SwitchView extends RelativeLayout {
    private static final String TAG = SwitchView.class.getSimpleName();
    private SwitchButton mSwitchButton;
    private TextView mSwitchValue;
    private TextView mSwitchTitle;
    private UpWashSegment mSegment;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context) {
        this(context, null, 0);
    }

    /**
     * 设置segment，并初始化当前视图
     *
     * @param segment
     * @throws Exception
     */
    public void setSegment(UpWashSegment segment) throws Exception {
        this.mSegment = segment;
        String name = mSegment.getAlise();
        if (TextUtils.isEmpty(name)) {
            name = mSegment.getName();
        }

        setTitle(name);

        // If this changes the switch state, the internal listener runs and forwards the change to
        // any outside listener already set. The label is set again below in either case.
        mSwitchButton.setChecked(mSegment.isChecked());
        L.i(TAG, "setSegment#（开关类型） " + segment.getName() + "isChecked: " + mSegment.isChecked() + ",value: " + segment.getValue());
        mSwitchValue.setText(mSegment.isChecked() ? "开" : "关");

    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(
                R.layout.list_item_additional_switch, this);
        mSwitchButton = (SwitchButton) v
                .findViewById(R.id.mSwitchBtn);
        mSwitchValue = (TextView) v.findViewById(R.id.switchValue);
        mSwitchTitle = (TextView) v.findViewById(R.id.switchTitle);

        mSwitchButton
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // The segment is updated first, so an outside listener that reads it sees
                        // the new state.
                        mSegment.setChecked(isChecked);
                        mSwitchButton.setChecked(isChecked);
                        mSwitchValue.setText(isChecked ? "开" : "关");
                        if (mOnCheckedChangeListener != null) {
                            mOnCheckedChangeListener.onCheckedChanged(
                                    buttonView, isChecked);
                        }
                    }
                });
    }

    /**
     * 设置监听
     *
     * @param onCheckedChangeListener
     */
    public void setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Null is rejected, so once a listener is set it can be replaced but not removed.
        if (onCheckedChangeListener == null) {
            throw new IllegalArgumentException(
                    "onCheckedChangeListener can not be null");
        }
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mSwitchTitle.setText(title);
    }

}
