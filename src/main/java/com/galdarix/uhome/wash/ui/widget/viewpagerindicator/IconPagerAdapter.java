/*
 * Supplies an icon resource id for each page index, plus the page count.
 */
package com.galdarix.uhome.wash.ui.widget.viewpagerindicator;

public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
