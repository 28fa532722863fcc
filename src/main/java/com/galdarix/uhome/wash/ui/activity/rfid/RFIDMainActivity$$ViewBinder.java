/*
 * Binds RFIDMainActivity's five annotated view fields. bind looks up each layout id in the source
 * through the Finder and casts the view to the field's type. unbind sets the same fields back to
 * null, so after ButterKnife.unbind in onDestroy the activity no longer refers to its views.
 */
package com.galdarix.uhome.wash.ui.activity.rfid;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.uhome.wash.R;

public class RFIDMainActivity$$ViewBinder<T extends com.galdarix.uhome.wash.ui.activity.rfid.RFIDMainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // lacking any of these five ids cannot be bound.
    view = finder.findRequiredView(source, R.id.rfid_title_bar, "field 'mRFIDTitleBar'");
    target.mRFIDTitleBar = finder.castView(view, R.id.rfid_title_bar, "field 'mRFIDTitleBar'");
    view = finder.findRequiredView(source, R.id.gv_rfid_cloth, "field 'rfidClothGridView'");
    target.rfidClothGridView = finder.castView(view, R.id.gv_rfid_cloth, "field 'rfidClothGridView'");
    view = finder.findRequiredView(source, R.id.rfid_warning_layout, "field 'warningLayout'");
    target.warningLayout = finder.castView(view, R.id.rfid_warning_layout, "field 'warningLayout'");
    view = finder.findRequiredView(source, R.id.layout_tip, "field 'tipLayout'");
    target.tipLayout = finder.castView(view, R.id.layout_tip, "field 'tipLayout'");
    view = finder.findRequiredView(source, R.id.rfid_ib_program_start, "field 'startBtn'");
    target.startBtn = finder.castView(view, R.id.rfid_ib_program_start, "field 'startBtn'");
  }

  @Override public void unbind(T target) {
    target.mRFIDTitleBar = null;
    target.rfidClothGridView = null;
    target.warningLayout = null;
    target.tipLayout = null;
    target.startBtn = null;
  }
}
