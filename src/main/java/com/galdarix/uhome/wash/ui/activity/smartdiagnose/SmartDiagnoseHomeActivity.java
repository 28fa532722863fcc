/*
 * Shows the smart-diagnose home screen: it inflates the layout, binds its views and fills the
 * stage list with a fixed set of diagnose stages through DiagnoseStageAdapter. Views are bound in
 * onCreate and released in onDestroy.
 */
package com.galdarix.uhome.wash.ui.activity.smartdiagnose;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.enums.SmartDiagnoseResult;
import com.galdarix.uhome.wash.businesslogic.enums.SmartDiagnoseStage;
import com.galdarix.uhome.wash.businesslogic.smartdiagnose.SmartDiagnoseBean;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.smartdiagnose.DiagnoseStageAdapter;

import java.util.ArrayList;
import java.util.List;

public class SmartDiagnoseHomeActivity extends BaseActivity {

    @Bind(R.id.rl_diagnosing_anim)//智能诊断动画
            FrameLayout rlDiagnosingAnim;
    @Bind(R.id.progress_diagnose)
    ProgressBar progressDiagnose;
    @Bind(R.id.tv_progress_diagnose_run_content)
    TextView tvProgressDiagnoseRunContent;
    @Bind(R.id.rl_progress_diagnose)//进度条父级
            RelativeLayout rlProgressDiagnose;
    @Bind(R.id.lv_diagnose_all_stage)
    ListView lvDiagnoseAllStage;

    private DiagnoseStageAdapter diagnoseStageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_diagnose_home);
        // Binding has to follow setContentView, since the annotated fields are looked up in the
        // view tree that call inflates.
        ButterKnife.bind(this);

        diagnoseStageAdapter = new DiagnoseStageAdapter(this);
        // The list is handed to the adapter before the adapter is attached, so the ListView's
        // first layout already sees all five stages.
        diagnoseStageAdapter.setDiagnoseList(getDiagnoseList());
        lvDiagnoseAllStage.setAdapter(diagnoseStageAdapter);
    }

    /**
     * Builds five hard-coded beans in display order: the first is running, the next two have not
     * begun, and the last two are finished, one with a BAD and one with a PERFECT result.
     */
    private List<SmartDiagnoseBean> getDiagnoseList() {
        SmartDiagnoseBean sd1 = new SmartDiagnoseBean("进水系统检测",
                SmartDiagnoseResult.GOOD, SmartDiagnoseStage.RUNNING);
        SmartDiagnoseBean sd2 = new SmartDiagnoseBean("投放系统检测",
                SmartDiagnoseResult.GOOD, SmartDiagnoseStage.NOT_BEGIN);
        SmartDiagnoseBean sd3 = new SmartDiagnoseBean("洗涤系统检测",
                SmartDiagnoseResult.GOOD, SmartDiagnoseStage.NOT_BEGIN);
        SmartDiagnoseBean sd4 = new SmartDiagnoseBean("减震系统检测",
                SmartDiagnoseResult.BAD, SmartDiagnoseStage.FINISH);
        SmartDiagnoseBean sd5 = new SmartDiagnoseBean("排水系统检测",
                SmartDiagnoseResult.PERFECT, SmartDiagnoseStage.FINISH);
        List<SmartDiagnoseBean> sds = new ArrayList<SmartDiagnoseBean>();
        sds.add(sd1);
        sds.add(sd2);
        sds.add(sd3);
        sds.add(sd4);
        sds.add(sd5);

        return sds;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the bound view fields so they are not used once
        // the activity is gone.
        ButterKnife.unbind(this);
    }
}
