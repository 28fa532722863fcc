/*
 * Process-wide entry point for label and topic queries. It builds request objects and passes them,
 * with the caller's callback, to HaierNetLib, which reports the result through that callback. Only
 * the application context is kept, and the context from the first getInstance call fixes the
 * instance.
 */
package com.galdarix.uhome.wash.businesslogic.youngman;

import android.content.Context;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryFilterConditionBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryTopicListBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.LabelBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.TopicsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;

public class ShopManager {

	private static ShopManager instance;
	private HaierNetLib haierNetLib;
	private Context context;

	private ShopManager(Context context){
		// Takes the application context so that the singleton does not hold on to the Activity or
		// Service that created it.
		this.context=context.getApplicationContext();
		haierNetLib=HaierNetLib.getInstance(this.context);
	}

	public static ShopManager getInstance(Context context){
		// Later calls return the existing instance and ignore their context argument.
		if(instance==null){
			synchronized(ShopManager.class){
				instance=new ShopManager(context);
			}
		}

		return instance;
	}

	/**
	 * 获取标签列表
	 * @param callback
	 * @throws ParameterException
	 */
	public void requestLabels(ResultCallBack<LabelBeanResult> callback) throws ParameterException{
		QueryFilterConditionBeanRequest request = new QueryFilterConditionBeanRequest();
		haierNetLib.queryFilterCondition(request,callback);
	}

	/**
	 * 获取话题列表(至某一个位置)
	 * @param offset
	 * @param callback
	 * @throws ParameterException
	 */
	public void requestTopics(int offset, ResultCallBack<TopicsBeanResult> callback) throws ParameterException{
		// Passes 0 and offset in the same positions that the paged overload uses for pageNo and
		// size.
		QueryTopicListBeanRequest request=new QueryTopicListBeanRequest(0,offset);
		haierNetLib.queryTopicList(request,callback);
	}

	/**
	 * 分页获取话题列表
	 * @param pageNo
	 * @param size
	 * @param callback
	 * @throws ParameterException
	 */
	public void requestTopics(int pageNo,int size,ResultCallBack<TopicsBeanResult> callback) throws ParameterException{
		QueryTopicListBeanRequest request=new QueryTopicListBeanRequest(pageNo,size);
		haierNetLib.queryTopicList(request,callback);
	}
	
}
