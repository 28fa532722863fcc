/*
 * Thin subclass of the library menu that only forwards the single-context constructor.
 */
package com.galdarix.uhome.wash.thirdpart.slidingmenu.lib;

import android.content.Context;

/**
 * 侧滑菜单：菜单在内容后面，打开时内容滑开；功能由 SlidingMenu 库提供
 */
public class SlidingMenu extends com.jeremyfeinstein.slidingmenu.lib.SlidingMenu {

    public SlidingMenu(Context context) {
        super(context);
    }
}
