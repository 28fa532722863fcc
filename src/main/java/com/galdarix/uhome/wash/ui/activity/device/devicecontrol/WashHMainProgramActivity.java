/*
 * Shows the operable wash programs of the current cylinder on a horizontal wheel and stores the
 * one left selected when the screen is dismissed. onCreate reads the device, the cylinder index
 * and the previously stored program from the DataUtil singleton. It then sorts and filters the
 * programs, builds name and icon arrays from each program's info JSON, and wires the wheel
 * listeners. A wheel position indexes targetPrograms, programNames and programsIcons alike, so the
 * three must keep the same length and order. The back button, the back key and a tap on the root
 * layout all go through saveResult, which saves the current wheel item whenever one exists.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicecontrol;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.ArrayWheelAdapter;
import com.galdarix.uhome.wash.ui.widget.AbstractWheel;
import com.galdarix.uhome.wash.ui.widget.OnWheelChangedListener;
import com.galdarix.uhome.wash.ui.widget.OnWheelClickedListener;
import com.galdarix.uhome.wash.ui.widget.WheelHorizontalView;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WashHMainProgramActivity extends BaseActivity {

	private int[] programsIcons;
	private WheelHorizontalView mWheel;
	private ImageView choosedImg;
	/**
	 * Position of the stored program within targetPrograms; it stays 0 when nothing matched, and 0
	 * means the wheel is not moved.
	 */
	private int defaultPos;
	private List<UpWashProgram> washPrograms = new ArrayList<UpWashProgram>();
	private UpWashDevice mWashDevice;
	private int cylinderIndex;
	private RelativeLayout mRootView;
	private String typeId;
	private String[] programNames;
	/**
	 * Holds only the operable programs; this list, not washPrograms, is what the wheel shows and
	 * what saveResult indexes into.
	 */
	private List<UpWashProgram> targetPrograms = new ArrayList<UpWashProgram>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sliding_wash_hmain_program_activity);

		// The cylinder index picks both the program list to show and the slot the chosen program
		// is saved under.
		cylinderIndex = DataUtil.getInstance().getCurIndex();
		mWashDevice = DataUtil.getInstance().getUpWashDevice();
		// The blur resource is set first as a fallback, and a cached bitmap replaces it when one
		// exists.
		findViewById(R.id.rl_wash_main_program).setBackgroundResource(
				DataUtil.getInstance().getBlurResId());
		if (EffectUtil.getInstance().getBitmap() != null) {
			findViewById(R.id.rl_wash_main_program).setBackgroundDrawable(
					new BitmapDrawable(EffectUtil.getInstance().getBitmap()));
		}
		findViewById(R.id.sliding_ib_main_program_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						saveResult();
					}
				});

		choosedImg = (ImageView) findViewById(R.id.choosedImg);
		mWheel = (WheelHorizontalView) findViewById(R.id.mWheel);
		mRootView = (RelativeLayout) findViewById(R.id.rl_wash_main_program);
		// Empty arrays keep the adapter and the bounds checks valid when there is no device or no
		// operable program.
		programNames = new String[] {};
		programsIcons = new int[] {};
		if (mWashDevice != null) {
			typeId = mWashDevice.getCloudDevice().getType().getTypeId();
			washPrograms = mWashDevice.getCylinderList().get(cylinderIndex)
					.getWashProgramList();
		}
		if (washPrograms != null && !washPrograms.isEmpty()) {
			// Sorting happens before filtering, so the wheel follows the sorted order.
			AppUtil.sortPrograms(washPrograms);
			for (UpWashProgram program : washPrograms) {
				if (program.isOperable()) {
					targetPrograms.add(program);
				}
				// Programs are matched by id against the cylinder's stored program, and the index
				// is taken from targetPrograms so that it lines up with wheel positions.
				if (DataUtil.getInstance().getWashProgram(cylinderIndex) != null) {
					if (program.getId().equals(
							DataUtil.getInstance().getWashProgram(cylinderIndex)
									.getId())) {
						defaultPos = targetPrograms.indexOf(program);
					}
				}
			}
			if (!targetPrograms.isEmpty()) {
				programNames = new String[targetPrograms.size()];
				programsIcons = new int[targetPrograms.size()];
				for (int i = 0; i < targetPrograms.size(); i++) {
					UpWashProgram washProgram = targetPrograms.get(i);
					JSONObject obj = DataUtil.getInstance().getProgramInfo(
							washProgram.getId().getId(), typeId);
					// If a key is missing, that slot stays null in programNames or 0 in
					// programsIcons; the icon checks below skip a 0.
					try {
						programNames[i] = obj.getString("name");
						programsIcons[i] = EffectUtil.getResId(
								obj.getString("icon"), R.drawable.class);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			final ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
					this, programNames);
			adapter.setTextSize(18);
			adapter.setItemResource(R.layout.wheel_text_centered);
			adapter.setItemTextResource(R.id.text);
			// Shows at most three rows; for example, two operable programs give two visible items.
			if (programNames.length < 3) {
				mWheel.setVisibleItems(programNames.length);
			} else {
				mWheel.setVisibleItems(3);
			}
			mWheel.setViewAdapter(adapter);
			// The length check covers an empty targetPrograms, where both arrays have length 0.
			if (programsIcons.length > mWheel.getCurrentItem()
					&& programsIcons[mWheel.getCurrentItem()] > 0) {
				choosedImg
						.setImageResource(programsIcons[mWheel.getCurrentItem()]);
			}

			if (defaultPos != 0) {
				mWheel.setCurrentItem(defaultPos);
				adapter.changeTextSize(defaultPos);
				adapter.notifyDataChangedEvent();
			}
			// On each change, the icon follows the new item and the adapter enlarges that item's
			// text; exceptions from the adapter are only logged.
			mWheel.addChangingListener(new OnWheelChangedListener() {

				@Override
				public void onChanged(AbstractWheel wheel, int oldValue,
						int newValue) {
					if (programsIcons[mWheel.getCurrentItem()] > 0) {
						choosedImg.setImageResource(programsIcons[newValue]);
					}
					try {
						adapter.changeTextSize(newValue);
						adapter.notifyDataChangedEvent();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			mWheel.addClickingListener(new OnWheelClickedListener() {
				@Override
				public void onItemClicked(AbstractWheel wheel, int itemIndex) {
					// Tapping an item moves the wheel to it, which in turn fires the changing
					// listener above.
					mWheel.setCurrentItem(itemIndex, true);
				}
			});

		}
		mRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveResult();
			}
		});

	}

	@Override
	public void onBackPressed() {
		saveResult();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The switch has only a default branch, so every touch goes straight to the superclass.
		switch (event.getAction()) {
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Stores a clone of the wheel's current program for this cylinder. The result is RESULT_OK
	 * even when nothing was stored, for example when there are no operable programs.
	 */
	private void saveResult() {
		if (mWheel != null && targetPrograms != null && !targetPrograms.isEmpty()) {
			DataUtil.getInstance().setWashProgram(
					targetPrograms.get(mWheel.getCurrentItem()).clone(),
					cylinderIndex);
		}
		setResult(RESULT_OK);
		startFinishAnim(findViewById(R.id.rl_wash_main_program));
	}

}
