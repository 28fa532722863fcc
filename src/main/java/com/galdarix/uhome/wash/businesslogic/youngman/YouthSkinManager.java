/*
 * Holds the app-wide set of skin colors and drawable ids for the youth screens, chosen by the role
 * from a remote user-status query. getInstance builds one shared instance; its constructor loads a
 * font and starts the query. A successful reply stores the role and initRes swaps every field to
 * that role's set. Until then, or if no role comes back, the getters return the bachelor defaults.
 * A failed query sets a flag so the next getInstance call queries again.
 */
package com.galdarix.uhome.wash.businesslogic.youngman;

import android.graphics.Color;
import android.graphics.Typeface;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.commons.L;

public class YouthSkinManager {

    private static final String TAG = "YouthSkinManager";
    /**
     * The shared instance; it is created lazily by getInstance and dropped by destoryManager.
     */
    private static YouthSkinManager instance;

    /**
     * The field defaults match the ROLE_BACHELOR branch of initRes, so callers get the bachelor
     * skin before any query has answered or when the user has no role.
     */
    private int roleColor = Color.parseColor("#00b0f6");
    private int backIndicatorResId = R.drawable.ic_navi_backarrow_bachelor;
    private int deviceIconResId = R.drawable.ic_device_vancl_man;
    private int devicePowerIconResId = R.drawable.ic_vancl_man;
    private int deviceAdditionalResId = R.drawable.ic_youth_origram_additon_man;
    private int deviceStartUpResId = R.drawable.ic_youth_program_start_man;
    private int deleteIconResId = R.drawable.ic_card_delete_man;
    private int chileLockResId = R.drawable.child_lock_open_man;
    private int deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_man;
    private int washingProgressResId = R.drawable.ic_washing_progress_man;
    private int washDoneTickResId = R.drawable.ic_wash_tick_man;
    private int seekBarThumbResId = R.drawable.bg_youth_seekbar_thumb_bachelor;
    private int stepViewDrawableResId = R.drawable.youth_stepview_drawable_bachelor;
    private int geekCardCornerIconId = R.drawable.ic_geek_man;


    /**
     * initRes matches role against these four exact strings. Any other value, including null,
     * leaves the current skin unchanged.
     */
    public static final String ROLE_BACHELOR = "单身男士";
    public static final String ROLE_COUPLES = "二人世界";
    public static final String ROLE_FALIYOF3 = "三口之家";
    public static final String ROLE_SINGLE_LADY = "单身女士";

    /**
     * Stays null until a successful reply carries a non-null vancl. A later reply without one does
     * not clear it.
     */
    private String role = null;

    /**
     * Set when the role query fails with a code other than "20001". The next getInstance call
     * clears it and queries again.
     */
    private volatile boolean roleQueryFailed = false;

    /**
     * Loaded once per instance from the app's assets. A new instance after destoryManager loads it
     * again.
     */
    public Typeface mYoungmanTypeface;

    /**
     * The font is loaded before the role query starts, so it is set even if the query fails or
     * throws.
     */
    private YouthSkinManager() {
        mYoungmanTypeface = Typeface.createFromAsset(HaierWashApplication.context.getAssets(), "fonts/new123.ttf");
        checkVanclRole();
    }

    /**
     * The first call builds the instance, which runs the first role query. Later calls re-query
     * only while roleQueryFailed is set. Otherwise they return the instance with whatever skin it
     * holds at that moment.
     */
    public static YouthSkinManager getInstance(){
        if(instance == null){
            synchronized (YouthSkinManager.class){
                instance = new YouthSkinManager();
            }
        }
        else if(instance.roleQueryFailed){
            // The flag is cleared before the new query, so a fresh failure can set it again and
            // get another retry on the following call.
            instance.roleQueryFailed = false;
            instance.checkVanclRole();
        }
        return instance;
    }

    /**
     * Only the reference is cleared. The next getInstance builds a new instance, reloads the font
     * and queries the role again.
     */
    public static void destoryManager() {
        instance = null;
    }
    
