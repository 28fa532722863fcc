package com.galdarix.uhome.wash.ui.fragment.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceChangeNotificationCallBack;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDeviceFeatureEnu;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.EasyWashActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashDeviceAdditionalActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashHMainProgramActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashMainProgramActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.galdarix.uhome.wash.utils.SoundUtils;
import com.galdarix.uhome.wash.utils.UserSettingInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DoubleDrumFragment extends DeviceFragment implements View.OnClickListener, UpDeviceChangeNotificationCallBack {
	private static final String TAG = "DoubleDrumFragment:";

	private LinearLayout llPowerOff, llAdditional, llUp, llDown, powerOnContainer;
	private TextView tvTwoGuntongUpProgram, tvTwoGuntongDownProgram;
	private TextView tvProgramXidi, tvProgramWendu, tvProgramPiaoxi, tvProgramZhuansu, tvProgramTuoshui;
	private FrameLayout flTwoGuntongUp, flTwoGuntongDown;
	private Button btnTwoGuntongLeftProgram, btnTwoGuntongRightProgram, btnStopProgram;
	private ImageView ivTwoGuntongUpAnim, ivTwoGuntongDownAnim;

	private LinearLayout bottomBtnParent;

	private TextView tvTwoGuntongUpHint, tvTwoGuntongDownHint;
	private TextView tvTwoGuntongUpTime, tvTwoGuntongDownTime;

	/**
	 * Frame animations taken from the two drum images in bindViews; startAnimi starts, stops and
	 * hides them per cylinder.
	 */
	private AnimationDrawable topAnimationDrawable, bottomAnimationDrawable;
	private FrameLayout slidingFlWashOffBg;
	private Context mContext;
	private UpWashDevice mWashDevice;
	/**
	 * dialog is shared by the smart-wash loading dialog, the first-wash tip and the high-end
	 * loading dialog; onDeviceChange dismisses whatever it holds before showing the child-lock
	 * tip.
	 */
	private Dialog dialog, washSelfDialog, muteDialog, defoamingDialog, childDialog;
	private SoundUtils utils;
	/**
	 * Written only by setSelection, which stores 0 for the upper cylinder and 1 for any other
	 * index; the click handlers and result callbacks read it when they run, so they act on the
	 * cylinder selected at that moment.
	 */
	private int curCylinderIndex = 0;//当前选中的滚筒(默认是0 上面)

	private View mShadowView;
	private View offlineBackground;


	private TextView tvAdditional;
	private ImageButton ibAdditional;

	private Button topButton,bottomButton;
	private TextView tvTbDown,tvTbUp;

	/**
	 * Pending high-end request from onHighEndWashProgramStart; programInfo is set to null when the
	 * request is refused, and the retry in runHighEndProgram reads both fields again.
	 */
	private Programinfo programInfo;
	private String clothId;
	/**
	 * 0 when the request's drumType is "上筒", 1 otherwise; runHighEndProgram and isHighEndWashReady
	 * both use it instead of the selection.
	 */
	private int highEndCylinderIndex;//高端洗护的滚筒索引

	/**
	 * Last status given to setButtonStatus for each cylinder; onClick switches on it to decide
	 * between starting and pausing, so the label shown and the action taken stay matched.
	 */
	private ButtonStatus topButtonStatus,bottomButtonStatus;


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// mContext backs the dialogs, preferences and sounds below, so those helpers assume the
		// activity has been created.
		mContext = getActivity();
		utils = SoundUtils.getInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_double_drum, container, false);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The device comes from the base class and may be null, which is why onStart, onResume and
		// subscribDevice check it before use.
		mWashDevice = getWashDevice();

	}


	/**
	 * Views are bound before listeners and selection because both use the bound fields.
	 * setSelection(curCylinderIndex) keeps the selected cylinder across a stop and start, so a
	 * result that arrives before onResume is applied to it. Subscription here pairs with the
	 * unsubscribe in onStop.
	 */
	@Override
	public void onStart() {
		super.onStart();
		bindViews();
		getShadowView();
		setListeners();
		setSelection(curCylinderIndex);
		subscribDevice();
		if (mWashDevice != null) {
			mWashDevice.queryDeviceAttributes();
		}

		setShadowEnable(true);
	}

	/**
	 * Re-applies the selected cylinder that onStart kept.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (mWashDevice != null) {
			// Redraws both cylinders from the current device state before the selection is
			// re-applied below.
			onDeviceChange(mWashDevice);
		}

		DataUtil.getInstance().setCurIndex(curCylinderIndex);
		setSelection(curCylinderIndex);
	}


	@Override
	public void updateProgram(int index) {
		// mProgram belongs to the cylinder being refreshed and supplies its name and time rows;
		// curWashprogram belongs to the selected cylinder and fills the shared detail rows, so
		// those rows always describe the selected cylinder whichever index is passed.
		UpWashProgram mProgram = getDefaultUpWashProgram(mWashDevice, index);

		UpWashProgram curWashprogram = getDefaultUpWashProgram(mWashDevice, curCylinderIndex);


		//获取要显示的滚筒索引的运行程序
		if (curWashprogram != null) {
			for (UpWashSegment ws : curWashprogram.getSegmentList()) {
				String segmentValue = ws.getValue();
				switch (ws.getId()) {
					case XIDI_TIME:
						// On devices where wash time depends on temperature and cloth weight, the
						// shown value comes from getXidiWashTime instead of the segment's raw
						// value.
						if (mWashDevice.isEffectTempTimeByRegulateTempAndClothweight()) {

							long washTime = getXidiWashTime(index, curWashprogram);
							L.i(TAG, "updateProgram: 洗涤时间为：" + washTime);
							tvProgramXidi.setText(String.valueOf(washTime));
						} else {
							tvProgramXidi.setText(segmentValue);
						}
						break;
					case PIAOXI_TIME:
						tvProgramPiaoxi.setText(segmentValue);
						break;

					case WENDU_PROGRAM:
						tvProgramWendu.setText(segmentValue);
						break;

					case ZHUANSU_PROGRAM:
						tvProgramZhuansu.setText(segmentValue);
						break;

					case TUOSHUI_TIME:
						tvProgramTuoshui.setText(segmentValue);
						break;

					default:
						break;
				}
			}


			// Without a program for this index the detail rows are already filled, but this
			// cylinder's name and time rows keep their previous text.
			if (mProgram == null) {
				return;
			}

			// Program metadata is looked up by program id and the device type id; only its "name"
			// field is used here.
			JSONObject obj = DataUtil.getInstance().getProgramInfo(mProgram.getId().getId(), mWashDevice.getCloudDevice().getType().getTypeId());

			String programName = "";
			// Smart programs get a fixed label; for others a missing "name" key is caught and
			// leaves programName empty, which clears the row.
			if (mProgram.isSmartProgram()) {
				programName = "智慧洗 ";
			} else {
				try {
					programName = obj.getString("name");

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}


			if (index == 0) {
				tvTwoGuntongUpProgram.setText(programName);
			} else {
				tvTwoGuntongDownProgram.setText(programName);
			}

			// Program time plus booking time in minutes, formatted; it is shown only while the
			// cylinder is in standby.
			String time = getTimeByminute((int) mProgram.getProgramTimeAndBookTime());

			// A cylinder that is not in standby shows the device-reported remaining time instead
			// of the program's nominal time.
			if (mWashDevice.getCylinderList().get(index).getWashRunningStatus() != UpWashRunningStatus.WASH_STANDBY) {
				setProgramRemainTime(index);
			} else {
				if (index == 0) {
					tvTwoGuntongUpTime.setText(time);
				} else {
					tvTwoGuntongDownTime.setText(time);
				}
			}

		}
	}

	/**
	 * Computes the wash minutes to display. In standby it adds the time the device derives from
	 * the weight and temperature segments to the XIDI_TIME segment value; while running it returns
	 * the XIDIANDJIARE_TIME segment value alone.
	 */
	private long getXidiWashTime(int index, UpWashProgram program) {
		long time = 0;

		//待机状态时，洗涤时间=按称重和温度得出的时间+洗涤段时间
		if (mWashDevice.getCylinderList().get(index).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
			String weight = program.findWashSegmentInListById(UpWashSegmentId.CHENGZHONG).getValue();
			String tem = program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM).getValue();
			UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
			// Example: XIDI_TIME "15" and getTimeFromTemAndWeight returning 20 gives 35; XIDI_TIME
			// "0" skips the lookup and gives 0; a missing XIDI_TIME segment leaves time at 0.
			if (segment != null && !"0".equalsIgnoreCase(segment.getValue())) {
				time = mWashDevice.getTimeFromTemAndWeight(index, weight, tem);
			}

			if (segment != null) {
				time += Long.parseLong(segment.getValue());
			}
		} else {//运行中，洗涤时间=洗涤加热段时间
			UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.XIDIANDJIARE_TIME);

			time = Long.parseLong(segment.getValue());
		}

		return time;
	}

	/**
	 * Needs the fields bound by bindViews; onStart calls both on every start, so listeners are
	 * attached again after each rebind.
	 */
	private void setListeners() {
		llPowerOff.setOnClickListener(this);

		powerOnContainer.setOnClickListener(this);

		llAdditional.setOnClickListener(this);
		llUp.setOnClickListener(this);
		llDown.setOnClickListener(this);
		flTwoGuntongUp.setOnClickListener(this);
		flTwoGuntongDown.setOnClickListener(this);
		btnTwoGuntongLeftProgram.setOnClickListener(this);
		btnTwoGuntongRightProgram.setOnClickListener(this);
		tvTwoGuntongDownProgram.setOnClickListener(this);
		tvTwoGuntongUpProgram.setOnClickListener(this);
		btnStopProgram.setOnClickListener(this);

		// Returning true consumes every touch on the power-off/offline overlay, so touches over it
		// do not reach the controls behind it.
		slidingFlWashOffBg.setOnTouchListener(new View.OnTouchListener() {
			@Override
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View view, MotionEvent motionEvent) {
				return true;
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		getActivity();
		// Only RESULT_OK results change the model; a cancelled child screen leaves the cylinder's
		// program as it was.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1002:
					// A program picked in the chooser is ignored when the cylinder started running
					// meanwhile, so the running program in the model is not replaced.
					if (!isCylinderInRunningStatus(mWashDevice, curCylinderIndex)) {
						if (DataUtil.getInstance().getWashProgram(curCylinderIndex) != null) {
							mWashDevice.getCylinderList().get(curCylinderIndex).setWashProgram(DataUtil.getInstance().getWashProgram(curCylinderIndex));
							updateProgram(curCylinderIndex);
						}
					}
					break;
				case 1003:
					// Results from the additional-settings screen are applied without the running
					// check.
					if (DataUtil.getInstance().getWashProgram(curCylinderIndex) != null) {
						mWashDevice.getCylinderList().get(curCylinderIndex).setWashProgram(DataUtil.getInstance().getWashProgram(curCylinderIndex));
						updateProgram(curCylinderIndex);
					}

					break;

				case 1004:
					if (DataUtil.getInstance().getWashProgram(curCylinderIndex) != null) {
						dialog = new DialogHelper(getActivity()).showLoading(R.string.recommend_program);
						dialog.setCanceledOnTouchOutside(false);
						dialog.show();

						final JSONObject obj = DataUtil.getInstance().getProgramInfo(DataUtil.getInstance().getWashProgram(curCylinderIndex).getId().getId()
							, mWashDevice.getCloudDevice().getType().getTypeId());
						// Shows the loading dialog for 2000 ms before applying the recommendation,
						// which a screen left meanwhile skips.
						// curCylinderIndex is read when the runnable runs, not when it is posted,
						// so a selection change during the delay targets the other cylinder.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (!isAdded() || getView() == null) {
									return;
								}
								dialog.dismiss();
								int resId = 0;

								String pName = "";

								// Devices with the smart-wash flag get a fixed text; otherwise
								// icon and name come from the program metadata, and a missing key
								// leaves resId 0 and an empty name.
								if (mWashDevice.hasSmartWashFlag()) {
									pName = "为您推荐智慧洗洗衣衣程序";
								} else {
									try {

										resId = EffectUtil.getResId(obj.getString("icon"), R.drawable.class);
										String name = obj.getString("name");
										pName = "为您推荐" + name + "智慧洗衣程序";
									} catch (JSONException e) {
										e.printStackTrace();
									}

								}

								dialog.dismiss();
								MToast.showProgramToast(getActivity(), resId, pName);


								// Marks the program smart so updateProgram shows the smart label
								// instead of the metadata name.
								DataUtil.getInstance().getWashProgram(curCylinderIndex).setSmartProgram(true);

								mWashDevice.getCylinderList().get(curCylinderIndex).setWashProgram(DataUtil.getInstance().getWashProgram(curCylinderIndex));
								updateProgram(curCylinderIndex);
							}
						}, 2000);
					}
					break;

				default:
					break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.fl_two_guntong_up:
				setSelection(0);
				break;
			// The label of the unselected cylinder first selects it; only a tap on the selected
			// cylinder's label, while it is in standby, opens the program chooser (type 0).
			case R.id.tv_two_guntong_up_program:
				if (curCylinderIndex == 1) {
					setSelection(0);

				} else if (curCylinderIndex == 0) {
					if (mWashDevice.getCylinderList().get(0).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
						startActivity4Result(1002, curCylinderIndex, 0);
					}
				}
				break;
			case R.id.fl_two_guntong_down:
				setSelection(1);
				break;

			case R.id.tv_two_guntong_down_program:
				if (curCylinderIndex == 0) {
					setSelection(1);
				} else if (curCylinderIndex == 1) {
					if (mWashDevice.getCylinderList().get(1).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
						startActivity4Result(1002, curCylinderIndex, 0);
					}
				}
				break;

			case R.id.btn_two_guntong_left_program:
				// Type 1 opens WashMainProgramActivity, while the label taps above pass type 0 for
				// WashHMainProgramActivity.
				startActivity4Result(1002, curCylinderIndex, 1);
				break;

			case R.id.btn_two_guntong_right_program:
				//智慧洗
				startActivity4Result(1004, curCylinderIndex, 0);
				break;

			case R.id.btn_two_guntong_stop_program:
				cancelCurrentProgram(curCylinderIndex);
				break;

			case R.id.ll_power_off:
				// Devices with a standby mode get the power switch dialog; others ask for
				// confirmation and then power off through switchPower(false).
				if( mWashDevice.isSupprotStandby()) {
					//拉起开关机方框
					PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
					psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
					psd.setUpWashDevice(mWashDevice);
					psd.show(getFragmentManager(),TAG);
				}
				else {
					showCommonDialog(getString(R.string.poweroff_tip), getFragmentManager(), new BaseDialogFragment.DialogClickListener() {
						@Override
						public void onClicked() {
							switchPower(false);
						}
					});
				}

				break;

			case R.id.ll_up:
				L.d(TAG +"上桶操作按钮按下：ButtonStatus="+topButtonStatus);
				// RUN pauses, NORMAL and PAUSE start or resume; UNAVAILABLE does nothing.
				// startOrPause acts on curCylinderIndex, which matches because setSelection shows
				// only the selected cylinder's button.
				switch (topButtonStatus) {

					case RUN:
						startOrPause(false);
						break;
					case NORMAL://上桶按钮---启动、暂停、继续
						startOrPause(true);
						break;

					case PAUSE:
						startOrPause(true);
						break;
					default:

						break;
				}

				break;
			case R.id.ll_down:
				L.d(TAG +"下筒操作按钮按下 ButtonStatus="+bottomButtonStatus);
				switch (bottomButtonStatus) {

					case RUN:
						startOrPause(false);
						break;
					case NORMAL://下桶按钮---暂停、启动、继续
						startOrPause(true);
						break;

					case PAUSE:
						startOrPause(true);
						break;
					default:

						break;
				}

				break;

			case R.id.ll_additional://附加功能

				// canClickAddtion checks for an editable segment; startActivity4Result then also
				// requires couldEditAdditional before opening the screen.
				if (canClickAddtion()) {
					startActivity4Result(1003, curCylinderIndex, 0);
				} else {
					MToast.showToastMsg(mContext, "该程序无可调参数");
				}
				break;

			case R.id.power_on_container://开机
				switchPower(true);
				break;
		}
	}

	/**
	 * Asks for confirmation, then returns cylinder index to standby. The loading dialog cannot be
	 * cancelled, so it stays until the result arrives; success closes both dialogs and redraws
	 * cylinder 0's rows, and the retry reopens the whole confirmation.
	 */
	private void cancelCurrentProgram(final int index) {

		final CommonDialogFragment cdf = CommonDialogFragment.getInstance(
			"确认结束洗涤，回到待机状态？",
				"取消", "确定");

		cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
			@Override
			public void onClicked() {
				final Dialog dialog = new DialogHelper(getActivity()).showLoading("正在执行");
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				mWashDevice.stopProgramForStandbyStatus(mWashDevice.getCylinderList().get(index), new UpExecOperationResultCallBack() {
					@Override
					public void onResult(UpDeviceResult result) {
						switch (result.getError()) {
							case OK:
								dialog.dismiss();
								dismissDialog();
								updateProgram(0);
								cdf.dismiss();
								break;
							case INVALID:
							case FAIL:
							case TIMEOUT:
								dialog.dismiss();
								showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
									@Override
									public void onClicked() {
										cancelCurrentProgram(index);
										dismissRetryDialog();
									}
								}, new BaseDialogFragment.OnCancelListener() {
									@Override
									public void onCanceled() {
										dismissRetryDialog();
									}
								});
								break;
						}
					}
				});
			}
		});
		cdf.show(getFragmentManager(), TAG);
	}

	/**
	 * 判断能否点击附加功能按钮
	 *
	 * @return 当前滚筒的程序有可编辑的段时为 true
	 */
	public boolean canClickAddtion() {
		UpWashProgram washProgram = mWashDevice.getCylinderList().get(curCylinderIndex).getWashProgram();
		// A cylinder with no program gives false; the scan stops at the first editable segment.
		if (null != washProgram) {
			List<UpWashSegment> segments = washProgram.getSegmentList();
			for (int i = 0; i < segments.size(); i++) {
				if (segments.get(i).isEditable()) {
					return true;
				}
			}
		}
		return false;
	}


	@Override
	public void onWashUiStatusChanged(WashStatus status, int index) {

	}

	public static DoubleDrumFragment newInstance() {
		// Arguments are an empty bundle; the device comes from the base class in onCreate.
		Bundle bundle = new Bundle();

		DoubleDrumFragment fragment = new DoubleDrumFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	//选中上桶还是下桶 ,如果 等于0 就选中的上桶,等于1选中就是下桶
	private void setSelection(int index) {

		// Only 0 selects the upper cylinder; any other index selects the lower one.
		if (index == 0) {
			llUp.setVisibility(View.VISIBLE);
			llDown.setVisibility(View.GONE);

			curCylinderIndex = 0;
			// DataUtil's current index is kept equal to curCylinderIndex, which the child screens'
			// results are read against in onActivityResult.
			DataUtil.getInstance().setCurIndex(0);

			topButton.setVisibility(View.VISIBLE);
			tvTbUp.setVisibility(View.VISIBLE);
			bottomButton.setVisibility(View.GONE);
			tvTbDown.setVisibility(View.GONE);

			tvTwoGuntongUpHint.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
			tvTwoGuntongUpProgram.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
			tvTwoGuntongUpTime.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));

			tvTwoGuntongDownHint.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
			tvTwoGuntongDownProgram.setTextColor(getActivity().getResources().getColor(R.color.gray_text));
			tvTwoGuntongDownTime.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));

			// Only the selected cylinder's frame lets its children take focus.
			flTwoGuntongUp.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
			flTwoGuntongDown.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			// The unselected label is made non-clickable after setListeners, so its taps fall
			// through to its frame, whose click handler selects that cylinder.
			tvTwoGuntongDownProgram.setClickable(false);
			tvTwoGuntongUpProgram.setClickable(true);

			// curCylinderIndex is set before these calls because setChooseProgramEnable and
			// setAdditionEnable only change views when their index equals the selected one.
			updateProgram(0);
			setChooseProgramEnable(couldChooseProgram(mWashDevice, 0), 0);
			setAdditionEnable(couldEditAdditional(mWashDevice, 0), 0);

		} else {
			curCylinderIndex = 1;
			DataUtil.getInstance().setCurIndex(1);

			llUp.setVisibility(View.GONE);
			llDown.setVisibility(View.VISIBLE);

			bottomButton.setVisibility(View.VISIBLE);
			tvTbDown.setVisibility(View.VISIBLE);
			topButton.setVisibility(View.GONE);
			tvTbUp.setVisibility(View.GONE);

			tvTwoGuntongUpHint.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
			tvTwoGuntongUpProgram.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
			tvTwoGuntongUpTime.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));

			tvTwoGuntongDownHint.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
			tvTwoGuntongDownProgram.setTextColor(getActivity().getResources().getColor(R.color.white));
			tvTwoGuntongDownTime.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));

			flTwoGuntongUp.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			flTwoGuntongDown.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
			tvTwoGuntongUpProgram.setClickable(false);
			tvTwoGuntongDownProgram.setClickable(true);

			updateProgram(1);
			setChooseProgramEnable(couldChooseProgram(mWashDevice, 1), 1);
			setAdditionEnable(couldEditAdditional(mWashDevice, 1), 1);
		}

	}

	/**
	 * Every lookup goes through the host activity's view hierarchy rather than getView(), so it
	 * runs from onStart, once the fragment's layout is attached.
	 */
	private void bindViews() {


		tvProgramXidi = (TextView) getActivity().findViewById(R.id.tv_program_xidi);
		tvProgramWendu = (TextView) getActivity().findViewById(R.id.tv_program_wendu);
		tvProgramPiaoxi = (TextView) getActivity().findViewById(R.id.tv_program_piaoxi);
		tvProgramZhuansu = (TextView) getActivity().findViewById(R.id.tv_program_zhuansu);
		tvProgramTuoshui = (TextView) getActivity().findViewById(R.id.tv_program_tuoshui);

		flTwoGuntongUp = (FrameLayout) getActivity().findViewById(R.id.fl_two_guntong_up);
		ivTwoGuntongUpAnim = (ImageView) getActivity().findViewById(R.id.iv_two_guntong_up_anim);
		tvTwoGuntongUpProgram = (TextView) getActivity().findViewById(R.id.tv_two_guntong_up_program);
		tvTwoGuntongUpTime = (TextView) getActivity().findViewById(R.id.tv_two_guntong_up_time);
		tvTwoGuntongUpHint = (TextView) getActivity().findViewById(R.id.tv_two_guntong_up_hint);

		flTwoGuntongDown = (FrameLayout) getActivity().findViewById(R.id.fl_two_guntong_down);
		ivTwoGuntongDownAnim = (ImageView) getActivity().findViewById(R.id.iv_two_guntong_down_anim);
		tvTwoGuntongDownProgram = (TextView) getActivity().findViewById(R.id.tv_two_guntong_down_program);
		tvTwoGuntongDownTime = (TextView) getActivity().findViewById(R.id.tv_two_guntong_down_time);
		tvTwoGuntongDownHint = (TextView) getActivity().findViewById(R.id.tv_two_guntong_down_hint);

		btnTwoGuntongLeftProgram = (Button) getActivity().findViewById(R.id.btn_two_guntong_left_program);
		btnTwoGuntongRightProgram = (Button) getActivity().findViewById(R.id.btn_two_guntong_right_program);

		slidingFlWashOffBg = (FrameLayout) getActivity().findViewById(R.id.sliding_fl_wash_off_bg);
		offlineBackground = getActivity().findViewById(R.id.offline_tip);
		ibAdditional = (ImageButton) getActivity().findViewById(R.id.ib_additional);
		tvAdditional = (TextView) getActivity().findViewById(R.id.tv_additional);

		powerOnContainer = (LinearLayout) getActivity().findViewById(R.id.power_on_container);

		topButton = (Button) getActivity().findViewById(R.id.btn_up);
		bottomButton=(Button)getActivity().findViewById(R.id.btn_down);

		tvTbDown=(TextView)getActivity().findViewById(R.id.tv_tbDown);
		tvTbUp=(TextView)getActivity().findViewById(R.id.tv_tbUp);

		llPowerOff = (LinearLayout) getActivity().findViewById(R.id.ll_power_off);
		llAdditional = (LinearLayout) getActivity().findViewById(R.id.ll_additional);
		llUp = (LinearLayout) getActivity().findViewById(R.id.ll_up);
		llDown = (LinearLayout) getActivity().findViewById(R.id.ll_down);

		// The image is set from the animation resource first so that getDrawable returns the
		// AnimationDrawable stored in the fields below.
		ivTwoGuntongUpAnim.setImageResource(R.anim.anim_guntong);
		ivTwoGuntongDownAnim.setImageResource(R.anim.anim_guntong);

		topAnimationDrawable = (AnimationDrawable) ivTwoGuntongUpAnim.getDrawable();
		bottomAnimationDrawable = (AnimationDrawable) ivTwoGuntongDownAnim.getDrawable();

		btnStopProgram = (Button) getActivity().findViewById(R.id.btn_two_guntong_stop_program);

		bottomBtnParent = (LinearLayout) getActivity().findViewById(R.id.rg_two_guntong_program);
	}

	/**
	 * Safe to call on every device change: a running animation is not restarted and a stopped one
	 * is not stopped twice; stopping also hides the drum image.
	 */
	private void startAnimi(boolean isStart, int cylinderIndex) {
		if (isStart) {
			L.d("====startAnimation====");
			if (cylinderIndex == 0) {
				if (ivTwoGuntongUpAnim.getVisibility() != View.VISIBLE) {
					ivTwoGuntongUpAnim.setVisibility(View.VISIBLE);
				}

				if (!topAnimationDrawable.isRunning()) {

					topAnimationDrawable.start();

				}
			} else {
				if (ivTwoGuntongDownAnim.getVisibility() != View.VISIBLE) {
					ivTwoGuntongDownAnim.setVisibility(View.VISIBLE);
				}
				if (!bottomAnimationDrawable.isRunning()) {
					bottomAnimationDrawable.start();
				}
			}
		} else {
			if (cylinderIndex == 0) {

				if (topAnimationDrawable.isRunning()) {
					topAnimationDrawable.stop();
				}
				ivTwoGuntongUpAnim.setVisibility(View.GONE);
			} else {

				if (bottomAnimationDrawable.isRunning()) {
					bottomAnimationDrawable.stop();
				}
				ivTwoGuntongDownAnim.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public void subscribDevice() {
		if (mWashDevice != null) {
			mWashDevice.subscribeDeviceChangeNotification(this);
		}
	}

	@Override
	public void startOrPause(final boolean isStart) {
		// Resolves the selected cylinder at call time; a retry from the dialog therefore acts on
		// whichever cylinder is then selected.
		final UpCylinder cylinder;
		if (curCylinderIndex == 0) {
			cylinder = mWashDevice.getCylinderList().get(0);
		} else {
			cylinder = mWashDevice.getCylinderList().get(1);
		}
		// Only a start request on a standby cylinder runs its chosen program; pausing, resuming,
		// or a start while not in standby goes to the branch below.
		if (cylinder.getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY && isStart) {
			showDialog("正在执行洗衣程序");
			mWashDevice.runProgramOnCylinder(cylinder, new UpExecOperationResultCallBack() {
				@Override
				public void onResult(UpDeviceResult result) {
					switch (result.getError()) {
						case OK:
							dismissDialog();
							if (isChildLockEnable(mWashDevice)) {
								showChildLockTip();
							}
							// The result description is compared with a feature name; a match
							// means the buzzer should be turned off, so the mute dialog is
							// offered.
							if (UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_BUZZER_SHOULD_BE_OFF.name().equals(result.getDescription())) {
								showMuteDialog();
							}

							break;
						case INVALID:
						case TIMEOUT:
						case FAIL:
							L.d(TAG + "run program failed! result:" + result.toString());
							// The defoaming tip is shown in addition to the retry dialog, whose
							// retry always starts the program again.
							if (UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_XIAOPAO_TIP.name().equals(result.getDescription())) {
								showDefoamingDialog();
							}
							dismissDialog();
							showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
								@Override
								public void onClicked() {
									dismissRetryDialog();
									startOrPause(true);
								}
							}, new BaseDialogFragment.OnCancelListener() {
								@Override
								public void onCanceled() {
									dismissRetryDialog();
								}
							});

							break;
					}
				}
			});
		} else {
			// With the child lock on, no command is sent and only the tip is shown.
			if (isChildLockEnable(mWashDevice)) {
				showChildLockUnableTip();
			} else {
				showDialog("正在操作");
				mWashDevice.startOrPauseCylinder(isStart, cylinder, new UpExecOperationResultCallBack() {
					@Override
					public void onResult(UpDeviceResult result) {
						switch (result.getError()) {
							case OK:
								dismissDialog();
								break;
							default:
								dismissDialog();
								L.d(TAG + "startOrPause failed! result:" + result.toString());

								showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
									@Override
									public void onClicked() {
										startOrPause(isStart);
										dismissRetryDialog();
									}
								}, new BaseDialogFragment.OnCancelListener() {
									@Override
									public void onCanceled() {
										dismissRetryDialog();
									}
								});
								break;
						}
					}
				});
			}

		}


	}

	@Override
	public void switchPower(final boolean isPowerOn) {
		showDialog("正在执行");
		// Closes the confirmation dialog that onClick or the high-end power-on prompt opened
		// before this call.
		dismissCommonDialog();
		mWashDevice.switchPower(isPowerOn, new UpExecOperationResultCallBack() {
			@Override
			public void onResult(UpDeviceResult result) {
				switch (result.getError()) {

					case OK:
						dismissDialog();
						// A successful power-off may show the one-time first-wash message for this
						// device.
						if (!isPowerOn) {
							showFirstWashMessage();
						}
						break;

					case INVALID:
					case FAIL:
					case TIMEOUT:
						dismissDialog();
						if (isPowerOn) {
							//开机失败且设备仍未开机时才提示重试
							if (UpWashDevicePowerStatus.ON != mWashDevice.getPowerStatus()) {
								showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
									@Override
									public void onClicked() {
										switchPower(true);
										dismissRetryDialog();
									}
								}, new BaseDialogFragment.OnCancelListener() {
									@Override
									public void onCanceled() {
										dismissRetryDialog();
									}
								});
							}

						} else {
							showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
								@Override
								public void onClicked() {
									switchPower(false);
									dismissRetryDialog();
								}
							}, new BaseDialogFragment.OnCancelListener() {
								@Override
								public void onCanceled() {
									dismissRetryDialog();
								}
							});
						}
						break;
				}
			}
		});

	}

	@Override
	public void onDeviceAlarm(List<UpSdkDeviceAlarm> list, UpDevice upDevice) {

	}

	@Override
	public void onDeviceChange(UpDevice upDevice) {
		// Notifications for other devices are ignored by MAC comparison; the accepted object
		// replaces mWashDevice so later calls read its latest state.
		if (mWashDevice.getCloudDevice().getMac().equals(upDevice.getCloudDevice().getMac())) {
			mWashDevice = (UpWashDevice) upDevice;
			updateProgram(0);
			updateProgram(1);
			uiLog("设备基本状态:" + upDevice.getNetStatus(), 0);
			switch (upDevice.getNetStatus()) {
				// UNAVAILABLE, OFFLINE and ONLINE all show the offline overlay; only READY goes on
				// to power and running status.
				case UNAVAILABLE:
				case OFFLINE:
				case ONLINE:
					updateUnavailableStatus();
					break;
				case READY:
					switch (mWashDevice.getPowerStatus()) {
						case ON:
							if (isAdded() && !isHidden()) {
								// isChildLocked lets the tip show once per lock activation: while
								// the lock is off the flag is set true; when the lock turns on the
								// tip shows and the flag becomes false, so later updates with the
								// lock still on show nothing.
								if (isChildLockEnable(mWashDevice) && isChildLocked) {
									if (dialog != null) {
										dialog.dismiss();
									}
									isChildLocked = false;
									showChildLockTip();
								} else if (!(isChildLockEnable(mWashDevice))) {
									isChildLocked = true;
								}

							}
							// The power-on view first resets both cylinders to NORMAL with
							// animations stopped, then updateRunningStatus redraws each one;
							// reversing the order would wipe the running state.
							updatePowerStatus(true);
							updateRunningStatus(0);
							updateRunningStatus(1);
							break;
						case OFF:

							// A standby-capable device that is off is shown like an unavailable
							// one, with the offline background; others get the powered-off
							// overlay.
							if (mWashDevice.isSupprotStandby()){
								updateUnavailableStatus();
								break;
							}
							else {
								updatePowerStatus(false);
							}

							break;
					}

					break;
			}
		}
	}


	//滚筒按钮状态设置
	private void setButtonStatus(ButtonStatus status, int index) {

		// RUN shows the pause icon with "暂停", NORMAL the run icon with "启动", PAUSE the run icon
		// with "继续"; the stored status is what onClick later acts on.
		if(index == 0){
			topButtonStatus = status;
			switch (topButtonStatus){
				case RUN:
					//暂停
					topButton.setBackgroundResource(R.drawable.ic_pause);
					tvTbUp.setText("暂停");
					break;
				case NORMAL://启动
					topButton.setBackgroundResource(R.drawable.ic_run);
					tvTbUp.setText("启动");
					break;

				case PAUSE:
					topButton.setBackgroundResource(R.drawable.ic_run);
					tvTbUp.setText("继续");
					break;
				case UNAVAILABLE:
					topButton.setBackgroundResource(R.drawable.ic_pause);
					tvTbUp.setText("暂停");
					break;
				default:
					break;
			}

		}else{
			bottomButtonStatus = status;
			switch (bottomButtonStatus){
				case RUN:
					//暂停
					bottomButton.setBackgroundResource(R.drawable.ic_pause);
					tvTbDown.setText("暂停");
					break;
				case NORMAL://启动
					bottomButton.setBackgroundResource(R.drawable.ic_run);
					tvTbDown.setText("启动");
					break;

				case PAUSE:
					bottomButton.setBackgroundResource(R.drawable.ic_run);
					tvTbDown.setText("继续");
					break;
				case UNAVAILABLE:
					topButton.setBackgroundResource(R.drawable.ic_pause);
					tvTbUp.setText("暂停");
					break;
				default:
					break;
			}

		}



	}



	/**
	 * Only the selected cylinder's controls change. Enabled shows the program choice buttons and
	 * hides stop; disabled shows only the stop button when the cylinder is not running (paused),
	 * and hides both while it runs.
	 */
	private void setChooseProgramEnable(boolean enable, int cylinderIndex) {
		if (enable) {
			if (cylinderIndex == curCylinderIndex) {

				btnStopProgram.setVisibility(View.GONE);
				bottomBtnParent.setVisibility(View.VISIBLE);
			}
		} else {

			if (cylinderIndex == curCylinderIndex) {
				if (!mWashDevice.getCylinderList().get(curCylinderIndex).isRunning()) {//暂停中,显示停止按钮 并且选择程序方框不可以选择
					btnStopProgram.setVisibility(View.VISIBLE);
					bottomBtnParent.setVisibility(View.GONE);
				} else {
					btnStopProgram.setVisibility(View.GONE);
					bottomBtnParent.setVisibility(View.GONE);
				}

			}
		}
	}

	/**
	 * Enabled gives white text with bg_additional, disabled gray text with bg_addition_selected;
	 * calls for the unselected cylinder change nothing.
	 */
	private void setAdditionEnable(boolean enable, int cylinderIndex) {
		if (enable) {
			if (curCylinderIndex == cylinderIndex) {
				tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
				ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_additional));
			}

		} else {
			if (curCylinderIndex == cylinderIndex) {
				tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray));
				ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_addition_selected));
			}

		}
	}


	/**
	 * The per-MAC preference is cleared right after the dialog is shown, so the message appears
	 * once per device; tapping its button stops the sound started below.
	 */
	private void showFirstWashMessage() {
		String deviceMac = mWashDevice.getCloudDevice().getMac();
		boolean flag = SharepreferanceUtil.getInstance(mContext).getFirstWash(deviceMac);
		if (flag) {
			final SoundUtils sound = SoundUtils.getInstance();
			DialogHelper helper = new DialogHelper(mContext);
			dialog = helper.showTipsMessage(mContext.getString(R.string.dialog_first_wash), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (sound != null) {
						sound.stopMusic();
					}
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			SharepreferanceUtil.getInstance(mContext).setFirstWash(deviceMac, false);
			sound.playDefaultMusic(mContext, false, null);
		}
	}


	/**
	 * Both buttons stop the sound and close the dialog; the second also asks the device to clean
	 * the cylinder named by the result description, passing null when neither feature name
	 * matches. The sound plays only when the user setting's isDisturbOn is true.
	 */
	private void showWashSelfDialog(final UpDeviceResult result) {
		DialogHelper helper = new DialogHelper(mContext);
		washSelfDialog = helper.showMuteDialog(mContext.getString(R.string.dialog_wash_self), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				utils.stopMusic();
				if (washSelfDialog != null && washSelfDialog.isShowing()) {
					washSelfDialog.dismiss();
				}
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				utils.stopMusic();
				if (washSelfDialog != null && washSelfDialog.isShowing()) {
					washSelfDialog.dismiss();
				}

				UpCylinder cylinder = null;

				if (UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_NEED_TONGZIJIE_UP.name().equals(result.getDescription())) {
					cylinder = mWashDevice.getCylinderList().get(0);
				}

				if (UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_NEED_TONGZIJIE_DOWN.name().equals(result.getDescription())) {
					cylinder = mWashDevice.getCylinderList().get(1);
				}

				mWashDevice.cleanMyself(cylinder, new UpExecOperationResultCallBack() {
					@Override
					public void onResult(UpDeviceResult result) {
					}
				});
			}
		});
		washSelfDialog.setCanceledOnTouchOutside(false);
		washSelfDialog.show();
		UserSettingInfo info = new UserSettingInfo(mContext);
		if (info.isDisturbOn()) {
			utils.playDefaultMusic(mContext, false, new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {

				}
			});
		}
	}

	private void showMuteDialog() {
		// This local SoundUtils shadows the field; both come from SoundUtils.getInstance.
		final SoundUtils utils = SoundUtils.getInstance();
		DialogHelper helper = new DialogHelper(mContext);
		muteDialog = helper.showMuteDialog(mContext.getString(R.string.dialog_silence_mode), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (utils != null) {
					utils.stopMusic();
				}
				if (muteDialog != null && muteDialog.isShowing()) {
					muteDialog.dismiss();
				}


			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (utils != null) {
					utils.stopMusic();
				}
				if (muteDialog != null && muteDialog.isShowing()) {
					muteDialog.dismiss();
				}
				// Only the second button turns the buzzer off; the first just silences the current
				// sound.
				mWashDevice.switchBuzzerStatus(false, new UpExecOperationResultCallBack() {
					@Override
					public void onResult(UpDeviceResult result) {
						Log.e(TAG, "buzzer off");
					}
				});
			}
		});
		muteDialog.setCanceledOnTouchOutside(false);
		muteDialog.show();
		utils.playDefaultMusic(mContext, false, new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {

			}
		});
	}

	/**
	 * Shows the defoaming tip; its only button closes it.
	 */
	private void showDefoamingDialog() {
		DialogHelper helper = new DialogHelper(mContext);
		defoamingDialog = helper.showTipsMessage(mContext.getString(R.string.dialog_xiaopao_tip), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (defoamingDialog != null && defoamingDialog.isShowing()) {
					defoamingDialog.dismiss();
				}
			}
		});
		defoamingDialog.setCanceledOnTouchOutside(false);
		defoamingDialog.show();
	}

	@Override
	public void showChildLockTip() {
		// onDeviceChange can call this repeatedly, so a new dialog is made only when none is
		// showing.
		if (childDialog == null || !childDialog.isShowing()) {
			DialogHelper helper = new DialogHelper(mContext);
			childDialog = helper.showChildLock(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (childDialog != null) {
						childDialog.dismiss();
					}
				}
			});
			childDialog.setCanceledOnTouchOutside(false);
			childDialog.show();
		}

	}

	@Override
	public void showChildLockUnableTip() {
		// Any exception while showing the tip is printed and not passed to the caller.
		try {
			showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_childlock_unable), null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//启动下一页面 选择程序 的程序类型
	@Override
	public void startActivity4Result(int requestCode, int cylinderIndex, int type) {
		// Every request marks the device type as double cylinder in DataUtil before the cases
		// below.
		DataUtil.getInstance().setDeviceType(UpWashDeviceType.DOUBLE_CYLINDER_WASH);
		Intent intent = new Intent();
		switch (requestCode) {
			case 1002:
				// The chooser gets the cylinder's program list, the device, its default program,
				// the type id and the index through DataUtil; onActivityResult reads the chosen
				// program back from the same slot.
				if (couldChooseProgram(mWashDevice, cylinderIndex)) {
					DataUtil.getInstance().setProgramList(getUpWashProgramList(mWashDevice, cylinderIndex), cylinderIndex);
					DataUtil.getInstance().setUpWashDevice(mWashDevice);
					DataUtil.getInstance().setWashProgram(getDefaultUpWashProgram(mWashDevice, cylinderIndex), cylinderIndex);
					DataUtil.getInstance().setTypeId(mWashDevice.getCloudDevice().getType().getTypeId());
					DataUtil.getInstance().setCurIndex(cylinderIndex);
					if(type==0){
						intent.setClass(getActivity(), WashHMainProgramActivity.class);
					}
					else{
						intent.setClass(getActivity(), WashMainProgramActivity.class);
					}

					EffectUtil.getInstance().startActivityForResultInFragment(this, intent, 1002);
				}
				break;
			case 1003:
				// The additional-settings screen only needs the default program, index and type
				// id.
				if (couldEditAdditional(mWashDevice, cylinderIndex)) {
					DataUtil.getInstance().setWashProgram(getDefaultUpWashProgram(mWashDevice, cylinderIndex), cylinderIndex);
					DataUtil.getInstance().setCurIndex(cylinderIndex);
					DataUtil.getInstance().setTypeId(mWashDevice.getCloudDevice().getType().getTypeId());
					intent.setClass(getActivity(), WashDeviceAdditionalActivity.class);
					EffectUtil.getInstance().startActivityForResultInFragment(this, intent, 1003);
				}
				break;

			case 1004:
				if (couldChooseProgram(mWashDevice, cylinderIndex)) {
					DataUtil.getInstance().setUpSmartModelProtocol(mWashDevice.getSmartDelegate());
					DataUtil.getInstance().setCylinder(mWashDevice.getCylinderList().get(cylinderIndex), cylinderIndex);
					DataUtil.getInstance().setCurIndex(cylinderIndex);
					DataUtil.getInstance().setTypeId(mWashDevice.getCloudDevice().getType().getTypeId());
					intent.setClass(getActivity(), EasyWashActivity.class);

					// The smart-wash screen opens only when the smart delegate and the cylinder
					// read back from DataUtil are both non-null; otherwise nothing happens.
					if (DataUtil.getInstance().getUpSmartModelProtocol() != null && DataUtil.getInstance().getCylinder(cylinderIndex) != null) {
						EffectUtil.getInstance().startActivityForResultInFragment(this, intent, 1004);
					}
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void updateUnavailableStatus() {
		L.d(TAG + "离线");
		slidingFlWashOffBg.setVisibility(View.VISIBLE);
		powerOnContainer.setVisibility(View.GONE);
		tvTwoGuntongUpHint.setVisibility(View.INVISIBLE);
		tvTwoGuntongDownHint.setVisibility(View.INVISIBLE);
		setButtonStatus(ButtonStatus.NORMAL, 0);
		setButtonStatus(ButtonStatus.NORMAL, 1);

		startAnimi(false, 0);
		startAnimi(false, 1);

		setShadowEnable(true);
		setOfflineBackgroundEnable(mWashDevice.getCloudDevice().getType().getTypeId(), true);

	}

	@Override
	public void updatePowerStatus(boolean poweredOn) {

		tvTwoGuntongUpHint.setVisibility(View.INVISIBLE);
		tvTwoGuntongDownHint.setVisibility(View.INVISIBLE);
		powerOnContainer.setVisibility(View.VISIBLE);
		setButtonStatus(ButtonStatus.NORMAL, 0);
		setButtonStatus(ButtonStatus.NORMAL, 1);
		startAnimi(false, 0);
		startAnimi(false, 1);

		if (poweredOn) {
			uiLog("开机", 0);
			slidingFlWashOffBg.setVisibility(View.GONE);
			setShadowEnable(false);
		} else {
			uiLog("关机状态", 0);
			slidingFlWashOffBg.setVisibility(View.VISIBLE);
			setShadowEnable(true);
		}
		setOfflineBackgroundEnable(mWashDevice.getCloudDevice().getType().getTypeId(), false);
	}

	@Override
	public void updateRunningStatus(int deviceIndex) {
		// Called only when the device is READY and powered on, so the shadow is removed.
		setShadowEnable(false);

		// The additional button is first set from couldChooseProgram; the paused branch below sets
		// it again from couldEditAdditional.
		setAdditionEnable(couldChooseProgram(mWashDevice, deviceIndex), deviceIndex);
		setChooseProgramEnable(couldChooseProgram(mWashDevice, deviceIndex), deviceIndex);

		if (mWashDevice.getCylinderList().get(deviceIndex).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
            uiLog("就绪状态", deviceIndex);
			powerOnContainer.setVisibility(View.VISIBLE);
			setButtonStatus(ButtonStatus.NORMAL, deviceIndex);
			startAnimi(false, deviceIndex);
			if (deviceIndex == 0) {
				tvTwoGuntongUpHint.setVisibility(View.INVISIBLE);
			} else {
				tvTwoGuntongDownHint.setVisibility(View.INVISIBLE);
			}
			// Continues a high-end request that waited for power-on: the first standby update with
			// the target cylinder not yet ready marks it ready and runs the stored program on
			// highEndCylinderIndex, and the ready flag stops a second run.
			if (isInHighendState() && !isHighEndWashReady()) {//处于高端洗护状态
				setCylinderHighEndWashReady(true, highEndCylinderIndex);
				if (programInfo != null && clothId != null) {
					runHighEndProgram(programInfo, clothId);
				}
			}
		} else if (!mWashDevice.getCylinderList().get(deviceIndex).isRunning()) {//暂停中
            uiLog("暂停", deviceIndex);
			setButtonStatus(ButtonStatus.PAUSE, deviceIndex);
			setAdditionEnable(couldEditAdditional(mWashDevice, deviceIndex), deviceIndex);
			setStatusText("暂停中", deviceIndex);
			setProgramRemainTime(deviceIndex);
			startAnimi(false, deviceIndex);
		} else {

			// Remaining time is refreshed for every running state before the status-specific text
			// and button.
			setProgramRemainTime(deviceIndex);
			final UpWashRunningStatus status;
			status = mWashDevice.getCylinderList().get(deviceIndex).getWashRunningStatus();
			switch (status) {
				case WASH_APPOINT://预约中
                    uiLog("预约中", deviceIndex);
					setStatusText("预约中", deviceIndex);
					startAnimi(true, deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				case WASH_DEHYRATION://脱水中
                    uiLog("脱水中", deviceIndex);
					setStatusText("脱水中", deviceIndex);
					startAnimi(true, deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				// Finished states such as this one set only the text, leaving the button and
				// animation as an earlier update set them.
				case WASH_DRYED://洗涤完成后风干结束
                    uiLog("洗涤完成后风干结束", deviceIndex);
					setStatusText("风干完成", deviceIndex);
					break;
				case WASH_DRYING://洗涤完成后风干中状态
                    uiLog("洗涤完成后风干中状态", deviceIndex);
					setStatusText("风干中", deviceIndex);
					startAnimi(true, deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				case WASH_HOT_DRYED://烘干完成
                    uiLog("烘干完成", deviceIndex);
					setStatusText("烘干完成", deviceIndex);
					break;
				case WASH_HOT_DRYING://烘干中
                    uiLog("烘干中", deviceIndex);
					setStatusText("烘干中", deviceIndex);
					startAnimi(true, deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				case WASH_RINSE://漂洗状态
                    uiLog("漂洗状态", deviceIndex);
					setStatusText("漂洗中", deviceIndex);
					startAnimi(true, deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				case WASH_SHAKED://洗涤完成后抖散结束状态
                    uiLog("洗涤完成后抖散结束状态", deviceIndex);
					setStatusText("抖散结束", deviceIndex);
					break;
				case WASH_SHAKEING://洗涤完成后抖散中状态
                    uiLog("洗涤完成后抖散中状态", deviceIndex);
					setStatusText("抖散中", deviceIndex);
					startAnimi(true, deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				case WASH_SOAK://浸泡状态
                    uiLog("浸泡状态", deviceIndex);
					setStatusText("浸泡中", deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				// WASH_WATER and WEIGHTING_TIP are only logged; statuses with no case leave the
				// cylinder's views unchanged.
				case WASH_WATER://留水状态
                    uiLog("留水状态", deviceIndex);
					break;
				case WASH_WEIGHING://称重状态
                    uiLog("称重状态", deviceIndex);
					setStatusText("称重中", deviceIndex);
					startAnimi(true, deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				case WASHED://洗涤完成
                    uiLog("洗涤完成", deviceIndex);
					setStatusText("洗涤完成", deviceIndex);
					setButtonStatus(ButtonStatus.NORMAL, deviceIndex);
					break;
				case WASHING://洗涤状态
					uiLog("洗涤状态", deviceIndex);
					setStatusText("洗涤中", deviceIndex);
					startAnimi(true, deviceIndex);
					setButtonStatus(ButtonStatus.RUN, deviceIndex);
					break;
				case WEIGHTING_TIP://称重提示状态
                    uiLog("称重提示状态", deviceIndex);
					break;
			}
		}
	}


	@Override
	public void setStatusText(String status, int cylinderIndex) {

		// Index 0 writes the upper hint, any other index the lower one; the power and standby
		// paths hide these hints again.
		if (cylinderIndex == 0) {
			tvTwoGuntongUpHint.setVisibility(View.VISIBLE);
			tvTwoGuntongUpHint.setText(status);
		} else {

			tvTwoGuntongDownHint.setVisibility(View.VISIBLE);
			tvTwoGuntongDownHint.setText(status);
		}
	}

	@Override
	public void setProgramRemainTime(int index) {
		// Remaining minutes come from the device for that cylinder and are formatted by
		// getTimeByminute.
		if (index == 0) {
			tvTwoGuntongUpTime.setVisibility(View.VISIBLE);
			tvTwoGuntongUpTime.setText(getTimeByminute(getRemainMins(mWashDevice, 0)));
		} else {

			tvTwoGuntongDownTime.setVisibility(View.VISIBLE);
			tvTwoGuntongDownTime.setText(getTimeByminute(getRemainMins(mWashDevice, 1)));
		}
	}


	//高端洗护
	@Override
	public void onHighEndWashProgramStart(Programinfo programInfo, String clothId) {
		this.programInfo = programInfo;
		this.clothId = clothId;
		// Any drumType other than "上筒" targets the lower cylinder.
		if (programInfo.drumType.equals("上筒")) {
			highEndCylinderIndex = 0;
		} else {
			highEndCylinderIndex = 1;
		}
		uiLog("双滚筒高端洗护程序：" + programInfo.toString(), 0);
		if (mWashDevice != null) {
			// The high-end state is set on each call with a device, before the network and power
			// checks.
			setInHighendState(true);
			switch (mWashDevice.getNetStatus()) {
				// Refused requests clear programInfo and mark the target cylinder not ready.
				case UNAVAILABLE:
				case OFFLINE:
					showToast("设备离线，请稍后再试");
					setCylinderHighEndWashReady(false,highEndCylinderIndex);
					this.programInfo = null;
					break;

				case ONLINE:
					showToast("设备在线未就绪，请稍后再试");
					setCylinderHighEndWashReady(false,highEndCylinderIndex);
					this.programInfo = null;
					break;

				case READY:
					switch (mWashDevice.getPowerStatus()) {
						// With power off the user is asked to power on; the request is kept so
						// updateRunningStatus can run it once the cylinder reports standby.
						case OFF:
							showCommonDialog(getString(R.string.poweron_tip), getFragmentManager(), new BaseDialogFragment.DialogClickListener() {
								@Override
								public void onClicked() {
									switchPower(true);
								}
							});
							break;
						case ON:
							switch (mWashDevice.getCylinderList().get(highEndCylinderIndex).getWashRunningStatus()) {
								// Marking the cylinder ready after running stops
								// updateRunningStatus from running the same request again.
								case WASH_STANDBY:
									runHighEndProgram(programInfo, clothId);
									setCylinderHighEndWashReady(true,highEndCylinderIndex);
									break;
								default:
									this.programInfo = null;
									showToast("洗衣机正在洗涤……");
									setCylinderHighEndWashReady(false,highEndCylinderIndex);
									break;
							}
							break;
					}
			}
		}
	}

	private void runHighEndProgram(Programinfo programInfo,final String clothId) {
		// The loading dialog is shown only while attached, but the command is sent in either case.
		if(getActivity()!=null){
			dialog = new DialogHelper(getActivity()).showLoading("正在执行高端洗护洗衣程序");
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
		//双滚筒高端洗护
		UpCylinder cylinder = mWashDevice.getCylinderList().get(highEndCylinderIndex);
		mWashDevice.runHighEndProgramOnCylinder(programInfo, cylinder, new UpExecOperationResultCallBack() {
			@Override
			public void onResult(UpDeviceResult result) {
				if(dialog!=null){
					dialog.dismiss();
				}
				switch (result.getError()) {
					case OK:
						uiLog("高端洗衣程序执行指令发送成功",0);
						if (isChildLockEnable(mWashDevice)) {
							showChildLockTip();
						}
						try {
							// After a successful run the manager is told the device MAC and cloth
							// id; a ParameterException is only printed.
							HighEndWashManager.getInstance(mContext).washFinishNotice(mWashDevice.getMac(), clothId);
						} catch (ParameterException e) {
							e.printStackTrace();
						}

						break;

					case FAIL:
					case INVALID:
					case TIMEOUT:
						uiLog("洗衣程序执行指令发送失败:"+result.toString(),0);
						showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
							@Override
							public void onClicked() {
								// The retry reads the stored fields, not the arguments of the
								// failed call.
								runHighEndProgram(DoubleDrumFragment.this.programInfo,  DoubleDrumFragment.this.clothId);
								dismissRetryDialog();
							}
						}, new BaseDialogFragment.OnCancelListener() {
							@Override
							public void onCanceled() {
								dismissRetryDialog();
							}
						});
						break;
				}
			}
		});
	}

	private void setCylinderHighEndWashReady(boolean ready,int cylinderIndex){
		// 0 sets the upper cylinder's ready flag, any other index the lower one's.
		if(cylinderIndex == 0){
			setUpperCylinderHighEndWashReady(ready);
		}
		else {
			setLowerCylinderHighEndWashReady(ready);
		}
	}
	private boolean isHighEndWashReady(){
		return highEndCylinderIndex == 0? isUpperCylinderHighEndWashReady() : isLowerCylinderHighEndWashReady();
	}

	@Override
	public void uiLog(String parm, int index) {
		// Each line carries type id, MAC, cylinder index and that cylinder's formatted remaining
		// time, so mWashDevice must already be set.
		Log.d(TAG, "双滚筒，typeId:" + mWashDevice.getCloudDevice().getType().getTypeId() + ",Mac：" + mWashDevice.getCloudDevice().getMac() + ",筒编号：" + index + ",剩余时间：" + getTimeByminute(getRemainMins(mWashDevice, index)) + "，信息：" + parm);
	}


	@Override
	public View getShadowView() {
		// When detached, the previously found shadow view is returned unchanged.
		if (getActivity() != null) {
			mShadowView = (View) getActivity().findViewById(R.id.topShadow);
		}
		return mShadowView;
	}

	@Override
	public void onStop() {
		// Stops device callbacks while hidden; onStart subscribes again and requests fresh
		// attributes.
		super.onStop();
		if (mWashDevice != null) {
			mWashDevice.unsubscribeDeviceChangeNotification(this);
		}

	}

	/**
	 * Only standby-capable devices follow enable; for all others the offline tip is hidden, and a
	 * layout without it leaves offlineBackground null and nothing happens.
	 */
	public void setOfflineBackgroundEnable(String typeId, boolean enable) {

		if (offlineBackground != null) {
			if(mWashDevice.isSupprotStandby())
			{
				offlineBackground.setVisibility(enable ? View.VISIBLE : View.GONE);
			}
			else {
				offlineBackground.setVisibility(View.GONE);
			}
		}
	}

}
