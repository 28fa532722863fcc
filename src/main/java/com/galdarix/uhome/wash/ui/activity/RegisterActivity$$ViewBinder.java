/*
 * Binds RegisterActivity's annotated view fields and click handlers to the inflated layout. bind
 * looks up each view by id, casts it to the field's type, stores it on the target and, for the
 * views listed with a method, attaches a debouncing listener that forwards the click to the
 * target's single onClick(View). unbind later clears the stored fields. bind has to run after the
 * activity's layout is set, because every lookup here is required.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.uhome.wash.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registerPhoneNumberET, "field 'registerPhoneNumberET' and method 'onClick'");
    target.registerPhoneNumberET = finder.castView(view, R.id.registerPhoneNumberET, "field 'registerPhoneNumberET'");
    // Butter Knife's DebouncingOnClickListener drops rapid repeated clicks and then calls doClick.
    // Every listener in this method forwards to the same target.onClick, which tells views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.registerPasswordET, "field 'registerPasswordET'");
    target.registerPasswordET = finder.castView(view, R.id.registerPasswordET, "field 'registerPasswordET'");
    view = finder.findRequiredView(source, R.id.registerCode, "field 'registerCode'");
    target.registerCode = finder.castView(view, R.id.registerCode, "field 'registerCode'");
    view = finder.findRequiredView(source, R.id.registerSendSMSBtn, "field 'registerSendSMSBtn' and method 'onClick'");
    target.registerSendSMSBtn = finder.castView(view, R.id.registerSendSMSBtn, "field 'registerSendSMSBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = finder.castView(view, R.id.registerBtn, "field 'registerBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.registerAgreement, "field 'registerAgreement' and method 'onClick'");
    target.registerAgreement = finder.castView(view, R.id.registerAgreement, "field 'registerAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The root layout is only stored on the target and gets no listener.
    view = finder.findRequiredView(source, R.id.activity_register, "field 'activityRegister'");
    target.activityRegister = finder.castView(view, R.id.activity_register, "field 'activityRegister'");
    view = finder.findRequiredView(source, R.id.iv_clean_account, "field 'cleanImage' and method 'onClick'");
    target.cleanImage = finder.castView(view, R.id.iv_clean_account, "field 'cleanImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_agreement, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox_agreement, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.checkbox_agreement1, "field 'checkBox1'");
    target.checkBox1 = finder.castView(view, R.id.checkbox_agreement1, "field 'checkBox1'");
    // registerAgreement1 is looked up only to wire its click, so no field receives it and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.registerAgreement1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls the ten bound fields so the target stops holding them. The listeners attached in
   * bind are left on their views.
   */
  @Override
  public void unbind(T target) {
    target.registerPhoneNumberET = null;
    target.registerPasswordET = null;
    target.registerCode = null;
    target.registerSendSMSBtn = null;
    target.registerBtn = null;
    target.registerAgreement = null;
    target.activityRegister = null;
    target.cleanImage = null;
    target.checkBox = null;
    target.checkBox1 = null;
  }
}
