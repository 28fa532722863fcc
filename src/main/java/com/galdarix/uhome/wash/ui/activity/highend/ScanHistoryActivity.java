/*
 * Shows the user's scanned clothing records in a pull-to-refresh grid, either the whole history or
 * one clothing category chosen by an intent extra. The full history opens by auto-refreshing from
 * the cloud. Server results are written into the local store, and the grid is then reloaded from
 * that store. Category views read only local data. A manage mode turns on the adapter's delete
 * controls: currentShowType switches to TYPE_MANAGER while oldType keeps the original view.
 * Deletions go to the server first and are removed locally only after it succeeds, and paging
 * further reads more local rows after a one-second delay.
 */
package com.galdarix.uhome.wash.ui.activity.highend;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.DeleteScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.ScanHistoryGridViewAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.PullToRefreshLayout;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview.PullableGridView;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描历史
 */
public class ScanHistoryActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
    private static final String TAG = ScanHistoryActivity.class.getSimpleName();
    private PullableGridView mHistoryGridView;
    private ImageView mBack;
    private TextView mTitle;
    private TextView mManager;
    /**
     * The view now shown, including TYPE_MANAGER while deleting; oldType below keeps the category
     * to return to and to query with.
     */
    private int currentShowType = TYPE_HISTORY;
    /**
     * Intent extra key read in onCreate; callers pass one of the TYPE_ values below, and a missing
     * extra falls back to TYPE_HISTORY.
     */
    public static final String TYPE = "show_type";
    public static final int TYPE_HISTORY = 0;
    public static final int TYPE_COAST = 1;
    public static final int TYPE_JACKET = 2;
    public static final int TYPE_PANTS = 3;
    public static final int TYPE_SKIRT = 4;
    public static final int TYPE_UNDERWEAR = 5;
    /**
     * Never passed in as a category here; it is entered only through the manage button and only
     * changes titles and the adapter's delete flag.
     */
    public static final int TYPE_MANAGER = 6;
    private int oldType = TYPE_HISTORY;
    private ScanHistoryGridViewAdapter mScanHistoryGridViewAdapter;
    private PullToRefreshLayout mPullToRefreshLayout;
    /**
     * dh builds the waiting dialog; dialog is null whenever none is showing, which disMissDialog
     * relies on to avoid a second dismiss.
     */
    private DialogHelper dh;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_history);
        ((HaierWashApplication) getApplicationContext()).addTempActivity(this);
        mHistoryGridView = (PullableGridView) findViewById(R.id.history_redmine);
        mBack = (ImageView) findViewById(R.id.history_imgback);
        mTitle = (TextView) findViewById(R.id.history_tv_title);
        mManager = (TextView) findViewById(R.id.history_tv_right);
        mBack.setOnClickListener(this);
        mManager.setOnClickListener(this);
        mScanHistoryGridViewAdapter = new ScanHistoryGridViewAdapter(this);
        mHistoryGridView.setAdapter(mScanHistoryGridViewAdapter);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.scan_history_refresh_view);
        mPullToRefreshLayout.setOnRefreshListener(this);
        // Per-item taps: an image tap opens the result screen, and a delete tap wraps the single
        // record in a list and asks for confirmation. The delete keeps its grid position so that
        // only that cell is removed after the server succeeds.
        mScanHistoryGridViewAdapter.setmListener(new OnAdapterClickListener() {
            @Override
            public void onImageClick(UserClothingInfo info, Bitmap bmp) {
                Intent intent = new Intent();
                intent.setClass(ScanHistoryActivity.this, ScanSuccessResultActivity.class);
                // The record travels as "ProgramData", with "DataFromType" set to "history" so the
                // result screen knows where it was opened from.
                intent.putExtra("ProgramData", info);
                intent.putExtra("DataFromType", "history");
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(UserClothingInfo info, int position) {
                List<UserClothingInfo> mList = new ArrayList<UserClothingInfo>();
                mList.add(info);
                showDeleteClothTips(mList, position, false);
            }
        });
        if (getIntent() != null) {
            currentShowType = getIntent().getIntExtra(TYPE, TYPE_HISTORY);
            oldType = currentShowType;
            changedTitle(currentShowType);
            // Only the full history contacts the server, since autoRefresh ends in onRefresh and
            // getScanHistory; category screens load from the local store at once.
            if (currentShowType == TYPE_HISTORY) {
                if (mPullToRefreshLayout != null) {
                    mPullToRefreshLayout.autoRefresh();
                }
            } else {
                getScanHistoryFromLocalData(oldType, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.history_imgback:
                reBackTitle();
                break;
            case R.id.history_tv_right://管理
                doDeleteOrChangeTitle();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The system back key goes through the same path as the back image, so in manage mode it
        // leaves manage mode instead of closing the screen.
        reBackTitle();
    }

    /**
     * 点击按钮需要做的事情
     */
    private void doDeleteOrChangeTitle() {
        // The first tap enters manage mode; a second tap asks to delete every record the adapter
        // now holds, with position 0 passed only because isDeleteAll ignores it.
        if (currentShowType == TYPE_MANAGER) {
            //真正的删除模式，开始删除
            if (mScanHistoryGridViewAdapter.getmList() != null && mScanHistoryGridViewAdapter.getmList().size() > 0) {
                showDeleteClothTips(mScanHistoryGridViewAdapter.getmList(), 0, true);
            } else {
                // With nothing loaded, a toast replaces the confirmation dialog.
                showToastMsg(getString(R.string.scan_history_delete_no_data));
            }
        } else {
            currentShowType = TYPE_MANAGER;
            mScanHistoryGridViewAdapter.setDelete(true);
            mScanHistoryGridViewAdapter.notifyDataSetChanged();
            changedTitle(currentShowType);
        }
    }

    /**
     * 返回按钮需要做的事情
     */
    private void reBackTitle() {
        if (currentShowType == TYPE_MANAGER) {
            //终止删除模式
            currentShowType = oldType;
            mScanHistoryGridViewAdapter.setDelete(false);
            mScanHistoryGridViewAdapter.notifyDataSetChanged();
            changedTitle(currentShowType);
        } else {
            finish();
        }
    }

    /**
     * 切换当前的标题
     */
    private void changedTitle(int type) {
        // Each category shows its own title and labels the right button as manage; manage mode
        // relabels it as delete all. Any other value leaves both texts unchanged.
        switch (type) {
            case TYPE_HISTORY:
                mTitle.setText(R.string.scan_history_title);
                mManager.setText(R.string.scan_history_manager);
                break;
            case TYPE_COAST:
                mTitle.setText(R.string.my_coast);
                mManager.setText(R.string.scan_history_manager);
                break;
            case TYPE_JACKET:
                mTitle.setText(R.string.my_jacket);
                mManager.setText(R.string.scan_history_manager);
                break;
            case TYPE_PANTS:
                mTitle.setText(R.string.my_pants);
                mManager.setText(R.string.scan_history_manager);
                break;
            case TYPE_SKIRT:
                mTitle.setText(R.string.my_skirt);
                mManager.setText(R.string.scan_history_manager);
                break;
            case TYPE_UNDERWEAR:
                mTitle.setText(R.string.my_underwear);
                mManager.setText(R.string.scan_history_manager);
                break;
            case TYPE_MANAGER:
                mTitle.setText(R.string.scan_history_manager);
                mManager.setText(R.string.scan_history_delete_all);
                break;
        }
    }

    /**
     * 获取扫描历史
     * 本地数据
     */
    private void getScanHistoryFromLocalData(int type, boolean isLoadMore) {
        List<UserClothingInfo> mClothList;
        String typeString = null;
        // Maps the view type to the filter handed to the local query: history uses the literal
        // "all", and categories use the category name read from string resources.
        switch (type) {
            case TYPE_HISTORY:
                typeString = "all";
                break;
            case TYPE_COAST:
                typeString = getString(R.string.coast);
                break;
            case TYPE_JACKET:
                typeString = getString(R.string.jacket);
                break;
            case TYPE_PANTS:
                typeString = getString(R.string.pants);
                break;
            case TYPE_SKIRT:
                typeString = getString(R.string.skirt);
                break;
            case TYPE_UNDERWEAR:
                typeString = getString(R.string.underwear);
                break;
        }
        if (isLoadMore) {
            // Paging passes the adapter's current count as the starting point and appends, so 20
            // items shown asks for rows from 20 onward.
            mClothList = HighEndWashManager.getInstance(this).queryLocalHistoryByType(typeString, mScanHistoryGridViewAdapter.getCount());
            if (mClothList != null && mClothList.size() > 0) {
                mScanHistoryGridViewAdapter.addAllList(mClothList);
            }
        } else {
            // A reload starts at 0 and asks for the current count plus ten (20 shown gives 30), so
            // rows already paged in are kept along with one more batch.
            mClothList = HighEndWashManager.getInstance(this).queryLocalHistoryByType(typeString, 0, mScanHistoryGridViewAdapter.getCount() + 10);
            // An empty or null result leaves the adapter's previous list in place rather than
            // clearing it.
            if (mClothList != null && mClothList.size() > 0) {
                L.e(TAG, mClothList.toString());
                mScanHistoryGridViewAdapter.setmList(mClothList);
            }
        }
        mScanHistoryGridViewAdapter.notifyDataSetChanged();
    }

    /**
     * 删除本地数据
     */
    private void deleteLocalData(List<String> clothIDs) {
        HighEndWashManager.getInstance(this).deleteScanClothByIdList(clothIDs);
    }

    /**
     * 检测本地数据是否存在
     *
     * @return true-存在，false-不存在
     */
    private boolean checkLocalDateIsExist() {
        // Any single row from the first local page counts as data existing, whatever its category.
        List<UserClothingInfo> mClothList = HighEndWashManager.getInstance(this).queryLocalHistory(0);
        if (mClothList == null || mClothList.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * 没有扫描到衣服
     */
    private void showNoClothTips() {
        // The isFinishing check keeps the dialog fragment from being shown on a closing screen.
        if (!isFinishing()) {
            CommonDialogFragment cdf = CommonDialogFragment.getInstance(getString(R.string.scan_history_no_data),
                    getString(R.string.cancel),
                    getString(R.string.queding));
            cdf.show(getSupportFragmentManager(), "");
            cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                @Override
                public void onClicked() {
                    //点击事件
                    if (oldType == TYPE_HISTORY) {
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(ScanHistoryActivity.this, ScanActivity.class);
                        startActivity(intent);
                    }
                }
            });
            cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
                @Override
                public void onCanceled() {
                    //取消事件
                    //FIXME: 可以什么都不做
                }
            });
        }
    }

    /**
     * 删除衣服之前的提示语，再次确认是否删除
     */
    private void showDeleteClothTips(final List<UserClothingInfo> mList, final int position, final boolean isDeleteAll) {
        if (!isFinishing()) {
            // A network flag of -1 counts as offline: deletion needs the server, so the user gets
            // a toast and no dialog.
            int networkType = AppUtil.getNetworkFlagNoToast(this);
            if (networkType == -1) {
                showToastMsg(getString(R.string.scan_net_work_errorr_check));
                return;
            }
            CommonDialogFragment cdf = CommonDialogFragment.getInstance(getString(R.string.suretodeleteclothes),
                    getString(R.string.cancel),
                    getString(R.string.queding));
            cdf.show(getSupportFragmentManager(), "");
            // Confirming passes the same list, position and mode on to deleteScanHistory.
            cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                @Override
                public void onClicked() {
                    //点击事件
                    deleteScanHistory(mList, position, isDeleteAll);
                }
            });
            cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
                @Override
                public void onCanceled() {
                    //取消事件
                    //FIXME: 可以什么都不做
                }
            });
        }
    }

    /**
     * 获取扫描历史
     */
    private void getScanHistory(boolean isAutoRefresh) {
        try {
            // The server answer drives both the local store and the grid. ParameterException
            // raised while building the request is only printed.
            HighEndWashManager.getInstance(this).queryScanHistory(new ResultCallBack<QueryScanHistoryBeanResult>() {
                @Override
                public void onSuccess(QueryScanHistoryBeanResult result) {
                    disMissDialog();
                    L.e(TAG, String.valueOf(result));
                    // A null or empty server answer shows the no-data dialog and clears this
                    // user's local records, so the local store follows the server.
                    if (result == null || result.usercloinfos == null || result.usercloinfos.size() <= 0) {
                        showNoClothTips();
                        HighEndWashManager.getInstance(ScanHistoryActivity.this).clearScanHistoryByUserId();
                    } else {
                        HighEndWashManager.getInstance(ScanHistoryActivity.this).insertScanHistory(result.usercloinfos);
                        // The reload uses oldType, not currentShowType, so a refresh during manage
                        // mode still queries the category that was opened.
                        getScanHistoryFromLocalData(oldType, false);
                    }
                    if (mPullToRefreshLayout != null) {
                        // The refresh layout is told 0 here and 1 in onFailed, ending the pull
                        // animation with a success or failure state.
                        mPullToRefreshLayout.refreshFinish(0);
                    }
                    mScanHistoryGridViewAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    showToastMsg(getString(R.string.scan_net_work_error));
                    if (mPullToRefreshLayout != null) {
                        mPullToRefreshLayout.refreshFinish(1);
                    }
                    // On failure the grid falls back to the local cache. The no-data dialog
                    // appears only when nothing at all is stored locally.
                    if (!checkLocalDateIsExist()) {
                        showNoClothTips();
                    } else {
                        getScanHistoryFromLocalData(oldType, false);
                    }
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示等待对话框，耗时操作，防止误操作
     *
     * @param resId 提示语id
     */
    private void showWaitDialog(int resId) {
        // Any earlier dialog is dismissed first, so the dialog field only ever tracks one loading
        // dialog.
        disMissDialog();
        if (!isFinishing()) {
            dh = new DialogHelper(this);
            dialog = dh.showLoadingLeft(resId);
            // Touching outside and the back key cannot close it, which keeps the user from acting
            // while a deletion is in flight.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 销毁等待对话框
     */
    private void disMissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 删除扫描纪录
     */
    private void deleteScanHistory(final List<UserClothingInfo> mList, final int position, final boolean isDeleteAll) {
        showWaitDialog(R.string.delete_cloth_wait);
        try {
            // The server deletion runs first; the local database and the adapter change only
            // inside onSuccess, so a failed call leaves both as they were.
            HighEndWashManager.getInstance(this).deleteRecord(getIdList(mList), new ResultCallBack<DeleteScanHistoryBeanResult>() {
                @Override
                public void onSuccess(DeleteScanHistoryBeanResult result) {
                    // Delete-all clears the adapter's cached list and removes every id locally; a
                    // single delete removes its id and then the cell at the saved position.
                    if (isDeleteAll) {
                        mScanHistoryGridViewAdapter.clearCacheDate();
                        deleteLocalData(getIdList(mList));//从本地数据库删除
                    } else {
                        deleteLocalData(getIdList(mList));//从本地数据库删除
                        mScanHistoryGridViewAdapter.removeItem(position);
                    }
                    mScanHistoryGridViewAdapter.notifyDataSetChanged();
                    disMissDialog();
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    // A failed deletion only closes the dialog and shows the network error toast;
                    // nothing local is touched.
                    disMissDialog();
                    showToastMsg(getString(R.string.scan_net_work_error));
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
            // No callback will run after this exception, so the waiting dialog has to be closed
            // here.
            disMissDialog();
        }
    }


    /**
     * Collects each record's cloId in list order for both the server call and the local delete; a
     * null or empty list yields an empty list, never null.
     */
    private List<String> getIdList(List<UserClothingInfo> mList) {
        ArrayList<String> ids = new ArrayList<String>();
        if (mList != null && mList.size() > 0) {
            for (UserClothingInfo info : mList) {
                ids.add(info.cloId);
            }
        }
        return ids;
    }

    /**
     * Callback the grid adapter invokes for taps on an item's image or its delete control, set up
     * in onCreate.
     */
    public interface OnAdapterClickListener {
        void onImageClick(UserClothingInfo info, Bitmap bmp);

        void onDeleteClick(UserClothingInfo info, int position);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down always goes to the server, on every view type; the boolean argument is passed
        // as false.
        getScanHistory(false);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // 上拉加载更多
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 千万别忘了告诉控件加载完毕了哦！
                getScanHistoryFromLocalData(oldType, true);
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

}// end of class
