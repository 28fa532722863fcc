/*
 * Shows the care result for a garment reached by scan or from history, and starts its recommended
 * wash program on the current washing machine. onCreate reads the serialized query result from the
 * intent, fills the garment name, image and program title, and shows either one run button or
 * upper and lower drum buttons depending on the device type. Each run button copies a matching
 * entry of the result's program list onto a cylinder and checks the network. On high-end-capable
 * devices it then goes through runHighEndWashProgramForYouthDevice, which branches on connection
 * and power state. A standby cylinder starts after a confirmation dialog, a busy one is stopped
 * and restarted, and a powered-off one may be switched on.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.AutoConfigQueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.OperateExcuteException;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.ScanHistoryActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.view.RoundAngleImageView;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 扫码 识别成功 类
 */
public class ScanSuccessResultActivity extends BaseActivity implements View.OnClickListener {
	//**设置来访方式
	public static final String DATAFROMTYPE = "DataFromType";
	/**
	 * 推荐方案数据类型
	 */
	public  static final String PROGRAMEDATATYPE = "ProgramData"; 
    private TextView mWashProgramName;
    private TextView mWashTime;
    private ImageView mWashStatus;
    private ImageButton mRunning;
    private TextView mTitleRight;
	/**
	 * Query result taken from the intent; its programInfos feed every run button and the restart,
	 * and its cloInfo supplies the display fields and the garment saved before the youth washing
	 * screen opens.
	 */
	private AutoConfigQueryColProgramCloNumberBeanResult result;
	
	/**
	 * Log tag, also used as the fragment tag of the busy-cylinder dialog.
	 */
	private static final String TAG = ScanSuccessResultActivity.class.getSimpleName();
	private RoundAngleImageView mClothImage;
	private TextView mClothNameText;
	private ImageView mBack;
	private TextView mSoft;
	private String mClothID; // 衣服的id
	private String mClothNum; // 衣服的编号
	private String mManuID; // 品牌id
	private String mTypeID; // 型号id

	private DeviceManager mDeviceManager; // 管理发现的洗衣机的管理器
	private UpWashDevice mWashDevice; // 目前用来进行进行操作的设备
	private TextView mSoftDose;// 柔顺剂用量
	private ImageView mSoftStatus;
	private List<Programinfo> programList;
	private WashingMachineProgramme mWashMachineProgrogram;
	private ImageButton mAbove;
	private ImageButton mBelow;// 双桶
	/** 衣服的网络url **/
	private String url;
	/** 高端洗流程的提示语对话框 */
	private Dialog mDialog;
	
	private ClothingInfo clothingInfo;
	
