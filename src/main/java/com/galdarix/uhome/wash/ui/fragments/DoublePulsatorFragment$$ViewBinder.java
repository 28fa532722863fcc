/*
 * Connects each view in the double-pulsator layout to the matching field of a
 * DoublePulsatorFragment, and later clears those fields. bind looks up each view by resource id
 * through the ButterKnife Finder, casts it to the field's widget type and stores it on the target.
 * unbind sets the same fields back to null. The fragment calls ButterKnife.bind(this, view) right
 * after inflating its layout and ButterKnife.unbind(this) in onDestroyView, so the fields hold
 * views only between those two calls. The quoted field descriptions are passed to the Finder so
 * that a lookup or cast failure names the field involved.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

/**
 * 双波轮洗衣机
 */
public class DoublePulsatorFragment$$ViewBinder<T extends DoublePulsatorFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once for each inflated view hierarchy, with source being the root view handed to
     * ButterKnife.bind. Every lookup goes through findRequiredView, so if the layout lacks any one
     * of these ids the whole bind fails with an exception rather than leaving that field null.
     * Each field is assigned on its own, so the order of the lookups does not change the result.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //附加
        View view1 = (View) finder.findRequiredView(source, R.id.ll_additional, "field 'llAdditional'");
        // castView checks that the found view really has the field's widget type and reports the
        // field name if it does not. The same find-then-cast pair repeats for every typed field
        // below.
        target.llAdditional = (LinearLayout) finder.castView(view1, R.id.ll_additional, "field 'llAdditional'");
        //查看洗涤贴士
        View view2 = (View) finder.findRequiredView(source, R.id.ll_sliding_control_program_items, "field 'llSlidingControlProgramItems'");
        // The id and the field share a name, but the fragment uses this container as the entry
        // point to the wash care tip, not to the program list.
        target.llSlidingControlProgramItems = (LinearLayout) finder.castView(view2, R.id.ll_sliding_control_program_items, "field 'llSlidingControlProgramItems'");
        //启动双波轮变频智能洗
        View view3 = (View) finder.findRequiredView(source, R.id.btn_bolun_smart_program, "field 'btnBolunSmartProgram'");
        // This button is only made visible by the fragment when the device supports smart wash,
        // but it is bound unconditionally, so the layout must always contain it.
        target.btnBolunSmartProgram = (Button) finder.castView(view3, R.id.btn_bolun_smart_program, "field 'btnBolunSmartProgram'");
        //洗衣机名称
        View view4 = (View) finder.findRequiredView(source, R.id.sliding_control_tv_wash_name, "field 'slidingControlTvWashName'");
        target.slidingControlTvWashName = (TextView) finder.castView(view4, R.id.sliding_control_tv_wash_name, "field 'slidingControlTvWashName'");
        //洗衣机的关机状态
        View view5 = (View) finder.findRequiredView(source, R.id.sliding_fl_wash_off_bg, "field 'slidingFlWashOffBg'");
        // This overlay is what the fragment shows for the off, offline and not-initialised states;
        // the fragment still null-checks it before use.
        target.slidingFlWashOffBg = (FrameLayout) finder.castView(view5, R.id.sliding_fl_wash_off_bg, "field 'slidingFlWashOffBg'");
        //开机容器
        View view6 = (View) finder.findRequiredView(source, R.id.power_on_container, "field 'powerOnContainer'");
        target.powerOnContainer = (LinearLayout) finder.castView(view6, R.id.power_on_container, "field 'powerOnContainer'");
        //左侧的底部文字
        View view7 = (View) finder.findRequiredView(source, R.id.tv_bolun_center_view_hint_left, "field 'tvBolunCenterViewHintLeft'");
        target.tvBolunCenterViewHintLeft = (TextView) finder.castView(view7, R.id.tv_bolun_center_view_hint_left, "field 'tvBolunCenterViewHintLeft'");
        //右侧的底部文字
        View view8 = (View) finder.findRequiredView(source, R.id.tv_bolun_center_view_hint_right, "field 'tvBolunCenterViewHintRight'");
        target.tvBolunCenterViewHintRight = (TextView) finder.castView(view8, R.id.tv_bolun_center_view_hint_right, "field 'tvBolunCenterViewHintRight'");
        //左侧的方案名称
        View view9 = (View) finder.findRequiredView(source, R.id.tv_bolun_center_view_program_left, "field 'tvBolunCenterViewProgramLeft'");
        target.tvBolunCenterViewProgramLeft = (TextView) finder.castView(view9, R.id.tv_bolun_center_view_program_left, "field 'tvBolunCenterViewProgramLeft'");
        //左侧动画中间的时间
        View view10 = (View) finder.findRequiredView(source, R.id.tv_bolun_center_view_time_left, "field 'tvBolunCenterViewTimeLeft'");
        target.tvBolunCenterViewTimeLeft = (TextView) finder.castView(view10, R.id.tv_bolun_center_view_time_left, "field 'tvBolunCenterViewTimeLeft'");
        //右侧的方案名称
        View view11 = (View) finder.findRequiredView(source, R.id.tv_bolun_center_view_program_right, "field 'tvBolunCenterViewProgramRight'");
        target.tvBolunCenterViewProgramRight = (TextView) finder.castView(view11, R.id.tv_bolun_center_view_program_right, "field 'tvBolunCenterViewProgramRight'");
        //右侧动画中间时间
        View view12 = (View) finder.findRequiredView(source, R.id.tv_bolun_center_view_time_right, "field 'tvBolunCenterViewTimeRight'");
        target.tvBolunCenterViewTimeRight = (TextView) finder.castView(view12, R.id.tv_bolun_center_view_time_right, "field 'tvBolunCenterViewTimeRight'");
        //开始或暂停按钮
        View view13 = (View) finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
        // btnUp and tvTbUp belong to cylinder 0 and btnDown and tvTbDown to cylinder 1. The
        // fragment shows only the pair of the selected cylinder and relabels it between 启动, 暂停 and
        // 继续.
        target.btnUp = (Button) finder.castView(view13, R.id.btn_up, "field 'btnUp'");
        //启动、暂停、继续
        View view14 = (View) finder.findRequiredView(source, R.id.tv_tbUp, "field 'tvTbUp'");
        target.tvTbUp = (TextView) finder.castView(view14, R.id.tv_tbUp, "field 'tvTbUp'");
        //下面的按钮（启动、暂停、继续）
        View view15 = (View) finder.findRequiredView(source, R.id.btn_down, "field 'btnDown'");
        target.btnDown = (Button) finder.castView(view15, R.id.btn_down, "field 'btnDown'");
        //启动、暂停、继续
        View view16 = (View) finder.findRequiredView(source, R.id.tv_tbDown, "field 'tvTbDown'");
        target.tvTbDown = (TextView) finder.castView(view16, R.id.tv_tbDown, "field 'tvTbDown'");
        //左侧的波轮区域
        View view17 = (View) finder.findRequiredView(source, R.id.fl_bolun_left, "field 'flBolunLeft'");
        // The two FrameLayouts are the tap targets for choosing the left or the right cylinder.
        // The fragment swaps their backgrounds and blocks focus into the one that is not selected.
        target.flBolunLeft = (FrameLayout) finder.castView(view17, R.id.fl_bolun_left, "field 'flBolunLeft'");
        //右侧的波轮区域
        View view18 = (View) finder.findRequiredView(source, R.id.fl_bolun_right, "field 'flBolunRight'");
        target.flBolunRight = (FrameLayout) finder.castView(view18, R.id.fl_bolun_right, "field 'flBolunRight'");
        //附加洗涤
        View view19 = (View) finder.findRequiredView(source, R.id.tv_additional, "field 'tvAdditional'");
        target.tvAdditional = (TextView) finder.castView(view19, R.id.tv_additional, "field 'tvAdditional'");
        //分割线
        View view20 = (View) finder.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
        // viewDivide is declared as a plain View, so the found view is assigned directly without
        // castView. viewDivide2, viewDivide3 and standbyOfflineTipView are handled the same way.
        target.viewDivide = view20;
        //启动高端洗/专属洗【非变频】
        View view21 = (View) finder.findRequiredView(source, R.id.btn_bolun_highend_program, "field 'btnBolunHighendProgram'");
        target.btnBolunHighendProgram = (Button) finder.castView(view21, R.id.btn_bolun_highend_program, "field 'btnBolunHighendProgram'");
        //选择程序按钮
        View view22 = (View) finder.findRequiredView(source, R.id.btn_two_bolun_left_program, "field 'btnTwoBolunLeftProgram'");
        // Despite Left in its name, this one button serves whichever cylinder is selected. The
        // fragment relabels it between program selection and 结束洗涤 (end wash) depending on that
        // cylinder's state.
        target.btnTwoBolunLeftProgram = (Button) finder.castView(view22, R.id.btn_two_bolun_left_program, "field 'btnTwoBolunLeftProgram'");
        //分割线
        View view23 = (View) finder.findRequiredView(source, R.id.view_divide2, "field 'viewDivide2'");
        target.viewDivide2 = view23;
        //程序选择布局
        View view24 = (View) finder.findRequiredView(source, R.id.lly_program, "field 'llyProgram'");
        // lly_program and lly_wash_ending (bound further down) occupy the same area. The fragment
        // toggles them between VISIBLE and INVISIBLE so that only one of the two rows shows.
        target.llyProgram = (LinearLayout) finder.castView(view24, R.id.lly_program, "field 'llyProgram'");
        //开始或暂停按钮
        View view25 = (View) finder.findRequiredView(source, R.id.ll_startOrPause, "field 'llStartOrPause'");
        target.llStartOrPause = (LinearLayout) finder.castView(view25, R.id.ll_startOrPause, "field 'llStartOrPause'");
        //电源开关
        View view26 = (View) finder.findRequiredView(source, R.id.ll_power_off, "field 'llPowerOff'");
        target.llPowerOff = (LinearLayout) finder.castView(view26, R.id.ll_power_off, "field 'llPowerOff'");
        //左边洗衣机的动画效果
        View view27 = (View) finder.findRequiredView(source, R.id.iv_bolun_anim_left, "field 'ivBolunAnimLeft'");
        // These image views must carry an AnimationDrawable once the fragment sets anim_bolun on
        // them. The fragment casts their drawables and keeps them so it can start and stop each
        // side's frame animation.
        target.ivBolunAnimLeft = (ImageView) finder.castView(view27, R.id.iv_bolun_anim_left, "field 'ivBolunAnimLeft'");
        //右边洗衣机的动画效果
        View view28 = (View) finder.findRequiredView(source, R.id.iv_bolun_anim_right, "field 'ivBolunAnimRight'");
        target.ivBolunAnimRight = (ImageView) finder.castView(view28, R.id.iv_bolun_anim_right, "field 'ivBolunAnimRight'");
        //控制上面的滚筒
        View view29 = (View) finder.findRequiredView(source, R.id.ll_up, "field 'llUp'");
        target.llUp = (LinearLayout) finder.castView(view29, R.id.ll_up, "field 'llUp'");
        //控制下面的滚筒
        View view30 = (View) finder.findRequiredView(source, R.id.ll_down, "field 'llDown'");
        target.llDown = (LinearLayout) finder.castView(view30, R.id.ll_down, "field 'llDown'");
        //待机下线提示
        View view31 = (View) finder.findRequiredView(source, R.id.offline_tip, "field 'standbyOfflineTipView'");
        // The resource id offline_tip and the field name differ. Because the description string
        // names the field, a missing-view error mentions standbyOfflineTipView and not the id.
        target.standbyOfflineTipView = view31;
        //警告标识
        View view32 = (View) finder.findRequiredView(source, R.id.iv_warning, "field 'ivWarning'");
        // The fragment swaps this icon between a warning image and a normal tip image, depending
        // on the device alarm and on the detergent and softener levels.
        target.ivWarning = (ImageView) finder.castView(view32, R.id.iv_warning, "field 'ivWarning'");
        //洗衣贴士
        View view33 = (View) finder.findRequiredView(source, R.id.tv_wash_care_tip, "field 'tvWashCareTip'");
        target.tvWashCareTip = (TextView) finder.castView(view33, R.id.tv_wash_care_tip, "field 'tvWashCareTip'");
        //返回键
        View view34 = (View) finder.findRequiredView(source, R.id.iv_control_menu_back, "field 'ivControlMenuBack'");
        target.ivControlMenuBack = (ImageView) finder.castView(view34, R.id.iv_control_menu_back, "field 'ivControlMenuBack'");
        //甩
        View view35 = (View) finder.findRequiredView(source, R.id.btn_shake, "field 'btnShake'");
        target.btnShake = (Button) finder.castView(view35, R.id.btn_shake, "field 'btnShake'");
        //分割线
        View view36 = (View) finder.findRequiredView(source, R.id.view_divide3, "field 'viewDivide3'");
        target.viewDivide3 = view36;
        //烘
        View view37 = (View) finder.findRequiredView(source, R.id.btn_dry, "field 'btnDry'");
        target.btnDry = (Button) finder.castView(view37, R.id.btn_dry, "field 'btnDry'");
        //烘或甩的布局
        View view38 = (View) finder.findRequiredView(source, R.id.lly_wash_ending, "field 'llyWashEnding'");
        // Row holding the shake and dry buttons with viewDivide3 between them. The fragment shows
        // it instead of lly_program once a wash has finished.
        target.llyWashEnding = (LinearLayout) finder.castView(view38, R.id.lly_wash_ending, "field 'llyWashEnding'");
        //电源按钮
        View view39 = (View) finder.findRequiredView(source, R.id.ib_power_off, "field 'ibPowerOff'");
        target.ibPowerOff = (ImageButton) finder.castView(view39, R.id.ib_power_off, "field 'ibPowerOff'");
        //附加按钮
        View view40 = (View) finder.findRequiredView(source, R.id.ib_additional, "field 'ibAdditional'");
        target.ibAdditional = (ImageButton) finder.castView(view40, R.id.ib_additional, "field 'ibAdditional'");
    }

    /**
     * Called from ButterKnife.unbind in the fragment's onDestroyView. It releases every view
     * reference so the fragment no longer holds the destroyed hierarchy. After this runs, any
     * fragment code that reads one of these fields without a null check gets a
     * NullPointerException, until the next bind.
     */
    @Override
    public void unbind(T target) {
        // The set of fields cleared here must stay in step with the assignments in bind. A field
        // assigned there but not cleared here keeps its view reachable after the view is
        // destroyed.
        target.llAdditional = null;
        target.llSlidingControlProgramItems = null;
        target.btnBolunSmartProgram = null;
        target.slidingControlTvWashName = null;
        target.slidingFlWashOffBg = null;
        target.powerOnContainer = null;
        target.tvBolunCenterViewHintLeft = null;
        target.tvBolunCenterViewHintRight = null;
        target.tvBolunCenterViewProgramLeft = null;
        target.tvBolunCenterViewTimeLeft = null;
        target.tvBolunCenterViewProgramRight = null;
        target.tvBolunCenterViewTimeRight = null;
        target.btnUp = null;
        target.tvTbUp = null;
        target.btnDown = null;
        target.tvTbDown = null;
        target.flBolunLeft = null;
        target.flBolunRight = null;
        target.tvAdditional = null;
        target.viewDivide = null;
        target.btnBolunHighendProgram = null;
        target.btnTwoBolunLeftProgram = null;
        target.viewDivide2 = null;
        target.llyProgram = null;
        target.llStartOrPause = null;
        target.llPowerOff = null;
        target.ivBolunAnimLeft = null;
        target.ivBolunAnimRight = null;
        target.llUp = null;
        target.llDown = null;
        target.standbyOfflineTipView = null;
        target.ivWarning = null;
        target.tvWashCareTip = null;
        target.ivControlMenuBack = null;
        target.btnShake = null;
        target.viewDivide3 = null;
        target.btnDry = null;
        target.llyWashEnding = null;
        target.ibPowerOff = null;
        target.ibAdditional = null;
    }
}
