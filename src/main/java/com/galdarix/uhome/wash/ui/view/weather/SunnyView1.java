/*
 * Shows the sunny background with a sunshine image that swings between -20 and 10 degrees using
 * view animations rather than custom drawing. Two 3-second rotations hand over to each other in
 * their end callbacks, so the swing repeats with no repeat count set. Only the one-argument
 * constructor builds the image and starts the animation; the other two constructors only call the
 * superclass.
 */
package com.galdarix.uhome.wash.ui.view.weather;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdarix.uhome.wash.R;

public class SunnyView1 extends LinearLayout {

    private ImageView image;

    /**
     * Negative top and right margins move the image 120 px up and let it extend 240 px past the
     * right edge of the layout.
     */
    private int left = 0, top = -120, right = -240, bottom = 0;

    public SunnyView1(Context context) {
        super(context);
        setBackgroundResource(R.drawable.bg_sunny);
        setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        image = new ImageView(context);
        LayoutParams ll = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        ll.setMargins(left, top, right, bottom);

        image.setLayoutParams(ll);
        image.setImageResource(R.drawable.sunshine);

        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);//设置ImageViwe显示方式


        // animation1 and animation2 are field initializers, which run before this constructor
        // body, so they already exist here.
        animation1.setDuration(3000);
        animation1.setRepeatCount(0);
        // fillAfter holds the end angle, so the next rotation starts where this one stopped.
        animation1.setFillAfter(true);
        animation1.setStartOffset(4);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each end installs the reverse rotation and starts it at once, which keeps the
                // swing going back and forth.
                image.setAnimation(animation2);
                animation2.startNow();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        animation2.setDuration(3000);
        animation2.setRepeatCount(0);
        animation2.setFillAfter(true);
        animation2.setStartOffset(4);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image.setAnimation(animation1);
                animation1.startNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        image.setAnimation(animation1);

        addView(image);

        animation1.startNow();
    }

    public SunnyView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SunnyView1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both rotations turn about the same point, at 84% of the image's width and 19% of its height.
     */
    final RotateAnimation animation1 = new RotateAnimation(-20, 10, Animation.RELATIVE_TO_SELF, 0.84f, Animation.RELATIVE_TO_SELF, 0.19f);

    final RotateAnimation animation2 = new RotateAnimation(10, -20, Animation.RELATIVE_TO_SELF, 0.84f, Animation.RELATIVE_TO_SELF, 0.19f);


}
