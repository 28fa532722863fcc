package com.galdarix.uhome.wash.ctrl;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

/**
 * 命令/属性 key
 */
public class CMDConstant {

    /**
     * 占位符
     */
    public static final String BLANK = "";
    /**
     * Plain string constants. They are kept apart from the per-type command tables in CMD.
     */
    public static final String GROUP_CMD_1 = "1";
    public static final String GROUP_CMD_2 = "2";

    /**
     * 控制命令Key
     */
    public static final class CMD {

        /**
         * 开机命令
         */
        public static final String POWER_ON_FUNC(ProgramTypeHelper.WashDeviceType devType) {

            // Every method in CMD has this shape. The initial value is kept for any WashDeviceType
            // that has no case, through the empty default branch. Switching on a null devType
            // throws NullPointerException before any case runs, so callers must pass a non-null
            // type. An empty result means the table holds no code of this kind for that type.
            String washCMD = "20g009";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g009";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g009";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "205001";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "205009";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g101";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g101";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g009";
                    break;
                }
                default:
                    break;
            }
            return washCMD;
        }

        /**
         * 开机命令YES
         */
        public static final String POWER_ON_FUNC_YES(ProgramTypeHelper.WashDeviceType devType) {

            // Returns exactly the POWER_ON_FUNC code for every type, including the fallback. A
            // change to one table must be copied to the other, or the two will disagree.
            String washCMD = "20g009";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g009";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g009";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "205001";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "205009";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g101";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g101";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g009";
                    break;
                }
                default:
                    break;
            }
            return washCMD;
        }

        /**
         * 关机命令
         */
        public static final String POWER_OFF_FUNC(ProgramTypeHelper.WashDeviceType devType) {

            // The fallback "20g00a" also covers CASARTE, CASARTE_7INCH and BLACK_CRYSTAL, which
            // set the same value explicitly.
            String washCMD = "20g00a";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00a";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00a";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "205002";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500a";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g102";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g102";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00a";
                    break;
                }
                default:
                    break;
            }
            return washCMD;
        }

        /**
         * 关机命令YES
         */
        public static final String POWER_OFF_FUNC_YES(ProgramTypeHelper.WashDeviceType devType) {

            // Mirrors POWER_OFF_FUNC for every type. Keep both tables in step.
            String washCMD = "20g00a";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00a";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00a";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "205002";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500a";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g102";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g102";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00a";
                    break;
                }
                default:
                    break;
            }
            return washCMD;
        }

        /**
         * 洗衣结束命令
         */
        public static final String WASH_END(ProgramTypeHelper.WashDeviceType devType) {

            // "20g00f" is returned for CASARTE and for any type without a case. No other type gets
            // it.
            String washCMD = "20g00f";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00f";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00a";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "20500r";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500f";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g102";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00a";
                    break;
                }
                default:
                    break;
            }
            return washCMD;
        }

        /**
         * 启动/取消（暂停）命令UP
         */
        public static final String START_FUNC(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // isUp is read only for CASARTE_2ROLLER. Every other type returns one code whatever
            // isUp is.
            String washCMD = "20g00b";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00b";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00b";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        washCMD = "205003";
                    } else {
                        washCMD = "20500u";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500b";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g103";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g103";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00b";
                    break;
                }
                default:
                    break;
            }
            return washCMD;
        }

        /**
         * 启动/取消（暂停）命令YES
         */
        public static final String START_STATE_YES(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // Same codes as START_FUNC for every type and both isUp values. Edit the two together.
            String washCMD = "20g00b";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00b";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00b";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        washCMD = "205003";
                    } else {
                        washCMD = "20500u";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500b";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g103";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g103";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00b";
                    break;
                }
                default:
                    break;
            }
            return washCMD;
        }

        /**
         * 暂停命令UP
         */
        public static final String PAUSE_FUNC(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // isUp matters only for CASARTE_2ROLLER, which returns "205004" for true and "20500v"
            // for false.
            String washCMD = "20g00c";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00c";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00c";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        washCMD = "205004";
                    } else {
                        washCMD = "20500v";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500c";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g104";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g104";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00c";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 暂停命令YES
         */
        public static final String PAUSE_STATE_YES(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // Mirrors PAUSE_FUNC for every type and both isUp values.
            String washCMD = "20g00c";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00c";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00c";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        washCMD = "205004";
                    } else {
                        washCMD = "20500v";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500c";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g104";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g104";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00c";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 童锁状态信息ON命令
         */
        public static final String CHILDREN_LOCK_ON_STATUS(ProgramTypeHelper.WashDeviceType devType) {

            // CHILDREN_LOCK_STATUS_ON returns the same code for every type. Both tables must
            // change together.
            String washCMD = "20g00d";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00d";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00d";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "205005";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500d";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g105";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g105";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00d";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 童锁状态信息ON命令
         */
        public static final String CHILDREN_LOCK_STATUS_ON(ProgramTypeHelper.WashDeviceType devType) {

            // Duplicate of CHILDREN_LOCK_ON_STATUS, value for value.
            String washCMD = "20g00d";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00d";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00d";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "205005";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500d";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g105";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g105";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00d";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 童锁状态信息OFF命令
         */
        public static final String CHILDREN_LOCK_OFF_FUNC(ProgramTypeHelper.WashDeviceType devType) {

            // CHILDREN_LOCK_OFF_FUNC_YES returns the same code for every type.
            String washCMD = "20g00e";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00e";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00e";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "205006";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500e";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g106";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g106";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00e";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 童锁状态信息OFF命令YES
         */
        public static final String CHILDREN_LOCK_OFF_FUNC_YES(ProgramTypeHelper.WashDeviceType devType) {

            // Mirrors CHILDREN_LOCK_OFF_FUNC for every type. Keep both in step.
            String washCMD = "20g00e";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00e";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00e";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = "205006";
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20500e";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g106";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g106";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00e";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 负离子功能开启命令
         */
        public static final String ANION_FUNC_ON_FUNC(ProgramTypeHelper.WashDeviceType devType) {

            // Only CASARTE, CASARTE_7INCH, BLACK_CRYSTAL and types without a case get "20g00g".
            // CASARTE_NET_WASH and both AUTO variants get BLANK.
            String washCMD = "20g00g";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g00g";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g00g";
                    break;
                // CASARTE_2ROLLER has no case in this switch, so it falls to default and keeps the
                // initial "20g00g". In every other anion method that type gets BLANK.
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = BLANK;
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00g";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 负离子功能开关状态NO
         */
        public static final String ANION_FUNC_ON_STATE_NO(ProgramTypeHelper.WashDeviceType devType) {

            // The fallback comes from Wash.ANION_FUNC_ON_STATE_NO. Only BLACK_CRYSTAL and types
            // without a case get it, and every other listed type gets BLANK.
            String washCMD = Wash.ANION_FUNC_ON_STATE_NO;

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = BLANK;
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = BLANK;
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = Wash.ANION_FUNC_ON_STATE_NO;
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 负离子功能开关状态YES
         */
        public static final String ANION_FUNC_ON_STATE_YES(ProgramTypeHelper.WashDeviceType devType) {

            // Only BLACK_CRYSTAL and types without a case get "20g00g". Note that
            // ANION_FUNC_ON_FUNC returns the same code for CASARTE and CASARTE_7INCH, but this
            // method returns BLANK for them.
            String washCMD = "20g00g";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = BLANK;
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = BLANK;
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00g";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 负离子功能关闭设置命令
         */
        public static final String ANION_FUNC_OFF_FUNC(ProgramTypeHelper.WashDeviceType devType) {

            // Only BLACK_CRYSTAL and types without a case get "20g00h". Every listed type apart
            // from BLACK_CRYSTAL gets BLANK.
            String washCMD = "20g00h";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = BLANK;
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = BLANK;
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00h";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 负离子功能关闭设置状态NO
         */
        public static final String ANION_FUNC_OFF_STATE_NO(ProgramTypeHelper.WashDeviceType devType) {

            // The fallback comes from Wash.ANION_FUNC_OFF_STATE_NO. As with the ON variant, only
            // BLACK_CRYSTAL and types without a case receive it.
            String washCMD = Wash.ANION_FUNC_OFF_STATE_NO;

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = BLANK;
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = BLANK;
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = Wash.ANION_FUNC_OFF_STATE_NO;
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 负离子功能关闭设置状态YES
         */
        public static final String ANION_FUNC_OFF_STATE_YES(ProgramTypeHelper.WashDeviceType devType) {

            // Same coverage as ANION_FUNC_OFF_FUNC: "20g00h" for BLACK_CRYSTAL and types without a
            // case, and BLANK for the rest.
            String washCMD = "20g00h";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    washCMD = BLANK;
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = BLANK;
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00h";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 烘干速度设置UP
         */
        public static final String DRY_SPEED_SET(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // Only CASARTE_2ROLLER, BLACK_CRYSTAL and types without a case get a non-empty code.
            // isUp is read only for CASARTE_2ROLLER.
            String washCMD = "20g00m";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        // Codes are case-sensitive. "20500V" here is not "20500v", the
                        // CASARTE_2ROLLER pause code for isUp false, so any comparison or lookup
                        // on these strings must keep exact case.
                        washCMD = "20500V";
                    } else {
                        // For CASARTE_2ROLLER, isUp false gives "205016" and true gives the
                        // uppercase "20500V".
                        washCMD = "205016";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = BLANK;
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00m";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 洗涤温度设置UP
         */
        public static final String WASH_TEMPERATURE_SET(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // Same coverage as DRY_SPEED_SET: CASARTE_2ROLLER depends on isUp, BLACK_CRYSTAL and
            // types without a case get "20g00n", and the rest get BLANK.
            String washCMD = "20g00n";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = BLANK;
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        // "20500Q" is not "20500q", the CASARTE_2ROLLER shake code for isUp true.
                        // Case alone separates them.
                        washCMD = "20500Q";
                    } else {
                        washCMD = "205011";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = BLANK;
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g00n";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 单独震动设置UP
         */
        public static final String WASH_SHAKE_SET(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // isUp is read only for CASARTE_2ROLLER. Both AUTO variants share "20g10c" here.
            // WASH_SHAKE_SET_ON returns identical values for every type and flag.
            String washCMD = "20g01h";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g01h";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g01h";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        washCMD = "20500q";
                    } else {
                        // "20500J" is the uppercase form and is distinct from any lowercase
                        // "20500j". Do not normalise case when storing or matching.
                        washCMD = "20500J";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20501h";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g10c";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g10c";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g01h";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 单独震动设置(ON)UP
         */
        public static final String WASH_SHAKE_SET_ON(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // Mirrors WASH_SHAKE_SET for every type and both isUp values. Edit the two together.
            String washCMD = "20g01h";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g01h";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g01h";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        washCMD = "20500q";
                    } else {
                        washCMD = "20500J";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20501h";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = "20g10c";
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g10c";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g01h";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }

        /**
         * 单独烘干设置UP
         */
        public static final String WASH_DRY_SET(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // isUp is read only for CASARTE_2ROLLER, which returns "20500p" for true and "20500I"
            // for false.
            String washCMD = "20g01g";

            switch (devType) {
                case CASARTE:
                    //卡萨帝
                    washCMD = "20g01g";
                    break;
                case CASARTE_7INCH:
                    //七寸屏卡萨帝
                    washCMD = "20g01g";
                    break;
                case CASARTE_2ROLLER:
                    //卡萨帝双辊筒
                    if (isUp) {
                        washCMD = "20500p";
                    } else {
                        washCMD = "20500I";
                    }
                    break;
                case CASARTE_NET_WASH:
                    //卡萨帝净界
                    washCMD = "20501g";
                    break;
                case AUTO_EB_NEW_STYLE:
                    //标准机白电
                    washCMD = BLANK;
                    break;
                case AUTO:
                    //标准机白电
                    washCMD = "20g10b";
                    break;
                case BLACK_CRYSTAL: {
                    //黑晶屏
                    washCMD = "20g01g";
                    break;
                }
                default:
                    break;
            }

            return washCMD;
        }
    }
}
