/*
 * Edits one numeric wash segment through a stepped seek bar with an optional on/off switch, and
 * writes changes back into the UpWashSegment as strings. setSegment reads the segment's MIN, MAX
 * and STEP units, configures the bar and the min/max labels, and sets the switch and the starting
 * value. It must run before any user interaction, because both the switch listener and the bar
 * listener dereference segment. With the switch off, the stored value is "0" and the bar container
 * is hidden; otherwise bar moves update the labels and the segment and notify
 * OnSegmentValueChangedListener.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentStepValueType;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;
import com.galdarix.uhome.wash.utils.AppUtil;

public class StepView extends RelativeLayout {
	private static final String TAG = StepView.class.getSimpleName();
	private SeekBarStep sbs;
	private TextView progressValue;
	private TextView maxTv;
	private TextView minTv;
	private SwitchButton mSwitchBtn;
	private LinearLayout stepContainer;
	private UpWashSegment segment;
	private TextView stepTitle;
	private TextView stepValue;
	private boolean isFirst;
	private int defaultMin;
	private int istep;
	private int imin;
	private int imax;
	private long programTime;
	private OnSegmentValueChangedListener valueChangedlistener;
	public String defaultValue;

	public StepView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public StepView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StepView(Context context) {
		this(context, null, 0);
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.step_view, this);
		sbs = (SeekBarStep) findViewById(R.id.sbs);
		progressValue = (TextView) findViewById(R.id.progressValue);
		minTv = (TextView) findViewById(R.id.leftv);
		maxTv = (TextView) findViewById(R.id.rightv);
		mSwitchBtn = (SwitchButton) findViewById(R.id.mSwitchBtn);
		stepContainer = (LinearLayout) findViewById(R.id.stepContainer);
		stepTitle = (TextView) findViewById(R.id.stepTitle);
		stepValue = (TextView) findViewById(R.id.stepValue);
		sbs.setOnSeekBarStepChangeListener(listener);

		mSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				L.d(TAG, segment.getName() + " ****** onCheckedChanged ***** isChecked: " + isChecked);
				if (isChecked) {
					// Turning the switch on resets the segment to the minimum and moves the bar
					// there, discarding any earlier value.
					segment.setValue(String.valueOf(imin));
					stepValue.setText(segment.getValue());
					try {
						sbs.setCurrentProgress(imin);
					} catch (SeekBarStepException e) {
						e.printStackTrace();
					}
					stepContainer.setVisibility(View.VISIBLE);
					// The floating progress text is filled only if it is still empty; otherwise it
					// keeps its previous text and position.
					if (TextUtils.isEmpty(progressValue.getText())) {
						progressValue.setText(imin + segment.getUnit());
					}
					L.d(TAG, "===>开：segment值为:" + segment.getValue());

				} else {
					stepValue.setText("关");
					stepContainer.setVisibility(View.GONE);
					// Off is stored as "0", which setSegment later reads back as the off state.
					segment.setValue("0");
					L.d(TAG, "===>关：segment值为:" + segment.getValue());

				}
				if (valueChangedlistener != null) {
					valueChangedlistener.onSegmentValueChanged(segment);
				}
			}
		});
	}

	private SeekBarStep.OnSeekBarStepChangeListener listener = new SeekBarStep.OnSeekBarStepChangeListener() {
		@Override
		public void onStopTrackingTouch(float currentProgress) {
		}

		@Override
		public void onStartTrackingTouch(float currentProgress) {

		}

		@Override
		public void onProgressChanged(float currentProgress) {
			try {
				// Bar moves are ignored while the container is hidden, which happens when the
				// switch is off, so the stored "0" is not overwritten.
				if (stepContainer.getVisibility() == View.VISIBLE) {
					L.d(TAG, " ****** onProgressChanged *****" + segment.getName() + "progress变化: " + currentProgress);
					sbs.setCurrentProgress(currentProgress);
					setTextLayoutParams(sbs, (int) currentProgress, progressValue);
					// The label shows the float text, while the segment stores the value
					// truncated: 45.7 is shown as "45.7" and stored as "45".
					stepValue.setText(String.valueOf(currentProgress));
					segment.setValue(String.valueOf(Float.valueOf(currentProgress).intValue()));
					if (valueChangedlistener != null) {
						valueChangedlistener.onSegmentValueChanged(segment);
						L.d(TAG, segment.getName() + "值变化: " + segment.getValue());
					}
				}
			} catch (SeekBarStepException e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * 设置值变化监听
	 *
	 * @param l
	 */
	public void setOnSegmentValueChangedListener(OnSegmentValueChangedListener l) {
		valueChangedlistener = l;
	}

	/**
	 * 设置标题
	 *
	 * @param title
	 */
	public void setTitle(String title) {
		stepTitle.setText(title);
	}

	/**
	 * 返回控件当前值（对应某一资源型设备）
	 *
	 * @return
	 */
	public int getValue() {
		// Reports 0 whenever the switch is off, wherever the bar sits. For non-switchable segments
		// the hidden switch is forced on in setSegment, so the bar value is returned.
		return mSwitchBtn.isChecked() ? sbs.getProgress() : 0;
	}

	/**
	 * @param washSegment
	 * @param programTime 设定时间
	 * @throws Exception
	 */
	public void setSegment(UpWashSegment washSegment, long programTime) throws Exception {
		this.segment = washSegment;
		UpWashSegmentValueUnit unitMin = segment
				.findSegmentValueUnitByName(UpWashSegmentStepValueType.MIN
						.getValue());
		UpWashSegmentValueUnit unitMax = segment
				.findSegmentValueUnitByName(UpWashSegmentStepValueType.MAX
						.getValue());
		UpWashSegmentValueUnit unitStep = segment
				.findSegmentValueUnitByName(UpWashSegmentStepValueType.STEP
						.getValue());

		// If any bound is missing or empty, the view stays unconfigured: the limits keep their
		// previous values (0 for a fresh view) and the switch is untouched.
		if (unitMin == null || unitMax == null || unitStep == null
				|| TextUtils.isEmpty(unitMin.getValue())
				|| TextUtils.isEmpty(unitMax.getValue())
				|| TextUtils.isEmpty(unitStep.getValue())) {
			L.e(TAG, "setSegment# " + segment.getName() + "步长类型的min、max、step值未找到！！");
			return;
		}

		String minStr = unitMin.getValue();
		// Non-integer bounds throw NumberFormatException out of setSegment.
		imin = Integer.parseInt(minStr);
		imax = Integer.parseInt(unitMax.getValue());
		istep = Integer.parseInt(unitStep.getValue());
		defaultMin = imin;
		this.programTime = programTime;
		L.i(TAG, "setSegment# （步长类型）" + segment.getName() + "unit中，min："
				+ imin + ",max: " + imax + ",step: " + istep + ",单位unit："
				+ segment.getUnit() + " ,value: " + segment.getValue());

		// Read before setChecked below. Turning the switch off there stores "0" and notifies
		// valueChangedlistener; turning it on keeps this value without notifying.
		String value = washSegment.getValue();
		sbs.setMaxMin(imax, imin, istep);
		maxTv.setText(imax + "(" + segment.getUnit() + ")");
		minTv.setText(imin + "(" + segment.getUnit() + ")");

		if (segment.isCanCheckedInStepStyle()) {
			int defaultMin = imin;
			mSwitchBtn.setVisibility(View.VISIBLE);
			// An empty value and "0" both count as off.
			if (TextUtils.isEmpty(value) || "0".equalsIgnoreCase(value)) {
				mSwitchBtn.setChecked(false);
				stepValue.setText("关");
			} else {
				setCheckedKeepingValue(value);
				stepValue.setText(value);
				// Starts the bar at the larger of the stored value and MIN. For example, a value
				// of "15" with MIN 30 starts the bar at 30, and a value of "45.0" starts it at 45.
				defaultMin = Float.valueOf(value).intValue() < defaultMin ? defaultMin
						: Float.valueOf(value).intValue();
				setDefaultValue(defaultMin);
			}

		} else {
			mSwitchBtn.setVisibility(View.INVISIBLE);
			// Non-switchable segments are forced on so the bar stays live. An empty value makes
			// the Float parse below throw NumberFormatException out of setSegment.
			setCheckedKeepingValue(value);
			stepContainer.setVisibility(View.VISIBLE);

			minTv.setVisibility(View.VISIBLE);
			maxTv.setVisibility(View.VISIBLE);
			setDefaultValue(Float.valueOf(value).intValue());
		}

	}

	/**
	 * setChecked(true) may run the switch listener, which would overwrite the segment with MIN and
	 * notify observers. The listener reference is cleared for that call and the given value is
	 * written back afterwards, so observers see no change.
	 */
	private void setCheckedKeepingValue(String value) {
		OnSegmentValueChangedListener l = valueChangedlistener;
		valueChangedlistener = null;
		mSwitchBtn.setChecked(true);
		valueChangedlistener = l;
		segment.setValue(value);
	}

	/**
	 * Moves the bar and the floating text to the given value without writing the segment. If
	 * SeekBarStepException is thrown, only its stack trace is printed and the text update is
	 * skipped.
	 */
	private void setDefaultValue(int defaultMin) {
		try {
			sbs.setCurrentProgress(defaultMin);
			setTextLayoutParams(sbs, defaultMin, progressValue);
		} catch (SeekBarStepException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 重设删格处文本位置
	 *
	 * @param seekBar 控件SeekBar实例，本身长度即为删格总移动距离
	 * @param progress 待显示值
	 * @param v 文本控件
	 */
	private void setTextLayoutParams(SeekBarStep seekBar, int progress, TextView v) {
		LinearLayout.LayoutParams paramsStrength = (LinearLayout.LayoutParams) v.getLayoutParams();
		// 获取容器总长度，
		int seekBarWidth;
		// Before layout the bar reports a width of 0, so its width is estimated as the screen
		// width minus the indicator margin on each side.
		if (seekBar.getWidth() == 0) {
			seekBarWidth = AppUtil.getScreenWidth(getContext()) - (int) (getContext().getResources().getDimension(R.dimen.seekbar_indicator_margin) * 2);
		} else {
			seekBarWidth = seekBar.getWidth();
		}
		// 依进度当前进度得到删格移动距离
		int distance = seekBar.getProgress() * seekBarWidth / seekBar.getMax();
		int left = getResources().getDimensionPixelSize(R.dimen.seekbar_indicator_margin) - getResources().getDimensionPixelSize(R.dimen.seekbar_indicator_size) / 2;
		distance += left;
		paramsStrength.leftMargin = distance;
		v.setLayoutParams(paramsStrength);

		v.setText(progress + "(" + segment.getUnit() + ")");
	}

	/**
	 * Formats minutes. The main-wash time segment gets the minute count with a minutes suffix;
	 * others get hours as a float, so 90 becomes "1.5h" and 0 or less becomes "0.0h".
	 */
	private String getTimeByMins(int progress) {
		String time;
		if (segment.getId() == UpWashSegmentId.MAIN_WASH_TIME_SET) {
			time = String.valueOf(progress + "分钟");
		} else {
			float h = 0;
			if (progress > 0) {
				h = progress / 60.0f;
			}
			time = h + "h";
		}
		return time;
	}

	/**
	 * 重设SeekBar起点步长
	 */
	private void reSetMin(int progress) {
		// Raises the lower bound to a step multiple at or above progress and reconfigures the bar
		// with it; imax and istep are unchanged.
		imin = convertMinValue(istep, progress);
		String minStr = imin + segment.getUnit();
		L.d(TAG + "，最小时间变化调节步长：" + istep + "," + progress + "==>" + imin + ",小时：" + minStr);
		try {
			sbs.setMaxMin(imax, imin, istep);
			maxTv.setText(imax + segment.getUnit());
			minTv.setText(minStr);
		} catch (SeekBarStepException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将数值向上取整到步长的整数倍，小于一个步长时返回步长
	 *
	 * @param interval 调节值变化的步长
	 * @param progress 当前进度数据
	 */
	private int convertMinValue(int interval, int progress) {
		// With step 30: 45 gives 60, 60 gives 60, and 20 or 0 (under one step) gives 30.
		int divisor = progress / interval;
		if (divisor >= 1) {
			if (progress % interval != 0) {
				interval = interval * (progress / interval + 1);
			} else {
				interval = progress;
			}
		}
		return interval;
	}
}
