/*
 * Lets the user pick a device model to bind: it fetches the supported model list, filters it as
 * the user types, and on a tap fetches that model's configuration info and opens the matching
 * setup screen. onCreate sets the layout and binds views, then initDate loads the list through
 * getSupportType and initListener wires the item clicks and the clear icon. deviceModelArrayList
 * keeps the full list from the last fetch, and adapter, once set, backs the list on screen, so
 * filtering reads the first and replaces the second. isLoading stops getSupportType from sending a
 * second request while one is pending, and each result path resets it.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.EmDeviceInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.MinEmProductInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryDeviceInfoByProdNoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QueryDeviceInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerySupportDeviceByTypeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.UrlAutoConfigServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.enums.ConfigTypeEnum;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.SelectDeviceAdapter;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BindSelectTypeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.et_filter)
    EditText etFilter;
    @Bind(R.id.lv_device)
    ListView lvDevice;
    @Bind(R.id.image_no_info)
    ImageView imageNoInfo;
    @Bind(R.id.ll_no_model)
    LinearLayout llNoModel;



    /**
     * Holds the full model list from the last fetch, or the single placeholder entry after a
     * failure; filtering never changes it and only builds new lists from it.
     */
    protected List<MinEmProductInfo> deviceModelArrayList;
    private SelectDeviceAdapter adapter;
    /**
     * True while the model-list request is in flight; onSuccess, onFailed and the
     * ParameterException path each clear it so a retry can run again.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_select_type);
        // Registers this screen with the application's temporary activity group, the same group
        // that BindSuccessActivity's destroyTempActivity call acts on.
        HaierWashApplication.addTempActivity(this);
        // Views must be bound after the layout is set and before initDate and initListener, which
        // both use the bound fields.
        ButterKnife.bind(this);
        initDate();
        initListener();
    }

    private void initListener() {
        imageNoInfo.setOnClickListener(this);
        lvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MobclickAgent.onEvent(BindSelectTypeActivity.this, "HW_SearchModel_QueryBindINfo");
                // Reads from the current adapter, not deviceModelArrayList, so the position maps
                // to the filtered list the user actually sees.
                MinEmProductInfo model = (MinEmProductInfo) adapter.getItem(position);
                getDeviceConfigTips(model.getProdNo());
            }
        });
        // Starts with only the search icon, since the filter box is empty.
        showOrHide(false);
        etFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right-hand one, which showOrHide sets
                // only while there is filter text.
                Drawable drawable = etFilter.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // True when the touch lifts over the clear icon at the right edge; for example,
                // width 600, right padding 20 and icon width 40 give x > 540.
                if (event.getX() > etFilter.getWidth()
                        - etFilter.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    drawable.setVisible(false, true);
                    // Clearing the text fires Watcher.onTextChanged with empty text, which removes
                    // this icon and restores the full list.
                    etFilter.setText("");
                }
                // Returns false so the EditText still handles the touch itself, keeping focus and
                // cursor placement.
                return false;
            }
        });
    }

    private void initDate() {
        setTitle(getResources().getString(R.string.select_device));
        setBtnLeftRes(R.drawable.ic_scan_back);
        //返回按钮的监听器
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deviceModelArrayList = new ArrayList<>();
        // Shows the empty list until getSupportType installs a new adapter; this first adapter is
        // not stored in the adapter field.
        lvDevice.setAdapter(new SelectDeviceAdapter(this, deviceModelArrayList));
        lvDevice.setDivider(null);
        etFilter.addTextChangedListener(new Watcher());
        getSupportType();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_no_info:
                // The no-info image works as a retry button for the model-list request.
                getSupportType();
                break;
        }
    }

    /**
     * Rebuilds the list adapter on every text change, treating the typed text as a
     * case-insensitive regular expression over the full model list.
     */
    class Watcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                showOrHide(false);
                // Empty text restores the full list.
                adapter = new SelectDeviceAdapter(BindSelectTypeActivity.this, deviceModelArrayList);
                lvDevice.setAdapter(adapter);
            } else {
                showOrHide(true);
                // Spaces are dropped and an alternative for the placeholder text is appended, so
                // the placeholder entry added on failure matches any filter; typing 'ab 12' gives
                // 'ab12|(未找到型号)'.
                String s1 = s.toString().replaceAll(" ","") + "|(未找到型号)";
                // Kept if the typed text is not a valid regular expression, such as a lone '(';
                // the empty pattern matches every model, so the whole list shows.
                Pattern p = Pattern.compile("", Pattern.CASE_INSENSITIVE);
                try {
                    p = Pattern.compile(s1, Pattern.CASE_INSENSITIVE);
                } catch (PatternSyntaxException pe) {
                    L.e("ERROR PatternSyntaxException", pe.toString());
                }
                ArrayList<MinEmProductInfo> deviceArrayList = new ArrayList<>();
                for (int i = 0; i < deviceModelArrayList.size(); i++) {
                    MinEmProductInfo deviceModel = deviceModelArrayList.get(i);
                    // Spaces are also removed from the model so 'AB 12' matches 'ab12'; find
                    // accepts the pattern anywhere in the model, not only as a full match.
                    Matcher m = p.matcher(deviceModel.getModel().replaceAll(" ",""));
                    if (m.find()) {
                        deviceArrayList.add(deviceModel);
                    }
                }
                adapter = new SelectDeviceAdapter(BindSelectTypeActivity.this, deviceArrayList);
                lvDevice.setAdapter(adapter);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 搜索框右侧按钮是否展示
     */
    private void showOrHide(boolean isShow) {
        // Fresh drawables are loaded on each call; setCompoundDrawables draws them with their
        // current bounds, so both get explicit bounds before use.
        Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_search);
        Drawable drawableRight = getResources().getDrawable(R.drawable.ic_clear_input);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        if (isShow) {
            etFilter.setCompoundDrawables(drawableLeft, null, drawableRight, null);
        } else {
            etFilter.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }

    /**
     * 请求设备支持的型号列表
     */
    private void getSupportType() {
        // Offline: shows the no-model view with its retry image and hides the list, without
        // starting a request.
        if (!AppUtil.isNetWorkAvailable()) {
            showToast(getString(R.string.net_enable));
            llNoModel.setVisibility(View.VISIBLE);
            lvDevice.setVisibility(View.GONE);
        } else if (!isLoading) {
            showLoadingDialog("");
            mLoadingDialog.setCanceledOnTouchOutside(false);
            isLoading = true;
            try {
                HaierAutoConfigApiRequest.getInstance(this).querryDeviceByType("machine", new ResultCallBack<QuerySupportDeviceByTypeBeanResult>() {
                    @Override
                    public void onSuccess(QuerySupportDeviceByTypeBeanResult result) {
                        MobclickAgent.onEvent(BindSelectTypeActivity.this, "HW_SelectDeviceModel_QueryListSuccess");
                        isLoading = false;
                        // Reverses the offline state in case this request was a retry from the
                        // no-model view.
                        llNoModel.setVisibility(View.GONE);
                        lvDevice.setVisibility(View.VISIBLE);
                        // Replaces the reference, so later filtering reads the new list.
                        deviceModelArrayList = result.getProducts();
                        adapter = new SelectDeviceAdapter(BindSelectTypeActivity.this, deviceModelArrayList);
                        lvDevice.setAdapter(adapter);
                        dismissDialog();
                    }

                    @Override
                    public void onFailed(String i, final String details) {
                        MobclickAgent.onEvent(BindSelectTypeActivity.this, "HW_SelectDeviceModel_QueryListFail");
                        isLoading = false;
                        dismissDialog();
                        showToast(details);
                        // On failure the list holds one placeholder entry whose model text also
                        // matches the filter's extra alternative, so it stays visible while
                        // typing; tapping it queries config info with its product number.
                        deviceModelArrayList = new ArrayList<>();
                        MinEmProductInfo model = new MinEmProductInfo();
                        model.setId("EFCO35K20FLMP");
                        model.setProdNo("C0000000000");
                        model.setModel("未找到型号时点此处");
                        deviceModelArrayList.add(model);
                        adapter = new SelectDeviceAdapter(BindSelectTypeActivity.this, deviceModelArrayList);
                        lvDevice.setAdapter(adapter);
                    }
                });
            } catch (ParameterException e) {
                MobclickAgent.onEvent(BindSelectTypeActivity.this, "HW_SelectDeviceModel_QueryListFail");
                isLoading = false;
                dismissDialog();
                deviceModelArrayList = new ArrayList<>();
                MinEmProductInfo model = new MinEmProductInfo();
                model.setId("EFCO35K20FLMP");
                model.setProdNo("C0000000000");
                model.setModel("未找到型号时点此处");
                deviceModelArrayList.add(model);
                adapter = new SelectDeviceAdapter(BindSelectTypeActivity.this, deviceModelArrayList);
                lvDevice.setAdapter(adapter);
            }
        }

    }

    /**
     * 获取设备配置步骤描述
     */
    private void getDeviceConfigTips(String productName) {
        // An empty product number sends no request.
        if (!TextUtils.isEmpty(productName)) {
            showLoadingDialog("");
            // The request carries the product number plus the type value from
            // UrlAutoConfigServerConst.
            QuerryDeviceInfoByProdNoBeanRequest request = new QuerryDeviceInfoByProdNoBeanRequest(productName, UrlAutoConfigServerConst.type.getType());
            try {
                HaierAutoConfigApiRequest.getInstance(this).querryDeviceInfoByProdNo(request, new ResultCallBack<QueryDeviceInfoBeanResult>() {
                    @Override
                    public void onSuccess(QueryDeviceInfoBeanResult result) {
                        MobclickAgent.onEvent(BindSelectTypeActivity.this, "HW_SelectDeviceModel_QueryBindInfoSuccess");
                        dismissDialog();
                        EmDeviceInfo model = result.getEmDeviceInfo();
                        // Only a successful lookup moves on; a failure just shows the server's
                        // message and stays on this screen.
                        gotoConfigTipsActivity(model);
                    }

                    @Override
                    public void onFailed(String i, String details) {
                        MobclickAgent.onEvent(BindSelectTypeActivity.this, "HW_SelectDeviceModel_QueryBindInfoFail");
                        dismissDialog();
                        showToast(details);
                    }
                });
            } catch (ParameterException e) {
                MobclickAgent.onEvent(BindSelectTypeActivity.this, "HW_SelectDeviceModel_QueryBindInfoFail");
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转到配置提示界面
     */
    private void gotoConfigTipsActivity(EmDeviceInfo model) {
        Intent intent = new Intent();
        // Chooses the next screen by the device's bind type: NOLINK and AUTOCONNECT go to
        // BindConfigModelTipsActivity, any other value goes to BindGetWifiInfoActivity, and both
        // receive the device info under the key model.
        ConfigTypeEnum configTypeEnum = ConfigTypeEnum.findEnumByType(model.getBindtype());
        if (configTypeEnum == ConfigTypeEnum.NOLINK || configTypeEnum == ConfigTypeEnum.AUTOCONNECT) {
            intent.setClass(this, BindConfigModelTipsActivity.class);
            intent.putExtra("model", model);
        } else {
            intent.setClass(this, BindGetWifiInfoActivity.class);
            intent.putExtra("model", model);
        }
        startActivity(intent);
    }

}
