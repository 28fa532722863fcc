/*
 * Binds the login screen's seven views to the matching fields of a LoginFragment and clears them
 * again. bind looks up each view by its id in the given source through the Finder, passing a field
 * description for error reports, then casts it to the field's type. unbind sets the same seven
 * fields to null, so the fragment holds no views once its layout is gone.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.view.View;

import com.galdarix.uhome.wash.R;

public class LoginFragment$$ViewBinder<T extends com.galdarix.uhome.wash.ui.fragments.LoginFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails during binding instead of
   * leaving a null field for later code to trip over.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_clean_account, "field 'cleanAccountIV'");
    target.cleanAccountIV = finder.castView(view, R.id.iv_clean_account, "field 'cleanAccountIV'");
    view = finder.findRequiredView(source, R.id.et_phonenumber, "field 'loginPhoneNumber'");
    target.loginPhoneNumber = finder.castView(view, R.id.et_phonenumber, "field 'loginPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'loginPwd'");
    target.loginPwd = finder.castView(view, R.id.et_pwd, "field 'loginPwd'");
    view = finder.findRequiredView(source, R.id.tv_sendsms, "field 'loginSendSMSBtn'");
    target.loginSendSMSBtn = finder.castView(view, R.id.tv_sendsms, "field 'loginSendSMSBtn'");
    view = finder.findRequiredView(source, R.id.imgCodeArea, "field 'imgCodeArea'");
    target.imgCodeArea = finder.castView(view, R.id.imgCodeArea, "field 'imgCodeArea'");
    view = finder.findRequiredView(source, R.id.imgCodeText, "field 'imgCodeText'");
    target.imgCodeText = finder.castView(view, R.id.imgCodeText, "field 'imgCodeText'");
    view = finder.findRequiredView(source, R.id.img_code_btn, "field 'imgCodeBtn'");
    target.imgCodeBtn = finder.castView(view, R.id.img_code_btn, "field 'imgCodeBtn'");
  }

  /**
   * Must null exactly the fields bind sets; a field added to bind but not here would keep its view
   * alive after unbind.
   */
  @Override public void unbind(T target) {
    target.cleanAccountIV = null;
    target.loginPhoneNumber = null;
    target.loginPwd = null;
    target.loginSendSMSBtn = null;
    target.imgCodeArea = null;
    target.imgCodeText = null;
    target.imgCodeBtn = null;
  }
}
