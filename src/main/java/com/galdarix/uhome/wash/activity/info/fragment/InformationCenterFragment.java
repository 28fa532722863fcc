package com.galdarix.uhome.wash.activity.info.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.info.AlarmInfoActivity;
import com.galdarix.uhome.wash.activity.info.adapter.InfoCenterAdapter;
import com.galdarix.uhome.wash.activity.info.entity.AlarmAndMsgInfo;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.ctrl.remind.PushNotificationDialog;
import com.galdarix.uhome.wash.ctrl.remind.RemindInfo;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;

public class InformationCenterFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, PushNotificationDialog.PushRemindDialogListener {

	public static final String TAG = "InformationCenterFragment";

	private DeviceCoverCtrler mDeviceCoverCtrler;

	private MainActivity mActivity;

	public static final int MSG_UNREAD = 1;

	private ListView mListView;

	private static final int INFO_TYPE_SUBSCRIPTION = 1;

	private static final int INFO_TYPE_APPRECIATION = 2;

	private static final int INFO_TYPE_REMIND = 3;

	private static final int INFO_TYPE_ALARM = 4;

	List<AlarmAndMsgInfo> mCountList = null;

	private InfoCenterAdapter mAdapter = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (MainActivity) activity;
		mActivity.setInformationHandler(mHandler);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			log.i(TAG, "update unread list count");
			switch (msg.what) {
			case MSG_UNREAD:
				List<AlarmAndMsgInfo> unReadList = (List<AlarmAndMsgInfo>) msg
						.getData().getSerializable("unread_list");
				updateInfoCount(unReadList);
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_info_center, null);

		initView(view);

		// 再查一次未读消息，避免丢失消息推送
		updateInfoCount(mActivity.getUnReadList());
		return view;
	}

	private void initView(View v) {
		mDeviceCoverCtrler = DeviceCoverCtrler.getInstance();

		PushNotificationDialog.getInstance().registerRemindDialogListener(this);

		mListView = (ListView) v.findViewById(R.id.message_type_list);

		mCountList = initListContent();
		
		mAdapter =new InfoCenterAdapter(getActivity(), mCountList);
		mListView.setAdapter(mAdapter);

		mListView.setOnItemClickListener(this);
	}

	private List<AlarmAndMsgInfo> initListContent() {
		List<AlarmAndMsgInfo> initList = new ArrayList<AlarmAndMsgInfo>();

		// 订阅信息
		AlarmAndMsgInfo info = new AlarmAndMsgInfo();
		info.setAlarmAndMsdId(INFO_TYPE_SUBSCRIPTION);
		info.setAlarmAndMsgType("subscription");
		info.setAlarmAndMsgCount(0);
		initList.add(info);
		
		// 增值信息
		info = new AlarmAndMsgInfo();
		info.setAlarmAndMsdId(INFO_TYPE_APPRECIATION);
		info.setAlarmAndMsgType("marketing");
		info.setAlarmAndMsgCount(0);
		initList.add(info);

		// 提醒信息
		info = new AlarmAndMsgInfo();
		info.setAlarmAndMsdId(INFO_TYPE_REMIND);
		info.setAlarmAndMsgType("remind");
		info.setAlarmAndMsgCount(0);
		initList.add(info);

		// 警告信息
		info = new AlarmAndMsgInfo();
		info.setAlarmAndMsdId(INFO_TYPE_ALARM);
		info.setAlarmAndMsgType("alarm");
		info.setAlarmAndMsgCount(0);
		initList.add(info);
		
		return initList;
	}

	/**
	 * 更新未读信息数
	 * 
	 * @param list 未读信息列表
	 */
	public void updateInfoCount(List<AlarmAndMsgInfo> list) {
		if(list == null || mAdapter == null){
			return;
		}
		
		mCountList.clear();
		
		mCountList = list;
		
		mAdapter.unReadMsgCountChanged(mCountList);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		log.e("TAG", "position = " + position);

		int clickItem = position + 1;
		Intent intent = new Intent(mActivity, AlarmInfoActivity.class);
		switch (clickItem) {
		case INFO_TYPE_SUBSCRIPTION:
			log.i("===== 订阅信息 =====");
			intent.putExtra("title",
					getResources().getString(R.string.info_type_subscription));
			intent.putExtra("flag", INFO_TYPE_SUBSCRIPTION);
			startActivity(intent);
			break;
		case INFO_TYPE_APPRECIATION:
			log.i("===== 增值信息 =====");
			intent.putExtra("title",
					getResources().getString(R.string.info_type_appreciation));
			intent.putExtra("flag", INFO_TYPE_APPRECIATION);
			startActivity(intent);
			break;
		case INFO_TYPE_REMIND:
			log.i("===== 提醒信息 =====");
			intent.putExtra("title",
					getResources().getString(R.string.info_type_remind));
			intent.putExtra("flag", INFO_TYPE_REMIND);
			startActivity(intent);
			break;
		case INFO_TYPE_ALARM:
			log.i("===== 报警信息 =====");
			intent.putExtra("title",
					getResources().getString(R.string.info_type_alarm));
			intent.putExtra("flag", INFO_TYPE_ALARM);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		mDeviceCoverCtrler
				.showUnavailableUIByType(ProgramTypeHelper.DeviceCoverStatus.HIDE_ALL);
	}

	/**
	 * 获得日志Tag
	 * 
	 * @return 日志Tag
	 */
	@Override
	public String getLogTag() {
		return TAG;
	}

	@Override
	public void onRemindInfoReceived(RemindInfo remindInfo) {
		log.i("=======onRemindInfoReceived==info====");

	}

	@Override
	public void sendMessage(Message msg) {

	}

}
