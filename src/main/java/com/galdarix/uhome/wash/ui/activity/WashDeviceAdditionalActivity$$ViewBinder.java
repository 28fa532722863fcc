/*
 * Binds three views of WashDeviceAdditionalActivity's layout to its annotated fields by resource
 * id, and clears them again on unbind.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class WashDeviceAdditionalActivity$$ViewBinder<T extends WashDeviceAdditionalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field name if the id is missing. castView
   * then casts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_ll_main_program_back, "field 'slidingLlMainProgramBack'");
    target.slidingLlMainProgramBack = finder.<RelativeLayout>castView(view, R.id.sliding_ll_main_program_back, "field 'slidingLlMainProgramBack'");
    view = finder.findRequiredView(source, R.id.viewContainer, "field 'viewContainer'");
    target.viewContainer = finder.<LinearLayout>castView(view, R.id.viewContainer, "field 'viewContainer'");
    view = finder.findRequiredView(source, R.id.ll_wash_main_program, "field 'llWashMainProgram'");
    target.llWashMainProgram = finder.<LinearLayout>castView(view, R.id.ll_wash_main_program, "field 'llWashMainProgram'");
  }

  /**
   * Nulls each bound field so the activity's views are no longer referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.slidingLlMainProgramBack = null;
    target.viewContainer = null;
    target.llWashMainProgram = null;
  }
}
