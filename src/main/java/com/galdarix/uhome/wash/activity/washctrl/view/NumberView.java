/*
 * Draws a count of minutes as separate digit images inside a layout, either as up to three plain
 * digits or split into hours and minutes. The setNumber overloads store and clamp the value.
 * computeNumber then splits it into four digit fields, where -1 means the slot is hidden.
 * updateView passes those fields to setHourView and setMinView, which pick drawables through
 * getImageResourceId and set visibilities. In hour mode the hours-units digit reuses the image
 * view that shows hundreds in plain mode. Which image views exist depends on the constructor;
 * those it does not bind stay null and are skipped wherever the code checks for null.
 */
package com.galdarix.uhome.wash.activity.washctrl.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

public class NumberView {


    public final static String TAG = NumberView.class.getSimpleName();

    private Context mContext;
    private View parent;
    private ImageView mImg_HourUnit, mImg_MinUnit;
    private ImageView mImg_Ten_Hour, mImg_Hundreds_Hour, mImg_Tens, mImg_Digits;

    public enum NumberType {
        BIG, BIG_DARK
    }

    private NumberType mNumberType;
    /**
     * Digit slots filled by computeNumber, with -1 hiding a slot; in hour mode mHundredsNumber
     * holds the hours-units digit while mTensNumber and mDigitsNumber hold the minute digits.
     */
    private int mTenHourNumber, mHundredsNumber, mTensNumber, mDigitsNumber;
    /**
     * Last value given to setNumber after clamping; setShowHourUnit splits it again when the mode
     * changes.
     */
    private int mIntNumber = 0;

    /**
     * Cleared by displayView(false); while false, updateView records the mode flags but draws
     * nothing.
     */
    private boolean isDisplayView = true;
    /**
     * Mode last passed to updateView, which setShowHourUnit compares against.
     */
    private boolean isShowHourUnit = false, isShowMinUnit = false;

    private boolean isShowSingleWord = false;

    public NumberView(Activity activity) {
        // The application context is kept rather than the activity and is used only to look up
        // drawable ids by name.
        mContext = activity.getApplicationContext();
        initView(activity);
        setNumberType(NumberType.BIG);
    }

    /**
     * Binds only the parent and the hundreds, tens and digit images, so the ten-hour digit and
     * both unit images stay null and are never shown.
     */
    public NumberView(View rootView, Context context) {
        mContext = context;
        parent = rootView.findViewById(R.id.common_program_time_layout);
        mImg_Hundreds_Hour = (ImageView) rootView.findViewById(R.id.common_program_time_hundred_hour);
        mImg_Tens = (ImageView) rootView.findViewById(R.id.common_program_time_ten);
        mImg_Digits = (ImageView) rootView.findViewById(R.id.common_program_time_digit);
        setNumberType(NumberType.BIG);
    }

    /**
     * Views come from initRecommProgramView, which binds no parent and no hour images, so
     * displayView only changes the flag for this instance.
     */
    public NumberView(View mRecommendedProgramView, Context context, int status) {
        mContext = context;
        initRecommProgramView(mRecommendedProgramView);
        setNumberType(NumberType.BIG);
    }

    public NumberView(View rootView, Context context, boolean isUpRoller) {
        mContext = context;
        initView(rootView);
        setNumberType(NumberType.BIG);
    }

    private void initView(Activity activity) {
        parent = activity.findViewById(R.id.common_program_time_layout);
        mImg_Ten_Hour = (ImageView) activity.findViewById(R.id.common_program_time_ten_hour);
        mImg_Hundreds_Hour = (ImageView) activity.findViewById(R.id.common_program_time_hundred_hour);
        mImg_HourUnit = (ImageView) activity.findViewById(R.id.common_program_time_hour_unit);
        mImg_Tens = (ImageView) activity.findViewById(R.id.common_program_time_ten);
        mImg_Digits = (ImageView) activity.findViewById(R.id.common_program_time_digit);
        mImg_MinUnit = (ImageView) activity.findViewById(R.id.common_program_time_min_unit);
    }

    private void initView(View rootView) {
        parent = rootView.findViewById(R.id.common_program_time_layout);
        mImg_Ten_Hour = (ImageView) rootView.findViewById(R.id.common_program_time_ten_hour);
        mImg_Hundreds_Hour = (ImageView) rootView.findViewById(R.id.common_program_time_hundred_hour);
        mImg_HourUnit = (ImageView) rootView.findViewById(R.id.common_program_time_hour_unit);
        mImg_Tens = (ImageView) rootView.findViewById(R.id.common_program_time_ten);
        mImg_Digits = (ImageView) rootView.findViewById(R.id.common_program_time_digit);
        mImg_MinUnit = (ImageView) rootView.findViewById(R.id.common_program_time_min_unit);
    }

    private void initRecommProgramView(View mRecommendedProgramView) {
        mImg_Hundreds_Hour = (ImageView) mRecommendedProgramView.findViewById(R.id.common_program_time_hundred);
        mImg_Tens = (ImageView) mRecommendedProgramView.findViewById(R.id.common_program_time_ten);
        mImg_Digits = (ImageView) mRecommendedProgramView.findViewById(R.id.common_program_time_digit);
        mImg_MinUnit = (ImageView) mRecommendedProgramView.findViewById(R.id.common_program_time_min_unit);
    }

