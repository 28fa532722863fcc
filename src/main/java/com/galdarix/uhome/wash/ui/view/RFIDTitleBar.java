/*
 * A title bar with a back frame, a title text, a confirm frame holding an icon, and a divider
 * line, all inflated into this layout. The three-argument constructor reads custom attributes to
 * set the title, drawables and visibilities; the other constructors delegate to it, so the
 * attribute defaults apply when attrs is null. Clicks attach to the frames rather than the images,
 * so the whole frame area responds.
 */
package com.galdarix.uhome.wash.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

public class RFIDTitleBar extends RelativeLayout {

    private Context mContext;
    private LayoutInflater mInflator;

    private RelativeLayout mRootView;
    private FrameLayout backFrame;
    private FrameLayout confirmFrame;
    private View subline;

    private TextView mTitleView;
    private ImageView mBackImg;// 返回的按钮
    private ImageView mConfirmView;// 确定按钮

    /**
     * Must run before attribute handling, because it sets the mContext that the constructor uses
     * to read attributes.
     */
    private void init() {
        mContext = this.getContext();
        mInflator = LayoutInflater.from(mContext);
        // Inflating with this as the root attaches the layout and returns this, so mRootView is
        // the bar itself and a background set on it covers the whole bar.
        mRootView = (RelativeLayout) mInflator.inflate(R.layout.titlebar_rfid, this);
        mTitleView = (TextView) mRootView.findViewById(R.id.tv_titlebar_title);
        mBackImg = (ImageView) mRootView.findViewById(R.id.iv_titlebar_back);
        mConfirmView = (ImageView) mRootView.findViewById(R.id.iv_titlebar_ok);
        subline = mRootView.findViewById(R.id.title_subline);
        backFrame = (FrameLayout) mRootView.findViewById(R.id.fl_titlebar_back);
        confirmFrame = (FrameLayout) mRootView.findViewById(R.id.fl_titlebar_ok);
    }

    public RFIDTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        // 自定义属性处理
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.RFIDTitleBar);
        // Attributes are read by their index in the styleable array. When they are absent, the
        // confirm frame and divider are hidden and the back frame is shown.
        String title = ta.getString(6);// 标题名称
        Drawable thumb = ta.getDrawable(1);// 返回按钮背景图片
        Drawable ok = ta.getDrawable(3);// 确定按钮的thumb图片
        Drawable bg = ta.getDrawable(0);// 标题背景
        boolean isShowThumb = ta.getBoolean(4, false);// 是否显示
                                                      // 确定按钮
        boolean isEnableSubline = ta.getBoolean(5, false);// 是否显示
                                                          // 分割线
        boolean lineVisibility = ta.getBoolean(2, true);// 是否显示
        // 返回按钮

        if (!TextUtils.isEmpty(title) && mTitleView != null) {
            mTitleView.setText(title);
        }

        if (thumb != null && mBackImg != null) {
            mBackImg.setBackgroundDrawable(thumb);
        }

        if (ok != null && mConfirmView != null) {
            mConfirmView.setImageDrawable(ok);

        }

        if (bg != null && mRootView != null) {
            mRootView.setBackgroundDrawable(bg);

        }

        if (confirmFrame != null) {
            confirmFrame.setVisibility(isShowThumb ? View.VISIBLE : View.GONE);
        }

        if (subline != null) {
            subline.setVisibility(isEnableSubline ? View.VISIBLE : View.GONE);
        }
        
        if (backFrame != null) {
            backFrame.setVisibility(lineVisibility ? View.VISIBLE : View.GONE);
        }

        // Returns the TypedArray to the system; it must not be read after this call.
        ta.recycle();
    }

    public RFIDTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RFIDTitleBar(Context context) {
        this(context, null);
    }

    public void setTitle(int resId) {
        if (mTitleView != null) {
            mTitleView.setText(resId);
        }
    }

    public void setBackIndicatorResId(int resId) {
        // Sets the image's background, not its source, so a later setRightIconDrawable-style image
        // call does not affect it.
        mBackImg.setBackgroundResource(resId);
    }

    public void setRightIconDrawable(int resId) {
        mConfirmView.setImageResource(resId);
    }

    public void setRightIconDrawable(Drawable d) {
        mConfirmView.setImageDrawable(d);
    }

    public void setTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setRightIconVisibility(boolean visibility) {
        if (confirmFrame != null) {
            // GONE removes the frame from layout, so neighbouring views can shift, unlike
            // INVISIBLE.
            confirmFrame.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void setSubLineEnable(boolean visibility) {
        if (subline != null) {
            subline.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        if (backFrame != null) {
            backFrame.setOnClickListener(listener);
        }
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        if (confirmFrame != null) {
            confirmFrame.setOnClickListener(listener);
        }
    }

    /**
     * 点击返回时关闭页面
     * 
     * @param activity
     */
    public void setBackEnable(final Activity activity) {

        // A frame holds one click listener, so this replaces any listener set through
        // setOnBackClickListener, and a later call there replaces this one.
        backFrame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

    }
}
