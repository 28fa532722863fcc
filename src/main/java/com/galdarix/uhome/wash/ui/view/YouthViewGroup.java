/*
 * Lays out a title bar, a device panel and a card grid stacked vertically. It turns vertical drags
 * into two kinds of motion: sliding the device panel up under the title (moveDy) and pushing the
 * grid down below its resting place (dist). dispatchTouchEvent picks the motion for each move and
 * updates moveDy through reLayout or dist through setDist. Both end in requestLayout, so onLayout
 * repositions the children from those two fields. Once a drag moves anything, the children get
 * ACTION_CANCEL instead of the event, and a grid pull past 200 px with a listener set starts a
 * timed run through updateHandler.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YouthMainViewGroupHorScrollListener;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YouthManHistoryCallBack;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.adapter.YouthMainCardGridAdapter;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview.PullableGridView;

public class YouthViewGroup extends ViewGroup {

    private View titleView;

    private TextView mTitleTv;

    private View deviceView;

    private TextView mDeviceProgram;

    private PullableGridView contentView;

    /**
     * Largest absolute vertical distance from startY reached in the current drag segment; a
     * smaller distance on a later move means the finger reversed, which restarts the segment.
     */
    private float mathAbsDy;

    /**
     * Extra downward offset of the grid below its resting top, set only through setDist; values at
     * or below 0.01 are stored as 0.
     */
    private float dist;

    /**
     * Resting top of the grid, equal to title height plus device height, cached on the first
     * layout.
     */
    private float contentViewY;

    /**
     * Resting left of the device panel, chosen so its horizontal center lines up with the title's.
     */
    private float deviceViewX;

    private float deviceViewY;

    private float titleViewWidth;

    private float titleViewHigh;

    private float deviceViewWidth;

    private float deviceViewHigh;

    /**
     * Vertical shift of the device panel from its resting top; reLayout keeps it between -getDy(),
     * where the panel center sits on the title center, and 0.
     */
    private float moveDy;

    /**
     * moveDy at the start of the current drag segment; new panel positions are this baseline plus
     * half the finger travel since startY.
     */
    private float oldMoveDy;

    /**
     * dist at the start of the current drag segment, used when an upward drag shrinks an existing
     * grid pull.
     */
    private float oldDist;

    private float startX;

    private float startY;

    private float endX;

    private float endY;

    /**
     * Finger Y at which the current downward grid pull started; -1 means not yet recorded, and
     * ACTION_UP sets it back to -1.
     */
    private float distStarY = -1;

    /**
     * Set once the grid reports it can pull down, so startY is re-anchored to that point only once
     * rather than on every move.
     */
    private boolean hasStartY = false;

    /**
     * Sizes and rest positions are cached only on the first layout pass; later passes reuse them.
     */
    private boolean isFirstLayout = true;

    /**
     * True until the current gesture actually moves the panel or the grid; while false, UP and
     * MOVE events reach the children as ACTION_CANCEL.
     */
    private boolean isTranselateClick = true;

    /**
     * Step in pixels for each auto-scroll tick; every tick adds one more, so the motion speeds up.
     */
    private int autoSpeed = 10;

    private YouthMainViewGroupHorScrollListener mListener;

    private YouthManHistoryCallBack manHistoryCallBack;

    public void setManHistoryCallBack(YouthManHistoryCallBack manHistoryCallBack) {
        this.manHistoryCallBack = manHistoryCallBack;
    }

    private final Context mContext;

    public YouthViewGroup(Context context) {
        super(context);
        mContext = context;
    }

    public YouthViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public YouthViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with the parent's own specs, and the view takes the full spec
        // sizes as its size whatever its children need.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取宽高测量规则的大小
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 计算所有child view的宽高
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Relies on this child order: title at 0 holding tv_title, device panel at 1 holding
        // device_program, and a PullableGridView at 2; another type at index 2 throws
        // ClassCastException.
        titleView = getChildAt(0);
        deviceView = getChildAt(1);
        contentView = (PullableGridView) getChildAt(2);
        if (isFirstLayout) {
            titleViewHigh = titleView.getMeasuredHeight();
            titleViewWidth = titleView.getMeasuredWidth();
            deviceViewHigh = deviceView.getMeasuredHeight();
            deviceViewWidth = deviceView.getMeasuredWidth();

            // Example: a 1080 px wide title and a 600 px wide panel give deviceViewX = 540 - 300 =
            // 240.
            deviceViewX = (titleViewWidth / 2) - (deviceViewWidth / 2);
            deviceViewY = titleViewHigh;
            contentViewY = deviceViewHigh + titleViewHigh;

            isFirstLayout = false;
            mTitleTv = (TextView) titleView.findViewById(R.id.tv_title);
            mDeviceProgram = (TextView) deviceView.findViewById(R.id.device_program);
        }

        titleView.layout(0, 0, r, (int) titleViewHigh);
        // The panel keeps its rest size in layout and only shifts by moveDy; its visual shrink
        // comes from the scale set next.
        deviceView.layout((int) deviceViewX, (int) (deviceViewY + moveDy),
                (int) (deviceViewX + deviceViewWidth), (int) (deviceViewY + deviceViewHigh + moveDy));

        scaleDeviceView(moveDy);

        // The grid top follows the panel in proportion: with title 100 and panel 300 high,
        // contentViewY is 400 and getDy() is 200, so moveDy = -200 gives 400 - 300 = 100, right
        // under the title; dist then adds any pull-down.
        contentView.layout(0,
                (int) (dist + contentViewY + (moveDy / getDy())
                        * (deviceViewY + deviceViewHigh - titleViewHigh)), r, b);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the reversal tracker, takes the current moveDy as baseline
                // and starts out as a plain click.
                mathAbsDy = 0;
                startY = ev.getY();
                startX = ev.getX();
                oldMoveDy = moveDy;
                isTranselateClick = true;
                L.e("test", "ACTION_DOWN contentView isLongClickable=" + contentView.isLongClickable());
                break;
            case MotionEvent.ACTION_UP:
                L.e("test", "ACTION_UP befor contentView isLongClickable=" + contentView.isLongClickable());
                endX = ev.getX();
                L.e("test", "endX=" + endX);
                L.e("test", "startX=" + startX);
                distStarY = -1;
                // A grid pull released at under 200 px snaps back to 0; larger offsets are kept.
                if (dist < 200) {
                    setDist(0);
                }

                contentView.setLongClickable(true);

                // A leftward swipe ends more than 150 px left of where it went down with under 30
                // px of vertical travel, using endY from the last move; the children get a cancel
                // so it does not also count as a tap.
                if ((startX - endX > 150) && (Math.abs(endY - startY) < 30)) {
                    if (mListener != null)
                        mListener.onHorizontalScrolled();
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    return true;
                }

                // After a drag, the up reaches the children as a cancel, so no click or long click
                // fires on the card under the finger.
                if (!isTranselateClick) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                endY = ev.getY();
                // Example: dragging 80 px up and then back to 70 px from startY shows a drop, so
                // the segment restarts at the current point with moveDy and dist as new baselines;
                // a change of direction acts from the turning point.
                if (mathAbsDy <= Math.abs(endY - startY)) {
                    mathAbsDy = Math.abs(endY - startY);
                } else {
                    // 结束之前滑动的状态
                    startY = ev.getY();
                    endY = ev.getY();

                    mathAbsDy = 0;
                    oldMoveDy = moveDy;
                    oldDist = dist;

                }

                // Panel not fully collapsed, finger moving up and grid not pulled down: the upward
                // drag collapses the panel.
                if (cannPullUp() && (endY - startY) <= 0
                        && dist <= 0) {
                    L.e("test", "-----------canUP--------------");
                    // A 5 px dead zone applies; moveDy follows at half finger speed, so 40 px up
                    // from baseline 0 gives -20 before reLayout clamps it.
                    if ((endY - startY) <= -5) {
                        L.e("test", "endY=" + endY);
                        L.e("test", "startY=" + startY);
                        L.e("test", "endY - startY=" + (endY - startY));
                        moveDy = oldMoveDy + (endY - startY) / 2;
                        // The grid is held at its first item so it does not scroll while the panel
                        // takes the drag.
                        contentView.setSelection(0);
                        isTranselateClick = false;
                        reLayout(moveDy);
                        if (contentView.getAdapter() instanceof YouthMainCardGridAdapter) {
                            ( (YouthMainCardGridAdapter) contentView.getAdapter()).setStartAnim(false);
                            ( (YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(false);
                            L.e("test", "1 ACTION_MOVE contentView.setLongClickable(false)");
                            contentView.setLongClickable(false);
                        }
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(ev);
                        return true;
                    } else {
                        ( (YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(true);
                        L.e("test", "2 ACTION_MOVE contentView.setLongClickable(true)");
                        contentView.setLongClickable(true);
                    }
                } else if (canPullDown() &&
                        (endY - startY) >= 0) {
                    L.e("test", "-----------canDown--------------");
                    if (contentView.canPullDown()) {
                        // startY is re-anchored at the first move where the grid is at its top, so
                        // the grid's own scroll distance does not count toward expanding the
                        // panel.
                        if (!hasStartY) {
                            startY = ev.getY();
                            hasStartY = true;
                        }
                        endY = ev.getY();
                        if ((endY - startY) > 5) {
                            moveDy = oldMoveDy + (endY - startY) / 2;
                            isTranselateClick = false;
                            reLayout(moveDy);
                            if (contentView.getAdapter() instanceof YouthMainCardGridAdapter) {
                                ((YouthMainCardGridAdapter) contentView.getAdapter()).setStartAnim(false);
                                ((YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(false);
                                L.e("test", "3 ACTION_MOVE contentView.setLongClickable(false)");
                                contentView.setLongClickable(false);
                            }
                            ev.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(ev);
                            return true;
                        } else {
                            ((YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(true);
                            L.e("test", "4 ACTION_MOVE contentView.setLongClickable(true)");
                            contentView.setLongClickable(true);
                            contentView.setSelection(0);
                        }
                    } else {
                        ((YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(true);
                        L.e("test", "5 ACTION_MOVE contentView.setLongClickable(true)");
                        contentView.setLongClickable(true);
                        hasStartY = false;
                    }
                } else if (!canPullDown() && (endY - startY) >= 0) {
                    L.e("test", "-----------move--------------");
                    if (contentView.canPullDown()) {
                        if (!hasStartY) {
                            startY = ev.getY();
                            hasStartY = true;
                        }
                        endY = ev.getY();
                        if ((endY - startY) > 5) {
                            if (distStarY < 0) {
                                distStarY = ev.getY();
                            }
                            isTranselateClick = false;
                            // Moving back above distStarY would give a negative offset, so it is
                            // held at 0 and the segment restarts at the current point.
                            float temp = (endY - distStarY);
                            if (temp < 0) {
                                temp = 0;
                                endY = ev.getY();
                                startY = ev.getY();
                            }
                            setDist(temp);
                            if (contentView.getAdapter() instanceof YouthMainCardGridAdapter) {
                                ((YouthMainCardGridAdapter) contentView.getAdapter()).setStartAnim(false);
                                ((YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(false);
                                L.e("test", "6 ACTION_MOVE contentView.setLongClickable(false)");
                                contentView.setLongClickable(false);
                            }
                            ev.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(ev);
                            return true;
                        } else {
                            ((YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(true);
                            L.e("test", "7 ACTION_MOVE contentView.setLongClickable(true)");
                            contentView.setLongClickable(true);
                            contentView.setSelection(0);
                        }
                    } else {
                        ((YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(true);
                        L.e("test", "8 ACTION_MOVE contentView.setLongClickable(true)");
                        contentView.setLongClickable(true);
                        hasStartY = false;
                    }
                } else if (cannPullUp() && (endY - startY) <= 0
                        && dist > 0) {
                    L.e("test", "-----------return--------------");
                    contentView.setSelection(0);
                    isTranselateClick = false;
                    L.e("test", "endY=" + endY);
                    L.e("test", "startY=" + startY);
                    L.e("test", "endY - startY=" + (endY - startY));
                    // Example: oldDist 150 and 60 px of upward travel give 90.
                    float temp =  (oldDist + (endY - startY));
                    if (temp < 0) {
                        temp = 0;
                        endY = ev.getY();
                        startY = ev.getY();
                    }
                    setDist(temp);
                    if (contentView.getAdapter() instanceof YouthMainCardGridAdapter) {
                        ( (YouthMainCardGridAdapter) contentView.getAdapter()).setStartAnim(false);
                        ( (YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(false);
                        L.e("test", "9 ACTION_MOVE contentView.setLongClickable(false)");
                        contentView.setLongClickable(false);
                    }
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    return true;
                } else {
                    // No drag applies, so card animation and item clicks are turned back on.
                    if (contentView.getAdapter() instanceof YouthMainCardGridAdapter) {
                        ( (YouthMainCardGridAdapter) contentView.getAdapter()).setStartAnim(true);
                        ( (YouthMainCardGridAdapter) contentView.getAdapter()).setItemCanClick(true);
                        L.e("test", "10 ACTION_MOVE contentView.setLongClickable(true)");
                        contentView.setLongClickable(true);
                    }
                    L.e("test", "-----------error--------------");
                }
                // An earlier drag in this gesture still cancels the children's event even when
                // this move changed nothing.
                if (!isTranselateClick) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    return true;
                }

                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Scale is 1 + dy / (2 * panel height) on both axes: panel height 300 and dy -200 give about
     * 0.67, and dy 0 gives 1.
     */
    private void scaleDeviceView(float dy) {
        float x = (dy / 2 + deviceViewHigh);
        deviceView.setScaleY(x / deviceViewHigh);
        deviceView.setScaleX(x / deviceViewHigh);
    }

    /**
     * Callers assign moveDy before passing it as dy; the bounds test dy and overwrite moveDy, then
     * fading, the collapsed state and a new layout follow.
     */
    private void reLayout(float dy) {
        L.e("test", "dy=" + dy);
        // A value above deviceViewY is capped there and then, being non-negative, reset to 0
        // below, so the panel never ends up below its rest position.
        if (dy > (deviceViewY)) {
            moveDy = deviceViewY;
            L.e("test", "deviceViewY=" + deviceViewY);
        }

        if (dy < -getDy()) {
            L.e("test", "-getDy()=" + -getDy());
            moveDy = -getDy();
        }
        L.e("test", "moveDy=" + moveDy);
        if (moveDy < 0) {
            // rate runs from 1 at rest to 0 at full collapse: getDy() 200 and moveDy -150 give
            // 0.25, under 0.3, so the callback reports true and the title stops taking clicks.
            float rate = (getDy() + moveDy) / getDy();
            if (rate < 0.3) {
                if (manHistoryCallBack != null) {
                    manHistoryCallBack.statusChanged(true);
                }
                mTitleTv.setClickable(false);
            } else {
                if (manHistoryCallBack != null) {
                    manHistoryCallBack.statusChanged(false);
                }
                mTitleTv.setClickable(true);
            }
            mTitleTv.setAlpha(rate);
            mDeviceProgram.setAlpha(rate);
        } else {
            moveDy = 0;
            mTitleTv.setAlpha(1);
            mDeviceProgram.setAlpha(1);
            mTitleTv.setClickable(true);
            if (manHistoryCallBack != null) {
                manHistoryCallBack.statusChanged(false);
            }
        }
        scaleDeviceView(moveDy);
        requestLayout();
    }

    private boolean canPullDown() {
        // True when the panel center is above its rest position, meaning it has moved up; it reads
        // deviceView.getY(), so it reflects the last layout rather than a moveDy set since.
        return (getDeviceViewCenterY() - getTitleViewCenterY()) < getDy();
    }

    public void viewReset(){
        // Clears the grid pull through setDist, which also re-enables the view and requests a
        // layout.
        setDist(0);
    }

    private boolean cannPullUp() {
        // True while the panel center is at least 1 px below the title center, meaning it is not
        // fully collapsed.
        return (getDeviceViewCenterY() - getTitleViewCenterY()) >= 1f;
    }

    private float getDeviceViewCenterY() {
        return deviceView.getY() + deviceViewHigh / 2;
    }

    private float getTitleViewCenterY() {
        return titleViewHigh / 2;
    }

    private float getDy() {
        // Travel from the panel's rest center to the title's center; with title 100 and panel 300
        // high it is 100 + 150 - 50 = 200.
        return deviceViewY + deviceViewHigh / 2 - titleViewHigh / 2;
    }

    public YouthMainViewGroupHorScrollListener geHorScrollListener() {
        return mListener;
    }

    public void setHorScrollListener(YouthMainViewGroupHorScrollListener mListener) {
        this.mListener = mListener;
    }

    public float getDist() {
        return dist;
    }

    public void setDist(float dist) {
        // Past 200 px with a listener set, the view disables itself and posts message 0 after 20
        // ms; each tick calls back into here, so the next tick is queued for as long as dist stays
        // above 200.
        this.dist = dist;
        if (dist <= 0.01)
            this.dist = 0;
        if (dist > 200) {
            if (mListener != null) {
                setEnabled(false);
                updateHandler.sendEmptyMessageDelayed(0, 20);
            } else {
                setEnabled(true);
            }

        } else {
            setEnabled(true);
        }
        deviceAlpha();
        requestLayout();
    }


    /**
     * Message 0 is one auto-scroll tick: while the pull is short of the space below the grid's
     * rest top, dist grows by autoSpeed, which then grows by 1 (10, 11, 12 px per 20 ms). Message
     * 1 ends the run, calls gotoVoiceSeach and re-enables the view.
     */
    private Handler updateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch ( msg.what) {
                case 0:
                    if (dist < getHeight() - contentViewY) {
                        dist += autoSpeed;
                        autoSpeed = autoSpeed + 1;
                        setDist(dist);
                    } else {
                        sendEmptyMessage(1);
                    }
                    break;
                case 1:// 停止滚动
                    if (mListener != null) {
                        mListener.gotoVoiceSeach();
                    }
                    setEnabled(true);
                    break;
            }

        }

    };

    /**
     * Fades and shrinks the panel as the grid is pulled: height 1400 and contentViewY 400 give cY
     * 1000, and dist 250 gives 0.75; the factor reaches 0 once the grid reaches the bottom.
     */
    private void deviceAlpha(){
        float cY = getHeight() - contentViewY;
        float rate = cY - dist;

        if (rate < 0){
            rate = 0;
        }
        if (deviceView != null) {
            deviceView.setScaleX(rate / cY);
            deviceView.setScaleY(rate / cY);
            deviceView.setAlpha(rate / cY);
        }
    }

}
