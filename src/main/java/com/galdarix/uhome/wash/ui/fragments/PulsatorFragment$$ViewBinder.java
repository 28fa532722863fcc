/*
 * Wires each view field of a PulsatorFragment to its view in the inflated layout, and later clears
 * those fields again. bind looks up every id in source through the finder, which requires the view
 * to exist, and then casts it to the widget type the field declares. The string argument on each
 * call names the field, so a failed lookup or cast reports which field was involved. unbind sets
 * the same fields back to null, so the fragment holds no view references once its view is gone.
 * Both methods cover the same fields, so a field added to one must also be added to the other.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

/**
 * The binder is typed on T so it can also serve subclasses of PulsatorFragment. It assigns the
 * fragment's package-visible fields directly, which only works because those fields are not
 * private and this class is in the same package.
 */
public class PulsatorFragment$$ViewBinder<T extends com.galdarix.uhome.wash.ui.fragments.PulsatorFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Reached through ButterKnife.bind(this, view) in the fragment's onCreateView, with source being
   * the freshly inflated root view. Every lookup and cast either succeeds or throws. A layout that
   * lacks one of these ids, or gives one a different widget type, therefore fails at bind time
   * rather than later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One local is reused for every lookup. Each pair of lines below first finds the view by id
    // and then stores it, cast to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.ll_control_menu_back, "field 'llControlMenuBack'");
    target.llControlMenuBack = (LinearLayout) finder.castView(view, R.id.ll_control_menu_back, "field 'llControlMenuBack'");
    view = finder.findRequiredView(source, R.id.sliding_control_tv_wash_name, "field 'slidingControlTvWashName'");
    target.slidingControlTvWashName = (TextView) finder.castView(view, R.id.sliding_control_tv_wash_name, "field 'slidingControlTvWashName'");
    view = finder.findRequiredView(source, R.id.rl_sliding_control_top_title, "field 'rlSlidingControlTopTitle'");
    target.rlSlidingControlTopTitle = (RelativeLayout) finder.castView(view, R.id.rl_sliding_control_top_title, "field 'rlSlidingControlTopTitle'");
    view = finder.findRequiredView(source, R.id.ll_sliding_control_program_items, "field 'llSlidingControlProgramItems'");
    target.llSlidingControlProgramItems = (LinearLayout) finder.castView(view, R.id.ll_sliding_control_program_items, "field 'llSlidingControlProgramItems'");
    view = finder.findRequiredView(source, R.id.iv_one_tong_washing_anim, "field 'ivOneTongWashingAnim'");
    target.ivOneTongWashingAnim = (ImageView) finder.castView(view, R.id.iv_one_tong_washing_anim, "field 'ivOneTongWashingAnim'");
    view = finder.findRequiredView(source, R.id.tv_onetong_center_view_program, "field 'tvOnetongCenterViewProgram'");
    target.tvOnetongCenterViewProgram = (TextView) finder.castView(view, R.id.tv_onetong_center_view_program, "field 'tvOnetongCenterViewProgram'");
    view = finder.findRequiredView(source, R.id.tv_one_tong_center_view_time, "field 'tvOneTongCenterViewTime'");
    target.tvOneTongCenterViewTime = (TextView) finder.castView(view, R.id.tv_one_tong_center_view_time, "field 'tvOneTongCenterViewTime'");
    view = finder.findRequiredView(source, R.id.tv_one_tong_center_view_hint, "field 'tvOneTongCenterViewHint'");
    target.tvOneTongCenterViewHint = (TextView) finder.castView(view, R.id.tv_one_tong_center_view_hint, "field 'tvOneTongCenterViewHint'");
    view = finder.findRequiredView(source, R.id.fl_bolun_center_view, "field 'flBolunCenterView'");
    target.flBolunCenterView = (FrameLayout) finder.castView(view, R.id.fl_bolun_center_view, "field 'flBolunCenterView'");
    view = finder.findRequiredView(source, R.id.btn_one_tong_choose_program, "field 'btnOneTongChooseProgram'");
    target.btnOneTongChooseProgram = (Button) finder.castView(view, R.id.btn_one_tong_choose_program, "field 'btnOneTongChooseProgram'");
    // Fields declared as plain View, such as the dividers, need no cast, so the found view is
    // stored as it is.
    view = finder.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
    target.viewDivide = view;
    view = finder.findRequiredView(source, R.id.btn_one_tong_scan_highend_program, "field 'btnOneTongScanHighendProgram'");
    target.btnOneTongScanHighendProgram = (Button) finder.castView(view, R.id.btn_one_tong_scan_highend_program, "field 'btnOneTongScanHighendProgram'");
    view = finder.findRequiredView(source, R.id.view_divide2, "field 'viewDivide2'");
    target.viewDivide2 = view;
    view = finder.findRequiredView(source, R.id.btn_one_tong_choose_smart_program, "field 'btnOneTongChooseSmartProgram'");
    target.btnOneTongChooseSmartProgram = (Button) finder.castView(view, R.id.btn_one_tong_choose_smart_program, "field 'btnOneTongChooseSmartProgram'");
    view = finder.findRequiredView(source, R.id.lly_program, "field 'llyProgram'");
    target.llyProgram = (LinearLayout) finder.castView(view, R.id.lly_program, "field 'llyProgram'");
    view = finder.findRequiredView(source, R.id.ll_bottom_program, "field 'llBottomProgram'");
    target.llBottomProgram = (LinearLayout) finder.castView(view, R.id.ll_bottom_program, "field 'llBottomProgram'");
    view = finder.findRequiredView(source, R.id.ll_bolun_center_view, "field 'llBolunCenterView'");
    target.llBolunCenterView = (RelativeLayout) finder.castView(view, R.id.ll_bolun_center_view, "field 'llBolunCenterView'");
    view = finder.findRequiredView(source, R.id.ib_power_off, "field 'ibPowerOff'");
    target.ibPowerOff = (ImageButton) finder.castView(view, R.id.ib_power_off, "field 'ibPowerOff'");
    view = finder.findRequiredView(source, R.id.ll_power_off, "field 'llPowerOff'");
    target.llPowerOff = (LinearLayout) finder.castView(view, R.id.ll_power_off, "field 'llPowerOff'");
    // btnStartPause is declared and cast as a TextView, so the layout element with this id may be
    // any TextView, including a Button subclass.
    view = finder.findRequiredView(source, R.id.btnStartPause, "field 'btnStartPause'");
    target.btnStartPause = (TextView) finder.castView(view, R.id.btnStartPause, "field 'btnStartPause'");
    view = finder.findRequiredView(source, R.id.tv_wash_start, "field 'tvWashStart'");
    target.tvWashStart = (TextView) finder.castView(view, R.id.tv_wash_start, "field 'tvWashStart'");
    view = finder.findRequiredView(source, R.id.ll_startOrPause, "field 'llStartOrPause'");
    target.llStartOrPause = (LinearLayout) finder.castView(view, R.id.ll_startOrPause, "field 'llStartOrPause'");
    view = finder.findRequiredView(source, R.id.ib_additional, "field 'ibAdditional'");
    target.ibAdditional = (ImageButton) finder.castView(view, R.id.ib_additional, "field 'ibAdditional'");
    view = finder.findRequiredView(source, R.id.tv_additional, "field 'tvAdditional'");
    target.tvAdditional = (TextView) finder.castView(view, R.id.tv_additional, "field 'tvAdditional'");
    view = finder.findRequiredView(source, R.id.ll_additional, "field 'llAdditional'");
    target.llAdditional = (LinearLayout) finder.castView(view, R.id.ll_additional, "field 'llAdditional'");
    view = finder.findRequiredView(source, R.id.rl_bottom_control_progrom, "field 'rlBottomControlProgrom'");
    target.rlBottomControlProgrom = (RelativeLayout) finder.castView(view, R.id.rl_bottom_control_progrom, "field 'rlBottomControlProgrom'");
    // The id img and the field img share one short name. Keep the id and the field in step if
    // either is renamed.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.ib_power_on, "field 'ibPowerOn'");
    target.ibPowerOn = (ImageButton) finder.castView(view, R.id.ib_power_on, "field 'ibPowerOn'");
    view = finder.findRequiredView(source, R.id.power_on_container, "field 'powerOnContainer'");
    target.powerOnContainer = (LinearLayout) finder.castView(view, R.id.power_on_container, "field 'powerOnContainer'");
    view = finder.findRequiredView(source, R.id.sliding_fl_wash_off_bg, "field 'slidingFlWashOffBg'");
    target.slidingFlWashOffBg = (FrameLayout) finder.castView(view, R.id.sliding_fl_wash_off_bg, "field 'slidingFlWashOffBg'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (RelativeLayout) finder.castView(view, R.id.root, "field 'root'");
    // The id offline_tip fills the field standbyOfflineTipView. Because the id and field names
    // differ, search by id when changing the layout. The field is kept as a plain View, so any
    // widget type fits.
    view = finder.findRequiredView(source, R.id.offline_tip, "field 'standbyOfflineTipView'");
    target.standbyOfflineTipView = view;
    view = finder.findRequiredView(source, R.id.iv_warning, "field 'ivWarning'");
    target.ivWarning = (ImageView) finder.castView(view, R.id.iv_warning, "field 'ivWarning'");
    view = finder.findRequiredView(source, R.id.tv_wash_care_tip, "field 'tvWashCareTip'");
    target.tvWashCareTip = (TextView) finder.castView(view, R.id.tv_wash_care_tip, "field 'tvWashCareTip'");
    view = finder.findRequiredView(source, R.id.iv_control_menu_back, "field 'ivControlMenuBack'");
    target.ivControlMenuBack = (ImageView) finder.castView(view, R.id.iv_control_menu_back, "field 'ivControlMenuBack'");
    view = finder.findRequiredView(source, R.id.btn_shake, "field 'btnShake'");
    target.btnShake = (Button) finder.castView(view, R.id.btn_shake, "field 'btnShake'");
    view = finder.findRequiredView(source, R.id.view_divide3, "field 'viewDivide3'");
    target.viewDivide3 = view;
    view = finder.findRequiredView(source, R.id.btn_dry, "field 'btnDry'");
    target.btnDry = (Button) finder.castView(view, R.id.btn_dry, "field 'btnDry'");
    view = finder.findRequiredView(source, R.id.lly_wash_ending, "field 'llyWashEnding'");
    target.llyWashEnding = (LinearLayout) finder.castView(view, R.id.lly_wash_ending, "field 'llyWashEnding'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView. Afterwards every bound
   * field is null until the next bind, so callbacks that arrive after the view is destroyed see
   * null views.
   */
  @Override
  public void unbind(T target) {

    // The fields are cleared in the same order bind set them; this order has no effect on
    // behaviour.
    target.llControlMenuBack = null;
    target.slidingControlTvWashName = null;
    target.rlSlidingControlTopTitle = null;
    target.llSlidingControlProgramItems = null;
    target.ivOneTongWashingAnim = null;
    target.tvOnetongCenterViewProgram = null;
    target.tvOneTongCenterViewTime = null;
    target.tvOneTongCenterViewHint = null;
    target.flBolunCenterView = null;
    target.btnOneTongChooseProgram = null;
    target.viewDivide = null;
    target.btnOneTongScanHighendProgram = null;
    target.viewDivide2 = null;
    target.btnOneTongChooseSmartProgram = null;
    target.llyProgram = null;
    target.llBottomProgram = null;
    target.llBolunCenterView = null;
    target.ibPowerOff = null;
    target.llPowerOff = null;
    target.btnStartPause = null;
    target.tvWashStart = null;
    target.llStartOrPause = null;
    target.ibAdditional = null;
    target.tvAdditional = null;
    target.llAdditional = null;
    target.rlBottomControlProgrom = null;
    target.img = null;
    target.ibPowerOn = null;
    target.powerOnContainer = null;
    target.slidingFlWashOffBg = null;
    target.root = null;
    target.standbyOfflineTipView = null;
    target.ivWarning = null;
    target.tvWashCareTip = null;
    target.ivControlMenuBack = null;
    target.btnShake = null;
    target.viewDivide3 = null;
    target.btnDry = null;
    target.llyWashEnding = null;
  }
}
