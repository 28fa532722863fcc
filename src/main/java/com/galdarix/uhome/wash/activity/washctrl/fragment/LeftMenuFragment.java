/*
 * Builds and drives the app's side menu: a list of titled, iconed entries, a settings button, a
 * user avatar and a nickname. The list is built once the host activity exists, and each resume
 * re-applies the current device type to the adapter and re-fetches the user's profile. The profile
 * callback hands its JSON to the fragment's own Handler, which fills in the avatar and nickname
 * and keeps the raw string for the personal-information screen. Menu taps go out as message codes
 * to MainActivity's static handler, and the host pushes badge counts and the selection in through
 * the public update methods.
 */
package com.galdarix.uhome.wash.activity.washctrl.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.setting.PersonalInfomationActivity;
import com.galdarix.uhome.wash.activity.setting.SettingsActivity;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.activity.washctrl.adapter.LeftMenuAdapter;
import com.galdarix.uhome.wash.activity.washctrl.entity.LeftMenuBean;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.entity.UserInfo;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.KeyClickUtil;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.image.ImageUtil;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class LeftMenuFragment extends Fragment implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	private static final String TAG = "LeftMenuFragment";
	private ListView mMenuView;
	private LeftMenuAdapter adapter;
	private Activity mActivity;
	private ImageView mSetting;
	private ImageView mUserIcon;
	private TextView mNickName;
	private SharePreferenceUtil mUtil;
	private ImageUtil mImageUtil;
	/**
	 * Raw profile JSON from the last successful fetch; it is null until one arrives and is passed
	 * as-is to the personal-information screen.
	 */
	private String mResultData;
	
	private static final int REQUEST_CODE = 10001;
	/**
	 * Shown in place of the nickname when the server returns an empty one.
	 */
	public static final String DEFULT_NICK_NAME="Aike";

	/**
	 * Icons are matched by index to the menu_items_title string array, so that array may hold at
	 * most five entries; a sixth would throw ArrayIndexOutOfBoundsException in createLeftMenuList.
	 */
	private int[] mMenuIconItems = { R.drawable.left_menu_wash_ctrl,
			R.drawable.left_menu_water_mgr,
			R.drawable.left_menu_detergent_recommend,
			R.drawable.left_menu_feedback,R.drawable.left_menu_informations};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; the child views are looked up later through the activity in
		// onActivityCreated.
		return inflater.inflate(R.layout.left_menu, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The lookups go through the activity rather than the fragment's own view, relying on the
		// inflated layout being in the activity's hierarchy by now; mMenuView must be set before
		// createLeftMenuList runs.
		mActivity = getActivity();
		mImageUtil = ImageUtil.getInstance();
		mUtil=new SharePreferenceUtil(mActivity);
		mMenuView = (ListView) getActivity().findViewById(R.id.menu_listview);
		mSetting = (ImageView) getActivity().findViewById(R.id.menu_setting);
		mUserIcon = (ImageView) getActivity().findViewById(R.id.menu_user_icon);
		mUserIcon.setOnClickListener(this);
		mNickName = (TextView) getActivity().findViewById(R.id.menu_user_name);
		createLeftMenuList();
		mSetting.setOnClickListener(this);
	}

	/**
	 * Pairs each title with the icon of the same index, then creates the adapter; the adapter must
	 * exist before refreshLeftMenuList, which uses it without a null check.
	 */
	private void createLeftMenuList() {

		List<LeftMenuBean> menuList = new ArrayList<LeftMenuBean>();

		String[] menuTextItems = getResources().getStringArray(
				R.array.menu_items_title);
		for (int i = 0; i < menuTextItems.length; i++) {
			LeftMenuBean menuBean = new LeftMenuBean();
			menuBean.setMenuItemText(menuTextItems[i]);
			menuBean.setMenuItemIcon(mMenuIconItems[i]);
			menuList.add(menuBean);
		}

		adapter = new LeftMenuAdapter(menuList, getActivity());
		refreshLeftMenuList(UsdkDeviceCtrler.getInstance().getCurrentDeviceType());
		mMenuView.setAdapter(adapter);
		mMenuView.setOnItemClickListener(this);
	}
	
	/**
	 * The flag passed to hideDetergent is false only for CASARTE_2ROLLER and true for every other
	 * type, a null type included.
	 */
	public void refreshLeftMenuList(ProgramTypeHelper.WashDeviceType washDeviceType){
		boolean isCasarte2roller = false;
		if(washDeviceType == ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER){
			isCasarte2roller = false;
		}else {
			isCasarte2roller = true;
		}
		adapter.hideDetergent(isCasarte2roller);
	}
	
	@SuppressWarnings("deprecation")
	private void setUserIcon(String b) {
		mUserIcon.setTag(b);
		String url = b;
		ImageUtil.PicSizeExpect sizeExpect = new ImageUtil.PicSizeExpect(mUserIcon.getWidth(),
				mUserIcon.getHeight(), mUserIcon.getWidth(),
				mUserIcon.getHeight());
		Bitmap bmp = mImageUtil.loadImage(mUserIcon, url, sizeExpect);
		if (bmp != null) {
			setUserIcon(bmp);
		}
	}

	private void setUserIcon(Bitmap bitmap) {
		mUserIcon.setBackgroundDrawable(null);
		mUserIcon.setImageBitmap(bitmap);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so a device switch or a profile edit made in another screen shows
		// once the menu is back.
		refreshLeftMenuList(UsdkDeviceCtrler.getInstance().getCurrentDeviceType());
		getUserInfo();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {

		// postion:列表的索引 ,id :被点击的列表ID,
		if (position == 0) {
			// Row 0 sends WASH_FRAGMENT and carries the force argument both as obj and as arg1.
			Message msg = MainActivity.mHandler.obtainMessage(
					MainActivity.WASH_FRAGMENT, Integer.valueOf(MainActivity.WASH_FRAGMENT_FORCE_ARG));
			msg.arg1 = MainActivity.WASH_FRAGMENT_FORCE_ARG;
			msg.sendToTarget();
		} else {
			// With the detergent entry hidden, each non-zero row is shifted up by one before it
			// becomes the message code, so a tap on row 2 sends 3; the shifted value is also the
			// one marked selected.
			if(adapter.isHideDetergent()){
				++position;
			}
			MainActivity.mHandler.sendEmptyMessage(position);
		}
		Log.d(TAG, "left menu click postion---->" + position);
		setSelectedPosition(position);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.menu_user_icon:
			// Rapid repeat taps are ignored, and a logged-out user gets a toast instead of the
			// profile screen.
			if(!KeyClickUtil.isFastDoubleClick()){
				if(!LoginInfo.isLogin()){
					ToastUtil.showToast(getActivity(), R.string.err_message_need_relogin);
					return;
				}
				Intent mIntent = new Intent(getActivity(), PersonalInfomationActivity.class);
				
				//把个人信息的JSON串传递到个人信息页面
				mIntent.putExtra("userInfo", mResultData);
				startActivityForResult(mIntent,REQUEST_CODE);              
			}
			break;
		case R.id.menu_setting:
			Intent mainIntent = new Intent(getActivity(), SettingsActivity.class);
			getActivity().startActivity(mainIntent);
			break;
		default:
			break;
		}
	}
	
	/**
	 * This and the update methods below do nothing before onActivityCreated has built the adapter,
	 * and each one refreshes the list after changing it.
	 */
	public void updateDetergentRecommend(boolean hasSmartDetergent){
		if(adapter != null){
		adapter.setHasDetergentRecommend(hasSmartDetergent);
		adapter.notifyDataSetChanged();
		}
	}

	public void updateInfoCount(int unReadCount){
		if(adapter != null){
			adapter.setInfoCount(unReadCount);
			adapter.notifyDataSetChanged();
		}
	}
	
	
	public void setSelectedPosition(int postion){
		if(adapter != null){
			adapter.setSelectItem(postion);
			adapter.notifyDataSetChanged();
		}
	}
	
	public void updateFeedbackCount(int unReadCount){
		if(adapter != null){
			adapter.setFeedbackCount(unReadCount);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The no-argument constructor binds this Handler to the Looper of the thread that constructs
	 * the fragment, so getUserInfo's callback posts here to touch the views on that thread.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Only the success code is acted on; REQUEST_SERVER_FAIL and REQUEST_FAIL messages
			// fall to default and change nothing.
			case Config.REQUEST_SERVER_SUCESS:
				mResultData = msg.getData().getString("data");
				log.i(TAG, "data = " + mResultData);
				UserInfo user = ReturnDataConvertHelper.getUserInfo(mResultData);
				if (user != null) {
					setUserIcon(user.avatar);
					// The nickname is saved to preferences as received, even when empty; only the
					// label falls back to DEFULT_NICK_NAME.
					mUtil.setNickName(user.nickName);
					if(TextUtils.isEmpty(user.nickName)){
						mNickName.setText(DEFULT_NICK_NAME);
						
					}else{
						mNickName.setText(user.nickName);
					}
				}
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Requests the logged-in user's profile and turns the outcome into one of three messages:
	 * REQUEST_SERVER_SUCESS with the JSON under "data" when the HTTP code is 200, ReturnInfo is
	 * non-null, retCode is 0 and the body is non-null; REQUEST_SERVER_FAIL with the ReturnInfo
	 * when the server answered with HTTP 200 but the retCode or body check failed; otherwise
	 * REQUEST_FAIL with the HTTP code under "code".
	 */
	private void getUserInfo() {
		ServerHelper.getUserInfo(LoginInfo.getLoginInfo().user.userId, "0",
				"0", new ServerHelper.OnRequestCompletedListener() {

					@Override
					public void onRequestCompleted(int resultCode,
							ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
						String func = "_getUserInfo";
						log.i(TAG + func, "==getUserInfo result==returnInfo="
								+ returnInfo + "=retString=" + retString
								+ "=code=" + resultCode);
						if (resultCode == HttpURLConnection.HTTP_OK && returnInfo != null) {
							if (returnInfo.retCode == 0 && retString != null) {
								log.i(TAG + func, "returnInfo = " + returnInfo
										+ " =retString= " + retString);
								Message mes = mHandler.obtainMessage(Config.REQUEST_SERVER_SUCESS);
								Bundle bundle = new Bundle();
								bundle.putString("data", retString);
								mes.setData(bundle);
								mes.sendToTarget();
							} else {
								log.i(TAG + func, "ReturnInfo -- " + returnInfo);
								Message mes = mHandler.obtainMessage(Config.REQUEST_SERVER_FAIL);
								mes.obj = returnInfo;
								mes.sendToTarget();
							}
						} else {
							log.i(TAG + func, "code = " + resultCode + " =returnInfo= " + returnInfo);
							Message mes = mHandler.obtainMessage(Config.REQUEST_FAIL);
							mes.obj = returnInfo;
							Bundle bundle = new Bundle();
							bundle.putInt("code", resultCode);
							mes.setData(bundle);
							mes.sendToTarget();
						}
					}

				});
	}

}
