/*
 * Feeds a one-row GridView with the option cells of one drum of a two-drum washer, and isUpRoller
 * picks the drum. The list joins the program's enabled attaches with its temperature, speed and
 * drying operates, and those operates go in front. The grid's column count is set to the list
 * length, so every cell sits in a single row. Each cell shows a name string and a drawable named
 * by its entry, with blue text when the entry is open and dark text otherwise. update2RollerAttach
 * rebuilds the list for a new program, or from the drum's running status in sync mode, and then
 * redraws the grid. Open state and icon names are written onto the Operate and Attach objects
 * themselves, so each cell reads whatever was last set on them.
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
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.AOP;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AOPType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.IconStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;
import com.galdarix.uhome.wash.helper.ctrl.ReservationHelper;
import com.galdarix.uhome.wash.helper.ctrl.ResourceHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;

/**
 * 双滚筒的附加功能适配器
 */
public class Wash2RollerAttachAdapter extends BaseAdapter {

    private static final String TAG = Wash2RollerAttachAdapter.class
            .getSimpleName();

    private LayoutInflater inflater;

    private Context mContext;
    /**
     * Shared helper instance. getView asks it for this drum's reservation state each time the
     * reservation cell is drawn, and a full update gives it the program's reservation time.
     */
    private ReservationHelper reservationHelper;
    /**
     * Enabled attaches as returned by the program; operates are never added to this list.
     */
    private ArrayList<Attach> attachs;
    /**
     * Rendered list behind getCount, getItem and getView. It stays null until a non-null program
     * is given, and the adapter then reports 0 items.
     */
    private ArrayList<AOP> commonAttachs;

    /**
     * Passed to the reservation and data-manager queries to choose this adapter's drum.
     */
    private boolean isUpRoller = true;
    /**
     * Its column count is set to the list size after each build.
     */
    private GridView mGridView;
    private final class ViewHolder {
        private RelativeLayout gridItemAattach;
        private ImageView attachIcon;
        private TextView attachName;
    }

