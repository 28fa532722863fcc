/*
 * Mutable record for one animated rain element: the bitmap to draw, its position, a per-frame
 * speed and an offset. Only x, y and offset have setters. The bitmap and speed are fixed at
 * construction, so a moving element keeps the same image and rate for its whole life.
 */
package com.galdarix.uhome.wash.ui.view.weather.bean;

import android.graphics.Bitmap;

/**
 * 天气动画中的一个雨滴或雨晕：位置(x, y)、每帧下落或变大的速度 speed、每帧的横向偏移（雨晕为当前大小）offset
 */
public class Rain {

    private final Bitmap bitmap;
    private float x;
    private float y;
    private final float speed;
    private float offset;

    public Rain(Bitmap bitmap, float x, float y, float speed, float offset) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.offset = offset;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getSpeed() {
        return speed;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }
}
