/*
 * Connects SmartDiagnoseHomeActivity's five view fields to the views in its inflated layout, and
 * later drops them again. bind looks up each view by resource ID through the Finder, casts it to
 * the field's type and assigns it straight into the target's package-visible field. unbind nulls
 * the same five fields so the activity no longer holds the view tree.
 */
package com.galdarix.uhome.wash.ui.activity.smartdiagnose;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class SmartDiagnoseHomeActivity$$ViewBinder<T extends SmartDiagnoseHomeActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each view is found, cast and stored before the
        // next lookup starts.
        View view;
        // findRequiredView fails with the quoted field description if the ID is absent, so each of
        // these IDs must exist in the view hierarchy that source refers to.
        view = finder.findRequiredView(source, R.id.rl_diagnosing_anim,
                "field 'rlDiagnosingAnim'");
        target.rlDiagnosingAnim = finder.castView(view, R.id.rl_diagnosing_anim,
                "field 'rlDiagnosingAnim'");
        view = finder.findRequiredView(source, R.id.progress_diagnose, "field 'progressDiagnose'");
        target.progressDiagnose = finder.castView(view, R.id.progress_diagnose,
                "field 'progressDiagnose'");
        view = finder.findRequiredView(source, R.id.tv_progress_diagnose_run_content,
                "field 'tvProgressDiagnoseRunContent'");
        target.tvProgressDiagnoseRunContent = finder.castView(
                view,
                R.id.tv_progress_diagnose_run_content,
                "field 'tvProgressDiagnoseRunContent'");
        view = finder.findRequiredView(source, R.id.rl_progress_diagnose,
                "field 'rlProgressDiagnose'");
        target.rlProgressDiagnose = finder.castView(view, R.id.rl_progress_diagnose,
                "field 'rlProgressDiagnose'");
        view = finder.findRequiredView(source, R.id.lv_diagnose_all_stage,
                "field 'lvDiagnoseAllStage'");
        target.lvDiagnoseAllStage = finder.castView(view, R.id.lv_diagnose_all_stage,
                "field 'lvDiagnoseAllStage'");

    }

    @Override
    public void unbind(T target) {
        target.rlDiagnosingAnim = null;
        target.progressDiagnose = null;
        target.tvProgressDiagnoseRunContent = null;
        target.rlProgressDiagnose = null;
        target.lvDiagnoseAllStage = null;
    }

}
