/*
 * Connects CMSFragment's view fields to the views of its inflated layout for ButterKnife, and
 * releases them again. bind looks up each id in source, throws when a required id is absent, and
 * casts the view to the field's type; unbind sets the same five fields back to null.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class CMSFragment$$ViewBinder<T extends CMSFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted strings only name the field in the error raised when a view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.web_container, "field 'webContainer'");
    target.webContainer = finder.castView(view, R.id.web_container, "field 'webContainer'");
    view = finder.findRequiredView(source, R.id.rtl_load_fail, "field 'rtlLoadFail'");
    target.rtlLoadFail = finder.castView(view, R.id.rtl_load_fail, "field 'rtlLoadFail'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.layout_parent, "field 'parentLayout'");
    target.parentLayout = finder.castView(view, R.id.layout_parent, "field 'parentLayout'");
  }

  /**
   * Reached through ButterKnife.unbind in CMSFragment.onDestroyView, after which these fields stay
   * null until the next bind.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.webContainer = null;
    target.rtlLoadFail = null;
    target.llBack = null;
    target.parentLayout = null;
  }
}
