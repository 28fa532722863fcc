/*
 * Shows one wash segment as a titled, step-based slider whose value text and thumb follow the
 * youth skin. setUp takes the keys of the segment's value map, sorts them with ComparatorList,
 * hands them to the custom seek bar and selects the segment's current value. Moving the slider
 * writes the chosen step back into the same segment and refreshes the value text with its unit.
 * Integer keys sort by number; other keys sort by a fixed keyword priority, then by Chinese
 * collation. init runs from the constructors, so setUp can only come after construction.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.widget.CustomSeekBar;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.youngman.YouthSkinManager;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class YouthCustomSeekBar extends LinearLayout{

	private Context mContext;
	private CustomSeekBar mCustomSeekBar;
	private TextView mTitle;
	private TextView valueView;
	private UpWashSegment upWashSegment;

	public YouthCustomSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public YouthCustomSeekBar(Context context) {
		this(context,null);
	}

	private void init(){
		mContext = getContext();
		LayoutInflater.from(mContext).inflate(R.layout.youth_custom_seekbar_layout, this);
		this.mCustomSeekBar = (CustomSeekBar) findViewById(R.id.custom_seekbar);
		this.mTitle = (TextView) findViewById(R.id.title);
		this.valueView = (TextView) findViewById(R.id.value);

		// The value color and thumb drawable come from the YouthSkinManager singleton, so they
		// follow whatever skin is active when the view is built.
		this.valueView.setTextColor(YouthSkinManager.getInstance().getRoleColor());
		this.mCustomSeekBar.setBackgroundResource(R.drawable.bg_youth_custom_seek_bar);
		this.mCustomSeekBar.setThumbDrawable(YouthSkinManager.getInstance().getSeekBarThumbResId());
		this.mCustomSeekBar.setThumbTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
	}

	/**
	 * The segment is kept and later changed in place by slider moves, so the caller sees the
	 * user's choice in the same object.
	 */
	public void setUp(final UpWashSegment washSegment){
		this.upWashSegment = washSegment;
		this.mTitle.setText(washSegment.getName());

		// The order of the map's key set does not matter because the list is sorted below.
		List<String> segmentStepsValue = new ArrayList<String>();
		Set<String> valueSet = washSegment.getValueMap().keySet();
		for(String key : valueSet){
			segmentStepsValue.add(key);
		}
		// With an empty value map only the title is set: no items, value text or listeners are
		// installed.
		if (segmentStepsValue.size() > 0) {
			L.d("==>segmentStepsValue:"+segmentStepsValue.toString());
			YouthCustomSeekBar.ComparatorList comp = new YouthCustomSeekBar.ComparatorList();
			// Example: keys "40", "9" and "20" sort numerically to 9, 20, 40, where plain string
			// order would give 20, 40, 9.
			Collections.sort(segmentStepsValue, comp);

			this.mCustomSeekBar.setItems(segmentStepsValue);

			// indexOf returns -1 when the segment's current value is not one of the keys.
			this.mCustomSeekBar.setSelection(segmentStepsValue.indexOf(washSegment.getValue()));

			this.valueView.setText(washSegment.getValue()+ DataUtil.getInstance().getSegmentUnit(upWashSegment));
			// While the thumb is enabled, ancestors are asked not to intercept touches, so a
			// scrolling container does not take over the drag; disabling the thumb lets them
			// intercept again.
			mCustomSeekBar.setThumbViewEnableListener(new CustomSeekBar.OnThumbViewEnableListener() {
				@Override
				public void onThumbViewEnable(boolean enable) {
					if(enable){
						mCustomSeekBar.getParent().requestDisallowInterceptTouchEvent(true);
					}else{
						mCustomSeekBar.getParent().requestDisallowInterceptTouchEvent(false);
					}
				}
			});
			// Uses the same unit lookup as the initial text, so the displayed format stays the
			// same after each move.
			this.mCustomSeekBar.setOnItemSelectedListener(new CustomSeekBar.OnItemSelectedListener() {
				@Override
				public void onItemSelected(int selectedPos, String value) {		
					upWashSegment.setValue(value);		
					valueView.setText(value+DataUtil.getInstance().getSegmentUnit(upWashSegment));
				}
			});
		}
	}

	/**
	 * Compares by numeric value when both labels parse as ints; any other pair, including a mixed
	 * one such as "9" against a text label, goes to compareChineseLetter.
	 */
	private final static class ComparatorList implements Comparator<String> {

		@Override
		public int compare(String lhs, String rhs) {
			if (isInteger(lhs) && isInteger(rhs)) {
				if ((Integer.valueOf(lhs)).intValue() > (Integer.valueOf(rhs)).intValue()) {
					return 1;
				} else if ((Integer.valueOf(lhs)).intValue() < (Integer.valueOf(rhs)).intValue()) {
					return -1;
				} else {
					return 0;
				}
			} else {
				return compareChineseLetter(lhs, rhs);
			}
		}
	}

	/**
	 * 按关键字的固定优先级比较两个字符串，都不含关键字时按中文拼音比较
	 * 
	 * @param lhs
	 * @param rhs
	 * 
	 * @return -1 : lhs 在前; 1 : rhs 在前; 否则为拼音比较结果
	 */
	private static int compareChineseLetter(String lhs, String rhs) {
		int value = -1;
		// The first matching keyword decides, and lhs is tested before rhs at each level. Example:
		// lhs "低温" and rhs "高温": lhs has no 高 but rhs does, so the result is 1 and rhs sorts
		// first.
		if (lhs.contains("高")) {
			value = -1;
		} else if (rhs.contains("高")) {
			value = 1;
		} else if (lhs.contains("中")) {
			value = -1;
		} else if (rhs.contains("中")) {
			value = 1;
		} else if (lhs.contains("低")) {
			value = -1;
		} else if (rhs.contains("低")) {
			value = 1;
		} else if (lhs.contains("快洗")) {
			value = -1;
		} else if (rhs.contains("快洗")) {
			value = 1;
		} else if (lhs.contains("简漂")) {
			value = -1;
		} else if (rhs.contains("简漂")) {
			value = 1;
		} else if (lhs.contains("常规")) {
			value = -1;
		} else if (rhs.contains("常规")) {
			value = 1;
		} else if (lhs.contains("超净")) {
			value = -1;
		} else if (rhs.contains("超净")) {
			value = 1;
		} else if (lhs.contains("洁净")) {
			value = -1;
		} else if (rhs.contains("洁净")) {
			value = 1;
		} else if (lhs.contains("轻污")) {
			value = -1;
		} else if (rhs.contains("轻污")) {
			value = 1;
		} else if (lhs.contains("一般")) {
			value = -1;
		} else if (rhs.contains("一般")) {
			value = 1;
		} else if (lhs.contains("重污")) {
			value = -1;
		} else if (rhs.contains("重污")) {
			value = 1;
		} else {

			// 获取一个汉语拼音比较器，按照中文拼音为基准来比较大小
			Collator cmp = Collator.getInstance(Locale.CHINA);
			value = cmp.compare(lhs, rhs);
		}
		return value;
	}

	/**
	 * 判断字符串是否为数字
	 * 
	 * @param value
	 * @return
	 */
	private static final boolean isInteger(final String value) {
		// parseInt throws for non-digit text, empty or null input and values outside the int
		// range, so all of these count as not an integer; for example "3000000000" gives false.
		boolean flag = false;
		try {
			Integer.parseInt(value);
			flag = true;
		} catch (final Exception Ex) {
			flag = false;
		}
		return flag;
	}


}
