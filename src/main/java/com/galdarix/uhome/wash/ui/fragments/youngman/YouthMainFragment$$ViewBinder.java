/*
 * Connects a YouthMainFragment to the views in its layout. bind looks up each view by resource id
 * in the source, casts it to the field's type and stores it on the target. For every clickable id
 * it also installs a listener that forwards to the target's single onClick. unbind clears the
 * fields that bind set. The fragment calls bind in onCreateView before it touches any bound field,
 * and unbind in onDestroyView.
 */
package com.galdarix.uhome.wash.ui.fragments.youngman;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.uhome.wash.R;

public class YouthMainFragment$$ViewBinder<T extends YouthMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses ButterKnife's required-view path. A missing id or a view of the wrong type
   * fails here, with the quoted description naming the field or method in the error. Nothing stays
   * half-bound silently.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each click listener is attached right after its
    // own cast, so it lands on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.youth_view_group, "field 'mYouthViewGroup'");
    target.mYouthViewGroup = finder.castView(view, R.id.youth_view_group, "field 'mYouthViewGroup'");
    view = finder.findRequiredView(source, R.id.youth_gridView, "field 'mCardGridView'");
    target.mCardGridView = finder.castView(view, R.id.youth_gridView, "field 'mCardGridView'");
    view = finder.findRequiredView(source, R.id.youth_main_history_big_ly, "field 'mWashHistoryBig' and method 'onClick'");
    target.mWashHistoryBig = finder.castView(view, R.id.youth_main_history_big_ly, "field 'mWashHistoryBig'");
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled. Rapid double taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick. The fragment tells them apart
        // by view id, so a new clickable view also needs a case there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.youth_main_history_small_ly, "field 'mWashHistorySmall' and method 'onClick'");
    target.mWashHistorySmall = finder.castView(view, R.id.youth_main_history_small_ly, "field 'mWashHistorySmall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.youth_main_device_status, "field 'mDeviceStatus' and method 'onClick'");
    target.mDeviceStatus = finder.castView(view, R.id.youth_main_device_status, "field 'mDeviceStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.youth_main_device_status_show, "field 'mDeviceStatusShow'");
    target.mDeviceStatusShow = finder.castView(view, R.id.youth_main_device_status_show, "field 'mDeviceStatusShow'");
    view = finder.findRequiredView(source, R.id.youth_main_history_wash_count, "field 'mWashHistoryCount'");
    target.mWashHistoryCount = finder.castView(view, R.id.youth_main_history_wash_count, "field 'mWashHistoryCount'");
    view = finder.findRequiredView(source, R.id.youth_main_waveters, "field 'mWaveters'");
    target.mWaveters = finder.castView(view, R.id.youth_main_waveters, "field 'mWaveters'");
    view = finder.findRequiredView(source, R.id.youth_main_normal_rl, "field 'mNormalRl'");
    target.mNormalRl = finder.castView(view, R.id.youth_main_normal_rl, "field 'mNormalRl'");
    view = finder.findRequiredView(source, R.id.youth_main_un_normal_rl, "field 'mUnNormalRl'");
    target.mUnNormalRl = finder.castView(view, R.id.youth_main_un_normal_rl, "field 'mUnNormalRl'");
    view = finder.findRequiredView(source, R.id.youth_main_offline_ly, "field 'mOffLineLy'");
    target.mOffLineLy = finder.castView(view, R.id.youth_main_offline_ly, "field 'mOffLineLy'");
    view = finder.findRequiredView(source, R.id.youth_main_default_ly, "field 'mDefaultLy'");
    target.mDefaultLy = finder.castView(view, R.id.youth_main_default_ly, "field 'mDefaultLy'");
    view = finder.findRequiredView(source, R.id.youth_main_closed_ly, "field 'mClosedLy'");
    target.mClosedLy = finder.castView(view, R.id.youth_main_closed_ly, "field 'mClosedLy'");
    view = finder.findRequiredView(source, R.id.youth_main_tv_title, "field 'mUnNormalTitle' and method 'onClick'");
    target.mUnNormalTitle = finder.castView(view, R.id.youth_main_tv_title, "field 'mUnNormalTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.youth_main_open_device, "field 'mUnNormalOpen' and method 'onClick'");
    target.mUnNormalOpen = finder.castView(view, R.id.youth_main_open_device, "field 'mUnNormalOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.youth_main_washing_progress, "field 'mWashingProgress'");
    target.mWashingProgress = finder.castView(view, R.id.youth_main_washing_progress, "field 'mWashingProgress'");
    view = finder.findRequiredView(source, R.id.youth_main_tips_top, "field 'mTipsTop'");
    target.mTipsTop = finder.castView(view, R.id.youth_main_tips_top, "field 'mTipsTop'");
    view = finder.findRequiredView(source, R.id.youth_main_tips_mid, "field 'mTipsMid'");
    target.mTipsMid = finder.castView(view, R.id.youth_main_tips_mid, "field 'mTipsMid'");
    view = finder.findRequiredView(source, R.id.youth_main_tips_bottom, "field 'mTipsBottom'");
    target.mTipsBottom = finder.castView(view, R.id.youth_main_tips_bottom, "field 'mTipsBottom'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle' and method 'onClick'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mPower' and method 'onClick'");
    target.mPower = finder.castView(view, R.id.tv_right, "field 'mPower'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_location, "field 'location' and method 'onClick'");
    target.location = finder.castView(view, R.id.btn_location, "field 'location'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.device_ic, "field 'mDeviceProgram' and method 'onClick'");
    target.mDeviceProgram = finder.castView(view, R.id.device_ic, "field 'mDeviceProgram'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.youth_main_voice_guide, "field 'mVoiceGuideLy'");
    target.mVoiceGuideLy = finder.castView(view, R.id.youth_main_voice_guide, "field 'mVoiceGuideLy'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This menu icon is bound only for clicks and has no field. That is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.youth_main_menu_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same 25 fields that bind assigned, in the same order. Listeners stay on the views,
   * which are released with the view hierarchy. A field added to bind should also be cleared here.
   */
  @Override public void unbind(T target) {
    target.mYouthViewGroup = null;
    target.mCardGridView = null;
    target.mWashHistoryBig = null;
    target.mWashHistorySmall = null;
    target.mDeviceStatus = null;
    target.mDeviceStatusShow = null;
    target.mWashHistoryCount = null;
    target.mWaveters = null;
    target.mNormalRl = null;
    target.mUnNormalRl = null;
    target.mOffLineLy = null;
    target.mDefaultLy = null;
    target.mClosedLy = null;
    target.mUnNormalTitle = null;
    target.mUnNormalOpen = null;
    target.mWashingProgress = null;
    target.mTipsTop = null;
    target.mTipsMid = null;
    target.mTipsBottom = null;
    target.mTitle = null;
    target.mPower = null;
    target.location = null;
    target.mDeviceProgram = null;
    target.mVoiceGuideLy = null;
    target.imgback = null;
  }
}
