/*
 * Supplies one shared set of styling values for the RFID screens: a typeface loaded from the app's
 * assets, an accent color and a group of drawable resource IDs. getInstance builds the object
 * lazily. The constructor loads the font through the application's static context and then calls
 * initRes, which overwrites most field initializer values, so the getters return the initRes
 * values. destoryManager drops the shared reference, so the next getInstance builds a new object
 * and reloads the font. setTypeface is the only setter, and its change is seen by every caller
 * sharing the instance.
 */
package com.galdarix.uhome.wash.businesslogic.rfid;

import android.graphics.Color;
import android.graphics.Typeface;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;

public class RfidSkinManager {
    private static final String TAG = RfidSkinManager.class.getSimpleName();

    private static RfidSkinManager instance;


    private Typeface typeface;
    /**
     * Field initializers run before the constructor body, so this color and the drawable IDs below
     * hold these values only until initRes replaces them.
     */
    private int roleColor = Color.parseColor("#00b0f6");


    private int backIndicatorResId = R.drawable.ic_rfid_back;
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
    private RfidSkinManager(){
         // HaierWashApplication.context must be set before the first getInstance call, and
         // Typeface.createFromAsset throws if the font asset cannot be found.
         typeface = Typeface.createFromAsset(HaierWashApplication.context.getAssets(), "fonts/youman.ttf");
        initRes();
    }

    /**
     * Returns the shared instance, creating it on the first call or after destoryManager. Creation
     * reads the font file, so that call does asset I/O.
     */
    public static RfidSkinManager getInstance(){
        if (instance == null){
            synchronized (RfidSkinManager.class){
                instance = new RfidSkinManager();
            }
        }

        return instance;
    }

    /**
     * Callers that kept the old object still see its values. Later getInstance calls construct a
     * new one, which reloads the font and loses any typeface set through setTypeface.
     */
    public static void destoryManager(){
        instance = null;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface type) {
        this.typeface = type;
    }

    /**
     * Called from the constructor after the font load. It sets the accent color and every drawable
     * ID. backIndicatorResId gets the same drawable as its initializer, so it is the only one left
     * unchanged.
     */
    private   void initRes(){
        roleColor = Color.parseColor("#f03a6e"); stepViewDrawableResId = R.drawable.youth_stepview_drawable_singlelady;
        seekBarThumbResId = R.drawable.bg_youth_seekbar_tumb_singlelady;
        backIndicatorResId = R.drawable.ic_rfid_back;
        deviceIconResId = R.drawable.ic_device_woman;
        devicePowerIconResId = R.drawable.ic_vancl_woman;
        deviceAdditionalResId = R.drawable.ic_youth_origram_additon_woman;
        deviceStartUpResId = R.drawable.ic_youth_program_start_woman;
        deleteIconResId = R.drawable.ic_card_delete_woman;
        chileLockResId = R.drawable.child_lock_open_woman;
        deleteCheckSelectedResId = R.drawable.bg_youth_delete_card_cb_woman;
        washingProgressResId = R.drawable.ic_washing_progress_woman;
        washDoneTickResId = R.drawable.ic_wash_tick_woman;
        geekCardCornerIconId = R.drawable.ic_geek_woman;
    }

    /**
     * This is a packed ARGB int from Color.parseColor for direct use as a color, not a resource
     * ID.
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

    public int getGeekCardCornerIconId(){
        return geekCardCornerIconId;
    }
}
