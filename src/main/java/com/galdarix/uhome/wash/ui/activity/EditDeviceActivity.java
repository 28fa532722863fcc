/*
 * Shows a washing device's nickname and the accounts bound to it, and lets the user rename the
 * device. onCreate resolves the device from the MAC passed in the intent, then asks DeviceManager
 * for that device's users. The success callback rebuilds the shared group list mpList and child
 * list mcList and gives them to an ExpandableAdapter with every group expanded. Renaming goes
 * through a dialog whose watcher cuts back input containing emoji. Its confirm button sends the
 * new name to DeviceManager and updates the label, the cached device object and device-list
 * listeners only on success. User names are ordered numerically when both are integers and by
 * Chinese collation otherwise.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.user.UserBase;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetDeviceUsersBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.ui.adapter.ExpandableAdapter;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.NotifyCallBackManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 编辑设备页面
 * 
 */
public class EditDeviceActivity extends BaseActivity implements
        View.OnClickListener {
    ImageView imgBack;// 退出
    TextView tvTitle;// 标题
    TextView tvDeviceName;//设备昵称

    ImageView tvModifyDeviceName;

    /**
     * MAC from the SELECTDEVICEMAC intent extra; it is also the key for the user query and is
     * passed to the adapter.
     */
    private String selectDeviceMac;// 选中的智能设备

    /**
     * Stays null when the extra is missing or no device matches the MAC, and in that case renaming
     * does nothing.
     */
    private UpWashDevice selectUpWashDevice;// 选中的设备

    /**
     * The rename dialog currently open, if any; the dialog's own buttons also read it to dismiss
     * it.
     */
    private Dialog dlg;

    View view;// title

    ExpandableListView expDeviceAttr;// 设备结点

    private UserManager mUserManager = null;

    RelativeLayout rel01 = null;

    public ExpandableAdapter mAdapter = null;
    /**
     * Group headers for the expandable list; each map holds its label under the key "content".
     */
    ArrayList<HashMap<String, String>> mpList = new ArrayList<HashMap<String, String>>();
    /**
     * Child rows, one inner list per group at the same index as its header in mpList; each row
     * holds either a "userbase" entry or a "detail"/"content" text pair.
     */
    public ArrayList<ArrayList<HashMap<String, Object>>> mcList = new ArrayList<ArrayList<HashMap<String, Object>>>();

    /**
     * Latest text from the rename dialog, overwritten on every edit and on confirm, and read again
     * when the rename succeeds.
     */
    String devicename = null;

    private DeviceManager deviceManager;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editdevice_layout);

        mUserManager = UserManager.getInstance();
        userId = mUserManager.getCurrentUser().getUserBase().getUserid();

        view = this.findViewById(R.id.head_title);
        imgBack = (ImageView) view.findViewById(R.id.ib_common_top_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(this.getResources().getString(R.string.editdevice));
        tvDeviceName = (TextView) this.findViewById(R.id.tv_devicename);
        tvModifyDeviceName = (ImageView) this
                .findViewById(R.id.tv_modifydevicename);
        rel01 = (RelativeLayout) this.findViewById(R.id.rel01);
        expDeviceAttr = (ExpandableListView) this
                .findViewById(R.id.expandablelistview_editdevice);

        imgBack.setOnClickListener(this);
        rel01.setOnClickListener(this);
        tvModifyDeviceName.setOnClickListener(this);

        // Without this extra no device is looked up, so the name label keeps its layout text.
        selectDeviceMac = getIntent().getStringExtra("SELECTDEVICEMAC");
        deviceManager = DeviceManager.getInstance();
        if (selectDeviceMac != null) {
            selectUpWashDevice = deviceManager.findWashDeviceByMac(selectDeviceMac);
        }
        if (selectUpWashDevice != null) {
            tvDeviceName.setText(selectUpWashDevice.getDeviceName());
        }

        // The list is filled asynchronously and stays empty until the query's success callback
        // runs.
        showAllUserBindDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_common_top_back:// 退出编辑
                finish();
                break;
            // The whole name row and the edit icon both open the same rename dialog.
            case R.id.rel01:
                modifyName();
                break;
            case R.id.tv_modifydevicename:
                modifyName();
                break;
        }
    }

    /**
     * 修改设备昵称
     */
    private void modifyName() {
        if (selectUpWashDevice == null) {
            return;
        }
        // Closes any earlier dialog first, so dlg only ever refers to the one dialog that is open.
        if (dlg != null) {
            dlg.dismiss();
            dlg = null;
        }
        DialogHelper dh = new DialogHelper(EditDeviceActivity.this);
        dlg = dh.showModifyName(R.string.editdevicename, selectUpWashDevice.getDeviceName(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first listener clears the input field.
                        dh.etname.setText("");
                    }
                }, new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        // Checks everything from the change position to the end, not just the
                        // inserted characters, and if any emoji is there the text is cut back to
                        // what precedes start. Example: with "ab" typed and "c" plus an emoji
                        // pasted at start 2, addStr is the pasted part, so the field is reset to
                        // "ab".
                        Editable editable = dh.etname.getText();
                        String text = editable.toString();
                        String newStr = text.substring(0, start);
                        String addStr = text.substring(start);
                        if(DataUtil.containsEmoji(addStr)){
                            int selEndIndex = Selection.getSelectionEnd(editable);
                            dh.etname.setText(newStr);
                            editable = dh.etname.getText();

                            // The old cursor may lie beyond the shortened text, so it is clamped
                            // to the new length; in the example the cursor ends at 2.
                            int newLen = editable.length();
                            if (selEndIndex > newLen) {
                                selEndIndex = editable.length();
                            }
                            Selection.setSelection(editable, selEndIndex);
                            showToast(getString(R.string.editdeviceactivity_string));
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        devicename = s.toString();
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog and leaves the device name unchanged.
                        dlg.dismiss();
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reads the field directly instead of relying on afterTextChanged, then
                        // closes the dialog before the request is sent.
                        devicename = dh.etname.getText().toString();
                        dlg.dismiss();
                        if (!TextUtils.isEmpty(devicename)) {
                            try {
                                // The device id is sent as the identifier of the device to rename.
                                String mac = selectUpWashDevice.getDeviceId();
                                deviceManager.modifyDeviceName(devicename, mac, new UIResultCallBack<UIBaseResult>() {
                                    @Override
                                    public void onSuccess(UIBaseResult result) {
                                        // The label, the cached device and the device-list
                                        // listeners change only after the server accepts the name.
                                        showToast(getString(R.string.editdeviceactivity_string1));
                                        tvDeviceName.setText(devicename);
                                        selectUpWashDevice.setDeviceName(devicename);
                                        NotifyCallBackManager.getInstance().onDeviceListChangeSuccess();
                                    }

                                    @Override
                                    public void onFailed(String resultCode, String resultMessage) {
                                        showToast(getString(R.string.editdeviceactivity_string2));
                                    }
                                });
                            } catch (ParameterException e) {
                                // A parameter rejected before sending gets the same failure
                                // message as a server error.
                                e.printStackTrace();
                                showToast(getString(R.string.editdeviceactivity_string2));
                            }
                        } else {
                            // Empty or null input is refused without sending any request.
                            showToast(getString(R.string.cannotcommit));
                        }
                    }
                }, 0);
        // Outside touches do not close the dialog, so it ends through its buttons or the back key.
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    /**
     * 添加子节点的数据
     */
    public void addChildData() {
        // Builds one group of three rows for the current user's name, phone and address. Each row
        // pairs a "detail" label with a "content" value, and the values stay absent when there is
        // no current user.
        ArrayList<HashMap<String, Object>> mclisttemp = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> map2 = new HashMap<String, Object>();
        HashMap<String, Object> map3 = new HashMap<String, Object>();
        HashMap<String, Object> map4 = new HashMap<String, Object>();

        map2.put("detail", getString(R.string.editdeviceactivity_username));
        map3.put("detail", getString(R.string.editdeviceactivity_tel));
        map4.put("detail", getString(R.string.editdeviceactivity_address));

        if (mUserManager != null && mUserManager.getCurrentUser() != null) {
            map2.put("content", mUserManager.getCurrentUser().getUserProfile().getNickerName());
            // The profile mobile number is preferred; when it is empty, the account's base mobile
            // is shown instead.
            if (AppUtil.isNull(mUserManager.getCurrentUser().getUserProfile().getMobile())) {
                map3.put("content", mUserManager.getCurrentUser().getUserBase().getMobile());
            } else {
                map3.put("content", mUserManager.getCurrentUser().getUserProfile().getMobile());
            }
            map4.put("content", mUserManager.getCurrentUser().getUserProfile().getAddress());
        }

        mclisttemp.add(map2);
        mclisttemp.add(map3);
        mclisttemp.add(map4);
        mcList.add(mclisttemp);
    }


    /**
     * 向服务器请求数据
     */
    private void showAllUserBindDevice() {
        try {
            deviceManager.queryUsersOfCurrentDevice(selectDeviceMac, new ResultCallBack<GetDeviceUsersBeanResult>() {
                @Override
                public void onSuccess(GetDeviceUsersBeanResult result) {
                    // Both lists are cleared before rebuilding, so a repeated query does not
                    // duplicate the group.
                    mpList.clear();
                    mcList.clear();
                    addDeletUser(result.users);
                }

                // On failure the list is left as it was, which is empty on the first load.
                @Override
                public void onFailed(String resultCode, String resultMessage) {
                }
            });
        } catch (ParameterException e) {
            // A rejected parameter is only logged, and the list stays empty.
            e.printStackTrace();
        }

    }

    /**
     * 添加绑定设备的用户
     *
     * @param userBases
     */
    private void addDeletUser(List<UserBase> userBases) {

        // A single header labelled as the bound users heads the one group built here.
        HashMap<String, String> map3 = new HashMap<String, String>();
        map3.put("content", getString(R.string.editdeviceactivity_bindofuser));
        mpList.add(map3);

        ArrayList<String> userNameList = new ArrayList<String>();

        ArrayList<HashMap<String, Object>> mclisttem = new ArrayList<HashMap<String, Object>>();

        String userName = "";

        // Each user is shown by the first non-empty value of email, mobile and login name. A user
        // with none of them is "myself" when its id matches NetConstants.userId, and "unknown"
        // otherwise. userName records the current user's entry only in the login-name and
        // no-identifier cases, and only for the first match.
        for (UserBase userBase : userBases) {
            if (!AppUtil.isNull(userBase.email)) {
                userNameList.add(userBase.email);
            } else if (!AppUtil.isNull(userBase.mobile)) {
                userNameList.add(userBase.mobile);
            } else if (!AppUtil.isNull(userBase.loginName)) {
                if (AppUtil.isNull(userName) && NetConstants.userId.equalsIgnoreCase(userBase.id)) {
                    userName = userBase.loginName;
                }
                userNameList.add(userBase.loginName);
            } else {
                if (AppUtil.isNull(userName) && NetConstants.userId.equalsIgnoreCase(userBase.id)) {
                    userName = "myself";
                    userNameList.add(userName);
                } else {
                    userNameList.add("unknown");
                }

            }
        }

        // Sorts with ComparatorList, then moves the current user's entry, if one was recorded, to
        // the front; remove drops only its first occurrence.
        Comparator comp = new ComparatorList();
        Collections.sort(userNameList, comp);
        if (!AppUtil.isNull(userName) && userNameList.contains(userName)) {
            userNameList.remove(userName);
            userNameList.add(0, userName);
        }

        // Maps each sorted name back to a user by comparing it with the same preferred field used
        // above, taking the first user that matches. Users that share one value therefore map to
        // the same user. "myself" and "unknown" have no field to match, so they add no row unless
        // some user's field holds that same text.
        for (String user : userNameList) {
            for (UserBase userBase : userBases) {
                if (!AppUtil.isNull(userBase.email)) {
                    if (user.equals(userBase.email)) {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("userbase", userBase);
                        mclisttem.add(map);
                        break;
                    }
                } else if (!AppUtil.isNull(userBase.mobile)) {
                    if (user.equals(userBase.mobile)) {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("userbase", userBase);
                        mclisttem.add(map);
                        break;
                    }
                } else if (!AppUtil.isNull(userBase.loginName)) {
                    if (user.equals(userBase.loginName)) {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("userbase", userBase);
                        mclisttem.add(map);
                        break;
                    }
                }
            }
        }

        mcList.add(mclisttem);

        // A new adapter is built on each successful query, and every group is then expanded so the
        // users show without a tap.
        mAdapter = new ExpandableAdapter(mpList, mcList,
                EditDeviceActivity.this, selectDeviceMac);
        expDeviceAttr.setAdapter(mAdapter);
        expDeviceAttr.setGroupIndicator(null);
        // Returning false leaves child clicks to the default handling.
        expDeviceAttr.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            expDeviceAttr.expandGroup(i);
        }
    }

    /**
     * Orders two names numerically when both parse as int, and by Chinese-locale collation
     * otherwise. Example: "9" sorts before "10" numerically, while an 11-digit phone number
     * exceeds the int range, fails isInteger and is collated as text.
     */
    private final static class ComparatorList implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            if (isInteger(lhs) && isInteger(rhs)) {
                if (Integer.valueOf(lhs) > Integer.valueOf(rhs)) {
                    return 1;
                } else if (Integer.valueOf(lhs) < Integer.valueOf(rhs)) {
                    return -1;
                } else {
                    return 0;
                }
            } else {
                Comparator<Object> cmp = Collator.getInstance(Locale.CHINESE);
                return cmp.compare(lhs, rhs);
            }
        }
    }

    /**
     * True only when Integer.parseInt accepts the string; null, empty, non-digit or out-of-range
     * text gives false.
     */
    private static final boolean isInteger(String value) {

        try {
            Integer.parseInt(value);
            return true;
        } catch (Exception e) {
            return false;
        }

    }
}
