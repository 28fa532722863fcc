package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

/**
 * Wheel clicked listener interface.
 * <p>
 * The onItemClicked() method is called whenever a wheel item is clicked.
 * 
 * Wheel选择事件
 */
public interface OnScrollWheelClickedListener
{
    /**
     * Callback method to be invoked when current item clicked
     * wheel：wheel对象 itemIndex：wheel中第几个子项被点击了（索引）
     * 
     * @param wheel
     *        the wheel view
     * @param itemIndex
     *        the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
