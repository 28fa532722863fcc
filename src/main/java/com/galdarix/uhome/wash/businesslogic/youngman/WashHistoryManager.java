/*
 * Reads and writes the current user's wash history, combining a local store in YoungManDataManager
 * with remote queries through HaierNetLib. Each method looks up the user id from UserManager at
 * call time, and the lookup chain assumes there is a current user with a user base. Remote results
 * are written to the local store either before or after the caller is told, depending on the
 * overload, and a failed write is only logged. getWashHistory serves local pages first and then
 * refreshes them from the server.
 */
package com.galdarix.uhome.wash.businesslogic.youngman;

import android.content.Context;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryHistoryWashedBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.YoungWashFinishBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.HistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.YoungWashFinishBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.History;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.youngman.youngmandatamanager.YoungManDataManager;
import com.galdarix.uhome.wash.ui.commons.L;

import java.util.List;

/**
 * 
 * @ClassName: WashHistoryManager
 * @Description: 洗衣历史记录管理类
 *
 */
public class WashHistoryManager {

	private static final String TAG = WashHistoryManager.class.getSimpleName();
	private static WashHistoryManager instance;
	private HaierNetLib haierNetLib;
	private Context context;
	private YoungManDataManager dataManager;

	private WashHistoryManager(Context context){
		// Keeps the application context so the singleton holds no screen, and fetches the network
		// and data singletons from it once here.
		this.context=context.getApplicationContext();
		haierNetLib=HaierNetLib.getInstance(this.context);
		dataManager = YoungManDataManager.getInstance(this.context);
	}

	public static WashHistoryManager getInstance(Context context){
		// The context from the first call decides the instance; contexts passed later are ignored.
		if(instance==null){
			synchronized(WashHistoryManager.class){
				instance=new WashHistoryManager(context);
			}
		}

		return instance;
	}
	
	/**
	 * 请求洗衣历史记录(最近范围内的)
	 * @param size
	 * @param resultCallBack
	 * @throws ParameterException
	 */
	public void requestWashHistory(int size, final ResultCallBack<HistoryBeanResult> resultCallBack) throws ParameterException,NullPointerException{
		QueryHistoryWashedBeanRequest request = new QueryHistoryWashedBeanRequest
				(UserManager.getInstance(context).getCurrentUser().getUserBase().getUserid(),0, size);
		// The id is captured here so the success callback stores rows under the user who made the
		// request, even if the current user changes before the reply arrives.
		final String userId = UserManager.getInstance(context).getCurrentUser().getUserBase().getUserid();
		haierNetLib.queryHistoryWashed(request, new ResultCallBack<HistoryBeanResult>() {
			@Override
			public void onSuccess(HistoryBeanResult result) {
				// Stores the rows before notifying the caller, so the caller can read them back
				// locally. A database failure is logged, and the caller still gets the result.
				try {
					dataManager.insertWashHistoryList(userId, result.history);
				} catch (DBException e) {
					e.printStackTrace();
					L.d(TAG,"历史记录插入数据库异常");
				}
				resultCallBack.onSuccess(result);
			}

			@Override
			public void onFailed(String resultCode, String errorMessage) {
				resultCallBack.onFailed(resultCode, errorMessage);
			}
		});
	}
	
	public void requestWashHistory(int pageNo,int pageSize, final ResultCallBack<HistoryBeanResult> resultCallBack) throws ParameterException{
		QueryHistoryWashedBeanRequest request=new QueryHistoryWashedBeanRequest(UserManager.getInstance(context).getCurrentUser().getUserBase().getUserid(), pageNo, pageSize);
		final String userId = UserManager.getInstance(context).getCurrentUser().getUserBase().getUserid();
		haierNetLib.queryHistoryWashed(request, new ResultCallBack<HistoryBeanResult>() {
			@Override
			public void onSuccess(HistoryBeanResult result) {
				// Unlike the size-based overload, this one tells the caller first and stores the
				// rows afterwards.
				resultCallBack.onSuccess(result);
				try {
					dataManager.insertWashHistoryList(userId, result.history);
				} catch (DBException e) {
					e.printStackTrace();
					L.d(TAG,"历史记录插入数据库异常");
				}
			}
			
			@Override
			public void onFailed(String resultCode, String errorMessage) {
				resultCallBack.onFailed(resultCode, errorMessage);
			}
		});
	}
	
