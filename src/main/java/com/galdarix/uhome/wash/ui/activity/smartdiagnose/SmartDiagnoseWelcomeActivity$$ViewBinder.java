/*
 * Binds the welcome screen's nine widgets to the activity's fields and then releases them. During
 * binding, each widget is looked up by its resource id as a required view and cast to its field's
 * type. The quoted field name in each call identifies the field in any error the finder raises.
 * `unbind` nulls the same nine fields so the activity stops holding its views.
 */
package com.galdarix.uhome.wash.ui.activity.smartdiagnose;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class SmartDiagnoseWelcomeActivity$$ViewBinder<T extends SmartDiagnoseWelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; it holds the untyped result until the next castView assigns it.
    View view;
    // Each findRequiredView/castView pair must stay in step with a `@Bind` field in the activity.
    // An id missing from the layout makes the required lookup fail during binding.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.tv_tip_not_diagnose, "field 'tvTipNotDiagnose'");
    target.tvTipNotDiagnose = finder.castView(view, R.id.tv_tip_not_diagnose, "field 'tvTipNotDiagnose'");
    view = finder.findRequiredView(source, R.id.iv_diagnose_tip_icon, "field 'ivDiagnoseTipIcon'");
    target.ivDiagnoseTipIcon = finder.castView(view, R.id.iv_diagnose_tip_icon, "field 'ivDiagnoseTipIcon'");
    view = finder.findRequiredView(source, R.id.btn_diagnose, "field 'btnDiagnose'");
    target.btnDiagnose = finder.castView(view, R.id.btn_diagnose, "field 'btnDiagnose'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here; a new bound field needs a matching line in both
    // methods.
    target.imgback = null;
    target.llBack = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.tvTipNotDiagnose = null;
    target.ivDiagnoseTipIcon = null;
    target.btnDiagnose = null;
  }
}
