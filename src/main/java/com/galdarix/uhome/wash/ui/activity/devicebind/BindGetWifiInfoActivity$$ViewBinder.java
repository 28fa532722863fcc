/*
 * Butter Knife view binder for the Wi-Fi info screen. bind looks up each required view by resource
 * ID in the source and casts it into the matching field of the target activity. unbind nulls those
 * same five fields so the activity stops holding the views.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class BindGetWifiInfoActivity$$ViewBinder<T extends BindGetWifiInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is missing from the layout, and the quoted field
    // description goes into the error message, so a layout change fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.tv_wifiname, "field 'tvWifiname'");
    target.tvWifiname = finder.castView(view, R.id.tv_wifiname, "field 'tvWifiname'");
    view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
    target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    // The field is named tvShowpw but is bound to img_showpw and cast to an ImageView, the
    // password visibility icon.
    view = finder.findRequiredView(source, R.id.img_showpw, "field 'tvShowpw'");
    target.tvShowpw = finder.castView(view, R.id.img_showpw, "field 'tvShowpw'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void unbind(T target) {
    target.tvWifiname = null;
    target.ivJiantou = null;
    target.etPassword = null;
    target.tvShowpw = null;
    target.btnConfirm = null;
  }
}
