/*
 * Shows monthly electricity and water usage in a pull-to-refresh list for the stored user, first
 * from rows cached in EWDao and then from a server query. A refresh (UPDATE_METHOD 1) asks for
 * records before the current month, rebuilds mlist and writes a total row, a latest row and five
 * list rows to the database. A load-more (-1) asks for records before the last row shown and
 * appends them without storing. The network callback parses into mlist, then posts a result code
 * to mSendMsgHandler, which either refreshes the adapter or shows a toast and fills placeholder
 * rows.
 */
package com.galdarix.uhome.wash.activity.hydropower.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.feedback.view.OverScrollListView;
import com.galdarix.uhome.wash.activity.hydropower.adapter.HydropowerManagerAdapter;
import com.galdarix.uhome.wash.activity.hydropower.entity.EWInfo;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.db.EWDao;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HydropowerManagerFragment extends BaseFragment implements
		OverScrollListView.OnRefreshListener, OverScrollListView.OnLoadMoreListener {
	public static final String TAG = "HydropowerManagerFragment";
	
	private Activity mActivity;
	private OverScrollListView mOverScrollListView;
	private HydropowerManagerAdapter mHydropowerManagerAdapter;
	private List<EWInfo> mlist;
	private EWDao mEWDao;
	private String userId;
	/**
	 * Number of records requested per server call; saveEWInfo also reads exactly this many entries
	 * from the "list" array.
	 */
	private static final int QUERY_NUM = 5;
	/**
	 * Two extra slots ahead of the list entries, for the "total" and "latest" objects, giving
	 * seven ContentValues per response.
	 */
	private static final int QUERY_SUB_LATEST_NUM = 2;
	/**
	 * 1 while refreshing and -1 while loading more; onRefresh and onLoadMore set it, and handler
	 * case 1009 reads it.
	 */
	private int UPDATE_METHOD = 1;
	private DeviceCoverCtrler mDeviceCoverCtrler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_hydropower, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mActivity = getActivity();
		initView();
	}
	
	private void initView() {
		mlist = new ArrayList<EWInfo>();
		mEWDao = new EWDao(getActivity());
		userId = new SharePreferenceUtil(getActivity()).getUserId();
		mHydropowerManagerAdapter = new HydropowerManagerAdapter(getActivity(), mlist);
		// The list is looked up in the activity's view tree, so this must run after the fragment's
		// layout is attached, which is why initView is called from onActivityCreated.
		mOverScrollListView = (OverScrollListView) mActivity.findViewById(R.id.hydropower_list);

		View header = mActivity.getLayoutInflater().inflate(R.layout.header, null);
		View footer = mActivity.getLayoutInflater().inflate(R.layout.footer, null);
		mOverScrollListView.setPullToRefreshHeaderView(header);
		mOverScrollListView.setPullToLoadMoreFooterView(footer);
        
		mOverScrollListView.setOnRefreshListener(this);
		mOverScrollListView.setOnLoadMoreListener(this);
		mOverScrollListView.setAdapter(mHydropowerManagerAdapter);
		
		if (!mOverScrollListView.isLoadingMoreEnabled()) {
			mOverScrollListView.enableLoadMore(true);
		}
		mDeviceCoverCtrler = DeviceCoverCtrler.getInstance();
		// Cached rows from queryData are shown while the refresh indicator is already visible.
		mOverScrollListView.startRefreshingManually(null);
		queryData();
	}

	/**
	 * A Handler built with no arguments is tied to the looper of the thread that constructs the
	 * fragment, so toasts and adapter updates posted from the server callback run there.
	 */
	private Handler mSendMsgHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Config.REQUEST_FAIL:
				int code = msg.getData().getInt("code");
				// A negative code is reported as a timeout; otherwise the server's message is
				// shown if one came back, else a generic server error.
				if (code < 0) {
					ToastUtil.showToast(getActivity(), R.string.connected_timeout);
				} else if (msg.obj != null) {
					ReturnDataConvertHelper.ReturnInfo reInfo = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
					ToastUtil.showToast(getActivity(), reInfo.retInfo);
				} else {
					ToastUtil.showToast(getActivity(), getResources().getString(R.string.server_error));
				}
				// On any failure the list is replaced by zero-valued rows, so the screen never
				// stays empty.
				addDeaultData();
				break;
			case 1009:
				if (UPDATE_METHOD == 1) {
					mHydropowerManagerAdapter.updateData(mlist);
				}
				mHydropowerManagerAdapter.notifyDataSetChanged();
				break;
			case Config.REQUEST_SERVER_FAIL:
				ReturnDataConvertHelper.ReturnInfo returnInfo = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
				int resId = Util.getErrStringByErrCode(returnInfo.retCode);
				// -1 means no message is mapped for this retCode, so the generic hydropower
				// failure text is shown.
				if (resId == -1) {
					ToastUtil.showToast(getActivity(), R.string.hydropower_fail);
				} else {
					ToastUtil.showToast(getActivity(), resId);
				}
				addDeaultData();
				break;
			case Config.REQUEST_SUCESS:
				mHydropowerManagerAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Asks the shared DeviceCoverCtrler to hide all of its unavailable-state views while this
		// screen is in front.
		mDeviceCoverCtrler.showUnavailableUIByType(ProgramTypeHelper.DeviceCoverStatus.HIDE_ALL);
	}

	@Override
	public void onRefreshAnimationEnd() {
	}

	@Override
	public void onLoadMore() {
		// A load-more that starts while a refresh runs is ended at once, so only one query is in
		// flight.
		if (mOverScrollListView.isRefreshing()) {
			mOverScrollListView.finishLoadingMore();
		} else {
			log.i(TAG, "start load more info...");
			UPDATE_METHOD = -1;
			getEWInfo(getQueryStartTime(UPDATE_METHOD), "-1", UPDATE_METHOD);
		}
	}

	@Override
	public void onRefresh(Object bizContext) {
		// Mirror of onLoadMore: a refresh is dropped while a load-more is still running.
		if (mOverScrollListView.isLoadingMore()) {
			mOverScrollListView.finishRefreshing();
		} else {
			log.i(TAG, "start refresh latest news...");
			UPDATE_METHOD = 1;
			getEWInfo(getQueryStartTime(UPDATE_METHOD), "-1", UPDATE_METHOD);
		}
	}

	@Override
	public String getLogTag() {
		return TAG;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void sendMessage(Message message) {

	}

	private void getEWInfo(String time, String direction, final int upload_method) {
		String type = "M";
		ServerHelper.GetEWInfo(userId, time, direction, String.valueOf(QUERY_NUM), type, "",
				new ServerHelper.OnRequestCompletedListener() {
					@Override
					public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
						log.i(TAG + "_GetEWInfo","==EWInfo result==returnInfo=" + returnInfo + "=retString=" + retString);
						// Three outcomes: HTTP 200 with retCode 0 and a body is saved and reported
						// as success; HTTP 200 with a nonzero retCode or a null body is a server
						// failure; anything else is a request failure carrying the HTTP code in
						// the bundle.
						if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
							if (returnInfo.retCode == 0 && retString != null) { 
								log.i(TAG + "_GetEWInfo", "returnInfo = " + returnInfo + " =retString= " + retString);
								// Parsing happens before the success message is sent, so the
								// handler's notifyDataSetChanged sees the new rows.
								saveEWInfo(retString, upload_method);
								Message mes = mSendMsgHandler.obtainMessage(Config.REQUEST_SUCESS);
								Bundle bundle = new Bundle();
								bundle.putString("data", retString);
								mes.setData(bundle);
								mes.sendToTarget();

							} else {
								log.i(TAG + "_GetEWInfo", "ReturnInfo -- " + returnInfo);
								Message mes = mSendMsgHandler.obtainMessage(Config.REQUEST_SERVER_FAIL);
								mes.obj = returnInfo;
								mes.sendToTarget();
							}
						} else {
							log.i(TAG + "_GetEWInfo", "code = " + code + " =returnInfo= " + returnInfo);
							Message mes = mSendMsgHandler.obtainMessage(Config.REQUEST_FAIL);
							mes.obj = returnInfo;
							Bundle bundle = new Bundle();
							bundle.putInt("code", code);
							mes.setData(bundle);
							mes.sendToTarget();
						}
						// Runs after every branch and is posted to the list view, so the matching
						// indicator stops on its thread whatever the result.
						mOverScrollListView.post(new Runnable() {
							@Override
							public void run() {
								if (upload_method == 1) {
									mOverScrollListView.finishRefreshing();
								} else {
									mOverScrollListView.finishLoadingMore();
								}
							}
						});
					}
				});
	}

	/**
	 * Refresh starts from the current yyyyMM; load-more starts from the TIME of the last row, or
	 * the current month if the list is empty. Either value is then moved back one month, so a last
	 * row of yyyy05 queries from yyyy04.
	 */
	private String getQueryStartTime(int update_method) {
		String startTime = null;
		if (update_method == 1) {
			startTime = getCurrentTime();
		} else {
			if (mlist.size() < 1) {
				startTime = getCurrentTime();
			} else {
				startTime = mlist.get(mlist.size() - 1).getTIME();
			}
		}
		return getYearAndMonth(startTime);
	}

	/**
	 * Expects the first six characters to be yyyyMM digits; anything shorter or non-numeric
	 * throws. A month of 01 rolls back to 12 of the previous year, and months below 10 are padded
	 * back to two digits, so yyyy10 becomes yyyy09.
	 */
	private String getYearAndMonth(String startTime) {
		int month = Integer.parseInt(startTime.substring(4, 6));
		int year = Integer.parseInt(startTime.substring(0, 4));
		if (month == 1) {
			month = 12;
			year--;
		} else {
			month--;
		}
		return String.valueOf(year) + (month > 9 ? month : ("0" + month));
	}

	private String getCurrentTime() {
		Calendar calendar = Calendar.getInstance();
		// Uses the default time zone and locale and always yields six characters.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");

		return simpleDateFormat.format(calendar.getTime());

	}

	private void saveEWInfo(String result, int upload_method) {
		int sub_num = QUERY_SUB_LATEST_NUM + QUERY_NUM;
		
		ContentValues[] values = new ContentValues[sub_num];
		try {
			// A refresh clears mlist so the response replaces it; a load-more keeps the rows and
			// appends.
			if (upload_method == 1)
				clearListData();
			
			JSONObject JSON = new JSONObject(result);
			for (int i = 0; i < sub_num; i++) {				
				values[i] = new ContentValues();
				values[i].put("position_index", i);
				// Slot 0 holds "total" and slot 1 "latest" only on refresh; slots 2 to 6 take list
				// entries 0 to 4. A missing "total" or a list with fewer than five entries throws,
				// jumps to the outer catch and skips the database insert, leaving mlist holding
				// only the rows added so far.
				if (i == 0 && upload_method == 1) 
				{
					JSONObject JSON_TOTAL = JSON.getJSONObject("total");
					values[i].put("user_id", userId);
					values[i].put("use_elec", JSON_TOTAL.getString("useElec"));
					values[i].put("use_water", JSON_TOTAL.getString("useWater"));
					values[i].put("time", JSON_TOTAL.getString("time"));
					values[i].put("use_ew_status", "sub");
				} else if (i == 1 && upload_method == 1) {
					try {
						JSONObject JSON_LATEST = JSON.getJSONObject("latest");
						
						values[i].put("use_elec", JSON_LATEST.getString("useElec"));
						values[i].put("use_water", JSON_LATEST.getString("useWater"));
						values[i].put("time", JSON_LATEST.getString("time"));
					}catch (JSONException e) {	
						values[i].put("use_elec", "0");
						values[i].put("use_water", "0");
						values[i].put("time", getYearAndMonth(getCurrentTime()));	
					}
					values[i].put("user_id", userId);
					values[i].put("use_ew_status", "latest");
				} else if (i > 1  ) {
					
					JSONArray JSON_LIST = JSON.getJSONArray("list");
					values[i].put("user_id", userId);
					values[i].put("use_ew_status", "cur");
					values[i].put("use_elec", JSON_LIST.getJSONObject(i-2).getString("useElec"));
					values[i].put("use_water", JSON_LIST.getJSONObject(i-2).getString("useWater"));
					values[i].put("time", JSON_LIST.getJSONObject(i-2).getString("time"));
				}
				// On load-more, slots 0 and 1 hold only position_index, so they have no use_elec
				// and are not added to the list.
				if (values[i].get("use_elec") != null) {
					addData(values[i].get("use_elec").toString(), values[i].get("use_water").toString(), values[i].get("time").toString());
				}  
			}
			// Only refresh responses are stored; load-more pages exist only in memory.
			if (upload_method == 1)
				mEWDao.insertEWInfo(values);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void addData(String elec, String water, String time) {
		EWInfo ewInfo = new EWInfo();	
		ewInfo.setUSE_ELEC(elec); 	
		ewInfo.setUSE_WATER(water);
		ewInfo.setTIME(time);

		mlist.add(ewInfo);

	}

	private void clearListData() {
		// Also covers a null list, which lets saveEWInfo and addDeaultData call it without
		// checking.
		if (mlist != null)
			mlist.clear();
		else
			mlist = new ArrayList<EWInfo>();
	}

	private void queryData() {
		// Rows are added in the cursor's order; the adapter is notified only when a cursor came
		// back.
		Cursor cursor = mEWDao.queryUserIDEWInfo(userId);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				addData(cursor.getString(cursor.getColumnIndex("use_elec")), 
						cursor.getString(cursor.getColumnIndex("use_water")),
						cursor.getString(cursor.getColumnIndex("time")));
			}
			mHydropowerManagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds seven zero rows for the seven months before the current one, newest first: from
	 * yyyy03 it adds yyyy02, yyyy01, then December of the year before, and so on.
	 */
	private void addDeaultData() {
		clearListData();
		int size = 7; 
		String time = getCurrentTime();
		for (int i = 0; i < size; i++) {
			time = getYearAndMonth(time);
			addData("0", "0", time);
		}
		mHydropowerManagerAdapter.notifyDataSetChanged();
	}

}
