/*
 * Looks up the back button and the program list view of a WashMainProgramActivity by resource id,
 * casts each to its field type and stores it on the activity; unbind clears both fields.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class WashMainProgramActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.WashMainProgramActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_ib_main_program_back, "field 'slidingIbMainProgramBack'");
    target.slidingIbMainProgramBack = (ImageButton) finder.castView(view, R.id.sliding_ib_main_program_back, "field 'slidingIbMainProgramBack'");
    view = finder.findRequiredView(source, R.id.lv_main_program, "field 'lvMainProgram'");
    target.lvMainProgram = (ListView) finder.castView(view, R.id.lv_main_program, "field 'lvMainProgram'");
  }

  /**
   * After this the fields are null, so bind must run again before the activity touches those
   * views.
   */
  @Override public void unbind(T target) {
    target.slidingIbMainProgramBack = null;
    target.lvMainProgram = null;
  }
}
