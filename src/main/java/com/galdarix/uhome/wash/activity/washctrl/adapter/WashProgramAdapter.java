/*
 * Supplies the grid of wash programs for the current device, read from the WashDataMgr passed to
 * the constructor, and binds each program's name, icon and selection background into a recycled
 * item view. The list is fetched once at construction and again only in
 * resetProgramAfterSwitchDevice, which does not notify the grid itself, so the caller must call
 * notifyDataSetChanged afterwards. Selection state lives on the Program objects, so
 * updateSelectedUI writes it and getView reads it back when painting.
 */
package com.galdarix.uhome.wash.activity.washctrl.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ResourceHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.List;

public class WashProgramAdapter extends BaseAdapter {
	
	private final static String TAG = WashProgramAdapter.class.getSimpleName();

	private LayoutInflater inflater;
	private List<Program> progarms;
	private Context mContext;

	private ProgramTypeHelper.WashDeviceType deviceType;
	private WashDataMgr mDataMgr;

	public WashProgramAdapter(Context context, WashDataMgr dataMgr) {
		mContext = context;
		mDataMgr = dataMgr;
		inflater = LayoutInflater.from(context);
		// deviceType is set only when a current program exists; otherwise it stays null.
		Program current = mDataMgr.getCurrentProgram();
		if (current != null) {
			deviceType = current.getDevType();
		}
		// The fetched list may be null, and getCount and getItem then treat the adapter as empty.
		progarms = mDataMgr
				.getAllProgramsByDevice(dataMgr.getCurrentDevice());
		Log.i(TAG, "progarms size = " + this.getCount());
	}

	@Override
	public int getCount() {
		return progarms == null ? 0 : progarms.size();
	}

	@Override
	public Object getItem(int position) {
		return progarms == null ? null : progarms.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// No null guard is needed here because the grid only asks for positions below getCount,
		// which is zero for a null list.
		Program program = progarms.get(position);

		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the parent's layout params are not applied to the
			// item root.
			convertView = inflater.inflate(
					R.layout.wash_ctrl_grid_item_program, null);
			holder.programItemBg = convertView
					.findViewById(R.id.grid_item_program_layout);
			holder.programName = (TextView) convertView
					.findViewById(R.id.program_name);
			holder.programIcon = (ImageView) convertView
					.findViewById(R.id.program_icon);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The bound Program rides on the background view's tag so code holding that view can read
		// it back; it is re-set on every bind because a recycled view would otherwise carry the
		// previous row's program.
		holder.programItemBg.setTag(program);
		holder.programName.setText(ResourceHelper.getStringByName(mContext,
				program.getNameResId()));
		// The icon is stored as a drawable name and resolved at runtime against this app's package
		// rather than as a compiled id.
		int proIconId = mContext.getResources().getIdentifier(
				program.getIconResId(), "drawable", mContext.getPackageName());
		holder.programIcon.setImageResource(proIconId);

		// Both branches set a background so a recycled view never keeps a stale highlight from
		// another row.
		if (program.isSelected()) {
			holder.programItemBg
					.setBackgroundResource(R.drawable.grid_item_selected);
		} else {
			holder.programItemBg
					.setBackgroundResource(R.drawable.grid_program_selector);
		}

		return convertView;
	}

	/**
	 * The list is replaced before the log line runs. If getCurrentProgram returns null, the log
	 * throws, the exception is printed and swallowed, and the new list still stands.
	 */
	public void resetProgramAfterSwitchDevice() {
		try {
			progarms = mDataMgr
					.getAllProgramsByDevice(mDataMgr.getCurrentDevice());
			log.i(TAG, "resetProgramAfterSwitchDevice  programId = "
					+ mDataMgr.getCurrentProgram().getNameResId());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Matching uses sortIndex rather than identity, so a Program instance from elsewhere still
	 * works. For a current index of 3, the item with index 3 becomes selected and every other item
	 * is cleared. progarms must be non-null here.
	 */
	public void updateSelectedUI(Program mCurrentProgram) {
		for (Program program : progarms) {
			if (program.getSortIndex() != mCurrentProgram.getSortIndex()) {
				program.setSelected(false);
			} else {
				program.setSelected(true);
			}
		}

		notifyDataSetChanged();

	}

	/**
	 * The holder caches the three views found once per inflated item, so rebinding skips
	 * findViewById.
	 */
	private final class ViewHolder {
		private View programItemBg;
		private TextView programName;
		private ImageView programIcon;
	}

}
