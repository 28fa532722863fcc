/*
 * Connects LoginActivity's twelve view fields to the views of its layout and lets them go again.
 * ButterKnife.bind(activity) finds this class by its name and calls bind. There each field is
 * looked up by resource id in source and cast to the field's declared type. unbind sets every
 * field back to null, so the activity no longer holds those views.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class LoginActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.LoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from source, and castView throws if the
   * view's type does not match the field's type; the quoted field name goes into that error
   * message. Lookups run in field order, so the first missing view stops the rest from being
   * bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_login, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_login, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.viewgroup, "field 'mViewGroup'");
    target.mViewGroup = finder.castView(view, R.id.viewgroup, "field 'mViewGroup'");
    view = finder.findRequiredView(source, R.id.img_login_cancle, "field 'imgLoginCancle'");
    target.imgLoginCancle = finder.castView(view, R.id.img_login_cancle, "field 'imgLoginCancle'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.bt_login_wechat, "field 'btLoginWechat'");
    target.btLoginWechat = finder.castView(view, R.id.bt_login_wechat, "field 'btLoginWechat'");
    view = finder.findRequiredView(source, R.id.bt_login_qq, "field 'btLoginQq'");
    target.btLoginQq = finder.castView(view, R.id.bt_login_qq, "field 'btLoginQq'");
    view = finder.findRequiredView(source, R.id.bt_login_xinlang, "field 'btLoginXinlang'");
    target.btLoginXinlang = finder.castView(view, R.id.bt_login_xinlang, "field 'btLoginXinlang'");
    view = finder.findRequiredView(source, R.id.iv_login_logo, "field 'loginLogoView'");
    target.loginLogoView = finder.castView(view, R.id.iv_login_logo, "field 'loginLogoView'");
    view = finder.findRequiredView(source, R.id.llayout_third, "field 'thirdLayout'");
    target.thirdLayout = finder.castView(view, R.id.llayout_third, "field 'thirdLayout'");
    view = finder.findRequiredView(source, R.id.tv_third_login_tip, "field 'thirdLoginTip'");
    target.thirdLoginTip = finder.castView(view, R.id.tv_third_login_tip, "field 'thirdLoginTip'");
    view = finder.findRequiredView(source, R.id.ll_registfornew, "field 'llRegistfornew'");
    target.llRegistfornew = finder.castView(view, R.id.ll_registfornew, "field 'llRegistfornew'");
  }

  /**
   * Clears the same twelve fields that bind set; after this, reading any of them in the activity
   * gives null.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mViewGroup = null;
    target.imgLoginCancle = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.btLoginWechat = null;
    target.btLoginQq = null;
    target.btLoginXinlang = null;
    target.loginLogoView = null;
    target.thirdLayout = null;
    target.thirdLoginTip = null;
    target.llRegistfornew = null;
  }
}
