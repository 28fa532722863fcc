/*
 * Binds the info-center list view and its empty-state image by id into InforCenterActivity's
 * fields through ButterKnife, and clears both on unbind.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;

public class InforCenterActivity$$ViewBinder<T extends InforCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.lv_infor_center, "field 'lvInforCenter'");
    target.lvInforCenter = finder.castView(view, R.id.lv_infor_center, "field 'lvInforCenter'");
    view = finder.findRequiredView(source, R.id.iv_no_infor, "field 'ivNoInfor'");
    target.ivNoInfor = finder.castView(view, R.id.iv_no_infor, "field 'ivNoInfor'");
  }

  /**
   * Releases the view references so the activity no longer holds them.
   */
  @Override public void unbind(T target) {
    target.lvInforCenter = null;
    target.ivNoInfor = null;
  }
}
