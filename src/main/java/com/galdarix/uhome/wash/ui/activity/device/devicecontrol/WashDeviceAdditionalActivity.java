/*
 * Lets the user edit the editable segments of the wash program for the current cylinder, and keeps
 * the program's total time in step with each edit. onCreate reads the cylinder index and program
 * from DataUtil, then the current device from DeviceManager and the cylinder's editable segment
 * map. addView then builds one StepView, SwitchView or FixedStepView for each allowed segment.
 * Each view's change callback adds the time difference of the edit to the program.
 * notifyProgramTimeChanged then passes the new total to the YUYUE_PROGRAM step view, if one was
 * built. Leaving by the back view or the back key writes the program back to DataUtil and sets
 * RESULT_OK before the finish animation.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicecontrol;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.additionalChangeListener.AdditionalManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.FixedStepView;
import com.galdarix.uhome.wash.ui.view.OnSegmentValueChangedListener;
import com.galdarix.uhome.wash.ui.view.StepView;
import com.galdarix.uhome.wash.ui.view.SwitchView;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.List;
import java.util.Map;

public class WashDeviceAdditionalActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = WashDeviceAdditionalActivity.class.getSimpleName();
	
	private LinearLayout viewContainer;

	private AdditionalManager additionalManager;
	/**
	 * Editable segments of the cylinder's current program. When it is non-empty, only segments
	 * among its keys get a view; when it is null or empty, no filter applies.
	 */
	private Map<UpWashSegment, String> cachedMap;
	private RelativeLayout slidingLlMainProgramBack;
	private UpWashDevice upWashDevice;

	// 机筒索引
	private int cylinderIndex;
	/**
	 * Looked up from DataUtil by cylinderIndex and changed in place by every view callback.
	 * saveAndExit stores it back under the same index.
	 */
	private UpWashProgram program;
    /**
     * Set only when a YUYUE_PROGRAM segment of type STEP is built; that StepView receives the new
     * total after other edits.
     */
    private OnProgramTimeChangeListener mProgramTimeChangeListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sliding_wash_device_additional_activity);
		// Must be read before the program, because the program lookup uses this index.
		cylinderIndex = DataUtil.getInstance().getCurIndex();
		program = DataUtil.getInstance().getWashProgram(cylinderIndex);

		additionalManager = AdditionalManager.getInstance(this);
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		bindViews();
		slidingLlMainProgramBack.setOnClickListener(this);

		viewContainer = (LinearLayout) findViewById(R.id.viewContainer);
		// If the device lookup or the cylinder lookup throws, for example on an index outside
		// getCylinderList, the error is printed. cachedMap then stays null, and addView shows
		// every editable segment.
		try {
			upWashDevice = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,
					HaierWashApplication.context).currentWashDevcice;
			updateSegmentStatusOnPause();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after cachedMap is resolved, because addView filters by it.
		addView();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sliding_ll_main_program_back:
			saveAndExit();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		saveAndExit();
	}

	/**
	 * With a null program no result is set, but the finish animation still starts.
	 */
	private void saveAndExit() {
		if (program != null) {
			DataUtil.getInstance().setWashProgram(program, cylinderIndex);
			setResult(RESULT_OK);
		}
		startFinishAnim();
	}

	private void bindViews() {
		slidingLlMainProgramBack = (RelativeLayout) findViewById(R.id.sliding_ll_main_program_back);
	}

	private void updateSegmentStatusOnPause() {
		if (upWashDevice != null) {
			UpCylinder cylinder = upWashDevice.getCylinderList().get(cylinderIndex);
			if (cylinder != null) {
				cachedMap = cylinder.getCurrentProgramEditableSegmentList();
			}
		}
	}

    @SuppressLint("InflateParams")
	private void addView() {
        String segmentName = "";
        if (program == null) {
            L.d(TAG, "program为null：");
        } else {
            List<UpWashSegment> segmentList = program.getSegmentList();
            // Rows appear in the order sortProgramSegmentsList leaves the list in.
            DataUtil.getInstance().sortProgramSegmentsList(segmentList);
            for (final UpWashSegment washSegment : segmentList) {
                if (cachedMap != null && !cachedMap.isEmpty()) {
                    if (!cachedMap.containsKey(washSegment)) {
                        continue;
                    }
                }
                // A segment listed in cachedMap is still skipped if it is not editable.
                if (!washSegment.isEditable()) {
                    continue;
                }
                // Known ids get localized titles; any other id falls back to the segment's own
                // name.
                switch (washSegment.getId()) {
                    case CHENGZHONG:
                        segmentName = getString(R.string.washdeviceaddtional_string01);
                        break;
                    case GAOSHUIWEI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string02);
                        break;
                    case FENGGAN_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string03);
                        break;
                    case HONGGAN_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string04);
                        break;
                    case JIENENGXI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string05);
                        break;
                    case JINGSHUIXI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string06);
                        break;
                    case PIAOXI_TIME:
                        segmentName = getString(R.string.washdeviceaddtional_string07);
                        break;
                    case ROUSHUNJI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string08);
                        break;
                    case SHUIWEI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string09);
                        break;
                    case TEZIXI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string10);
                        break;
                    case TUOSHUI_TIME:
                        segmentName = getString(R.string.washdeviceaddtional_string11);
                        break;
                    case WENDU_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string12);
                        break;
                    case XIDI_TIME:
                        segmentName = getString(R.string.washdeviceaddtional_string13);
                        break;
                    case XIDIJI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string14);
                        break;
                    case YEJIANXI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string15);
                        break;
                    case YUYUE_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string16);//预约
                        break;

                    case LIUSHUI_PROGRAM:
                        segmentName = getString(R.string.washdeviceaddtional_string17);
                        break;
                    default:
                        segmentName = washSegment.getName();
                }
                switch (washSegment.getValueType()) {

                    case STEP:
                        final StepView sView = new StepView(this);
                        if (washSegment.getId().equals(UpWashSegmentId.YUYUE_PROGRAM)) {
                            mProgramTimeChangeListener = sView;
                        }
                        sView.setTitle(segmentName);
                        try {
                            // If setSegment throws, the error is printed and the view is still
                            // added.
                            sView.setSegment(washSegment, program.getTime());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        sView.setOnSegmentValueChangedListener(new OnSegmentValueChangedListener() {
                            @Override
                            public void onSegmentValueChanged(UpWashSegment segment) {
                                // sView.defaultValue holds the value before this edit, so the
                                // difference is measured from it and it is then moved to the new
                                // value. From "10" to "15" adds 5 to the program time; a later
                                // change to "12" subtracts 3.
                                setProgramTimeForStepChange(segment, sView.defaultValue);
                                sView.defaultValue = washSegment.getValue();
                                notifyProgramTimeChanged(washSegment);
                            }
                        });
                        viewContainer.addView(sView);
                        break;
                    case SWITCH:
                        final SwitchView sv = new SwitchView(this);
                        sv.setTitle(segmentName);
                        sv.setSegment(washSegment);
                        // Each switch is registered with additionalManager, whose listener list is
                        // cleared in onDestroy.
                        additionalManager.addListener(sv);
                        sv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                setProgramTimeForSwitchChange(isChecked, washSegment);
                                notifyProgramTimeChanged(washSegment);
                                additionalManager.notifyChange(washSegment);
                            }
                        });
                        viewContainer.addView(sv);
                        break;
                    case LIST:
                        final FixedStepView fsView = new FixedStepView(this);
                        fsView.setTitle(segmentName);
                        fsView.setSegment(washSegment);
                        fsView.setOnSegmentValueChangedListener(new OnSegmentValueChangedListener() {
                            @Override
                            public void onSegmentValueChanged(UpWashSegment segment) {
                                // All three kinds of callback exist only when program is non-null,
                                // so the time helpers they call can use program.
                                setProgramTimeForListChange(fsView, washSegment);
                                notifyProgramTimeChanged(washSegment);
                            }
                        });
                        viewContainer.addView(fsView);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 设置开关变化的总时间
     * 
     * @param isCheck 开关的状态
     * @param washSegment 当前的washSegment
     */
    private void setProgramTimeForSwitchChange(boolean isCheck, UpWashSegment washSegment) {
        // 开关默认是0,0表示关
        if (program != null) {
            long programTime = program.getTime();
            // The time for the on state is stored under key "1"; a missing entry counts as 0. If
            // "1" maps to 20, checking adds 20 to the program time and unchecking takes 20 off.
            Double tmpIncrease = washSegment.getValueMap().get("1");
            long increase = tmpIncrease == null ? 0 : tmpIncrease.longValue();
            if (isCheck) {
                programTime += increase;
            } else {
                programTime -= increase;
            }
            program.setTime(programTime);
        }
    }

    /**
     * 设置列表变化的总时间
     * 
     * @param fsView 当前的view
     * @param washSegment 当前的segment
     */
    private void setProgramTimeForListChange(FixedStepView fsView, UpWashSegment washSegment) {
        // A temperature change costs an amount that depends on the load weight, so it needs the
        // CHENGZHONG segment. Without that segment the time and the view's stored value stay as
        // they are.
        if (washSegment.getId() == UpWashSegmentId.WENDU_PROGRAM) {
            UpWashSegment weightSegment = program.findWashSegmentInListById(UpWashSegmentId.CHENGZHONG);
            if (weightSegment != null) {
                String weight = weightSegment.getValue();
                // Both lookups in adjustTime happen before setTime, so if a lookup throws, the
                // program time is left unchanged.
                try {
                    adjustTime(fsView, washSegment, weight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The view's default value holds the key chosen before this edit. Both keys are mapped
            // to times through the segment's value map, with a missing key counting as 0. With a
            // map of "1" to 10 and "2" to 25, moving from "1" to "2" adds 15. The new key then
            // becomes the baseline.
            String defaultValueKey = fsView.getDefaultValue();// 取得默认的segmentList中的key值
            String afterValueKey = washSegment.getValue();// 取得调整后的segmentList中的key值
            Double tmpDefault = washSegment.getValueMap().get(defaultValueKey);
            Double tmpAfter = washSegment.getValueMap().get(afterValueKey);
            long defaultValue = tmpDefault == null ? 0 : new Double(tmpDefault).longValue();// 默认值
            long afterValue = tmpAfter == null ? 0 : new Double(tmpAfter).longValue();// 调整后的值
            long arg = afterValue - defaultValue;
            program.setTime(program.getTime() + arg);
            fsView.setDefaultValue(afterValueKey);
        }
    }

    /**
     * 根据温度value的变化调整程序时间
     * 
     * @param fsView 当前的onItem的view
     * @param segment segmentList中的温度的UpWashSegment
     * @param weight 当前的程序的重量
     */
    private void adjustTime(FixedStepView fsView, UpWashSegment segment, String weight) throws Exception {
        // The device looks up the time for this weight at the new temperature and at the previous
        // one. Their difference is added to the program time.
        long afterTime = upWashDevice.getTimeFromTemAndWeight(cylinderIndex, weight, segment.getValue());
        long beforeTime = upWashDevice.getTimeFromTemAndWeight(cylinderIndex, weight, fsView.getDefaultValue());
        long arg = afterTime - beforeTime;
        program.setTime(program.getTime() + arg);
        fsView.setDefaultValue(segment.getValue());
    }

    /**
     * 获取程序总时间
     * 
     * @return long
     */
    @SuppressWarnings("unused")
    private long getProgramTime() {
        // Adds to the program time a figure for each editable segment that is not YUYUE_PROGRAM. A
        // STEP value is parsed as a number, while a SWITCH or LIST value is looked up in the value
        // map, with a missing entry counting as 0.
        long programTime = 0;
        long additionalTime = 0;
        if (program != null) {
            programTime = program.getTime();
            for (UpWashSegment segment : program.getSegmentList()) {
                if (segment.getId() == UpWashSegmentId.YUYUE_PROGRAM) {
                    continue;
                }
                if (!segment.isEditable()) {
                    continue;
                }
                String value = segment.getValue();
                switch (segment.getValueType()) {
                    case STEP:
                        // Long.parseLong throws NumberFormatException if a STEP value is not
                        // numeric.
                        additionalTime += Long.parseLong(value);
                        break;
                    case SWITCH:
                    case LIST:
                        Double tmp = segment.getValueMap().get(value);
                        additionalTime += tmp == null ? 0 : new Double(tmp).longValue();
                        break;
                }
            }
        }
        return programTime + additionalTime;
    }

    /**
     * 时间变化后通知流水程序。
     */
    public void notifyProgramTimeChanged(UpWashSegment segment) {
        // Edits to the YUYUE_PROGRAM segment itself are not passed on. When no YUYUE step view was
        // built, the listener is null and nothing is sent.
        if(mProgramTimeChangeListener != null && segment.getId() != UpWashSegmentId.YUYUE_PROGRAM) {
            mProgramTimeChangeListener.onProgramTimeChanged(program.getTime());
        }
    }

    /**
     * 时间变化后通知流水程序。
     */
    public interface OnProgramTimeChangeListener {
        public void onProgramTimeChanged(long newTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(additionalManager != null) {
            // Clears the listeners that addView registered for the switch views.
            additionalManager.destroyListenerList();
        }
    }

    /**
     * 设置步进改变的总时间
     * 
     * @param washSegment 当前段
     * @param defaultValue 之前值
     */
    private void setProgramTimeForStepChange(UpWashSegment washSegment, String defaultValue) {
        // The YUYUE_PROGRAM step is filtered out so that changing it never alters the program
        // time. Both the old and new values must parse as longs, otherwise parseLong throws.
        if (program != null && washSegment != null && defaultValue != null
                && washSegment.getId() != UpWashSegmentId.YUYUE_PROGRAM) {// 在此过滤掉预约程序
            long programTime = program.getTime();
            programTime += (Long.parseLong(washSegment.getValue()) - Long.parseLong(defaultValue));
            program.setTime(programTime);
        }
    }
}