    public Wash2RollerAttachAdapter(Activity context, boolean isUpRoller,
                                    GridView gridView, Program currentProgram) {
        this.mContext = context;
        this.isUpRoller = isUpRoller;
        this.mGridView = gridView;
        this.inflater = LayoutInflater.from(context);
        reservationHelper = ReservationHelper.getInstance(context);
        log.i(TAG, "Wash2RollerAttachAdapter===currentProgram="+currentProgram);
        if (currentProgram != null) {
            attachs = currentProgram.getEnableAttachList();
            // Copied so that adding operates leaves the program's own attach list unchanged.
            commonAttachs = new ArrayList<AOP>(attachs);

            // Each operate is inserted at index 0, so the one added last ends up first. With two
            // attaches and all three operates enabled, the order is temperature, speed, drying,
            // attach, attach, which gives 5 columns.
            Operate dryOperate = currentProgram.getOperateById(OperateType.Drying.getId());
            if (dryOperate != null && dryOperate.isEnable()) {
                // Here drying gets the default icon. update2RollerAttach later switches it to an
                // open or closed icon based on its value index.
                dryOperate.setIconResId(NameHelper.getOperateIconId(dryOperate,
                        OperateType.Drying, IconStatus.ICON_DEFAULT));
                commonAttachs.add(0, dryOperate);
            }

            Operate speedOperate = currentProgram.getOperateById(OperateType.Speed.getId());
            if (speedOperate != null) {
                // Speed is marked open even when it is disabled and left out of the list. Only an
                // enabled speed is shown, and it gets the open icon.
                speedOperate.setOpen(true);
                if (speedOperate.isEnable()){
                    speedOperate.setIconResId(NameHelper.getOperateIconId(
                            speedOperate, OperateType.Speed, IconStatus.ICON_OPEN));
                    commonAttachs.add(0, speedOperate);
                }
            }

            Operate temperatureOperate = currentProgram.getOperateById(OperateType.Temperature.getId());
            if (temperatureOperate!=null && temperatureOperate.isEnable()) {
                // A value index above 0 counts as on. For example, index 2 gives the open icon and
                // blue text, while index 0 gives the closed icon and dark text.
                if (temperatureOperate.getIndexOfCurrentValue() > 0) {
                    temperatureOperate.setOpen(true);
                } else {
                    temperatureOperate.setOpen(false);
                }
                //set icon according to the current temperatrue
                temperatureOperate.setIconResId(NameHelper.getOperateIconId(temperatureOperate, OperateType.Temperature,
                        temperatureOperate.isOpen() ? IconStatus.ICON_OPEN : IconStatus.ICON_CLOSE));
                commonAttachs.add(0, temperatureOperate);
            }
            // Skipped when the program is null, so the grid keeps its previous column count.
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
        // Expects a position below getCount, which holds while the grid only asks for existing
        // positions.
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

        // The entry is stored on the cell layout, so code holding that view can fetch the entry
        // back.
        holder.gridItemAattach.setTag(attach);
        // The name is looked up from a resource name string, not an integer id.
        holder.attachName.setText(ResourceHelper.getStringByName(mContext, attach.getNameResId()));

        // sync the reservation attach with the current reservation state of this roller
        if (attach.getAopType() == AOPType.Attach
                && AttachType.RESERVATION.getId().equalsIgnoreCase(attach.getId())) {
            // Read at every draw rather than kept, so a reservation set or cleared for this drum
            // shows as soon as the grid redraws.
            boolean isReservationOpen = reservationHelper.isReservationOpen(isUpRoller);
            attach.setOpen(isReservationOpen);
            attach.setIconResId(
                    NameHelper.getAttachIconId(
                            attach,
                            AttachType.RESERVATION,
                            attach.isOpen() ? IconStatus.ICON_OPEN
                                    : IconStatus.ICON_CLOSE));
        }
        int resId = attach.isOpen() ? R.color.grid_attach_txt_blue
                : R.color.grid_attach_txt_dark;
        // The icon is resolved by drawable name at draw time. A name with no matching drawable
        // gives id 0.
        int iconId = mContext.getResources().getIdentifier(
                attach.getIconResId(), "drawable", mContext.getPackageName());
        holder.attachIcon.setImageResource(iconId);
        holder.attachName.setTextColor(mContext.getResources().getColor(resId));
        return convertView;
    }

    /**
     * Update all attaches
     *
     * @param currentProgram
     */
    public void update2RollerAttach(Program currentProgram) {
        // Runs the full rebuild from the program, not the running-status variant.
        update2RollerAttach(currentProgram, false);
    }

    /**
     * Update all attaches
     *
     * @param currentProgram is the current program
     * @param isSyncRunning  true means is sync running status
     */
    public void update2RollerAttach(Program currentProgram, boolean isSyncRunning) {
        // Any exception, for instance from a null program, is printed and ends the update, which
        // skips the column count and the redraw.
        try {
            if (commonAttachs == null) {
                commonAttachs = new ArrayList<AOP>();
            }
            // Emptied first so that the sync path starts with no entries.
            commonAttachs.clear();
            if (isSyncRunning) {
                //Sync tabData run status, only speed operate
                WashDataMgr dataManager = WashDataMgrFactory.getWashDataMgr(mContext);
                // Status of this drum, read from the data manager. Speed is kept only while the
                // status value is below the dehydration stage; at dehydration or later the list
                // stays empty.
                WashStatus status = dataManager.getWashStatus(isUpRoller);
                if (status.status < WashStatus.DEHYDRATION.status) {
                    Operate speedOperate = currentProgram.getOperateById(OperateType.Speed.getId());
                    if (speedOperate != null && speedOperate.isEnable()) {
                        // Open means a value index above 0: index 3 gives the open icon, and index
                        // 0 gives the closed one.
                        if (speedOperate.getIndexOfCurrentValue() > 0) {
                            speedOperate.setOpen(true);
                            speedOperate.setIconResId(NameHelper.getOperateIconId(
                                    speedOperate, OperateType.Speed, IconStatus.ICON_OPEN));
                        } else {
                            speedOperate.setOpen(false);
                            speedOperate.setIconResId(NameHelper.getOperateIconId(
                                    speedOperate, OperateType.Speed, IconStatus.ICON_CLOSE));
                        }
                        commonAttachs.add(0, speedOperate);
                    }
                }
            } else {
                attachs = currentProgram.getEnableAttachList();
                // A fresh copy of the enabled attaches replaces the cleared list.
                commonAttachs = new ArrayList<AOP>(attachs);

                Attach reservation = currentProgram.getAttachById(AttachType.RESERVATION.getId());
                if (reservation != null && reservation.isEnable()) {
                    // The program's reservation time is pushed into the helper for this drum
                    // before the grid redraws, so the next draw of the reservation cell asks a
                    // helper that already holds this time.
                    reservationHelper.setReservationTime(currentProgram.getReservationTime(), isUpRoller);
                }

                Operate dryOperate = currentProgram
                        .getOperateById(OperateType.Drying.getId());
                // Unlike the constructor, this path gives drying an open or closed icon based on
                // its value index.
                if (dryOperate != null) {
                    if (dryOperate.isEnable()) {
                        //update dry icon
                        if (dryOperate.getIndexOfCurrentValue() > 0) {
                            dryOperate.setOpen(true);
                            dryOperate.setIconResId(NameHelper.getOperateIconId(
                                    dryOperate, OperateType.Drying, IconStatus.ICON_OPEN));
                        } else {
                            dryOperate.setOpen(false);
                            dryOperate.setIconResId(NameHelper.getOperateIconId(
                                    dryOperate, OperateType.Drying, IconStatus.ICON_CLOSE));
                        }

                        // Inserted at index 0 before speed and temperature, so drying ends up
                        // third and the front order matches the constructor: temperature, speed,
                        // drying.
                        commonAttachs.add(0, dryOperate);
                    }
                }

                Operate speedOperate = currentProgram.getOperateById(OperateType.Speed.getId());
                if (speedOperate != null) {
                    if (speedOperate.isEnable()) {
                        if (speedOperate.getIndexOfCurrentValue() > 0) {
                            speedOperate.setOpen(true);
                            speedOperate.setIconResId(NameHelper.getOperateIconId(
                                    speedOperate, OperateType.Speed, IconStatus.ICON_OPEN));
                        } else {
                            speedOperate.setOpen(false);
                            speedOperate.setIconResId(NameHelper.getOperateIconId(
                                    speedOperate, OperateType.Speed, IconStatus.ICON_CLOSE));
                        }

                        commonAttachs.add(0, speedOperate);
                    }
                }

                Operate temperatureOperate = currentProgram
                        .getOperateById(OperateType.Temperature.getId());
                if (temperatureOperate!=null) {
                    if (temperatureOperate.isEnable()) {
                        if (temperatureOperate.getIndexOfCurrentValue() > 0) {
                            temperatureOperate.setOpen(true);
                            temperatureOperate.setIconResId(NameHelper.getOperateIconId(
                                    temperatureOperate, OperateType.Temperature, IconStatus.ICON_OPEN));
                        } else {
                            temperatureOperate.setOpen(false);
                            temperatureOperate.setIconResId(NameHelper.getOperateIconId(
                                    temperatureOperate, OperateType.Temperature, IconStatus.ICON_CLOSE));
                        }

                        // Temperature is inserted last at index 0, so it always leads the list
                        // when it is enabled.
                        commonAttachs.add(0, temperatureOperate);
                    }
                }
            }
            // the attach position has changed ,so notify the gridview to change.
            mGridView.setNumColumns(commonAttachs.size());
            // Redraws all cells, and each draw reads the reservation state again.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
