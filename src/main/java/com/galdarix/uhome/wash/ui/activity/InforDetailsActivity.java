/*
 * Shows one washing machine alarm handed over in the launching intent, with its description as the
 * heading, then its timestamp and its advice. onCreate sets the layout and binds the views before
 * initDate runs, because initDate writes straight into the bound TextViews, and it then wires the
 * header back view.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.wash.R;

public class InforDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_infor_title)
    TextView tvInforTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_infor_details)
    TextView tvInforDetails;

    /**
     * Extra key under which the caller must put a Serializable WashingMachineAlarm, which initDate
     * casts without a type check.
     */
    public static String INFOR_DETAIL = "infor_detail";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_infor_details);
        ButterKnife.bind(this);
        initDate();
        initListener();
    }

    private void initListener(){
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header back view always reports RESULT_CANCELED to the caller, since
                // this screen returns no data.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void initDate() {
        setTitle("信息详情");
        getBtnLeft().setImageDrawable(getResources().getDrawable(R.drawable.ic_scan_back));
        Intent intent = getIntent();
        if(intent != null){
            WashingMachineAlarm washingMachineAlarm = (WashingMachineAlarm) intent.getExtras().getSerializable(INFOR_DETAIL);
            tvInforTitle.setText(washingMachineAlarm.getDescription());
            tvTime.setText(washingMachineAlarm.getTimestamp());
            tvInforDetails.setText(washingMachineAlarm.getAdvice());
        }
    }
}
