/*
 * Butter Knife view binder for SplashActivity. bind finds each required view in the source by id
 * and casts it into the matching field of the target, and unbind clears those same three fields.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.RoundProgressBar;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error Butter Knife raises when the layout
    // lacks this id.
    view = finder.findRequiredView(source, R.id.roundProgressBar, "field 'roundProgressBar'");
    target.roundProgressBar = finder.castView(view, R.id.roundProgressBar, "field 'roundProgressBar'");
    view = finder.findRequiredView(source, R.id.splashRLayout, "field 'splashRLayout'");
    target.splashRLayout = finder.castView(view, R.id.splashRLayout, "field 'splashRLayout'");
    view = finder.findRequiredView(source, R.id.iv_advertise, "field 'ivAdvertise'");
    target.ivAdvertise = finder.castView(view, R.id.iv_advertise, "field 'ivAdvertise'");
  }

  /**
   * Nulling the fields drops the activity's references to its views once binding ends.
   */
  @Override public void unbind(T target) {
    target.roundProgressBar = null;
    target.splashRLayout = null;
    target.ivAdvertise = null;
  }
}
