/*
 * Shows one on/off wash segment as a titled SwitchButton whose on colour is the skin role colour.
 * setUp finds the unit for the segment's current code and turns the switch on only if that unit
 * exists and its value is not "0". Each later toggle passes the new state to the segment's
 * setChecked.
 */
package com.galdarix.uhome.wash.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.ui.view.switchbutton.Configuration;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;

public class YouthSwitchButton extends RelativeLayout {
    private Context mContext;
    private SwitchButton mSwitchButton;
    private TextView mTitle;
    private UpWashSegment upWashSegment;


    /**
     * This is the only constructor that calls init; the other two pass through it.
     */
    public YouthSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public YouthSwitchButton(Context context) {
        this(context, null);
    }

    public YouthSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(
                R.layout.youth_custom_switch_layout, this);
        mSwitchButton = (SwitchButton) findViewById(R.id.switch_button);
        // Starts from the default Configuration scaled by display density and sets the on colour
        // before applying it.
        Configuration configuration = Configuration.getDefault(getContext().getResources().getDisplayMetrics().density);
        configuration.setOnColor(YouthSkinManager.getInstance().getRoleColor());
        mSwitchButton.setConfiguration(configuration);
        mTitle = (TextView) findViewById(R.id.title);
    }

    public void setUp(UpWashSegment washSegment) {
        this.upWashSegment = washSegment;
        //parse labels
        String labelName = upWashSegment.getAlise();
        if (TextUtils.isEmpty(labelName)) {
            labelName = upWashSegment.getName();
        }
        mTitle.setText(labelName);
        UpWashSegmentValueUnit valueUnit = washSegment.findSegmentValueUnitByCode(washSegment.getValue());
        // A missing unit or a value of "0" means off; any other value, e.g. "1", means on.
        boolean isOpenAction = valueUnit != null && !"0".equals(valueUnit .getValue());
        if (isOpenAction) {
            mSwitchButton.setChecked(true);
        } else {
            mSwitchButton.setChecked(false);
        }

        // The listener is attached after the initial setChecked, so the starting state is in place
        // before any listener exists.
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the boolean goes to the segment; which code matches on or off is left to
                // UpWashSegment.
                YouthSwitchButton.this.upWashSegment.setChecked(isChecked);
            }
        });

    }
}
