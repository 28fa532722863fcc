/*
 * Shows an image scaled to fit the view and reports a confirmed single tap to an optional
 * listener. Every touch goes to a GestureDetector built in the constructor. Its onDown returns
 * true, so the view keeps receiving the rest of the gesture, and the detector can wait out the
 * double-tap timeout before onSingleTapConfirmed fires.
 */
package com.galdarix.uhome.wash.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 查看大图：单击时回调 OnEventListener（通常用来关闭页面）
 */
public class DetailsImageView extends ImageView {

    public interface OnEventListener {
        void onSingleEvent();
    }

    private OnEventListener mListener;
    private final GestureDetector mDetector;

    public DetailsImageView(Context context) {
        this(context, null);
    }

    public DetailsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onSingleEvent();
                }
                return true;
            }
        });
    }

    /**
     * The listener can be replaced at any time. With null, taps are still consumed but do nothing.
     */
    public void setOnEventListener(OnEventListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first; super only runs when the detector does not report
        // the event as handled.
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
