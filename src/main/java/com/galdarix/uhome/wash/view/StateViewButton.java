package com.galdarix.uhome.wash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.galdarix.uhome.wash.R;

public class StateViewButton extends Button {
	Context context;

	public StateViewButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Every action other than ACTION_UP and ACTION_CANCEL, including moves, shows the pressed look; only
	 * ACTION_UP and ACTION_CANCEL restore the normal colours. The super call keeps click handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (MotionEvent.ACTION_UP != event.getAction()
				&& MotionEvent.ACTION_CANCEL != event.getAction()) {
			this.setTextColor(getResources().getColor(
					R.color.white)); // 改变字体颜色
			this.setBackgroundResource(R.drawable.bg_blue); // 改变字体背景图片
		} else if (event.getAction() != MotionEvent.ACTION_DOWN) {
			this.setTextColor(getResources().getColor(
					R.color.regist_color)); // 改变字体颜色
			this.setBackgroundResource(R.drawable.bg_white); // 改变字体背景图片
		}
		return super.onTouchEvent(event);
	}
}
