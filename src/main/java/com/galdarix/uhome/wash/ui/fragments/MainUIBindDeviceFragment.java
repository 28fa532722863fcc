package com.galdarix.uhome.wash.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.view.CircleImageView;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * <p>
 * 主界面无设备时的界面
 */

public class MainUIBindDeviceFragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.iv_device)
    CircleImageView ivDevice;
    @Bind(R.id.tv_no_device)
    TextView tvNoDevice;
    @Bind(R.id.btn_add_device)
    Button btnAddDevice;
    @Bind(R.id.btn_virtual_experice)
    Button btnVirtualExperice;

    private Context mContext;
    private DeviceFragment mDeviceFragment;
    private User currentUser;
    private List<UpWashDevice> upWashDevices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful for fragments that use
     * {@link #setRetainInstance(boolean)} to retain their instance,
     * as this callback tells the fragment when it is fully associated with
     * the new activity instance.  This is called after {@link #onCreateView}
     * and before {@link #onViewStateRestored(Bundle)}.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p/>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.no_device_infor, container, false);
        ButterKnife.bind(this, view);
        // Must run after bind, since it writes to the bound views. The state is read once per view
        // creation, so later login or device-list changes show only after the view is rebuilt.
        setVisible();
        return view;
    }

    /**
     * Hides the virtual-experience button and the no-device text only when the user is logged in
     * and at least one local device exists; every other case shows both.
     */
    private void setVisible() {
        currentUser = UserManager.getInstance().getCurrentUser();
        upWashDevices = DeviceManager.getInstance().getLocalWashDevicesList();
        if (currentUser.getLoginStatus() == User.UserLoginStatus.LOGGED_IN && upWashDevices.size() > 0) {
            btnVirtualExperice.setVisibility(View.GONE);
            tvNoDevice.setVisibility(View.INVISIBLE);
        } else {
            btnVirtualExperice.setVisibility(View.VISIBLE);
            tvNoDevice.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        btnAddDevice.setOnClickListener(this);
        btnVirtualExperice.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; setOnClickListener replaces the previous listener, so repeated
        // starts do not stack handlers.
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing may touch them until the next
        // onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_device: {
                addDevice();
                break;
            }

            case R.id.btn_virtual_experice: {
                startActivity4VirtualDevice();
                break;
            }

            default:
                break;
        }
    }

    private void startActivity4VirtualDevice() {
        MobclickAgent.onEvent(getContext(), "HW_Main_experience");
        Intent intent = new Intent(getActivity(), DeviceControlActivity.class);
        Bundle bundle = new Bundle();
        // The extra is matched by this exact key string, so it must equal the name the receiving
        // activity reads.
        bundle.putBoolean("isVirtualDevice", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 跳转到添加设备界面之前，还需要判断是够登陆(是不是游客登录)以及设备列表的获取状态
     */
    private void addDevice() {
        // Checks run in order: a user who is not logged in goes to login and the host activity is
        // closed; while the device list is loading only a toast appears; otherwise the bind flow
        // starts.
        if (UserManager.getInstance().getCurrentUser().getLoginStatus() == User.UserLoginStatus.NOT_LOGIN) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        } else if (DeviceManager.getInstance().getDeviceListStatus() == DeviceManager.DeviceListStatus.LOADING) {
            ToastUtil.makeText(getActivity(), "正在加载设备,请稍后");
        } else {
            // Logged only when the bind flow really starts, not on the login or loading branches.
            MobclickAgent.onEvent(getContext(), "HW_Main_bindDevice");
            AppUtil.startBindDeviceProgress(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onEventEnd in onPause under the same event id and label; change both
        // together or the timing will not pair up.
        MobEvent.onEventStart(getActivity(), "t_app_use", getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobEvent.onEventEnd(getActivity(), "t_app_use", getClass().getSimpleName());
    }

}
