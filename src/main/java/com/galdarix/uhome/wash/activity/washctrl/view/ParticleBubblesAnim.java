/*
 * Image view whose background is a frame animation loaded in the constructor; start acts only when
 * the animation is not running, and stop only when it is.
 */
package com.galdarix.uhome.wash.activity.washctrl.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galdarix.uhome.wash.R;

public class ParticleBubblesAnim extends ImageView {

    private AnimationDrawable mAnimation = null;

    public ParticleBubblesAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.anim.particle_bubbles);
        mAnimation = (AnimationDrawable) getBackground();
    }

    public void start() {
        if (mAnimation != null && !mAnimation.isRunning()) {
            // The start runs 50 ms later through a handler on the calling thread's looper, so
            // start must be called from a looper thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAnimation.start();
                }
            }, 50);
        }
    }

    public void stop() {
        if (mAnimation != null && mAnimation.isRunning()) {
            mAnimation.stop();
            destroyDrawingCache();
        }
    }

}
