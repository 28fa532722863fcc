/*
 * Extends the single-barrel device page with text for the upper and lower drum. It supplies its
 * own layout through getLayoutId and finds the two extra views after the parent has inflated that
 * layout. It then adds the drum text in updateView after the parent's own update.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

import java.util.List;

/**
 * <p>
 * 主界面双筒（双滚筒、双波轮）设备页：在单筒页的基础上分别显示上筒和下筒的运行信息
 */

public class MainUIDoubleBarrelFragment extends MainUISingBarrelFragment {

    private TextView tvUpperCylinder;
    private TextView tvLowerCylinder;

    public static MainUIDoubleBarrelFragment newInstance(String deviceId) {
        MainUIDoubleBarrelFragment fragment = new MainUIDoubleBarrelFragment();
        Bundle args = new Bundle();
        // Stores the id under the inherited KEY_DEVICE_ID, the same argument key the single-barrel
        // page uses.
        args.putString(KEY_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // These fields stay null until onCreateView has run, so updateView can only be called
        // after that.
        tvUpperCylinder = (TextView) view.findViewById(R.id.tv_main_upper_cylinder);
        tvLowerCylinder = (TextView) view.findViewById(R.id.tv_main_lower_cylinder);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_double_barrel;
    }

    /**
     * 第一个筒为上筒，第二个为下筒
     */
    @Override
    protected void updateView(UpWashDevice device) {
        super.updateView(device);
        // A null list or one with fewer than two entries passes null to getCylinderText for each
        // missing drum; a single-entry list, for example, gives real data only to the upper drum.
        List<UpCylinder> cylinders = device.getCylinderList();
        tvUpperCylinder.setText(getString(R.string.main_device_upper_cylinder,
                getCylinderText(cylinders != null && cylinders.size() > 0 ? cylinders.get(0) : null)));
        tvLowerCylinder.setText(getString(R.string.main_device_lower_cylinder,
                getCylinderText(cylinders != null && cylinders.size() > 1 ? cylinders.get(1) : null)));
    }
}
