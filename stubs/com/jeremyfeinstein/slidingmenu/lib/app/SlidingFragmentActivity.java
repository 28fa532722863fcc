/*
 * Stand-in for the SlidingMenu library's SlidingFragmentActivity (com.jeremyfeinstein.slidingmenu,
 * not served by any registry): a support FragmentActivity whose content view sits in a
 * SlidingMenu, with the behind view as its menu.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {
    private SlidingMenu slidingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Nothing here checks that both setContentView and setBehindContentView were called during
        // onCreate. The library throws IllegalStateException after onCreate when either one is
        // missing.
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (slidingMenu.getParent() == null) {
            super.setContentView(view, params);
            slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        } else {
            slidingMenu.setContent(view);
        }
    }

    public void setBehindContentView(int layoutResID) {
        setBehindContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    public void setBehindContentView(View view) {
        slidingMenu.setMenu(view);
    }

    /** Finds views in the menu too, also before the content view is set. */
    @Override
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        return v != null || slidingMenu == null ? v : slidingMenu.<T>findViewById(id);
    }
}
