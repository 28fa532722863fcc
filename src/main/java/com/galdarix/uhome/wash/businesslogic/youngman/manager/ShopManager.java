/*
 * Sends the home-page label request and the topic-list requests through a shared
 * HaierCommonRequest, passing the caller's callback straight through. A single instance is created
 * on the first getInstance call and reused afterwards.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.manager;

import android.content.Context;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryFilterConditionBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryTopicListBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.LabelBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.TopicsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;
import com.galdarix.uhome.wash.application.HaierWashApplication;

public class ShopManager {

    private HaierCommonRequest haierNetLib;
    private Context context;
    private static ShopManager instance;


    private ShopManager(Context context) {
        this.context = context.getApplicationContext();

        // The network client is obtained with the application's static context field, not with the
        // context passed in.
        haierNetLib = HaierCommonRequest.getInstance(HaierWashApplication.context);
    }

    /**
     * Only the context of the first call is used. Later calls return the existing instance and
     * ignore their argument.
     */
    public static ShopManager getInstance(Context context) {
        if (null == instance) {
            synchronized (ShopManager.class) {
                instance = new ShopManager(context);
            }
        }
        return instance;
    }

    /**
     * 请求首页上的标签信息
     *
     * @throws ParameterException
     */
    public void requestLabels(ResultCallBack<LabelBeanResult> callback) throws ParameterException {
        QueryFilterConditionBeanRequest request = new QueryFilterConditionBeanRequest();

        // The filter-condition request is built with no parameters, and both results and errors go
        // to the caller's callback.
        haierNetLib.queryFilterCondition(request, callback);
    }

    /**
     * 请求首页上的话题信息
     */
    public void requestTopics(int nums, ResultCallBack<TopicsBeanResult> callback) throws ParameterException {
        // The offset is always 0, so this asks for the first nums topics. The three-argument
        // overload takes any offset.
        QueryTopicListBeanRequest request = new QueryTopicListBeanRequest(0, nums);
        haierNetLib.queryTopicList(request, callback);
    }

    /**
     * 分页请求话题数据
     *
     * @param offSet
     * @param onSize
     * @param callback
     * @throws ParameterException
     */
    public void requestTopics(int offSet, int onSize, ResultCallBack<TopicsBeanResult> callback) throws ParameterException {
        // Both values go into the request unchanged. A ParameterException from the client
        // propagates to the caller.
        QueryTopicListBeanRequest request = new QueryTopicListBeanRequest(offSet, onSize);
        haierNetLib.queryTopicList(request, callback);
    }

}
