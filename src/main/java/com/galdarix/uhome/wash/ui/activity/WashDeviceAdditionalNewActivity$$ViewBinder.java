/*
 * Binds the back row and the segment ListView of WashDeviceAdditionalNewActivity's layout to its
 * fields by resource id, and nulls them on unbind.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class WashDeviceAdditionalNewActivity$$ViewBinder<T extends WashDeviceAdditionalNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name if an id is missing from the inflated
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_ll_main_program_back, "field 'slidingLlMainProgramBack'");
    target.slidingLlMainProgramBack = finder.<RelativeLayout>castView(view, R.id.sliding_ll_main_program_back, "field 'slidingLlMainProgramBack'");
    view = finder.findRequiredView(source, R.id.additional_list, "field 'additionalList'");
    target.additionalList = finder.<ListView>castView(view, R.id.additional_list, "field 'additionalList'");
  }

  /**
   * Clears both fields so the views are no longer referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.slidingLlMainProgramBack = null;
    target.additionalList = null;
  }
}
