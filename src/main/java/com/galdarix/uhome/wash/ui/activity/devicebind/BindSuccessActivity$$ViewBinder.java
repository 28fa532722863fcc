/*
 * Binds BindSuccessActivity's btnExperience field to the required btn_experience view and clears
 * it again in unbind, so the activity keeps no view reference afterwards.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class BindSuccessActivity$$ViewBinder<T extends BindSuccessActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_experience, "field 'btnExperience'");
    target.btnExperience = (Button) finder.castView(view, R.id.btn_experience, "field 'btnExperience'");
  }

  @Override
  public void unbind(T target) {
    target.btnExperience = null;
  }
}
