/*
 * Binds the main screen's views to the fields of a SlidingActivity in the ButterKnife way. bind
 * fills every field from the view hierarchy, and unbind clears the same fields. The field list
 * matches the @Bind fields declared in SlidingActivity. The binder writes those fields directly,
 * so they must stay non-private and in this package.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

/**
 * The type bound T extends SlidingActivity lets the binder assign the activity's package-private
 * fields without reflection.
 */
public class SlidingActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.SlidingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up a view by id in source and then casts it to the declared field
   * type. findRequiredView fails when an id is missing from the inflated layouts. The quoted
   * string only names the field in that error, so every view here must exist once the activity has
   * set its content.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The local view is reused for each lookup. Only the typed field keeps a reference to the
    // view.
    view = finder.findRequiredView(source, R.id.sliding_usersetting, "field 'slidingUsersetting'");
    target.slidingUsersetting = finder.castView(view, R.id.sliding_usersetting, "field 'slidingUsersetting'");
    view = finder.findRequiredView(source, R.id.sliding_ll_control_menu_back, "field 'slidingLlControlMenuBack'");
    target.slidingLlControlMenuBack = finder.castView(view, R.id.sliding_ll_control_menu_back, "field 'slidingLlControlMenuBack'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view = finder.findRequiredView(source, R.id.ll_watercontrol, "field 'llWatercontrol'");
    target.llWatercontrol = finder.castView(view, R.id.ll_watercontrol, "field 'llWatercontrol'");
    view = finder.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.ll_feedback, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.ll_washcontrol, "field 'llWashcontrol'");
    target.llWashcontrol = finder.castView(view, R.id.ll_washcontrol, "field 'llWashcontrol'");
    view = finder.findRequiredView(source, R.id.today_yubao, "field 'todayYubao'");
    target.todayYubao = finder.castView(view, R.id.today_yubao, "field 'todayYubao'");
    view = finder.findRequiredView(source, R.id.weather_qing, "field 'weatherQing'");
    target.weatherQing = finder.castView(view, R.id.weather_qing, "field 'weatherQing'");
    view = finder.findRequiredView(source, R.id.sliding_userpicname, "field 'slidingUserpicname'");
    target.slidingUserpicname = finder.castView(view, R.id.sliding_userpicname, "field 'slidingUserpicname'");
    view = finder.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin'");
    target.llNoLogin = finder.castView(view, R.id.ll_no_login, "field 'llNoLogin'");
    view = finder.findRequiredView(source, R.id.ll_sliding_usersetting, "field 'llSlidingUsersetting'");
    target.llSlidingUsersetting = finder.castView(view, R.id.ll_sliding_usersetting, "field 'llSlidingUsersetting'");
    view = finder.findRequiredView(source, R.id.btn_login_register, "field 'btnLoginRegister'");
    target.btnLoginRegister = finder.castView(view, R.id.btn_login_register, "field 'btnLoginRegister'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.lv_wash_protect_kits, "field 'lvWashProtectKits'");
    target.lvWashProtectKits = finder.castView(view, R.id.lv_wash_protect_kits, "field 'lvWashProtectKits'");
    view = finder.findRequiredView(source, R.id.iv_no_wash_kits, "field 'ivNoWashKits'");
    target.ivNoWashKits = finder.castView(view, R.id.iv_no_wash_kits, "field 'ivNoWashKits'");
    view = finder.findRequiredView(source, R.id.lly_card_center, "field 'llyCardCenter'");
    target.llyCardCenter = finder.castView(view, R.id.lly_card_center, "field 'llyCardCenter'");
    view = finder.findRequiredView(source, R.id.lly_infor_center, "field 'llyInforCenter'");
    target.llyInforCenter = finder.castView(view, R.id.lly_infor_center, "field 'llyInforCenter'");
    view = finder.findRequiredView(source, R.id.ll_common_program, "field 'llCommonProgram'");
    target.llCommonProgram = finder.castView(view, R.id.ll_common_program, "field 'llCommonProgram'");
    view = finder.findRequiredView(source, R.id.sliding_img_menu, "field 'slidingImgMenu'");
    target.slidingImgMenu = finder.castView(view, R.id.sliding_img_menu, "field 'slidingImgMenu'");
    view = finder.findRequiredView(source, R.id.ll_rfid, "field 'llRfid'");
    target.llRfid = finder.castView(view, R.id.ll_rfid, "field 'llRfid'");
    view = finder.findRequiredView(source, R.id.ll_page_indicator, "field 'llPageIndicator'");
    target.llPageIndicator = finder.castView(view, R.id.ll_page_indicator, "field 'llPageIndicator'");
    // The field name msgNum comes from the annotated field, not from the id, so the two names
    // differ here.
    view = finder.findRequiredView(source, R.id.feddback_reguest_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.feddback_reguest_num, "field 'msgNum'");
  }

  /**
   * Nulls every field set in bind so the activity stops referencing views once it is unbound. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.slidingUsersetting = null;
    target.slidingLlControlMenuBack = null;
    target.llSetting = null;
    target.llWatercontrol = null;
    target.llFeedback = null;
    target.llWashcontrol = null;
    target.todayYubao = null;
    target.weatherQing = null;
    target.slidingUserpicname = null;
    target.llNoLogin = null;
    target.llSlidingUsersetting = null;
    target.btnLoginRegister = null;
    target.viewpager = null;
    target.lvWashProtectKits = null;
    target.ivNoWashKits = null;
    target.llyCardCenter = null;
    target.llyInforCenter = null;
    target.llCommonProgram = null;
    target.slidingImgMenu = null;
    target.llRfid = null;
    target.llPageIndicator = null;
    target.msgNum = null;
  }
}
