/*
 * Fetches a user's water and electricity usage records for a device through HaierNetLib and hands
 * them to a UI callback, keeping one shared instance in a static field. The request size is held
 * in the mutable amount field. A full page of results widens it by five and caches the total, the
 * latest reading and the list in DataManager. queryNewWaterElecWithDeviceId narrows it by five
 * before querying again. Both query methods share that field, so the order of calls decides how
 * many records each request asks for.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.waterelecmanager;

import android.annotation.SuppressLint;
import android.content.Context;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUserWaterElecByUserIDBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUserWaterElecByUserIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.result.UIWaterElecResult;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class WaterElecManager { 
	private Context mContext;
	private String currentUserId;
	private static WaterElecManager mWaterElecManager = null;
	private static final  String UNIT_M ="M";
	private static final  String UNIT_W ="W";
	private static final  String UNIT_Y ="Y";
	private static final  String UNIT_D ="D";
	private static final int Y =0;	
	private static final int M =1;
	private static final int W =2;
	private static final int D =3;
	/**
	 * Passed unchanged as the request direction on every query, and nothing in this class changes
	 * it.
	 */
	private int direction = -1;
	/**
	 * Number of records requested. It starts at 5, grows by 5 after each full page and shrinks by
	 * 5 only while above 5, so it stays a multiple of 5 that is at least 5.
	 */
	private int amount = 5;
	private WaterElecManager(Context context,String currentUserId){
		this.mContext = context;
		this.currentUserId = currentUserId;
	}

	/**
	 * Creates the instance only on the first call with a non-null user id, and until then returns
	 * null. Afterwards it returns the existing instance and ignores both arguments.
	 */
	public static WaterElecManager getInstance(String currentUserId,Context context) {
		if(mWaterElecManager == null && currentUserId != null){
			mWaterElecManager = new WaterElecManager( context,currentUserId);
		}
		return mWaterElecManager;
	} 
	/** 
 	 * 获取用户水电信息
	 * @throws ParameterException 
	 * */
	public void queryUserWaterElecWithDeviceId(String deviceId,final UIResultCallBack<UIWaterElecResult> callback) throws ParameterException {
		// Uses the user id cached by UserManager when there is one, otherwise this fixed value.
		// The currentUserId field is not used here.
		String id="00000000";
		if(UserManager.getInstance(HaierWashApplication.context).getCacheUserId()!=null){
			 id= UserManager.getInstance(HaierWashApplication.context).getCacheUserId();
		}
		// Sends the month string with the month unit, together with direction and amount as they
		// stand at call time.
		QueryUserWaterElecByUserIDBeanRequest waterElecRequest = new QueryUserWaterElecByUserIDBeanRequest(id,
				getCurrentTimeWithUnit(),UNIT_M,deviceId,direction,amount);
		HaierNetLib.getInstance(mContext).queryUserWaterElecWithUserId(waterElecRequest, new ResultCallBack<QueryUserWaterElecByUserIdBeanResult>(){
			@Override
			public void onSuccess(QueryUserWaterElecByUserIdBeanResult result) {
				if(result != null){
					UIWaterElecResult uiWaterElecResult = new UIWaterElecResult(result.total,result.latest,result.list);
					
					// A list of at least five entries counts as a full page, and only then is the
					// window widened and the data cached. For example, amount 5 with 5 entries
					// returned becomes 10 for the next query. A shorter list is still delivered,
					// but it is not cached and the window does not grow.
					if(result.list != null && result.list.size()>=5){
						amount += 5;
						if(result.total != null){
							DataManager.getInstance(mContext).saveWaterElecTotal(result.total);
						}
						if(result.latest != null){
							DataManager.getInstance(mContext).saveWaterElecLatest(result.latest);
						}
						if(result.list != null){
							DataManager.getInstance(mContext).saveWaterElecList(result.list);
						}
					}
					// Runs for every non-null result. A null result reaches neither onSuccess nor
					// onFailed.
					callback.onSuccess(uiWaterElecResult);
				}
			}

			@Override
			public void onFailed(String resultCode, String resultMessage) {
				callback.onFailed(resultCode, resultMessage);
			}
			
		} );
	} 
	
	public  void queryNewWaterElecWithDeviceId(String deviceId,final UIResultCallBack<UIWaterElecResult> callback) throws ParameterException{
		// Steps the window back by five and then runs the normal query, so amount 10 becomes 5 and
		// five records are requested. At amount 5 nothing is sent and the callback is never
		// invoked.
		if(amount>5){
			amount = amount -5;
			queryUserWaterElecWithDeviceId(deviceId, callback);
		}
	}
	/**
	 * 获取当前时间
	 */
	@SuppressLint("SimpleDateFormat")
	public String getCurrentTimeWithUnit() {
		
		// Formats the current time in the default time zone as six digits: the four-digit year
		// followed by the zero-padded month.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyyMM");
	
		return sdf.format(System.currentTimeMillis());
	}
}