    public void setNumberType(NumberType mNumberType) {
        this.mNumberType = mNumberType;
    }


    /**
     * 设置只显示ＭＩＮ的单个汉字
     *
     * @param isShow true显示 false 不显示
     */
    public void setShowSingleWord(boolean isShow) {
        isShowSingleWord = isShow;
    }

    public void setNumber(String number) {
        // Minutes only, with the minute unit shown.
        setNumber(number, false, true);
    }

    public void setNumber(String number, boolean showHour, boolean showMin) {
        try {
            // A null or non-numeric string throws here; it is caught and logged, and the display
            // is left as it was.
            int minute = Integer.parseInt(number);
            setNumber(minute, showHour, showMin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNumber(int number) {
        setNumber(number, false, true);
    }

    public void setNumber(int number, boolean showHour, boolean showMin) {
        mIntNumber = number;
        // Plain mode has three digit slots, so values above 999 show as 999; hour mode is not
        // clamped.
        if (!showHour && mIntNumber > 999) {
            mIntNumber = 999;
        }
        computeNumber(mIntNumber, showHour);
        updateView(showHour, showMin);
    }

    private void computeNumber(int number, boolean isShowHourUnit) {
        // Negative input hides every slot, which makes updateView hide the whole layout.
        if (number < 0) {
            mTenHourNumber = -1;
            mHundredsNumber = -1;
            mTensNumber = -1;
            mDigitsNumber = -1;
        } else {
            // Example: 135 with hours gives hour 2, so ten-hour is -1 and hours-units is 2, and
            // the remaining 15 minutes become tens 1 and digits 5, drawn as 2 h 15 min; values of
            // 60 or less fall through to the plain split.
            if (isShowHourUnit && number > 60) {
                int hour = number / 60;
                // Example: 605 gives hour 10, so ten-hour is 1 and hours-units is 0.
                if (hour > 9) {
                    mTenHourNumber = hour / 10;
                    mHundredsNumber = hour % 10;
                } else {
                    mTenHourNumber = -1;
                    mHundredsNumber = hour;
                }

                mTensNumber = (number % 60) / 10;
                mDigitsNumber = (number % 60) % 10;
            } else {
                // Example: 135 without hours gives 1, 3, 5, while 7 leaves only the digits slot.
                if (number > 99) {
                    mTenHourNumber = -1;
                    mHundredsNumber = number / 100;
                    mTensNumber = (number % 100) / 10;
                    mDigitsNumber = number % 10;
                } else if (number > 9) {
                    mTenHourNumber = -1;
                    mHundredsNumber = -1;
                    mTensNumber = number / 10;
                    mDigitsNumber = number % 10;
                } else {
                    mTenHourNumber = -1;
                    mHundredsNumber = -1;
                    mTensNumber = -1;
                    mDigitsNumber = number;
                }
            }
            log.i(TAG, "TenHour : " + mTenHourNumber + " hour : " + mHundredsNumber + " min : " + mTensNumber + " sec : "
                    + mDigitsNumber);
        }
    }

    public void setShowHourUnit(boolean isShowHourUnit) {
        // Recomputes the digits of the current number for the new mode and redraws them.
        if (isShowHourUnit != this.isShowHourUnit) {
            computeNumber(mIntNumber, isShowHourUnit);
            this.updateView(isShowHourUnit, isShowMinUnit);
        }
    }

    private void updateView(boolean showHour, boolean showMin) {
        isShowHourUnit = showHour;
        isShowMinUnit = showMin;
        if (isDisplayView) {
            // All three slots are -1 only for negative input, and displayView(false) also clears
            // isDisplayView, so later setNumber calls draw nothing until displayView(true) is
            // called.
            if (mHundredsNumber < 0 && mTensNumber < 0 && mDigitsNumber < 0) {
                this.displayView(false);
            } else {
                setHourView(showHour);
                setMinView(showHour, showMin);
            }
        }
    }

    private void setHourView(boolean showHour) {
        if (showHour) {
            if (mTenHourNumber > 0 || mHundredsNumber > 0) {
                showHourUnitView(true);
            } else {
                showHourUnitView(false);
            }
            if (mTenHourNumber > 0) {

                setImageResourceWithExceptionCatch(mImg_Ten_Hour, getImageResourceId(mTenHourNumber));

                showTenHourView(true);
            } else {
                showTenHourView(false);
            }
            // Hours-units is drawn even when it is 0 if a ten-hour digit exists, so 10 hours reads
            // 10, not 1.
            if ((mTenHourNumber > 0 && mHundredsNumber >= 0) || mHundredsNumber > 0) {
                setImageResourceWithExceptionCatch(mImg_Hundreds_Hour, getImageResourceId(mHundredsNumber));
                mImg_Hundreds_Hour.setVisibility(View.VISIBLE);
            } else {
                mImg_Hundreds_Hour.setVisibility(View.GONE);
            }
        } else {
            showTenHourView(false);
            showHourUnitView(false);
        }
    }

    private void setMinView(boolean showHour, boolean showMin) {
        if (!showHour) {
            // In plain mode the shared hundreds image shows only a non-zero hundreds digit; in
            // hour mode setHourView has already set it.
            if (mHundredsNumber > 0) {
                setImageResourceWithExceptionCatch(mImg_Hundreds_Hour, getImageResourceId(mHundredsNumber));
                mImg_Hundreds_Hour.setVisibility(View.VISIBLE);
            } else {
                mImg_Hundreds_Hour.setVisibility(View.GONE);
            }
        }
        // In hour mode a whole number of hours hides the minute digits and unit, e.g. 120 gives
        // tens 0 and digits 0, leaving just 2 and the hour unit.
        if (!showHour || mTensNumber != 0 || mDigitsNumber != 0) {

            // In plain mode a zero tens digit after a hundreds digit is still drawn, so 105 reads
            // 1 0 5; in hour mode 125 gives minutes 05, and the zero tens is hidden, showing 2 h 5
            // min.
            if ((mTensNumber > 0) || (!showHour && mHundredsNumber > 0)) {
                setImageResourceWithExceptionCatch(mImg_Tens, getImageResourceId(mTensNumber));
                mImg_Tens.setVisibility(View.VISIBLE);
            } else {
                mImg_Tens.setVisibility(View.GONE);
            }
            if (mDigitsNumber >= 0) {
                setImageResourceWithExceptionCatch(mImg_Digits, getImageResourceId(mDigitsNumber));
                mImg_Digits.setVisibility(View.VISIBLE);
            } else {
                setImageResourceWithExceptionCatch(mImg_Digits, getImageResourceId(0));
                // INVISIBLE rather than GONE keeps the digit's space in the layout.
                mImg_Digits.setVisibility(View.INVISIBLE);
            }
            if (showMin) {
                if (mImg_MinUnit != null) {
                    // The unit drawable is picked by isShowSingleWord first, and only then by the
                    // number type.
                    if (isShowSingleWord) {
                        mImg_MinUnit.setImageResource(R.drawable.t_min);
                    } else {
                        if (NumberType.BIG_DARK == mNumberType) {
                            mImg_MinUnit.setImageResource(R.drawable.unit_min_dark);
                        } else {
                            mImg_MinUnit.setImageResource(R.drawable.unit_min);
                        }
                    }
                }
                showMinUnitView(true);
            } else {
                showMinUnitView(false);
            }
        } else {
            mImg_Tens.setVisibility(View.GONE);
            mImg_Digits.setVisibility(View.GONE);
            showMinUnitView(false);
        }
    }

    /**
     * On OutOfMemoryError it requests a garbage collection and tries once more; if that also
     * fails, the view keeps its previous image. Null views, left unbound by some constructors, are
     * skipped.
     */
    private void setImageResourceWithExceptionCatch(ImageView numberView, int resId) {
        if (numberView != null) {
            try {
                numberView.setImageResource(resId);
            } catch (OutOfMemoryError e) {
                System.gc();
                e.printStackTrace();
                try {
                    numberView.setImageResource(resId);
                } catch (OutOfMemoryError e1) {
                    System.gc();
                    e.printStackTrace();
                } catch (Exception e2) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Resolves the drawable named like "ic_5_big" for the current number type.
    private int getImageResourceId(int number) {
        String typeName = null;
        switch (mNumberType) {
            case BIG:
                typeName = "_big";
                break;
            case BIG_DARK:
                typeName = "_big_dark";
                break;
        }
        // getIdentifier returns 0 when no drawable has the built name.
        return mContext.getResources().getIdentifier("ic_" + Integer.toString(number) + typeName,
                "drawable", mContext.getPackageName());
    }

    /**
     * Besides setting the parent's visibility, this sets the flag that gates updateView; for
     * instances without a parent only the flag changes.
     */
    public void displayView(boolean isDisplay) {
        this.isDisplayView = isDisplay;
        if (!isDisplay && parent != null) {
            parent.setVisibility(View.INVISIBLE);
        } else if (parent != null) {
            parent.setVisibility(View.VISIBLE);
        }
    }

    private void showMinUnitView(boolean isShow) {
        if (mImg_MinUnit != null) {
            mImg_MinUnit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void showHourUnitView(boolean isShow) {
        if (mImg_HourUnit != null) {
            mImg_HourUnit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void showTenHourView(boolean isShow) {
        if (mImg_Ten_Hour != null) {
            mImg_Ten_Hour.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 根据可用状态和时间刷新时间图片
     *
     * @param defaultType true 为不可用（深色数字），false 为可用
     * @param time
     */
    public void refreshNumberAvailableStatus(boolean defaultType, int time) {
        log.i(TAG, "refreshNumberAvailableStatus  isUnavailable = " + defaultType + " time = " + time);
        // The type is set before setNumber so the redraw already resolves dark or normal digits,
        // e.g. ic_5_big_dark when defaultType is true.
        setNumberType(defaultType ? NumberType.BIG_DARK : NumberType.BIG);
        setNumber(time);
    }
}
