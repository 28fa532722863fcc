/*
 * Feeds a one-row GridView with the option cells of a single-drum washer. The order is the
 * program's enabled attaches first, then drying, then water level last. The grid's column count
 * follows the list length, so the cells fill one row. Each cell shows a name string, a drawable
 * found by name, and blue text when open or dark text when closed. Reservation and water-level
 * cells take their open state from their helpers each time they are drawn, not from the program.
 * updateAttach rebuilds the list for a new program and redraws.
 */
package com.galdarix.uhome.wash.activity.washctrl.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.entity.AOP;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AOPType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.IconStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ReservationHelper;
import com.galdarix.uhome.wash.helper.ctrl.ResourceHelper;
import com.galdarix.uhome.wash.helper.ctrl.WaterLevelHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;

public class WashAttachAdapter extends BaseAdapter {


    private LayoutInflater inflater;

    private Context mContext;
    private ReservationHelper reservationHelper;
    /**
     * Source of the water-level cell's open state, read on every draw.
     */
    private WaterLevelHelper waterLevelHelper;
    private ArrayList<Attach> attachs;
    /**
     * Rendered list. It is null when the constructor got a null program, and the adapter then
     * reports 0 items.
     */
    private ArrayList<AOP> commonAttachs;
    private GridView mGridView;

    private WashDataMgr mDataMgr;

    private final class ViewHolder {
        private RelativeLayout gridItemAattach;
        private ImageView attachIcon;
        private TextView attachName;
    }

    public WashAttachAdapter(Activity context, GridView gridView, Program currentProgram) {

        this.mContext = context;
        this.mGridView = gridView;
        this.inflater = LayoutInflater.from(context);
        reservationHelper = ReservationHelper.getInstance(context);
        waterLevelHelper = WaterLevelHelper.getInstance(context);

        log.i("========ffff===111="+currentProgram);
        if (currentProgram != null) {
            attachs = currentProgram.getEnableAttachList();

            // Copied so that appending operates leaves the program's attach list as it was.
            commonAttachs = new ArrayList<AOP>(attachs);

            Operate dryOperate = currentProgram.getOperateById(OperateType.Drying.getId());
            if (dryOperate != null) {
                // The icon is set even when drying is disabled and not shown. Both operates start
                // with default icons, and only water level is switched to open or closed later, in
                // getView.
                dryOperate.setIconResId(NameHelper.getOperateIconId(dryOperate,
                        OperateType.Drying,
                        IconStatus.ICON_DEFAULT));
                if (dryOperate.isEnable())
                    commonAttachs.add(dryOperate);
            }

            Operate waterOperate = currentProgram.getOperateById(OperateType.WaterLevel.getId());
            if (waterOperate != null) {
                waterOperate.setIconResId(NameHelper.getOperateIconId(waterOperate,
                        OperateType.WaterLevel,
                        IconStatus.ICON_DEFAULT));
                // Example: three attaches with both operates enabled give attach, attach, attach,
                // drying, water level, which makes 5 columns.
                if (waterOperate.isEnable())
                    // water level operate goes last
                    commonAttachs.add(commonAttachs.size(), waterOperate);
            }

            // Not reached with a null program, so the column count is left unchanged.
            mGridView.setNumColumns(commonAttachs.size());

        }

    }

    public int getCount() {
        return commonAttachs == null ? 0 : commonAttachs.size();
    }

    public Object getItem(int position) {
        return commonAttachs == null ? null : commonAttachs.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Expects a position below getCount.
        AOP attach = commonAttachs.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.wash_ctrl_grid_item_attach,
                    null);
            holder.gridItemAattach = (RelativeLayout) convertView
                    .findViewById(R.id.grid_item_attach);
            holder.attachName = (TextView) convertView.findViewById(R.id.attach_name);
            holder.attachIcon = (ImageView) convertView.findViewById(R.id.attach_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.gridItemAattach.setTag(attach);
        holder.attachName.setText(ResourceHelper.getStringByName(mContext, attach.getNameResId()));

        // sync the reservation attach with the current reservation state
        if (attach.getAopType() == AOPType.Attach
                && AttachType.RESERVATION.getId().equalsIgnoreCase(attach.getId())) {
            // Reservation state is asked of the helper with no drum argument, on every draw.
            boolean isReservationOpen = reservationHelper.isReservationOpen();
            attach.setOpen(isReservationOpen);
            attach.setIconResId(
                    NameHelper.getAttachIconId(
                            attach,
                            AttachType.RESERVATION,
                            attach.isOpen() ? IconStatus.ICON_OPEN
                                    : IconStatus.ICON_CLOSE));
        }

        //update attach operation waterLevel icon
        if (attach.getAopType() == AOPType.Operate
                && OperateType.WaterLevel.getId().equalsIgnoreCase(attach.getId())) {
            // Open state comes from the helper rather than the operate's value index, and it then
            // chooses the open or closed icon.
            boolean isWaterLevelOpen = waterLevelHelper.isWaterLevelOpen();
            attach.setOpen(isWaterLevelOpen);
            attach.setIconResId(
                    NameHelper.getOperateIconId(
                            attach,
                            OperateType.WaterLevel,
                            attach.isOpen() ? IconStatus.ICON_OPEN
                                    : IconStatus.ICON_CLOSE));
        }

        // Blue text for open entries, dark text for closed ones.
        int resId = attach.isOpen() ? R.color.grid_attach_txt_blue
                : R.color.grid_attach_txt_dark;

        // A drawable name with no match gives id 0.
        int iconId = mContext.getResources().getIdentifier(
                attach.getIconResId(), "drawable", mContext.getPackageName());
        holder.attachIcon.setImageResource(iconId);
        holder.attachName.setTextColor(mContext.getResources()
                .getColor(resId));
        return convertView;
    }

    public void updateAttach(Program currentProgram) {
        // Any exception, for instance from a null program, is printed and stops the rebuild before
        // the column count and the redraw.
        try {
            attachs = currentProgram.getEnableAttachList();
        // The old list is emptied before a fresh copy of the enabled attaches replaces it.
        if (commonAttachs != null) commonAttachs.clear();
        commonAttachs = new ArrayList<AOP>(attachs);


        Operate dryOperate = currentProgram
                .getOperateById(OperateType.Drying.getId());
        if (dryOperate != null) {
            dryOperate.setIconResId(NameHelper.getOperateIconId(
                    dryOperate, OperateType.Drying, IconStatus.ICON_DEFAULT));
            // Appended after the attaches, so drying stays before water level, as in the
            // constructor.
            if (dryOperate.isEnable())
                commonAttachs.add(commonAttachs.size(), dryOperate);
        }

        Operate waterOperate = currentProgram
                .getOperateById(OperateType.WaterLevel.getId());
        if (waterOperate != null) {
            waterOperate.setIconResId(NameHelper.getOperateIconId(waterOperate,
                    OperateType.WaterLevel,
                    IconStatus.ICON_DEFAULT));
            if (waterOperate.isEnable())
                // water level operate goes last
                commonAttachs.add(commonAttachs.size(), waterOperate);
        }

        mGridView.setNumColumns(commonAttachs.size());
        notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logs the name of the current program.
     */
    public void resetAttachAfterSwitchDevice() {
        // Reads the current program from the data manager field and only logs its name resource
        // id. Any exception, including one from a null program, is printed, and the list and grid
        // are left as they were.
        try {
            Program p = mDataMgr.getCurrentProgram();
            log.i("=====aaa====bbb====" + p.getNameResId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
