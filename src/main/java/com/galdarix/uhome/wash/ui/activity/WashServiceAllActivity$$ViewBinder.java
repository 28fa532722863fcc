/*
 * Finds the web view, load-failure panel, parent layout, title text and share button of a
 * WashServiceAllActivity by resource id and stores them in its fields. It also routes clicks on
 * the share and back buttons to the activity's onViewClicked.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.ProgressWebView;

public class WashServiceAllActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.WashServiceAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_container, "field 'webContainer'");
    target.webContainer = (ProgressWebView) finder.castView(view, R.id.web_container, "field 'webContainer'");
    view = finder.findRequiredView(source, R.id.rtl_load_fail, "field 'rtlLoadFail'");
    target.rtlLoadFail = (RelativeLayout) finder.castView(view, R.id.rtl_load_fail, "field 'rtlLoadFail'");
    view = finder.findRequiredView(source, R.id.service_all_view_parent, "field 'parentLayout'");
    target.parentLayout = (RelativeLayout) finder.castView(view, R.id.service_all_view_parent, "field 'parentLayout'");
    view = finder.findRequiredView(source, R.id.service_title, "field 'mTitleTV'");
    target.mTitleTV = (TextView) finder.castView(view, R.id.service_title, "field 'mTitleTV'");
    // The share button is both stored as a field and given a click listener; the back button below
    // only gets the listener and is never stored.
    view = finder.findRequiredView(source, R.id.service_share, "field 'mShareBtn' and method 'onViewClicked'");
    target.mShareBtn = (ImageView) finder.castView(view, R.id.service_share, "field 'mShareBtn'");
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.webContainer = null;
    target.rtlLoadFail = null;
    target.parentLayout = null;
    target.mTitleTV = null;
    target.mShareBtn = null;
  }
}