    /**
     * Asks UserManager for the user's service status and applies the role through the callback. It
     * returns no value. The skin changes only when onSuccess receives a result with a non-null
     * vancl.
     */
    private void checkVanclRole() {
        try {
            UserManager.getInstance(HaierWashApplication.context).queryUserStatus(new ResultCallBack<ServiceStatusBeanResult>() {
                @Override
                public void onSuccess(ServiceStatusBeanResult result) {
                    // A null result, or a result whose vancl is null, changes nothing and does not
                    // set the retry flag.
                    if(result != null){
                        if(result.vancl != null){
                            role = result.vancl.vanclName;
                            L.d(TAG, "用户已绑定凡客体，role=" + role);
                            // The role must be stored first, because initRes selects the skin from
                            // it.
                            initRes();
                        }
                        else {
                            L.d(TAG, "用户未绑定凡客体");
                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    // Failure code "20001" is treated like a result with no role, and no new query
                    // is made. Any other code makes the next getInstance call query again.
                    if("20001".equalsIgnoreCase(resultCode)){
                        L.d(TAG, "用户未绑定凡客体");
                    }
                    else {
                        L.d(TAG, "用户查询凡客体失败，将重新获取...");
                        roleQueryFailed = true;
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParameterException e) {
            e.printStackTrace();
        } catch (DBException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites every skin field for the four known roles. Each branch assigns all fourteen values,
     * so switching roles never mixes two sets. An unknown role has no branch, so the previous
     * values stay.
     */
    private void initRes() {

        // This branch repeats the field defaults. An instance whose role is later reported as
        // bachelor gets the bachelor skin back in full.
        if (ROLE_BACHELOR.equals(role)){
            roleColor = Color.parseColor("#00b0f6");
            deviceIconResId = R.drawable.ic_device_vancl_man;
            devicePowerIconResId = R.drawable.ic_vancl_man;
            seekBarThumbResId = R.drawable.bg_youth_seekbar_thumb_bachelor;
            stepViewDrawableResId = R.drawable.youth_stepview_drawable_bachelor;
            backIndicatorResId = R.drawable.ic_navi_backarrow_bachelor;
            deleteIconResId = R.drawable.ic_card_delete_man;
            deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_man;
            chileLockResId = R.drawable.child_lock_open_man;
            washingProgressResId = R.drawable.ic_washing_progress_man;
            washDoneTickResId = R.drawable.ic_wash_tick_man;
            deviceAdditionalResId = R.drawable.ic_youth_origram_additon_man;
            deviceStartUpResId = R.drawable.ic_youth_program_start_man;
            geekCardCornerIconId = R.drawable.ic_geek_man;
        }
        else if (ROLE_COUPLES.equals(role)){
            roleColor = Color.parseColor("#00c0be");
            deviceIconResId = R.drawable.ic_device_couple;
            devicePowerIconResId = R.drawable.ic_vancl_couple;
            seekBarThumbResId = R.drawable.bg_youth_seekbar_thumb_couples;
            stepViewDrawableResId = R.drawable.youth_stepview_drawable_couple;
            backIndicatorResId = R.drawable.ic_navi_backarrow_couples;
            deleteIconResId = R.drawable.ic_card_delete_couple;
            deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_couple;
            chileLockResId = R.drawable.child_lock_open_couple;
            washingProgressResId = R.drawable.ic_washing_progress_couple;
            washDoneTickResId = R.drawable.ic_wash_tick_couple;
            deviceAdditionalResId = R.drawable.ic_youth_origram_additon_couple;
            deviceStartUpResId = R.drawable.ic_youth_program_start_couple;
            geekCardCornerIconId = R.drawable.ic_geek_couple;
        }
        else if (ROLE_SINGLE_LADY.equals(role)){
            roleColor = Color.parseColor("#f03a6e");
            deviceIconResId = R.drawable.ic_device_woman;
            devicePowerIconResId = R.drawable.ic_vancl_woman;
            seekBarThumbResId = R.drawable.bg_youth_seekbar_tumb_singlelady;
            stepViewDrawableResId = R.drawable.youth_stepview_drawable_singlelady;
            backIndicatorResId = R.drawable.ic_navi_backarrow_lady;
            deleteIconResId = R.drawable.ic_card_delete_woman;
            deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_woman;
            chileLockResId = R.drawable.child_lock_open_woman;
            washingProgressResId = R.drawable.ic_washing_progress_woman;
            deviceAdditionalResId = R.drawable.ic_youth_origram_additon_woman;
            washDoneTickResId = R.drawable.ic_wash_tick_woman;
            deviceStartUpResId = R.drawable.ic_youth_program_start_woman;
            geekCardCornerIconId = R.drawable.ic_geek_woman;
        }
        else if (ROLE_FALIYOF3.equals(role)){
            roleColor = Color.parseColor("#f4a754");
            deviceIconResId = R.drawable.ic_device_family;
            devicePowerIconResId = R.drawable.ic_vancl_power_family;
            seekBarThumbResId = R.drawable.bg_youth_seekbar_thumb_family;
            stepViewDrawableResId = R.drawable.youth_stepview_drawable_family;
            backIndicatorResId = R.drawable.ic_navi_backarrow_couplesof3;
            deleteIconResId = R.drawable.ic_card_delete_family;
            deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_family;
            chileLockResId = R.drawable.child_lock_open_family;
            washingProgressResId = R.drawable.ic_washing_progress_family;
            washDoneTickResId = R.drawable.ic_wash_tick_family;
            deviceAdditionalResId = R.drawable.ic_youth_origram_additon_family;
            deviceStartUpResId = R.drawable.ic_youth_program_start_family;
            geekCardCornerIconId = R.drawable.ic_geek_family;
        }
    }

    /**
     * This getter and the ones below return the current field value. The value can change after a
     * role reply arrives, so callers that cache it may hold an earlier skin.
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

    public int getChileLockResId() {
        return chileLockResId;
    }

    public int getWashingProgressResId() {
        return washingProgressResId;
    }

    public int getWashDoneTickResId() {
        return washDoneTickResId;
    }

    public int getGeekCardCornerIconId() {
        return geekCardCornerIconId;
    }
}