	public void queryLocalWashHistory(int pageNo, ResultCallBack<HistoryBeanResult> resultCallBack) throws DBException,NullPointerException {
		String userId = UserManager.getInstance(context).getCurrentUser().getUserBase().getUserid();
		List<History> list = dataManager.queryWashHistoryByUserID(userId, pageNo, 50);
		if (list != null) {
			HistoryBeanResult result = new HistoryBeanResult();
			// The page size is fixed at 50, and total is the size of this page, not the count of
			// all stored rows.
			result.total = list.size();
			result.history = list;
			resultCallBack.onSuccess(result);
		} else {
			// A null list is reported as a failure with an empty code and message. An empty list
			// still goes to onSuccess with total 0.
			resultCallBack.onFailed("", "");
		}
	}
	
	public void queryLocalWashHistory(int pageNo,int pageSize, ResultCallBack<HistoryBeanResult> resultCallBack) throws DBException{
		String userId = UserManager.getInstance(context).getCurrentUser().getUserBase().getUserid();
		List<History> list = dataManager.queryWashHistoryByUserID(userId, pageNo, pageSize);
		if (list != null) {
			HistoryBeanResult result = new HistoryBeanResult();
			result.total = list.size();
			result.history = list;
			resultCallBack.onSuccess(result);
		} else {
			resultCallBack.onFailed("", "");
		}
	}

	public void noticeRemoteStartWashing(String cardID,String typeId,int washTime,ResultCallBack<YoungWashFinishBeanResult> resultCallBack) throws ParameterException{
		// Sends the wash time, card id, current user id and type id to the server, and the result
		// goes straight to the caller.
		YoungWashFinishBeanRequest request=new YoungWashFinishBeanRequest(washTime,cardID, UserManager.getInstance(context).getCurrentUser().getUserBase().getUserid(),typeId);
		haierNetLib.youngWashFinish(request,resultCallBack);
	}

	/**
	 * 获取洗衣历史记录
	 * @param pageNo
	 * @param pageSize
	 * @param callback
	 */
	public void getWashHistory(int pageNo,int pageSize,ResultCallBack<HistoryBeanResult> callback) throws ParameterException{
		final String userId = UserManager.getInstance(context).getCurrentUser().getUserBase().getUserid();
		List<History> washHistories=null;
		// A database error is printed and then treated like an empty page, so the method falls
		// back to the server.
		try {
			washHistories=dataManager.queryWashHistoryByUserID(userId,pageNo,pageSize);
		} catch (DBException e) {
			e.printStackTrace();
		}
		// For example, with no stored rows for pageNo 1, the caller's callback receives only the
		// server reply, and requestWashHistory stores that reply.
		if(washHistories==null || washHistories.isEmpty()){//本地无数据则向服务端请求
			requestWashHistory(pageNo,pageSize,callback);
		}else{
			HistoryBeanResult result = new HistoryBeanResult();
			result.total = washHistories.size();
			result.history = washHistories;
			// Local rows are returned at once. The server request that follows only refreshes the
			// store, and its failure is dropped silently, so in this branch the caller never sees
			// the remote page.
			callback.onSuccess(result);
			requestWashHistory(pageNo, pageSize, new ResultCallBack<HistoryBeanResult>() {
				@Override
				public void onSuccess(HistoryBeanResult result) {
					try {
						dataManager.insertWashHistoryList(userId, result.history);
					} catch (DBException e) {
						e.printStackTrace();
						L.d(TAG,"历史记录插入数据库异常");
					}
				}
				
				@Override
				public void onFailed(String resultCode, String errorMessage) {
					
				}
			});
		}
	}
	
}
