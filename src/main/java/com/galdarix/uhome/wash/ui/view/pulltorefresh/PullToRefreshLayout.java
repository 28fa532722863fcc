/*
 * A FrameLayout that holds one content view between a text header above it and a text footer below
 * it, both created here, and shifts all three by the current pull distance in onLayout.
 * dispatchTouchEvent turns vertical drags on the content at its top or bottom edge into pullDownY
 * or pullUpY. It steps through the states from INIT to RELEASE_TO_REFRESH or RELEASE_TO_LOAD and
 * on to REFRESHING or LOADING, and calls the listener on a release past triggerDistance. The
 * caller must then call refreshFinish or loadmoreFinish. These show the result text and post a
 * reset to INIT on mHandler after FINISH_DELAY ms; drags are ignored until then.
 */
package com.galdarix.uhome.wash.ui.view.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview.Pullable;

/**
 * 下拉刷新、上拉加载的容器：内容控件（布局里的子控件，最好实现 Pullable）到顶时下拉出现刷新头，
 * 到底时上拉出现加载尾，拉过触发距离松手即回调 OnRefreshListener，结束时调用 refreshFinish / loadmoreFinish。
 */
public class PullToRefreshLayout extends FrameLayout {

    /**
     * Result codes for refreshFinish and loadmoreFinish; any value other than SUCCEED is shown as
     * a failure.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    /**
     * Internal states. DONE covers the time between a finish call and its delayed reset.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    private static final long FINISH_DELAY = 500;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private OnRefreshListener mListener;
    private int state = INIT;
    /**
     * pullDownY is never negative and pullUpY never positive, and a new pull in one direction
     * starts only while the other is 0. Their sum is the offset used in onLayout.
     */
    private float pullDownY = 0;
    private float pullUpY = 0;
    private float lastY;
    /**
     * Set once the current gesture starts moving the layout. The content has then been sent a
     * cancel, and the rest of the gesture is consumed here.
     */
    private boolean pulling = false;
    /**
     * 60dp. It is also the height of the header and footer, so a pull of exactly this distance
     * reveals one of them fully.
     */
    private final int triggerDistance;
    private final TextView mHeadView;
    private final TextView mFootView;
    /**
     * Main-looper handler for the delayed resets; protected so subclasses can clear pending
     * resets.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must be set before createStateView runs, because the header and footer heights use it.
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        mHeadView = createStateView(context, "下拉刷新");
        mFootView = createStateView(context, "上拉加载更多");
        // The header and footer are added in the constructor, before any children from XML. That
        // is why getContentView skips them instead of taking index 0.
        addView(mHeadView);
        addView(mFootView);
    }

    private TextView createStateView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * 不用手势，直接进入刷新状态并回调 onRefresh
     */
    public void autoRefresh() {
        // Reaches the same state as a release past the threshold, with the header fully shown, and
        // clears any pull up.
        pullUpY = 0;
        pullDownY = triggerDistance;
        changeState(REFRESHING);
        requestLayout();
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    /**
     * 刷新结束，显示结果后收起刷新头
     *
     * @param refreshResult SUCCEED 或 FAIL
     */
    public void refreshFinish(int refreshResult) {
        mHeadView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        // Assigned directly, not through changeState, so the result text just set is not
        // overwritten; DONE blocks dragging until the reset runs.
        state = DONE;
        // Each finish call posts its own reset; WashHistoryRefreshLayout.destroy removes pending
        // ones.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullDownY = 0;
                changeState(INIT);
                requestLayout();
            }
        }, FINISH_DELAY);
    }

    /**
     * 加载结束，显示结果后收起加载尾
     *
     * @param loadResult SUCCEED 或 FAIL
     */
    public void loadmoreFinish(int loadResult) {
        mFootView.setText(loadResult == SUCCEED ? "加载成功" : "加载失败");
        state = DONE;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullUpY = 0;
                changeState(INIT);
                requestLayout();
            }
        }, FINISH_DELAY);
    }

    /**
     * Only the label for the state being entered changes. INIT resets both labels, which also
     * restores them after a result text.
     */
    private void changeState(int to) {
        state = to;
        switch (state) {
            case INIT:
                mHeadView.setText("下拉刷新");
                mFootView.setText("上拉加载更多");
                break;
            case RELEASE_TO_REFRESH:
                mHeadView.setText("释放立即刷新");
                break;
            case REFRESHING:
                mHeadView.setText("正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                mFootView.setText("释放立即加载");
                break;
            case LOADING:
                mFootView.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    /**
     * 布局里的内容控件：第一个不是刷新头、加载尾的子控件
     */
    private View getContentView() {
        // With no such child, dispatchTouchEvent and onLayout fall back to plain FrameLayout
        // behaviour.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadView && child != mFootView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown(View content) {
        if (content instanceof Pullable) {
            return ((Pullable) content).canPullDown();
        }
        // Fallback for content that does not implement Pullable. A direction of -1 asks whether
        // the view can still scroll up, so false means it is at its top.
        return !content.canScrollVertically(-1);
    }

    private boolean canPullUp(View content) {
        if (content instanceof Pullable) {
            return ((Pullable) content).canPullUp();
        }
        return !content.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContentView();
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The layout moves half as far as the finger: a 120px move adds 60px, which is
                // exactly triggerDistance at density 1.
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                // While refreshing, loading or waiting for the reset, moves pass straight through
                // to the content.
                if (state == REFRESHING || state == LOADING || state == DONE) {
                    break;
                }
                // A pull down that has started keeps following the finger in both directions and
                // stops at 0. A new one starts only when the finger moves down with the content at
                // its top and no pull up showing.
                if (pullUpY == 0 && (pullDownY > 0 || (dy > 0 && canPullDown(content)))) {
                    pullDownY = Math.max(0, pullDownY + dy);
                    // Dropping back below the threshold returns to INIT, so releasing at that
                    // point does not refresh.
                    changeState(pullDownY >= triggerDistance ? RELEASE_TO_REFRESH : INIT);
                } else if (pullDownY == 0 && (pullUpY < 0 || (dy < 0 && canPullUp(content)))) {
                    pullUpY = Math.min(0, pullUpY + dy);
                    // pullUpY is negative, so its magnitude is compared: -70 at density 1 reaches
                    // 60 and gives RELEASE_TO_LOAD.
                    changeState(-pullUpY >= triggerDistance ? RELEASE_TO_LOAD : INIT);
                } else {
                    break;
                }
                requestLayout();
                // On the first move that pulls, the content is sent an ACTION_CANCEL copy so it
                // drops any press or scroll in progress; the moves themselves are consumed by
                // returning true.
                if (!pulling) {
                    pulling = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RELEASE_TO_REFRESH) {
                    // Snaps to exactly one header height, so the header stays fully visible while
                    // refreshing.
                    pullDownY = triggerDistance;
                    changeState(REFRESHING);
                    if (mListener != null) {
                        mListener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    pullUpY = -triggerDistance;
                    changeState(LOADING);
                    if (mListener != null) {
                        mListener.onLoadMore(this);
                    }
                } else if (state == INIT) {
                    pullDownY = 0;
                    pullUpY = 0;
                }
                requestLayout();
                // The release of a gesture that pulled is consumed, because the content has
                // already been sent a cancel.
                if (pulling) {
                    pulling = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getContentView();
        if (content == null) {
            return;
        }
        int width = right - left;
        // Positive values move the content down to reveal the header; negative values move it up
        // to reveal the footer.
        int offset = (int) (pullDownY + pullUpY);
        int contentHeight = content.getMeasuredHeight();
        // The header sits directly above the content and the footer directly below it, so they
        // slide in from the edges as the offset changes; at offset 0 both lie outside the layout.
        mHeadView.layout(0, offset - mHeadView.getMeasuredHeight(), width, offset);
        content.layout(0, offset, width, offset + contentHeight);
        mFootView.layout(0, offset + contentHeight, width, offset + contentHeight + mFootView.getMeasuredHeight());
    }
}
