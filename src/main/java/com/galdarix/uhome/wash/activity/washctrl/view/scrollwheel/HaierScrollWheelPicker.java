/*
 * Wraps a two-wheel picker view found inside a given root view, loads left and right string lists
 * into it, and reports every wheel change to a caller callback together with the current
 * WheelType. The full constructor and updateWheel run the same steps in the same order: set both
 * lists, build the adapters in initView, apply the wheel count, record the starting indexes, move
 * the wheels to them, and register this object as the change listener. The short constructor only
 * looks up the two views, so nothing is reported until updateWheel runs. wheelType stays null
 * until updateWheel or setCurrentWheelType sets it.
 */
package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

import java.util.List;

public class HaierScrollWheelPicker implements View.OnClickListener, OnScrollWheelChangedListener
{
    private OnWheelChangedListener mCallback;

    private ScrollWheelPickerView mTimePicker;
    private TextView mTimePickerDivider;
    private int mLeftIndex;
    private int mRightIndex;
    private WheelType wheelType;

    public HaierScrollWheelPicker(Context context, View rootView, OnWheelChangedListener callBack, int leftDefaultIndex,
            int rigthDefaultIndex, List<String> leftDatas, List<String> rightDatas , int wheelNumber)
    {
        mCallback = callBack;
        mLeftIndex = leftDefaultIndex;
        mRightIndex = rigthDefaultIndex;
        mTimePicker = (ScrollWheelPickerView) rootView.findViewById(R.id.wheel_picker_view);
        mTimePickerDivider = (TextView) rootView.findViewById(R.id.wheel_picker_divider);
        mTimePicker.setLeftDatas(leftDatas);
        mTimePicker.setRightDatas(rightDatas);
        mTimePicker.initView();
        setWheelNumber(wheelNumber);
        mTimePicker.setInitialValue(mLeftIndex, mRightIndex);
        mTimePicker.setCurrentLeftWheel(mLeftIndex);
        mTimePicker.setCurrentRightWheel(mRightIndex);
        mTimePicker.setOnTimeChangedListener(this);
    }

    public HaierScrollWheelPicker(Context context, View rootView, OnWheelChangedListener callBack)
    {
        mCallback = callBack;
        mTimePicker = (ScrollWheelPickerView) rootView.findViewById(R.id.wheel_picker_view);
        mTimePickerDivider = (TextView) rootView.findViewById(R.id.wheel_picker_divider);
    }

    /**
     * call back
     */
    public interface OnWheelChangedListener
    {
        public void onWheelChanged(int leftValue, int rightValue, WheelType wheelType);
    }

    public void updateWheel(WheelType wheelType, int leftDefaultIndex, int rigthDefaultIndex, List<String> leftDatas,
            List<String> rightDatas , int wheelNumber)
    {
        this.wheelType = wheelType;

        mLeftIndex = leftDefaultIndex;
        mRightIndex = rigthDefaultIndex;
        // initView adds a new changing listener to each wheel on every call, so the old ones are
        // cleared first to keep one report per scroll.
        mTimePicker.clearWheelListener();
        mTimePicker.setLeftDatas(leftDatas);
        mTimePicker.setRightDatas(rightDatas);
        mTimePicker.initView();
        setWheelNumber(wheelNumber);
        // The picker's getters return these stored indexes, not the wheels' positions, so they are
        // set here to keep onChanged in step with the wheels even before any scroll.
        mTimePicker.setInitialValue(mLeftIndex, mRightIndex);
        mTimePicker.setCurrentLeftWheel(mLeftIndex);
        mTimePicker.setCurrentRightWheel(mRightIndex);
        mTimePicker.setOnTimeChangedListener(this);
    }

    public void updateRightWheel(int rigthDefaultIndex, List<String> rightDatas)
    {
        // setInitialValue is not called here, so getRightValue keeps the previous index until the
        // right wheel reports a change.
        mRightIndex = rigthDefaultIndex;
        mTimePicker.setCurrentRightWheel(mRightIndex);
        mTimePicker.setRightDatas(rightDatas);
        mTimePicker.justRefreshRightwheel();
        mTimePicker.setOnTimeChangedListener(this);
    }
    
    public void setWheelNumber(int wheelNumber)
    {
        // Only 1 and 2 change the divider; any other count leaves its visibility as it was.
        if(wheelNumber == 1)
        {
            mTimePickerDivider.setVisibility(View.GONE);
        }
        else if(wheelNumber == 2)
        {
            mTimePickerDivider.setVisibility(View.VISIBLE);
        }
        mTimePicker.setWheelNumber(wheelNumber);
    }
    
    public void setCurrentWheelType(WheelType type)
    {
        wheelType = type;
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue)
    {
        // Both stored indexes are read instead of newValue, so the callback always gets the full
        // pair whichever wheel moved; the picker stores the new index before calling this.
        final int leftValue = mTimePicker.getLeftValue();
        final int rightValue = mTimePicker.getRightValue();
        log.i("wheel", "===XXX=====leftValue=" + leftValue + "=rightValue=" + rightValue);
        if (mCallback != null)
        {
            mCallback.onWheelChanged(leftValue, rightValue, wheelType);
        }
    }

    /**
     * Each type carries a string id, "1" to "5" in declaration order, returned by getId.
     */
    public static enum WheelType
    {
        Reservation("1"), Dry("2"), WaterLevel("3"), Temperature("4"), Speed("5");
        private String id;

        private WheelType(String id)
        {
            this.id = id;
        }

        public String getId()
        {
            return this.id;
        }
    }
    
    /**
     * Gives "" when there is no picker or the stored index is at or past the end of the left list.
     */
    public String getLeftWheelString()
    {
    	return mTimePicker != null ? mTimePicker.getLeftWheelString(mTimePicker.getLeftValue()) : "";
    }

    public String getRightWheelString()
    {
    	return mTimePicker != null ? mTimePicker.getRightWheelString(mTimePicker.getRightValue()) : "";
    }
}
