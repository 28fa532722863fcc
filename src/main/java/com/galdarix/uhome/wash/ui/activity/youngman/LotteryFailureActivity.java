/*
 * Shows a full-screen "no prize" result. It stacks a CaiDaiView beneath an inflated title layout
 * in a RelativeLayout built in code rather than from a layout file. The title's back button and
 * its "知道了" (got it) button both just finish the activity. The five status text views are filled
 * with consolation text, and the two unused ones are hidden.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.ui.widget.CaiDaiView;

public class LotteryFailureActivity extends Activity implements View.OnClickListener{

    RelativeLayout relativeLayout = null;
    CaiDaiView mCaiDaiView = null;
    RelativeLayout.LayoutParams mLp = null;
    Button mBtnBack = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, which is required for window features to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        relativeLayout = new RelativeLayout(this);
        setContentView(relativeLayout);
        mCaiDaiView = new CaiDaiView(this);
        // Passes state 1, where LotterySuccessActivity passes 0 for the winning screen.
        mCaiDaiView.setLotteryState(1);
        mLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(mCaiDaiView, mLp);
        // Added after the CaiDaiView, so the title view is drawn on top of it.
        relativeLayout.addView(addViewTitle());
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the screen the same way; no result is returned to the caller.
        switch (v.getId()) {
            case R.id.btn_back:{
                finish();
                break;
            }
            case R.id.btn_know:{
                finish();
                break;
            }  
            default:
                break;

        }
    }

    private View addViewTitle(){
        LinearLayout.LayoutParams mLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        // Inflated with no parent, so the root's layout attributes are not applied; the params are
        // set explicitly on the next lines.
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

        TextView tvBottomLeft = (TextView)mView.findViewById(R.id.tv_statebottomleft);
        TextView tvBottomMiddle = (TextView)mView.findViewById(R.id.tv_statebottommiddle);
        TextView tvBottomRight = (TextView)mView.findViewById(R.id.tv_statebottomright);
        TextView tvMiddle = (TextView) mView.findViewById(R.id.tv_statemiddle);
        TextView tvTop = (TextView) mView.findViewById(R.id.tv_statetop);
        tvTop.setText("很遗憾");
        tvMiddle.setText("不要放弃呀，只差一点点，");
        tvBottomLeft.setText("下次洗衣来试试吧！");
        // Only the top, middle and bottom-left texts carry the message; the other two views
        // collapse and take no space.
        tvBottomMiddle.setVisibility(View.GONE);
        tvBottomRight.setVisibility(View.GONE);
        return mView;
    }
}
