/*
 * Builds hour and minute option lists for a delayed-start reservation from a wash duration in
 * minutes, parses the chosen labels back to numbers, and stores hours, minutes and an on/off flag
 * in one of two preference files chosen by isUpRoller. getMinHour turns the duration into the
 * earliest allowed start, in whole or half hours, and trimStringListByTag cuts every earlier hour
 * label. The minute list and the index methods read the same minimum, so the hour list, minute
 * list and stored selection stay in line. A single shared instance caches the label lists once
 * they are built.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;

public class ReservationHelper
{
    private static final String TAG_DRY = "_dry";

    private static final String TAG_WASHTIME = "_time";

    private static final String TAG_RESERVATION = "_reservation";

    private final static String CLASSNAME = "ReservationHelper";

    /**
     * Created on the first getInstance call; the Context passed then is kept, and later contexts
     * are ignored.
     */
    private static ReservationHelper reservationHelper;

    private Context mContext;

    /**
     * mPreferences holds the state when isUpRoller is true and mPreferencesDown holds it when it
     * is false; both files use the same keys.
     */
    private SharedPreferences mPreferences, mPreferencesDown;

    private final ArrayList<String> mHoursString = new ArrayList<String>();

    private final ArrayList<String> mMinuteString = new ArrayList<String>();

    private final ArrayList<String> mHoursNoUnitString = new ArrayList<String>();

    private final ArrayList<String> mMinuteNoUnitString = new ArrayList<String>();

    private String hourString, minString;

    private ReservationHelper(Context context)
    {
        this.mContext = context;
        mPreferences = mContext.getSharedPreferences("reservation", Context.MODE_PRIVATE);
        mPreferencesDown = mContext.getSharedPreferences("reservation_down_roller", Context.MODE_PRIVATE);
        // Format strings are read once here, so labels keep the resource values from when the
        // instance was made.
        hourString = context.getString(R.string.reservation_format_hour);
        minString = context.getString(R.string.reservation_format_min);
    }

    public static ReservationHelper getInstance(Context context)
    {
        if (reservationHelper == null)
        {
            reservationHelper = new ReservationHelper(context);
        }
        return reservationHelper;
    }

    private void checkHourArrays(Context con)
    {
        // Builds the lists only when one is short, so later calls reuse the cached "1".."24"
        // entries and their formatted labels.
        if (mHoursString.size() < 24 || mHoursNoUnitString.size() < 24)
        {
            mHoursString.clear();
            mHoursNoUnitString.clear();
            for (int i = 0; i < 24; i++)
            {
                final String hour = String.valueOf(i + 1);
                mHoursNoUnitString.add(hour);
                mHoursString.add(String.format(hourString, hour));
            }
        }
        else
        {
            return;
        }
    }

    private void checkMinuteArrays(Context con)
    {
        // Both minute lists always hold exactly the 0 and 30 options, in that order, which
        // getReservationMin and getReservationMinuteIndex rely on.
        if (mMinuteString.size() < 2 || mMinuteNoUnitString.size() < 2)
        {
            mMinuteString.clear();
            mMinuteString.add(String.format(minString, "0"));
            mMinuteString.add(String.format(minString, "30"));
            mMinuteNoUnitString.clear();
            mMinuteNoUnitString.add("0");
            mMinuteNoUnitString.add("30");
        }
        else
        {
            return;
        }
    }

    public ArrayList<String> getAutoReservationHour(int totalTime)
    {
        ArrayList<String> hours = new ArrayList<String>();
        checkHourArrays(mContext);
        hours.addAll(mHoursString);
        // Drops the "1" hour label; together with the clamp below, this list never offers less
        // than two hours.
        hours.remove(0);
        // Uses the whole-hour path, e.g. 70 minutes gives 2, and 30 minutes gives 1, which the
        // clamp raises to 2.
        int minHour = (int) getMinHour(totalTime, false);
        if (minHour < 2)
        {
            minHour = 2;
        }
        trimStringListByTag(hours, String.format(hourString, minHour), true);
        return hours;
    }

    public ArrayList<String> getReservationHour(int totalTime)
    {
        ArrayList<String> hours = new ArrayList<String>();
        checkHourArrays(mContext);
        hours.addAll(mHoursString);
        // The half-hour minimum is truncated here, e.g. 90 minutes gives 1.5 and the list starts
        // at 1; getReservationMin then offers only 30 minutes for that first hour.
        int minHour = (int) getMinHour(totalTime, true);
        trimStringListByTag(hours, String.format(hourString, minHour), true);
        return hours;
    }

    /**取小时列表不需要减半*/
    public ArrayList<String> getReservationHourNoMin(int totalTime)
    {
        ArrayList<String> hours = new ArrayList<String>();
        checkHourArrays(mContext);
        hours.addAll(mHoursString);
        int minHour = (int) getMinHour(totalTime, false);
        trimStringListByTag(hours, String.format(hourString, minHour), true);
        return hours;
    }

    /** 获取最小小时的整数string */
    private ArrayList<String> getReservationHourNoUnit(int totalTime, boolean hasMinSelect, boolean isAutoDevice)
    {
        ArrayList<String> hours = new ArrayList<String>();
        checkHourArrays(mContext);
        hours.addAll(mHoursNoUnitString);
        if (isAutoDevice)
        {
            hours.remove(0);
        }
        int minHour = (int) getMinHour(totalTime, hasMinSelect);
        if (isAutoDevice)
        {
            if (minHour < 2)
            {
                minHour = 2;
            }
        }
        trimStringListByTag(hours, String.valueOf(minHour), true);
        return hours;
    }

    public ArrayList<String> getReservationMin(int totalTime, int hourIndex)
    {
        ArrayList<String> halfHours = new ArrayList<String>();
        checkMinuteArrays(mContext);
        halfHours.addAll(mMinuteString);
        // Hour 24 is the top of the range, so its 30-minute option is removed.
        if (isLastHourSelect(totalTime, hourIndex))
        {
            halfHours.remove(1);
        }
        else if (hourIndex == 0)
        {
            if (hasHalfHour(getMinHour(totalTime, true)))
            {
                halfHours.remove(0);
            }
        }
        return halfHours;
    }

    /**
     * With before set, every entry ahead of tag is removed; otherwise every entry after it. When
     * tag is absent, such as a minimum of 0 or above 24, the list is left whole.
     */
    private void trimStringListByTag(List<String> stringList, String tag, boolean before)
    {
        if (stringList == null || stringList.size() <= 0)
        {
            return;
        }
        final int strIndex = stringList.indexOf(tag);
        if (-1 != strIndex)
        {
            if (before)
            {
                for (int index = 0; index < strIndex; index++)
                {
                    stringList.remove(0);
                }
            }
            else
            {
                final int lastCount = stringList.size() - 1 - strIndex;
                for (int index = 0; index < lastCount; index++)
                {
                    stringList.remove(strIndex + 1);
                }
            }
        }
    }

    public void onReservationSelected(String hour, String min)
    {
        onReservationSelected(hour, min, true);
    }

    public void onReservationSelected(String hour, String min, boolean isUpRoller)
    {
        // Labels are reduced to their leading digits so Integer.parseInt can read them; a parse
        // failure is caught below and nothing is stored.
        String hourSelect = tirmValueUnit(hour);
        String minSelect = tirmValueUnit(min);
        log.i(CLASSNAME, "onReservationSelected choose hour = " + hourSelect + " min =" + minSelect + TAG_RESERVATION);
        try
        {

            if (isUpRoller)
            {
                setReservationTime(Integer.parseInt(hourSelect), Integer.parseInt(minSelect), true);
            }
            else
            {
                setReservationTime(Integer.parseInt(hourSelect), Integer.parseInt(minSelect), false);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean checkNeedCloseReservation(int washTotalTime, ProgramTypeHelper.WashDeviceType deviceType,
            boolean isUpRoller)
    {
        int hour = getReservationHour(deviceType, isUpRoller);
        int minute = getReservationMinute(isUpRoller);
        log.i(CLASSNAME, "checkNeedCloseReservation total : " + washTotalTime + " hour = " + hour + " min = " + minute
                + TAG_RESERVATION);
        // Compares in minutes, e.g. a stored 2 hours 30 gives 150, so a 150-minute wash returns
        // true.
        return washTotalTime >= hour * 60 + minute;
    }

    public void closeReservation()
    {
        closeReservation(true);
    }

    public void closeReservation(boolean isUpRoller)
    {
        if (isUpRoller)
        {
            setReservationTime(0, 0, true);
        }
        else
        {
            setReservationTime(0, 0, false);
        }
    }

    public void closeAllReservation()
    {
        setReservationTime(0, 0, true);
        setReservationTime(0, 0, false);
    }

    /**
     * Null or one-character input gives "0"; lengths 3 and 6 keep the first two characters; any
     * other length of 2 or more keeps only the first, e.g. a 2-character label keeps its single
     * digit.
     */
    private String tirmValueUnit(String time)
    {
        if (time != null)
        {
            int strLength = time.length();
            if (strLength >= 2)
            {
                if (strLength == 3)
                {
                    time = time.substring(0, 2);
                }
                else if (strLength == 6)
                {
                    time = time.substring(0, 2);
                }
                else
                {
                    time = time.substring(0, 1);
                }
            }
            else
            {
                return "0";
            }
        }
        else
        {
            return "0";
        }
        return time;
    }

    /** 取出选中的时刻是否为最大时刻 */
    private boolean isLastHourSelect(int totalTime, int leftIndex)
    {
        // Reads the half-hour, non-auto list; leftIndex must be a valid index into it.
        String hour = getReservationHourNoUnit(totalTime, true, false).get(leftIndex);
        return "24".equalsIgnoreCase(hour);
    }

    /** 获取最小时间的于小时列表的对应index */
    public int getReservationHourIndex(ProgramTypeHelper.WashDeviceType deviceType, int totalTime, boolean isUpRoller)
    {
        int hour = getReservationHour(deviceType, isUpRoller);
        List<String> hourStr = null;
        // Auto types use the list without "1" and clamped to 2, CASARTE_2ROLLER uses whole-hour
        // minimums, and all other types use half-hour minimums, matching the hour list each type
        // is shown.
        if (ProgramTypeHelper.WashDeviceType.AUTO == deviceType
                || ProgramTypeHelper.WashDeviceType.AUTO_EB_NEW_STYLE == deviceType)
        {
            hourStr = getReservationHourNoUnit(totalTime, false, true);
        }
        else
        {
            if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == deviceType)
            {
                hourStr = getReservationHourNoUnit(totalTime, false, false);
            }
            else
            {
                hourStr = getReservationHourNoUnit(totalTime, true, false);
            }
        }
        int pos = hourStr.indexOf(String.valueOf(hour));
        // A stored hour missing from the list, for example below the current minimum, falls back
        // to the first entry.
        if (-1 == pos)
        {
            pos = 0;
        }
        return pos;
    }

    /** 获取最小时间的于分钟列表的对应index */
    public int getReservationMinuteIndex(int totalTime, int rightIndex, boolean isUpRoller)
    {
        int minute = getReservationMinute(isUpRoller);
        int bPos = 0;
        // Only 30 maps to index 1; any other stored minute maps to 0.
        if (30 == minute)
        {
            // In that case the minute list holds only "30", so its position is 0.
            if (rightIndex == 0 && hasHalfHour(getMinHour(totalTime, true)))// 当选中为最小时时取最接近分钟位置为0
            {
                bPos = 0;
            }
            else
            {
                bPos = 1;
            }
        }
        return bPos;
    }

    /** 获取最小小时的float */
    private float getMinHour(int totalWashTime, boolean hasMinSelect)
    {
        // With hasMinSelect, any fraction up to 0.5 becomes x.5 and above it the next whole hour:
        // 60 gives 1.5, 90 gives 1.5, 100 gives 2. Without it, the result is always the next whole
        // hour: 59 gives 1, 60 gives 2.
        float hours = totalWashTime / 60f;
        if (hasMinSelect)
        {
            float minute = hours - (int) hours;
            if (minute > 0.5f)
            {

                hours = (int) hours + 1;

            }
            else if (minute >= 0)
            {
                hours = (int) hours + 0.5f;
            }
        }
        else
        {
            int out = (int) hours;// 不取半小时，则必定大于或者等于60分钟+本地所加时间，必定取整1小时
            float minute = hours - out;
            if (minute >= 0)
            {

                hours = (int) hours + 1;

            }
        }
        return hours;
    }

    /** 检测是否存在半小时 */
    private boolean hasHalfHour(float hours)
    {
        // Reads the first decimal digit: 1.5 gives 15 % 10 = 5, so true; 2.0 gives 0, so false.
        final int half = (int) (hours * 10 % 10);
        return half > 0;
    }

    private int getReservationHour(ProgramTypeHelper.WashDeviceType deviceType, boolean isUpRoller)
    {
        if (ProgramTypeHelper.WashDeviceType.AUTO == deviceType
                || ProgramTypeHelper.WashDeviceType.AUTO_EB_NEW_STYLE == deviceType)
        {
            // Auto types always read the hour from mPreferences with a default of 2, whatever
            // isUpRoller is; the minute is still read by isUpRoller.
            return mPreferences.getInt("reservation_hours", 2);
        }
        if (isUpRoller)
        {
            return mPreferences.getInt("reservation_hours", 1);
        }
        else
        {
            return mPreferencesDown.getInt("reservation_hours", 1);
        }
    }

    private int getReservationMinute(boolean isUpRoller)
    {
        if (isUpRoller)
        {
            return mPreferences.getInt("reservation_minutes", 0);
        }
        else
        {
            return mPreferencesDown.getInt("reservation_minutes", 0);
        }
    }

    /**
     * 预约开启或关闭状态
     */
    public boolean isReservationOpen()
    {
        return isReservationOpen(true);
    }

    public boolean isReservationOpen(boolean isUpRoller)
    {
        if (isUpRoller)
        {
            return mPreferences.getBoolean("reservation_state", false);
        }
        else
        {
            return mPreferencesDown.getBoolean("reservation_state", false);
        }

    }

    public void setReservationTime(String halfHour, boolean isUpRoller)
    {
        int time = 0;
        try
        {
            time = Integer.parseInt(halfHour);
        }
        catch (NumberFormatException e)
        {
        }
        // The argument counts half-hours, e.g. "5" gives 150 minutes, so 2 hours 30; an unparsable
        // value stays 0 and closes the reservation.
        int total = time * 30;
        int hour = total / 60;
        int min = total % 60;
        setReservationTime(hour, min, isUpRoller);
    }

    /** 设置预约时间 */
    public void setReservationTime(int hour, int min, boolean isUpRoller)
    {
        boolean isReservationOpen = false;

        // The reservation counts as open only when hour or minute is positive; zero or negative
        // values close it and store zeros.
        if (hour > 0 || min > 0)
        {
            isReservationOpen = true;
        }
        SharedPreferences.Editor edit;
        if (isUpRoller)
        {
            edit = mPreferences.edit();
        }
        else
        {
            edit = mPreferencesDown.edit();
        }

        edit.putBoolean("reservation_state", isReservationOpen);
        if (isReservationOpen)
        {
            edit.putInt("reservation_hours", hour);
            edit.putInt("reservation_minutes", min);
        }
        else
        {
            edit.putInt("reservation_hours", 0);
            edit.putInt("reservation_minutes", 0);
        }
        // commit writes synchronously, so the following reads see the new values.
        edit.commit();
    }
}
