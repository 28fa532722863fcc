/*
 * Supplies the youth-style screens with a role-dependent accent color, a set of drawable resource
 * ids and a shared typeface. The single instance is built lazily. Its constructor loads the
 * typeface from the app assets and starts a user-status query through UserManager. When that query
 * reports a bound role, initRes switches the color and every resource id to the set for that role.
 * Until then, or if the role matches none of the four constants, the getters return the initial
 * values, so callers may read different ids before and after the query returns.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.manager;

import android.graphics.Color;
import android.graphics.Typeface;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.log.L;

/**
 * 青年版界面样式管理
 */
public class YouthSkinManager {
    private static final String TAG = "YouthSkinManager";
    /**
     * Role names that initRes compares with vanclName from the status result. The match uses
     * equals, so it is exact and case-sensitive.
     */
    public static final String ROLE_COUPLES = "二人世界";
    public static final String ROLE_FALIYOF3 = "三口之家";
    public static final String ROLE_SINGLE_LADY = "单身女士";
    public static final String ROLE_BACHELOR = "单身男士";
    private static YouthSkinManager instance;
    /**
     * Every initial value equals the one set by the ROLE_BACHELOR branch of initRes. A user with
     * no role, an unknown role or a query still in flight therefore sees the bachelor set.
     */
    private int roleColor = Color.parseColor("#00b0f6");
    private int backIndicatorResId = R.drawable.ic_navi_backarrow_bachelor;
    private int deviceIconResId = R.drawable.ic_device_vancl_man;
    private int devicePowerIconResId = R.drawable.ic_vancl_man;
    private int deviceAdditionalResId = R.drawable.ic_youth_origram_additon_man;
    private int deviceStartUpResId = R.drawable.ic_youth_program_start_man;
    private int deleteIconResId = R.drawable.ic_card_delete_man;
    /**
     * The two child-lock fields differ by one letter but hold different drawables. This one holds
     * the child_lock_open_* variant and childLockResId holds the child_lock_open_un_* variant for
     * the same role.
     */
    private int chileLockResId = R.drawable.child_lock_open_man;
    private int childLockResId = R.drawable.child_lock_open_un_man;
    private int deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_man;
    private int washingProgressResId = R.drawable.ic_washing_progress_man;
    private int washDoneTickResId = R.drawable.ic_wash_tick_man;
    private int seekBarThumbResId = R.drawable.bg_youth_seekbar_thumb_bachelor;
    private int stepViewDrawableResId = R.drawable.youth_stepview_drawable_bachelor;
    private int geekCardCornerIconId = R.drawable.ic_geek_man;
    /**
     * Assigned only in the constructor, so it is loaded once per instance from fonts/youman.ttf.
     */
    public Typeface mYoungmanTypeface;

    /**
     * Null until a successful query with a non-null vancl part sets it. initRes selects the
     * resource set from it.
     */
    private String role = null;//凡客体角色

    private YouthSkinManager() {
        // Reads the font through HaierWashApplication.context, which must already be set when
        // getInstance is first called.
        mYoungmanTypeface = Typeface.createFromAsset(HaierWashApplication.context.getAssets(), "fonts/youman.ttf");
        // Starts the role query. Until a result arrives, the fields keep the initial set.
        checkVanclRole();
    }

    /**
     * Creates the manager on the first call, or on the first call after destoryManager. Otherwise
     * it returns the existing instance with whatever role has been applied.
     */
    public static YouthSkinManager getInstance() {
        if (instance == null) {
            synchronized (YouthSkinManager.class) {
                instance = new YouthSkinManager();
            }
        }
        return instance;
    }

    /**
     * Drops the reference. The next getInstance builds a new manager, reloads the typeface and
     * queries the role again, starting from the initial set.
     */
    public static void destoryManager() {
        instance = null;
    }

