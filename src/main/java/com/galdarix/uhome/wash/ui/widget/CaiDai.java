/*
 * Mutable pair of pixel coordinates for one falling item; CaiDaiView's render thread reads
 * mPositionX directly and moves items down through the Y getter and setter.
 */
package com.galdarix.uhome.wash.ui.widget;

public class CaiDai {

    public int mPositionX = 0;

    public int mPositionY = 0;
    
    public CaiDai(int mPX, int mPY) {
        
        mPositionX = mPX;
        mPositionY = mPY;
    }
    
    public int getPositionX() {
        return mPositionX;
    }

    public int getPositionY() {
        return mPositionY;
    }
    
    public void setPositionX(int mPosition) {
        mPositionX = mPosition;
    }

    public void setPositionY(int mPosition) {
        mPositionY = mPosition;
    }
}
