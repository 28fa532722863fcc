/*
 * Activity base that wraps its content in a sliding menu created in onCreate, so subclasses must
 * call super.onCreate before any setContentView. The first setContentView places the view through
 * the normal activity path and then attaches the menu around it; later calls only swap the menu's
 * content. Menu layouts go in through setBehindContentView, and the toggle and show methods pass
 * straight to the menu.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.uhome.wash.thirdpart.slidingmenu.lib.SlidingMenu;
import com.galdarix.uhome.wash.thirdpart.slidingmenu.lib.app.SlidingActivityBase;

/**
 * 带侧滑菜单的界面基类：setContentView 的内容放在 SlidingMenu 里，setBehindContentView 的布局作为菜单；
 * findViewById 也查找菜单里的控件
 */
public abstract class SlidingBaseActivity extends FragmentActivity implements SlidingActivityBase {

    private SlidingMenu mSlidingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSlidingMenu = new SlidingMenu(this);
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
        // No parent means the menu is not attached yet, which holds on the first call.
        if (mSlidingMenu.getParent() == null) {
            super.setContentView(view, params);
            mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        } else {
            mSlidingMenu.setContent(view);
        }
    }

    @Override
    public void setBehindContentView(int layoutResId) {
        setBehindContentView(getLayoutInflater().inflate(layoutResId, null));
    }

    @Override
    public void setBehindContentView(View view) {
        mSlidingMenu.setMenu(view);
    }

    @Override
    public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // The params are set on the view itself, since setMenu is passed only the view.
        view.setLayoutParams(layoutParams);
        mSlidingMenu.setMenu(view);
    }

    @Override
    public SlidingMenu getSlidingMenu() {
        return mSlidingMenu;
    }

    @Override
    public void toggle() {
        mSlidingMenu.toggle();
    }

    @Override
    public void showContent() {
        mSlidingMenu.showContent();
    }

    @Override
    public void showMenu() {
        mSlidingMenu.showMenu();
    }

    /**
     * 只有左侧菜单，显示的就是它
     */
    @Override
    public void showSecondaryMenu() {
        mSlidingMenu.showMenu();
    }

    /**
     * 菜单只滑动内容区域，不包括标题栏，这个设置不起作用
     */
    @Override
    public void setSlidingActionBarEnabled(boolean b) {
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        // Activity views come first; the menu is searched only when nothing was found. The null
        // check covers lookups made before onCreate has created the menu.
        return view != null || mSlidingMenu == null ? view : mSlidingMenu.<T>findViewById(id);
    }
}
