package com.galdarix.uhome.wash.ctrl;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

/**
 * Holds only static lookups with no state, so the same device type and flag always yield the same
 * code.
 */
public class CMDConstant {

    /**
     * Command codes per device type; an empty string means the device has no such command.
     */
    public static final class CMD {
        /**
         * Every method in this class follows one pattern. The initial value is what a device type
         * gets when it has no case of its own, and each case replaces it. Every branch assigns a
         * string literal, so no method here returns null, and callers test for the empty string
         * instead. A null type throws NullPointerException at the switch, as any Java switch on a
         * null enum does.
         */
        public static final String CLOTH_MATERIAL_SET_SHIRT(ProgramTypeHelper.WashDeviceType type) {
            // Changing this initial value only affects types without a case. Listed types keep
            // their own code, even where it equals the default.
            String value = "30g0PF";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0PF";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0PF";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    // DRY_PROGRAM_SET_POWERFULL_60 returns this same code for the 2015 model. For
                    // that type, a code alone cannot be mapped back to a single command.
                    value = "305006";
                    break;
                case GZM_80B:
                    value = "3050PF";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0PF";
                    break;
            }
            return value;
        }

        public static final String CLOTH_MATERIAL_SET_IRON(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0PI";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0PI";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0PI";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "305009";
                    break;
                case GZM_80B:
                    value = "3050PI";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                // Unlike the shirt setting, this type gets no iron code, although the default
                // matches the codes of the other single-dry types.
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "";
                    break;
            }
            return value;
        }

        /**
         * Among the listed types, the non-empty default is only repeated for
         * HIGHER_WASHER_LEVEL_SINGLE_DRY_2016. HIGHER_WASHER_LEVEL_DOUBLE_DRY has a code of its
         * own here, unlike most cloth-material programs.
         */
        public static final String CLOTH_MATERIAL_SET_SELF_CLEAN(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Ph";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "30500d";
                    break;
                case GZM_80B:
                    value = "3050Ph";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "30g10b";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Ph";
                    break;
            }
            return value;
        }

        public static final String CLOTH_MATERIAL_SET_AIR_WASH(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pi";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "30500c";
                    break;
                case GZM_80B:
                    value = "3050Pi";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Pi";
                    break;
            }
            return value;
        }

        public static final String CLOTH_MATERIAL_SET_DRY_1(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pj";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "30500y";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Pj";
                    break;
            }
            return value;
        }

        /**
         * Only HIGHER_WASHER_LEVEL_SINGLE_DRY_2016 has this command among the listed types. The
         * non-empty default reaches only types without a case.
         */
        public static final String CLOTH_MATERIAL_SET_DESINFECT(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pk";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Pk";
                    break;
            }
            return value;
        }

        /**
         * Here the default is empty, so a type without a case has no command. Only
         * HIGHER_WASHER_LEVEL_DOUBLE_DRY and GZM_60A have one, and they share the same code.
         */
        public static final String CLOTH_MATERIAL_SET_STANDARD(ProgramTypeHelper.WashDeviceType type) {
            String value = "";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "30g105";
                    break;
                case GZM_60A:
                    value = "30g105";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "";
                    break;
            }
            return value;
        }

        /**
         * As in CLOTH_MATERIAL_SET_STANDARD, the default is empty. Only
         * HIGHER_WASHER_LEVEL_DOUBLE_DRY and GZM_60A share a code.
         */
        public static final String CLOTH_MATERIAL_SET_FREE_IRONING(ProgramTypeHelper.WashDeviceType type) {
            String value = "";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "30g107";
                    break;
                case GZM_60A:
                    value = "30g107";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "";
                    break;
            }
            return value;
        }

        /**
         * HIER_WASHER_SINGLE_DRY_2015 has no case here. It therefore receives the default code,
         * not an empty string, unlike the other types without this program.
         */
        public static final String CLOTH_MATERIAL_SET_CUSTOM1(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pl";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Pl";
                    break;
            }
            return value;
        }

        /**
         * As in CLOTH_MATERIAL_SET_CUSTOM1, HIER_WASHER_SINGLE_DRY_2015 has no case. It falls to
         * the default code rather than getting an empty string.
         */
        public static final String CLOTH_MATERIAL_SET_CUSTOM2(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pm";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Pm";
                    break;
            }
            return value;
        }

        public static final String CLOTH_MATERIAL_SET_MEMORY(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pn";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "30500n";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Pn";
                    break;
            }
            return value;
        }

        public static final String CLOTH_MATERIAL_SET_NIGHT(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Po";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "30500x";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Po";
                    break;
            }
            return value;
        }

        public static final String CLOTH_MATERIAL_SET_FAST(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pp";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "30500f";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Pp";
                    break;
            }
            return value;
        }

        /**
         * The DRY_PROGRAM_SET_* methods below give HIGHER_WASHER_LEVEL_DOUBLE_DRY no code at all.
         * Apart from this method, GZM_60A has a code only in DRY_PROGRAM_SET_NULL and
         * DRY_PROGRAM_SET_POWERFULL_60.
         */
        public static final String DRY_PROGRAM_SET(ProgramTypeHelper.WashDeviceType type) {
            String value = "20g008";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "20g008";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "20g008";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "205018";
                    break;
                case GZM_80B:
                    value = "205008";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "20g10f";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "20g008";
                    break;
            }
            return value;
        }

        /**
         * GZM_60A has a code here, unlike in most of the dry-strength programs that follow.
         */
        public static final String DRY_PROGRAM_SET_NULL(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D8";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0D8";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0D8";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "305000";
                    break;
                case GZM_80B:
                    value = "3050D8";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "30g100";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0D8";
                    break;
            }
            return value;
        }

        public static final String DRY_PROGRAM_SET_POWERFULL(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D9";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0D9";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0D9";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "305001";
                    break;
                case GZM_80B:
                    value = "3050D9";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0D9";
                    break;
            }
            return value;
        }

        public static final String DRY_PROGRAM_SET_GENTLY(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Da";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0Da";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0Da";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "305002";
                    break;
                case GZM_80B:
                    value = "3050Da";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Da";
                    break;
            }
            return value;
        }

        public static final String DRY_PROGRAM_SET_IRONING(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D4";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0D4";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0D4";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "305003";
                    break;
                case GZM_80B:
                    value = "3050D4";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0D4";
                    break;
            }
            return value;
        }

        public static final String DRY_PROGRAM_SET_POWERFULL_30(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D6";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0D6";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0D6";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "305007";
                    break;
                case GZM_80B:
                    value = "3050D6";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0D6";
                    break;
            }
            return value;
        }

        /**
         * GZM_60A has a code here but none for the 30, 90 and 120 variants.
         */
        public static final String DRY_PROGRAM_SET_POWERFULL_60(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D5";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0D5";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0D5";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    // This is also the shirt cloth-material code for HIER_WASHER_SINGLE_DRY_2015,
                    // so the two settings send the same string on that model.
                    value = "305006";
                    break;
                case GZM_80B:
                    value = "3050D5";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "30g102";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0D5";
                    break;
            }
            return value;
        }

        public static final String DRY_PROGRAM_SET_POWERFULL_90(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Db";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0Db";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0Db";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "305005";
                    break;
                case GZM_80B:
                    value = "3050Db";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Db";
                    break;
            }
            return value;
        }

        public static final String DRY_PROGRAM_SET_POWERFULL_120(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Dc";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "30g0Dc";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "30g0Dc";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = "305004";
                    break;
                case GZM_80B:
                    value = "3050Dc";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "30g0Dc";
                    break;
            }
            return value;
        }

        /**
         * isUp only matters for HIER_WASHER_SINGLE_DRY_2015, which has one code per direction.
         * Every other type ignores the flag and gets a single code or an empty string.
         */
        public static final String WASH_TIME_SET(ProgramTypeHelper.WashDeviceType type, boolean isUp) {
            String value = "20g00j";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = isUp ? "20500R" : "205012";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "20g00j";
                    break;
            }
            return value;
        }

        /**
         * As in WASH_TIME_SET, isUp only selects between two codes for
         * HIER_WASHER_SINGLE_DRY_2015. Other types ignore it.
         */
        public static final String RINSE_TIME_SET(ProgramTypeHelper.WashDeviceType type, boolean isUp) {
            String value = "20g00k";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = isUp ? "20500S" : "205013";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "20g00k";
                    break;
            }
            return value;
        }

        /**
         * As in WASH_TIME_SET, isUp only selects between two codes for
         * HIER_WASHER_SINGLE_DRY_2015. Other types ignore it.
         */
        public static final String DRY_TIME_SET(ProgramTypeHelper.WashDeviceType type, boolean isUp) {
            String value = "20g00l";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = isUp ? "20500U" : "205015";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "20g00l";
                    break;
            }
            return value;
        }

        /**
         * HIER_WASHER_SINGLE_DRY_2015 has no case here, so it gets the default code.
         * ATTACH_DETERGENT_CLOSE and ATTACH_SOFTENER_OPEN do the same. GZM_60A has its own codes
         * in all three.
         */
        public static final String ATTACH_DETERGENT_OPEN(ProgramTypeHelper.WashDeviceType type) {
            String value = "20g00X";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "20g00X";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "20g00X";
                    break;
                case GZM_80B:
                    value = "20500X";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "20g107";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "20g00X";
                    break;
            }
            return value;
        }

        /**
         * HIER_WASHER_SINGLE_DRY_2015 has no case, so it receives the default close code.
         */
        public static final String ATTACH_DETERGENT_CLOSE(ProgramTypeHelper.WashDeviceType type) {
            String value = "20g00Y";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "20g00Y";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "20g00Y";
                    break;
                case GZM_80B:
                    value = "20500Y";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "20g108";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "20g00Y";
                    break;
            }
            return value;
        }

        /**
         * The default is empty, so a type without a case has no detergent amount command. Only
         * HIER_WASHER_SINGLE_DRY_2015 has one, with a separate code for each value of isUp.
         */
        public static final String ATTACH_DETERGENT_AMOUNT_FUNC(ProgramTypeHelper.WashDeviceType type, boolean isUp) {
            String value = "";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "";
                    break;
                case HIER_WASHER_SINGLE_DRY_2015:
                    value = isUp ? "60500r" : "60500O";
                    break;
                case GZM_80B:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "";
                    break;
            }
            return value;
        }

        /**
         * HIER_WASHER_SINGLE_DRY_2015 has no case, so it receives the default softener code.
         */
        public static final String ATTACH_SOFTENER_OPEN(ProgramTypeHelper.WashDeviceType type) {
            String value = "20g00V";
            switch (type) {
                case HIGHER_WASHER_LEVEL_SINGLE_DRY:
                    value = "20g00V";
                    break;
                case HIER_WASHER_SINGLE_DRY_2016:
                    value = "20g00V";
                    break;
                case GZM_80B:
                    value = "20500V";
                    break;
                case HIGHER_WASHER_LEVEL_DOUBLE_DRY:
                    value = "";
                    break;
                case GZM_60A:
                    value = "20g109";
                    break;
                case HIGHER_WASHER_LEVEL_SINGLE_DRY_2016:
                    value = "20g00V";
                    break;
            }
            return value;
        }
    }
}
