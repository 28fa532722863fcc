/*
 * Generated view binding for BindChoiceNeedDeviceActivity. bind looks up the list view and the
 * start button in source by id, casts them and stores them on the activity's fields, and unbind
 * sets both fields back to null.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class BindChoiceNeedDeviceActivity$$ViewBinder<T extends BindChoiceNeedDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, and the quoted field name is used in that error
    // message.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.start_bind, "field 'startBind'");
    target.startBind = finder.castView(view, R.id.start_bind, "field 'startBind'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.startBind = null;
  }
}
