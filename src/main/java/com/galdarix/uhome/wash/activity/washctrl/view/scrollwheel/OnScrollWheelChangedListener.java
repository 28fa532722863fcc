package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

/**
 * Wheel changed listener interface.
 * <p>
 * The onChanged() method is called whenever current wheel positions is changed
 * 
 * Wheel滚动改变事件
 */
public interface OnScrollWheelChangedListener
{
    /**
     * Callback method to be invoked when current item changed
     * 
     * Wheel滚动改变时调用
     * 
     * @param wheel
     *        the wheel view whose state has changed
     * @param oldValue
     *        the old wheel value
     * @param newValue
     *        the new wheel value
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
