/*
 * Lists the wash programs stored on the machine as a grid of cards and opens
 * YoungManProgramDisplayActivity for the tapped one. onCreate wires the title bar, whose right
 * icon offers a factory reset only when the current washer supports it. It then sets up
 * GridAdapter over programList and calls initCardDate, which fills that shared list when
 * CardManager answers. resetFactorySettings sends the reset for the current cylinder and, on any
 * non-OK result, offers a retry dialog that calls it again. The adapter labels every card with the
 * county stored for the device, read once when the adapter is built.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YoungManDataManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManProgramDisplayActivity;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.URLPasserUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YoungManLocalWashProgramActivity extends BaseActivity {
    private static final String TAG = "LocalWashProgram";

    private GridView mGridView;
    private GridAdapter adapter;
    /**
     * Shared by the activity and GridAdapter: the adapter reads it directly for count, items and
     * views, so adding to it and notifying the adapter is how the grid refreshes.
     */
    private final List<AutoConfiCard> programList = new ArrayList<AutoConfiCard>();
    private final int offset = 0;

    private YouthTitleBar mYouthTitleBar;
    private YoungManDataManager youngManDataManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_local_program);

        HaierWashApplication applicationContext = (HaierWashApplication) getApplicationContext();
        HaierWashApplication.addTempActivity(this);

        youngManDataManager = YoungManDataManager.getInstance();

        mYouthTitleBar = (YouthTitleBar) findViewById(R.id.youth_title_bar);
        mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());
        mGridView = (GridView) findViewById(R.id.mGridView);
        mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The device is looked up once here, so the reset icon's visibility reflects the washer
        // that is current at creation; nothing else in this class changes it.
        final UpWashDevice mCurrentDevice = DeviceManager.getInstance().getCurrentWashDevice();
        if(mCurrentDevice != null && mCurrentDevice.isSuportResetSettings()) {
            mYouthTitleBar.setRightIconVisibility(true);
        }else {
            mYouthTitleBar.setRightIconVisibility(false);
        }

        mYouthTitleBar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first; the reset runs only when the dialog's listener
                // fires.
                CommonDialogFragment dialog = CommonDialogFragment.newInstance(
                        "提示", "将设备程序参数恢复出厂设置？", "取消", "确定");
                dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                    @Override
                    public void onClicked() {
                        resetFactorySettings();
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });

        adapter = new GridAdapter();
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
                Intent intent = new Intent(YoungManLocalWashProgramActivity.this, YoungManProgramDisplayActivity.class);
                // The card goes in whole as a Serializable extra; position maps straight into
                // programList because this grid has no header rows.
                intent.putExtra("card", (Serializable)programList.get(position));
                startActivity(intent);
            }
        });

        initCardDate();
    }

    private void resetFactorySettings() {
        // The loading dialog goes up before the device lookup; each callback branch takes it down
        // before doing anything else.
        showLoadingDialog(getString(R.string.young_string51));
        UpWashDevice mCurrentDevice = DeviceManager.getInstance().getCurrentWashDevice();
        if (mCurrentDevice != null) {
            // Only the cylinder the device reports as current is reset.
            mCurrentDevice.recoverFacorysettings(
                    mCurrentDevice.getCurrentCylinder(),
                    new WashResultCallback() {

                        @Override
                        public void onCallback(UWSDKErrorConst errorConst) {
                            switch (errorConst) {
                                case RET_USDK_OK:

                                    L.d(TAG, "恢复出厂设置执行成功！");
                                    dismissDialog();
                                    break;
                                // Every result other than RET_USDK_OK counts as failure. Retrying
                                // closes the retry dialog and calls this method again, which shows
                                // a new loading dialog and sends a fresh reset, with no cap on
                                // attempts.
                                default:
                                    L.d(TAG, "恢复出厂设置执行失败！:" + errorConst.toString());
                                    dismissDialog();
                                    showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                        @Override
                                        public void onClicked() {
                                            dismissRetryDialog();
                                            resetFactorySettings();
                                        }
                                    }, new BaseDialogFragment.OnCancelListener() {
                                        @Override
                                        public void onCanceled() {
                                            dismissRetryDialog();
                                        }
                                    });
                                    break;
                            }
                        }
                    });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initCardDate() {
        // Runs once from onCreate. Results are added to programList rather than replacing it; a
        // null result just redraws the empty grid, and a failure leaves it empty.
        CardManager.getInstance().requestMachineCardList(new YoungManUIResultCallBack<List<AutoConfiCard>>() {
            @Override
            public void onSuccess(List<AutoConfiCard> result) {
                if (result != null) {
                    L.e(TAG, "result.size()=" + result.size());
                    programList.addAll(result);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed() {
            }
        });
    }

    // //////////////////adapter//////////////////////
    public class GridAdapter extends BaseAdapter {
        private int color;
        private String location = "未设置";

        /**
         * The county comes from SPUtils, looked up by the device MAC; a null or empty value falls
         * back to "未设置" (not set).
         */
        public GridAdapter() {
            SPUtils spUtils = SPUtils.getInstance();
            location = spUtils.getCountyByMAC().county;
            if (TextUtils.isEmpty(location)) {
                location = "未设置";
            }
        }

        @Override
        public int getCount() {
            return programList.size();
        }

        @Override
        public Object getItem(int position) {
            return programList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AutoConfiCard card = programList.get(position);
            ViewHolder holder;
            // Rows are recycled: a new row is inflated and its child views cached in a ViewHolder
            // tag only when there is no convertView to reuse.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.grid_item_local_program, null);
                holder = new ViewHolder();
                holder.container = (FrameLayout) convertView.findViewById(R.id.grid_item_container);
                holder.programName = (TextView) convertView.findViewById(R.id.programName);
                holder.programWashTime = (TextView) convertView.findViewById(R.id.programTime);
                holder.programWashTimes = (TextView) convertView.findViewById(R.id.usedTimes);
                holder.programTimeUnit = (TextView) convertView.findViewById(R.id.timeUnit);
                holder.programBg = (ImageView) convertView.findViewById(R.id.programBg);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each bind plays a 300 ms zoom from 70% to full size around the cell's center, so
            // cells animate again whenever they are rebound, as on scrolling or after
            // notifyDataSetChanged.
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            convertView.startAnimation(animation);

            // The background resource id is derived from the card name by URLPasserUtil.
            int imageId = URLPasserUtil.passeCardImageUrl(card.cardName);
            holder.programBg.setImageResource(imageId);
            holder.programWashTimes.setText(location); // 将次数换成地理位置区域
            // Prefixing with "" turns the wash time into text, so setText shows it instead of
            // treating a number as a string resource id.
            holder.programWashTime.setText("" + card.cardWashingTime);

            holder.programName.setText(card.cardName);
            return convertView;
        }

        /**
         * Stores the color and redraws every visible cell.
         */
        public void setColor(int color) {
            this.color = color;
            notifyDataSetChanged();
        }

        /**
         * Caches the cell's child views on the row tag so getView skips findViewById on reused
         * rows.
         */
        public class ViewHolder {
            public FrameLayout container;
            public TextView programName;
            public TextView programWashTime;
            public TextView programWashTimes;
            public TextView programTimeUnit;
            public ImageView programBg;
        }
    }

}
