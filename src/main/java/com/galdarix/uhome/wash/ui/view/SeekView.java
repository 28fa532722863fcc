/*
 * Turns a list of strings into a row of equal-width labels under a SeekBar, then moves an anchor
 * view and highlights one label to match the bar's progress. setValues must run before any
 * progress change, because the position math divides by the list size. Every progress change,
 * whether from the user or from setSelection, goes through updateAchorLayoutParams, which places
 * the anchor, notifies the listener and recolours the labels.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.List;

public class SeekView extends RelativeLayout {
	private View anchor;
	private SeekBar mSeekBar;
	private LinearLayout textContainer;
	private List<String> values;
	private OnCheckedChangedListener mListener;
	/**
	 * Recomputed from the screen width on every progress change, not taken from the measured width
	 * of the view.
	 */
	private int seekBarWidth;

	
	public interface OnCheckedChangedListener{
		void onChange(int position);
	}
	
	public SeekView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public SeekView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SeekView(Context context) {
		this(context, null, 0);
	}

	private void init() {
		View v = LayoutInflater.from(getContext()).inflate(R.layout.view_seekbar, this);
		mSeekBar = (SeekBar) v.findViewById(R.id.mSeekBar);
		textContainer = (LinearLayout) v.findViewById(R.id.textContainer);
		anchor = findViewById(R.id.anchor);		
		mSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
	}
	
	private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
		
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}
		
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			updateAchorLayoutParams(seekBar.getMax(), progress);		
		}
	};
	
	public void setValues(List<String> values){
		this.values = values;
		// The max equals the label count, so progress runs from 0 to n, one more position than
		// there are labels. The last two positions both map to the last label, as handled in
		// updateAchorLayoutParams and getSelectedItem.
		mSeekBar.setMax(values.size());
		for(String s : values){
			TextView tv = new TextView(getContext());
			tv.setSingleLine(true);
			tv.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
			parms.weight = 1;
			// Zero width with weight 1 splits the row evenly. Labels are appended to whatever
			// textContainer already holds.
			textContainer.addView(tv, parms);
			tv.setText(String.valueOf(s));
		}
	}
	
	/**
	 * 重设位置
	 * @param totle
	 * @param progress
	 */
	private void updateAchorLayoutParams(int totle, int progress) {
		// Assumes the bar spans the screen minus 16dp. For example, a width of 1000px with four
		// values gives a 250px anchor, one label wide.
		seekBarWidth = AppUtil.getScreenWidth(getContext()) - AppUtil.dip2px(getContext(), 16);
		int achorWitdh = seekBarWidth / values.size();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(achorWitdh, LayoutParams.WRAP_CONTENT);
		
 		// With max 4 and width 1000, progress 2 gives 500 and progress 3 gives 750. Progress 4
 		// gives 1000, which exceeds 750, so it is clamped to keep the anchor inside the bar and
 		// index 3 is reported.
 		int distance = seekBarWidth * progress / totle;
		if(distance > seekBarWidth - achorWitdh){
			distance = seekBarWidth - achorWitdh;
			params.leftMargin = distance;
			anchor.setLayoutParams(params);
			if(mListener != null){
				mListener.onChange(values.size() - 1);
			}
			setTextSelection(values.size() - 1);
		}else{
			// Below the clamp, the progress value itself is the label index.
			params.leftMargin = distance;
			anchor.setLayoutParams(params);
			if(mListener != null){
				mListener.onChange(progress);
			}
			setTextSelection(progress);
		}
	}
	
	/**
	 * 设置文本选中状态
	 * @param progress
	 */
	private void setTextSelection(int progress){
		// Every label is reset to black first, so only the label at progress ends up blue. An
		// out-of-range index leaves all labels black.
		if(textContainer.getChildCount() > 0){
			for (int i = 0; i < textContainer.getChildCount(); i++) {
				TextView tv = (TextView) textContainer.getChildAt(i);
				tv.setTextColor(getResources().getColor(R.color.black));
				if(i == progress){
					tv.setTextColor(getResources().getColor(R.color.blue));
				}
			}
		}
	}
	
	
	
	/**
	 * 返回当前选中item
	 * @return
	 */
	public int getSelectedItem(){
		int progress = mSeekBar.getProgress();
		// Folds the extra top position (progress == size) onto the last label. With null or empty
		// values the raw progress is returned.
		if(values != null && !values.isEmpty() && progress >= values.size()){
			return values.size() - 1;
		}
		return progress;
	}
	
	/**
	 * 设置选中item
	 * @param pos
	 */
	public void setSelection(int pos){
		// If this changes the progress, the SeekBar listener has already repositioned and notified
		// once. The explicit call below makes that happen even when pos equals the current
		// progress.
		mSeekBar.setProgress(pos);
		updateAchorLayoutParams(mSeekBar.getMax(), pos);
	}
	
	/**
	 * 设置值改变监听 
	 * @param l
	 */
	public void setOnCheckedChangedListener(OnCheckedChangedListener l){
		mListener = l;
	}
}
