/*
 * Shows a wash segment as a titled on/off switch tinted with the youth skin's role color. Every
 * constructor runs init to inflate and configure the switch. setUp then maps the segment value "1"
 * to checked and writes "1" or "0" back into the segment on each toggle.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.youngman.YouthSkinManager;
import com.galdarix.uhome.wash.ui.view.switchbutton.Configuration;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;

public class YouthSwitchButton extends RelativeLayout{

	private Context mContext;

	/* UI */
	private TextView mTitle;

	private SwitchButton mSwitchButton;

	private UpWashSegment upWashSegment;

	public YouthSwitchButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public YouthSwitchButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public YouthSwitchButton(Context context) {
		this(context, null);
	}

	private void init(){
		mContext = getContext();
		LayoutInflater.from(mContext).inflate(R.layout.youth_custom_switch_layout, this);
		this.mSwitchButton = (SwitchButton) findViewById(R.id.switch_button);
		// The default configuration is scaled by screen density, and only its on color is
		// overridden.
		Configuration configuration = Configuration.getDefault(getContext().getResources().getDisplayMetrics().density);
		configuration.setOnColor(YouthSkinManager.getInstance().getRoleColor());
		this.mSwitchButton.setConfiguration(configuration);
		this.mTitle = (TextView) findViewById(R.id.title);
	}

	public void setUp(final UpWashSegment washSegment){
		this.upWashSegment = washSegment;
		mTitle.setText(upWashSegment.getName());
		// Any value other than "1", null included, leaves the switch off. This call's listener is
		// attached only afterwards, so setting the initial state does not go through it.
		mSwitchButton.setChecked("1".equals(upWashSegment.getValue()));
		mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				upWashSegment.setValue(isChecked ? "1" : "0");
			}
		});
	}

}
