/*
 * Connects AboutActivity's layout to its fields and click handler. bind looks up each view by id
 * in source through finder, which fails with the quoted description if a required view is missing.
 * It stores four of the views in the activity's fields and attaches DebouncingOnClickListener
 * instances that forward clicks to target.onClick for five ids. unbind sets those same four fields
 * back to null.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.uhome.wash.R;

public class AboutActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_use_protocol, "field 'mBtnUseProtocol' and method 'onClick'");
    target.mBtnUseProtocol = finder.castView(view, R.id.btn_use_protocol, "field 'mBtnUseProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_washversion, "field 'tvWashversion'");
    target.tvWashversion = finder.castView(view, R.id.tv_washversion, "field 'tvWashversion'");
    view = finder.findRequiredView(source, R.id.img01, "field 'img01' and method 'onClick'");
    target.img01 = finder.castView(view, R.id.img01, "field 'img01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infosys, "field 'infoTV' and method 'onClick'");
    target.infoTV = finder.castView(view, R.id.tv_infosys, "field 'infoTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_use_protocol1 and tv_banquan get only a listener and have no field in the activity, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_use_protocol1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_banquan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Runs when the activity's onDestroy calls ButterKnife.unbind, so the fields must not be used
    // after that.
    target.mBtnUseProtocol = null;
    target.tvWashversion = null;
    target.img01 = null;
    target.infoTV = null;
  }
}
