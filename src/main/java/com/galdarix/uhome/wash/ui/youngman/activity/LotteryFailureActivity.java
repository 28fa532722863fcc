/*
 * Full-screen result page shown when no prize is won. The layout is built in code: a
 * RelativeLayout root holds a CaiDaiView in lottery state 1, and the inflated title and message
 * view is laid over it. Both the back button and the confirm button simply finish the activity.
 */
package com.galdarix.uhome.wash.ui.youngman.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.YouthSkinManager;
import com.galdarix.uhome.wash.ui.widget.CaiDaiView;

public class LotteryFailureActivity extends Activity implements OnClickListener{

	RelativeLayout relativeLayout  = null;
	CaiDaiView mCaiDaiView  = null;
	RelativeLayout.LayoutParams mLp = null;
	Button mBtnBack = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since window features cannot be requested once content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		relativeLayout = new RelativeLayout(this);
		this.setContentView(relativeLayout);

		mCaiDaiView = new CaiDaiView(this);
		// This screen passes state 1; the success screen passes 0.
		mCaiDaiView.setLotteryState(1);

		mLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout.addView(mCaiDaiView, mLp);

		// Added after the CaiDaiView, so the RelativeLayout draws it on top.
		relativeLayout.addView(addViewTitle());
	}

	@Override
	public void onClick(View v) {
		// Both buttons close the screen, and nothing else happens on exit.
		switch(v.getId()){
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_know:
			finish();
			break;
		}
	}

	private View addViewTitle(){
		LinearLayout.LayoutParams mLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Inflated without a parent, so the layout params are set by hand on the next line.
		View mView = LayoutInflater.from(this).inflate(R.layout.lottery_result_title_layout, null);
		mView.setLayoutParams(mLp);

		Button btnBack = (Button) mView.findViewById(R.id.btn_back);
		btnBack.setBackgroundResource(YouthSkinManager.getInstance().getBackIndicatorResId());
		btnBack.setOnClickListener(this);

		Button btnKnow = (Button) mView.findViewById(R.id.btn_know);
		btnKnow.setText("知道了");
		btnKnow.setTextColor(getResources().getColor(R.color.white));
		btnKnow.setBackgroundResource(R.drawable.bg_btn_noget_lottery);
		btnKnow.setOnClickListener(this);

		// 彩蛋提示信息
		TextView tvBottomLeft = (TextView) mView.findViewById(R.id.tv_statebottomleft);
		TextView tvBottomMiddle = (TextView) mView.findViewById(R.id.tv_statebottommiddle);
		TextView tvBottomRight = (TextView) mView.findViewById(R.id.tv_statebottomright);
		TextView tvMiddle = (TextView) mView.findViewById(R.id.tv_statemiddle);
		TextView tvTop = (TextView) mView.findViewById(R.id.tv_statetop);

		tvTop.setText("很遗憾");
		tvMiddle.setText("不要放弃呀，只差一点点，");
		tvBottomLeft.setText("下次洗衣来试试吧！");

		// The two extra bottom lines are used only by the success screen for the prize text, so
		// they are hidden here.
		tvBottomMiddle.setVisibility(View.GONE);
		tvBottomRight.setVisibility(View.GONE);

		return mView;
	}

}
