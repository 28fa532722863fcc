/*
 * Connects the settings screen's views to the target fragment's fields and releases them again.
 * bind finds each of ten view ids in the source, casts the view to the field's declared type and
 * stores it on the target. unbind sets the same ten fields back to null. So bind must run before
 * the fields are used, and unbind clears them when the views go away.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;

public class SettingFragment$$ViewBinder<T extends com.galdarix.uhome.wash.ui.fragments.SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup uses findRequiredView, which in ButterKnife fails with an error quoting the
    // given field description when the id is absent. Every one of these ten ids must therefore
    // exist in the inflated layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.app_version_name, "field 'appVersionName'");
    target.appVersionName = finder.castView(view, R.id.app_version_name, "field 'appVersionName'");
    view = finder.findRequiredView(source, R.id.lv_device, "field 'lvDevice'");
    target.lvDevice = finder.castView(view, R.id.lv_device, "field 'lvDevice'");
    view = finder.findRequiredView(source, R.id.ll_add_device, "field 'llAddDevice'");
    target.llAddDevice = finder.castView(view, R.id.ll_add_device, "field 'llAddDevice'");
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rlAbout'");
    target.rlAbout = finder.castView(view, R.id.rl_about, "field 'rlAbout'");
    view = finder.findRequiredView(source, R.id.rl_check_version, "field 'rlCheckVersion'");
    target.rlCheckVersion = finder.castView(view, R.id.rl_check_version, "field 'rlCheckVersion'");
    view = finder.findRequiredView(source, R.id.rl_logout, "field 'rlLogout'");
    target.rlLogout = finder.castView(view, R.id.rl_logout, "field 'rlLogout'");
    view = finder.findRequiredView(source, R.id.clear_cache, "field 'clearCache'");
    target.clearCache = finder.castView(view, R.id.clear_cache, "field 'clearCache'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'mTvCacheSize'");
    target.mTvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'mTvCacheSize'");
    // castView checks the found view against the field type, so the sb_nodisturb element must be a
    // SwitchButton in the layout or binding fails with the field description.
    view = finder.findRequiredView(source, R.id.sb_nodisturb, "field 'switchButton'");
    target.switchButton = finder.castView(view, R.id.sb_nodisturb, "field 'switchButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind filled, so the target keeps no view references after
    // unbinding.
    target.tvTitle = null;
    target.appVersionName = null;
    target.lvDevice = null;
    target.llAddDevice = null;
    target.rlAbout = null;
    target.rlCheckVersion = null;
    target.rlLogout = null;
    target.clearCache = null;
    target.mTvCacheSize = null;
    target.switchButton = null;
  }
}
