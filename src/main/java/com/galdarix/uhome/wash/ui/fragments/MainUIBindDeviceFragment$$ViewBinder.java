/*
 * Fills the fragment's four view fields from its inflated layout by id, then clears them again.
 * bind finds each required view in the source and casts it to the field's type. The quoted field
 * name goes into ButterKnife's error if a view is missing or of the wrong type.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.CircleImageView;

public class MainUIBindDeviceFragment$$ViewBinder<T extends com.galdarix.uhome.wash.ui.fragments.MainUIBindDeviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and each is cast before the next.
    View view;
    view = finder.findRequiredView(source, R.id.iv_device, "field 'ivDevice'");
    target.ivDevice = (CircleImageView) finder.castView(view, R.id.iv_device, "field 'ivDevice'");
    view = finder.findRequiredView(source, R.id.tv_no_device, "field 'tvNoDevice'");
    target.tvNoDevice = (TextView) finder.castView(view, R.id.tv_no_device, "field 'tvNoDevice'");
    view = finder.findRequiredView(source, R.id.btn_add_device, "field 'btnAddDevice'");
    target.btnAddDevice = (Button) finder.castView(view, R.id.btn_add_device, "field 'btnAddDevice'");
    view = finder.findRequiredView(source, R.id.btn_virtual_experice, "field 'btnVirtualExperice'");
    target.btnVirtualExperice = (Button) finder.castView(view, R.id.btn_virtual_experice, "field 'btnVirtualExperice'");
  }

  /**
   * The fragment reaches this through ButterKnife.unbind in onDestroyView. Nulling the fields lets
   * the destroyed view hierarchy be released.
   */
  @Override
  public void unbind(T target) {
    target.ivDevice = null;
    target.tvNoDevice = null;
    target.btnAddDevice = null;
    target.btnVirtualExperice = null;
  }
}
