/*
 * Keeps one lazily created instance that sends a lottery-info query through the shared common
 * request client and passes the outcome to the caller's callback. The query object is built empty
 * and sent with the application context. The rule request and drawLottery do not call that client.
 * drawLottery returns false on every call.
 */
package com.galdarix.uhome.wash.businesslogic.lotterymanager;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryLotteryInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.LotteryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;
import com.galdarix.uhome.wash.application.HaierWashApplication;

/**
 * 抽奖管理类
 * 1.请求获取抽奖
 * 2.请求抽奖规则
 * 3.抽奖
 */
public class LotteryManager {
    /**
     * 抽奖实例
     */
    private static LotteryManager mLotteryManager;
    /**
     * 洗衣机获取抽奖次数
     */
    private int lotteryNum = 0;

    /**
     * 是否中奖
     */
    private boolean isWinLottery = false;

    /**
     * 单例模式获取抽奖实例
     *
     * @return 抽奖管理类实例对象
     */
    public static final LotteryManager getInstance() {
        // The instance is created on the first call and reused by every later call.
        if (mLotteryManager == null) {
            mLotteryManager = new LotteryManager();
        }
        return mLotteryManager;
    }

    /**
     * 获取抽奖
     * @param callback 获取抽奖结果回调
     * @throws ParameterException 请求异常
     */
    public void requestLottery(final ResultCallBack<LotteryBeanResult> callback) throws ParameterException {
        // No fields are set on the request object before it is sent.
        QueryLotteryInfoBeanRequest mInfoBeanRequest = new QueryLotteryInfoBeanRequest();
        // The inner callback only relays results, so the caller's callback is what sees the
        // network outcome.
        HaierCommonRequest.getInstance(HaierWashApplication.context).queryLotteryInfo(mInfoBeanRequest, new ResultCallBack<LotteryBeanResult>() {
            @Override
            public void onSuccess(LotteryBeanResult result) {
                // The result object is handed over unchanged.
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                // Code and message are forwarded unchanged. The caller's callback must be
                // non-null, or delivery throws a NullPointerException.
                callback.onFailed(resultCode,resultMessage);
            }
        });
    }

    /**
     * 获取抽奖规则
     * @param callback 获取抽奖规则结果回调
     */
    public void requestLotteryRule(ResultCallBack<LotteryBeanResult> callback){}

    /**
     * 开始抽奖
     * @return 是否中奖
     */
    public boolean drawLottery(){
        return false;
    }
}
