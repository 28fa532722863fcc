/*
 * Lists the operable wash programs of the current cylinder in a ListView and stores the one the
 * user taps. onCreate takes the device and the cylinder index from the DataUtil singleton, sorts
 * the cylinder's programs and keeps the operable ones in targetPrograms. It hands that list to
 * ProgramAdapter, which builds each row from the program's info JSON. If a program is already
 * stored for the cylinder, its row is scrolled to and highlighted. Only an item tap calls
 * saveResult; the back key and both back controls close the screen without saving or setting a
 * result.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicecontrol;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 洗衣机模块：洗衣设备主程序界面
 * 
 */
public class WashMainProgramActivity extends BaseActivity implements
		View.OnClickListener {
	private ListView listView;
	private int cylinderIndex;
	private UpWashDevice mWashDevice;
	/**
	 * Operable programs in sorted order; row positions in the adapter and in item clicks are
	 * indexes into this list.
	 */
	private List<UpWashProgram> targetPrograms = new ArrayList<UpWashProgram>();
	private String typeId;
	/**
	 * The row of the stored program; it stays 0 when no code matches.
	 */
	private int defaultPos = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sliding_wash_main_program_fragment);

		cylinderIndex = DataUtil.getInstance().getCurIndex();
		mWashDevice = DataUtil.getInstance().getUpWashDevice();
		// The blur resource is a fallback that a cached bitmap, when present, replaces.
		findViewById(R.id.ll_wash_main_program).setBackgroundResource(
				DataUtil.getInstance().getBlurResId());
		if (EffectUtil.getInstance().getBitmap() != null) {
			findViewById(R.id.ll_wash_main_program).setBackgroundDrawable(
					new BitmapDrawable(EffectUtil.getInstance().getBitmap()));
		}

		LinearLayout slidingLlMainProgramBack = (LinearLayout) findViewById(R.id.sliding_ll_main_program_back);
		ImageButton slidingIbMainProgramBack = (ImageButton) findViewById(R.id.sliding_ib_main_program_back);
		// The back row and its image button share this activity's onClick.
		slidingLlMainProgramBack.setOnClickListener(this);
		slidingIbMainProgramBack.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.lv_main_program);

		// Starts empty, so a missing device leaves nothing to list.
		List<UpWashProgram> washPrograms = new ArrayList<UpWashProgram>();

		if (mWashDevice != null) {

			typeId = mWashDevice.getCloudDevice().getType().getTypeId();
			washPrograms = mWashDevice.getCylinderList().get(cylinderIndex)
					.getWashProgramList();
		}
		if (washPrograms != null) {
			if (!washPrograms.isEmpty()) {
				AppUtil.sortPrograms(washPrograms);
				for (UpWashProgram program : washPrograms) {
					// Debug logging of every program before filtering; getProgramName yields null
					// when the name entry is missing.
					L.d("<---->before:  isOperable:" + program.isOperable()
							+ " ,programName:"
							+ getProgramName(program.getId().getId(), typeId));
					if (program.isOperable()) {
						targetPrograms.add(program);
					}
				}
			}

			// When no program is operable, no adapter is set and the list stays blank.
			if (!targetPrograms.isEmpty()) {
				for (UpWashProgram program : targetPrograms) {
					L.d("<---->after:  isOperable:"
							+ program.isOperable()
							+ " ,programName:"
							+ getProgramName(program.getId().getId(), typeId));
				}
				ProgramAdapter programAdapter = new ProgramAdapter(
						targetPrograms);
				listView.setAdapter(programAdapter);
				// The stored program of this cylinder, if any, is scrolled to and marked.
				if (DataUtil.getInstance().getWashProgram(cylinderIndex) != null) {
					UpWashProgram currentProgram = DataUtil.getInstance()
							.getWashProgram(cylinderIndex);
					// Matches by program code with TextUtils.equals, which accepts null codes; if
					// several programs match, the last one wins.
					for (UpWashProgram program : targetPrograms) {
						if (TextUtils.equals(program.getCode(),
								currentProgram.getCode())) {
							defaultPos = targetPrograms.indexOf(program);
						}
					}
					listView.setSelection(defaultPos);
					programAdapter.setSelectedPosition(defaultPos);
					programAdapter.notifyDataSetChanged();
				}
			}
		}
		// arg2 is the tapped row position, which is also the index into targetPrograms passed to
		// saveResult.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				saveResult(arg2);
				startFinishAnim();
			}
		});
	}

	/**
	 * 按下返回键
	 */
	public void onBackPressed() {
		// Closes without saving, unlike an item tap.
		startFinishAnim();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sliding_ll_main_program_back:
		case R.id.sliding_ib_main_program_back:
			startFinishAnim();
			break;
		default:
			break;
		}
	}

	/**
	 * 返回保存程序结果
	 */
	private void saveResult(int cur) {
		// Stores a clone of the tapped program for this cylinder and marks the result OK; the back
		// paths never reach this, so they leave the result unset.
		if (null != targetPrograms) {
			DataUtil.getInstance().setWashProgram(
					targetPrograms.get(cur).clone(), cylinderIndex);
			setResult(RESULT_OK);
		}
	}

	/**
	 * Adapter over the list it is given, here targetPrograms, with one highlighted row at
	 * selectedPosition.
	 */
	private class ProgramAdapter extends BaseAdapter {
		class ViewHolder {
			public ImageView ivProgramImag;
			public RelativeLayout rootView;
			public TextView tvProgramMessage;
			public TextView tvProgramName;
		}

		/**
		 * Defaults to 0, so the first row is highlighted until setSelectedPosition is called,
		 * including when no program was stored.
		 */
		private int selectedPosition;
		private List<UpWashProgram> washPrograms;

		public ProgramAdapter(List<UpWashProgram> washPrograms) {
			this.washPrograms = washPrograms;
		}

		@Override
		public int getCount() {
			return washPrograms.size();
		}

		@Override
		public Object getItem(int position) {
			return washPrograms.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is ignored, hence the lint
			// suppression. Because of this, a reused highlighted row can never carry its
			// background to another position.
			convertView = getLayoutInflater().inflate(
					R.layout.main_wash_program_item, parent, false);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.ivProgramImag = (ImageView) convertView
					.findViewById(R.id.iv_program_img);
			viewHolder.tvProgramMessage = (TextView) convertView
					.findViewById(R.id.tv_main_program_message);
			viewHolder.tvProgramName = (TextView) convertView
					.findViewById(R.id.tv_main_program_name);
			viewHolder.rootView = (RelativeLayout) convertView
					.findViewById(R.id.rootView);
			convertView.setTag(viewHolder);
			if (position == selectedPosition) {
				viewHolder.rootView
						.setBackgroundResource(R.drawable.bg_common_selected);
			}

			UpWashProgram wp = washPrograms.get(position);
			// Name, description and icon come from the info JSON for the program id and device
			// type. A missing key stops at that point, so the fields set before it stay filled.
			JSONObject obj = DataUtil.getInstance().getProgramInfo(
					wp.getId().getId(), typeId);
			try {
				viewHolder.tvProgramName.setText(obj.getString("name"));
				viewHolder.tvProgramMessage.setText(obj.getString("desc"));
				int resId = EffectUtil.getResId(obj.getString("icon"),
						R.drawable.class);
				// Only a positive resource id is applied to the image.
				if (resId > 0) {
					viewHolder.ivProgramImag.setBackgroundResource(resId);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return convertView;
		}

		public void setSelectedPosition(int pos) {
			selectedPosition = pos;
		}
	}

	/**
	 * Returns the program's name from its info JSON, or null when there is no name entry; it is
	 * only used for the debug logs in onCreate.
	 */
	private String getProgramName(String id, String typeId) {
		String name = null;
		JSONObject programInfo = DataUtil.getInstance().getProgramInfo(id,
				typeId);
		try {
			name = programInfo.getString("name");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return name;
	}
}
