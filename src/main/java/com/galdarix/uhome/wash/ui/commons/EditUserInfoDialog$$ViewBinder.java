/*
 * Links EditUserInfoDialog's fields to its inflated views. bind looks up each view by id in the
 * source, casts it to the field's type and stores it on the target, and unbind sets all eight
 * fields back to null. The three clickable views forward their clicks to the target's single
 * onClick.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.uhome.wash.R;

public class EditUserInfoDialog$$ViewBinder<T extends EditUserInfoDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field or method
    // in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.img_deleteimg, "field 'mImgDeleteimg' and method 'onClick'");
    target.mImgDeleteimg = finder.castView(view, R.id.img_deleteimg, "field 'mImgDeleteimg'");
    // A DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    // The field is a plain View, so no cast is needed.
    target.mIndicator = view;
    view = finder.findRequiredView(source, R.id.button_no, "field 'mButtonNo' and method 'onClick'");
    target.mButtonNo = finder.castView(view, R.id.button_no, "field 'mButtonNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_yes, "field 'mButtonYes' and method 'onClick'");
    target.mButtonYes = finder.castView(view, R.id.button_yes, "field 'mButtonYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout1, "field 'mLinearLayout1'");
    target.mLinearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'mLinearLayout1'");
  }

  @Override
  public void unbind(T target) {
    // Runs from ButterKnife.unbind, so the fragment holds no views after its view is destroyed.
    target.mTvTitle = null;
    target.mEtName = null;
    target.mImgDeleteimg = null;
    target.mRl = null;
    target.mIndicator = null;
    target.mButtonNo = null;
    target.mButtonYes = null;
    target.mLinearLayout1 = null;
  }
}
