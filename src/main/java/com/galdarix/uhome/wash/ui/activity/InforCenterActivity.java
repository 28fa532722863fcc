/*
 * Lists the washing-machine alarms stored on the device: records from MessageManager are decoded
 * from JSON with Gson into the alarms list shown by InforCenterAdapter. The right title button
 * deletes every stored alarm and empties the list. Tapping a row saves the alarm again under a
 * MAC-plus-code key and opens its detail screen. The list is reloaded from storage when that
 * screen returns.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingAlarmDBSave;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.messagemanager.MessageManager;
import com.galdarix.uhome.wash.ui.adapter.InforCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class InforCenterActivity extends BaseActivity {

    @Bind(R.id.lv_infor_center)
    ListView lvInforCenter;
    @Bind(R.id.iv_no_infor)
    ImageView ivNoInfor;

    private InforCenterAdapter inforCenterAdapter;
    /**
     * Decoded alarms behind the adapter; the same list object is cleared and refilled.
     */
    private List<WashingMachineAlarm> alarms = new ArrayList<>();
    /**
     * Raw stored records from the last load; item clicks read from it by position.
     */
    private List<WashingAlarmDBSave> alarmDBSaves;
    /**
     * Request code for the detail screen; onActivityResult reloads the alarms when that screen
     * returns.
     */
    public static final int INFO_RREADCODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_infor_center);
        ButterKnife.bind(this);
        initDate();
        initListener();
    }

    private void initDate() {
        setTitle("信息中心");
        getBtnLeft().setImageDrawable(getResources().getDrawable(R.drawable.ic_scan_back));
        getBtnRight().setVisibility(View.VISIBLE);
        getBtnRight().setText(R.string.empty);
        inforCenterAdapter = new InforCenterAdapter(this, alarms);
        // The empty-state image is hidden and the list is shown whether or not there are alarms.
        ivNoInfor.setVisibility(View.GONE);
        lvInforCenter.setVisibility(View.VISIBLE);
        lvInforCenter.setAdapter(inforCenterAdapter);
        updateAlarms();
    }

    private void updateAlarms(){
        alarmDBSaves = MessageManager.getInstance().getLocalDeviceAlarms();
        // When storage returns null or no records, alarms and the adapter keep what they held
        // before.
        if (alarmDBSaves != null && alarmDBSaves.size() >= 1) {
            alarms.clear();
            for (WashingAlarmDBSave alarmDB : alarmDBSaves) {
                String json = alarmDB.getJsonWashAlarm();
                // Records with empty JSON are skipped, so alarms can be shorter than alarmDBSaves.
                if (!TextUtils.isEmpty(json)) {
                    WashingMachineAlarm alarm = new Gson().fromJson(alarmDB.getJsonWashAlarm(), WashingMachineAlarm.class);
                    alarms.add(alarm);
                }
            }
            inforCenterAdapter.setDate(alarms);
        }
    }


    private void initListener() {
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the stored alarms first, then clears both in-memory lists and gives the
                // adapter the empty list.
                MessageManager.getInstance().deleteLoaclDeviceAlarms();
                if (alarmDBSaves != null) {
                    alarmDBSaves.clear();
                }
                alarms.clear();
                if(inforCenterAdapter != null){
                    inforCenterAdapter.setDate(alarms);
                }
            }
        });
        lvInforCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes both the stored records and the decoded alarms.
                WashingAlarmDBSave alarmDBSave = alarmDBSaves.get(i);
                if (alarmDBSave != null) {
                    String mac = alarmDBSave.getMac();
                    String json = alarmDBSave.getJsonWashAlarm();
                    if (!TextUtils.isEmpty(json)) {
                        WashingMachineAlarm alarm = alarms.get(i);
                        if (alarm != null) {
                            // The alarm is saved under the device MAC followed by its code; for
                            // example, MAC "A1B2" with code "E3" gives the key "A1B2E3".
                            MessageManager.getInstance().updateDeviceAlarms(mac + alarm.getCode(), alarm);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(InforDetailsActivity.INFOR_DETAIL,alarm);
                            // Opens the detail screen with the alarm as a Serializable extra under
                            // InforDetailsActivity.INFOR_DETAIL.
                            startActivityForResult(new Intent(InforCenterActivity.this,InforDetailsActivity.class).putExtras(bundle), INFO_RREADCODE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The alarm list is reloaded whenever the detail screen returns, whatever its result code.
        switch (requestCode) {
            case INFO_RREADCODE:
                updateAlarms();
                break;
            default:
                break;
        }
    }
}
