/*
 * Runs a prize wheel. On creation it asks the server for the prize list through LotteryManager
 * behind a loading dialog, splits each prize name into two label lines for LotteryView, and
 * enables the start button on success or disables it on failure. A click checks the network and
 * the locally stored chance count. startLottery then picks a prize index from the server odds and
 * spins the wheel with a RotateAnimation. When the spin ends, the shared listener mAl saves the
 * reduced count and opens the win or lose screen. mLottery, index and leftNum are shared between
 * these steps, so a spin needs a successful fetch first.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.LotteryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Lottery;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.lotterymanager.LotteryManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.view.LotteryView;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述:抽奖界面.
 */
public class YoungManLotteryActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = YoungManLotteryActivity.class.getSimpleName();
    /**
     * 整个界面标题栏
     */
    private YouthTitleBar mYouthTitleBar;
    /**
     * 初始化起始的角度
     */
    private int startDegree = 0;
    /**
     * 每圈转动时长为0.5秒
     */
    private static final long ONE_WHEEL_TIME = 500L;
    /**
     * Full turns before stopping; startLottery picks one of the eight at random, so a spin lasts 3
     * to 20 laps.
     */
    private int[] mLaps = {3, 5, 7, 10, 12, 15, 17, 20};
    /**
     * Extra rotation per prize index, stepping back 45 degrees each time: index i gets (360 −
     * 45·i) mod 360, so index 0 adds nothing and index 2 adds 270.
     */
    private int[] mAngles = {0, 315, 270, 225, 180, 135, 90, 45};
    /**
     * 剩余机会次数
     */
    private int leftNum = 0;
    /**
     * Two label lines per wheel sector, filled from the prize names in getLottery; the eight slots
     * match the eight entries of mAngles.
     */
    private String lotteryTopStr[] = new String[8];
    private String lotteryBottomStr[] = new String[8];
    /**
     * 抽奖的view
     */
    private LotteryView mLotteryView = null;
    /**
     * 相对布局参数
     */
    private RelativeLayout.LayoutParams mLp = null;
    /**
     * 开始抽奖按钮
     */
    private Button mStratButton = null;

    /**
     * 抽奖结果
     */
    private List<Lottery> mLottery = null;

    private TextView tvTiShi = null;
    private TextView tvNumber = null;

    //记录每次抽中的index
    private int index = 0;

    /**
     * 动画监听
     */
    private Animation.AnimationListener mAl = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        // Runs once the spin stops: it re-enables the button, persists leftNum (already
        // decremented in startLottery) and reads the prize at the index chosen there. A win opens
        // LotterySuccessActivity with the prize url and name as extras and closes this screen. A
        // loss opens LotteryFailureActivity and keeps this screen in the stack, so the user can
        // spin again.
        @Override
        public void onAnimationEnd(Animation animation) {
            //动画结束后开始按钮可以继续被点击
            mStratButton.setClickable(true);
            //更新剩余次数，暂存本地
            SPUtils.getInstance().saveLeftLotteryNumber(leftNum);
            tvNumber.setText(leftNum + "");
            L.e("MainActivity-->", "startDegree-->" + startDegree);
            String mName = mLottery.get(index).lotteryName;
            String url = mLottery.get(index).url;
            if (mLottery.get(index).areWinning) {
                //如果中奖，跳转到领奖界面
                Intent mIntent = new Intent(YoungManLotteryActivity.this, LotterySuccessActivity.class);
                mIntent.putExtra("url", url);
                mIntent.putExtra("name", mName);
                L.i(TAG, "中奖： mName " + mName + " ,url: " + url);
                startActivity(mIntent);
                finish();
            } else {
                //如果未中奖，跳转
                L.i(TAG, "未中奖： mName " + mName + " ,url: " + url);
                Intent mIntent = new Intent(YoungManLotteryActivity.this, LotteryFailureActivity.class);
                startActivity(mIntent);
            }
        }
    };
    private LotteryManager mLotteryManager = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_man_lottery);
        L.i(TAG, "LotteryActivity onCreate");
        mLotteryManager = LotteryManager.getInstance();
        initContentViews();
        getLottery();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the prize list; a ParameterException from building the request is only printed.
     */
    private void getLottery() {
        try {
            //向服务器请求抽奖
            showLoadingDialog(getString(R.string.young_string07));
            mLotteryManager.requestLottery(new ResultCallBack<LotteryBeanResult>() {
                @Override
                public void onSuccess(LotteryBeanResult result) {
                    Toast.makeText(getApplicationContext(), R.string.young_string08, Toast.LENGTH_SHORT).show();
                    dismissDialog();
                    L.e(TAG, "<--onSuccess-->" + result.toString());
                    // Success hides the failure tip and enables spinning even when the list is
                    // empty; mLottery is replaced only when a result is present.
                    tvTiShi.setVisibility(View.GONE);
                    mStratButton.setClickable(true);
                    if (result != null) {
                        mLottery = result.lottery;//刷新转盘
                        if (mLottery.size() > 0) {
                            for (int i = 0; i < mLottery.size(); i++) {
                                // Names longer than five characters split as 4 + rest, and others
                                // split at the third character. A 6-character name gives 4 and 2,
                                // a 5-character name gives 3 and 2, and a 2-character name goes
                                // all on the top line with an empty bottom.
                                if (mLottery.get(i).lotteryName.length() > 5) {
                                    lotteryTopStr[i] = mLottery.get(i).lotteryName.substring(0, 4);
                                    lotteryBottomStr[i] = mLottery.get(i).lotteryName.substring(4, mLottery.get(i).lotteryName.length());
                                } else {
                                    lotteryTopStr[i] = mLottery.get(i).lotteryName.substring(0, Math.min(3, mLottery.get(i).lotteryName.length()));
                                    lotteryBottomStr[i] = mLottery.get(i).lotteryName.substring(Math.min(3, mLottery.get(i).lotteryName.length()), mLottery.get(i).lotteryName.length());
                                }
                            }
                            // The wheel labels are refreshed only when at least one prize came
                            // back.
                            mLotteryView.setTipsBigAndSmall(lotteryTopStr, lotteryBottomStr);
                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    Toast.makeText(getApplicationContext(), R.string.young_string09, Toast.LENGTH_SHORT).show();
                    dismissDialog();
                    // On failure the tip stays visible and the button is disabled, so the user
                    // cannot start a spin without a prize list.
                    tvTiShi.setVisibility(View.VISIBLE);
                    L.e(TAG, "<--onFailed-->" + resultMessage);
                    mStratButton.setClickable(false);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 所有 控件
     */
    private void initContentViews() {
        mStratButton = (Button) findViewById(R.id.id_start_btn);
        mLotteryView = (LotteryView) findViewById(R.id.id_luckypan);
        tvTiShi = (TextView) findViewById(R.id.tv_lotterytishi);
        tvNumber = (TextView) findViewById(R.id.tv_lotterynumber);
        mYouthTitleBar = getYouthTitleBar();
        mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());
        //更新次数
        leftNum = SPUtils.getInstance().getLeftLotteryNumber();
        tvNumber.setText(leftNum + "");
        mStratButton.setOnClickListener(this);
        mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 根据各奖品的几率随机决定抽中的奖品索引
     * 各奖品几率按顺序累加，随机值落入哪一段即返回该段的索引
     */

    private int decideIncreaseAngle() {
        // Each odds value is scaled to whole percent and truncated, e.g. 0.15 becomes 15.
        List<Integer> mList = new ArrayList<Integer>();
        for (int i = 0; i < mLottery.size(); i++) {
            mList.add((int) (mLottery.get(i).odds * 100.0));
        }
        // Draws 0 to 99 and walks the cumulative ranges: with percents 10, 20, 30, a draw of 25
        // falls in [10, 30) and returns 1. A draw of 0, or one at or past the sum of all eight
        // percents, matches no branch and keeps level 0.
        int mTempAngle = (int) (Math.random() * 100);//将给定值分成100份
        int level = 0;
        if (mTempAngle > 0 && mTempAngle < mList.get(0)) {
            level = 0;
        } else if (mTempAngle >= mList.get(0) && mTempAngle < mList.get(0) + mList.get(1)) {
            level = 1;
        } else if (mTempAngle >= mList.get(0) + mList.get(1) && mTempAngle < mList.get(0) + mList.get(1) + mList.get(2)) {
            level = 2;
        } else if (mTempAngle >= mList.get(0) + mList.get(1) + mList.get(2) && mTempAngle < mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3)) {
            level = 3;
        } else if (mTempAngle >= mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3) && mTempAngle < mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3) + mList.get(4)) {
            level = 4;
        } else if (mTempAngle >= mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3) + mList.get(4) && mTempAngle < mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3) + mList.get(4) + mList.get(5)) {
            level = 5;
        } else if (mTempAngle >= mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3) + mList.get(4) + mList.get(5) && mTempAngle < mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3) + mList.get(4) + mList.get(5) + mList.get(6)) {
            level = 6;
        } else if (mTempAngle >= mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3) + mList.get(4) + mList.get(5) + mList.get(6) && mTempAngle < mList.get(0) + mList.get(1) + mList.get(2) + mList.get(3) + mList.get(4) + mList.get(5) + mList.get(6) + mList.get(7)) {
            level = 7;
        }
        return level;
    }

    /**
     * 开始转动
     */
    private void startLottery() {
        //开始后按钮不能够被点击
        mStratButton.setClickable(false);
        // The count is decremented here but written to storage only when the animation ends.
        leftNum--;//更新剩余次数
        // Each spin starts from 0 rather than the previous end angle, so increaseDegree alone
        // decides where the wheel stops.
        startDegree = 0;//起始角度一直都是为0
        int mLap = mLaps[(int) (Math.random() * 8)];//决定转几圈，还不是转动的时间
        index = decideIncreaseAngle();//中奖属性已经决定好了
        L.e(TAG, "index=" + index);
        int mAngle = mAngles[index];
        L.e(TAG, "mAngle=" + mAngle);
        // Example: 5 laps and index 2 give 5·360 + 270 = 2070 degrees, pivoting on the view's
        // center.
        int increaseDegree = mLap * 360 + mAngle;
        RotateAnimation ra = new RotateAnimation(startDegree,
                startDegree + increaseDegree, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        startDegree += increaseDegree;

        // mAngle is below 360, so the integer division adds nothing and the duration is laps × 500
        // ms; 5 laps take 2500 ms.
        long mTime = ((mAngle / 360 + mLap)) * ONE_WHEEL_TIME;
        ra.setDuration(mTime);
        // Fill-after keeps the wheel at its final angle after the animation ends instead of
        // snapping back.
        ra.setFillAfter(true);
        //先加速后减速插值器
        ra.setInterpolator(this,
                android.R.anim.accelerate_decelerate_interpolator);
        ra.setAnimationListener(mAl);
        mLotteryView.startAnimation(ra);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_start_btn:
                // The network is checked first, so an offline click neither spends a chance nor
                // spins.
                if (!AppUtil.isNetWorkAvailable()) {
                    ToastUtil.makeText(HaierWashApplication.context, HaierWashApplication.context.getString(R.string.netErr_duan));
                    break;
                }
                leftNum = SPUtils.getInstance().getLeftLotteryNumber();
                if (leftNum > 0) {
                    startLottery();
                } else {
                    ToastUtil.makeText(HaierWashApplication.context, HaierWashApplication.context.getString(R.string.lotterychanceused));/*机会用完啦*/
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        // Clearing the animation drops the fill-after angle, so the wheel is drawn unrotated when
        // the screen returns.
        super.onStop();
        //清除动画
        mLotteryView.clearAnimation();
    }

}
