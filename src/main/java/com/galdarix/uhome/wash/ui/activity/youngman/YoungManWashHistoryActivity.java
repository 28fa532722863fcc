/*
 * Lists the user's wash history in a load-more list whose first row is a summary built from the
 * serviceConut and serviceDay intent extras rather than a history record. The first page is
 * requested from WashHistoryManager when the screen opens, and each load-more asks for the next
 * pageLimit records, with the offset taken from the list size. When serviceConut is 0, the empty
 * layout is shown instead of the list. A touch move on the list turns off the adapter's delayed
 * item animations. Pull-to-refresh reloads nothing; it only closes the refresh header after a
 * delay.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.HistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.History;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.WashHistoryManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.YouthWashHistoryAdapter;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.WashHistoryRefreshLayout;
import com.galdarix.uhome.wash.ui.view.refresh.PullableListView;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class YoungManWashHistoryActivity extends BaseActivity implements View.OnClickListener, WashHistoryRefreshLayout.OnRefreshListener{
	private ImageView mBack;
	private LinearLayout mNone;


	private WashHistoryRefreshLayout mWashHistoryLayout;
	private PullableListView mWashHistory;
	private YouthWashHistoryAdapter mYouthWashHistoryAdapter;
	private final int pageLimit = 10;
	/**
	 * Always 0, so the first request made in onCreate starts from the beginning.
	 */
	private final int offset = 0;
	private final List<History> historyList = new ArrayList<>();
	private int serviceConut,serviceDay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youth_wash_history);
		mNone = (LinearLayout)findViewById(R.id.wash_history_none_ly);
		mWashHistoryLayout = (WashHistoryRefreshLayout)findViewById(R.id.wash_history_refresh_view);
		mBack = (ImageView)findViewById(R.id.history_imgback);
		mWashHistory = (PullableListView)findViewById(R.id.wash_history_listview);
		mBack.setOnClickListener(this);
		mNone.setVisibility(View.GONE);
		mWashHistoryLayout.setVisibility(View.VISIBLE);
		mWashHistoryLayout.setOnRefreshListener(this);
		serviceDay = getIntent().getIntExtra("serviceDay", 0);
		serviceConut = getIntent().getIntExtra("serviceConut", 0);
		initListView();
		initData(offset, pageLimit, false);
	}

	@Override
	public void startFinishAnim() {
		finish();
		overridePendingTransition(0,
				R.anim.anim_activity_slide_out_to_right);
	}


	public void onBackPressed() {
		startFinishAnim();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.history_imgback://返回
				startFinishAnim();
				break;
			default:
				break;
		}
	}



	/**
	 * Toggles between the empty view and the list; onCreate starts with the empty view gone, so
	 * the one call from initListView switches to the empty view.
	 */
	private void changedViewStatus(){
		if (mNone.isShown()){
			mNone.setVisibility(View.GONE);
			mWashHistoryLayout.setVisibility(View.VISIBLE);
		} else{
			mNone.setVisibility(View.VISIBLE);
			mWashHistoryLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * isNoticeView is true only for load-more, so only then is the refresh footer closed, with 0
	 * on success and 1 on failure or when there is no network.
	 */
	private void initData(int offset, int limit, final boolean isNoticeView) {
		if (!AppUtil.isNetWorkAvailable()) {
			Toast.makeText(this, "哎呀，网络断啦！", Toast.LENGTH_SHORT).show();
			if (isNoticeView) {
				mWashHistoryLayout.loadmoreFinish(1);
			}
		} else {
			try {
				WashHistoryManager.getInstance(this).getWashHistory(offset, limit, new ResultCallBack<HistoryBeanResult>() {
					@Override
					public void onSuccess(HistoryBeanResult result) {
						if (result.history != null) {
							// The size is taken before appending, i.e. the position where the new
							// rows begin, and row 0 is rebuilt from the same extras before the
							// page is added.
							mYouthWashHistoryAdapter.setDelayAnimForNotify(true, historyList.size());
							historyList.set(0, new History("", "", "", serviceConut + "", serviceDay + ""));
							historyList.addAll(result.history);
							mYouthWashHistoryAdapter.notifyDataSetChanged();
						}
						// The footer is closed even when result.history is null, in which case
						// nothing is appended.
						if (isNoticeView) {
							mWashHistoryLayout.loadmoreFinish(0);
						}
					}

					@Override
					public void onFailed(String resultCode, String resultMessage) {
						if (isNoticeView) {
							mWashHistoryLayout.loadmoreFinish(1);
						}
					}
				});
			} catch (ParameterException e) {
				e.printStackTrace();
			}
		}
	}

	private void initListView() {
		// serviceConut defaults to 0 when the extra is missing, which also selects the empty view.
		if(serviceConut == 0){
			changedViewStatus();
		}
		History his = new History("", "", "", serviceConut + "", serviceDay + "");
		// The summary row goes in at index 0, so every later offset is the list size minus one:
		// after a first page of 10 records the list holds 11 rows and the next request starts at
		// 10.
		historyList.add(0, his);
		mYouthWashHistoryAdapter = new YouthWashHistoryAdapter(this, historyList);
		mWashHistory.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_MOVE:
						mYouthWashHistoryAdapter.setDelayAnimStartTime(false);
						mYouthWashHistoryAdapter.setDelayAnimForNotify(false, 0);
						break;
					default:
						break;
				}
				return false;
			}
		});
		mWashHistory.setAdapter(mYouthWashHistoryAdapter);
	}

	@Override
	public void onRefresh(WashHistoryRefreshLayout pullToRefreshLayout) {
		// The Handler calls refreshFinish(0) 5000 ms after the pull, and no data is requested.
		new Handler(){
			@Override
			public void handleMessage(Message msg) {
				mWashHistoryLayout.refreshFinish(0);
			}
		}.sendEmptyMessageDelayed(0,5000);
	}

	@Override
	public void onLoadMore(WashHistoryRefreshLayout pullToRefreshLayout) {
		// the first list entry is the service summary, not a history record
		initData((historyList.size() - 1), pageLimit, true);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWashHistoryLayout!=null){
			mWashHistoryLayout.destroy();
		}
	}
}