	/**
	 * The device's current cylinder captured in onCreate; only the single-drum run button and its
	 * restart path use it.
	 */
	private UpCylinder upCylinder;
	/**
	 * Power-on prompt built by showCloseChoiceDialog, held in a field so the instance stays
	 * reachable after it is shown.
	 */
	protected CommonDialogFragment openTipsDialog;
	/** 扫码 或者历史记录 需要 **/
	public static final String DATAFROMTYPE_SCAN = "scan";
	public static final String DATAFROMTYPE_HISTORY = "history";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan_success);
		HaierWashApplication application = (HaierWashApplication) getApplicationContext();
		// 添加正在操作的当前活动到 application 备需要时进行销毁
		HaierWashApplication.addTempActivity(this);
		mClothImage = (RoundAngleImageView) findViewById(R.id.result_image);
		mClothNameText = (TextView) findViewById(R.id.result_cloth_name);
		mBack = (ImageView) findViewById(R.id.imgback);
		mTitleRight = (TextView) findViewById(R.id.tv_right);
		// The title-bar entry to garment history is hidden from the start, though its click
		// listener is still registered below.
		mTitleRight.setVisibility(View.GONE);
		mSoft = (TextView) findViewById(R.id.result_soft_name);
		mWashProgramName = (TextView) findViewById(R.id.scan_succusss_program_name);
		mWashTime = (TextView) findViewById(R.id.scan_succusss_wash_time);
		mWashStatus = (ImageView) findViewById(R.id.scan_succusss_wash_status);
		mSoftStatus = (ImageView) findViewById(R.id.scan_succusss_soft_status);
		mRunning = (ImageButton) findViewById(R.id.scan_succusss_run);
		mSoftDose = (TextView) findViewById(R.id.result_soft_dose);
		mAbove = (ImageButton) findViewById(R.id.scan_succusss_ablve);
		mBelow = (ImageButton) findViewById(R.id.scan_succusss_below);
		mAbove.setOnClickListener(this);
		mBelow.setOnClickListener(this);
		mRunning.setOnClickListener(this);
		mTitleRight.setOnClickListener(this);
		mBack.setOnClickListener(this);
		// The manager must already hold a current wash device; every later step reads it and its
		// current cylinder without re-fetching.
		mDeviceManager = DeviceManager.getInstance(); // 获取DeviceManger的实例
		// 获取发现的洗衣机
		mWashDevice = mDeviceManager.getCurrentWashDevice();
		upCylinder = mWashDevice.getCurrentCylinder();
		//获取型号id
		mTypeID = mDeviceManager.getCurrentWashDevice().getUplusId();
		//是不是双缸双筒
		if (mDeviceManager.getCurrentWashDevice().getWashDeviceType() == UpWashDeviceType.DOUBLE_CYLINDER_WASH||
				mDeviceManager.getCurrentWashDevice().getWashDeviceType() == UpWashDeviceType.DOUBLE_WHEEL_WASH) {
			// Double-drum models get separate upper and lower buttons and the single run button is
			// hidden; stopAndRestartProgram later reads that hidden state to tell the two layouts
			// apart.
			mAbove.setVisibility(View.VISIBLE);
			mBelow.setVisibility(View.VISIBLE);
			mRunning.setVisibility(View.GONE);
		} else {
			mAbove.setVisibility(View.GONE);
			mBelow.setVisibility(View.GONE);
			mRunning.setVisibility(View.VISIBLE);
		}
		// The DATAFROMTYPE extra is required, since the comparison is called on it. Both branches
		// read the same PROGRAMEDATATYPE extra and set the same fields, differing only in whether
		// the image or the text is filled first.
		if (getIntent().getStringExtra(DATAFROMTYPE).equalsIgnoreCase(DATAFROMTYPE_SCAN)) {//scan
			result = (AutoConfigQueryColProgramCloNumberBeanResult) getIntent().getSerializableExtra(PROGRAMEDATATYPE);
			// Image URL is the high-end wash server base plus a slash plus the garment's relative
			// picture path; an exception while loading it is only printed, so the screen still
			// opens.
			url = UrlWashServerConst.HIGHENDWASH + "/";
			try {
				url += result.cloInfo.cloPicUrl;
				GlideUtil.displayImage(this, url, mClothImage);
			} catch (Exception e) {
				e.printStackTrace();
			}
			mClothNameText.setText(result.cloInfo.manuId + " " + result.cloInfo.cloName);
			// Program title is a formatted resource string with the brand id substituted in.
			mWashProgramName.setText(getString(R.string.scan_result_program_name,result.cloInfo.manuId));
			//获取服装id
			mClothID = result.cloInfo.cloId; // 获取所扫码的衣服的id
			//获取服装编号
			mClothNum = result.cloInfo.cloNumber; // 获取所扫码的衣服的编码
			//获取品牌id
			mManuID = result.cloInfo.manuId;
		} else {//history
			result = (AutoConfigQueryColProgramCloNumberBeanResult) getIntent().getSerializableExtra(PROGRAMEDATATYPE);
			mClothNameText.setText(result.cloInfo.manuId + " " + result.cloInfo.cloName);
			mWashProgramName.setText(getString(R.string.scan_result_program_name,result.cloInfo.manuId));
			//获取服装id
			mClothID = result.cloInfo.cloId; // 获取所扫码的衣服的id
			//获取服装编号
			mClothNum = result.cloInfo.cloNumber; // 获取所扫码的衣服的编码
			//获取品牌id
			mManuID = result.cloInfo.manuId;
			url = UrlWashServerConst.HIGHENDWASH + "/";
			try {
				url += result.cloInfo.cloPicUrl;
				GlideUtil.displayImage(this, url, mClothImage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	
	@Override
    public void onClick(View v) {
		 // Dispatches on the clicked view id: back closes this screen, the right title view opens
		 // the garment history, and the three run buttons start a program.
		 switch (v.getId()) {
	         case  R.id.imgback:
	        	  finish();        	
	         break;
	         case  R.id.tv_right:
	        	 enterToHighEndHistory(); 
	         break;
		    // Upper drum: each entry whose unitIndex is 0 is wrapped and set on cylinder 0, so the
		    // last match wins; for example unitIndex values [1,0,0] leave the third entry on the
		    // cylinder, and with no match the cylinder keeps its earlier program.
		    case R.id.scan_succusss_ablve:// 上洗
				// A null list shows a toast and stops, but an empty list skips the loop and goes
				// on to the connection check.
				if (result.programInfos == null) {
					showToast(getString(R.string.no_find_program));
					break;
				}
				for(int i = 0;i<result.programInfos.size();i++){
					if(result.programInfos.get(i).getUnitIndex()==0){
						UpWashProgram  upWashProgramBelow = new UpWashProgram(result.programInfos.get(i));
						mWashDevice.getCylinderList().get(0).setCurrentWashProgram(upWashProgramBelow);
						if (result.programInfos.get(i) == null)
							return;
					}
				}
				// Connectivity is checked only after the program was assigned, so an offline tap
				// still changes the cylinder's current program.
				if (!isConnected()) {
					showToast(getString(R.string.scansuccessresult_string03));
					return;
				}
				// Only high-end-capable devices get a command; for the others the temporary
				// activities are destroyed without anything being sent.
				if (mWashDevice.isSupportHighEnd()) {
					runHighEndWashProgramForYouthDevice(mWashDevice.getCylinderList().get(0));
				} else {
					HaierWashApplication application = (HaierWashApplication) getApplicationContext();
					// 销毁这一个步骤的活动
					HaierWashApplication.destroyTempActivity();
				}
				break;
			// Lower drum mirrors the upper case with unitIndex 1 and cylinder 1, but tests the
			// network through AppUtil.isNetWorkAvailable rather than isConnected.
			case R.id.scan_succusss_below:// 下洗
				if (result.programInfos == null) {
					showToast(getString(R.string.no_find_program));
					break;
				}
				for(int i = 0;i<result.programInfos.size();i++){
					if(result.programInfos.get(i).getUnitIndex()==1){
						UpWashProgram  upWashProgramBelow = new UpWashProgram(result.programInfos.get(i));
						mWashDevice.getCylinderList().get(1).setCurrentWashProgram(upWashProgramBelow);
						if (result.programInfos.get(i) == null)
							return;
					}
				}
				if (!AppUtil.isNetWorkAvailable()) {
					showToast(getString(R.string.scansuccessresult_string03));
					return;
				}
				if (mWashDevice.isSupportHighEnd()) {
					runHighEndWashProgramForYouthDevice(mWashDevice.getCylinderList().get(1));
				} else {
					HaierWashApplication application = (HaierWashApplication) getApplicationContext();
					// 销毁这一个步骤的活动
					HaierWashApplication.destroyTempActivity();
				}

				break;
			// Single drum takes the first program whatever its unitIndex and needs a non-empty
			// list; otherwise it shows a toast.
			case R.id.scan_succusss_run: // 运行单桶
				if (result.programInfos != null && result.programInfos.size() > 0) {
					UpWashProgram upWashProgram = new UpWashProgram(result.programInfos.get(0));
					upCylinder.setCurrentWashProgram(upWashProgram);
					if (!isConnected()) {
						showToast(getString(R.string.scansuccessresult_string03));
						return;
					}
					if (mWashDevice.isSupportHighEnd()) {
						runHighEndWashProgramForYouthDevice(upCylinder);
					} else {
						HaierWashApplication application = (HaierWashApplication) getApplicationContext();
						// 销毁这一个步骤的活动
						HaierWashApplication.destroyTempActivity();
					}
				}else{
					showToast(getString(R.string.no_find_program));
				}
				break;
		}
}
	//进入衣物档案
	private void enterToHighEndHistory(){
		//友盟 统计
		MobclickAgent.onEvent(this,"HW_ExclusiveScan_toClothCabinetVC");
		// Opened after the analytics event; this activity is not finished, so going back returns
		// here.
		Intent intent = new Intent();
		intent.setClass(this,ScanHistoryActivity.class);
		startActivity(intent);
	}
	 /** 高端洗流程 **/
	private void runHighEndWashProgramForYouthDevice(final UpCylinder upCylinder) {
		// Returns silently when no device is held.
		if(null==mWashDevice){
			return;
		}
		// Unconnected, offline and connecting states only show a toast; READY and CONNECTED go on
		// to the power check; any other status does nothing.
		switch (mWashDevice.getDeviceStatus()) { // 获取到当前查用户所持有的洗衣机状态
		case STATUS_UNCONNECT: // 未连接
		case STATUS_OFFLINE: // 离线
		case STATUS_CONNECTING: // 连接中
			L.e(TAG, "设备不在线");
			ToastUtil.makeText(this, getString(R.string.scansuccessresult_string05));
			break;
		case STATUS_READY:
		case STATUS_CONNECTED: // 已连接(主要查看wifi模组的)
			switch (mWashDevice.getPowerStatus()) { // 获取到当前查用户所持有的洗衣机电源状态
			case ON: // 设备已开机
				// Any stage other than WASH_STANDBY counts as running or paused; confirming this
				// dialog stops the cylinder and restarts it with the scanned program.
				if (upCylinder.getProgramRunningStage() != UpWashProgramRunningStage.WASH_STANDBY) {
					//非待机状态
					L.d(TAG,"非绪状态(运行或暂停状态)");
				    final CommonDialogFragment cdf = CommonDialogFragment.newInstance(getString(R.string.scansuccessresult_string07));
                    cdf.setBtnColor(YouthSkinManager.getInstance().getRoleColor());
                    cdf.show(getSupportFragmentManager(), TAG);
                    cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClicked() {
                        	stopAndRestartProgram(upCylinder);
                            cdf.dismiss();
                        }
                    });
				} else {
					// From standby, the safety confirmation must be accepted first; only its
					// confirm listener shows the loading dialog and sends the program.
					final CommonDialogFragment dialog = CommonDialogFragment.newInstance
							("启动安全授权",
									"请确保远程操作安全，避免给宠物或儿童造成伤害！",
									"取消","确定");
					dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
						@Override
						public void onClicked() {{
													showLoadingDialog(getString(R.string.young_string15));
													runHighEndProgram(upCylinder);
												}
							}
					});
					dialog.show(getSupportFragmentManager(),"");
				}
				break;
			case OFF: // 设备已关机
				L.e(TAG, "设备已关机");
				// Standby-capable devices only get a toast. Others get a power-on prompt whose
				// confirm calls switchPower(true), and since success only dismisses the loading
				// dialog, the wash is started by a later tap.
				if (mWashDevice.isSupportStandby()) {
                    ToastUtil.makeText(this, getString(R.string.scansuccessresult_string08));
                } else {
                    showCloseChoiceDialog(new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClicked() {
                            switchPower(true);
                        }
                    }, null);
                }
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}
	  /** 开启关闭 **/
    private void switchPower(final boolean next) {
        // The non-cancellable loading dialog blocks the screen until the device callback, which
        // dismisses it in every branch.
        final Dialog dialog = new DialogHelper(this).showLoading(R.string.scansuccessresult_string12);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        MobclickAgent.onEvent(this,"HW_Smart_powerOff");
        // The power command always passes true; next only decides which value the retry dialog
        // passes back into switchPower.
        mWashDevice.switchPower(true, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                // Every result dismisses the loading dialog; the three listed failures
                // also offer a retry.
                switch (errorConst.getErrorConst()) {
                    case RET_USDK_OK:
                        dialog.dismiss();
                        L.d("开关机指令发送成功！");
                        break;
                    case ERR_USDK_START_FAILED:
                    case ERR_USDK_INVALID_PARAM:
                    case ERR_USDK_TIMEOUT:
                        dialog.dismiss();
                        L.d("开关机指令发送失败！");
                        // Both branches build the same retry dialog; retrying re-enters
                        // switchPower with the same next value and closes the retry dialog, and
                        // cancelling only closes it.
                        if (next) {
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
                    default:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }
	
    /** 停止并重新运行 **/
    private void stopAndRestartProgram(final UpCylinder upCylinder) {
        // The loading dialog lasts until endWashing answers; the restart that follows runs without
        // a loading dialog of its own.
        showLoadingDialog(getString(R.string.scansuccessresult_string11));
        MobclickAgent.onEvent(this,"HW_Smart_cancleWash");
        // endWashing replies asynchronously, and the program is reassigned and restarted inside
        // the callback so the start always follows the stop reply.
        mWashDevice.endWashing(upCylinder, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
            	UpCloudL.e("endWashing", errorConst.toString());
                dismissDialog();
                 // The restart uses the program the stopped cylinder's button chose: on a single drum
                 // the first entry of programInfos, on a double drum the last whose unitIndex is the
                 // cylinder's index. It runs whatever endWashing reported.
                 WashingMachineProgramme programme = result.programInfos.get(0);
                 for (WashingMachineProgramme info : result.programInfos) {
                     // Example: on a double drum with cylinders [upper, lower] and programs whose
                     // unitIndex is [0,1], stopping the lower cylinder gives indexOf 1 and picks
                     // the second program.
                     if (mRunning.getVisibility() == View.GONE && info.getUnitIndex() == mWashDevice.getCylinderList().indexOf(upCylinder))
                         programme = info;
                 }
                 UpWashProgram upWashProgram = new UpWashProgram(programme);
                 upCylinder.setCurrentWashProgram(upWashProgram);
                // 重新启动
                runHighEndProgram(upCylinder);
            }
        });
    }
    
    private void runHighEndProgram(UpCylinder upCylinder) {
        try {
            // Sends the cylinder's current program; if the call throws OperateExcuteException at
            // once, the catch clears the loading dialog and shows the exception's description as a
            // toast.
            mWashDevice.runHighEndProgramOnCylinder(upCylinder, new WashResultCallback() {
                @Override
                public void onCallback(UWSDKErrorConst errorConst) {
                	UpCloudL.e("runHighEndProgram", errorConst.toString());
                    // The error code is only logged. Youth-wash devices store the garment and open
                    // the washing screen with its status check turned off; in every case the
                    // temporary activities are then destroyed.
                    if(mWashDevice.isSupportYoungmanWash()){
                    	  Intent intent = new Intent(HaierWashApplication.context,
                                  YouthWashingTransactionActivity.class);
                          intent.putExtra("checkDeviceStatus", false);
                          SPUtils.getInstance().setCurrentCloth(result.cloInfo);
                          startActivity(intent);
                    }
                    HaierWashApplication application = (HaierWashApplication) getApplicationContext();
                    // 销毁这一个步骤的活动
                    HaierWashApplication.destroyTempActivity();
                }
            });
        } catch (OperateExcuteException e) {
        	dismissDialog();
        	Toast.makeText(this, e.getDescription(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
	/** 开机提示 */
	 private void showCloseChoiceDialog(BaseDialogFragment.DialogClickListener listener, BaseDialogFragment.OnCancelListener cancelListener) {
        // Builds the power-on prompt from a title and two button labels; the caller's listener
        // handles confirm, and the power-off path passes a null cancel listener.
        openTipsDialog = CommonDialogFragment.newInstance(getString(R.string.poweron_tip), getString(R.string.scansuccessresult_string09),
        		getString(R.string.scansuccessresult_string10));
        openTipsDialog.setDialogListener(listener);
        openTipsDialog.setOnCancelListener(cancelListener);
        // Showing a dialog fragment can throw, for example once the activity state has been saved;
        // the exception is printed and the prompt is simply not displayed.
        try{
        	openTipsDialog.show(getSupportFragmentManager(),"null");
        }catch (Exception e){
        	e.printStackTrace();
        }
    }
}
