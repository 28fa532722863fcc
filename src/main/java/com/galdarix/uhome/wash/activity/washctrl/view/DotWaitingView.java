/*
 * Draws a looping row of one, two, then three small squares as a waiting indicator. A
 * java.util.Timer bumps a counter every 500 ms and calls postInvalidate, and onDraw picks how many
 * squares to draw from that counter modulo 3. Layout sets the first square's position from the
 * view's size, while each constructor sets only size, spacing and color. The timer starts in every
 * constructor, is cancelled on detach and restarts on reattach.
 */
package com.galdarix.uhome.wash.activity.washctrl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

import java.util.Timer;
import java.util.TimerTask;

public class DotWaitingView extends View {

    private Context context;
    private int firstColor;
    private int count;
    private int cx, cy;
    
    /**
     * Vertical centre of the squares; it stays 0 until the first layout.
     */
    int mid=0;
    private Timer time;
    private int radius;
    private int distance;
    public DotWaitingView(Context context) {
        super(context);
        this.context=context;
        radius=6;
        distance=10;
        firstColor=getResources().getColor(R.color.washing);
        count=4;
        recycle();
    }

    public DotWaitingView(Context context, AttributeSet attr) {
        super(context,attr);
        this.context=context;
        cx=200;
        cy=200;
        radius=getResources().getDimensionPixelSize(R.dimen.working_view_radius);
        distance=20;
        firstColor=getResources().getColor(R.color.washing);
        count=4;
        recycle();
    }
    
    public DotWaitingView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        cx=200;
        cy=200;
        radius=8;
        distance=40;
        firstColor=getResources().getColor(R.color.washing);
        count=4;
        recycle();
    }
        
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    	super.onLayout(changed, left, top, right, bottom);
    	// Example: a 600 x 400 view with a 20 px bottom padding puts the first square's centre at
    	// x 100 and y 200 - 20 = 180.
    	cx=this.getWidth()/6;
    	cy=this.getHeight()/5;
    	mid=this.getHeight()/2 - getResources().getDimensionPixelSize(R.dimen.working_view_bottom_padding);
    	log.i("value", "getx()="+this.getX()+",gety()"+this.getY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(firstColor);
        // count starts at 4, so the first frame shows one square (4 % 3 = 1), then two, then
        // three, repeating. Each square is 2 × radius on a side, and each centre lies distance
        // further right than the one before.
        if(count%3==1){
            canvas.drawRect(cx-radius, mid-radius, cx+radius, mid+radius, paint);
        }
        else if(count%3==2){
            canvas.drawRect(cx-radius, mid-radius, cx+radius, mid+radius, paint);
            canvas.drawRect(cx+distance-radius, mid-radius, cx+distance+radius, mid+radius, paint);
        }
        else if(count%3==0){
            canvas.drawRect(cx-radius, mid-radius, cx+radius, mid+radius, paint);
            canvas.drawRect(cx+distance-radius, mid-radius, cx+distance+radius, mid+radius, paint);
            canvas.drawRect(cx+distance*2-radius, mid-radius, cx+distance*2+radius, mid+radius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer only if detach cancelled it, so the one the constructor started is
        // kept.
        if (time == null) recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDetachedFromWindow();
    }

    public void recycle(){
        // Runs from construction or attach: first tick after 1 s, then every 500 ms. Cancelled
        // when the view is detached.
        if (time != null) time.cancel();
        time = new Timer();
        TimerTask mTimerTask = new TimerTask() {  
            public void run() {
                // Runs on the timer thread, which is why postInvalidate is used instead of
                // invalidate.
                postInvalidate();
                count++;
            }
        };
        time.schedule(mTimerTask, 1000, 500); 
    }
    
}
