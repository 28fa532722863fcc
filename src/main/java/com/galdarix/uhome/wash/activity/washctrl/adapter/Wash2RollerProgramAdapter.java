/*
 * Adapter for the program grid of a two-drum washer. Each cell shows a program's name and drawable
 * icon, and the selected program gets a distinct background. The adapter keeps its own copy of the
 * list it was given, or an empty list when given null, but the Program objects inside are shared
 * with the caller. update2RollerSelectedUI sets the selected flag on those objects by id and
 * redraws, and getView reads that flag to choose each background.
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
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 双滚筒适配器
 *
 */
public class Wash2RollerProgramAdapter extends BaseAdapter {

    private static final String TAG = Wash2RollerProgramAdapter.class.getSimpleName();
    private List<Program> progarms;
    private Context mContext;
    private LayoutInflater inflater;

    // determine which machine is selected currently
    private boolean isUp = false;
    private ProgramTypeHelper.WashDeviceType deviceType;

    private final class ViewHolder {
        private View programItemBg;
        private TextView programName;
        private ImageView programIcon;
    }

    public Wash2RollerProgramAdapter(Context context, List<Program> program, boolean updown) {
        this.mContext = context;
        this.isUp = updown;

        // Shallow copy: later changes to the caller's list do not reach the grid, but selection
        // flags set here are visible through the caller's Program objects.
        if (program != null)
            this.progarms = new ArrayList<Program>(program);
        else this.progarms = new ArrayList<Program>();
        this.inflater = LayoutInflater.from(context);

        Log.i(TAG, "progarms size = " + getCount() );
    }

    public int getCount() {
        return progarms == null ? 0 : progarms.size();
    }

    public Object getItem(int position) {
        return progarms == null ? null : progarms.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Expects a position below getCount.
        Program pm = progarms.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.wash_ctrl_grid_item_program, null);
            holder.programItemBg = convertView.findViewById(R.id.grid_item_program_layout);
            holder.programName = (TextView) convertView.findViewById(R.id.program_name);
            holder.programIcon = (ImageView) convertView.findViewById(R.id.program_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The program is stored on the cell background view, so code holding that view can fetch
        // it back.
        holder.programItemBg.setTag(pm);
        holder.programName.setText(ResourceHelper.getStringByName(mContext,pm.getNameResId()));

        // The icon is resolved by drawable name at draw time. A name with no matching drawable
        // gives id 0.
        int resId = mContext.getResources()
                .getIdentifier(pm.getIconResId(), "drawable", mContext.getPackageName());
        holder.programIcon.setImageResource(resId);


        // Set the program background picture is selected or not selected
        if (pm.isSelected()) {
            // A selected program gets the fixed highlight drawable, and any other program gets the
            // grid_program_selector drawable.
            holder.programItemBg.setBackgroundResource(R.drawable.grid_item_selected);
        } else {
            holder.programItemBg.setBackgroundResource(R.drawable.grid_program_selector);
        }

        return convertView;
    }

    /**
     * Upadte 2roller selected program UI
     * @param mCurrentProgram
     */
    public void update2RollerSelectedUI(Program mCurrentProgram) {
        for (Program program : progarms) {
            // The programs whose id equals the given program's id become selected, and all others
            // are cleared. If ids repeat, each match is selected. The argument and every id must
            // be non-null.
            if (!program.getId().equals(mCurrentProgram.getId())){
                program.setSelected(false);
            } else {
                program.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

}
