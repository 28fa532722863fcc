package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

/**
 * Wheel scrolled listener interface.
 * <p>
 * The onScrollingStarted() and onScrollingFinished() method is called
 * respectively when the user has started to scroll wheel and finished scrolling
 * wheel.
 * 
 * 滚动开始和结束事件接口
 */
public interface OnWheelScrollListener
{
    /**
     * Callback method to be invoked when scrolling started.
     * 
     * 滚动开始事件回调
     * 
     * @param wheel
     *        the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * 
     * 滚动结束事件回调
     * 
     * @param wheel
     *        the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
