/*
 * Shows four share buttons in a full-width popup over a translucent dark backdrop. All four
 * buttons report to the single click listener passed to the constructor, which receives the tapped
 * view. A touch released above the button panel dismisses the popup.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galdarix.uhome.wash.R;

/**
 * 分享Window
 */
public class ShareWindow extends PopupWindow {

    private View mView;

    private Context mContext;

    public ShareWindow(Context context,
                       View.OnClickListener itemsOnClick) {
        super(context);
        this.mContext = context;
        initView(itemsOnClick);
    }

    private void initView(View.OnClickListener itemsOnClick) {
        mView = LayoutInflater.from(mContext).inflate(
                R.layout.share_window_layout, null);
        this.setContentView(mView);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Alpha 0xb0 over black dims the area around the panel. PopupWindow also needs a
        // background drawable to handle touches outside its content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.share_window_anim);
        this.setOutsideTouchable(true);

        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge within the root view; releasing a touch above it counts as
                // tapping the dimmed area.
                int height = mView.findViewById(R.id.llayout_parent).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch on the root is consumed, whether or not it dismisses the popup.
                return true;
            }
        });

        mView.findViewById(R.id.ib_share_weixin).setOnClickListener(
                itemsOnClick);
        mView.findViewById(R.id.ib_share_weiFriendCircle).setOnClickListener(
                itemsOnClick);
        mView.findViewById(R.id.ib_share_sina_weibo).setOnClickListener(
                itemsOnClick);
        mView.findViewById(R.id.ib_share_qqZone).setOnClickListener(
                itemsOnClick);
    }
}
