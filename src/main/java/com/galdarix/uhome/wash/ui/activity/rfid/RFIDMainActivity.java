/*
 * Shows the clothes recognised by RFID for the current wash device in a grid, warns about their
 * conflicts, and lets the user start or pause the current cylinder's program. onCreate subscribes
 * the activity to RfidManager and to the device's change notifications, then builds the list from
 * RfidManager's clothes for this device id. onResultChange merges each new recognition on the UI
 * thread, folding clothes with matching material, colour, style and brand into one entry with a
 * higher count. updateUI derives the start button, tip and list from device status, power and
 * cylinder state, and runs after device attribute changes and successful commands. onDestroy
 * removes both subscriptions.
 */
package com.galdarix.uhome.wash.ui.activity.rfid;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.enums.RfidConflictType;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloth;
import com.galdarix.uhome.wash.businesslogic.rfid.RfidManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceRfidRecogniseStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashDeviceChangeNotificationCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.OperateExcuteException;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.RFIDHomeClothesAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.TipDialogFragment;
import com.galdarix.uhome.wash.ui.view.RFIDChildView;
import com.galdarix.uhome.wash.ui.view.RFIDTitleBar;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.RFIDProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Recognition events arrive through RFIDViewListener (onStartIdentify, onResultChange,
 * onClearClothes, onFinishIdentify); of the device callbacks only onDeviceAttributeChange does
 * anything.
 */
public class RFIDMainActivity extends BaseActivity implements RFIDViewListener, WashDeviceChangeNotificationCallback {
    private static final String TAG = RFIDMainActivity.class.getSimpleName();

    @Bind(R.id.rfid_title_bar)
    RFIDTitleBar mRFIDTitleBar;

    @Bind(R.id.gv_rfid_cloth)
    GridView rfidClothGridView;

    @Bind(R.id.rfid_warning_layout)
    LinearLayout warningLayout;

    @Bind(R.id.layout_tip)
    LinearLayout tipLayout;

	@Bind(R.id.rfid_ib_program_start)
	ImageView startBtn;

    RFIDHomeClothesAdapter clothesAdapter;
    /**
     * UI list of recognised clothes, one entry per group of alike clothes carrying its count; it
     * is handed to the adapter in initData, and each change below is followed by
     * notifyDataSetChanged.
     */
    List<RfidCloth> clothList = new ArrayList<RfidCloth>();

