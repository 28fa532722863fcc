/*
 * Copies the views of the bind-failed layout into the eight widget fields of a BindFailedActivity,
 * and later clears them. bind runs once per ButterKnife.bind call and must come after the
 * activity's content view is set. Each lookup is a find-then-cast pair on the same id. unbind sets
 * the same eight fields back to null.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class BindFailedActivity$$ViewBinder<T extends BindFailedActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the view hierarchy, and castView throws if
        // the view does not match the field's declared type; the quoted field name is used only in
        // those error messages.
        view = finder.findRequiredView(source, R.id.bind_failed_tips_title, "field 'bindFailedTipsTitle'");
        target.bindFailedTipsTitle = finder.castView(view, R.id.bind_failed_tips_title, "field 'bindFailedTipsTitle'");
        view = finder.findRequiredView(source, R.id.bind_fialed_reason_tips, "field 'bindFialedReasonTips'");
        target.bindFialedReasonTips = finder.castView(view, R.id.bind_fialed_reason_tips, "field 'bindFialedReasonTips'");
        view = finder.findRequiredView(source, R.id.btn_bingfailedrebind, "field 'btnBingfailedrebind'");
        target.btnBingfailedrebind = finder.castView(view, R.id.btn_bingfailedrebind, "field 'btnBingfailedrebind'");
        view = finder.findRequiredView(source, R.id.btn_bindfailedcancel, "field 'btnBindfailedcancel'");
        target.btnBindfailedcancel = finder.castView(view, R.id.btn_bindfailedcancel, "field 'btnBindfailedcancel'");
        view = finder.findRequiredView(source, R.id.bind_failed_other_way, "field 'bindFailedOtherWay'");
        target.bindFailedOtherWay = finder.castView(view, R.id.bind_failed_other_way, "field 'bindFailedOtherWay'");
        view = finder.findRequiredView(source, R.id.bind_failed_line, "field 'bindFailedLine'");
        target.bindFailedLine = finder.castView(view, R.id.bind_failed_line, "field 'bindFailedLine'");
        view = finder.findRequiredView(source, R.id.bind_failed_respone_question, "field 'bindFailedResponeQuestion'");
        target.bindFailedResponeQuestion = finder.castView(view, R.id.bind_failed_respone_question, "field 'bindFailedResponeQuestion'");
        view = finder.findRequiredView(source, R.id.bind_failed_arrow, "field 'bindFailedArrow'");
        target.bindFailedArrow = finder.castView(view, R.id.bind_failed_arrow, "field 'bindFailedArrow'");
    }

    /**
     * Nulling every field stops the activity from keeping references to views of a layout it no
     * longer owns.
     */
    @Override public void unbind(T target) {
        target.bindFailedTipsTitle = null;
        target.bindFialedReasonTips = null;
        target.btnBingfailedrebind = null;
        target.btnBindfailedcancel = null;
        target.bindFailedOtherWay = null;
        target.bindFailedLine = null;
        target.bindFailedResponeQuestion = null;
        target.bindFailedArrow = null;
    }
}
