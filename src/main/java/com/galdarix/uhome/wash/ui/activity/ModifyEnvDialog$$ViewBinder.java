/*
 * Wires the environment picker's title, radio group, two buttons and confirm container into the
 * matching fields of a ModifyEnvDialog. Each view is looked up by id with findRequiredView and
 * cast to its field's type. unbind nulls all five fields so that the target no longer holds the
 * views. The dialog adds its radio buttons to the bound radio group, so binding must happen first.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class ModifyEnvDialog$$ViewBinder<T extends ModifyEnvDialog>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description strings only name the field in the error raised for a missing or
   * wrongly typed view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.mTitle, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.mleftBtn, "field 'mleftBtn'");
    target.mleftBtn = finder.castView(view, R.id.mleftBtn, "field 'mleftBtn'");
    view = finder.findRequiredView(source, R.id.mrightBtn, "field 'mrightBtn'");
    target.mrightBtn = finder.castView(view, R.id.mrightBtn, "field 'mrightBtn'");
    view = finder.findRequiredView(source, R.id.confirm_container, "field 'confirmContainer'");
    target.confirmContainer = finder.castView(view, R.id.confirm_container, "field 'confirmContainer'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.radioGroup = null;
    target.mleftBtn = null;
    target.mrightBtn = null;
    target.confirmContainer = null;
  }
}
