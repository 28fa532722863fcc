/*
 * Connects the double-drum fragment's view fields to the views of its inflated layout, and clears
 * them again later. bind looks up each id once and assigns the result to the named field of the
 * target. unbind sets the same fields back to null. ButterKnife runs bind from ButterKnife.bind in
 * onCreateView and unbind from ButterKnife.unbind in onDestroyView, so each field holds a view
 * only between those two calls. Adding or renaming a bound field means changing both methods
 * together.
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
 * The type parameter lets one binder fill DoubleDrumFragment or any subclass of it. The fields are
 * written directly, not through setters, so the fragment must keep them non-private.
 */
public class DoubleDrumFragment$$ViewBinder<T extends DoubleDrumFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every id here is required. If an id is missing from the layout, or its view has the wrong
     * type, the lookup throws at bind time instead of leaving a null field. Any layout change must
     * therefore keep all of these ids and view types. The quoted description strings only name the
     * field in those error messages.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup. Each assignment reads it before the next
        // lookup overwrites it.
        View view;
        // findRequiredView searches source, which here is the fragment's root view, for the id.
        view = finder.findRequiredView(source, R.id.ll_additional, "field 'llAdditional'");
        // castView casts the found view to the type of the field it is assigned to, and reports
        // the same field description if the cast fails.
        target.llAdditional = finder.castView(view, R.id.ll_additional, "field 'llAdditional'");
        view = finder.findRequiredView(source, R.id.ll_sliding_control_program_items, "field 'llSlidingControlProgramItems'");
        target.llSlidingControlProgramItems = finder.castView(view, R.id.ll_sliding_control_program_items, "field 'llSlidingControlProgramItems'");
        view = finder.findRequiredView(source, R.id.tv_two_guntong_up_time, "field 'tvTwoGuntongUpTime'");
        target.tvTwoGuntongUpTime = finder.castView(view, R.id.tv_two_guntong_up_time, "field 'tvTwoGuntongUpTime'");
        view = finder.findRequiredView(source, R.id.tv_two_guntong_up_hint, "field 'tvTwoGuntongUpHint'");
        target.tvTwoGuntongUpHint = finder.castView(view, R.id.tv_two_guntong_up_hint, "field 'tvTwoGuntongUpHint'");
        view = finder.findRequiredView(source, R.id.fl_two_guntong_up, "field 'flTwoGuntongUp'");
        target.flTwoGuntongUp = finder.castView(view, R.id.fl_two_guntong_up, "field 'flTwoGuntongUp'");
        view = finder.findRequiredView(source, R.id.tv_two_guntong_down_program, "field 'tvTwoGuntongDownProgram'");
        target.tvTwoGuntongDownProgram = finder.castView(view, R.id.tv_two_guntong_down_program, "field 'tvTwoGuntongDownProgram'");
        view = finder.findRequiredView(source, R.id.tv_two_guntong_down_time, "field 'tvTwoGuntongDownTime'");
        target.tvTwoGuntongDownTime = finder.castView(view, R.id.tv_two_guntong_down_time, "field 'tvTwoGuntongDownTime'");
        view = finder.findRequiredView(source, R.id.tv_two_guntong_down_hint, "field 'tvTwoGuntongDownHint'");
        target.tvTwoGuntongDownHint = finder.castView(view, R.id.tv_two_guntong_down_hint, "field 'tvTwoGuntongDownHint'");
        view = finder.findRequiredView(source, R.id.fl_two_guntong_down, "field 'flTwoGuntongDown'");
        target.flTwoGuntongDown = finder.castView(view, R.id.fl_two_guntong_down, "field 'flTwoGuntongDown'");
        view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
        target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
        view = finder.findRequiredView(source, R.id.tv_tbUp, "field 'tvTbUp'");
        target.tvTbUp = finder.castView(view, R.id.tv_tbUp, "field 'tvTbUp'");
        view = finder.findRequiredView(source, R.id.ll_up, "field 'llUp'");
        target.llUp = finder.castView(view, R.id.ll_up, "field 'llUp'");
        view = finder.findRequiredView(source, R.id.btn_down, "field 'btnDown'");
        target.btnDown = finder.castView(view, R.id.btn_down, "field 'btnDown'");
        view = finder.findRequiredView(source, R.id.tv_tbDown, "field 'tvTbDown'");
        target.tvTbDown = finder.castView(view, R.id.tv_tbDown, "field 'tvTbDown'");
        view = finder.findRequiredView(source, R.id.ll_down, "field 'llDown'");
        target.llDown = finder.castView(view, R.id.ll_down, "field 'llDown'");
        view = finder.findRequiredView(source, R.id.ib_additional, "field 'ibAdditional'");
        target.ibAdditional = finder.castView(view, R.id.ib_additional, "field 'ibAdditional'");
        view = finder.findRequiredView(source, R.id.tv_additional, "field 'tvAdditional'");
        target.tvAdditional = finder.castView(view, R.id.tv_additional, "field 'tvAdditional'");
        view = finder.findRequiredView(source, R.id.rl_bottom_control_progrom, "field 'rlBottomControlProgrom'");
        target.rlBottomControlProgrom = finder.castView(view, R.id.rl_bottom_control_progrom, "field 'rlBottomControlProgrom'");
        view = finder.findRequiredView(source, R.id.power_on_container, "field 'powerOnContainer'");
        target.powerOnContainer = finder.castView(view, R.id.power_on_container, "field 'powerOnContainer'");
        view = finder.findRequiredView(source, R.id.sliding_fl_wash_off_bg, "field 'slidingFlWashOffBg'");
        target.slidingFlWashOffBg = finder.castView(view, R.id.sliding_fl_wash_off_bg, "field 'slidingFlWashOffBg'");
        view = finder.findRequiredView(source, R.id.sliding_control_tv_wash_name, "field 'slidingControlTvWashName'");
        target.slidingControlTvWashName = finder.castView(view, R.id.sliding_control_tv_wash_name, "field 'slidingControlTvWashName'");
        // viewDivide, viewDivide2, viewDivide3 and standbyOfflineTipView are declared as plain
        // View. They are assigned without castView, so any view type under these ids is accepted.
        view = finder.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
        target.viewDivide = view;
        view = finder.findRequiredView(source, R.id.view_divide2, "field 'viewDivide2'");
        target.viewDivide2 = view;
        view = finder.findRequiredView(source, R.id.lly_program, "field 'llyProgram'");
        target.llyProgram = finder.castView(view, R.id.lly_program, "field 'llyProgram'");
        view = finder.findRequiredView(source, R.id.tv_two_guntong_up_program, "field 'tvTwoGuntongUpProgram'");
        target.tvTwoGuntongUpProgram = finder.castView(view, R.id.tv_two_guntong_up_program, "field 'tvTwoGuntongUpProgram'");
        view = finder.findRequiredView(source, R.id.btn_gongtong_highend_program, "field 'btnGongtongHighendProgram'");
        target.btnGongtongHighendProgram = finder.castView(view, R.id.btn_gongtong_highend_program, "field 'btnGongtongHighendProgram'");
        view = finder.findRequiredView(source, R.id.btn_gongtong_smart_program, "field 'btnGongtongSmartProgram'");
        target.btnGongtongSmartProgram = finder.castView(view, R.id.btn_gongtong_smart_program, "field 'btnGongtongSmartProgram'");
        view = finder.findRequiredView(source, R.id.btn_two_gongtong_left_program, "field 'btnTwoGongtongLeftProgram'");
        target.btnTwoGongtongLeftProgram = finder.castView(view, R.id.btn_two_gongtong_left_program, "field 'btnTwoGongtongLeftProgram'");
        view = finder.findRequiredView(source, R.id.ll_power_off, "field 'llPowerOff'");
        target.llPowerOff = finder.castView(view, R.id.ll_power_off, "field 'llPowerOff'");
        view = finder.findRequiredView(source, R.id.ll_startOrPause, "field 'llStartOrPause'");
        target.llStartOrPause = finder.castView(view, R.id.ll_startOrPause, "field 'llStartOrPause'");
        view = finder.findRequiredView(source, R.id.iv_two_guntong_up_anim, "field 'ivTwoGuntongUpAnim'");
        target.ivTwoGuntongUpAnim = finder.castView(view, R.id.iv_two_guntong_up_anim, "field 'ivTwoGuntongUpAnim'");
        view = finder.findRequiredView(source, R.id.iv_two_guntong_down_anim, "field 'ivTwoGuntongDownAnim'");
        target.ivTwoGuntongDownAnim = finder.castView(view, R.id.iv_two_guntong_down_anim, "field 'ivTwoGuntongDownAnim'");
        // The field name does not follow the id here: standbyOfflineTipView is bound to
        // offline_tip.
        view = finder.findRequiredView(source, R.id.offline_tip, "field 'standbyOfflineTipView'");
        target.standbyOfflineTipView = view;
        view = finder.findRequiredView(source, R.id.iv_warning, "field 'ivWarning'");
        target.ivWarning = finder.castView(view, R.id.iv_warning, "field 'ivWarning'");
        view = finder.findRequiredView(source, R.id.tv_wash_care_tip, "field 'tvWashCareTip'");
        target.tvWashCareTip = finder.castView(view, R.id.tv_wash_care_tip, "field 'tvWashCareTip'");
        view = finder.findRequiredView(source, R.id.iv_control_menu_back, "field 'ivControlMenuBack'");
        target.ivControlMenuBack = finder.castView(view, R.id.iv_control_menu_back, "field 'ivControlMenuBack'");
        view = finder.findRequiredView(source, R.id.btn_shake, "field 'btnShake'");
        target.btnShake = finder.castView(view, R.id.btn_shake, "field 'btnShake'");
        view = finder.findRequiredView(source, R.id.view_divide3, "field 'viewDivide3'");
        target.viewDivide3 = view;
        view = finder.findRequiredView(source, R.id.btn_dry, "field 'btnDry'");
        target.btnDry = finder.castView(view, R.id.btn_dry, "field 'btnDry'");
        // This is the last required view. Any new field needs a lookup in this method and a
        // matching null in unbind.
        view = finder.findRequiredView(source, R.id.lly_wash_ending, "field 'llyWashEnding'");
        target.llyWashEnding = finder.castView(view, R.id.lly_wash_ending, "field 'llyWashEnding'");
    }

    /**
     * Nulls every field that bind filled, in the same order, so the fragment holds no views once
     * its view is destroyed. Listeners set on those views are not detached here. Reading any of
     * these fields afterwards yields null, which is why the fragment's async callbacks have to
     * check for a live view.
     */
    @Override
    public void unbind(T target) {
        target.llAdditional = null;
        target.llSlidingControlProgramItems = null;
        target.tvTwoGuntongUpTime = null;
        target.tvTwoGuntongUpHint = null;
        target.flTwoGuntongUp = null;
        target.tvTwoGuntongDownProgram = null;
        target.tvTwoGuntongDownTime = null;
        target.tvTwoGuntongDownHint = null;
        target.flTwoGuntongDown = null;
        target.btnUp = null;
        target.tvTbUp = null;
        target.llUp = null;
        target.btnDown = null;
        target.tvTbDown = null;
        target.llDown = null;
        target.ibAdditional = null;
        target.tvAdditional = null;
        target.rlBottomControlProgrom = null;
        target.powerOnContainer = null;
        target.slidingFlWashOffBg = null;
        target.slidingControlTvWashName = null;
        target.viewDivide = null;
        target.viewDivide2 = null;
        target.llyProgram = null;
        target.tvTwoGuntongUpProgram = null;
        target.btnGongtongHighendProgram = null;
        target.btnGongtongSmartProgram = null;
        target.btnTwoGongtongLeftProgram = null;
        target.llPowerOff = null;
        target.llStartOrPause = null;
        target.ivTwoGuntongUpAnim = null;
        target.ivTwoGuntongDownAnim = null;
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
