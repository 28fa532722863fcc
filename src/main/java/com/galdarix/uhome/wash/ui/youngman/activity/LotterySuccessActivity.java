/*
 * Full-screen result page shown when a prize is won. It reads the prize name and a claim url from
 * the launching intent. The layout is a RelativeLayout root holding a CaiDaiView in lottery state
 * 0, with the inflated title and message view laid over it. The claim button opens the url and
 * sets isGetLottery. Back asks for confirmation until the prize has been claimed, then just
 * finishes.
 */
package com.galdarix.uhome.wash.ui.youngman.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment.DialogClickListener;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment.OnCancelListener;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.widget.CaiDaiView;

public class LotterySuccessActivity extends BaseActivity implements OnClickListener{

	private static final String TAG = LotterySuccessActivity.class.getSimpleName();

	RelativeLayout relativeLayout  = null;
	CaiDaiView mCaiDaiView  = null;
	RelativeLayout.LayoutParams mLp = null;
	Button mBtnBack = null;

	String mName;
	String url;
	Boolean isGetLottery = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requested before super.onCreate and before any content is set, because window features
		// cannot be added once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// If an extra is missing, mName or url stays null.
		if(intent != null) {
			mName = intent.getStringExtra("name");
			url = intent.getStringExtra("url");
			L.i(TAG, "From LotteryActivity#: name is: "+mName+", url: "+url);
		}

		relativeLayout = new RelativeLayout(this);
		this.setContentView(relativeLayout);

		mCaiDaiView = new CaiDaiView(this);
		mCaiDaiView.setLotteryState(0);

		mLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout.addView(mCaiDaiView, mLp);

		relativeLayout.addView(addViewTitle());

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_back:
			// Until the claim button has been pressed, back opens a confirm dialog. Confirming
			// finishes the activity; cancelling leaves the screen open.
			if(!isGetLottery){
			CommonDialogFragment mCommonDialog = CommonDialogFragment.getInstance("您确定放弃本次领奖？", "取消", "确定");
			mCommonDialog.setBtnColor(YouthSkinManager.getInstance().getRoleColor());
			mCommonDialog.show(getSupportFragmentManager(), TAG);
			mCommonDialog.setOnCancelListener(new OnCancelListener() {
				
				@Override
				public void onCanceled() {
				}
			});
			mCommonDialog.setDialogListener(new DialogClickListener() {
				
				@Override
				public void onClicked() {
					finish();
				}
			});
		}else{
			finish();
		}
			break;
		case R.id.btn_know:
			// The flag is set before leaving, so on return back finishes without the dialog.
			isGetLottery = true;
			Uri uri = Uri.parse(url);
			// ACTION_VIEW lets the system pick an app that can open the url.
			Intent intent=new Intent(Intent.ACTION_VIEW,uri);
			startActivity(intent);
			break;
		}
	}

	private View addViewTitle(){
		LinearLayout.LayoutParams mLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		View mView = LayoutInflater.from(this).inflate(R.layout.lottery_result_title_layout, null);
		mView.setLayoutParams(mLp);

		Button btnBack = (Button) mView.findViewById(R.id.btn_back);
		btnBack.setBackgroundResource(YouthSkinManager.getInstance().getBackIndicatorResId());
		btnBack.setOnClickListener(this);

		Button btnKnow = (Button) mView.findViewById(R.id.btn_know);
		btnKnow.setText("立即领取");
		btnKnow.setTextColor(getResources().getColor(R.color.white));
		btnKnow.setBackgroundResource(R.drawable.bg_btn_get_lottery);
		btnKnow.setOnClickListener(this);

		TextView tvBottomLeft = (TextView) mView.findViewById(R.id.tv_statebottomleft);
		TextView tvBottomMiddle = (TextView) mView.findViewById(R.id.tv_statebottommiddle);
		TextView tvBottomRight = (TextView) mView.findViewById(R.id.tv_statebottomright);
		TextView tvMiddle = (TextView) mView.findViewById(R.id.tv_statemiddle);
		TextView tvTop = (TextView) mView.findViewById(R.id.tv_statetop);

		// The middle line is used only on the failure screen, so it is hidden here.
		tvMiddle.setVisibility(View.GONE);
		tvTop.setText("恭喜您");
		tvBottomLeft.setText("获得");
		// Concatenating with an empty string turns a null name into the text "null".
		tvBottomMiddle.setText(mName+"");
		tvBottomRight.setText("优惠券！");

		return mView;
	}

}
