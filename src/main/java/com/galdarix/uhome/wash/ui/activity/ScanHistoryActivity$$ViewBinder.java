/*
 * Binds the two views that the scan-history screen uses, its history grid and its pull-to-refresh
 * wrapper, from the layout resource ids. bind() looks up each view as a required view and casts it
 * to the field's type, and unbind() clears both fields again.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.PullToRefreshLayout;
import com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview.PullableGridView;

public class ScanHistoryActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.ScanHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_redmine, "field 'historyRedmine'");
    target.historyRedmine = finder.castView(view, R.id.history_redmine, "field 'historyRedmine'");
    view = finder.findRequiredView(source, R.id.scan_history_refresh_view, "field 'scanHistoryRefreshView'");
    target.scanHistoryRefreshView = finder.castView(view, R.id.scan_history_refresh_view, "field 'scanHistoryRefreshView'");
  }

  /**
   * Setting both fields to null drops the activity's hold on the views, so each field is only
   * valid between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.historyRedmine = null;
    target.scanHistoryRefreshView = null;
  }
}
