/*
 * Holds the colors and pixel sizes that SwitchButton draws with. Instances come only from
 * getDefault, which scales fixed base sizes by the display density. The colors start from fixed
 * defaults, and only the on color can be changed afterwards.
 */
package com.galdarix.uhome.wash.ui.view.switchbutton;

import android.graphics.Color;

/**
 * SwitchButton 的外观：打开/关闭时底色、滑块颜色和尺寸（px）
 */
public class Configuration {

    private int onColor = Color.rgb(0x1E, 0x90, 0xFF);
    private int offColor = Color.rgb(0xCC, 0xCC, 0xCC);
    private int thumbColor = Color.WHITE;
    private int width;
    private int height;
    private int thumbMargin;

    private Configuration() {
    }

    /**
     * The casts truncate rather than round: at density 2.75 the width is 132, the height 71 (from
     * 71.5) and the thumb margin 5 (from 5.5).
     */
    public static Configuration getDefault(float density) {
        Configuration configuration = new Configuration();
        configuration.width = (int) (48 * density);
        configuration.height = (int) (26 * density);
        configuration.thumbMargin = (int) (2 * density);
        return configuration;
    }

    public int getOnColor() {
        return onColor;
    }

    public void setOnColor(int onColor) {
        this.onColor = onColor;
    }

    public int getOffColor() {
        return offColor;
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getThumbMargin() {
        return thumbMargin;
    }
}
