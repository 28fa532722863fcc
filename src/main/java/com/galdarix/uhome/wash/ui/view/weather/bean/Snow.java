/*
 * Record for one animated snow or cloud element: a bitmap plus its position, with speed and offset
 * fixed at construction. Only x and y have setters, so the position is the only thing that can
 * change after an instance is built. Changing the speed or image means building a new instance.
 */
package com.galdarix.uhome.wash.ui.view.weather.bean;

import android.graphics.Bitmap;

/**
 * 天气动画中的一个雪花或云：位置(x, y)、每帧的移动速度 speed、每帧的偏移 offset
 */
public class Snow {

    private final Bitmap bitmap;
    private float x;
    private float y;
    private final float speed;
    private final float offset;

    public Snow(Bitmap bitmap, float x, float y, float speed, float offset) {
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
}
