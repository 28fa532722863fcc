/*
 * Shows the water and electricity usage of the current wash device in a pull-to-refresh list.
 * onCreateView inflates the layout, sets up the list and creates the WaterElecManager only when a
 * cached user id exists. It then calls initListview, which reads stored rows through DataManager
 * when the network flag is -1 or the manager is missing, and otherwise fetches from the manager
 * and rebuilds the adapter in the callback. Every adapter wraps the shared marray, and the refresh
 * paths clear it before adding the single returned result.
 */
package com.galdarix.uhome.wash.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.WaterElec;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.fragments.BaseFragment;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.result.UIWaterElecResult;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.waterelecmanager.WaterElecManager;
import com.galdarix.uhome.wash.ui.adapter.WaterElectricManageAdapter;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.XListView;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment that is also its own click listener for the top button and its own touch listener for
 * the root view.
 */
public class WaterAndElectricityFragment extends BaseFragment implements
		View.OnClickListener, View.OnTouchListener {
	private static final String TAG = WaterAndElectricityFragment.class
			.getSimpleName();
	View view = null;
	ImageView ibCommontTopBack = null;
	TextView tvtitle = null;
	XListView xlistview = null;
	WaterElectricManageAdapter madapter = null;
	/**
	 * Backing list shared by every WaterElectricManageAdapter built here, so changing it and
	 * notifying the adapter updates the list.
	 */
	List<UIWaterElecResult> marray = new ArrayList<UIWaterElecResult>();
	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that
	 * builds the fragment; the pull callbacks use it for their delayed work.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Set to -1 by initListview and to 1 by both refresh methods.
	 */
	int direction = -1;
	private int mlocation = 0;
	Dialog dlg = null;
	private WaterElecManager waterElecManager;
	/**
	 * Set from the size of the water/electricity entry list plus one by downRefreshListview and
	 * queryLocalData.
	 */
	int position = 0;
	private DataManager mDataManager;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Obtained here, before onCreateView, because the offline path in initListview reads
		// through it straight away.
		mDataManager = DataManager.getInstance(HaierWashApplication.context);		
	}

	private XListView.IXListViewListener iXListViewListener = new XListView.IXListViewListener() {
		@Override
		public void onRefresh() {
			// Waits 2000 ms, then checks the network; onLoad runs whether or not the network is
			// up, so the refresh header always stops.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					int netflag = AppUtil
							.getNetworkFlag(HaierWashApplication.context);
					if (netflag != -1) {
						downRefreshListview();
					} 
					onLoad();
					if (madapter != null) {
						madapter.notifyDataSetChanged();
					}
				}
			}, 2000);
		}

		@Override
		public void onLoadMore() {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					int netflag = AppUtil
							.getNetworkFlag(HaierWashApplication.context);
					if (netflag != -1) {
						upRefreshListview();
					} else {
						// Offline, further pull-up loading is turned off until something enables
						// it again.
						xlistview.setPullLoadEnable(false);
					}
					stopLoadMore();
					if (madapter != null) {
						madapter.notifyDataSetChanged();
					}
				}
			}, 2000);
			// Posted right away, before the delayed load finishes, so it scrolls to the last row
			// of the current adapter.
			setSelectionToBottom();
		}
	};

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.waterandelectric_layout, container,
				false);
		ibCommontTopBack = (ImageView) view
				.findViewById(R.id.ib_common_top_back);
		ibCommontTopBack.setBackgroundResource(R.drawable.ic_high_menu);
		tvtitle = (TextView) view.findViewById(R.id.tv_title);
		tvtitle.setText(getResources().getString(R.string.water_electric_title));
		xlistview = (XListView) view.findViewById(R.id.xListView);
		xlistview.setXListViewListener(iXListViewListener);
		// Both pull gestures start disabled; the listener above only reacts once the list
		// re-enables them.
		xlistview.setPullLoadEnable(false);
		xlistview.setPullRefreshEnable(false);
		// Cleared on every view creation because queryLocalData appends rather than replaces, and
		// a recreated view would otherwise repeat rows.
		marray.clear();
		mlocation++;
		ibCommontTopBack.setOnClickListener(this);
		// Without a cached user id the manager stays null and initListview takes the local-data
		// path.
		if (UserManager.getInstance(HaierWashApplication.context)
				.getCacheUserId() != null) {
			waterElecManager = WaterElecManager.getInstance(UserManager
					.getInstance(HaierWashApplication.context)
					.getCacheUserId(), HaierWashApplication.context);
		}
		// On the local path queryLocalData may install an adapter synchronously; the lines below
		// replace it with a new adapter over the same marray, so the rows remain.
		initListview();
		madapter = new WaterElectricManageAdapter(HaierWashApplication.context,
				marray);
		xlistview.setAdapter(madapter);
		if (madapter != null) {
			madapter.notifyDataSetChanged();
		}
		return view;
	}

	public void onStart() {
		super.onStart(); 
	}

	public void onPause() {
		super.onPause();
	}

	public void onResume() {
		super.onResume();
	}

	public void onStop() {
		super.onStop();
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_common_top_back:
			toggle();
			break;
		}
	}
	/**
	 * Dismisses any dialog that is already open, then shows a tip with the "nodevicebinded" text.
	 * The button listener dismisses through the dlg field, so it closes whichever dialog dlg holds
	 * at that moment.
	 */
	public void cancelDialog() {
		if (dlg != null) {
			dlg.dismiss();
			dlg = null;
		}
		DialogHelper dh = new DialogHelper(
				HaierWashApplication.context);
		dlg = dh.showTip(R.string.nodevicebinded, R.string.zhidaole,
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dlg.dismiss();
					}
				});
		// The tip can only be closed by its button, not by touching outside it.
		dlg.setCanceledOnTouchOutside(false);
		dlg.show();
	}
	private void initListview() {
		direction = -1;
		// Falls back to stored data when the network flag is -1 or no manager was created.
		if (AppUtil.getNetworkFlag(HaierWashApplication.context) == -1
				|| waterElecManager == null) {
			xlistview.setPullLoadEnable(false);
			queryLocalData();
		} else {
			try {
				String cacheUserId = "00000000";
				if (UserManager
						.getInstance(HaierWashApplication.context)
						.getCacheUserId() != null) {
					cacheUserId = UserManager.getInstance(
							HaierWashApplication.context).getCacheUserId();
				}
				// Queries by the device id of the current wash device; the callback may run after
				// this method returns.
				waterElecManager
						.queryUserWaterElecWithDeviceId(
								DeviceManager.getInstance()
										.getCurrentWashDevice().getDeviceId(),
								new UIResultCallBack<UIWaterElecResult>() {
									@Override
									public void onSuccess(
											UIWaterElecResult t) {
										// A null result leaves marray unchanged, which is empty
										// right after onCreateView, but an adapter is still
										// installed.
										if (t != null) {
											xlistview.setPullLoadEnable(false);
											marray.clear();
											marray.add(t);
											mlocation++;
											madapter = new WaterElectricManageAdapter(
													HaierWashApplication.context,
													marray);
											xlistview.setAdapter(madapter);
											if (madapter != null) {
												madapter
														.notifyDataSetChanged();
											}
										} else {
											madapter = new WaterElectricManageAdapter(
													HaierWashApplication.context,
													marray);
											xlistview.setAdapter(madapter);
											if (madapter != null) {
												madapter
														.notifyDataSetChanged();
											}
										}
									}

									// On failure the current marray is shown again and no error
									// appears.
									public void onFailed(String resultCode,
											String resultMessage) {
										madapter = new WaterElectricManageAdapter(
												HaierWashApplication.context,
												marray);
										xlistview.setAdapter(madapter);
										if (madapter != null) {
											madapter.notifyDataSetChanged();
										}
									}
								});
			} catch (ParameterException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The 10 ms post lets the list lay out its new adapter before the selection is applied.
	 */
	private void setSelectionToTop(final int index) {
		xlistview.postDelayed(new Runnable() {
			@Override
			public void run() {
				xlistview.setSelection(index);
			}
		}, 10);
	}
	private void setSelectionToBottom() {
		xlistview.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Selects the last row; an empty adapter gives index -1.
				xlistview.setSelection(madapter.getCount() - 1);
			}
		}, 10);
	}
	/**
	 * Reloads with the same query as initListview and scrolls to the bottom after both success and
	 * failure.
	 */
	private void upRefreshListview() {
		direction = 1;
		int netflag = AppUtil
				.getNetworkFlag(HaierWashApplication.context);
		if (netflag != -1) {
			try {
				String cacheUserId = "00000000";
				if (UserManager
						.getInstance(HaierWashApplication.context)
						.getCacheUserId() != null) {
					cacheUserId = UserManager.getInstance(
							HaierWashApplication.context).getCacheUserId();
				}
				waterElecManager.queryUserWaterElecWithDeviceId(
						DeviceManager.getInstance()
								.getCurrentWashDevice().getDeviceId(),
						new UIResultCallBack<UIWaterElecResult>() {
							@Override
							public void onSuccess(UIWaterElecResult t) {
								if (t != null) {
									xlistview.setPullLoadEnable(false);
									marray.clear();
									marray.add(t);
									mlocation++;
									madapter = new WaterElectricManageAdapter(
											HaierWashApplication.context,
											marray);
									xlistview.setAdapter(madapter);
									if (madapter != null) {
										madapter.notifyDataSetChanged();
									}
								}
								setSelectionToBottom();
							}

							public void onFailed(String resultCode,
									String resultMessage) {
								setSelectionToBottom();
							}
						});
			} catch (ParameterException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Uses the "new" query, scrolls to the top and, when the result is null, appends stored data
	 * instead.
	 */
	private void downRefreshListview() {
		direction = 1;
		int netflag = AppUtil
				.getNetworkFlag(HaierWashApplication.context);
		if (netflag != -1) {
			try {
				String cacheUserId = "00000000";
				if (UserManager
						.getInstance(HaierWashApplication.context)
						.getCacheUserId() != null) {
					cacheUserId = UserManager.getInstance(
							HaierWashApplication.context).getCacheUserId();
				}
				waterElecManager.queryNewWaterElecWithDeviceId(
						DeviceManager.getInstance()
								.getCurrentWashDevice().getDeviceId(),
						new UIResultCallBack<UIWaterElecResult>() {
							@Override
							public void onSuccess(UIWaterElecResult t) {
								if (t != null) {
									xlistview.setPullLoadEnable(false);
									if (marray != null) {
										marray.clear();
									}
									if (marray != null) {
										// marray was just cleared, so its size is 0 here: a result
										// with 5 entries gives position 6.
										position = t.getWaterElecList().size()
												+ 1 - marray.size();
										marray.add(t);
										mlocation++;
										madapter = new WaterElectricManageAdapter(
												HaierWashApplication.context,
												marray);
										xlistview.setAdapter(madapter);
										if (madapter != null) {
											madapter.notifyDataSetChanged();
										}
										setSelectionToTop(0);
									}
								}
								else {
									// Appends stored data to marray without clearing it first.
									queryLocalData();
								}
							}

							public void onFailed(String resultCode,
									String resultMessage) {
								setSelectionToTop(0);
							}
						});
			} catch (ParameterException e) {
				e.printStackTrace();
			}
		}
	}
	private void onLoad() {
		xlistview.stopRefresh();
		// Labels the header with the current time in the device's locale format.
		xlistview.setRefreshTime(new Date().toLocaleString());
		Log.e("===OnLoad()===", "onLoad");
	}
	private void stopLoadMore() {
		xlistview.stopLoadMore();
	}

	public void setLastestSelection(final int index) {
		xlistview.postDelayed(new Runnable() {
			@Override
			public void run() {
				xlistview.setSelection(index);
			}
		}, 10);
	}
	/**
	 * Reports false to its caller every time.
	 */
	public boolean onBackPressed() {
		return false;
	}
	/**
	 * The three fields start as empty objects, so a null from DataManager keeps the previous value
	 * instead of clearing it.
	 */
	List<WaterElec> mList = new ArrayList<WaterElec>();
	WaterElec mLatestList = new WaterElec();
	WaterElec mTotalList = new WaterElec();
	public void queryLocalData() {
		// Each DataManager query runs twice, once for the null check and once for the assignment.
		if (mDataManager.queryWaterElecList() != null) {
			mList = mDataManager.queryWaterElecList();
		}
		if (mDataManager.queryWaterElecLatest() != null) {
			mLatestList = mDataManager.queryWaterElecLatest();
		}
		if (mDataManager.queryWaterElecTotal() != null) {
			mTotalList = mDataManager.queryWaterElecTotal();
		}
		// Adds a row only when the stored list is non-empty; for example, 3 stored entries add one
		// result and set position to 4.
		if (mList.size() > 0 && mLatestList != null && mTotalList != null) {
			UIWaterElecResult tempList = new UIWaterElecResult(mTotalList,
					mLatestList, mList);
			marray.add(tempList);
			position = mList.size() + 1;
		}
		// The adapter is replaced only when there is at least one row, which may include rows
		// already in marray.
		if (marray.size() > 0) {
			madapter = new WaterElectricManageAdapter(
					HaierWashApplication.context, marray);
			xlistview.setAdapter(madapter);
			if (madapter != null) {
				madapter.notifyDataSetChanged();
			}
		}
		setSelectionToTop(0);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns true, so every touch on the fragment's root view is consumed here rather than
		// passed on.
		return true;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// The touch listener is attached only after the view exists; super.onViewCreated is not
		// called.
		view.setOnTouchListener(this);
	}
}
