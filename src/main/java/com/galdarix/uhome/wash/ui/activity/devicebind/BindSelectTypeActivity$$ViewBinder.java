/*
 * Connects BindSelectTypeActivity's four annotated fields to views in its layout. bind looks up
 * each id through the finder, casts the view to the field's type and assigns it, and unbind clears
 * the same four fields. bind must run after the layout is set, because every lookup is required.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class BindSelectTypeActivity$$ViewBinder<T extends BindSelectTypeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_filter, "field 'etFilter'");
    target.etFilter = (EditText) finder.castView(view, R.id.et_filter, "field 'etFilter'");
    view = finder.findRequiredView(source, R.id.lv_device, "field 'lvDevice'");
    target.lvDevice = (ListView) finder.castView(view, R.id.lv_device, "field 'lvDevice'");
    view = finder.findRequiredView(source, R.id.image_no_info, "field 'imageNoInfo'");
    target.imageNoInfo = (ImageView) finder.castView(view, R.id.image_no_info, "field 'imageNoInfo'");
    view = finder.findRequiredView(source, R.id.ll_no_model, "field 'llNoModel'");
    target.llNoModel = (LinearLayout) finder.castView(view, R.id.ll_no_model, "field 'llNoModel'");
  }

  /**
   * Nulls every field that bind set, so the activity holds no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.etFilter = null;
    target.lvDevice = null;
    target.imageNoInfo = null;
    target.llNoModel = null;
  }
}
