package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class BindConfigModelTipsActivity$$ViewBinder<T extends BindConfigModelTipsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.BT_bind_device_type_nextstep, "field 'bTBindDeviceTypeNextstep'");
    target.bTBindDeviceTypeNextstep = finder.castView(view, R.id.BT_bind_device_type_nextstep, "field 'bTBindDeviceTypeNextstep'");
    view = finder.findRequiredView(source, R.id.tv_bing_tips, "field 'tvBingView'");
    target.tvBingView = finder.castView(view, R.id.tv_bing_tips, "field 'tvBingView'");
    view = finder.findRequiredView(source, R.id.iv_bind_device_img, "field 'ivBindDeviceImg'");
    target.ivBindDeviceImg = finder.castView(view, R.id.iv_bind_device_img, "field 'ivBindDeviceImg'");
    view = finder.findRequiredView(source, R.id.checkbox_setted, "field 'isSetted'");
    target.isSetted = finder.castView(view, R.id.checkbox_setted, "field 'isSetted'");
  }

  /**
   * Nulls every bound view so the activity stops referencing them. Any field added above needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.bTBindDeviceTypeNextstep = null;
    target.tvBingView = null;
    target.ivBindDeviceImg = null;
    target.isSetted = null;
  }
}
