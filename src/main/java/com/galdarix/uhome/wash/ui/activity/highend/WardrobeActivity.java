/*
 * Shows how many scanned clothes the user has in each of five categories and can prompt for a wash
 * or a new scan. onCreate sets every count to zero, then getScanHistory shows a non-cancelable
 * wait dialog and asks HighEndWashManager for the cloud scan history. A non-empty result is stored
 * locally, then read back to fill the counts and perhaps show one wash reminder. An empty result
 * clears the local store and offers to open ScanActivity, and a failed request falls back to the
 * locally stored copy. The dialog field is shared by showWaitDialog and disMissDialog, and every
 * exit from getScanHistory dismisses it.
 */
package com.galdarix.uhome.wash.ui.activity.highend;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.List;

public class WardrobeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = WardrobeActivity.class.getSimpleName();
    private ImageView mBack;//返回

    private TextView mTitle;//标题栏

    private TextView mTitleRight;

    private Button mIntelligence;

    private ImageButton mCoastPic;
    private TextView mCoast;

    private ImageButton mJacketPic;
    private TextView mJacket;

    private ImageButton mPantsPic;
    private TextView mPants;

    private ImageButton mUnderWearPic;
    private TextView mUnderWear;

    private ImageButton mSkirtPic;
    private TextView mSkirt;

    /**
     * Both are replaced on each showWaitDialog call; dialog is the loading dialog now on screen,
     * or null once dismissed.
     */
    private DialogHelper dh;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wardrobe);
        HaierWashApplication mapplication = (HaierWashApplication) getApplicationContext();
        mapplication.addTempActivity(this);
        mBack = (ImageView) findViewById(R.id.imgback);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitleRight = (TextView) findViewById(R.id.tv_right);

        mIntelligence = (Button) findViewById(R.id.wardrobe_intelligence);

        mCoastPic = (ImageButton) findViewById(R.id.wardrobe_coast_ib);
        mCoast = (TextView) findViewById(R.id.wardrobe_coast_tv);

        mJacketPic = (ImageButton) findViewById(R.id.wardrobe_jacket_ib);
        mJacket = (TextView) findViewById(R.id.wardrobe_jacket_tv);

        mPantsPic = (ImageButton) findViewById(R.id.wardrobe_pants_ib);
        mPants = (TextView) findViewById(R.id.wardrobe_pants_tv);

        mUnderWearPic = (ImageButton) findViewById(R.id.wardrobe_underwear_ib);
        mUnderWear = (TextView) findViewById(R.id.wardrobe_underwear_tv);

        mSkirtPic = (ImageButton) findViewById(R.id.wardrobe_skirt_ib);
        mSkirt = (TextView) findViewById(R.id.wardrobe_skirt_tv);

        mTitle.setText(R.string.scan_wardrobe);
        mTitleRight.setText(R.string.scan_add_cloth);
        // A GONE view gets no clicks, so the tv_right branch in onClick stays idle unless this
        // view is made visible again.
        mTitleRight.setVisibility(View.GONE);

        mBack.setOnClickListener(this);
        mTitleRight.setOnClickListener(this);
        mTitleRight.setOnClickListener(this);

        mCoastPic.setOnClickListener(this);
        mJacketPic.setOnClickListener(this);
        mPantsPic.setOnClickListener(this);
        mUnderWearPic.setOnClickListener(this);
        mSkirtPic.setOnClickListener(this);

        mIntelligence.setOnClickListener(this);

        // Zero counts appear until the asynchronous history request answers and the callbacks
        // overwrite them.
        mCoast.setText(getString(R.string.coast_count,0));
        mJacket.setText(getString(R.string.jacket_count,0));
        mSkirt.setText(getString(R.string.skirt_count,0));
        mPants.setText(getString(R.string.pants_count,0));
        mUnderWear.setText(getString(R.string.underwear_count,0));

        getScanHistory();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.wardrobe_intelligence:
                // The intelligence button only shows a toast here; it starts no activity.
                showToastMsg(getString(R.string.scan_intelligence_no_opentips));
                break;
            case R.id.wardrobe_coast_ib:
                startHistoryActivity(1);
                break;
            case R.id.wardrobe_jacket_ib:
                startHistoryActivity(2);
                break;
            case R.id.wardrobe_pants_ib:
                startHistoryActivity(3);
                break;
            case R.id.wardrobe_underwear_ib:
                // Same category codes as elsewhere: coat 1, jacket 2, pants 3, skirt 4, underwear
                // 5. Underwear sends 5 even though its case comes before skirt.
                startHistoryActivity(5);
                break;
            case R.id.wardrobe_skirt_ib:
                startHistoryActivity(4);
                break;
            case R.id.imgback:
                finish();
                break;
            case R.id.tv_right:
                intent.setClass(this, ScanActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void startHistoryActivity(int type){
        Intent intent = new Intent();
        intent.setClass(this, ScanHistoryActivity.class);
        intent.putExtra("show_type", type);
        startActivity(intent);
    }

    /**
     * Counts come from the local store, not the network reply. A null or empty list resets all
     * five counts to zero and offers a scan, while a non-empty one updates the counts and then
     * checks for a wash reminder.
     */
    private void getScanHistoryLocalData(){
        List<UserClothingInfo> mClothList = HighEndWashManager.getInstance(this).queryLocalHistory();
        if(mClothList!=null&&mClothList.size()>0){
            checkClothNumBaseType(mClothList);
            checkIfShowTips();
        }else{
            showNoClothTips();
            mCoast.setText(getString(R.string.coast_count,0));
            mJacket.setText(getString(R.string.jacket_count,0));
            mSkirt.setText(getString(R.string.skirt_count,0));
            mPants.setText(getString(R.string.pants_count,0));
            mUnderWear.setText(getString(R.string.underwear_count,0));
        }
    }

    /**
     * Confirming opens ScanActivity; the cancel listener is empty, so cancelling only closes the
     * dialog.
     */
    private void showNoClothTips(){
        CommonDialogFragment cdf = CommonDialogFragment.getInstance(getString(R.string.scan_history_no_data), getString(R.string.cancel), getString(R.string.queding));
        cdf.show(getSupportFragmentManager(), "");
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClicked() {
                Intent intent = new Intent();
                intent.setClass(WardrobeActivity.this,ScanActivity.class);
                startActivity(intent);
            }
        });

        cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
            @Override
            public void onCanceled() {

            }
        });
    }

    private void getScanHistory(){
        // The dialog cannot be closed by the user, so each path below must call disMissDialog or
        // the screen stays blocked.
        showWaitDialog(R.string.get_manu_wait);
        try {
            HighEndWashManager.getInstance(this).queryScanHistory(new ResultCallBack<QueryScanHistoryBeanResult>() {
                @Override
                public void onSuccess(QueryScanHistoryBeanResult result) {
                    disMissDialog();
                    L.e(TAG,String.valueOf(result));
                    if(result!=null&&result.usercloinfos!=null&&result.usercloinfos.size()>0){
                        // The fetched items are inserted first and then the local store is
                        // re-read, so the counts reflect the stored set rather than the raw reply
                        // list.
                        HighEndWashManager.getInstance(WardrobeActivity.this).insertScanHistory(result.usercloinfos);
                        getScanHistoryLocalData();
                    }else{
                        // Clearing the user's local history here means a later network failure
                        // falls back to an empty list instead of older entries.
                        HighEndWashManager.getInstance(WardrobeActivity.this).clearScanHistoryByUserId();
                        showNoClothTips();
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    disMissDialog();
                    showToastMsg(getString(R.string.scan_net_work_error));
                    // On failure the last stored history still fills the counts, after a
                    // network-error toast.
                    getScanHistoryLocalData();
                }
            });
        } catch (ParameterException e) {
            // queryScanHistory threw before any callback could run, so the wait dialog is
            // dismissed here instead.
            e.printStackTrace();
            disMissDialog();
        }
    }

    /**
     * Any earlier dialog is dismissed first so only one is referenced at a time. Nothing is shown
     * once the activity is finishing, and back presses or outside taps cannot close the dialog.
     */
    private void showWaitDialog(int resId) {
        disMissDialog();

        if (isFinishing()) {
            return;
        }

        dh = new DialogHelper(this);
        dialog = dh.showLoadingLeft(resId);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Setting the field to null makes repeated calls harmless; the second call sees null and does
     * nothing.
     */
    private void disMissDialog(){
        if(dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Each cloType is compared case-insensitively with localized category strings, so it must be
     * non-null. The coat/underwear/pants chain and the skirt/jacket chain are checked separately
     * for every item. For example, types matching coat, coat and skirt give coat 2, skirt 1 and
     * zero for the rest, and a type matching no string is counted nowhere.
     */
    private void checkClothNumBaseType(List<UserClothingInfo> list){
        int coastNum=0;
        int jacketNum=0;
        int pantsNum=0;
        int skirtNum=0;
        int underwearNum=0;
        for(UserClothingInfo info :list){
            if(info.cloType.equalsIgnoreCase(getString(R.string.coast))){
                coastNum++;
            }else if(info.cloType.equalsIgnoreCase(getString(R.string.underwear))){
                underwearNum++;
            }else if(info.cloType.equalsIgnoreCase(getString(R.string.pants))){
                pantsNum++;
            }

            if(info.cloType.equalsIgnoreCase(getString(R.string.skirt))){
                skirtNum++;
            }else if(info.cloType.equalsIgnoreCase(getString(R.string.jacket))){
                jacketNum++;
            }
        }
        mCoast.setText(getString(R.string.coast_count,coastNum));
        mJacket.setText(getString(R.string.jacket_count,jacketNum));
        mSkirt.setText(getString(R.string.skirt_count,skirtNum));
        mPants.setText(getString(R.string.pants_count,pantsNum));
        mUnderWear.setText(getString(R.string.underwear_count,underwearNum));
    }

    /**
     * Re-reads local history and shows a reminder only for the first item whose timedifference
     * parses to 14 or more. For example, "14" or "20" triggers it, but "13" does not. The return
     * stops after one dialog, and a non-numeric value would throw NumberFormatException.
     */
    private void checkIfShowTips(){
        List<UserClothingInfo> mClothList = HighEndWashManager.getInstance(this).queryLocalHistory();
        if(mClothList!=null&&mClothList.size()>0){
            for(final UserClothingInfo info:mClothList){
                if(!AppUtil.isNull(info.timedifference)&&Integer.valueOf(info.timedifference)>=14){
                    showWashTips(info);
                    return;
                }
            }
        }
    }

    /**
     * The message is formatted with the item's cloName. Confirming opens ScanSuccessResultActivity
     * with the item under "ProgramData" and "history" under "DataFromType", so UserClothingInfo
     * must be Serializable or Parcelable for putExtra to accept it.
     */
    private void showWashTips(final UserClothingInfo info){
         CommonDialogFragment cdf = CommonDialogFragment.getInstance(getString(R.string.scan_hietory_wash_tips,info.cloName), getString(R.string.cancel), getString(R.string.scan_ready));
         cdf.show(getSupportFragmentManager(), "");
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClicked() {
                Intent intent = new Intent();
                intent.setClass(WardrobeActivity.this,ScanSuccessResultActivity.class);
                intent.putExtra("ProgramData", info);
                intent.putExtra("DataFromType", "history");
                startActivity(intent);
            }
        });

        // Cancelling only closes the reminder; no other reminder is shown for the remaining old
        // items.
        cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
            @Override
            public void onCanceled() {

            }
        });
    }
}
