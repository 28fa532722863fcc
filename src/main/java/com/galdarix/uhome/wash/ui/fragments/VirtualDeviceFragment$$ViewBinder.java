/*
 * Connects each view field of VirtualDeviceFragment to the view with the matching id under a given
 * source, and clears those fields again. bind looks each id up with findRequiredView and, for
 * fields typed narrower than View, converts the result with castView before writing it straight
 * into the target's field. unbind nulls every field that bind assigned, so the fragment keeps no
 * view references once its view is gone. The fragment calls ButterKnife.bind(this, view) in
 * onCreateView and ButterKnife.unbind(this) in onDestroyView, and ButterKnife routes those calls
 * to this binder.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

/**
 * Generic in T, so the same binder fills the fields of VirtualDeviceFragment or of any subclass.
 * It writes the fields directly, so they have to stay non-private and visible from this package.
 * Renaming a field or changing its type in the fragment means changing the matching pair of lines
 * here.
 */
public class VirtualDeviceFragment$$ViewBinder<T extends VirtualDeviceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view given to ButterKnife.bind. The quoted text in each call names the
   * field in the error that findRequiredView or castView raises when the id is missing or the view
   * has another type. The lookups do not depend on each other, so their order has no effect.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup. Each field follows the same two-step pattern:
    // find the view by id, then cast it to the field's declared type and assign it.
    view = finder.findRequiredView(source, R.id.iv_one_tong_washing_anim, "field 'ivOneTongWashingAnim'");
    target.ivOneTongWashingAnim = finder.castView(view, R.id.iv_one_tong_washing_anim, "field 'ivOneTongWashingAnim'");
    view = finder.findRequiredView(source, R.id.btnStartPause, "field 'btnStartPause'");
    target.btnStartPause = finder.castView(view, R.id.btnStartPause, "field 'btnStartPause'");
    view = finder.findRequiredView(source, R.id.ll_additional, "field 'llAdditional'");
    target.llAdditional = finder.castView(view, R.id.ll_additional, "field 'llAdditional'");
    view = finder.findRequiredView(source, R.id.btn_one_tong_scan_highend_program, "field 'btnOneTongScanHighendProgram'");
    target.btnOneTongScanHighendProgram = finder.castView(view, R.id.btn_one_tong_scan_highend_program, "field 'btnOneTongScanHighendProgram'");
    view = finder.findRequiredView(source, R.id.btn_one_tong_choose_program, "field 'btnOneTongChooseProgram'");
    target.btnOneTongChooseProgram = finder.castView(view, R.id.btn_one_tong_choose_program, "field 'btnOneTongChooseProgram'");
    view = finder.findRequiredView(source, R.id.btn_one_tong_choose_smart_program, "field 'btnOneTongChooseSmartProgram'");
    target.btnOneTongChooseSmartProgram = finder.castView(view, R.id.btn_one_tong_choose_smart_program, "field 'btnOneTongChooseSmartProgram'");
    view = finder.findRequiredView(source, R.id.ll_sliding_control_program_items, "field 'llSlidingControlProgramItems'");
    target.llSlidingControlProgramItems = finder.castView(view, R.id.ll_sliding_control_program_items, "field 'llSlidingControlProgramItems'");
    view = finder.findRequiredView(source, R.id.tv_onetong_center_view_program, "field 'tvOnetongCenterViewProgram'");
    target.tvOnetongCenterViewProgram = finder.castView(view, R.id.tv_onetong_center_view_program, "field 'tvOnetongCenterViewProgram'");
    view = finder.findRequiredView(source, R.id.tv_one_tong_center_view_time, "field 'tvOneTongCenterViewTime'");
    target.tvOneTongCenterViewTime = finder.castView(view, R.id.tv_one_tong_center_view_time, "field 'tvOneTongCenterViewTime'");
    view = finder.findRequiredView(source, R.id.tv_one_tong_center_view_hint, "field 'tvOneTongCenterViewHint'");
    target.tvOneTongCenterViewHint = finder.castView(view, R.id.tv_one_tong_center_view_hint, "field 'tvOneTongCenterViewHint'");
    view = finder.findRequiredView(source, R.id.fl_one_guntong_center_view, "field 'flOneGuntongCenterView'");
    target.flOneGuntongCenterView = finder.castView(view, R.id.fl_one_guntong_center_view, "field 'flOneGuntongCenterView'");
    view = finder.findRequiredView(source, R.id.btn_one_guntong_left_program, "field 'btnOneGuntongLeftProgram'");
    target.btnOneGuntongLeftProgram = finder.castView(view, R.id.btn_one_guntong_left_program, "field 'btnOneGuntongLeftProgram'");
    view = finder.findRequiredView(source, R.id.btn_one_guntong_right_program, "field 'btnOneGuntongRightProgram'");
    target.btnOneGuntongRightProgram = finder.castView(view, R.id.btn_one_guntong_right_program, "field 'btnOneGuntongRightProgram'");
    view = finder.findRequiredView(source, R.id.ll_one_guntong_program, "field 'llOneGuntongProgram'");
    target.llOneGuntongProgram = finder.castView(view, R.id.ll_one_guntong_program, "field 'llOneGuntongProgram'");
    // viewDivide and viewDivide2 are declared as plain View, so the found view is stored as it is
    // with no castView step.
    target.viewDivide = finder.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
    target.viewDivide2 = finder.findRequiredView(source, R.id.view_divide2, "field 'viewDivide2'");
    view = finder.findRequiredView(source, R.id.lly_program, "field 'llyProgram'");
    target.llyProgram = finder.castView(view, R.id.lly_program, "field 'llyProgram'");
    view = finder.findRequiredView(source, R.id.ll_bottom_program, "field 'llBottomProgram'");
    target.llBottomProgram = finder.castView(view, R.id.ll_bottom_program, "field 'llBottomProgram'");
    view = finder.findRequiredView(source, R.id.ll_one_guntong_center_view, "field 'llOneGuntongCenterView'");
    target.llOneGuntongCenterView = finder.castView(view, R.id.ll_one_guntong_center_view, "field 'llOneGuntongCenterView'");
    view = finder.findRequiredView(source, R.id.ib_power_off, "field 'ibPowerOff'");
    target.ibPowerOff = finder.castView(view, R.id.ib_power_off, "field 'ibPowerOff'");
    view = finder.findRequiredView(source, R.id.ll_power_off, "field 'llPowerOff'");
    target.llPowerOff = finder.castView(view, R.id.ll_power_off, "field 'llPowerOff'");
    view = finder.findRequiredView(source, R.id.tv_wash_start, "field 'tvWashStart'");
    target.tvWashStart = finder.castView(view, R.id.tv_wash_start, "field 'tvWashStart'");
    view = finder.findRequiredView(source, R.id.ll_startOrPause, "field 'llStartOrPause'");
    target.llStartOrPause = finder.castView(view, R.id.ll_startOrPause, "field 'llStartOrPause'");
    view = finder.findRequiredView(source, R.id.ib_additional, "field 'ibAdditional'");
    target.ibAdditional = finder.castView(view, R.id.ib_additional, "field 'ibAdditional'");
    view = finder.findRequiredView(source, R.id.tv_additional, "field 'tvAdditional'");
    target.tvAdditional = finder.castView(view, R.id.tv_additional, "field 'tvAdditional'");
    view = finder.findRequiredView(source, R.id.rl_bottom_control_progrom, "field 'rlBottomControlProgrom'");
    target.rlBottomControlProgrom = finder.castView(view, R.id.rl_bottom_control_progrom, "field 'rlBottomControlProgrom'");
    // The id and the field share the short name img; it is bound the same way as the other image
    // views.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.ib_power_on, "field 'ibPowerOn'");
    target.ibPowerOn = finder.castView(view, R.id.ib_power_on, "field 'ibPowerOn'");
    view = finder.findRequiredView(source, R.id.power_on_container, "field 'powerOnContainer'");
    target.powerOnContainer = finder.castView(view, R.id.power_on_container, "field 'powerOnContainer'");
    view = finder.findRequiredView(source, R.id.sliding_fl_wash_off_bg, "field 'slidingFlWashOffBg'");
    target.slidingFlWashOffBg = finder.castView(view, R.id.sliding_fl_wash_off_bg, "field 'slidingFlWashOffBg'");
    // The root field receives the layout's view with id root, which is a view inside the source
    // and not the source itself.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.ll_control_menu_back, "field 'llControlMenuBack'");
    target.llControlMenuBack = finder.castView(view, R.id.ll_control_menu_back, "field 'llControlMenuBack'");
    view = finder.findRequiredView(source, R.id.sliding_control_tv_wash_name, "field 'slidingControlTvWashName'");
    target.slidingControlTvWashName = finder.castView(view, R.id.sliding_control_tv_wash_name, "field 'slidingControlTvWashName'");
    // standbyOfflineTipView is declared as View, so the found view is assigned directly, but under
    // a field name that differs from the id offline_tip.
    view = finder.findRequiredView(source, R.id.offline_tip, "field 'standbyOfflineTipView'");
    target.standbyOfflineTipView = view;
    view = finder.findRequiredView(source, R.id.iv_warning, "field 'ivWarning'");
    target.ivWarning = finder.castView(view, R.id.iv_warning, "field 'ivWarning'");
    view = finder.findRequiredView(source, R.id.tv_wash_care_tip, "field 'tvWashCareTip'");
    target.tvWashCareTip = finder.castView(view, R.id.tv_wash_care_tip, "field 'tvWashCareTip'");
    view = finder.findRequiredView(source, R.id.tv_smart_diagnose, "field 'tvSmartDiagnose'");
    target.tvSmartDiagnose = finder.castView(view, R.id.tv_smart_diagnose, "field 'tvSmartDiagnose'");
    view = finder.findRequiredView(source, R.id.iv_control_menu_back, "field 'ivControlMenuBack'");
    target.ivControlMenuBack = finder.castView(view, R.id.iv_control_menu_back, "field 'ivControlMenuBack'");
  }

  /**
   * Clears the same fields that bind sets, in the same order. After this, any fragment method that
   * touches one of these views without a null check would throw. Some fragment methods, such as
   * setButtonStatus and showOfflineUnavailableUI, check before use; others do not.
   */
  @Override public void unbind(T target) {
    target.ivOneTongWashingAnim = null;
    target.btnStartPause = null;
    target.llAdditional = null;
    target.btnOneTongScanHighendProgram = null;
    target.btnOneTongChooseProgram = null;
    target.btnOneTongChooseSmartProgram = null;
    target.llSlidingControlProgramItems = null;
    target.tvOnetongCenterViewProgram = null;
    target.tvOneTongCenterViewTime = null;
    target.tvOneTongCenterViewHint = null;
    target.flOneGuntongCenterView = null;
    target.btnOneGuntongLeftProgram = null;
    target.btnOneGuntongRightProgram = null;
    target.llOneGuntongProgram = null;
    target.viewDivide = null;
    target.viewDivide2 = null;
    target.llyProgram = null;
    target.llBottomProgram = null;
    target.llOneGuntongCenterView = null;
    target.ibPowerOff = null;
    target.llPowerOff = null;
    target.tvWashStart = null;
    target.llStartOrPause = null;
    target.ibAdditional = null;
    target.tvAdditional = null;
    target.rlBottomControlProgrom = null;
    target.img = null;
    target.ibPowerOn = null;
    target.powerOnContainer = null;
    target.slidingFlWashOffBg = null;
    target.root = null;
    target.llControlMenuBack = null;
    target.slidingControlTvWashName = null;
    target.standbyOfflineTipView = null;
    target.ivWarning = null;
    target.tvWashCareTip = null;
    target.tvSmartDiagnose = null;
    target.ivControlMenuBack = null;
  }
}
