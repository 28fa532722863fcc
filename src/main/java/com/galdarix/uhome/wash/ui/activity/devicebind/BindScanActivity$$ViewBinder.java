/*
 * Binds the scan screen's views to BindScanActivity's fields, using ButterKnife's Finder to look
 * each view up by resource id, cast it to the field's widget type and store it. unbind later nulls
 * the same thirteen fields.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

/**
 * The type parameter lets the same binder fill any BindScanActivity subclass. It writes straight
 * into the activity's package-visible fields, so those fields must not be made private.
 */
public class BindScanActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.devicebind.BindScanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once after setContentView. The quoted field description in each call is only used in
   * ButterKnife's error message. That error is raised if the id is absent from the layout or the
   * view cannot be cast, so every listed view is mandatory.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.capture_preview, "field 'capturePreview'");
    target.capturePreview = (SurfaceView) finder.castView(view, R.id.capture_preview, "field 'capturePreview'");
    view = finder.findRequiredView(source, R.id.capture_net_error, "field 'captureNetError'");
    target.captureNetError = (TextView) finder.castView(view, R.id.capture_net_error, "field 'captureNetError'");
    view = finder.findRequiredView(source, R.id.capture_scan_line, "field 'captureScanLine'");
    target.captureScanLine = (ImageView) finder.castView(view, R.id.capture_scan_line, "field 'captureScanLine'");
    view = finder.findRequiredView(source, R.id.capture_crop_view, "field 'captureCropView'");
    target.captureCropView = (RelativeLayout) finder.castView(view, R.id.capture_crop_view, "field 'captureCropView'");
    view = finder.findRequiredView(source, R.id.btn_device_select, "field 'btnDeviceSelect'");
    target.btnDeviceSelect = (Button) finder.castView(view, R.id.btn_device_select, "field 'btnDeviceSelect'");
    view = finder.findRequiredView(source, R.id.capture_container, "field 'captureContainer'");
    target.captureContainer = (RelativeLayout) finder.castView(view, R.id.capture_container, "field 'captureContainer'");
    view = finder.findRequiredView(source, R.id.tv_scan_tips, "field 'scanTips'");
    target.scanTips = (TextView) finder.castView(view, R.id.tv_scan_tips, "field 'scanTips'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = (ImageButton) finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = (ImageButton) finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.capture_help, "field 'captureHelp'");
    target.captureHelp = (ImageButton) finder.castView(view, R.id.capture_help, "field 'captureHelp'");
    view = finder.findRequiredView(source, R.id.btn_support_brand, "field 'btnSupportBrand'");
    target.btnSupportBrand = (Button) finder.castView(view, R.id.btn_support_brand, "field 'btnSupportBrand'");
  }

  /**
   * Clears every reference set in bind, so the activity stops holding the inflated views. Any
   * field read after this call sees null, which is why updateView checks two of them for null.
   */
  @Override public void unbind(T target) {
    target.capturePreview = null;
    target.captureNetError = null;
    target.captureScanLine = null;
    target.captureCropView = null;
    target.btnDeviceSelect = null;
    target.captureContainer = null;
    target.scanTips = null;
    target.imgback = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.tvRight = null;
    target.captureHelp = null;
    target.btnSupportBrand = null;
  }
}
