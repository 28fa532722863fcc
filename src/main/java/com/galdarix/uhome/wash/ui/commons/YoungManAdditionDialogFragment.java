/*
 * Confirmation dialog that shows the current wash device's first cylinder program in a read-only
 * YouthProgramEditView. onStart sets the button labels and reloads the program from the
 * DeviceManager singleton, using the user id and token in NetConstants. Each button dismisses the
 * dialog first and then notifies the inherited cancel or confirm listener.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.ui.widget.YouthProgramEditView;

public class YoungManAdditionDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private Button mLeftBtn;
    private Button mRightBtn;
    private YouthProgramEditView youthProgramEditView;
    private UpWashDevice mUpWashDevice;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_youman_addition, container);
        mLeftBtn = (Button) v.findViewById(R.id.mleftBtn);
        mRightBtn = (Button) v.findViewById(R.id.mrightBtn);
        youthProgramEditView = (YouthProgramEditView) v.findViewById(R.id.youth_program_edit_view);
        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        mLeftBtn.setText("取消");
        mRightBtn.setText("确认");
        // Runs on every start, so the program shown follows the device's state each time the
        // dialog becomes visible.
        initEditableLayout();
    }

    @Override
    public int getTheme() {
        return R.style.dialog;
    }

    @Override
    public void setDialogListener(DialogClickListener l) {
        this.mListener = l;
    }

    /**
     * Dismissal is requested before the callback, so listeners run with the dialog already closing
     * and need not dismiss it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mleftBtn:
                this.dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onCanceled();
                }
                break;
            case R.id.mrightBtn:
                this.dismiss();
                if (mListener != null) {
                    mListener.onClicked();
                }
                break;
        }
    }

    /**
     * If there is no current device or it has no cylinders, the dialog dismisses itself. Any
     * exception is printed and swallowed, which leaves the dialog open with the edit view not set
     * up.
     */
    private void initEditableLayout() {
        try {
            String token = NetConstants.accessToken;
            mUpWashDevice = DeviceManager.getInstance(NetConstants.userId, token, getActivity()).currentWashDevcice;
            if (mUpWashDevice == null || mUpWashDevice.getCylinderList().isEmpty()) {
                this.dismiss();
            } else {
                youthProgramEditView.setUp(mUpWashDevice
                        .getCylinderList().get(0).getWashProgram());
                // Disabling the view keeps the program display-only inside this dialog.
                youthProgramEditView.setEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no arguments; all content comes from the current device when the dialog starts.
     */
    public static YoungManAdditionDialogFragment newInstance(){
        YoungManAdditionDialogFragment fragment = new YoungManAdditionDialogFragment();
        fragment.onLowMemory();
        return fragment;
    }

}
