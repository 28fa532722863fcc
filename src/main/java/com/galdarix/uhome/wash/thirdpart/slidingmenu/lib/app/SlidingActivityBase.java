/*
 * Declares what an Activity hosting a SlidingMenu must offer: setting the behind content from a
 * layout id or a view, exposing the menu, and switching between content, menu and secondary menu.
 */
package com.galdarix.uhome.wash.thirdpart.slidingmenu.lib.app;

import android.view.View;
import android.view.ViewGroup;

import com.galdarix.uhome.wash.thirdpart.slidingmenu.lib.SlidingMenu;

public interface SlidingActivityBase {
    void setBehindContentView(int layoutResId);

    void setBehindContentView(View view);

    void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);

    SlidingMenu getSlidingMenu();

    void toggle();

    void showContent();

    void showMenu();

    void showSecondaryMenu();

    void setSlidingActionBarEnabled(boolean b);

}