    /**
     * A null result, or a result without a vancl part, leaves the current resources unchanged. A
     * vancl part sets role and re-applies the resources. A failure with code 20001 is logged as no
     * role bound. Any other failure issues the same query again right away, and this repeats for
     * each further such failure.
     */
    private void checkVanclRole() {
        try {
            UserManager.getInstance().queryUserStatus(new ResultCallBack<ServiceStatusBeanResult>() {
                @Override
                public void onSuccess(ServiceStatusBeanResult serviceStatusBeanResult) {
                    if (null == serviceStatusBeanResult) {
                        return;
                    }
                    if (serviceStatusBeanResult.vancl != null) {
                        role = serviceStatusBeanResult.vancl.vanclName;
                        L.d(TAG, "用户已绑定凡客体，role=" + role);
                        initRes();
                    } else {
                        L.d(TAG, "用户未绑定凡客体");
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    // The code is compared with "20001" ignoring case; the log treats that value
                    // as the not-bound answer.
                    if ("20001".equalsIgnoreCase(resultCode)) {//未绑定凡客体
                        L.d(TAG, "用户未绑定凡客体");
                    } else {
                        L.d(TAG, "用户查询凡客体失败，将重新获取...");
                        checkVanclRole();
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown by queryUserStatus during this call; role and resources
            // stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * Chooses one of four resource sets by an exact match on role, and each branch assigns the
     * color and every resource field. Example: role "单身女士" equals ROLE_SINGLE_LADY, so roleColor
     * becomes Color.parseColor("#f03a6e") and the icons switch to the woman variants. A null or
     * unmatched role matches no branch and leaves every field unchanged.
     */
    private void initRes() {
        if (ROLE_BACHELOR.equals(role)) {
            roleColor = Color.parseColor("#00b0f6");
            deviceIconResId = R.drawable.ic_device_vancl_man;
            devicePowerIconResId = R.drawable.ic_vancl_man;
            seekBarThumbResId = R.drawable.bg_youth_seekbar_thumb_bachelor;
            stepViewDrawableResId = R.drawable.youth_stepview_drawable_bachelor;
            backIndicatorResId = R.drawable.ic_navi_backarrow_bachelor;
            deleteIconResId = R.drawable.ic_card_delete_man;
            deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_man;
            chileLockResId = R.drawable.child_lock_open_man;
            childLockResId = R.drawable.child_lock_open_un_man;
            washingProgressResId = R.drawable.ic_washing_progress_man;
            washDoneTickResId = R.drawable.ic_wash_tick_man;
            deviceAdditionalResId = R.drawable.ic_youth_origram_additon_man;
            deviceStartUpResId = R.drawable.ic_youth_program_start_man;
            geekCardCornerIconId = R.drawable.ic_geek_man;
        } else if (ROLE_COUPLES.equals(role)) {
            roleColor = Color.parseColor("#00c0be");
            deviceIconResId = R.drawable.ic_device_couple;
            devicePowerIconResId = R.drawable.ic_vancl_couple;
            seekBarThumbResId = R.drawable.bg_youth_seekbar_thumb_couples;
            stepViewDrawableResId = R.drawable.youth_stepview_drawable_couple;
            backIndicatorResId = R.drawable.ic_navi_backarrow_couples;
            deleteIconResId = R.drawable.ic_card_delete_couple;
            deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_couple;
            chileLockResId = R.drawable.child_lock_open_couple;
            childLockResId = R.drawable.child_lock_open_un_couple;
            washingProgressResId = R.drawable.ic_washing_progress_couple;
            washDoneTickResId = R.drawable.ic_wash_tick_couple;
            deviceAdditionalResId = R.drawable.ic_youth_origram_additon_couple;
            deviceStartUpResId = R.drawable.ic_youth_program_start_couple;
            geekCardCornerIconId = R.drawable.ic_geek_couple;
        } else if (ROLE_SINGLE_LADY.equals(role)) {
            roleColor = Color.parseColor("#f03a6e");
            deviceIconResId = R.drawable.ic_device_woman;
            devicePowerIconResId = R.drawable.ic_vancl_woman;
            seekBarThumbResId = R.drawable.bg_youth_seekbar_tumb_singlelady;
            stepViewDrawableResId = R.drawable.youth_stepview_drawable_singlelady;
            backIndicatorResId = R.drawable.ic_navi_backarrow_lady;
            deleteIconResId = R.drawable.ic_card_delete_woman;
            deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_woman;
            chileLockResId = R.drawable.child_lock_open_woman;
            childLockResId = R.drawable.child_lock_open_un_woman;
            washingProgressResId = R.drawable.ic_washing_progress_woman;
            deviceAdditionalResId = R.drawable.ic_youth_origram_additon_woman;
            washDoneTickResId = R.drawable.ic_wash_tick_woman;
            deviceStartUpResId = R.drawable.ic_youth_program_start_woman;
            geekCardCornerIconId = R.drawable.ic_geek_woman;
        } else if (ROLE_FALIYOF3.equals(role)) {
            roleColor = Color.parseColor("#f4a754");
            deviceIconResId = R.drawable.ic_device_family;
            devicePowerIconResId = R.drawable.ic_vancl_power_family;
            seekBarThumbResId = R.drawable.bg_youth_seekbar_thumb_family;
            stepViewDrawableResId = R.drawable.youth_stepview_drawable_family;
            backIndicatorResId = R.drawable.ic_navi_backarrow_couplesof3;
            deleteIconResId = R.drawable.ic_card_delete_family;
            deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_family;
            chileLockResId = R.drawable.child_lock_open_family;
            childLockResId = R.drawable.child_lock_open_un_family;
            washingProgressResId = R.drawable.ic_washing_progress_family;
            washDoneTickResId = R.drawable.ic_wash_tick_family;
            deviceAdditionalResId = R.drawable.ic_youth_origram_additon_family;
            deviceStartUpResId = R.drawable.ic_youth_program_start_family;
            geekCardCornerIconId = R.drawable.ic_geek_family;
        }
    }

    /**
     * Returns the packed ARGB int from Color.parseColor, not a color resource id, so pass it to
     * setters that take a color value.
     */
    public int getRoleColor() {
        return roleColor;
    }

    public int getDeviceIconResId() {
        return deviceIconResId;
    }

    public int getDevicePowerIconResId() {
        return devicePowerIconResId;
    }

    public int getDeviceAdditionalResId() {
        return deviceAdditionalResId;
    }

    public int getDeviceStartUpResId() {
        return deviceStartUpResId;
    }

    public int getSeekBarThumbResId() {
        return seekBarThumbResId;
    }

    public int getStepViewDrawableResId() {
        return stepViewDrawableResId;
    }

    public int getBackIndicatorResId() {
        return backIndicatorResId;
    }

    public int getDeleteIconResId() {
        return deleteIconResId;
    }

    public int getDeleteCheckSelectedResId() {
        return deleteCheckSelectedResId;
    }

    /**
     * Returns the child_lock_open_* drawable; getChildLockResId returns the other child-lock
     * image.
     */
    public int getChileLockResId() {
        return chileLockResId;
    }

    public int getChildLockResId() {
        return childLockResId;
    }

    public int getWashingProgressResId() {
        return washingProgressResId;
    }

    public int getWashDoneTickResId() {
        return washDoneTickResId;
    }

    /**
     * Like the other getters, it returns the last applied role set, or the initial bachelor set if
     * none has been applied.
     */
    public int getGeekCardCornerIconId() {
        return geekCardCornerIconId;
    }
}
