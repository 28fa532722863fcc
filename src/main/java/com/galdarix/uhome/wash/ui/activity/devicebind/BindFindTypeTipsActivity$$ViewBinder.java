/*
 * Assigns btnNextStep from btn_next_step, throwing if that view is missing or is not a Button, and
 * unbind clears the field again.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class BindFindTypeTipsActivity$$ViewBinder<T extends BindFindTypeTipsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep'");
        target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    }

    @Override public void unbind(T target) {
        target.btnNextStep = null;
    }
}
