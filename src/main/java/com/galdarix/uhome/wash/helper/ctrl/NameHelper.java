/*
 * Turns program, attachment, operation, drying, wash-state, material, stain and
 * recommended-program enum values into display keys, using a set of independent static lookups.
 * Each method switches on one enum and returns a fixed string key. getWashProcessNameId is the
 * exception and returns an int taken from R.string. No state is kept, so the methods can be called
 * in any order. Some lookups also read a device type, either passed in or taken from getDevType,
 * to choose between two variants of one entry. A value with no case ends in a default that leaves
 * null, or 0 for the int lookup, and a null enum argument makes the switch throw
 * NullPointerException.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.entity.AOP;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DryType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DryTypeAuto;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.IconStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.MaterialType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.ProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.RecommendProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.SpecialStainsType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;

/**
 * 功能：图标/显示名称列表
 */
public class NameHelper {

    /**
     * Returns the icon key for a wash program. It groups the per-model variants of one program
     * (the unprefixed family, NET_WASH, 7INCH and 2ROLLER) onto one shared key. For example,
     * 2ROLLER_FIBER is in the same group as SYNTHETIC, so it gets the synthetic icon key. Programs
     * with no case here, such as the single rinse, single dehydration and single dry programs that
     * getProgramNameId does name, return null. An icon lookup can therefore give null for a
     * program whose name lookup succeeds.
     */
    public static String getProgramIconId(ProgramType programType) {
        // Starts as null, so any program not listed below returns null and not a fallback icon.
        String iconId = null;
        // Switching on a null programType throws NullPointerException before any case is tried, so
        // callers must pass a real value.
        switch (programType) {
            //卡萨帝程序
            case CASARTE_SYNTHETIC:
            case CASARTE_NET_WASH_SYNTHETIC:
            case CASARTE_7INCH_SYNTHETIC:
            // 2ROLLER_FIBER is grouped with the synthetic programs by meaning, not by name, so
            // searching for "FIBER" will not find this icon group.
            case CASARTE_2ROLLER_FIBER:
                iconId = "wash_program_icon_synthetic";
                break;
            case CASARTE_MIX:
            case CASARTE_NET_WASH_MIX:
            case CASARTE_7INCH_MIX:
            case CASARTE_2ROLLER_MIX:
                iconId = "wash_program_icon_mix";
                break;
            case CASARTE_DELICATE:
            case CASARTE_NET_WASH_DELICATE:
            case CASARTE_7INCH_DELICATE:
                iconId = "wash_program_icon_delicate";
                break;
            case CASARTE_COTTON:
            case CASARTE_NET_WASH_COTTON:
            case CASARTE_7INCH_COTTON:
            case CASARTE_2ROLLER_COTTON:
                iconId = "wash_program_icon_cotton";
                break;
            case CASARTE_SHIRT:
            case CASARTE_NET_WASH_SHIRT:
            case CASARTE_7INCH_SHIRT:
            case CASARTE_2ROLLER_SHIRT:
                iconId = "wash_program_icon_shirt";
                break;
            case CASARTE_CHILD:
            case CASARTE_NET_WASH_CHILD:
            case CASARTE_7INCH_CHILD:
            case CASARTE_2ROLLER_CHILD:
                iconId = "wash_program_icon_child";
                break;
            // 2ROLLER_FEATHER shares the suffixed duvet icon key with the duvet programs.
            // AUTO_DUVET further down returns the same key in its own case, so changing the duvet
            // icon means editing both places.
            case CASARTE_DUVET:
            case CASARTE_NET_WASH_DUVET:
            case CASARTE_7INCH_DUVET:
            case CASARTE_2ROLLER_FEATHER:
                iconId = "wash_program_icon_duvet_casarte";
                break;
            // The curtain group covers the unprefixed, NET_WASH and 7INCH constants only.
            // 2ROLLER_CURTAIN has a name key in getProgramNameId but no icon case here, so its
            // icon lookup returns null.
            case CASARTE_CURTAIN:
            case CASARTE_NET_WASH_CURTAIN:
            case CASARTE_7INCH_CURTAIN:
                iconId = "wash_program_icon_curtain";
                break;
            case CASARTE_IRON:
            case CASARTE_NET_WASH_IRON:
            case CASARTE_7INCH_IRON:
            case CASARTE_2ROLLER_IRON:
                iconId = "wash_program_icon_iron";
                break;
            // 2ROLLER_UNDERWEAR and AUTO_UNDERWEAR sit in separate cases but return the same
            // underwear icon key.
            case CASARTE_2ROLLER_UNDERWEAR:
                iconId = "wash_program_icon_underwear";
                break;
            case AUTO_UNDERWEAR:
                iconId = "wash_program_icon_underwear";
                break;
            // Each AUTO program and its AUTO_EB_NEW_STYLE twin share one icon key, so a change
            // here affects both device styles at once.
            case AUTO_NORMAL:
            case AUTO_EB_NEW_STYLE_NORMAL:
                iconId = "auto_wash_program_icon_normal";
                break;
            case AUTO_WATER_SAVING:
            case AUTO_EB_NEW_STYLE_WATER_SAVING:
                iconId = "auto_wash_program_icon_water_saving";
                break;
            case AUTO_QUICK_WASH:
            case AUTO_EB_NEW_STYLE_QUICK_WASH:
                iconId = "auto_wash_program_icon_quick_wash";
                break;
            case AUTO_TEXTILES:
                iconId = "auto_wash_program_icon_textiles";
                break;
            case AUTO_POWERFUL_CLEAN:
            case AUTO_EB_NEW_STYLE_POWERFUL_CLEAN:
                iconId = "auto_wash_program_icon_powerful_clean";
                break;
            // 2ROLLER_WOOL is grouped with the auto wool programs and uses the auto wool icon key,
            // not one from the unprefixed family.
            case AUTO_WOOL:
            case AUTO_EB_NEW_STYLE_WOOL:
            case CASARTE_2ROLLER_WOOL:
                iconId = "auto_wash_program_icon_wool";
                break;
            case AUTO_SILK:
                iconId = "auto_wash_program_icon_silk";
                break;
            // AUTO_DUVET reuses the suffixed duvet icon key used by the duvet group above. The two
            // stay the same only as long as both literals match.
            case AUTO_DUVET:
                iconId = "wash_program_icon_duvet_casarte";
                break;
            case AUTO_STANDARD:
            case AUTO_EB_NEW_STYLE_STANDARD:
                iconId = "auto_wash_program_icon_standard";
                break;
            case AUTO_FREE_IRONING:
                iconId = "auto_wash_program_icon_free_ironing";
                break;
            // AUTO_EB_NEW_STYLE_SOFT reuses the delicate icon of the unprefixed family.
            // 2ROLLER_SOFT, further down, uses the separate 2roller delicate key, so the two soft
            // programs show different icons.
            case AUTO_EB_NEW_STYLE_SOFT:
                iconId = "wash_program_icon_delicate";
                break;
            case AUTO_EB_NEW_STYLE_SOAK_WASHING:
                iconId = "auto_wash_program_icon_soak_washing";
                break;
            case AUTO_EB_NEW_STYLE_SELF_CLEAN:
                iconId = "auto_wash_program_icon_self_clean";
                break;
            // 2ROLLER_SOFT and 2ROLLER_CRADLE share one icon key. getRecommendProgramsIconId also
            // returns this key for its delicate-style recommendations.
            case CASARTE_2ROLLER_SOFT:
            case CASARTE_2ROLLER_CRADLE:
                iconId = "wash_program_2roller_icon_delicate";
                break;
            case CASARTE_2ROLLER_JEANS:
                iconId = "wash_program_icon_jean";
                break;
            case CASARTE_2ROLLER_FAST:
                iconId = "wash_program_icon_quick_wash_casarte";
                break;
            // 2ROLLER_BIG has no icon of its own and returns the auto powerful clean key that
            // AUTO_POWERFUL_CLEAN uses above.
            case CASARTE_2ROLLER_BIG:
                iconId = "auto_wash_program_icon_powerful_clean";
                break;
            case CASARTE_2ROLLER_SPORT:
                iconId = "wash_program_icon_sport";
                break;
            case CASARTE_2ROLLER_BABY:
                iconId = "wash_program_icon_baby";
                break;
            case CASARTE_2ROLLER_DAILY:
                iconId = "wash_program_icon_daily";
                break;
            case CASARTE_2ROLLER_TOWEL:
                iconId = "wash_program_icon_towel";
                break;
            case CASARTE_2ROLLER_PROTECT:
                iconId = "wash_program_icon_protect";
                break;
            // Any program not matched above, including those that only have a name, ends here and
            // the method returns null.
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns the name key for a wash program. It covers more constants than getProgramIconId,
     * such as single rinse, dehydration, dry, air wash and the quick programs. Model variants of
     * one program are grouped by meaning, not by name: 2ROLLER_JEANS joins the cow group,
     * 2ROLLER_BLEACH the single rinse group, 2ROLLER_DRY the single dehydration group and
     * 2ROLLER_DRY_ the single dry group. Programs with no case return null.
     */
    public static String getProgramNameId(ProgramType programType) {
        // Despite its name, this variable holds a name key here. It stays null for programs with
        // no case below.
        String iconId = null;
        switch (programType) {
            //卡萨帝程序
            case CASARTE_COTTON:
            case CASARTE_NET_WASH_COTTON:
            case CASARTE_7INCH_COTTON:
            case CASARTE_2ROLLER_COTTON:
                iconId = "wash_program_name_cotton";
                break;
            case CASARTE_SYNTHETIC:
            case CASARTE_NET_WASH_SYNTHETIC:
            case CASARTE_7INCH_SYNTHETIC:
            case CASARTE_2ROLLER_FIBER:
                iconId = "wash_program_name_synthetic";
                break;
            case CASARTE_MIX:
            case CASARTE_NET_WASH_MIX:
            case CASARTE_7INCH_MIX:
            case CASARTE_2ROLLER_MIX:
                iconId = "wash_program_name_mix";
                break;
            case CASARTE_DELICATE:
            case CASARTE_NET_WASH_DELICATE:
            case CASARTE_7INCH_DELICATE:
                iconId = "wash_program_name_delicate";
                break;
            case CASARTE_SHIRT:
            case CASARTE_NET_WASH_SHIRT:
            case CASARTE_7INCH_SHIRT:
            case CASARTE_2ROLLER_SHIRT:
                iconId = "wash_program_name_shirt";
                break;
            case CASARTE_CHILD:
            case CASARTE_NET_WASH_CHILD:
            case CASARTE_7INCH_CHILD:
            case CASARTE_2ROLLER_CHILD:
                iconId = "wash_program_name_child";
                break;
            case CASARTE_DUVET:
            case CASARTE_NET_WASH_DUVET:
            case CASARTE_7INCH_DUVET:
            case CASARTE_2ROLLER_FEATHER:
                iconId = "wash_program_name_duvet";
                break;
            case CASARTE_CURTAIN:
            case CASARTE_NET_WASH_CURTAIN:
            case CASARTE_7INCH_CURTAIN:
            case CASARTE_2ROLLER_CURTAIN:
                iconId = "wash_program_name_curtain";
                break;
            case CASARTE_IRON:
            case CASARTE_NET_WASH_IRON:
            case CASARTE_7INCH_IRON:
            case CASARTE_2ROLLER_IRON:
                iconId = "wash_program_name_iron";
                break;
            // The wool group covers the unprefixed, NET_WASH, 7INCH and 2ROLLER constants.
            // AUTO_WOOL and its new-style twin reach the same key through their own case further
            // down.
            case CASARTE_WOOL:
            case CASARTE_NET_WASH_WOOL:
            case CASARTE_7INCH_WOOL:
            case CASARTE_2ROLLER_WOOL:
                iconId = "wash_program_name_wool";
                break;
            case CASARTE_COW:
            case CASARTE_NET_WASH_COW:
            case CASARTE_7INCH_COW:
            // 2ROLLER_JEANS returns the cow name key. getProgramIconId gives the same program the
            // separate jean icon key.
            case CASARTE_2ROLLER_JEANS:
                iconId = "wash_program_name_cow";
                break;
            case CASARTE_SINGLE_RINSE:
            case CASARTE_NET_WASH_SINGLE_RINSE:
            case CASARTE_7INCH_SINGLE_RINSE:
            // 2ROLLER_BLEACH is placed in the single rinse group and so shows the single rinse
            // name.
            case CASARTE_2ROLLER_BLEACH:
                iconId = "wash_program_name_single_rinse";
                break;
            case CASARTE_SINGLE_DEHYDRATION:
            case CASARTE_NET_WASH_SINGLE_DEHYDRATION:
            case CASARTE_7INCH_SINGLE_DEHYDRATION:
            // Two 2ROLLER constants differ only by a trailing underscore. 2ROLLER_DRY here maps to
            // single dehydration, while 2ROLLER_DRY_ in the next group maps to single dry, so the
            // two must not be swapped.
            case CASARTE_2ROLLER_DRY:
                iconId = "wash_program_name_single_dehydration";
                break;
            case CASARTE_SINGLE_DRY:
            case CASARTE_NET_WASH_SINGLE_DRY:
            case CASARTE_7INCH_SINGLE_DRY:
            case CASARTE_2ROLLER_DRY_:
                iconId = "wash_program_name_single_dry";
                break;
            case CASARTE_AIR_WASH:
            case CASARTE_NET_WASH_AIR_WASH:
            case CASARTE_7INCH_AIR_WASH:
            case CASARTE_2ROLLER_AIR_WASH:
                iconId = "wash_program_name_air_wash";
                break;
            // There are two roller clean name keys. The unprefixed and NET_WASH constants here,
            // plus AUTO_EB_NEW_STYLE_SELF_CLEAN further down, use the suffixed key.
            // 7INCH_ROLLER_CLEAN and 2ROLLER_SELF_CLEAN use the plain roller clean key.
            case CASARTE_ROLLER_CLEAN:
            case CASARTE_NET_WASH_ROLLER_CLEAN:
                iconId = "wash_program_name_roller_clean_casarte";
                break;
            // Six constants share the 15-minute quick name key, including NET_WASH_FAST_WASH and
            // NET_WASH_DESINFECT_QUICK_15M. 2ROLLER_FAST_29 is kept apart with its own key further
            // down.
            case CASARTE_QUICK_15M:
            case CASARTE_NET_WASH_QUICK_WASH:
            case CASARTE_NET_WASH_FAST_WASH:
            case CASARTE_NET_WASH_DESINFECT_QUICK_15M:
            case CASARTE_7INCH_QUICK_15M:
            case CASARTE_2ROLLER_FAST:
                iconId = "wash_program_name_quick_15m";
                break;
            case CASARTE_UNDERWEAR:
            case CASARTE_NET_WASH_UNDERWEAR:
            case CASARTE_7INCH_UNDERWEAR:
            case CASARTE_2ROLLER_UNDERWEAR:
                iconId = "wash_program_name_underwear";
                break;
            // Hand wash is named only for NET_WASH and 2ROLLER. The unprefixed and 7INCH families
            // have no hand wash case and return null.
            case CASARTE_NET_WASH_HAND_WASH:
            case CASARTE_2ROLLER_HAND:
                iconId = "wash_program_name_hand";
                break;
            case CASARTE_NET_WASH_LARGE_WASH:
                iconId = "wash_program_name_large_wash";
                break;
            case CASARTE_NET_WASH_SPORT_WASH:
            case CASARTE_2ROLLER_SPORT:
                iconId = "wash_program_name_sport";
                break;
            // NET_WASH_CRADLE_SOFT_WASH has its own cradle soft key, while 2ROLLER_SOFT and
            // 2ROLLER_CRADLE share the plain cradle key further down.
            case CASARTE_NET_WASH_CRADLE_SOFT_WASH:
                iconId = "wash_program_name_cradle_soft_wash";
                break;
            case CASARTE_NET_WASH_BABY_WASH:
                iconId = "wash_program_name_baby_wash";
                break;
            case CASARTE_NET_WASH_DAILY_WASH:
                iconId = "wash_program_name_daily_wash";
                break;
            case CASARTE_NET_WASH_REAL_SILK_WASH:
            case CASARTE_2ROLLER_SILK:
                iconId = "wash_program_name_silk";
                break;
            case CASARTE_NET_WASH_MEMORY_WASH:
            case CASARTE_2ROLLER_MEMORY:
                iconId = "wash_program_name_memory";
                break;
            case CASARTE_NET_WASH_PROTECT_WASH:
            case CASARTE_2ROLLER_PROTECT:
                iconId = "wash_program_name_protect";
                break;
            case CASARTE_NET_WASH_SMALL_WASH:
                iconId = "wash_program_name_small_wash";
                break;
            // NET_WASH_ALONE_WASH returns the drain name key, the same as 2ROLLER_DRAIN, even
            // though the constant names differ.
            case CASARTE_NET_WASH_ALONE_WASH:
            case CASARTE_2ROLLER_DRAIN:
                iconId = "wash_program_name_drain";
                break;
            case AUTO_NORMAL:
            case AUTO_EB_NEW_STYLE_NORMAL:
                iconId = "wash_program_name_normal";
                break;
            case AUTO_WATER_SAVING:
            case AUTO_EB_NEW_STYLE_WATER_SAVING:
                iconId = "wash_program_name_water_saving";
                break;
            case AUTO_QUICK_WASH:
            case AUTO_EB_NEW_STYLE_QUICK_WASH:
                iconId = "wash_program_name_quick_wash";
                break;
            // 2ROLLER_SHEET shares the textiles name key with AUTO_TEXTILES.
            case AUTO_TEXTILES:
            case CASARTE_2ROLLER_SHEET:
                iconId = "wash_program_name_textiles";
                break;
            case AUTO_POWERFUL_CLEAN:
            case AUTO_EB_NEW_STYLE_POWERFUL_CLEAN:
                iconId = "wash_program_name_powerful_clean";
                break;
            // The AUTO wool constants return the same wool key as the wool group above, written
            // again as a separate literal.
            case AUTO_WOOL:
            case AUTO_EB_NEW_STYLE_WOOL:
                iconId = "wash_program_name_wool";
                break;
            case AUTO_SILK:
                iconId = "wash_program_name_silk";
                break;
            case AUTO_DUVET:
                iconId = "wash_program_name_duvet";
                break;
            case AUTO_STANDARD:
            case AUTO_EB_NEW_STYLE_STANDARD:
                iconId = "wash_program_name_standard";
                break;
            case AUTO_FREE_IRONING:
                iconId = "wash_program_name_free_ironing";
                break;
            case AUTO_EB_NEW_STYLE_SOFT:
                iconId = "wash_program_name_soft";
                break;
            case AUTO_EB_NEW_STYLE_SOAK_WASHING:
                iconId = "wash_program_name_soak_washing";
                break;
            // The new-style self clean program uses the suffixed roller clean key that the
            // unprefixed and NET_WASH roller clean programs use, not the plain one below.
            case AUTO_EB_NEW_STYLE_SELF_CLEAN:
                iconId = "wash_program_name_roller_clean_casarte";
                break;
            case AUTO_UNDERWEAR:
                iconId = "wash_program_name_underwear";
                break;
            // 7INCH_ROLLER_CLEAN and 2ROLLER_SELF_CLEAN use the plain roller clean key. This key
            // is distinct from the suffixed one above.
            case CASARTE_7INCH_ROLLER_CLEAN:
            case CASARTE_2ROLLER_SELF_CLEAN:
                iconId = "wash_program_name_roller_clean";
                break;
            // 2ROLLER_SOFT and 2ROLLER_CRADLE return the cradle key here. getProgramIconId maps
            // them to the 2roller delicate icon instead.
            case CASARTE_2ROLLER_SOFT:
            case CASARTE_2ROLLER_CRADLE:
                iconId = "wash_program_name_cradle";
                break;
            case CASARTE_2ROLLER_BIG:
                iconId = "wash_program_name_big";
                break;
            case CASARTE_2ROLLER_BABY:
                iconId = "wash_program_name_baby";
                break;
            case CASARTE_2ROLLER_DAILY:
                iconId = "wash_program_name_daily";
                break;
            case CASARTE_2ROLLER_TOWEL:
                iconId = "wash_program_name_towel";
                break;
            // 2ROLLER_FAST_29 has its own key, separate from 2ROLLER_FAST, which is in the
            // 15-minute quick group above.
            case CASARTE_2ROLLER_FAST_29:
                iconId = "wash_program_name_fast_29";
                break;
            case CASARTE_2ROLLER_OUTDOOR:
                iconId = "wash_program_name_outdoor";
                break;
            case CASARTE_2ROLLER_NIGHT:
                iconId = "wash_program_name_night";
                break;
            case CASARTE_2ROLLER_DRY_1:
                iconId = "wash_program_name_dry_1";
                break;
            case CASARTE_2ROLLER_SHAKE:
                iconId = "wash_program_name_shake";
                break;
            // Programs not listed, including AUTO and 2ROLLER constants with an icon but no name
            // case, return null.
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns the icon key for an attachment option in a given display state. The same IconStatus
     * maps differently per attachment. For RESERVATION, anything but ICON_OPEN shows the closed
     * icon. For DETERGENT, the default state shows open. For SOFTENER, the default state depends
     * on the device type. DIRTY_DEGREE, DISINFECTANT and CHILD_LOCK leave the result null in every
     * state.
     */
    public static String getAttachIconId(AOP attach, AttachType attachType, IconStatus iconStatus) {
        // Computed before the switch, so a null attach throws NullPointerException even for
        // attachment types that never use this flag. If getDevType returns null, the comparison is
        // false and the device counts as non-auto.
        boolean isAutoDevice = false;
        if (ProgramTypeHelper.WashDeviceType.AUTO == attach.getDevType())
            isAutoDevice = true;

        String iconId = null;
        // A null attachType throws NullPointerException here, because switching on a null enum
        // fails before any case is chosen.
        switch (attachType) {
            case RESERVATION:
                switch (iconStatus) {
                    case ICON_OPEN:
                        iconId = "wash_attach_reservation_open";
                        break;
                    // Reservation has no lack icon, so ICON_LACK and any unlisted status fall
                    // through to the closed icon.
                    case ICON_CLOSE:
                    case ICON_LACK:
                    default:
                        iconId = "wash_attach_reservation_close";
                        break;
                }
                break;

            case DETERGENT:
                switch (iconStatus) {
                    // Detergent is the one attachment with three distinct images in its mapping:
                    // lack, open and closed.
                    case ICON_LACK:
                        iconId = "wash_attach_detergent_lack";
                        break;
                    case ICON_OPEN:
                        iconId = "wash_attach_detergent_open";
                        break;
                    case ICON_CLOSE:
                        iconId = "wash_attach_detergent_close";
                        break;
                    // The default state and any unlisted status map to the open detergent icon,
                    // the same key as ICON_OPEN.
                    case ICON_DEFAULT:
                    default:
                        iconId = "wash_attach_detergent_open";
                        break;
                }
                break;

            // No icon is set for this type, so the method returns null in every state.
            case DIRTY_DEGREE:
                break;

            // Returns null in every state, like DIRTY_DEGREE above.
            case DISINFECTANT:
                break;

            case POWERFUL_CLEANSER:
                iconId = "wash_attach_softener_lack";
                break;

            // Returns null in every state, like DIRTY_DEGREE above.
            case CHILD_LOCK:
                break;

            // The softener choice uses the isAutoDevice flag, and it does so only for the default
            // state.
            case SOFTENER:
                switch (iconStatus) {
                    case ICON_LACK:
                        iconId = "wash_attach_softener_lack";
                        break;
                    case ICON_OPEN:
                        iconId = "wash_attach_softener_open";
                        break;
                    case ICON_CLOSE:
                        iconId = "wash_attach_softener_close";
                        break;
                    // For example, SOFTENER with ICON_DEFAULT on an AUTO device gives the closed
                    // softener icon. On any other device type, or when getDevType returns null, it
                    // gives the open one. No other branch of this method reads the device flag.
                    case ICON_DEFAULT:
                    default:
                        if (isAutoDevice) {
                            iconId = "wash_attach_softener_close";
                        } else {
                            iconId = "wash_attach_softener_open";
                        }
                        break;
                }
                break;

            // ICON_DEFAULT is shown as closed. ICON_LACK has no case, so it falls to the empty
            // default and leaves null, unlike RESERVATION, where lack shows as closed.
            case NET_WASHING:
                switch (iconStatus) {
                    case ICON_OPEN:
                        iconId = "wash_attach_net_washing_open";
                        break;
                    case ICON_CLOSE:
                        iconId = "wash_attach_net_washing_close";
                        break;
                    case ICON_DEFAULT:
                        iconId = "wash_attach_net_washing_close";
                        break;
                    default:
                        break;
                }

                break;
            // Returns the same keys as NET_WASHING for each state, including null for ICON_LACK,
            // so the two attachments show identical icons.
            case SUPER_CLEAN:
                switch (iconStatus) {
                    case ICON_OPEN:
                        iconId = "wash_attach_net_washing_open";
                        break;
                    case ICON_CLOSE:
                        iconId = "wash_attach_net_washing_close";
                        break;
                    case ICON_DEFAULT:
                        iconId = "wash_attach_net_washing_close";
                        break;
                    default:
                        break;
                }

                break;
            // This attachment and the four after it ignore iconStatus and return one fixed key in
            // every state.
            case HIGH_WATER_LEVEL:
                iconId = "wash_attach_softener_lack";
                break;

            case SAVING_WASHING:
                iconId = "wash_attach_softener_lack";
                break;

            case IMMERSION_WASHING:
                iconId = "wash_attach_softener_lack";
                break;

            case NIGHT_WASHING:
                iconId = "wash_attach_softener_lack";
                break;

            case IRON_FREE_WASHING:
                iconId = "wash_attach_softener_lack";
                break;

            // Attachment types with no case return null.
            default:
                break;
        }
        return iconId;
    }


    /**
     * Returns the label key for an attachment. It has a case for each attachment that
     * getAttachIconId handles, including DIRTY_DEGREE, DISINFECTANT and CHILD_LOCK, which have no
     * icon. So a name can be shown where the icon lookup gives null. The key does not depend on
     * any state value, because no IconStatus is taken.
     */
    public static String getAttachNameId(AOP attach, AttachType attachType) {
        // Stays null for any AttachType without a case below. A null attachType throws
        // NullPointerException at the switch.
        String iconId = null;
        switch (attachType) {

            case RESERVATION:
                iconId = "wash_attach_name_reservation";
                break;

            case DETERGENT:
                iconId = "wash_attach_name_detergent";
                break;

            case DIRTY_DEGREE:
                iconId = "wash_attach_name_dirty_degree";
                break;

            case DISINFECTANT:
                iconId = "wash_attach_name_disinfectant";
                break;

            case POWERFUL_CLEANSER:
                iconId = "wash_attach_name_powerful_cleanser";
                break;

            case CHILD_LOCK:
                iconId = "wash_attach_name_child_lock";
                break;

            case SOFTENER:
                iconId = "wash_attach_name_softener";
                break;

            case NET_WASHING:
                iconId = "wash_attach_name_net_washing";
                break;

            case SUPER_CLEAN:
                iconId = "wash_attach_name_super_clean";
                break;

            case HIGH_WATER_LEVEL:
                iconId = "wash_attach_name_high_water_level";
                break;

            case SAVING_WASHING:
                iconId = "wash_attach_name_saving_washing";
                break;

            case IMMERSION_WASHING:
                iconId = "wash_attach_name_immersion_washing";
                break;

            case NIGHT_WASHING:
                iconId = "wash_attach_name_night_washing";
                break;

            case IRON_FREE_WASHING:
                iconId = "wash_attach_name_iron_free_washing";
                break;

            default:
                break;
        }
        return iconId;
    }


    /**
     * Returns the icon key for an operation setting. Washing, Rinse and Dehydration have one icon
     * whatever the state. Drying, Temperature, Speed and WaterLevel choose between an open and a
     * closed icon, with ICON_LACK shown as closed. A null operateType or iconStatus throws
     * NullPointerException when its switch is reached; iconStatus is switched on only for the four
     * state-dependent operations.
     */
    public static String getOperateIconId(AOP operate, OperateType operateType, IconStatus iconStatus) {
        String iconId = null;
        switch (operateType) {
            case Washing:
                iconId = "wash_attach_washing";
                break;
            case Rinse:
                iconId = "wash_attach_rinse";
                break;
            case Dehydration:
                iconId = "wash_attach_dehydration";
                break;
            case Drying:
                // In the Drying mapping, every status other than ICON_OPEN, including unlisted
                // ones, gives the closed drying icon.
                switch (iconStatus) {
                    case ICON_LACK:
                    case ICON_CLOSE:
                        iconId = "wash_attach_dry_close";
                        break;
                    case ICON_OPEN:
                        iconId = "wash_attach_dry_open";
                        break;
                    case ICON_DEFAULT:
                    default:
                        iconId = "wash_attach_dry_close";
                        break;
                }
                break;
            case Temperature:
                // Temperature lists ICON_LACK, ICON_OPEN, ICON_CLOSE and ICON_DEFAULT. Any other
                // status falls to the empty default and returns null, whereas Drying maps such a
                // status to its closed icon.
                switch (iconStatus) {
                    case ICON_LACK:
                        iconId = "wash_attach_temperature_close";
                        break;
                    case ICON_OPEN:
                        iconId = "wash_attach_temperature_open";
                        break;
                    case ICON_CLOSE:
                    case ICON_DEFAULT:
                        iconId = "wash_attach_temperature_close";
                        break;
                    default:
                        break;
                }
                break;
            case Speed:
                // Same rule as Temperature: open only for ICON_OPEN, closed for lack, close and
                // default, and null for any other status.
                switch (iconStatus) {
                    case ICON_LACK:
                        iconId = "wash_attach_speed_close";
                        break;
                    case ICON_OPEN:
                        iconId = "wash_attach_speed_open";
                        break;
                    case ICON_CLOSE:
                    case ICON_DEFAULT:
                        iconId = "wash_attach_speed_close";
                        break;
                    default:
                        break;
                }
                break;
            case WaterLevel:
                // Same rule as Temperature and Speed, using the water level pair of keys.
                switch (iconStatus) {
                    case ICON_LACK:
                        iconId = "wash_attach_water_level_close";
                        break;
                    case ICON_OPEN:
                        iconId = "wash_attach_water_level_open";
                        break;
                    case ICON_CLOSE:
                    case ICON_DEFAULT:
                        iconId = "wash_attach_water_level_close";
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns the label key for an operation. Only Drying depends on the device: it uses a
     * separate auto drying key when getDevType reports AUTO. The operate object is dereferenced
     * before the switch, so it must be non-null for every operation type. A null getDevType result
     * just counts as non-auto.
     */
    public static String getOperateNameId(AOP operate, OperateType operateType) {
        boolean isAutoDevice = false;
        if (ProgramTypeHelper.WashDeviceType.AUTO == operate.getDevType())
            isAutoDevice = true;

        String iconId = null;

        switch (operateType) {
            case Washing:
                iconId = "wash_operate_name_washing";
                break;
            case Rinse:
                iconId = "wash_operate_name_rinse";
                break;
            case Dehydration:
                iconId = "wash_operate_name_dehydration";
                break;
            // For example, Drying on an AUTO device gives the auto drying name key. On any other
            // device type it gives the plain drying key.
            case Drying:
                if (isAutoDevice) {
                    iconId = "wash_operate_name_auto_drying";
                } else {
                    iconId = "wash_operate_name_drying";
                }
                break;
            case Temperature:
                iconId = "wash_operate_name_temperature";
                break;
            case Speed:
                iconId = "wash_operate_name_speed";
                break;
            // WaterLevel's label key comes from the attachment name family rather than the operate
            // name family. Renaming the operate keys will not touch it.
            case WaterLevel:
                iconId = "wash_attach_name_water_level";
                break;
            // Operation types with no case return null.
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns the label key for a drying level. StrongBake and WeakBake get their own keys only
     * when devType is the 2ROLLER device type. For every other device type, including null, both
     * return the same auto key. ZERO, Ironing and the timed levels MIN30 to MIN120 do not depend
     * on the device.
     */
    public static String getDryNameId(DryType dryType, ProgramTypeHelper.WashDeviceType devType) {
        // Stays null for dry types without a case. A null dryType throws NullPointerException at
        // the switch.
        String iconId = null;
        switch (dryType) {
            case ZERO:
                iconId = "wash_dry_name_zero";
                break;
            case StrongBake:
                // The == comparison accepts a null devType, which takes the else branch. For
                // example, StrongBake on the 2ROLLER device type gives the strong key, and on AUTO
                // it gives the auto key.
                if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
                    iconId = "wash_dry_name_strong";
                } else {
                    iconId = "wash_dry_name_auto";
                }
                break;
            case WeakBake:
                // Same device test as StrongBake. WeakBake on a non-2ROLLER device returns the
                // same auto key as StrongBake, so the two levels give one key there.
                if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
                    iconId = "wash_dry_name_weak";
                } else {
                    iconId = "wash_dry_name_auto";
                }
                break;
            case Ironing:
                iconId = "wash_dry_name_ironing";
                break;
            // The timed levels return keys that getDryNameIdAuto also uses for its own MIN30,
            // MIN60 and MIN90 values.
            case MIN30:
                iconId = "wash_dry_name_min30";
                break;
            case MIN60:
                iconId = "wash_dry_name_min60";
                break;
            case MIN90:
                iconId = "wash_dry_name_min90";
                break;
            case MIN120:
                iconId = "wash_dry_name_min120";
                break;
            default:
                break;
        }
        return iconId;
    }

    /**
     * Counterpart of getDryNameId for the DryTypeAuto enum. ZERO has its own auto-suffixed key.
     * MIN30, MIN60 and MIN90 return the same keys as in getDryNameId, so editing those literals in
     * one method without the other makes the two lookups diverge. Values without a case return
     * null, and a null dryType throws NullPointerException.
     */
    public static String getDryNameIdAuto(DryTypeAuto dryType) {
        String iconId = null;
        switch (dryType) {
            case ZERO:
                iconId = "wash_dry_name_zero_auto";
                break;
            case MIN30:
                iconId = "wash_dry_name_min30";
                break;
            case MIN60:
                iconId = "wash_dry_name_min60";
                break;
            case MIN90:
                iconId = "wash_dry_name_min90";
                break;
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns the R.string constant for the current wash state text. Unlike the other lookups, it
     * returns an int, and 0 means no match, so callers must test for 0 rather than null.
     * deviceType is read only in the drying states. DRYING and WASH_DRY_WEIGH share one pair of
     * texts, and WASH_AUTO_DRY and WASH_AUTO_DRY_WEIGH share another. Each pair picks its auto
     * variant when deviceType is AUTO.
     */
    public static int getWashProcessNameId(ProgramTypeHelper.WashDeviceType deviceType, WashStatus washStatus) {
        // 0 marks "no text" for wash states without a case. A null washStatus throws
        // NullPointerException at the switch instead.
        int iconId = 0;
        switch (washStatus) {
            case STANDBY:
                iconId = R.string.wash_working_starting;
                break;
            case RESERVATION:
                iconId = R.string.wash_working_reservation;
                break;
            case WASH_IMMERSE:
                iconId = R.string.wash_working_immerse;
                break;
            case WEIGH:
                iconId = R.string.wash_working_weighing;
                break;
            case WASHING:
                iconId = R.string.wash_working_washing;
                break;
            case RINSE:
                iconId = R.string.wash_working_rinseing;
                break;
            case KEEP_WATER:
                iconId = R.string.wash_working_keep_water;
                break;
            case DEHYDRATION:
                iconId = R.string.wash_working_dehydrating;
                break;
            case DRYING:
                // The == comparison accepts a null deviceType, which takes the else branch and
                // gives the non-auto drying text.
                if (ProgramTypeHelper.WashDeviceType.AUTO == deviceType){
                    iconId = R.string.wash_working_drying_auto;
                }else{
                    iconId = R.string.wash_working_drying;
                }
                break;
            // WASH_FINISH, WASH_AUTO_DRY_END and SHAKE_END all return the same end text, so the
            // three end states cannot be told apart by this result.
            case WASH_FINISH:
                iconId = R.string.wash_end;
                break;

            case WASH_AUTO_DRY_END:
                iconId = R.string.wash_end;
                break;

            // For example, WASH_AUTO_DRY on an AUTO device gives wash_working_auto_drying_auto. On
            // any other device it gives wash_working_auto_drying. WASH_AUTO_DRY_WEIGH below gives
            // the same pair.
            case WASH_AUTO_DRY:
                if (ProgramTypeHelper.WashDeviceType.AUTO == deviceType){
                    iconId = R.string.wash_working_auto_drying_auto;
                }else{
                    iconId = R.string.wash_working_auto_drying;
                }
                break;

            case WASH_AUTO_DRY_WEIGH:
                if (ProgramTypeHelper.WashDeviceType.AUTO == deviceType){
                    iconId = R.string.wash_working_auto_drying_auto;
                }else{
                    iconId = R.string.wash_working_auto_drying;
                }
                break;

            // DEHYDRATION_AUTO shows the same text as DEHYDRATION and does not read deviceType.
            case DEHYDRATION_AUTO:
                iconId = R.string.wash_working_dehydrating;
                break;

            // The weighing step before drying shows the drying text, with the same AUTO split as
            // DRYING above.
            case WASH_DRY_WEIGH:
                if (ProgramTypeHelper.WashDeviceType.AUTO == deviceType){
                    iconId = R.string.wash_working_drying_auto;
                }else{
                    iconId = R.string.wash_working_drying;
                }
                break;

            case SHAKE:
                iconId = R.string.wash_working_shaking;
                break;

            case SHAKE_END:
                iconId = R.string.wash_end;
                break;

            // Unlisted states leave the result at 0.
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns the label key for a clothing material used in recommendations. Most materials appear
     * twice, as an UP and a DOWN constant, and each matching pair returns the same key, so the key
     * says nothing about the layer. BABY appears only among the UP cases. SHEET, DRAPERIES, the
     * two curtains, BLANKET and DOWN_JACKET appear only among the DOWN cases. Unlisted materials
     * return null, and a null materialType throws NullPointerException.
     */
    public static String getMaterialsNameId(MaterialType materialType) {
        String iconId = null;
        switch (materialType) {
            //上层
            case MATERIAL_UP_COTTON_COAT:
                iconId = "recomm_material_name_cotton_coat";
                break;
            case MATERIAL_UP_COTTON_TROUSERS:
                iconId = "recomm_material_name_cotton_trousers";
                break;
            case MATERIAL_UP_COTTON_UNDERWEAR:
                iconId = "recomm_material_name_cotton_underwear";
                break;
            case MATERIAL_UP_CHILD_COAT:
                iconId = "recomm_material_name_child_coat";
                break;
            case MATERIAL_UP_CHILD_UNDERWEAR:
                iconId = "recomm_material_name_child_underwear";
                break;
            case MATERIAL_UP_BABY:
                iconId = "recomm_material_name_baby";
                break;
            case MATERIAL_UP_FIBER_COAT:
                iconId = "recomm_material_name_fiber_coat";
                break;
            case MATERIAL_UP_FIBER_TROUSERS:
                iconId = "recomm_material_name_fiber_trousers";
                break;
            case MATERIAL_UP_JEAN_COAT:
                iconId = "recomm_material_name_jean_coat";
                break;
            case MATERIAL_UP_JEAN_TROUSERS:
                iconId = "recomm_material_name_jean_trousers";
                break;
            // Some keys do not follow the constant's name: CARDIGAN maps to the wool key,
            // SCHOOL_UNIFORM to the school key and COVERALL to the work key. Searching the keys by
            // constant name will miss these.
            case MATERIAL_UP_CARDIGAN:
                iconId = "recomm_material_name_wool";
                break;
            case MATERIAL_UP_SILK_CLOTHING:
                iconId = "recomm_material_name_silk";
                break;
            case MATERIAL_UP_PIZEX:
                iconId = "recomm_material_name_pizex";
                break;
            case MATERIAL_UP_COTTON_SKIRT:
                iconId = "recomm_material_name_cotton_skirt";
                break;
            case MATERIAL_UP_GAUZE_SKIRT:
                iconId = "recomm_material_name_gauze_skirt";
                break;
            case MATERIAL_UP_FIBER_SHIRT:
                iconId = "recomm_material_name_fiber_shirt";
                break;
            case MATERIAL_UP_COTTON_SHIRT:
                iconId = "recomm_material_name_cotton_shirt";
                break;
            case MATERIAL_UP_SCHOOL_UNIFORM:
                iconId = "recomm_material_name_school";
                break;
            case MATERIAL_UP_COVERALL:
                iconId = "recomm_material_name_work";
                break;
            //下层
            case MATERIAL_DOWN_SHEET:
                iconId = "recomm_material_name_sheet";
                break;
            case MATERIAL_DOWN_COTTON_COAT:
                iconId = "recomm_material_name_cotton_coat";
                break;
            case MATERIAL_DOWN_COTTON_TROUSERS:
                iconId = "recomm_material_name_cotton_trousers";
                break;
            case MATERIAL_DOWN_COTTON_UNDERWEAR:
                iconId = "recomm_material_name_cotton_underwear";
                break;
            case MATERIAL_DOWN_CHILD_COAT:
                iconId = "recomm_material_name_child_coat";
                break;
            case MATERIAL_DOWN_CHILD_UNDERWEAR:
                iconId = "recomm_material_name_child_underwear";
                break;
            case MATERIAL_DOWN_FIBER_COAT:
                iconId = "recomm_material_name_fiber_coat";
                break;
            case MATERIAL_DOWN_FIBER_TROUSERS:
                iconId = "recomm_material_name_fiber_trousers";
                break;
            case MATERIAL_DOWN_JEAN_COAT:
                iconId = "recomm_material_name_jean_coat";
                break;
            case MATERIAL_DOWN_JEAN_TROUSERS:
                iconId = "recomm_material_name_jean_trousers";
                break;
            case MATERIAL_DOWN_CARDIGAN:
                iconId = "recomm_material_name_wool";
                break;
            case MATERIAL_DOWN_SILK_CLOTHING:
                iconId = "recomm_material_name_silk";
                break;
            case MATERIAL_DOWN_PIZEX:
                iconId = "recomm_material_name_pizex";
                break;
            case MATERIAL_DOWN_COTTON_SKIRT:
                iconId = "recomm_material_name_cotton_skirt";
                break;
            case MATERIAL_DOWN_GAUZE_SKIRT:
                iconId = "recomm_material_name_gauze_skirt";
                break;
            case MATERIAL_DOWN_FIBER_SHIRT:
                iconId = "recomm_material_name_fiber_shirt";
                break;
            case MATERIAL_DOWN_COTTON_SHIRT:
                iconId = "recomm_material_name_cotton_shirt";
                break;
            case MATERIAL_DOWN_SCHOOL_UNIFORM:
                iconId = "recomm_material_name_school";
                break;
            case MATERIAL_DOWN_COVERALL:
                iconId = "recomm_material_name_work";
                break;
            // The remaining DOWN materials have no UP counterpart in this switch.
            case MATERIAL_DOWN_DRAPERIES:
                iconId = "recomm_material_name_draperies";
                break;
            case MATERIAL_DOWN_COTTON_CURTAIN:
                iconId = "recomm_material_name_cotton_curtain";
                break;
            case MATERIAL_DOWN_GAUZE_CURTAIN:
                iconId = "recomm_material_name_gauze_curtain";
                break;
            case MATERIAL_DOWN_BLANKET:
                iconId = "recomm_material_name_blanket";
                break;
            // DOWN_DOWN_JACKET returns the jacket key. The doubled word comes from the layer
            // prefix followed by the material name.
            case MATERIAL_DOWN_DOWN_JACKET:
                iconId = "recomm_material_name_jacket";
                break;
            default:
                break;
        }
        return iconId;
    }

    /**
     * Icon counterpart of getMaterialsNameId. It has the same constants, the same UP and DOWN
     * sharing, and each icon key differs from its name key only in the icon segment. A material
     * added to one of the two methods needs a matching case in the other, or that lookup returns
     * null for it.
     */
    public static String getMaterialsIconId(MaterialType materialType) {
        String iconId = null;
        switch (materialType) {
            //上层
            case MATERIAL_UP_COTTON_COAT:
                iconId = "recomm_material_icon_cotton_coat";
                break;
            case MATERIAL_UP_COTTON_TROUSERS:
                iconId = "recomm_material_icon_cotton_trousers";
                break;
            case MATERIAL_UP_COTTON_UNDERWEAR:
                iconId = "recomm_material_icon_cotton_underwear";
                break;
            case MATERIAL_UP_CHILD_COAT:
                iconId = "recomm_material_icon_child_coat";
                break;
            case MATERIAL_UP_CHILD_UNDERWEAR:
                iconId = "recomm_material_icon_child_underwear";
                break;
            case MATERIAL_UP_BABY:
                iconId = "recomm_material_icon_baby";
                break;
            case MATERIAL_UP_FIBER_COAT:
                iconId = "recomm_material_icon_fiber_coat";
                break;
            case MATERIAL_UP_FIBER_TROUSERS:
                iconId = "recomm_material_icon_fiber_trousers";
                break;
            case MATERIAL_UP_JEAN_COAT:
                iconId = "recomm_material_icon_jean_coat";
                break;
            case MATERIAL_UP_JEAN_TROUSERS:
                iconId = "recomm_material_icon_jean_trousers";
                break;
            // As in the name lookup, CARDIGAN maps to the wool icon, and SCHOOL_UNIFORM and
            // COVERALL map to the school and work icons.
            case MATERIAL_UP_CARDIGAN:
                iconId = "recomm_material_icon_wool";
                break;
            case MATERIAL_UP_SILK_CLOTHING:
                iconId = "recomm_material_icon_silk";
                break;
            case MATERIAL_UP_PIZEX:
                iconId = "recomm_material_icon_pizex";
                break;
            case MATERIAL_UP_COTTON_SKIRT:
                iconId = "recomm_material_icon_cotton_skirt";
                break;
            case MATERIAL_UP_GAUZE_SKIRT:
                iconId = "recomm_material_icon_gauze_skirt";
                break;
            case MATERIAL_UP_FIBER_SHIRT:
                iconId = "recomm_material_icon_fiber_shirt";
                break;
            case MATERIAL_UP_COTTON_SHIRT:
                iconId = "recomm_material_icon_cotton_shirt";
                break;
            case MATERIAL_UP_SCHOOL_UNIFORM:
                iconId = "recomm_material_icon_school";
                break;
            case MATERIAL_UP_COVERALL:
                iconId = "recomm_material_icon_work";
                break;
            //下层
            case MATERIAL_DOWN_SHEET:
                iconId = "recomm_material_icon_sheet";
                break;
            case MATERIAL_DOWN_COTTON_COAT:
                iconId = "recomm_material_icon_cotton_coat";
                break;
            case MATERIAL_DOWN_COTTON_TROUSERS:
                iconId = "recomm_material_icon_cotton_trousers";
                break;
            case MATERIAL_DOWN_COTTON_UNDERWEAR:
                iconId = "recomm_material_icon_cotton_underwear";
                break;
            case MATERIAL_DOWN_CHILD_COAT:
                iconId = "recomm_material_icon_child_coat";
                break;
            case MATERIAL_DOWN_CHILD_UNDERWEAR:
                iconId = "recomm_material_icon_child_underwear";
                break;
            case MATERIAL_DOWN_FIBER_COAT:
                iconId = "recomm_material_icon_fiber_coat";
                break;
            case MATERIAL_DOWN_FIBER_TROUSERS:
                iconId = "recomm_material_icon_fiber_trousers";
                break;
            case MATERIAL_DOWN_JEAN_COAT:
                iconId = "recomm_material_icon_jean_coat";
                break;
            case MATERIAL_DOWN_JEAN_TROUSERS:
                iconId = "recomm_material_icon_jean_trousers";
                break;
            case MATERIAL_DOWN_CARDIGAN:
                iconId = "recomm_material_icon_wool";
                break;
            case MATERIAL_DOWN_SILK_CLOTHING:
                iconId = "recomm_material_icon_silk";
                break;
            case MATERIAL_DOWN_PIZEX:
                iconId = "recomm_material_icon_pizex";
                break;
            case MATERIAL_DOWN_COTTON_SKIRT:
                iconId = "recomm_material_icon_cotton_skirt";
                break;
            case MATERIAL_DOWN_GAUZE_SKIRT:
                iconId = "recomm_material_icon_gauze_skirt";
                break;
            case MATERIAL_DOWN_FIBER_SHIRT:
                iconId = "recomm_material_icon_fiber_shirt";
                break;
            case MATERIAL_DOWN_COTTON_SHIRT:
                iconId = "recomm_material_icon_cotton_shirt";
                break;
            case MATERIAL_DOWN_SCHOOL_UNIFORM:
                iconId = "recomm_material_icon_school";
                break;
            case MATERIAL_DOWN_COVERALL:
                iconId = "recomm_material_icon_work";
                break;
            case MATERIAL_DOWN_DRAPERIES:
                iconId = "recomm_material_icon_draperies";
                break;
            case MATERIAL_DOWN_COTTON_CURTAIN:
                iconId = "recomm_material_icon_cotton_curtain";
                break;
            case MATERIAL_DOWN_GAUZE_CURTAIN:
                iconId = "recomm_material_icon_gauze_curtain";
                break;
            case MATERIAL_DOWN_BLANKET:
                iconId = "recomm_material_icon_blanket";
                break;
            case MATERIAL_DOWN_DOWN_JACKET:
                iconId = "recomm_material_icon_jacket";
                break;
            // Unlisted materials return null.
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns the label key for a stain type. There are fifteen stain cases, each with its own
     * key. The keys mostly follow the constant suffix, except SPECIAL_STAIN_OILS, whose key ends
     * in the singular oil. Unlisted stains return null, and a null specialStainsType throws
     * NullPointerException.
     */
    public static String getSpecialStainsNameId(SpecialStainsType specialStainsType) {
        String iconId = null;
        switch (specialStainsType) {
            case SPECIAL_STAIN_JUICE:
                iconId = "recomm_stain_name_juice";
                break;
            case SPECIAL_STAIN_JAM:
                iconId = "recomm_stain_name_jam";
                break;
            case SPECIAL_STAIN_MILK:
                iconId = "recomm_stain_name_milk";
                break;
            case SPECIAL_STAIN_CHOCOLATE:
                iconId = "recomm_stain_name_chocolate";
                break;
            case SPECIAL_STAIN_WINE:
                iconId = "recomm_stain_name_wine";
                break;
            case SPECIAL_STAIN_TEA:
                iconId = "recomm_stain_name_tea";
                break;
            case SPECIAL_STAIN_BLOOD:
                iconId = "recomm_stain_name_blood";
                break;
            case SPECIAL_STAIN_GRASS:
                iconId = "recomm_stain_name_grass";
                break;
            case SPECIAL_STAIN_LIPSTICK:
                iconId = "recomm_stain_name_lipstick";
                break;
            case SPECIAL_STAIN_CURRY:
                iconId = "recomm_stain_name_curry";
                break;
            case SPECIAL_STAIN_PEN:
                iconId = "recomm_stain_name_pen";
                break;
            case SPECIAL_STAIN_CHILI:
                iconId = "recomm_stain_name_chili";
                break;
            case SPECIAL_STAIN_COFFEE:
                iconId = "recomm_stain_name_coffee";
                break;
            // The key uses the singular oil, so a search for "oils" among the keys will not find
            // it.
            case SPECIAL_STAIN_OILS:
                iconId = "recomm_stain_name_oil";
                break;
            case SPECIAL_STAIN_SOIL:
                iconId = "recomm_stain_name_soil";
                break;

            default:
                break;
        }
        return iconId;
    }

    /**
     * Icon counterpart of getSpecialStainsNameId, with the same fifteen cases. Each icon key
     * matches its name key except for the icon segment. A stain added to one method needs a case
     * in the other, or its icon or name comes back null.
     */
    public static String getSpecialStainsIconId(SpecialStainsType specialStainsType) {
        String iconId = null;
        switch (specialStainsType) {
            case SPECIAL_STAIN_JUICE:
                iconId = "recomm_stain_icon_juice";
                break;
            case SPECIAL_STAIN_JAM:
                iconId = "recomm_stain_icon_jam";
                break;
            case SPECIAL_STAIN_MILK:
                iconId = "recomm_stain_icon_milk";
                break;
            case SPECIAL_STAIN_CHOCOLATE:
                iconId = "recomm_stain_icon_chocolate";
                break;
            case SPECIAL_STAIN_WINE:
                iconId = "recomm_stain_icon_wine";
                break;
            case SPECIAL_STAIN_TEA:
                iconId = "recomm_stain_icon_tea";
                break;
            case SPECIAL_STAIN_BLOOD:
                iconId = "recomm_stain_icon_blood";
                break;
            case SPECIAL_STAIN_GRASS:
                iconId = "recomm_stain_icon_grass";
                break;
            case SPECIAL_STAIN_LIPSTICK:
                iconId = "recomm_stain_icon_lipstick";
                break;
            case SPECIAL_STAIN_CURRY:
                iconId = "recomm_stain_icon_curry";
                break;
            case SPECIAL_STAIN_PEN:
                iconId = "recomm_stain_icon_pen";
                break;
            case SPECIAL_STAIN_CHILI:
                iconId = "recomm_stain_icon_chili";
                break;
            case SPECIAL_STAIN_COFFEE:
                iconId = "recomm_stain_icon_coffee";
                break;
            // Singular oil here as well, matching the name key.
            case SPECIAL_STAIN_OILS:
                iconId = "recomm_stain_icon_oil";
                break;
            case SPECIAL_STAIN_SOIL:
                iconId = "recomm_stain_icon_soil";
                break;
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns one or two program name keys for a recommendation. Two keys are joined into one
     * string with a comma and no space. For example, UP_PIZEX gives the smart_three key followed
     * by the pizex delicate key, while UP_CRADLE gives just one key. Callers that split on the
     * comma must allow both one and two parts. The keys come from both the recommendation family
     * and the program name family used by getProgramNameId.
     */
    public static String getRecommendProgramsNameId(RecommendProgramType recommendProgramType) {
        // Stays null for recommendation types without a case. A null recommendProgramType throws
        // NullPointerException.
        String iconId = null;
        switch (recommendProgramType) {
            //上层
            case RECOMMEND_PROGRAM_UP_PIZEX:
                iconId = "recomm_program_name_smart_three,recomm_program_name_pizex_delicate";
                break;
            case RECOMMEND_PROGRAM_UP_SILK:
                iconId = "recomm_program_name_smart_four,recomm_program_name_silk_delicate";
                break;
            case RECOMMEND_PROGRAM_UP_WOOL:
                iconId = "recomm_program_name_smart_five,recomm_program_name_wool_delicate";
                break;
            case RECOMMEND_PROGRAM_UP_CRADLE:
                iconId = "recomm_program_name_delicate";
                break;
            // UP_JEAN's first key is the protect program name key from getProgramNameId, followed
            // by a recommendation jean key.
            case RECOMMEND_PROGRAM_UP_JEAN:
                iconId = "wash_program_name_protect,recomm_program_name_jean";
                break;
            case RECOMMEND_PROGRAM_UP_FIBER:
                iconId = "recomm_program_name_smart_two,recomm_program_name_fiber";
                break;
            case RECOMMEND_PROGRAM_UP_COTTON:
                iconId = "recomm_program_name_smart_one,recomm_program_name_cotton";
                break;
            case RECOMMEND_PROGRAM_UP_UNDERWEAR:
                iconId = "recomm_program_name_underwear";
                break;
            // UP_CHILD and UP_BABY return a single program name key, the same keys
            // getProgramNameId gives for the child and 2ROLLER baby programs.
            case RECOMMEND_PROGRAM_UP_CHILD:
                iconId = "wash_program_name_child";
                break;
            case RECOMMEND_PROGRAM_UP_BABY:
                iconId = "wash_program_name_baby";
                break;
            case RECOMMEND_PROGRAM_UP_COVERALL:
                iconId = "recomm_program_name_smart_six,recomm_program_name_up_work";
                break;
            //下层
            case RECOMMEND_PROGRAM_DOWN_PIZEX:
                iconId = "recomm_program_name_smart_one,recomm_program_name_pizex_delicate";
                break;
            case RECOMMEND_PROGRAM_DOWN_SILK:
                iconId = "recomm_program_name_smart_one,recomm_program_name_silk_delicate";
                break;
            case RECOMMEND_PROGRAM_DOWN_CRADLE:
                iconId = "recomm_program_name_smart_one,recomm_program_name_delicate";
                break;
            // These DOWN entries return exactly one program name key each, shared with
            // getProgramNameId. For example, DOWN_JEAN returns the cow key, the same one
            // 2ROLLER_JEANS gets there.
            case RECOMMEND_PROGRAM_DOWN_WOOL:
                iconId = "wash_program_name_wool";
                break;
            case RECOMMEND_PROGRAM_DOWN_FEATHER:
                iconId = "wash_program_name_duvet";
                break;
            case RECOMMEND_PROGRAM_DOWN_SHIRT:
                iconId = "wash_program_name_shirt";
                break;
            case RECOMMEND_PROGRAM_DOWN_FIBER:
                iconId = "wash_program_name_synthetic";
                break;
            case RECOMMEND_PROGRAM_DOWN_MIXED:
                iconId = "wash_program_name_mix";
                break;
            case RECOMMEND_PROGRAM_DOWN_JEAN:
                iconId = "wash_program_name_cow";
                break;
            case RECOMMEND_PROGRAM_DOWN_CURTAIN:
                iconId = "recomm_program_name_smart_two,recomm_program_name_big";
                break;
            // DOWN_COTTON and DOWN_UNDERWEAR both start with the cotton program key and differ
            // only in their second key.
            case RECOMMEND_PROGRAM_DOWN_COTTON:
                iconId = "wash_program_name_cotton,recomm_program_name_cotton";
                break;
            case RECOMMEND_PROGRAM_DOWN_UNDERWEAR:
                iconId = "wash_program_name_cotton,recomm_program_name_cotton_underwear";
                break;
            case RECOMMEND_PROGRAM_DOWN_COVERALL:
                iconId = "recomm_program_name_smart_three,recomm_program_name_down_work";
                break;

            // Unlisted recommendations return null, not an empty string.
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns one icon key for a recommendation, never a comma list, so it cannot be split the way
     * the name result is. The keys are reused from getProgramIconId, and many recommendations
     * share one icon. For example, PIZEX, SILK and CRADLE on both layers, plus UP_WOOL, use the
     * 2roller delicate icon. Unlisted recommendations return null.
     */
    public static String getRecommendProgramsIconId(RecommendProgramType recommendProgramType) {
        String iconId = null;
        switch (recommendProgramType) {
            //上层
            case RECOMMEND_PROGRAM_UP_PIZEX:
                iconId = "wash_program_2roller_icon_delicate";
                break;
            case RECOMMEND_PROGRAM_UP_SILK:
                iconId = "wash_program_2roller_icon_delicate";
                break;
            case RECOMMEND_PROGRAM_UP_WOOL:
                iconId = "wash_program_2roller_icon_delicate";
                break;
            case RECOMMEND_PROGRAM_UP_CRADLE:
                iconId = "wash_program_2roller_icon_delicate";
                break;
            // Both jean recommendations use the jean icon, which getProgramIconId gives to
            // 2ROLLER_JEANS.
            case RECOMMEND_PROGRAM_UP_JEAN:
                iconId = "wash_program_icon_jean";
                break;
            case RECOMMEND_PROGRAM_UP_FIBER:
                iconId = "wash_program_icon_synthetic";
                break;
            case RECOMMEND_PROGRAM_UP_COTTON:
                iconId = "wash_program_icon_baby";
                break;
            case RECOMMEND_PROGRAM_UP_UNDERWEAR:
                iconId = "wash_program_icon_underwear";
                break;
            case RECOMMEND_PROGRAM_UP_CHILD:
                iconId = "wash_program_icon_child";
                break;
            case RECOMMEND_PROGRAM_UP_BABY:
                iconId = "wash_program_icon_baby";
                break;
            case RECOMMEND_PROGRAM_UP_COVERALL:
                iconId = "wash_program_icon_baby";
                break;
            //下层
            case RECOMMEND_PROGRAM_DOWN_PIZEX:
                iconId = "wash_program_2roller_icon_delicate";
                break;
            case RECOMMEND_PROGRAM_DOWN_SILK:
                iconId = "wash_program_2roller_icon_delicate";
                break;
            case RECOMMEND_PROGRAM_DOWN_CRADLE:
                iconId = "wash_program_2roller_icon_delicate";
                break;
            // DOWN_WOOL uses the auto wool icon, the key getProgramIconId returns for the AUTO
            // wool programs and 2ROLLER_WOOL.
            case RECOMMEND_PROGRAM_DOWN_WOOL:
                iconId = "auto_wash_program_icon_wool";
                break;
            // DOWN_FEATHER uses the suffixed duvet icon key shared with the duvet programs and
            // AUTO_DUVET.
            case RECOMMEND_PROGRAM_DOWN_FEATHER:
                iconId = "wash_program_icon_duvet_casarte";
                break;
            case RECOMMEND_PROGRAM_DOWN_SHIRT:
                iconId = "wash_program_icon_shirt";
                break;
            case RECOMMEND_PROGRAM_DOWN_FIBER:
                iconId = "wash_program_icon_synthetic";
                break;
            case RECOMMEND_PROGRAM_DOWN_MIXED:
                iconId = "wash_program_icon_mix";
                break;
            case RECOMMEND_PROGRAM_DOWN_JEAN:
                iconId = "wash_program_icon_jean";
                break;
            // DOWN_CURTAIN uses the curtain program icon, although its name result is the
            // smart_two and big key pair rather than a curtain name.
            case RECOMMEND_PROGRAM_DOWN_CURTAIN:
                iconId = "wash_program_icon_curtain";
                break;
            case RECOMMEND_PROGRAM_DOWN_COTTON:
                iconId = "wash_program_icon_cotton";
                break;
            case RECOMMEND_PROGRAM_DOWN_UNDERWEAR:
                iconId = "wash_program_icon_underwear";
                break;
            case RECOMMEND_PROGRAM_DOWN_COVERALL:
                iconId = "wash_program_icon_cotton";
                break;

            // Recommendation types without a case return null.
            default:
                break;
        }
        return iconId;
    }
}