    private UpWashDevice washDevice;
	private TipDialogFragment tipDialog;
    /**
     * While true the child-lock tip may still be shown; updateUI clears it when it shows the tip
     * and sets it back once the lock is off.
     */
    protected boolean isChildLocked = true;
    /**
     * Kept so showChildLockTip can tell whether its dialog is already on screen.
     */
    private Dialog childDialog;
    /**
     * Shown while runProgramOnCylinder waits for its callback; dismissProgressDialog nulls it.
     */
    private RFIDProgressDialog mRFIDProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the inflated layout, so it must follow setContentLayout.
        setContentLayout(R.layout.activity_rfid_main);
		ButterKnife.bind(this);
        RfidManager.getInstance().subscribeRFIDViewListener(this);
        // initView, initData and every later callback read washDevice, so it is fetched before any
        // of them.
        washDevice = DeviceManager.getInstance().getCurrentWashDevice();
        washDevice.subscribeDeviceChangeNotification(this);
        initView();
        initData();
        setListeners();
		
    }

    private void initView() {
        hideTitleView();
        mRFIDTitleBar.setTitle(getString(R.string.title_rfid));
        // The tip is visible only while the cylinder is still recognising clothes.
        if (washDevice.getCurrentCylinder().getRfidRecogniseStatus() == UpWashDeviceRfidRecogniseStatus.RECOGNISING) {
			tipLayout.setVisibility(View.VISIBLE);
		}else{
			tipLayout.setVisibility(View.GONE);
		}
    }

    private void initData() {
        clothesAdapter = new RFIDHomeClothesAdapter(this);
        clothesAdapter.setData(clothList);
		
        // The list is filled before the adapter is attached, so the grid's first layout already
        // shows the stored clothes.
        initClothListAndConflicts();
        rfidClothGridView.setAdapter(clothesAdapter);
        
        washDevice.getDeviceStatus();
        updateUI();
        
    }

	private void setListeners() {
        mRFIDTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rfidClothGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

		startBtn.setOnClickListener(new View.OnClickListener()
		    {

		        @Override
		        public void onClick(View v)
		        {
					// Standby or a paused cylinder means the button starts; any other stage or
					// status means it pauses. For example, a running cylinder in a washing stage
					// gives startOrPause(false).
					if (washDevice.getCurrentCylinder().getProgramRunningStage()==UpWashProgramRunningStage.WASH_STANDBY)
					{
					    startOrPause(true);
					}
					else if(washDevice.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.PAUSE)
					{
						startOrPause(true);
					}
					else
					{
						startOrPause(false);
					}
		        }
		    });
	}
	
	/**
	 * Runs a chain of gates in order, and nothing happens when isConnected() is false. In the
	 * WASHED_SHAKING stage only a tip is shown; an alarm shows the alarm dialog, and a locked
	 * child lock shows the lock tip. In standby the start flag is not used: the program starts
	 * through a confirmation dialog. Otherwise the flag goes to startOrPauseCylinder.
	 */
	private void startOrPause(boolean start)
		{
	        if(isConnected())
	        {
            //判断是否处于甩水阶段中如果是不处理点击事件
            if (washDevice.getCurrentCylinder().getProgramRunningStage() == UpWashProgramRunningStage.WASHED_SHAKING)
            {
                TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(getString(R.string.shark_after_start_warring),getString(R.string.confirm));
                tipDialogFragment.show(getSupportFragmentManager(), TAG + "_WASH_SHAKEING");
        	}else{
            if(washDevice.isAlarmStatus()){
                 showAlarmDialog();
            }else if(washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK){
                 showChildLockTip();
             }else
            {
                L.i(TAG, (start?"执行启动程序":"执行暂停指令"));
            UpCylinder cylinder = washDevice.getCurrentCylinder();
            
               if(cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY)
               {
				// Offline-like states only show a toast; in connected or ready states, power
				// decides.
				switch(washDevice.getDeviceStatus()){
			        case STATUS_UNCONNECT:
			        case STATUS_CONNECTING:
			        case STATUS_OFFLINE:{
						L.e(TAG, "设备不在线");
						showToast(getString(R.string.young_string12));
						break;
			        }
                            
			        case STATUS_CONNECTED:
			        case STATUS_READY:{
			        	switch(washDevice.getPowerStatus()){
							case ON:{
							    // runProgramOnCylinder is reached only through this dialog's
							    // listener; while power is OFF a toast is shown instead.
							    CommonDialogFragment commdialog = CommonDialogFragment.newInstance("启动安全授权", "请确保远程操作安全，避免给宠物或儿童造成伤害！", "取消", "确定");
			                    commdialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
			                        @Override
			                        public void onClicked() {
			                            runProgramOnCylinder();
			                        }
			                    });
			                    commdialog.show(getSupportFragmentManager(), "");
			                    break;
							}
                       
							case OFF:{
								L.e(TAG, "设备已关机");
								showToast(getString(R.string.young_string16));
								break;
							}
			        	}
			        }
                   
		      }
            }
            else {
                   if (isChildLockEnable(washDevice))
                   {
                    //童锁开启时弹出童锁提示
                       showChildLockUnableTip();
                       dismissDialog();
                   }
            //不支持预约后暂停时，点击暂停弹出不支持提示
                   else if (!washDevice.isSupportStopReserve() && cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_APPOINT)
                   {
                       showYuYueUnableTip();
                       dismissDialog();
                   }
                   else
                    {
                        L.i(TAG, "下发暂停指令");
                        // Only RET_USDK_OK refreshes the UI; other codes just close the dialog.
                        washDevice.startOrPauseCylinder(start, cylinder, new WashResultCallback()
                        {
                            @Override
					        public void onCallback(UWSDKErrorConst errorConst){
						        dismissDialog();
						        switch(errorConst){
							    case RET_USDK_OK:
                                    updateUI();
                                    break;
							    default:
								    break;
						        }
					        }
                        });
                    }
                   }
			}
   			}

	        }
	}

	/**
	 * A new recognition round starts from an empty list. clothesAdapter is still null between the
	 * subscription in onCreate and initData, hence the checks.
	 */
	@Override
    public void onStartIdentify() {
		clothList.clear();
        if (clothesAdapter != null) {
            clothesAdapter.notifyDataSetChanged();
        }
        if (tipLayout != null) {
			tipLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinishIdentify() {
		L.i(TAG, "识别结束，回调onFinishIdentify方法");
		// The subscription is made only in onCreate, so after this the activity gets no further
		// recognition events for its lifetime.
		RfidManager.getInstance().unScribeRFIDViewListener(this);
        if (tipLayout != null) {
			tipLayout.setVisibility(View.GONE);
        }
    }
	
	/**
	 * Rebuilds the list from RfidManager's clothes for this device id. Each cloth is either folded
	 * into an alike entry or copied as a new one, and then the warning views are rebuilt. Example:
	 * A and B match on all four attributes and C differs; the list ends as A's copy with its count
	 * raised by one, plus C.
	 */
	public void initClothListAndConflicts()
	{
	    clothList.clear();
	    L.i(TAG, "Manager中获取的List数据为\n" + RfidManager.getInstance().getRfidCloths(washDevice.getDeviceId()).toString());
	    for (RfidCloth cloth : RfidManager.getInstance().getRfidCloths(washDevice.getDeviceId()))
	    {
	        if (isReapt(cloth))
	        {
	            numIncrease(cloth);
	            // 数量的增加不用往清单中添加新的衣物
	        }
	        else
	        {
	            // A new object is stored so that setCloCount in numIncrease changes the list
	            // entry, not the object RfidManager returned.
	            RfidCloth c = new RfidCloth(cloth.getCloId(), cloth.getCloBrand(), cloth.getCloBrandPic(),
	                    cloth.getCloColor(), cloth.getCloMaterial(), cloth.getCloStyle(), cloth.getCloName(), cloth.getCloCount(),
	                    cloth.getCloSuggestTip(), cloth.getCloPicUrl(), cloth.isConflict(), cloth.getConflictType());
	            clothList.add(c);
	            L.i(TAG, "ID为" + cloth.getCloId() + "的衣物添加至列表当中");
	        }
	    }
	    L.i(TAG, "衣物列表：" + clothList.toString());
	    clearConflicts();
	    handlerConflicts();
	}

    /**
     * Raises the count of the alike entry, skipping an entry with the same id so one cloth is not
     * counted twice. Entries are only added when alike to none, so at most one entry matches.
     */
    private void numIncrease(RfidCloth cloth) {
        for (RfidCloth r : clothList) {
            boolean flag = reaptHelper(r, cloth);
            if (r.getCloId() != cloth.getCloId() && flag) {
                int count = r.getCloCount();
                r.setCloCount(++count);
                L.i(TAG, "ID为" + cloth.getCloId() + "的衣物重复，最新数量为：" + r.getCloCount());
            }
        }
    }

    /**
     * Work is posted to the UI thread. It first copies the conflict flag, conflict type and
     * suggestion tip from RfidManager onto entries with the same id, then merges cloInfo, then
     * posts a second runnable that scrolls, refreshes the grid and warnings and calls updateUI.
     */
    @Override
    public void onResultChange(final RfidCloth cloInfo)
	{
        L.i(TAG, "************** UI onResultChange BEGIN ***********");

        // A null cloInfo, adapter or list skips the merge; updateUI still runs below.
        if (clothList != null && clothesAdapter != null && cloInfo != null)
        {
            //列表只在UI线程中修改
            runOnUiThread(new Runnable()
			{
                @Override
                public void run()
                {
	                ArrayList<RfidCloth> cloths = RfidManager.getInstance()
	                        .getRfidCloths(washDevice.getDeviceId());
	                for (RfidCloth cloth : cloths)
	                {
	                    for (RfidCloth uiClo : clothList)
	                    {
	                        if (cloth.getCloId() == uiClo.getCloId())
	                        {
	                            uiClo.setConflict(cloth.isConflict());
	                            uiClo.setConflictType(cloth.getConflictType());
	                            uiClo.setCloSuggestTip(cloth.getCloSuggestTip());
	                        }
	                    }
	                }
                    // index stays -1 when cloInfo only raised a count; a new entry gives the last
                    // position.
                    int index = -1;
                    if (isReapt(cloInfo))
                    {
                        numIncrease(cloInfo);
                        // 数量的增加不用往清单中添加新的衣物
                    }
					else
					{
	                    RfidCloth c = new RfidCloth(cloInfo.getCloId(), cloInfo.getCloBrand(), cloInfo.getCloBrandPic(),
	                        cloInfo.getCloColor(), cloInfo.getCloMaterial(), cloInfo.getCloStyle(), cloInfo.getCloName(),
	                        cloInfo.getCloCount(), cloInfo.getCloSuggestTip(), cloInfo.getCloPicUrl(), cloInfo.isConflict(),
	                        cloInfo.getConflictType());
	                    clothList.add(c);
	                    index = clothList.size() - 1;
                    }

                    final int finalIndex = index;
                    // Posted again, so this runs only after the merge above has finished.
                    runOnUiThread(new Runnable()
					{
                        @Override
                        public void run()
						{
                            rfidClothGridView.smoothScrollToPosition(finalIndex);
                            clothesAdapter.notifyDataSetChanged();
	                        handlerConflicts();
                            updateUI();
                        }

                    });
                }
            });
        }
        // May run before the merge finishes; the posted runnable calls updateUI again once
        // the list has changed.
        updateUI();
        L.i(TAG, "************** UI onResultChange END ***********");
    }


    @Override
    public void onClearClothes()
	{
		L.e(TAG, "UI清空");
        clothList.clear();
        clothesAdapter.notifyDataSetChanged();
        clearConflicts();
    }
 

	/**
	 * The progress dialog is closed on every callback code and on a thrown OperateExcuteException.
	 * On RET_USDK_OK the child-lock tip is shown if locked, and the UI is refreshed; other codes
	 * change nothing else.
	 */
	private void runProgramOnCylinder()
	{
        showRfidLoadingDialog();
        UpCylinder cylinder = washDevice.getCurrentCylinder();

		try
		{		    
		    washDevice.runRFIDProgramOnCylinder(cylinder, new WashResultCallback()
		    {

		        @Override
		        public void onCallback(UWSDKErrorConst errorConst)
		        {
                    dismissProgressDialog();
		            switch(errorConst){
		                case RET_USDK_OK:
		                {
                            L.i(TAG, "下发程序启动指令成功");

						    if(isChildLockEnable(washDevice)){
							    showChildLockTip();
						    }

						    updateUI();
		                }
                           
		                    break;
							
						default:
							break;
		            }
		        }
		    });
		}
		catch (OperateExcuteException e)
		{
            dismissProgressDialog();
            // The exception is thrown before any callback, so its description is shown here
            // directly.
            Toast.makeText(this, e.getDescription(), Toast.LENGTH_SHORT).show();
            L.e(TAG, e.toString());
		}

	}
	
	/**
	 * In offline-like states it only logs, leaving views as they are. In connected or ready states
	 * it handles the child-lock tip. Then, if parameters initialised successfully, power ON
	 * updates the running UI and power OFF empties the list and hides the button and tip; failed
	 * initialisation shows a toast on every call.
	 */
	private void updateUI(){
        L.i(TAG, "************ updateUI ************");

		switch (washDevice.getDeviceStatus())
		{
		    case STATUS_UNCONNECT:
		    case STATUS_CONNECTING:
		    case STATUS_OFFLINE:
		        L.i(TAG, "UI设备状态为："+washDevice.getDeviceStatus().name()+"设备为离线状态！");
		        break;
		            
		    case STATUS_CONNECTED:
		    case STATUS_READY:
		    {
		        // 童锁开启时只提示一次，童锁关闭后重置提示标志
		        if (isChildLockEnable(washDevice) && isChildLocked)
		        {
		            // Example: the lock turns on with the flag true, so the tip shows and the flag
		            // drops. Later updates while locked show nothing; an unlock resets the flag,
		            // so the next lock shows the tip again.
		            isChildLocked = false;
		            showChildLockTip();
		        }
		        else if (!isChildLockEnable(washDevice))
		        {
		            isChildLocked = true;
		        }
                    
		        L.i(TAG, "UI设备状态为："+washDevice.getDeviceStatus().name()+"更新UI");
                    
		        if (washDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT)
		        {
		            switch (washDevice.getPowerStatus())
		            {
		                case ON:
		                {
		                    L.i(TAG, "设备为开机状态，更新开关机状态");
	
		                    // Only START counts as running; any other running status draws the
		                    // start icon.
		                    if (washDevice.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.START)
		                    {
								updateCylinderRunningUI(true);
		                    }
		                    else
		                    {
								updateCylinderRunningUI(false);
		                    }
		                    break;
		                }	
                            
		                case OFF:
		                {
		                    clothList.clear();
                            clothesAdapter.notifyDataSetChanged();
	                        clearConflicts();
		                    startBtn.setVisibility(View.GONE);
		                    tipLayout.setVisibility(View.GONE);
		                    L.i(TAG, "设备为关机状态，更新开关机状态");
		                    break;
		                }	
		            }
		        }
		        else
		        {
		            String logMsg = "设备" + washDevice.getDeviceId() + "初始化状态未成功！未找到设备的参数！"; 
		            L.e(TAG, logMsg);
		            // The application context is used for the toast.
		            Toast.makeText(HaierWashApplication.context, logMsg, Toast.LENGTH_SHORT).show();
		        }	            
		    }
		}
		
	}

    /**
     * The button is made visible first and hidden again when the list is empty. With clothes
     * present it shows the pause icon while running and the start icon otherwise; for example a
     * running cylinder with three entries shows pause.
     */
    private void updateCylinderRunningUI(boolean isRun){
        L.i(TAG, (isRun?"设备当前为运行状态":"设备当前为暂停状态"));
        L.i(TAG, "设备当前RFID检测状态为:"+washDevice.getCurrentCylinder().getRfidRecogniseStatus().toString());
        if (startBtn.getVisibility() == View.GONE){
            startBtn.setVisibility(View.VISIBLE);
        }

        if (washDevice.getCurrentCylinder().getRfidRecogniseStatus() == UpWashDeviceRfidRecogniseStatus.RECOGNISING) {
            tipLayout.setVisibility(View.VISIBLE);
        }else{
            tipLayout.setVisibility(View.GONE);
        }

        if (clothList != null && clothList.size() > 0){
                startBtn.setImageResource(isRun?R.drawable.rfid_pause:R.drawable.rfid_start);
        } else {
            startBtn.setVisibility(View.GONE);
        }
    }

    
    /**
     * True as soon as any list entry is alike to cloInfo by reaptHelper.
     */
    private boolean isReapt(RfidCloth cloInfo) {
        boolean reaptHelper;
        for (RfidCloth cloth : clothList) {
            reaptHelper = reaptHelper(cloth, cloInfo);
            if (reaptHelper) {
                return reaptHelper;
            }
        }
        return false;
    }
    
    /**
     * Each of material, colour, style and brand matches when both are null or both are non-null
     * with equal getName(); one null against one non-null is a mismatch. Id and count are ignored.
     * Example: equal materials, both colours null, equal styles, but one brand null gives false.
     */
    private boolean reaptHelper(RfidCloth cloth1, RfidCloth cloth2) {
        boolean flagMaterial = false;
        boolean flagColor = false;
        boolean flagStyle = false;
        boolean flagBrand = false;
        if (cloth1.getCloMaterial() != null && cloth2.getCloMaterial() != null
                && cloth1.getCloMaterial().getName().equals(cloth2.getCloMaterial().getName()))
            flagMaterial = true;
        if (cloth1.getCloMaterial() == null && cloth2.getCloMaterial() == null) {
            flagMaterial = true;
        }
        if (cloth1.getCloColor() != null && cloth2.getCloColor() != null
                && cloth1.getCloColor().getName().equals(cloth2.getCloColor().getName()))
            flagColor = true;
        if (cloth1.getCloColor() == null && cloth2.getCloColor() == null) {
            flagColor = true;
        }
        if (cloth1.getCloStyle() != null && cloth2.getCloStyle() != null
                && cloth1.getCloStyle().getName().equals(cloth2.getCloStyle().getName()))
            flagStyle = true;
        if (cloth1.getCloStyle() == null && cloth2.getCloStyle() == null) {
            flagStyle = true;
        }
        if (cloth1.getCloBrand() != null && cloth2.getCloBrand() != null
                && cloth1.getCloBrand().getName().equals(cloth2.getCloBrand().getName()))
            flagBrand = true;
        if (cloth1.getCloBrand() == null && cloth2.getCloBrand() == null) {
            flagBrand = true;
        }
        return flagMaterial && flagColor && flagStyle && flagBrand;
    }

    private boolean alreadyContained(RfidCloth cloInfo) {
        for (RfidCloth cloth : clothList) {
            if (cloth.getCloId() == cloInfo.getCloId()){
                return true;
            }
        }
        return false;
    }

	/**
	 * Removing all views first keeps repeated calls from stacking duplicates; one RFIDChildView is
	 * added per conflict type RfidManager reports for this device.
	 */
	private void handlerConflicts()
	{
        warningLayout.removeAllViews();
		for (RfidConflictType type : RfidManager.getInstance().getConflicts(washDevice.getDeviceId()))
	    {
			warningLayout.addView(createTipChildView(type));
	    }
	}

    private void clearConflicts() {
        // warningLayout is null once ButterKnife.unbind has run in onDestroy.
        if (warningLayout != null) {
            warningLayout.removeAllViews();
        }
	}
	
	private View createTipChildView(RfidConflictType type) {
        RFIDChildView view = new RFIDChildView(this);
        view.createViewByType(type);
        return view;
    }
	
	/**
	 * Only LOCK yields true; any other status leaves the default false.
	 */
	public boolean isChildLockEnable(UpWashDevice device)
		{
	        boolean enable = false;
	        switch (device.getChildLockStatus())
	        {
	            case LOCK:
				{
	                enable = true;
	                break;
	            	}
	     
	            case UNLOCK:
				{
	                enable = false;
	            	}
				break;
	        	}
	        return enable;
    }
	
    public void showChildLockTip()
	{
        // A new dialog is built only when none is on screen, so repeated updates do not stack
        // tips.
        if (childDialog == null || !childDialog.isShowing())
        {
			DialogHelper helper = new DialogHelper(this);
	        childDialog = helper.showChildLock(new View.OnClickListener()
	        {
	 
	            @Override
	            public void onClick(View v)
	            {
	                if (childDialog != null)
	                {
	                    childDialog.dismiss();
	                }
	            }		    	
	        });
	        
            // Touching outside does not close it; only its button does.
            childDialog.setCanceledOnTouchOutside(false);
            childDialog.show();
        }
        
    }

	@Override
	public void onDeviceAttributeChange(UpWashDevice device)
	{
        L.i(TAG, "**************** UI onDeviceAttributeChange BEGIN******************* ");
		// TextUtils.equals also accepts null ids; updates for any other device are ignored.
		if (TextUtils.equals(device.getDeviceId(), washDevice.getDeviceId()))
		{
			updateUI();
		}
	}

	@Override
	public void onDeviceAlarm(UpWashDevice device, List<WashingMachineAlarm> alarms)
	{
		
	}

	@Override
	public void onDeviceOnlineStatusChange(UpWashDevice device, UWDeviceStatusConst status, int errNo)
	{
		
	}

	@Override
	public void onDeviceBaseInfoChange(UpWashDevice device)
	{
		
	}

	/**
	 * Shows only the first alarm, joining its tag, description and advice into one message;
	 * nothing happens when there are no alarms or the first is null.
	 */
	protected void showAlarmDialog()
	{
		List<WashingMachineAlarm> alarms = washDevice.getWashAlarms();
		if(alarms==null||alarms.isEmpty()){
			return;
		}
		
		WashingMachineAlarm alarm=alarms.get(0);
		if(alarm==null){
			return;
		}
		
		TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(alarm.getTag()+alarm.getDescription()+alarm.getAdvice(), "知道了");
        tipDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    private void showYuYueUnableTip(){
        try {
            // The string comes from the application context; any exception is printed and no tip
            // is shown.
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_yuyue_unable), null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

	protected void showChildLockUnableTip()
		{
        try {
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_childlock_unable), null);
        }catch (Exception e){
            e.printStackTrace();
        }
		
    }

    /**
     * Each call replaces tipDialog; listener may be null, as both callers here pass it.
     */
    public void showTipDialog(String title, final BaseDialogFragment.DialogClickListener listener) {
        tipDialog = TipDialogFragment.newInstance(title);
        tipDialog.setDialogListener(listener);
        if (getSupportFragmentManager() != null)
        {
			tipDialog.show(getSupportFragmentManager(), TAG);
        }
    }

    public void dismissProgressDialog(){
		if (mRFIDProgressDialog!=null)
		{
			mRFIDProgressDialog.dismiss();
			// Nulling the field makes a second call do nothing.
			mRFIDProgressDialog=null;
		}
    }

    public void showRfidLoadingDialog(){
		// A new dialog is created on each call, replacing the previous reference.
		mRFIDProgressDialog=new RFIDProgressDialog(this);
		mRFIDProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, so later RFID callbacks meet null views until the
        // unsubscription below.
        ButterKnife.unbind(this);
        L.e(TAG, "onDestroy()");
        RfidManager.getInstance().unScribeRFIDViewListener(this);
        washDevice.unsubscribeDeviceChangeNotification(this);
        // The application's top-activity record is removed only when it is an instance of this
        // class, compared by simple name.
        if(HaierWashApplication.getTopActivity().getClass().getSimpleName().equals(TAG)){
    		HaierWashApplication.deleteTopActivity();
    	}
		if (clothesAdapter!=null) {
			clothesAdapter.destory();
		}
    }

}
