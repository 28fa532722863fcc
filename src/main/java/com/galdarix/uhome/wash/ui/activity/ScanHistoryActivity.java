/*
 * Shows the current user's scanned-clothing history in a grid and lets the user act on each entry.
 * onCreate binds the views, sets up the title bar and refresh listener, then queries the history;
 * the adapter is only created when that query succeeds. Tapping an image asks the server for
 * matching wash programs and, if any come back, hands them to the scan result screen and closes
 * this one. Tapping delete first checks the network, then asks for confirmation, then deletes on
 * the server, and only then removes the item from the adapter locally.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AdapterUserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.AutoConfigQueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.AutoConfigQueryScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryScanHistoryBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.DeleteScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.ui.activity.devicebind.ScanSuccessResultActivity;
import com.galdarix.uhome.wash.ui.adapter.ScanHistoryAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.PullToRefreshLayout;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview.PullableGridView;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ScanHistoryActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.history_redmine)
    PullableGridView historyRedmine;
    @Bind(R.id.scan_history_refresh_view)
    PullToRefreshLayout scanHistoryRefreshView;
    /**
     * Stays null until the first history query succeeds; the delete callbacks can only run from
     * adapter clicks, so by then it has been set.
     */
    private ScanHistoryAdapter scanHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_scan_history);
        // Binding has to come before initDate, because initDate calls scanHistoryRefreshView,
        // which is filled in by this bind.
        ButterKnife.bind(this);
        initDate();
        HaierWashApplication baseApplication = (HaierWashApplication) getApplicationContext();
        HaierWashApplication.addTempActivity(this);
        queryScanHistory();
    }

    private void queryScanHistory() {
        try {
            // The request is keyed only by the global user id. A ParameterException is printed and
            // nothing else happens, so the grid stays empty and has no adapter.
            QueryScanHistoryBeanRequest bean = new QueryScanHistoryBeanRequest(NetConstants.userId);
            HaierAutoConfigApiRequest.getInstance(this).queryScanHistory(bean, new ResultCallBack<AutoConfigQueryScanHistoryBeanResult>() {
                @Override
                public void onSuccess(AutoConfigQueryScanHistoryBeanResult result) {
                    UpCloudL.e("queryScanHistory", "success" + result.toString());
                    // Each successful query builds a fresh adapter from result.usercloinfos and
                    // replaces the one on the grid, rather than updating the old one.
                    scanHistoryAdapter = new ScanHistoryAdapter(ScanHistoryActivity.this, result.usercloinfos);
                    scanHistoryAdapter.setmListener(new OnAdapterClickListener() {
                        @Override
                        public void onImageClick(AdapterUserClothingInfo userClothingInfo, Bitmap bmp) {
                            getProgramInfos(userClothingInfo);
                        }

                        @Override
                        public void onDeleteClick(AdapterUserClothingInfo userClothingInfo, int index) {
                            // A single delete is wrapped in a one-element list so that it goes
                            // through the same list-based path as a delete-all; isDeleteAll=false
                            // makes the success handler remove only the item at index.
                            List<AdapterUserClothingInfo> mList = new ArrayList<>();
                            mList.add(userClothingInfo);
                            showDeleteClothTips(mList, index, false);
                        }
                    });
                    historyRedmine.setAdapter(scanHistoryAdapter);
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    UpCloudL.e("queryScanHistory", "fail" + resultCode);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading dialog shown here is dismissed on every failure path. On success with programs
     * it is not dismissed, because the activity starts the result screen and finishes.
     */
    private void getProgramInfos(AdapterUserClothingInfo info) {
        try {
            showLoadingDialog(getString(R.string.search_wait));
            DeviceManager deviceManager = DeviceManager.getInstance();
            // The lookup needs the item's cloNumber and manuId together with the current wash
            // device's uplusId and the user id, so a device must be selected before this runs.
            QueryColProgramCloNumberBeanRequest bean = new QueryColProgramCloNumberBeanRequest
                    (info.cloNumber, info.manuId, deviceManager.getCurrentWashDevice().getUplusId(), NetConstants.userId);
            HaierAutoConfigApiRequest.getInstance(this).queryColProgramCloNumber(bean, new ResultCallBack<AutoConfigQueryColProgramCloNumberBeanResult>() {
                @Override
                public void onSuccess(AutoConfigQueryColProgramCloNumberBeanResult result) {
                    // A null list and an empty list both fall through to the same dismiss and
                    // fixed toast as a server failure.
                    if (result.programInfos != null && result.programInfos.size() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(ScanHistoryActivity.this, ScanSuccessResultActivity.class);
                        // The whole result object goes as the "ProgramData" extra, tagged with the
                        // source "history" under "DataFromType".
                        intent.putExtra("ProgramData", result);
                        intent.putExtra("DataFromType", "history");
                        startActivity(intent);
                        // Finishing here means that pressing back on the result screen does not
                        // return to this history list.
                        finish();
                    } else {
                        dismissDialog();
                        showToast("未找到相应程序");
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    dismissDialog();
                    // AppUtil.isNetErr splits failures into the network-error toast and the same
                    // fixed toast that is used when no program is found.
                    if (AppUtil.isNetErr(resultCode)) {
                        showToast(getString(R.string.scan_net_work_error));
                    } else {
                        showToast("未找到相应程序");
                    }
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
            dismissDialog();
            showToast("未找到相应程序");
        }
    }

    /**
     * Nothing is shown when the activity is finishing, so the dialog fragment is never attached to
     * a dying activity. A network flag of -1 shows a toast and no dialog. Deletion only starts
     * from the confirm button; cancelling does nothing.
     */
    private void showDeleteClothTips(final List<AdapterUserClothingInfo> mList, final int index, final boolean isDeleteAll) {
        if (!isFinishing()) {
            int result = AppUtil.getNetworkFlagNoToast(this);
            if (result == -1) {
                showToast(getString(R.string.scan_net_work_errorr_check));
            } else {
                CommonDialogFragment cdf = CommonDialogFragment.getInstance(getString(R.string.suretodeleteclothes), getString(R.string.cancel), getString(R.string.queding));
                cdf.show(getSupportFragmentManager(), "");
                cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                    @Override
                    public void onClicked() {
                        deleteScanHistory(mList, index, isDeleteAll);
                    }
                });
                cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
                    @Override
                    public void onCanceled() {
                    }
                });
            }
        }
    }

    /**
     * The ids go to HighEndWashManager.deleteRecord. On success the adapter is changed locally
     * instead of reloading the history, so index must still point at the item that was clicked.
     */
    private void deleteScanHistory(final List<AdapterUserClothingInfo> mList, final int index, final boolean isDeleteAll) {
        showLoadingDialog(getString(R.string.delete_cloth_wait));
        try {
            HighEndWashManager manage = HighEndWashManager.getInstance(this);
            manage.deleteRecord(getIdList(mList), new ResultCallBack<DeleteScanHistoryBeanResult>() {
                @Override
                public void onSuccess(DeleteScanHistoryBeanResult result) {
                    // The only caller here passes isDeleteAll=false, so single-item removal is the
                    // path in use.
                    if (isDeleteAll) {
                        scanHistoryAdapter.clearCacheDate();
                    } else {
                        scanHistoryAdapter.removeItem(index);
                    }
                    // The grid only redraws after the adapter's data changes once this
                    // notification is sent.
                    scanHistoryAdapter.notifyDataSetChanged();
                    dismissDialog();
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    dismissDialog();
                    showToast(getString(R.string.scan_net_work_error));
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
            dismissDialog();
        }
    }

    /**
     * Collects each item's cloId in list order. A null or empty list gives an empty list; items
     * with cloId "a" and "b" give ["a","b"].
     */
    private List<String> getIdList(List<AdapterUserClothingInfo> mList) {
        List<String> stringList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (AdapterUserClothingInfo clothingInfo : mList) {
                stringList.add(clothingInfo.cloId);
            }
        }
        return stringList;
    }

    private void initDate() {
        setTitle(getResources().getString(R.string.scan_history_title));
        getBtnLeft().setImageDrawable(getResources().getDrawable(R.drawable.ic_scan_back));
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registering here sends both pull-down and pull-up gestures to onRefresh and onLoadMore
        // below.
        scanHistoryRefreshView.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // No reload happens; the layout is told right away to finish, with state 0.
        pullToRefreshLayout.loadmoreFinish(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        pullToRefreshLayout.loadmoreFinish(0);
    }

    /**
     * Links the adapter's clicks to this activity. The bitmap passed to onImageClick is not used
     * here, and the index passed to onDeleteClick is later handed to removeItem.
     */
    public interface OnAdapterClickListener {
        void onImageClick(AdapterUserClothingInfo userClothingInfo, Bitmap bmp);

        void onDeleteClick(AdapterUserClothingInfo userClothingInfo, int index);
    }
}
