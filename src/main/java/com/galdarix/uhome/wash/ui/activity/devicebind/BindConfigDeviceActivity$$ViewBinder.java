/*
 * Wires six views of the bind-config screen into the activity's fields by resource id, and clears
 * them again. bind must run after the layout is set, since every lookup needs its view to be
 * present. unbind drops the references so the views are not kept after the screen ends.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class BindConfigDeviceActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.devicebind.BindConfigDeviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in source and cast to its field's declared type. The quoted field name is
   * used in the error raised if a required view is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bind_config_first_iv, "field 'bindConfigFirstIv'");
    target.bindConfigFirstIv = finder.castView(view, R.id.bind_config_first_iv, "field 'bindConfigFirstIv'");
    view = finder.findRequiredView(source, R.id.bind_config_second_iv, "field 'bindConfigSecondIv'");
    target.bindConfigSecondIv = finder.castView(view, R.id.bind_config_second_iv, "field 'bindConfigSecondIv'");
    view = finder.findRequiredView(source, R.id.bind_config_third_iv, "field 'bindConfigThirdIv'");
    target.bindConfigThirdIv = finder.castView(view, R.id.bind_config_third_iv, "field 'bindConfigThirdIv'");
    view = finder.findRequiredView(source, R.id.bind_config_progress, "field 'bindConfigProgress'");
    target.bindConfigProgress = finder.castView(view, R.id.bind_config_progress, "field 'bindConfigProgress'");
    view = finder.findRequiredView(source, R.id.bind_config_status, "field 'bindConfigStatus'");
    target.bindConfigStatus = finder.castView(view, R.id.bind_config_status, "field 'bindConfigStatus'");
    view = finder.findRequiredView(source, R.id.bind_config_cancel, "field 'bindConfigCancel'");
    target.bindConfigCancel = finder.castView(view, R.id.bind_config_cancel, "field 'bindConfigCancel'");
  }

  /**
   * Nulls exactly the six fields that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.bindConfigFirstIv = null;
    target.bindConfigSecondIv = null;
    target.bindConfigThirdIv = null;
    target.bindConfigProgress = null;
    target.bindConfigStatus = null;
    target.bindConfigCancel = null;
  }
}
