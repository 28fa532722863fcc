/*
 * Shows a full-screen prize result for a coupon whose name and link come from the launching
 * Intent. It builds the same stacked layout as the failure screen, with a CaiDaiView under an
 * inflated title view. The "立即领取" (claim now) button opens the link in a viewer and records that
 * the prize was claimed. The back button finishes at once after a claim. Before a claim, it first
 * asks for confirmation in a CommonDialogFragment and finishes only if the user confirms.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.content.Intent;
import android.net.Uri;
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
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.widget.CaiDaiView;

public class LotterySuccessActivity extends BaseActivity implements
        View.OnClickListener {

    private static final String TAG = LotterySuccessActivity.class.getSimpleName();
    RelativeLayout relativeLayout = null;
    CaiDaiView mCaiDaiView = null;
    RelativeLayout.LayoutParams mLp = null;
    Button mBtnBack = null;
    String mName;
    String url;
    /**
     * Set to true only by the claim button and read only by the back button, deciding whether
     * leaving needs confirmation.
     */
    Boolean isGetLottery = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, since window features must be set
        // before the content is created.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // Both extras stay null when absent. mName then shows as the text "null" in the title, and
        // url is passed to Uri.parse as is.
        if(i != null) {
            mName = i.getStringExtra("name");
            url = i.getStringExtra("url");
            L.i(TAG,"From LotteryActivity#: name is: "+mName+", url: "+url);
        }
        relativeLayout = new RelativeLayout(this);
        setContentView(relativeLayout);
        mCaiDaiView = new CaiDaiView(this);
        // State 0 here, against 1 on the failure screen.
        mCaiDaiView.setLotteryState(0);
        mLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(mCaiDaiView, mLp);
        relativeLayout.addView(addViewTitle());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: {
                if(!isGetLottery) {
                    // The dialog's second button, "确定" (confirm), triggers the click listener.
                    // "取消" (cancel) goes to the cancel listener, which does nothing, so the user
                    // stays on this screen.
                    CommonDialogFragment mCommonDialog = CommonDialogFragment.getInstance("您确定放弃本次领奖？",
                            "取消", "确定");
                    mCommonDialog.setBtnColor(YouthSkinManager
                            .getInstance().getRoleColor());
                    // The dialog is shown before its listeners are set; the listeners are attached
                    // to the same fragment instance right after.
                    mCommonDialog.show(getSupportFragmentManager(),
                            TAG);
                    mCommonDialog
                            .setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
                                @Override
                                public void onCanceled() {
                            }
                            });
                    // Confirming abandonment is the only path that finishes the activity before a
                    // claim.
                    mCommonDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClicked() {
                            finish();
                        }
                    });
                } else{
                    finish();
                }

                break;
            }
            case R.id.btn_know: {
                // Set before launching the viewer, so returning and pressing back closes
                // immediately without the confirmation dialog.
                isGetLottery = true;
                Uri uri = Uri.parse(url);
                // ACTION_VIEW lets the system choose an app for the link, typically a browser for
                // a web URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

                break;
            }
            default:
                break;

        }
    }

    private View addViewTitle() {
        LinearLayout.LayoutParams mLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        View mView = LayoutInflater.from(this).inflate(
                R.layout.lottery_result_title_layout, null);
        mView.setLayoutParams(mLp);
        Button btnBack = (Button) mView.findViewById(R.id.btn_back);
        btnBack.setBackgroundResource(YouthSkinManager.getInstance()
                .getBackIndicatorResId());
        btnBack.setOnClickListener(this);

        Button btnKnow = (Button) mView.findViewById(R.id.btn_know);
        btnKnow.setText("立即领取");
        btnKnow.setTextColor(getResources().getColor(R.color.white));
        btnKnow.setBackgroundResource(R.drawable.bg_btn_get_lottery);
        btnKnow.setOnClickListener(this);

        TextView tvBottomLeft = (TextView) mView
                .findViewById(R.id.tv_statebottomleft);
        TextView tvBottomMiddle = (TextView) mView
                .findViewById(R.id.tv_statebottommiddle);
        TextView tvBottomRight = (TextView) mView
                .findViewById(R.id.tv_statebottomright);
        TextView tvMiddle = (TextView) mView.findViewById(R.id.tv_statemiddle);
        TextView tvTop = (TextView) mView.findViewById(R.id.tv_statetop);
        // The winning text uses top plus the three bottom views; the middle line is removed from
        // layout.
        tvMiddle.setVisibility(View.GONE);
        tvTop.setText("恭喜您");
        tvBottomLeft.setText("获得");
        // Concatenation with an empty string always yields a String, turning a null name into
        // "null".
        tvBottomMiddle.setText(mName + "");
        tvBottomRight.setText("优惠券！");
        return mView;
    }

}
