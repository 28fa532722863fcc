/*
 * Binds the three text views of the alert details screen into the matching fields of the target
 * activity, and clears those fields on unbind. Each view is looked up with findRequiredView, so a
 * layout that lacks any of the three ids fails at bind time.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class InforDetailsActivity$$ViewBinder<T extends InforDetailsActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_infor_title, "field 'tvInforTitle'");
    // castView turns the found view into the field's TextView type, and the quoted field name only
    // labels the error.
    target.tvInforTitle = finder.castView(view, R.id.tv_infor_title, "field 'tvInforTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_infor_details, "field 'tvInforDetails'");
    target.tvInforDetails = finder.castView(view, R.id.tv_infor_details, "field 'tvInforDetails'");
  }

  @Override public void unbind(T target) {
    target.tvInforTitle = null;
    target.tvTime = null;
    target.tvInforDetails = null;
  }
}
