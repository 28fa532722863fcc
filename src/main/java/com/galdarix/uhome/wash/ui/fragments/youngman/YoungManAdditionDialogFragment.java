/*
 * Shows the current wash device's first program in a disabled YouthProgramEditView, inside a
 * titleless dialog with a cancel button and a confirm button. onCreateView inflates the layout and
 * wires both buttons to onClick. Each time the dialog starts, onStart sets the button labels and
 * refills the edit view, and the dialog dismisses itself when there is no device or the device has
 * no cylinder. Either button dismisses the dialog first and then notifies the matching listener
 * held by the base class, if one is set.
 */
package com.galdarix.uhome.wash.ui.fragments.youngman;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.widget.YouthProgramEditView;

public class YoungManAdditionDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    private Button mLeftBtn;
    private Button mRightBtn;
    private UpWashDevice mUpWashDevice;
    private YouthProgramEditView youthProgramEditView;  // 既定方案

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is built, so it
        // comes ahead of inflation.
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
        initEditableLayout();
    }
    @Override
    public void setDialogListener(DialogClickListener l) {
        mListener = l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons dismiss before the callback runs; with a null listener the click only
            // closes the dialog.
            case R.id.mleftBtn:
                dismiss();
                if (null != mCancelListener)
                    mCancelListener.onCanceled();
                break;
            case R.id.mrightBtn:
                dismiss();
                if (null != mListener)
                    mListener.onClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every onStart, so the view always reflects whatever DeviceManager reports as the
     * current device at that moment. Any exception, such as an empty program list under cylinder
     * 0, is caught and printed, and the view is left unfilled.
     */
    private void initEditableLayout(){
        try {

            String accessToken = NetConstants.accessToken;
            mUpWashDevice = DeviceManager.getInstance().getCurrentWashDevice();
            // 洗衣机有缸体时展示第一个缸体的第一个程序,否则关闭对话框
            if (mUpWashDevice != null && !mUpWashDevice.getCylinderList().isEmpty()) {
                youthProgramEditView.setUp(mUpWashDevice.getCylinderList().get(0).getWashProgramList().get(0));
                // Disabled, so the program can be shown but not edited from this dialog.
                youthProgramEditView.setEnabled(false);
            }else {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static YoungManAdditionDialogFragment newInstance(){
        YoungManAdditionDialogFragment fragment = new YoungManAdditionDialogFragment();
        fragment.onLowMemory();
        return  fragment;
    }
    @Override
    public int getTheme() {
        return R.style.dialog;
    }
}
