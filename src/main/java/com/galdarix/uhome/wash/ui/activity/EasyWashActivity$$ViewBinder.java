/*
 * Connects ten annotated view fields of EasyWashActivity to views in its layout, and later clears
 * them. bind looks up each id through the ButterKnife Finder in the given source and casts the
 * view to the field's type. unbind sets the same ten fields back to null. So bind must run before
 * any of these fields is read, and unbind only once the activity no longer needs them.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class EasyWashActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.EasyWashActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id goes through findRequiredView, so a layout that lacks any of the ten ids fails here
   * instead of leaving a null field. The quoted field name is the label used in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dropDownButt, "field 'dropDownButt'");
    target.dropDownButt = finder.castView(view, R.id.dropDownButt, "field 'dropDownButt'");
    view = finder.findRequiredView(source, R.id.fl_close, "field 'flClose'");
    target.flClose = finder.castView(view, R.id.fl_close, "field 'flClose'");
    view = finder.findRequiredView(source, R.id.clothRb, "field 'clothRb'");
    target.clothRb = finder.castView(view, R.id.clothRb, "field 'clothRb'");
    view = finder.findRequiredView(source, R.id.teZiRb, "field 'teZiRb'");
    target.teZiRb = finder.castView(view, R.id.teZiRb, "field 'teZiRb'");
    view = finder.findRequiredView(source, R.id.mRadioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.mRadioGroup, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.bottomView = finder.castView(view, R.id.bottomView, "field 'bottomView'");
    view = finder.findRequiredView(source, R.id.mRoot, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.mRoot, "field 'mRoot'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity stops holding its views; code that
   * touches them afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.dropDownButt = null;
    target.flClose = null;
    target.clothRb = null;
    target.teZiRb = null;
    target.mRadioGroup = null;
    target.mViewPager = null;
    target.mRecyclerView = null;
    target.confirm = null;
    target.bottomView = null;
    target.mRoot = null;
  }
}
