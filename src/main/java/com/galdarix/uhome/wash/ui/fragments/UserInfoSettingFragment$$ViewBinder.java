/*
 * Wires the user info edit screen's views into the fragment's fields and click methods. bind looks
 * up each view by id in the source, stores six of them on the target, and attaches a debouncing
 * click listener that calls the matching target method. unbind clears those six fields again. The
 * header image and the tip text both open the picture dialog; the top area and the back button get
 * listeners but no fields. bind must run after the layout holding these ids is inflated, because
 * findRequiredView fails on a missing id.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.CircleImageView;

public class UserInfoSettingFragment$$ViewBinder<T extends com.galdarix.uhome.wash.ui.fragments.UserInfoSettingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted descriptions name the field and method involved, so a missing view or wrong view
   * type can be traced to its binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'modifyNickName'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    // Each listener captures the final target, so clicks always reach the fragment instance passed
    // to this bind call, and rapid repeated clicks are filtered by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.modifyNickName();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_usermobile, "field 'tvUsermobile' and method 'modifyPhoneNum'");
    target.tvUsermobile = finder.castView(view, R.id.tv_usermobile, "field 'tvUsermobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.modifyPhoneNum();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_usermail, "field 'tvUsermail' and method 'modifyEmailAddr'");
    target.tvUsermail = finder.castView(view, R.id.tv_usermail, "field 'tvUsermail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.modifyEmailAddr();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_useraddress, "field 'tvUseraddress' and method 'modifyUserAddr'");
    target.tvUseraddress = finder.castView(view, R.id.tv_useraddress, "field 'tvUseraddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.modifyUserAddr();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_head_img, "field 'mHeaderImgView' and method 'showSelectPicDialog'");
    target.mHeaderImgView = finder.castView(view, R.id.iv_user_head_img, "field 'mHeaderImgView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showSelectPicDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_userinfo_tip, "field 'mUserinfoTip' and method 'showSelectPicDialog'");
    target.mUserinfoTip = finder.castView(view, R.id.tv_userinfo_tip, "field 'mUserinfoTip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showSelectPicDialog();
      }
    });
    // This view has no field; giving it a listener makes it clickable, so taps on the top area are
    // consumed by an empty method.
    view = finder.findRequiredView(source, R.id.topRl, "method 'nullOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nullOperation();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_common_top_back, "method 'backMainMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backMainMenu();
      }
    });
  }

  /**
   * Only the six fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvNickname = null;
    target.tvUsermobile = null;
    target.tvUsermail = null;
    target.tvUseraddress = null;
    target.mHeaderImgView = null;
    target.mUserinfoTip = null;
  }
}
