/*
 * A FrameLayout that inflates a layout holding a left and a right WheelView and fills them from
 * two string lists. setLeftDatas and setRightDatas must come before initView, which copies the
 * lists into ArrayWheelAdapters; a null list leaves that wheel's adapter as it was. The last
 * chosen index of each wheel is kept in a field, updated by setInitialValue or by the wheel
 * listeners, and these fields are what getLeftValue and getRightValue return. Every wheel change
 * is passed on to the single listener set with setOnTimeChangedListener.
 */
package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galdarix.uhome.wash.R;

import java.util.List;

public class ScrollWheelPickerView extends FrameLayout
{
    private WheelView mLeftWheel;
    private WheelView mRightWheel;
    private int mInitialLeftValue;
    private int mInitialRightValue;
    private OnScrollWheelChangedListener mOnWheelChangedListener;
    private List<String> leftDatas;
    private List<String> rightDatas;
    private Context mContext;
    /**
     * The 30 is replaced in the constructor by the wheel_text_size dimension in pixels.
     */
    private int textSize = 30;
    private View view;

    public ScrollWheelPickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout's views become children of this frame, so the wheels
        // are found inside it.
        view = inflater.inflate(R.layout.wash_ctrl_wheel, this, true);

        mLeftWheel = (WheelView) view.findViewById(R.id.left_wheel);
        mRightWheel = (WheelView) view.findViewById(R.id.right_wheel);

        getTextSize(context);
    }

    public ScrollWheelPickerView(Context context)
    {
        this(context, null);
        mContext = context;
        getTextSize(context);
    }

    private void getTextSize(Context context)
    {
        // getDimensionPixelOffset truncates the scaled dimension to whole pixels.
        textSize = context.getResources().getDimensionPixelOffset(R.dimen.wheel_text_size);
    }

    public void initView()
    {
        if (leftDatas != null)
        {
            // The list is copied into an array because the adapter takes an array; an empty list
            // gives an adapter with no items.
            String[] values = new String[leftDatas.size()];
            leftDatas.toArray(values);
            ArrayWheelAdapter<String> leftAdapter = new ArrayWheelAdapter<String>(mContext, values);
            leftAdapter.setTextSize(textSize);
            mLeftWheel.setCyclic(false);
            mLeftWheel.setViewAdapter(leftAdapter);
            mLeftWheel.setIsDrawItemBackground(false);
            mLeftWheel.setIsDrawBackgroundGrid(false);
        }
        if (rightDatas != null)
        {
            String[] values = new String[rightDatas.size()];
            rightDatas.toArray(values);
            ArrayWheelAdapter<String> rightAdapter = new ArrayWheelAdapter<String>(mContext, values);
            rightAdapter.setTextSize(textSize);
            mRightWheel.setCyclic(false);
            mRightWheel.setViewAdapter(rightAdapter);
            mRightWheel.setIsDrawItemBackground(false);
            mRightWheel.setIsDrawBackgroundGrid(false);
        }
        // Each call builds new listener objects; the index is stored before forwarding, so an
        // outer listener that calls getLeftValue during the callback already sees the new value.
        OnScrollWheelChangedListener wheelLeftListener = new OnScrollWheelChangedListener()
        {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue)
            {
                mInitialLeftValue = newValue;
                if (mOnWheelChangedListener != null)
                {
                    mOnWheelChangedListener.onChanged(wheel, oldValue, mInitialLeftValue);
                }
            }
        };

        // Same pattern as the left listener, kept separate so each wheel updates only its own
        // stored index.
        OnScrollWheelChangedListener wheelRightListener = new OnScrollWheelChangedListener()
        {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue)
            {
                mInitialRightValue = newValue;
                if (mOnWheelChangedListener != null)
                {
                    mOnWheelChangedListener.onChanged(wheel, oldValue, newValue);
                }
            }
        };
        // Listeners are added, not replaced, which is why callers clear them with
        // clearWheelListener before calling initView again.
        mLeftWheel.addChangingListener(wheelLeftListener);
        mRightWheel.addChangingListener(wheelRightListener);
    }

    public void clearWheelListener()
    {
        if (mLeftWheel != null)
        {
            mLeftWheel.clearChangingListener();
        }

        if (mRightWheel != null)
        {
            mRightWheel.clearChangingListener();
        }
    }

    /**
     * Rebuilds only the right adapter and adds no listener, so the right wheel's existing listener
     * stays attached.
     */
    public void justRefreshRightwheel()
    {
        if (rightDatas != null)
        {
            String[] values = new String[rightDatas.size()];
            rightDatas.toArray(values);
            ArrayWheelAdapter<String> rightAdapter = new ArrayWheelAdapter<String>(mContext, values);
            rightAdapter.setTextSize(textSize);
            mRightWheel.setCyclic(false);
            mRightWheel.setViewAdapter(rightAdapter);
            mRightWheel.setIsDrawItemBackground(false);
            mRightWheel.setIsDrawBackgroundGrid(false);
        }
    }

    public void setCurrentLeftWheel(int initialLeftValue)
    {
        mLeftWheel.setCurrentItem(initialLeftValue);
    }

    public void setCurrentRightWheel(int initialRightValue)
    {
        mRightWheel.setCurrentItem(initialRightValue);
    }

    /**
     * Only stores the indexes; the wheels are moved by setCurrentLeftWheel and
     * setCurrentRightWheel.
     */
    public void setInitialValue(int initialLeftValue, int initialRightValue)
    {
        mInitialLeftValue = initialLeftValue;
        mInitialRightValue = initialRightValue;
    }

    public void setOnTimeChangedListener(OnScrollWheelChangedListener onTimeChangedListener)
    {
        mOnWheelChangedListener = onTimeChangedListener;
    }

    public int getLeftValue()
    {
        return mInitialLeftValue;
    }

    public int getRightValue()
    {
        return mInitialRightValue;
    }

    public void setWheelNumber(int wheelNum)
    {
        // 1 hides the right wheel; any value other than 1 or 2 leaves both visibilities unchanged.
        if (wheelNum == 1)
        {
            mLeftWheel.setVisibility(View.VISIBLE);
            mRightWheel.setVisibility(View.GONE);
        }
        else if (wheelNum == 2)
        {
            mLeftWheel.setVisibility(View.VISIBLE);
            mRightWheel.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftDatas(List<String> datas)
    {
        leftDatas = datas;
    }

    public String getLeftWheelString(int index)
    {
    	// An index at or past the list size, or a null list, gives "" instead of an exception.
    	return leftDatas != null && index < leftDatas.size() ?
    			leftDatas.get(index) : "";
    }

    public void setRightDatas(List<String> datas)
    {
        rightDatas = datas;
    }

    public String getRightWheelString(int index)
    {
    	return rightDatas != null && index < rightDatas.size() ?
    			rightDatas.get(index) : "";
    }
}
