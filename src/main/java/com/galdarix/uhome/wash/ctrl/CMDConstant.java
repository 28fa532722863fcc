/*
 * Maps each washing-machine device type to the protocol code strings that go with a command, a
 * setting, a reported stage or a hint for that type. The nested CMD class holds only static
 * lookups. Each one starts from an initial code and switches on a
 * ProgramTypeHelper.WashDeviceType, either by constant name or through a lazily built int table in
 * which case n stands for the type at ordinal n-1. It then returns the chosen code, an empty
 * string, or in some lookups null, and some lookups also take a boolean that picks one of two
 * codes for a single type. The other nested classes are plain per-family constant tables, and CMD
 * reads a few Wash fields as its defaults. The only mutable state is that cached table, which is
 * filled on first use.
 */
package com.galdarix.uhome.wash.ctrl;

import android.text.TextUtils;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

/**
 * 洗衣机协议
 */
/**
 * Control command constants
 *
 * Description: Command code Definition
 */
/*
 * The CMD nested class holds static methods that map a wash device type to its
 * command string.
 */
/**
 * Command codes for the automatic washing machines, grouped into nested classes.
 */
/**
 * Contains the nested Wash_7inch class, whose static constants define the
 * command codes and state values for the 7-inch washing machine.
 */
/**
 * 下行控制类型常量定义集合
 * 
 */
/**
 * 命令/属性 key
 */
public class CMDConstant {

    /**
     * 占位符
     */
    public static final String BLANK = "";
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

            // Returns the power-on code for devType. AUTO and AUTO_EB_NEW_STYLE share "20g101"
            // (WashAuto.POWER_ON_FUNC_AUTO). One case returns "205001", the value of
            // Wash_2Roller.POWER_ON_FUNC, and one returns "205009", the value of
            // Wash_Net_Wash.POWER_ON_FUNC. Every other listed type returns "20g009", the same as
            // Wash.POWER_ON_FUNC. The initial value doubles as the fallback, so a type without a
            // case still gets the generic code rather than an empty string. Later comments name
            // cases by these sources, for example "the Wash_2Roller-valued case".
            String washCMD = "20g009";

            // A switch on an enum throws NullPointerException when devType is null, and there is
            // no null guard here or in the lookups below that take a device type, so a caller has
            // to resolve the type before asking for any code.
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
                // Reached only by a WashDeviceType constant that has no case of its own. It leaves
                // washCMD at the initial code instead of clearing it, which is why an unknown type
                // gets a generic command instead of an empty string.
                default:
                    break;
            }
            return washCMD;
        }

        /**
         * 开机命令YES
         */
        public static final String POWER_ON_FUNC_YES(ProgramTypeHelper.WashDeviceType devType) {

            // Returns, case for case, the same codes as POWER_ON_FUNC. The expected "yes" state
            // for power-on is the command string itself, the same aliasing that
            // Wash.POWER_ON_STATE_YES = POWER_ON_FUNC expresses. Nothing links the two switches,
            // so when a type's code changes both must change, or the command and its expected
            // state drift apart for that type.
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

            // Returns the power-off code per type: "20g102" for both AUTO types
            // (WashAuto.POWER_OFF_FUNC_AUTO), "205002" for the Wash_2Roller-valued case, "20500a"
            // for the Wash_Net_Wash-valued case and "20g00a" otherwise. "20g00a" is also the value
            // of Wash.WASH_END, and WASH_END below returns this same string for some types, so a
            // caller cannot tell the two apart by value.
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

            // Mirrors POWER_OFF_FUNC with identical codes per case. A type added to only one of
            // the two switches would fall back to "20g00a" in the other, so new device types must
            // be listed in both.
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

            // Returns the wash-end code, drawn per type from different sources. The first listed
            // type keeps the initial "20g00f", which equals Wash.WASH_END_POWER_OFF. Two listed
            // types get "20g00a", their power-off string, and AUTO gets "20g102", also its
            // power-off string. The Wash_2Roller-valued case gets "20500r"
            // (Wash_2Roller.FORCE_CLOSE), the Wash_Net_Wash-valued case gets "20500f" (its
            // WASH_END_POWER_OFF), and AUTO_EB_NEW_STYLE gets an empty string, so a caller that
            // compares or sends this value has to allow for "".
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

            // Returns the start code per type. Both AUTO types get "20g103", the
            // Wash_Net_Wash-valued case gets "20500b", and the rest get "20g00b". isUp is read
            // only in the Wash_2Roller-valued case and is ignored for every other type. Example:
            // START_FUNC(AUTO, true) and START_FUNC(AUTO, false) both return "20g103".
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
                        // The two codes here are Wash_2Roller.START_FUNC_UP ("205003") when isUp
                        // is true and START_FUNC_DOWN ("20500u") when it is false. The same
                        // UP/DOWN pairing reappears in every lookup below that takes isUp.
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

            // Returns the same per-type codes as START_FUNC, including the isUp split. The
            // expected "yes" state for start is the start command itself, as in
            // Wash.START_STATE_YES = START_FUNC and Wash_2Roller.START_STATE_YES_UP and
            // START_STATE_YES_DOWN, which hold the same two strings as the UP and DOWN start
            // commands.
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

            // Returns the pause code per type: "20g104" for both AUTO types, "20500c" for the
            // Wash_Net_Wash-valued case, "205004" or "20500v" by isUp for the Wash_2Roller-valued
            // case, and "20g00c" for the rest. Example: PAUSE_FUNC(BLACK_CRYSTAL, false) returns
            // "20g00c", because only one case branches on the flag.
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

            // Duplicates PAUSE_FUNC's mapping. For the flag-split case the two results equal
            // Wash_2Roller.PAUSE_STATE_YES_UP and PAUSE_STATE_YES_DOWN, which alias the pause
            // commands. Any change to one switch belongs in the other as well.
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

            // Returns the child-lock-on code per type: "20g105" for both AUTO types, "205005" for
            // the Wash_2Roller-valued case, "20500d" for the Wash_Net_Wash-valued case and
            // "20g00d" otherwise. CHILDREN_LOCK_STATUS_ON below has the same table under a
            // reordered name, so both must change together.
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

            // Returns exactly what CHILDREN_LOCK_ON_STATUS returns for every type. Neither lookup
            // takes a flag, because in both switches each type has a single lock-on code.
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

            // Returns the lock-off code per type. In each family it sits one character past the
            // lock-on code: "20g00d" to "20g00e", "205005" to "205006", "20500d" to "20500e", and
            // "20g105" to "20g106". Checking that pairing is a quick way to catch a mistyped code
            // when a type is added.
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

            // Gives the same table as CHILDREN_LOCK_OFF_FUNC. This matches
            // Wash.CHILDREN_LOCK_OFF_STATE_YES and Wash_2Roller.CHILDREN_LOCK_OFF_STATE_YES, both
            // of which alias the off command.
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

            // Returns the anion-on code. Three listed types get "20g00g"
            // (Wash.ANION_FUNC_ON_FUNC), and the Wash_Net_Wash-valued type and both AUTO types get
            // BLANK. Types not listed in this switch keep the initial "20g00g".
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

            // Starts from Wash.ANION_FUNC_ON_STATE_NO, which is null. Every listed type except
            // BLACK_CRYSTAL gets BLANK, and BLACK_CRYSTAL gets that null field again, as does any
            // unlisted type. The result is therefore null for BLACK_CRYSTAL and "" for the others,
            // and a caller has to handle both, for example with TextUtils.isEmpty, before calling
            // any method on it.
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

            // Only BLACK_CRYSTAL, or a type with no case, gets "20g00g". The six other listed
            // types get BLANK, so for most device types this "yes" state is empty.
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

            // Returns the anion-off code: "20g00h" (Wash.ANION_FUNC_OFF_FUNC) for BLACK_CRYSTAL
            // and for unlisted types, and BLANK for all six other listed types.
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

            // Works like ANION_FUNC_ON_STATE_NO. It returns null for BLACK_CRYSTAL or an unlisted
            // type, through Wash.ANION_FUNC_OFF_STATE_NO, and BLANK for the rest.
            // TextUtils.isEmpty treats both null and "" as empty, so it can test this result
            // without a NullPointerException.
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

            // Identical mapping to ANION_FUNC_OFF_FUNC: "20g00h" for BLACK_CRYSTAL and unlisted
            // types, BLANK for the six other listed types.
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

            // Returns the dry-speed code. BLACK_CRYSTAL gets "20g00m" (Wash.DRY_SPEED_SET). The
            // Wash_2Roller-valued case gets "20500V" when isUp is true or "205016" when it is
            // false, matching Wash_2Roller.DRY_SPEED_SET_UP and DRY_SPEED_SET_DOWN. The five other
            // listed types get BLANK. Example: DRY_SPEED_SET(AUTO, true) returns "", because
            // AUTO's case ignores the flag.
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
                        washCMD = "20500V";
                    } else {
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

            // Returns the wash-temperature code, with the same shape as DRY_SPEED_SET: "20g00n"
            // for BLACK_CRYSTAL, "20500Q" or "205011" by isUp for the Wash_2Roller-valued case
            // (WASH_TEMPERATURE_SET_UP and WASH_TEMPERATURE_SET_DOWN there), and BLANK for the
            // five other listed types.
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

            // Returns the shake-setting code. Three listed types get "20g01h", the
            // Wash_Net_Wash-valued case gets "20501h", both AUTO types get "20g10c"
            // (WashAuto.WASH_SHAKE_SET_AUTO), and the Wash_2Roller-valued case gets "20500q" or
            // "20500J" by isUp. Unlike the temperature and speed lookups, no listed type gets
            // BLANK here.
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
         * 单独震动设置(ON)UP
         */
        public static final String WASH_SHAKE_SET_ON(ProgramTypeHelper.WashDeviceType devType, boolean isUp) {

            // Gives the same results as WASH_SHAKE_SET for every type and flag. The "on" value is
            // the setting command itself, as Wash.WASH_SHAKE_SET_ON = WASH_SHAKE_SET shows. The
            // matching off constants in Wash, Wash_7inch and Wash_2Roller are null, so no lookup
            // exists that returns an off code.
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

            // Returns the wash-and-dry code. Three listed types get "20g01g", the
            // Wash_Net_Wash-valued case gets "20501g", AUTO gets "20g10b"
            // (WashAuto.WASH_DRY_SET_AUTO) and AUTO_EB_NEW_STYLE gets BLANK. The
            // Wash_2Roller-valued case gets "20500p" or "20500I" by isUp. WASH_DRY_SET_OPEN below
            // holds the same codes but selects them by position instead of by name.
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


		// 设备类型序号到 case 序号的映射表
		private static int[] $SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType;
		// 映射表: 每个设备类型取 ordinal()+1 作 case 序号 (1 CASARTE ... 7 BLACK_CRYSTAL)
		private static int[] $SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType() {
			// Builds the position table once, on the first call. For each WashDeviceType, slot
			// ordinal() holds ordinal()+1, so indexing the table with type.ordinal() yields case n
			// for the type at ordinal n-1. Sizing it from values().length keeps every index in
			// range however many constants the enum has. The field is assigned only after the loop
			// finishes, and later calls return the cached array without rebuilding it.
			if ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType == null) {
				ProgramTypeHelper.WashDeviceType[] types = ProgramTypeHelper.WashDeviceType.values();
				int[] table = new int[types.length];
				for (ProgramTypeHelper.WashDeviceType type : types) {
					// Example: the constant at ordinal 2 gets table[2] = 3, so a caller's case 3
					// branch serves it. The mapping is purely positional, so reordering the enum's
					// constants moves every type to a different case in every lookup that uses
					// this table.
					table[type.ordinal()] = type.ordinal() + 1;
				}
				$SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType = table;
			}
			return $SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType;
		}

		/**
		 * 干衣设置 开关
		 * @param deviceType
		 * @param isUp
		 * @return
		 */
		public static final String WASH_DRY_SET_OPEN(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp){
			// Returns the open code for the wash-and-dry setting, chosen by position. Cases 1, 2
			// and 7 give "20g01g", case 3 gives "20500p" or "20500I" by isUp, case 4 gives
			// "20501g", case 5 gives "" and case 6 gives "20g10b". These are WASH_DRY_SET's codes
			// in that method's case order, so the two methods agree only while the enum declares
			// its constants in that same order.
			String DF_CMD = "20g01g";
			// deviceType.ordinal() throws NullPointerException for a null type before the table is
			// read. Every lookup that switches through the table has this same precondition.
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "20g01g";
					break;
				case 2:
					DF_CMD = "20g01g";
					break;
				case 3:
					if(isUp)
					DF_CMD = "20500p";
					else
					DF_CMD = "20500I";
					break;
				case 4:
					DF_CMD = "20501g";
					break;
				case 5:
					DF_CMD = "";
					break;
				case 6:
					DF_CMD = "20g10b";
					break;
				case 7:
					DF_CMD = "20g01g";
					break;
				// The table maps the first seven ordinals to cases 1 to 7, so this branch is
				// reached only by a type at ordinal 7 or higher, which keeps "20g01g". The same
				// holds for the default and unlabelled positions in every later lookup that uses
				// the table.
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 取消洗涤程序
		 * 
		 * @return
		 */	
		public static final String CANCEL_WASHING_PROGRAM(ProgramTypeHelper.WashDeviceType deviceType,boolean isUp) {
			// A cancel-program code exists for position 3 only: "20501Q" when isUp is true and
			// "20501R" when it is false, the values of Wash_2Roller.CANCEL_WASHING_PROGRAM and
			// CANCEL_WASHING_PROGRAM_DOWN. Every other type returns "", and the flag has no effect
			// for it.
			String DF_CMD = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 3:
					if(isUp)
					DF_CMD = "20501Q";
					else
					DF_CMD = "20501R";
					break;
				default:
					break;
			}
			return DF_CMD;
		}
		/**
		 * Returns what CANCEL_WASHING_PROGRAM returns for every input. This matches Wash_2Roller's
		 * CANCEL_WASHING_PROGRAM_STATE_YES and CANCEL_WASHING_PROGRAM_DOWN_STATE_YES, which alias
		 * the same two codes, so the expected state equals the command.
		 */
		public static final String CANCEL_WASHING_PROGRAM_STATE_YES(ProgramTypeHelper.WashDeviceType deviceType,boolean isUp) {
			String DF_CMD = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 3:
					if(isUp)
					DF_CMD = "20501Q";
					else
					DF_CMD = "20501R";
					break;
				default:
					break;
			}
			return DF_CMD;
		}
		/**
		 * 保鲜设置 开关
		 * @param deviceType
		 * @param isUp
		 * @return
		 */
		public static final String KEEP_POWER_ON_STATE(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp){
			// Returns the keep-powered code by position. Case 3 gives "20500n" or "20500H" by isUp
			// (Wash_2Roller.KEEP_POWER_ON_STATE_UP and KEEP_POWER_ON_STATE_DOWN), case 7 gives
			// "20g01i", and cases 1, 2, 4, 5 and 6 give "". The initial "20g01i" survives only for
			// a type beyond the seventh position.
			String DF_CMD = "20g01i";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				// Stacked labels share one body: cases 1, 2 and 4 all fall into the same empty
				// assignment, and cases 5 and 6 below do the same through a second, identical
				// body.
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					if (isUp)
						DF_CMD = "20500n";
					else
						DF_CMD = "20500H";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "20g01i";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重设定
		 * @param deviceType
		 * @param isUp
		 * @return
		 */
		public static final String GEAR_WEIGH_SET(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp) {
			// Returns the weigh-gear attribute code. Case 3 gives "20500P" or "205010" by isUp
			// (Wash_2Roller.GEAR_WEIGH_SET_UP and GEAR_WEIGH_SET_DOWN), case 7 gives "20g00M"
			// (Wash.GEAR_WEIGH_SET), and cases 1, 2, 4, 5 and 6 give "". The gear values
			// themselves come from GEAR_WEIGH_SET_AUTO and GEAR_WEIGH_SET_1 to GEAR_WEIGH_SET_4.
			String DF_CMD = "20g00M";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					if(isUp)
					DF_CMD = "20500P";
					else
					DF_CMD = "205010";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "20g00M";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重 自动
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_AUTO(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the automatic gear value: "305000" for case 3
			// (Wash_2Roller.GEAR_WEIGH_SET_AUTO), "30g0W0" for case 7, and "" for the other
			// labelled cases. getWeightSetByValue never compares against this lookup, so an
			// automatic value maps back to position 0 by matching none of the numbered gears.
			String DF_CMD = "30g0W0";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305000";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W0";
					break;
				default:
					break;
			}

			return DF_CMD;
		}

		/**
		 * 称重 1
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_1(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the gear 1 value: "305001" for case 3, "30g0W1" for case 7, "" for cases 1,
			// 2, 4, 5 and 6. The string "305001" is also Wash_2Roller.CLOTH_MATERIAL_SET_COTTON
			// and PROGRAM_RUNNING_WEIGH, so it means gear 1 only when read with the weigh-gear
			// attribute code.
			String DF_CMD = "30g0W1";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305001";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W1";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重 2
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_2(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the gear 2 value: "305002" for case 3, "30g0W2" for case 7, "" elsewhere.
			// getWeightSetByValue needs the four numbered results for one type to differ from each
			// other, or the first match wins and a higher gear is reported as a lower one.
			String DF_CMD = "30g0W2";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305002";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W2";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重 3
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_3(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the gear 3 value: "305003" for case 3, "30g0W3" for case 7. For cases 1, 2,
			// 4, 5 and 6 all four numbered gears return "", which is why getWeightSetByValue
			// rejects an empty value first; without that check, "" would equal gear 1's "" for
			// those types and yield 1.
			String DF_CMD = "30g0W3";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305003";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W3";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重 4
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_4(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the gear 4 value, "305004" or "30g0W4". Wash_2Roller defines gears up to
			// GEAR_WEIGH_SET_8 ("305008"), but lookups exist only through 4, so a reported
			// "305005" maps to position 0 in getWeightSetByValue.
			String DF_CMD = "30g0W4";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305004";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W4";
					break;
				default:
					break;
			}
			return DF_CMD;
		}
		/**
		 * Turns a gear position into that type's gear value. Positions 1 to 4 pick
		 * GEAR_WEIGH_SET_1 to GEAR_WEIGH_SET_4, and every other int, including 0, negatives and 5
		 * or more, keeps the automatic value computed first, since the switch has no default.
		 * Example: GET_GEAR_WEIGHT_SET(2, t) for a case-7 type is "30g0W2", and
		 * GET_GEAR_WEIGHT_SET(9, t) is "30g0W0". The automatic lookup runs even when it is
		 * overwritten, so a null type throws here whatever weightSet is.
		 */
		public static final String GET_GEAR_WEIGHT_SET(int weightSet, ProgramTypeHelper.WashDeviceType deviceType) {
			String default_CMD = GEAR_WEIGH_SET_AUTO(deviceType);
			switch (weightSet) {
				case 1:
					default_CMD = GEAR_WEIGH_SET_1(deviceType);
					break;
				case 2:
					default_CMD = GEAR_WEIGH_SET_2(deviceType);
					break;
				case 3:
					default_CMD = GEAR_WEIGH_SET_3(deviceType);
					break;
				case 4:
					default_CMD = GEAR_WEIGH_SET_4(deviceType);
					break;
			}
			return default_CMD;
		}

		/**
		 * Inverts GET_GEAR_WEIGHT_SET for positions 1 to 4. It compares value with each numbered
		 * gear of deviceType in order and returns the first match, or 0 for null, empty or
		 * unmatched input. Example: for a case-3 type, "305002" fails gear 1 ("305001") and
		 * matches gear 2, giving 2, while "305000", the automatic value, matches none and gives 0,
		 * which GET_GEAR_WEIGHT_SET maps back to automatic.
		 */
		public static final int getWeightSetByValue(String value, ProgramTypeHelper.WashDeviceType deviceType){
			int position = 0;
			// TextUtils.isEmpty is true for both null and "". Returning 0 there stops an empty
			// value from equalling the "" that the numbered lookups return for unsupported types,
			// and it never touches deviceType, so a null type is not dereferenced on this path.
			if(!TextUtils.isEmpty(value)){
					if(value.equals(GEAR_WEIGH_SET_1(deviceType))){
						position = 1;
					}else if(value.equals(GEAR_WEIGH_SET_2(deviceType))){
						position = 2;
					}else if(value.equals(GEAR_WEIGH_SET_3(deviceType))){
						position = 3;
					}else if(value.equals(GEAR_WEIGH_SET_4(deviceType))){
						position = 4;
					}
			}
			return position;
		}

		/**
		 * 预约时间（脱水时间）
		 * @param deviceType
		 * @param isUp
		 * @return
		 */
		public static final String APPOINT_TIME_SET(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp) {
			// Returns the appointment-time code. Cases 1, 2 and 7 give "20g00o"
			// (Wash.APPOINT_TIME_SET), case 3 gives "20500O" or "20500Z" by isUp
			// (Wash_2Roller.APPOINT_TIME_SET_UP and APPOINT_TIME_SET_DOWN), case 4 gives "20500o"
			// (Wash_Net_Wash.APPOINT_TIME_SET), and cases 5 and 6 give "20g10e", the
			// APPOINT_TIME_SET_AUTO value of both auto classes. Every position from 1 to 7 gets a
			// non-empty code.
			String DF_CMD = "20g00o";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "20g00o";
					break;
				case 2:
					DF_CMD = "20g00o";
					break;
				case 3:
					if(isUp)
					DF_CMD = "20500O";
					else
					DF_CMD = "20500Z";
					break;
				case 4:
					DF_CMD = "20500o";
					break;
				case 5:
					DF_CMD = "20g10e";
					break;
				case 6:
					DF_CMD = "20g10e";
					break;
				case 7:
					DF_CMD = "20g00o";
					break;
				default:
					break;
			}
			return DF_CMD;
		}
		
		/**
		 * Returns the cloth-material attribute code. Cases 1, 2 and 7 give "20g005", case 3 gives
		 * "20500N" or "20500Y" by isUp, case 4 gives "205005" (Wash_Net_Wash.CLOTH_MATERIAL_SET),
		 * and cases 5 and 6 give "20g10d", the CLOTH_MATERIAL_SET_AUTO value. The
		 * CLOTH_MATERIAL_SET_* lookups that follow give the per-material values for the same
		 * positions.
		 */
		public static final String CLOTH_MATERIAL_SET(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp){
			String DF_CMD = "20g005";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "20g005";
					break;
				case 2:
					DF_CMD = "20g005";
					break;
				case 3:
					if(isUp)
					DF_CMD = "20500N";
					else
					DF_CMD = "20500Y";
					break;
				case 4:
					DF_CMD = "205005";
					break;
				case 5:
					DF_CMD = "20g10d";
					break;
				case 6:
					DF_CMD = "20g10d";
					break;
				case 7:
					DF_CMD = "20g005";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the "no material" value: "30g0P8" for cases 1, 2 and 7, "305000" for case 3, and
		 * "" for cases 4, 5 and 6. "30g0P8" is also Wash.PROGRAM_RUNNING_WASHING_DRY, so it means
		 * no material only when read with the cloth-material code.
		 */
		public static final String CLOTH_MATERIAL_SET_NULL(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0P8";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0P8";
					break;
				case 2:
					DF_CMD = "30g0P8";
					break;
				case 3:
					DF_CMD = "305000";
					break;
				case 4:
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0P8";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the cotton value: "30g0P7" for cases 1, 2 and 7, "305001" for case 3, "3050P7"
		 * for case 4 (Wash_Net_Wash.CLOTH_MATERIAL_SET_COTTON), and "" for cases 5 and 6. "30g0P7"
		 * also serves as Wash.PROGRAM_RUNNING_WASHING_DRAIN.
		 */
		public static final String CLOTH_MATERIAL_SET_COTTON(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0P7";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0P7";
					break;
				case 2:
					DF_CMD = "30g0P7";
					break;
				case 3:
					DF_CMD = "305001";
					break;
				case 4:
					DF_CMD = "3050P7";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0P7";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the fiber value: "30g0P9" for cases 1, 2 and 7, "305002" for case 3, "3050P9"
		 * for case 4, and "" for cases 5 and 6. In these cloth lookups, wherever case 4 has a
		 * code, it equals the Wash_Net_Wash constant of the same name, and case 3's equals the
		 * Wash_2Roller one.
		 */
		public static final String CLOTH_MATERIAL_SET_FIBER(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0P9";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0P9";
					break;
				case 2:
					DF_CMD = "30g0P9";
					break;
				case 3:
					DF_CMD = "305002";
					break;
				case 4:
					DF_CMD = "3050P9";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0P9";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the mixed-fabric value: "30g0Pa" for cases 1, 2 and 7, "305005" for case 3,
		 * "3050Pa" for case 4, and "" for cases 5 and 6. "30g0Pa" is also
		 * Wash.PROGRAM_RUNNING_RINSE, another value that is shared across attributes.
		 */
		public static final String CLOTH_MATERIAL_SET_MIX(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pa";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0Pa";
					break;
				case 2:
					DF_CMD = "30g0Pa";
					break;
				case 3:
					DF_CMD = "305005";
					break;
				case 4:
					DF_CMD = "3050Pa";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0Pa";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the wool value, with a different split from cotton. Cases 1 and 2 get "", case 3
		 * gets "30500a", case 4 gets "3050Pb", cases 5 and 6 get "30g106" (the auto classes'
		 * CLOTH_MATERIAL_SET_AUTO_WOOL), and case 7 gets "30g0Pb". Example: a case-1 type asking
		 * for wool gets "", while for cotton it gets "30g0P7".
		 */
		public static final String CLOTH_MATERIAL_SET_WOOL(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pb";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500a";
					break;
				case 4:
					DF_CMD = "3050Pb";
					break;
				case 5:
					DF_CMD = "30g106";
					break;
				case 6:
					DF_CMD = "30g106";
					break;
				case 7:
					DF_CMD = "30g0Pb";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the soft-fabric value: "30g0Pc" for cases 1, 2 and 7, "305008" for case 3,
		 * "3050Pc" for case 4, "30g109" for case 5 (WashAuto_EB_New_Style.CLOTH_MATERIAL_SET_SOFT)
		 * and "" for case 6. Cases 5 and 6 part ways here, although many other lookups treat them
		 * alike.
		 */
		public static final String CLOTH_MATERIAL_SET_SOFT(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pc";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0Pc";
					break;
				case 2:
					DF_CMD = "30g0Pc";
					break;
				case 3:
					DF_CMD = "305008";
					break;
				case 4:
					DF_CMD = "3050Pc";
					break;
				case 5:
					DF_CMD = "30g109";
					break;
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0Pc";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the feather value: "30g0Pe" for cases 1, 2 and 7, "305003" for case 3, "3050Pe"
		 * for case 4, and "30g108" for both cases 5 and 6, which equals the auto classes'
		 * CLOTH_MATERIAL_SET_AUTO_DUVET.
		 */
		public static final String CLOTH_MATERIAL_SET_FEATHER(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pe";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0Pe";
					break;
				case 2:
					DF_CMD = "30g0Pe";
					break;
				case 3:
					DF_CMD = "305003";
					break;
				case 4:
					DF_CMD = "3050Pe";
					break;
				case 5:
					DF_CMD = "30g108";
					break;
				case 6:
					DF_CMD = "30g108";
					break;
				case 7:
					DF_CMD = "30g0Pe";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the jeans value. Only case 3 ("30500b"), case 4 ("3050P6") and case 7 ("30g0P6")
		 * get one, and cases 1, 2, 5 and 6 get "". "30g0P6" doubles as
		 * Wash.PROGRAM_RUNNING_WASHING, so it is read correctly only beside its attribute code.
		 */
		public static final String CLOTH_MATERIAL_SET_JEANS(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0P6";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500b";
					break;
				case 4:
					DF_CMD = "3050P6";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0P6";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the bleach value: "30500r" for case 3, "3050Pf" for case 4, "30g0Pf" for case 7,
		 * and "" for cases 1, 2, 5 and 6. Its split of supported positions matches JEANS exactly.
		 */
		public static final String CLOTH_MATERIAL_SET_BLEACH(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pf";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500r";
					break;
				case 4:
					DF_CMD = "3050Pf";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0Pf";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the dry-program material value: "30500s" for case 3, "3050Pg" for case 4,
		 * "30g0Pg" for case 7, and "" for cases 1, 2, 5 and 6. This is the same support pattern as
		 * JEANS and BLEACH.
		 */
		public static final String CLOTH_MATERIAL_SET_DRY(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pg";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500s";
					break;
				case 4:
					DF_CMD = "3050Pg";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0Pg";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the second dry variant, the one whose name has a trailing underscore: "30500t"
		 * for case 3, "3050PA" for case 4, "30g0PA" for case 7, and "" for cases 1, 2, 5 and 6.
		 * Its codes differ from those of CLOTH_MATERIAL_SET_DRY at every supported position.
		 */
		public static final String CLOTH_MATERIAL_SET_DRY_(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0PA";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500t";
					break;
				case 4:
					DF_CMD = "3050PA";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0PA";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the curtain value: "30g0PG" for cases 1, 2 and 7, "305004" for case 3, "3050PG"
		 * for case 4, and "" for cases 5 and 6. The upper-case G differs from the lower-case g in
		 * the dry value "30g0Pg", and String.equals is case-sensitive, so the two never match each
		 * other.
		 */
		public static final String CLOTH_MATERIAL_SET_CURTAIN(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0PG";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0PG";
					break;
				case 2:
					DF_CMD = "30g0PG";
					break;
				case 3:
					DF_CMD = "305004";
					break;
				case 4:
					DF_CMD = "3050PG";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0PG";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the child-wear value: "30g0PE" for cases 1, 2 and 7, "305007" for case 3,
		 * "3050PE" for case 4, and "" for cases 5 and 6. As with curtain, the upper-case E keeps
		 * it apart from feather's "30g0Pe".
		 */
		public static final String CLOTH_MATERIAL_SET_CHILD(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0PE";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0PE";
					break;
				case 2:
					DF_CMD = "30g0PE";
					break;
				case 3:
					DF_CMD = "305007";
					break;
				case 4:
					DF_CMD = "3050PE";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0PE";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Returns the underwear value: "" for cases 1, 2 and 5, "30500e" for case 3, "3050Pd" for
		 * case 4, "30g1Pa" for case 6 (WashAuto.CLOTH_MATERIAL_SET_AUTO_UNDERWEAR), and "30g0Pd"
		 * for case 7. Here, unlike in the soft lookup, case 6 has a value and case 5 does not.
		 */
		public static final String CLOTH_MATERIAL_SET_UNDERWEAR(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pd";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 5:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500e";
					break;
				case 4:
					DF_CMD = "3050Pd";
					break;
				case 6:
					DF_CMD = "30g1Pa";
					break;
				case 7:
					DF_CMD = "30g0Pd";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}

    /**
     * Command codes per device type; an empty string means the device has no such command.
     */
        public static final String CLOTH_MATERIAL_SET_SHIRT(ProgramTypeHelper.WashDeviceType type) {
            // From here on the lookups again switch on enum constants by name, so their results do
            // not depend on declaration order. Shirt value: "30g0PF" for three listed types,
            // "305006" for the Wash_2Roller-valued type, "3050PF" for the Wash_Net_Wash-valued
            // one, and "" for both AUTO types. The switch has no default, so an unlisted type
            // simply keeps "30g0PF".
            String value = "30g0PF";
            switch (type) {
                case CASARTE:
                    value = "30g0PF";
                    break;
                case CASARTE_7INCH:
                    value = "30g0PF";
                    break;
                case CASARTE_2ROLLER:
                    value = "305006";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050PF";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0PF";
                    break;
            }
            return value;
        }

        /**
         * Returns the iron value: "30g0PI" for two listed types, "305009" and "3050PI" for the
         * Wash_2Roller- and Wash_Net_Wash-valued types, and "" for AUTO, AUTO_EB_NEW_STYLE and
         * BLACK_CRYSTAL. An unlisted type keeps the initial "30g0PI".
         */
        public static final String CLOTH_MATERIAL_SET_IRON(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0PI";
            switch (type) {
                case CASARTE:
                    value = "30g0PI";
                    break;
                case CASARTE_7INCH:
                    value = "30g0PI";
                    break;
                case CASARTE_2ROLLER:
                    value = "305009";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050PI";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "";
                    break;
            }
            return value;
        }

        /**
         * Returns the self-clean value: "" for two listed types and for AUTO, "30500d" and
         * "3050Ph" for the Wash_2Roller- and Wash_Net_Wash-valued types, "30g10b" for
         * AUTO_EB_NEW_STYLE (its class's CLOTH_MATERIAL_SET_SELF_CLEAN), and "30g0Ph" for
         * BLACK_CRYSTAL. The two AUTO types differ here: only AUTO_EB_NEW_STYLE has a value.
         */
        public static final String CLOTH_MATERIAL_SET_SELF_CLEAN(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Ph";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "30500d";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050Ph";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "30g10b";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Ph";
                    break;
            }
            return value;
        }

        /**
         * Returns the air-wash value: "30500c" for the Wash_2Roller-valued type, "3050Pi" for the
         * Wash_Net_Wash-valued type, "30g0Pi" for BLACK_CRYSTAL and for unlisted types, and "" for
         * the four other listed types.
         */
        public static final String CLOTH_MATERIAL_SET_AIR_WASH(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pi";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "30500c";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050Pi";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Pi";
                    break;
            }
            return value;
        }

        /**
         * Returns the third dry variant: "30500y" for the Wash_2Roller-valued type, "30g0Pj" for
         * BLACK_CRYSTAL or an unlisted type, and "" for the five other listed types, the
         * Wash_Net_Wash-valued one included.
         */
        public static final String CLOTH_MATERIAL_SET_DRY_1(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pj";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "30500y";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Pj";
                    break;
            }
            return value;
        }

        /**
         * Returns the disinfect value, which only BLACK_CRYSTAL gets ("30g0Pk") among the listed
         * types; all six others get "". An unlisted type would still receive "30g0Pk" through the
         * initial value.
         */
        public static final String CLOTH_MATERIAL_SET_DESINFECT(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pk";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Pk";
                    break;
            }
            return value;
        }

        /**
         * Returns the standard-program value. Unlike the cloth lookups above, it starts from "",
         * and only AUTO and AUTO_EB_NEW_STYLE get "30g105", the CLOTH_MATERIAL_SET_AUTO_STANDARD
         * value of both auto classes. "30g105" is also their PROGRAM_RUNNING_RINSE_AUTO value, so
         * it means standard only next to the cloth-material code.
         */
        public static final String CLOTH_MATERIAL_SET_STANDARD(ProgramTypeHelper.WashDeviceType type) {
            String value = "";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "30g105";
                    break;
                case AUTO:
                    value = "30g105";
                    break;
                case BLACK_CRYSTAL:
                    value = "";
                    break;
            }
            return value;
        }

        /**
         * Returns the free-ironing value: "" by default and for five listed types, while AUTO and
         * AUTO_EB_NEW_STYLE get "30g107", the auto classes' CLOTH_MATERIAL_SET_AUTO_FREE_IRONING.
         * In WashAuto, "30g107" is also PROGRAM_RUNNING_END_AUTO.
         */
        public static final String CLOTH_MATERIAL_SET_FREE_IRONING(ProgramTypeHelper.WashDeviceType type) {
            String value = "";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "30g107";
                    break;
                case AUTO:
                    value = "30g107";
                    break;
                case BLACK_CRYSTAL:
                    value = "";
                    break;
            }
            return value;
        }

        /**
         * Returns the custom program 1 value: "30g0Pl" for BLACK_CRYSTAL and "" for five other
         * listed types. Six types are listed, and any type without a case gets the initial
         * "30g0Pl".
         */
        public static final String CLOTH_MATERIAL_SET_CUSTOM1(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pl";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Pl";
                    break;
            }
            return value;
        }

        /**
         * Returns the custom program 2 value, laid out like CUSTOM1: "30g0Pm" for BLACK_CRYSTAL
         * and for any unlisted type, and "" for the five other listed types.
         */
        public static final String CLOTH_MATERIAL_SET_CUSTOM2(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pm";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Pm";
                    break;
            }
            return value;
        }

        /**
         * Returns the memory program value: "30500n" for the Wash_2Roller-valued type
         * (Wash_2Roller.CLOTH_MATERIAL_SET_MEMORY), "30g0Pn" for BLACK_CRYSTAL, and "" for the
         * five others. All seven named types are listed, so the initial value reaches only a
         * constant outside them.
         */
        public static final String CLOTH_MATERIAL_SET_MEMORY(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pn";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "30500n";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Pn";
                    break;
            }
            return value;
        }

        /**
         * Returns the night program value: "30500x" for the Wash_2Roller-valued type, "30g0Po" for
         * BLACK_CRYSTAL, and "" for the other five listed types.
         */
        public static final String CLOTH_MATERIAL_SET_NIGHT(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Po";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "30500x";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Po";
                    break;
            }
            return value;
        }

        /**
         * Returns the fast program value: "30500f" for the Wash_2Roller-valued type, "30g0Pp" for
         * BLACK_CRYSTAL, and "" for the other five. "30500f" is also
         * Wash_2Roller.PROGRAM_RUNNING_ORDERING, one more value whose meaning rests on the
         * attribute it is read with.
         */
        public static final String CLOTH_MATERIAL_SET_FAST(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Pp";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = "30500f";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Pp";
                    break;
            }
            return value;
        }

        /**
         * Returns the dry-program attribute code: "20g008" for three listed types, "205018" for
         * the Wash_2Roller-valued type (its DRY_PROGRAM_SET_DOWN, with no isUp split here),
         * "205008" for the Wash_Net_Wash-valued type, "20g10f" for AUTO, and "" for
         * AUTO_EB_NEW_STYLE. The DRY_PROGRAM_SET_* lookups below supply the per-program values.
         */
        public static final String DRY_PROGRAM_SET(ProgramTypeHelper.WashDeviceType type) {
            String value = "20g008";
            switch (type) {
                case CASARTE:
                    value = "20g008";
                    break;
                case CASARTE_7INCH:
                    value = "20g008";
                    break;
                case CASARTE_2ROLLER:
                    value = "205018";
                    break;
                case CASARTE_NET_WASH:
                    value = "205008";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "20g10f";
                    break;
                case BLACK_CRYSTAL:
                    value = "20g008";
                    break;
            }
            return value;
        }

        /**
         * Returns the "no drying" value: "30g0D8" for three listed types, "305000" and "3050D8"
         * for the Wash_2Roller- and Wash_Net_Wash-valued types, "30g100" for AUTO
         * (WashAuto.DRY_PROGRAM_SET_NULL_AUTO), and "" for AUTO_EB_NEW_STYLE.
         */
        public static final String DRY_PROGRAM_SET_NULL(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D8";
            switch (type) {
                case CASARTE:
                    value = "30g0D8";
                    break;
                case CASARTE_7INCH:
                    value = "30g0D8";
                    break;
                case CASARTE_2ROLLER:
                    value = "305000";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050D8";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "30g100";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0D8";
                    break;
            }
            return value;
        }

        /**
         * Returns the powerful drying value: "30g0D9" for three listed types, "305001" and
         * "3050D9" for the Wash_2Roller- and Wash_Net_Wash-valued types, and "" for both AUTO
         * types.
         */
        public static final String DRY_PROGRAM_SET_POWERFULL(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D9";
            switch (type) {
                case CASARTE:
                    value = "30g0D9";
                    break;
                case CASARTE_7INCH:
                    value = "30g0D9";
                    break;
                case CASARTE_2ROLLER:
                    value = "305001";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050D9";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0D9";
                    break;
            }
            return value;
        }

        /**
         * Returns the gentle drying value: "30g0Da" for three listed types, "305002" for the
         * Wash_2Roller-valued type, "3050Da" for the Wash_Net_Wash-valued type, and "" for both
         * AUTO types.
         */
        public static final String DRY_PROGRAM_SET_GENTLY(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Da";
            switch (type) {
                case CASARTE:
                    value = "30g0Da";
                    break;
                case CASARTE_7INCH:
                    value = "30g0Da";
                    break;
                case CASARTE_2ROLLER:
                    value = "305002";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050Da";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Da";
                    break;
            }
            return value;
        }

        /**
         * Returns the ironing-dry value: "30g0D4", "305003" or "3050D4", and "" for both AUTO
         * types. In the generic values the suffixes do not follow this method order (D9, Da, D4),
         * so read each code from its own lookup instead of deriving one from another.
         */
        public static final String DRY_PROGRAM_SET_IRONING(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D4";
            switch (type) {
                case CASARTE:
                    value = "30g0D4";
                    break;
                case CASARTE_7INCH:
                    value = "30g0D4";
                    break;
                case CASARTE_2ROLLER:
                    value = "305003";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050D4";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0D4";
                    break;
            }
            return value;
        }

        /**
         * Returns the timed powerful drying value for 30: "30g0D6", "305007" for the
         * Wash_2Roller-valued type, "3050D6" for the Wash_Net_Wash-valued type, and "" for both
         * AUTO types. Across the four timed lookups the Wash_2Roller values run backwards: 30
         * gives "305007", 60 gives "305006", 90 gives "305005" and 120 gives "305004".
         */
        public static final String DRY_PROGRAM_SET_POWERFULL_30(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D6";
            switch (type) {
                case CASARTE:
                    value = "30g0D6";
                    break;
                case CASARTE_7INCH:
                    value = "30g0D6";
                    break;
                case CASARTE_2ROLLER:
                    value = "305007";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050D6";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0D6";
                    break;
            }
            return value;
        }

        /**
         * Returns the timed powerful drying value for 60: "30g0D5", "305006" or "3050D5". For AUTO
         * it returns "30g102" (WashAuto.DRY_PROGRAM_SET_POWERFULL_60_AUTO), the only timed dry
         * value AUTO gets, while AUTO_EB_NEW_STYLE gets "".
         */
        public static final String DRY_PROGRAM_SET_POWERFULL_60(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0D5";
            switch (type) {
                case CASARTE:
                    value = "30g0D5";
                    break;
                case CASARTE_7INCH:
                    value = "30g0D5";
                    break;
                case CASARTE_2ROLLER:
                    value = "305006";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050D5";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "30g102";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0D5";
                    break;
            }
            return value;
        }

        /**
         * Returns the timed powerful drying value for 90: "30g0Db", "305005" or "3050Db", and ""
         * for both AUTO types, consistent with WashAuto.DRY_PROGRAM_SET_POWERFULL_90_AUTO, which
         * is also "".
         */
        public static final String DRY_PROGRAM_SET_POWERFULL_90(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Db";
            switch (type) {
                case CASARTE:
                    value = "30g0Db";
                    break;
                case CASARTE_7INCH:
                    value = "30g0Db";
                    break;
                case CASARTE_2ROLLER:
                    value = "305005";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050Db";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Db";
                    break;
            }
            return value;
        }

        /**
         * Returns the timed powerful drying value for 120: "30g0Dc", "305004" or "3050Dc", and ""
         * for both AUTO types. "305004" is also Wash_2Roller.GEAR_WEIGH_SET_4 and
         * PROGRAM_RUNNING_HEAT.
         */
        public static final String DRY_PROGRAM_SET_POWERFULL_120(ProgramTypeHelper.WashDeviceType type) {
            String value = "30g0Dc";
            switch (type) {
                case CASARTE:
                    value = "30g0Dc";
                    break;
                case CASARTE_7INCH:
                    value = "30g0Dc";
                    break;
                case CASARTE_2ROLLER:
                    value = "305004";
                    break;
                case CASARTE_NET_WASH:
                    value = "3050Dc";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "30g0Dc";
                    break;
            }
            return value;
        }

        /**
         * Returns the wash-time code. Only BLACK_CRYSTAL ("20g00j") and the Wash_2Roller-valued
         * type get one, and the other five listed types get "".
         */
        public static final String WASH_TIME_SET(ProgramTypeHelper.WashDeviceType type, boolean isUp) {
            String value = "20g00j";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    // The conditional expression reads isUp only in this case: true gives
                    // Wash_2Roller.WASH_TIME_SET_UP ("20500R") and false gives WASH_TIME_SET_DOWN
                    // ("205012").
                    value = isUp ? "20500R" : "205012";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "20g00j";
                    break;
            }
            return value;
        }

        /**
         * Returns the rinse code, with the same support as WASH_TIME_SET: "20g00k" for
         * BLACK_CRYSTAL, "20500S" or "205013" by isUp (Wash_2Roller.RINSE_TIMES_SET_UP and
         * RINSE_TIMES_SET_DOWN), and "" for the other five listed types.
         */
        public static final String RINSE_TIME_SET(ProgramTypeHelper.WashDeviceType type, boolean isUp) {
            String value = "20g00k";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = isUp ? "20500S" : "205013";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "20g00k";
                    break;
            }
            return value;
        }

        /**
         * Returns the dry-time code: "20g00l" for BLACK_CRYSTAL, "20500U" when isUp is true or
         * "205015" when it is false for the Wash_2Roller-valued type, and "" for the other five.
         * The generic value ends in a lower-case L, the same as Wash_7inch.DRY_TIME_SET.
         */
        public static final String DRY_TIME_SET(ProgramTypeHelper.WashDeviceType type, boolean isUp) {
            String value = "20g00l";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = isUp ? "20500U" : "205015";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "20g00l";
                    break;
            }
            return value;
        }

        /**
         * Returns the detergent-dispenser-on code: "20g00X" for three listed types, "20500X" for
         * the Wash_Net_Wash-valued type, "20g107" for AUTO (WashAuto.ATTACH_DETERGENT_OPEN_AUTO),
         * and "" for AUTO_EB_NEW_STYLE. Six types are listed, and any other type keeps "20g00X".
         */
        public static final String ATTACH_DETERGENT_OPEN(ProgramTypeHelper.WashDeviceType type) {
            String value = "20g00X";
            switch (type) {
                case CASARTE:
                    value = "20g00X";
                    break;
                case CASARTE_7INCH:
                    value = "20g00X";
                    break;
                case CASARTE_NET_WASH:
                    value = "20500X";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "20g107";
                    break;
                case BLACK_CRYSTAL:
                    value = "20g00X";
                    break;
            }
            return value;
        }

        /**
         * Returns the detergent-dispenser-off code. Each value sits one character past the
         * matching open code: "20g00Y", "20500Y", and "20g108" for AUTO, with "" for
         * AUTO_EB_NEW_STYLE. Unlisted types keep "20g00Y".
         */
        public static final String ATTACH_DETERGENT_CLOSE(ProgramTypeHelper.WashDeviceType type) {
            String value = "20g00Y";
            switch (type) {
                case CASARTE:
                    value = "20g00Y";
                    break;
                case CASARTE_7INCH:
                    value = "20g00Y";
                    break;
                case CASARTE_NET_WASH:
                    value = "20500Y";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "20g108";
                    break;
                case BLACK_CRYSTAL:
                    value = "20g00Y";
                    break;
            }
            return value;
        }

        /**
         * The detergent amount attribute is defined for one type only. The Wash_2Roller-valued
         * case returns "60500r" when isUp is true or "60500O" when it is false
         * (ATTACH_DETERGENT_WEIGHT_UP and ATTACH_DETERGENT_WEIGHT_DOWN), and every other listed
         * type gets "", the same as the initial value.
         */
        public static final String ATTACH_DETERGENT_AMOUNT_FUNC(ProgramTypeHelper.WashDeviceType type, boolean isUp) {
            String value = "";
            switch (type) {
                case CASARTE:
                    value = "";
                    break;
                case CASARTE_7INCH:
                    value = "";
                    break;
                case CASARTE_2ROLLER:
                    value = isUp ? "60500r" : "60500O";
                    break;
                case CASARTE_NET_WASH:
                    value = "";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "";
                    break;
                case BLACK_CRYSTAL:
                    value = "";
                    break;
            }
            return value;
        }

        /**
         * Returns the softener-on code: "20g00V" for three listed types, "20500V" for the
         * Wash_Net_Wash-valued type, "20g109" for AUTO, and "" for AUTO_EB_NEW_STYLE, while an
         * unlisted type keeps "20g00V". Its closing counterpart just below switches by position
         * instead of by name.
         */
        public static final String ATTACH_SOFTENER_OPEN(ProgramTypeHelper.WashDeviceType type) {
            String value = "20g00V";
            switch (type) {
                case CASARTE:
                    value = "20g00V";
                    break;
                case CASARTE_7INCH:
                    value = "20g00V";
                    break;
                case CASARTE_NET_WASH:
                    value = "20500V";
                    break;
                case AUTO_EB_NEW_STYLE:
                    value = "";
                    break;
                case AUTO:
                    value = "20g109";
                    break;
                case BLACK_CRYSTAL:
                    value = "20g00V";
                    break;
            }
            return value;
        }

	/** command constants */

		/**
		 * 软化剂关闭设置
		 */
		public static final String ATTACH_SOFTENER_CLOSE(ProgramTypeHelper.WashDeviceType type){
			// Returns the softener-off code by position. Cases 1, 2 and 7 give "20g00W", case 4
			// gives "20500W", case 5 gives "", and case 6 gives "20g10a"
			// (WashAuto.ATTACH_SOFTENER_CLOSE_AUTO). There is no case 3 and no default label, so
			// case 3 and any later position leave the switch holding "20g00W".
			String cmdcode = "20g00W";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "20g00W";
				break;
			case 2:
				cmdcode = "20g00W";
				break;
			case 4:
				cmdcode = "20500W";
				break;
			case 5:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "20g10a";
				break;
			case 7:
				cmdcode = "20g00W";
				break;
			}
			return cmdcode;
		}
		/**
		 * 软化剂用量档位设置
		 */
		public static final String ATTACH_SOFTENER_AMOUNT_FUNC(ProgramTypeHelper.WashDeviceType type,boolean isContainDrier){
			// The softener amount attribute exists for case 3 only: "60500q" when isContainDrier
			// is true and "60500N" when it is false, the values of
			// Wash_2Roller.ATTACH_SOFTENER_WEIGHT_UP and ATTACH_SOFTENER_WEIGHT_DOWN. This boolean
			// therefore plays the part isUp plays elsewhere. Other positions return "".
			String cmdcode = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 3:
				if(isContainDrier){
					cmdcode = "60500q";
					
				}else{
					cmdcode = "60500N";
				}
				break;
			}
			return cmdcode;
		}
		
		/**
		 * 抗过敏开启设置
		 */
		public static final String ATTACH_DISINFECTANT_OPEN(ProgramTypeHelper.WashDeviceType type){
			// Returns the disinfectant-on code. Case 7 gives "20g00Z", cases 1, 2, 4, 5 and 6 give
			// null instead of "", and case 3, which has no label, keeps "20g00Z". Test the result
			// with TextUtils.isEmpty or a null check instead of calling a method on it.
			String cmdcode = "20g00Z";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
			case 4:
				cmdcode = null;
				break;
			case 5:
			case 6:
				cmdcode = null;
				break;
			case 7:
				cmdcode = "20g00Z";
				break;
			}
			return cmdcode;
		}
		/**
		 * 抗过敏关闭设置
		 */
		public static final String ATTACH_DISINFECTANT_CLOSE(ProgramTypeHelper.WashDeviceType type){
			// Returns the disinfectant-off code, with the same layout: "20g010" for case 7 and for
			// unlabelled case 3, and null for cases 1, 2, 4, 5 and 6.
			String cmdcode = "20g010";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
			case 4:
				cmdcode = null;
				break;
			case 5:
			case 6:
				cmdcode = null;
				break;
			case 7:
				cmdcode = "20g010";
				break;
			}
			return cmdcode;
		}
		/**
		 * 网络洗开启设置
		 */
		public static final String ATTACH_NETWASH_OPEN(ProgramTypeHelper.WashDeviceType type){
			// Returns the net-wash-on code. Case 2 gives "20g02u", cases 1, 6 and 7 give null, and
			// cases 3, 4 and 5 have no label and keep "20g02u". The initial value equals
			// Wash_7inch.ATTACH_NETWASH_OPEN, while Wash.ATTACH_NETWASH_OPEN holds "20502X".
			String cmdcode = "20g02u";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 6:
			case 7:
				cmdcode = null;
				break;
			case 2:
				cmdcode = "20g02u";
				break;
			}
			return cmdcode;
		}
		/**
		 * 网络洗关闭设置
		 */
		public static final String ATTACH_NETWASH_CLOSE(ProgramTypeHelper.WashDeviceType type){
			// Returns the net-wash-off code. Case 2 gives "20g02v", cases 1, 6 and 7 give "" where
			// the open lookup gives null, and cases 3, 4 and 5 keep "20g02v". A caller that
			// handles both lookups needs to accept null and "" alike.
			String cmdcode = "20g02v";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 6:
			case 7:
				cmdcode = "";
				break;
			case 2:
				cmdcode = "20g02v";
				break;
			}
			return cmdcode;
		}
		/**
		 * 预约时间状态，预约完成状态和预约取消状态都用的这个命令发送过去
		 */
		public static final String APPOINT_TIME_STATE(ProgramTypeHelper.WashDeviceType type){
			// Returns the appointment-state attribute: "20g015" for case 7, "" for cases 1, 2 and
			// 6, and "20g015" again for cases 3, 4 and 5, which have no label. The paired yes and
			// no values come from APPOINT_TIME_STATE_YES and APPOINT_TIME_STATE_NO, which use this
			// same case layout.
			String cmdcode = "20g015";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g015";
				break;
			}
			return cmdcode;
		}
		/**
		 * 预约时间状态，预约完成状态传的值（固定值）
		 */
		public static final String APPOINT_TIME_STATE_YES(ProgramTypeHelper.WashDeviceType type){
			// Returns the appointment "yes" value: "30g002" for case 7 and for unlabelled cases 3
			// to 5, and "" for cases 1, 2 and 6. The same "30g002" is also
			// Wash.DIRTY_LEVEL_SET_MEDIUM and Wash.BUZZER_STATE_YES.
			String cmdcode = "30g002";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g002";
				break;
			}
			return cmdcode;
		}
		/**
		 * 预约时间状态，预约取消状态传的值（固定值）
		 */
		public static final String APPOINT_TIME_STATE_NO(ProgramTypeHelper.WashDeviceType type){
			// Returns the appointment "no" value: "30g001" for case 7 and for unlabelled cases 3
			// to 5, and "" for cases 1, 2 and 6. Across the family classes, "305001" is
			// APPOINT_TIME_STATE_NO in Wash_Net_Wash but APPOINT_TIME_STATE_YES in Wash_2Roller,
			// so a value is read correctly only once its family is known.
			String cmdcode = "30g001";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g001";
				break;
			}
			return cmdcode;
		}	
		/**
		 * 蜂鸣器状态命令
		 */
		public static final String BUZZER_STATE(ProgramTypeHelper.WashDeviceType type){
			// Returns the buzzer attribute: "20500l" for case 3 (Wash_2Roller.BUZZER_STATE_ON),
			// "20g016" for case 7, "" for cases 1, 2 and 6, and "20g016" for cases 4 and 5, which
			// have no label.
			String cmdcode = "20g016";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
			case 6:
				cmdcode = "";
				break;
			case 3:
				cmdcode = "20500l";
				break;
			case 7:
				cmdcode = "20g016";
				break;
			}
			return cmdcode;
		}
		/**
		 * 强力洗开启
		 */
		public static final String ATTACH_POWERFULCLEAN_OPEN(ProgramTypeHelper.WashDeviceType type){
			// Returns the powerful-clean-on code: "20g01a" for case 7, "" for cases 1, 2 and 6,
			// and "20g01a" for unlabelled cases 3, 4 and 5. The close, voice, dirty-level and
			// appointment lookups nearby share this exact case layout, so a type's support can be
			// checked once for the whole group.
			String cmdcode = "20g01a";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g01a";
				break;
			}
			return cmdcode;
		}
		/**
		 * 强力洗关闭
		 */
		public static final String ATTACH_POWERFULCLEAN_CLOSE(ProgramTypeHelper.WashDeviceType type){
			// Returns the powerful-clean-off code: "20g01b" for case 7 and the unlabelled cases 3
			// to 5, and "" for cases 1, 2 and 6.
			String cmdcode = "20g01b";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g01b";
				break;
			}
			return cmdcode;
		}
		/**
		 * 语音关闭
		 */
		public static final String VOICE_STATE_CLOSE(ProgramTypeHelper.WashDeviceType type){
			// Returns the voice-off code "20g01l", whose last character is a lower-case L, for
			// case 7 and unlabelled cases 3 to 5, and "" for cases 1, 2 and 6.
			String cmdcode = "20g01l";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g01l";
				break;
			}
			return cmdcode;
		}
		/**
		 * 语音开启
		 */
		public static final String VOICE_STATE_OPEN(ProgramTypeHelper.WashDeviceType type){
			// Returns the voice-on code "20g01k", one letter before the off code, with the same
			// case layout as VOICE_STATE_CLOSE.
			String cmdcode = "20g01k";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g01k";
				break;
			}
			return cmdcode;
		}
		
		/**
		 * 脏污度属性值设置命令。
		 */
		public static final String DIRTY_LEVEL_SET(ProgramTypeHelper.WashDeviceType  type){
			// Returns the dirty-level attribute: "20g00J" for case 7 and unlabelled cases 3 to 5,
			// and "" for cases 1, 2 and 6. Its upper-case J keeps it distinct from the wash-time
			// code "20g00j".
			String cmdcode ="20g00J";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="20g00J";
				break;
			}
			
			return cmdcode;
			
		}
		
		/**
		 * 脏污度属性值设置,无
		 */
		public static final String DIRTY_LEVEL_SET_NONE(ProgramTypeHelper.WashDeviceType  type){
			// Returns the "none" dirty level, "30g004", in the shared layout. Across the five
			// level lookups the last digit rises as the named level falls: HIGH 1, MEDIUM 2, LOW
			// 3, NONE 4, AUTO 5.
			String cmdcode ="30g004";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g004";
				break;
			}
			
			return cmdcode;
		}
		
		/**
		 * 脏污度属性值设置,自动
		 */
		public static final String DIRTY_LEVEL_SET_AUTO(ProgramTypeHelper.WashDeviceType  type){
			// Returns the "auto" dirty level, "30g005", in the shared layout of case 7 plus
			// unlabelled cases 3 to 5, with "" for cases 1, 2 and 6.
			String cmdcode ="30g005";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g005";
				break;
			}
			
			return cmdcode;
		}
		
		/**
		 * 脏污度属性值设置,低
		 */
		public static final String DIRTY_LEVEL_SET_LOW(ProgramTypeHelper.WashDeviceType  type){
			// Returns the "low" dirty level, "30g003". In each of these five lookups the initial
			// value and the case-7 value equal the Wash field of the same name, so a change to one
			// belongs in the other as well.
			String cmdcode ="30g003";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g003";
				break;
			}
			
			return cmdcode;
		}
		
		/**
		 * 脏污度属性值设置,中
		 */
		public static final String DIRTY_LEVEL_SET_MEDIUM(ProgramTypeHelper.WashDeviceType  type){
			// Returns the "medium" dirty level, "30g002". This is the same string as
			// APPOINT_TIME_STATE_YES and Wash.BUZZER_STATE_YES, so each is meaningful only beside
			// its attribute code.
			String cmdcode ="30g002";			
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g002";
				break;
			}
			
			return cmdcode;
		}
		
		/**
		 * 脏污度属性值设置,高
		 */
		public static final String DIRTY_LEVEL_SET_HIGH(ProgramTypeHelper.WashDeviceType  type){
			// Returns the "high" dirty level, "30g001", which equals APPOINT_TIME_STATE_NO and
			// Wash.BUZZER_STATE_NO.
			String cmdcode ="30g001";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g001";
				break;
			}
			
			return cmdcode;
		}
		
		/**-------------------------------报警信息相关命令-------------------------------------*/
		/**
		 * 关闭报警
		 */
		public static final String STOP_ALARM(ProgramTypeHelper.WashDeviceType type){
			// Returns the stop-alarm code, with all seven positions labelled. Cases 1, 2 and 7
			// give "20g0ZX" (Wash.STOP_ALARM), cases 3, 4 and 5 give "2000ZX"
			// (Wash_2Roller.STOP_ALARM and WashAuto_EB_New_Style.STOP_ALARM_AUTO), and case 6
			// gives "20g1ZX" (WashAuto.STOP_ALARM_AUTO). The initial value is reached only by an
			// eighth or later position.
			String cmdcode = "20g0ZX";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "20g0ZX";
				break;
			case 2:
				cmdcode = "20g0ZX";
				break;
			case 3:
				cmdcode = "2000ZX";
				break;
			case 4:
				cmdcode = "2000ZX";
				break;
			case 5:
				cmdcode = "2000ZX";
				break;
			case 6:
				cmdcode = "20g1ZX";
				break;
			case 7:
				cmdcode = "20g0ZX";
				break;
			}
			return cmdcode;
		}
		
		/**
		 * 查询所有报警信息
		 * 
		 * Description 查询所有报警信息	*/
		public static final String QUERY_ALL_ALARM_MSG(ProgramTypeHelper.WashDeviceType type){
			// Entry 3 gets "2000ZY", just as QUERY_ALL_ATTRIBUTE_AND_VAL gives entry 3 "2000ZZ".
			String cmdcode = "60g0ZY";
			// Positions 1, 2 and 7 get "60g0ZY" (Wash.QUERY_ALL_ALARM_MSG). Case 5 matches
			// WashAuto_EB_New_Style.QUERY_ALL_ALARM_MSG_AUTO and case 6 matches
			// WashAuto.QUERY_ALL_ALARM_MSG_AUTO ("20g1ZY"), so the two auto positions use
			// different query strings.
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "60g0ZY";
				break;
			case 2:
				cmdcode = "60g0ZY";
				break;
			case 3:
				cmdcode = "2000ZY";
				break;
			case 4:
				cmdcode = "2000ZY";
				break;
			case 5:
				cmdcode = "2000ZY";
				break;
			case 6:
				cmdcode = "20g1ZY";
				break;
			case 7:
				cmdcode = "60g0ZY";
				break;
			}
			return cmdcode;
		}
		/**
		 * 查询所有属性值
		 * 
		 * Description 查询所有属性值		 */
		public static final String QUERY_ALL_ATTRIBUTE_AND_VAL(ProgramTypeHelper.WashDeviceType type){
			// Returns the attribute query code, laid out like the alarm query with a final Z
			// instead of Y: "60g0ZZ" for cases 1, 2 and 7, "2000ZZ" for cases 3 to 5, and "20g1ZZ"
			// for case 6.
			String cmdcode = "60g0ZZ";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "60g0ZZ";
				break;
			case 2:
				cmdcode = "60g0ZZ";
				break;
			case 3:
				cmdcode = "2000ZZ";
				break;
			case 4:
				cmdcode = "2000ZZ";
				break;
			case 5:
				cmdcode = "2000ZZ";
				break;
			case 6:
				cmdcode = "20g1ZZ";
				break;
			case 7:
				cmdcode = "60g0ZZ";
				break;
			}
			return cmdcode;
		}
		
		/**
		 * 查询洗衣机工作状态
		 * 
		 * Description 发送此命令查询洗衣机工作状态	*/
		public static final String PROGRAM_RUNNING(ProgramTypeHelper.WashDeviceType type,boolean isContainDrier){
			// Returns the running-stage attribute code: "60g00J" for cases 1, 2 and 7, "60500J"
			// for case 4, and "60g104" for cases 5 and 6. For case 3 it returns "605002" when
			// isContainDrier is true or "60500t" when it is false (Wash_2Roller.PROGRAM_RUNNING_UP
			// and PROGRAM_RUNNING_DOWN). The PROGRAM_RUNNING_* lookups below give the stage values
			// for the same positions.
			String cmdcode = "60g00J";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "60g00J";				
				break;
			case 2:
				cmdcode = "60g00J";				
				break;
			case 3:
				if(isContainDrier){
					cmdcode = "605002";
				}else{
					cmdcode = "60500t";
				}
				break;
			case 4:
				cmdcode = "60500J";
				break;
			case 5:
				cmdcode = "60g104";
				break;
			case 6:
				cmdcode = "60g104";
				break;
			case 7:
				cmdcode = "60g00J";
				break;
			}
			return cmdcode;
		}
		/**
		 * 洗衣机待机阶段描述
		 */
		public static final String PROGRAM_RUNNING_STANDBY(ProgramTypeHelper.WashDeviceType type){
			// Returns the standby stage value: "30g0P1" for cases 1, 2 and 7, "305000" for case 3,
			// "3050P1" for case 4, and "30g100" for cases 5 and 6. In the stage lookups, case 3's
			// value equals the Wash_2Roller constant of the same name and case 4's the
			// Wash_Net_Wash one, wherever such a constant exists.
			String cmdcode = "30g0P1";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P1";				
				break;
			case 2:
				cmdcode = "30g0P1";		
				break;
			case 3:
				cmdcode = "305000";
				break;
			case 4:
				cmdcode = "3050P1";
				break;
			case 5:
				cmdcode = "30g100";
				break;
			case 6:
				cmdcode = "30g100";
				break;
			case 7:
				cmdcode = "30g0P1";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机称重阶段
		 */
		public static final String PROGRAM_RUNNING_WEIGH(ProgramTypeHelper.WashDeviceType type){
			// Returns the weigh stage value: "30g0P2", "305001" for case 3, "3050P2" for case 4,
			// and "30g102" for cases 5 and 6. "30g0P2" is also Wash.IOT_BUTTON_STATE_NULL.
			String cmdcode = "30g0P2";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P2";				
				break;
			case 2:
				cmdcode = "30g0P2";		
				break;
			case 3:
				cmdcode = "305001";
				break;
			case 4:
				cmdcode = "3050P2";
				break;
			case 5:
				cmdcode = "30g102";
				break;
			case 6:
				cmdcode = "30g102";
				break;
			case 7:
				cmdcode = "30g0P2";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机浸泡阶段
		 */
		public static final String PROGRAM_RUNNING_IMMERSE(ProgramTypeHelper.WashDeviceType type){
			// Returns the soak stage value. Unlike the stages around it, it starts from "", and
			// only cases 5 and 6 get a value, "30g103". Cases 1 to 4 and 7 are listed explicitly
			// with "".
			String cmdcode = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
			case 3:
			case 4:
				cmdcode = "";				
				break;
			case 5:
				cmdcode = "30g103";
				break;
			case 6:
				cmdcode = "30g103";
				break;
			case 7:
				cmdcode = "";		
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机称重提示阶段
		 */
		public static final String PROGRAM_RUNNING_WEIGHT_TIP(ProgramTypeHelper.WashDeviceType type){
			// Returns the weigh-tip stage value: "30g0P3", "305002" for case 3, "3050P3" for case
			// 4, and "" for cases 5 and 6, consistent with
			// WashAuto.PROGRAM_RUNNING_WEIGHT_TIP_AUTO, which is also "".
			String cmdcode = "30g0P3";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P3";				
				break;
			case 2:
				cmdcode = "30g0P3";		
				break;
			case 3:
				cmdcode = "305002";
				break;
			case 4:
				cmdcode = "3050P3";
				break;
			case 5:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g0P3";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机进洗涤用水阶段
		 */
		public static final String PROGRAM_RUNNING_WASH_WATER_IN(ProgramTypeHelper.WashDeviceType type){
			// Returns the wash water-in stage value: "30g0P4", "305003" or "3050P4", and "" for
			// cases 5 and 6, where WashAuto.PROGRAM_RUNNING_WASH_WATER_IN_AUTO is also "".
			String cmdcode = "30g0P4";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P4";				
				break;
			case 2:
				cmdcode = "30g0P4";		
				break;
			case 3:
				cmdcode = "305003";
				break;
			case 4:
				cmdcode = "3050P4";
				break;
			case 5:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g0P4";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机加热阶段
		 */
		public static final String PROGRAM_RUNNING_HEAT(ProgramTypeHelper.WashDeviceType type){
			// Returns the heating stage value: "30g0P5", "305004" for case 3, "3050P5" for case 4,
			// and "" for cases 5 and 6.
			String cmdcode = "30g0P5";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P5";				
				break;
			case 2:
				cmdcode = "30g0P5";		
				break;
			case 3:
				cmdcode = "305004";
				break;
			case 4:
				cmdcode = "3050P5";
				break;
			case 5:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g0P5";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机洗涤阶段
		 */
		public static final String PROGRAM_RUNNING_WASHING( ProgramTypeHelper.WashDeviceType type){
			// Returns the washing stage value: "30g0P6", "305005" or "3050P6", and "30g104" for
			// cases 5 and 6. For those two positions the stage value "30g104" and the running
			// attribute "60g104" differ only in their first character, so keep them apart as
			// separate strings.
			String cmdcode = "30g0P6";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P6";				
				break;
			case 2:
				cmdcode = "30g0P6";		
				break;
			case 3:
				cmdcode = "305005";
				break;
			case 4:
				cmdcode = "3050P6";
				break;
			case 5:
				cmdcode = "30g104";
				break;
			case 6:
				cmdcode = "30g104";
				break;
			case 7:
				cmdcode = "30g0P6";
				break;
			}
			return cmdcode;
		}
	

		public static final String PROGRAM_RUNNING_WASHING_DRAIN(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the wash-drain stage value: "30g0P7", "305006" or "3050P7", and "" for cases
			// 5 and 6. This switch and those after it carry an explicit default label, which
			// changes nothing, since unlisted positions keep the initial value either way.
			String cmd = "30g0P7";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0P7";
				break;
			case 2:
				cmd = "30g0P7";
				break;
			case 3:
				cmd = "305006";
				break;
			case 4:
				cmd = "3050P7";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0P7";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_WASHING_DRY(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the wash spin stage value: "30g0P8", "305007" or "3050P8", and "" for cases
			// 5 and 6. "30g0P8" is also Wash.CLOTH_MATERIAL_SET_NULL.
			String cmd = "30g0P8";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0P8";
				break;
			case 2:
				cmd = "30g0P8";
				break;
			case 3:
				cmd = "305007";
				break;
			case 4:
				cmd = "3050P8";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0P8";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_RINSE_WATER_IN(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the rinse water-in stage value: "30g0P9", "305008" or "3050P9", and "" for
			// cases 5 and 6. "305008" also serves as Wash_2Roller.HINTS_TOO_HOT_TO_OPEN and
			// GEAR_WEIGH_SET_8.
			String cmd = "30g0P9";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0P9";
				break;
			case 2:
				cmd = "30g0P9";
				break;
			case 3:
				cmd = "305008";
				break;
			case 4:
				cmd = "3050P9";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0P9";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_RINSE(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the rinse stage value: "30g0Pa", "305009" or "3050Pa", and "30g105" for
			// cases 5 and 6, the value both auto classes name PROGRAM_RUNNING_RINSE_AUTO.
			String cmd = "30g0Pa";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pa";
				break;
			case 2:
				cmd = "30g0Pa";
				break;
			case 3:
				cmd = "305009";
				break;
			case 4:
				cmd = "3050Pa";
				break;
			case 5:
				cmd = "30g105";
				break;
			case 6:
				cmd = "30g105";
				break;
			case 7:
				cmd = "30g0Pa";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_RINSE_DRAIN(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the rinse-drain stage value: "30g0Pb", "30500a" or "3050Pb", and "" for
			// cases 5 and 6, where WashAuto.PROGRAM_RUNNING_RINSE_DRAIN_AUTO is also "".
			String cmd = "30g0Pb";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pb";
				break;
			case 2:
				cmd = "30g0Pb";
				break;
			case 3:
				cmd = "30500a";
				break;
			case 4:
				cmd = "3050Pb";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0Pb";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_ENDING_DRAIN(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the final drain stage value: "30g0Pc", "30500b" or "3050Pc", and "30g106"
			// for cases 5 and 6, the PROGRAM_RUNNING_ENDING_DRAIN_AUTO value in both auto classes.
			String cmd = "30g0Pc";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pc";
				break;
			case 2:
				cmd = "30g0Pc";
				break;
			case 3:
				cmd = "30500b";
				break;
			case 4:
				cmd = "3050Pc";
				break;
			case 5:
				cmd = "30g106";
				break;
			case 6:
				cmd = "30g106";
				break;
			case 7:
				cmd = "30g0Pc";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_ENDING_DRY(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the final spin stage value: "30g0Pd", "30500c" or "3050Pd", then "" for case
			// 5 and "30g108" for case 6, which equals WashAuto.PROGRAM_RUNNING_ENDING_DRY_AUTO.
			String cmd = "30g0Pd";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pd";
				break;
			case 2:
				cmd = "30g0Pd";
				break;
			case 3:
				cmd = "30500c";
				break;
			case 4:
				cmd = "3050Pd";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "30g108";
				break;
			case 7:
				cmd = "30g0Pd";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_ENDING_COOL(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the cool-down stage value: "30g0Pe", "30500d" for case 3, "3050Pe" for case
			// 4, and "" for cases 5 and 6.
			String cmd = "30g0Pe";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pe";
				break;
			case 2:
				cmd = "30g0Pe";
				break;
			case 3:
				cmd = "30500d";
				break;
			case 4:
				cmd = "3050Pe";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0Pe";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_END(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the program-end stage value: "30g0Pf", "30500e" or "3050Pf", and "30g107"
			// for cases 5 and 6 (PROGRAM_RUNNING_END_AUTO in both auto classes).
			String cmd = "30g0Pf";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pf";
				break;
			case 2:
				cmd = "30g0Pf";
				break;
			case 3:
				cmd = "30500e";
				break;
			case 4:
				cmd = "3050Pf";
				break;
			case 5:
				cmd = "30g107";
				break;
			case 6:
				cmd = "30g107";
				break;
			case 7:
				cmd = "30g0Pf";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_ORDERING(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the appointment-wait stage value: "30g0Pg", "30500f" or "3050Pg", and
			// "30g101" for cases 5 and 6. "30g101" is also the auto classes' DOOR_STATUS_OPEN,
			// another value that is shared across attributes.
			String cmd = "30g0Pg";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pg";
				break;
			case 2:
				cmd = "30g0Pg";
				break;
			case 3:
				cmd = "30500f";
				break;
			case 4:
				cmd = "3050Pg";
				break;
			case 5:
				cmd = "30g101";
				break;
			case 6:
				cmd = "30g101";
				break;
			case 7:
				cmd = "30g0Pg";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_SHAKE_LOOSE(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the loosening stage value: "30g0Ph", "30500g" for case 3, "3050Ph" for case
			// 4, and "30g10a" for cases 5 and 6.
			String cmd = "30g0Ph";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Ph";
				break;
			case 2:
				cmd = "30g0Ph";
				break;
			case 3:
				cmd = "30500g";
				break;
			case 4:
				cmd = "3050Ph";
				break;
			case 5:
				cmd = "30g10a";
				break;
			case 6:
				cmd = "30g10a";
				break;
			case 7:
				cmd = "30g0Ph";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_AUTO_DRY(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the auto-dry stage value: "30g0Pi", "30500h" for case 3, "3050Pi" for case
			// 4, and "" for cases 5 and 6.
			String cmd = "30g0Pi";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pi";
				break;
			case 2:
				cmd = "30g0Pi";
				break;
			case 3:
				cmd = "30500h";
				break;
			case 4:
				cmd = "3050Pi";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0Pi";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_END_OF_AUTO_DRY(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the end-of-auto-dry stage value: "30g0Pj", "30500i" or "3050Pj", "" for case
			// 5, and "30g109" for case 6 (WashAuto.PROGRAM_RUNNING_END_OF_AUTO_DRY_AUTO).
			String cmd = "30g0Pj";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pj";
				break;
			case 2:
				cmd = "30g0Pj";
				break;
			case 3:
				cmd = "30500i";
				break;
			case 4:
				cmd = "3050Pj";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "30g109";
				break;
			case 7:
				cmd = "30g0Pj";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_END_OF_SHAKE(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the end-of-shake stage value: "30g0Pk", "30500j" or "3050Pk", and "30g10b"
			// for cases 5 and 6.
			String cmd = "30g0Pk";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pk";
				break;
			case 2:
				cmd = "30g0Pk";
				break;
			case 3:
				cmd = "30500j";
				break;
			case 4:
				cmd = "3050Pk";
				break;
			case 5:
				cmd = "30g10b";
				break;
			case 6:
				cmd = "30g10b";
				break;
			case 7:
				cmd = "30g0Pk";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_KEEP_WATER(ProgramTypeHelper.WashDeviceType deviceType) {
			// The soak-after-end stage exists for case 6 only, "30g10c"
			// (WashAuto.PROGRAM_RUNNING_KEEP_WATER). Every other position returns "".
			String cmd = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 6:
				cmd = "30g10c";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String LEFT_HOURS(ProgramTypeHelper.WashDeviceType deviceType,
				boolean isUp) {
			// Returns the remaining-hours attribute: "60g00R" for cases 1, 2 and 7, "60500R" for
			// case 4, "" for cases 5 and 6, and for case 3 "605008" when isUp is true or "60500z"
			// when it is false (Wash_2Roller.LEFT_HOURS_UP and LEFT_HOURS_DOWN). "60500z" is also
			// Wash_Net_Wash.WASH_PERIODS.
			String cmd = "60g00R";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "60g00R";
				break;
			case 2:
				cmd = "60g00R";
				break;
			case 3:
				if (isUp) {
					cmd = "605008";
				} else {
					cmd = "60500z";
				}
				break;
			case 4:
				cmd = "60500R";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "60g00R";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String LEFT_MINUTES(ProgramTypeHelper.WashDeviceType deviceType,
				boolean isUp) {
			// Returns the remaining-minutes attribute: "60g00S" for cases 1, 2 and 7, "605009" or
			// "60500A" by isUp for case 3, "60500S" for case 4, and "60g103" for cases 5 and 6.
			// Unlike the hours lookup, cases 5 and 6 have a minutes code, in line with
			// LEFT_MINUTES_AUTO, while LEFT_HOURS_AUTO is "".
			String cmd = "60g00S";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "60g00S";
				break;
			case 2:
				cmd = "60g00S";
				break;
			case 3:
				if (isUp) {
					cmd = "605009";
				} else {
					cmd = "60500A";
				}
				break;
			case 4:
				cmd = "60500S";
				break;
			case 5:
				cmd = "60g103";
				break;
			case 6:
				cmd = "60g103";
				break;
			case 7:
				cmd = "60g00S";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String DELETE_TAG_WASHING(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the delete-tag attribute: "60g0ZV" for cases 1, 2 and 7, "6050ZV" for cases
			// 3 and 4, and "60g1ZV" for cases 5 and 6. All seven positions are labelled, so the
			// initial "60g00S" is returned only for a type at ordinal seven or beyond.
			String cmd = "60g00S";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "60g0ZV";
				break;
			case 2:
				cmd = "60g0ZV";
				break;
			case 3:
				cmd = "6050ZV";
				break;
			case 4:
				cmd = "6050ZV";
				break;
			case 5:
				cmd = "60g1ZV";
				break;
			case 6:
				cmd = "60g1ZV";
				break;
			case 7:
				cmd = "60g0ZV";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String DELETE_VALUE_WASHING(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the delete-tag value: "30g002" for cases 1, 2 and 7, "305001" for case 3,
			// "305002" for case 4, and "30g101" for cases 5 and 6. Cases 3 and 4 share a tag code
			// but differ here, matching Wash_2Roller and Wash_Net_Wash respectively.
			String cmd = "30g002";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g002";
				break;
			case 2:
				cmd = "30g002";
				break;
			case 3:
				cmd = "305001";
				break;
			case 4:
				cmd = "305002";
				break;
			case 5:
				cmd = "30g101";
				break;
			case 6:
				cmd = "30g101";
				break;
			case 7:
				cmd = "30g002";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp) {
			// Returns the hint attribute code, starting from null. Cases 1, 2 and 7 give "60g015",
			// case 4 gives "605015", case 3 gives "60500a" when isUp is true or "60500B" when it
			// is false, and cases 5, 6 and any unlisted position give null, so a caller must check
			// for null before using the result.
			String cmd = null;
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "60g015";
				break;
			case 2:
				cmd = "60g015";
				break;
			case 3:
				if (isUp) {
					cmd = "60500a";
				} else {
					cmd = "60500B";
				}
				break;
			case 4:
				cmd = "605015";
				break;
			case 5:
			case 6:
				cmd = null;
				break;
			case 7:
				cmd = "60g015";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_NULL(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the "no hint" value: "30g0I1" for cases 1, 2 and 7, "305000" for case 3,
			// "3050I1" for case 4, and "" for cases 5 and 6.
			String cmd = "30g0I1";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I1";
				break;
			case 2:
				cmd = "30g0I1";
				break;
			case 3:
				cmd = "305000";
				break;
			case 4:
				cmd = "3050I1";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I1";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_WASH_DONE(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the wash-done hint: "30g0I2" for cases 1, 2 and 7, "3050I2" for case 4, and
			// "" for cases 5 and 6. Case 3 has no label and therefore gets "30g0I2". The dry-done,
			// agent and softener hints below use this same layout.
			String cmd = "30g0I2";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I2";
				break;
			case 2:
				cmd = "30g0I2";
				break;
			case 4:
				cmd = "3050I2";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I2";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_DRY_DONE(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the dry-done hint "30g0I3", with "3050I3" for case 4 and the same layout as
			// HINTS_WASH_DONE.
			String cmd = "30g0I3";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I3";
				break;
			case 2:
				cmd = "30g0I3";
				break;
			case 4:
				cmd = "3050I3";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I3";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the detergent-used-up hint: "30g0I4", "3050I4" for case 4, "" for cases 5
			// and 6, while unlabelled case 3 keeps "30g0I4".
			String cmd = "30g0I4";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I4";
				break;
			case 2:
				cmd = "30g0I4";
				break;
			case 4:
				cmd = "3050I4";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I4";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_SOFTER_USE_UP(ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the softener-used-up hint: "30g0I5", "3050I5" for case 4, in the same
			// layout.
			String cmd = "30g0I5";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I5";
				break;
			case 2:
				cmd = "30g0I5";
				break;
			case 4:
				cmd = "3050I5";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I5";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_WEIGH_DONE_WASH_POWDER(
				ProgramTypeHelper.WashDeviceType deviceType) {
			// Returns the weigh-done hint: "30g0I8" for cases 1 and 2, "305007" for case 3,
			// "3050I8" for case 4, and "" for cases 6 and 7. Case 5 has no label and keeps
			// "30g0I8".
			String cmd = "30g0I8";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I8";
				break;
			case 2:
				cmd = "30g0I8";
				break;
			case 3:
				cmd = "305007";
				break;
			case 4:
				cmd = "3050I8";
				break;
			case 6:
			case 7:
				cmd = "";
				break;
			default:
				break;
			}
			return cmd;
		}


        /**
         * Starts from Wash.HINTS_TOO_HOT_TO_OPEN ("30g0I9"), which cases 1 and 2 and unlabelled
         * case 5 keep. Cases 3 and 4 get "305008", the value that both Wash_2Roller and
         * Wash_Net_Wash use, and cases 6 and 7 get "". Reading the initial value from Wash means
         * that editing that field changes this lookup.
         */
        public static final String HINTS_TOO_HOT_TO_OPEN(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_TOO_HOT_TO_OPEN;
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                case 2:
                    cmd = Wash.HINTS_TOO_HOT_TO_OPEN;
                    break;
                case 3:
                    cmd = "305008";
                    break;
                case 4:
                    cmd = "305008";
                    break;
                case 6:
                case 7:
                    cmd = "";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        /**
         * Returns the high-water hint: Wash.HINTS_HIGH_WATER_LEVEL_TO_OPEN ("30g0Ia") for cases 1
         * and 2 and unlabelled case 5, "305009" for cases 3 and 4, and "" for cases 6 and 7.
         */
        public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_HIGH_WATER_LEVEL_TO_OPEN;
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_HIGH_WATER_LEVEL_TO_OPEN;
                    break;
                case 2:
                    cmd = Wash.HINTS_HIGH_WATER_LEVEL_TO_OPEN;
                    break;
                case 3:
                    cmd = "305009";
                    break;
                case 4:
                    cmd = "305009";
                    break;
                case 6:
                case 7:
                    cmd = "";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        /**
         * Returns the too-much-foam hint: Wash.HINTS_MUCH_BUBBLE ("30g0Ib") for cases 1 and 2 and
         * unlabelled case 5, "30500a" for cases 3 and 4, and "" for cases 6 and 7. "30500a" is
         * also Wash_2Roller.CLOTH_MATERIAL_SET_WOOL and PROGRAM_RUNNING_RINSE_DRAIN.
         */
        public static final String HINTS_MUCH_BUBBLE(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_MUCH_BUBBLE;
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_MUCH_BUBBLE;
                    break;
                case 2:
                    cmd = Wash.HINTS_MUCH_BUBBLE;
                    break;
                case 3:
                    cmd = "30500a";
                    break;
                case 4:
                    cmd = "30500a";
                    break;
                case 6:
                case 7:
                    cmd = "";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        /**
         * Returns the disinfectant-used-up hint: "30500b" for cases 3 and 4. Every other position,
         * 5 to 7 included because they have no label, gets Wash.HINTS_DISINFECTANT_USE_UP
         * ("30g0Ic").
         */
        public static final String HINTS_DISINFECTANT_USE_UP(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_DISINFECTANT_USE_UP;
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_DISINFECTANT_USE_UP;
                    break;
                case 2:
                    cmd = Wash.HINTS_DISINFECTANT_USE_UP;
                    break;
                case 3:
                    cmd = "30500b";
                    break;
                case 4:
                    cmd = "30500b";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_ANION_FINISH(ProgramTypeHelper.WashDeviceType deviceType) {
            // Returns the anion-done hint: "30g0Id" for case 2, "30500c" for cases 3 and 4, "" for
            // cases 1, 6 and 7, and the initial "30g0Id" for unlabelled case 5.
            String cmd = "30g0Id";
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                case 6:
                case 7:
                    cmd = "";
                    break;
                case 2:
                    cmd = "30g0Id";
                    break;
                case 3:
                    cmd = "30500c";
                    break;
                case 4:
                    cmd = "30500c";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CLOSE_DRAWER(ProgramTypeHelper.WashDeviceType deviceType) {
            // Returns the close-drawer hint: Wash.HINTS_CLOSE_DRAWER ("30g0I7") for cases 1 and 2
            // and unlabelled case 5, "305006" for cases 3 and 4, and "" for cases 6 and 7.
            String cmd = Wash.HINTS_CLOSE_DRAWER;
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_CLOSE_DRAWER;
                    break;
                case 2:
                    cmd = Wash.HINTS_CLOSE_DRAWER;
                    break;
                case 3:
                    cmd = "305006";
                    break;
                case 4:
                    cmd = "305006";
                    break;
                case 6:
                case 7:
                    cmd = "";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_SOFTER_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType deviceType) {
            // Returns the second softener hint: Wash.HINTS_SOFTER_AGENT_USE_UP ("30g0I6") for
            // cases 1, 2 and 7, "30500d" for case 3, "3050Ie" for case 4, and "" for cases 5 and
            // 6. Cases 3 and 4 part here, while the six hints just above give them one shared
            // value.
            String cmd = Wash.HINTS_SOFTER_AGENT_USE_UP;
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_SOFTER_AGENT_USE_UP;
                    break;
                case 2:
                    cmd = Wash.HINTS_SOFTER_AGENT_USE_UP;
                    break;
                case 3:
                    cmd = "30500d";
                    break;
                case 4:
                    cmd = "3050Ie";
                    break;
                case 5:
                case 6:
                    cmd = "";
                    break;
                case 7:
                    cmd = Wash.HINTS_SOFTER_AGENT_USE_UP;
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CLEAN_DRAINING_FILTER(ProgramTypeHelper.WashDeviceType deviceType) {
            // Returns the clean-drain-filter hint: "30500e" for case 3 and for unlabelled cases 4
            // and 5, and "" for cases 1, 2, 6 and 7.
            String cmd = "30500e";
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                case 2:
                case 6:
                case 7:
                    cmd = "";
                    break;
                case 3:
                    cmd = "30500e";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CLEAN_DRY_FILTER(ProgramTypeHelper.WashDeviceType deviceType) {
            // Returns the clean-dry-filter hint, in the same layout as the drain-filter hint,
            // using "30500f".
            String cmd = "30500f";
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                case 2:
                case 6:
                case 7:
                    cmd = "";
                    break;
                case 3:
                    cmd = "30500f";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CANNOT_OPEN(ProgramTypeHelper.WashDeviceType deviceType) {
            // Returns the cannot-open hint for case 3 only ("30500g"). All other positions return
            // the initial "".
            String cmd = "";
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 3:
                    cmd = "30500g";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CLEAN_ROLLER(ProgramTypeHelper.WashDeviceType deviceType) {
            // Returns the clean-drum hint for case 3 only ("30500h"), and "" elsewhere. "30500h"
            // is also the case-3 value of PROGRAM_RUNNING_AUTO_DRY.
            String cmd = "";
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 3:
                    cmd = "30500h";
                    break;
                default:
                    break;
            }
            return cmd;
        }
    }

    /**
     * Fixed codes for the generic family. The _STATE_YES fields alias their command strings, and
     * every _STATE_NO field except CHILDREN_LOCK_ON_STATE_NO is null, so calling equals on one of
     * them throws NullPointerException; pass the field as the argument or use TextUtils.equals
     * instead. Values are reused across attributes: "30g0P1" is both PROGRAM_RUNNING_STANDBY and
     * IOT_BUTTON_STATE_DOWN, and "30g0W1" is both GEAR_WEIGH_SET_1 and HOT_ALARM_YES, so a value
     * has to be read together with its attribute code.
     */
    public static class Wash {
        public static final String POWER_ON_FUNC = "20g009";
        public static final String POWER_ON_STATE_NO = null;
        /**
         * The alias refers to a compile-time constant, so both names hold the same interned
         * string. Values that arrive from outside are separate String objects, though, so compare
         * them with equals, not ==.
         */
        public static final String POWER_ON_STATE_YES = POWER_ON_FUNC;

        public static final String POWER_OFF_FUNC = "20g00a";
        public static final String POWER_OFF_STATE_NO = null;
        public static final String POWER_OFF_STATE_YES = POWER_OFF_FUNC;

        public static final String START_FUNC = "20g00b";
        public static final String START_STATE_NO = null;
        public static final String START_STATE_YES = START_FUNC;

        public static final String PAUSE_FUNC = "20g00c";
        public static final String PAUSE_STATE_NO = null;
        public static final String PAUSE_STATE_YES = PAUSE_FUNC;

        public static final String CHILDREN_LOCK_ON_FUNC = "20g00d";
        public static final String CHILDREN_LOCK_ON_STATE = null;
        public static final String CHILDREN_LOCK_ON_STATE_NO = CHILDREN_LOCK_ON_FUNC;
        public static final String CHILDREN_LOCK_OFF_FUNC = "20g00e";
        public static final String CHILDREN_LOCK_OFF_STATE_NO = null;
        public static final String CHILDREN_LOCK_OFF_STATE_YES = CHILDREN_LOCK_OFF_FUNC;

        public static final String ANION_FUNC_ON_FUNC = "20g00g";
        public static final String ANION_FUNC_ON_STATE_NO = null;
        public static final String ANION_FUNC_ON_STATE_YES = ANION_FUNC_ON_FUNC;

        public static final String ANION_FUNC_OFF_FUNC = "20g00h";
        public static final String ANION_FUNC_OFF_STATE_NO = null;
        public static final String ANION_FUNC_OFF_STATE_YES = ANION_FUNC_OFF_FUNC;

        public static final String STOP_ALARM = "20g0ZX";
        public static final String HINTS = "60g015";

        public static final String QUERY_ALL_ALARM_MSG = "60g0ZY";
        public static final String QUERY_ALL_ATTRIBUTE_AND_VAL = "60g0ZZ";
        public static final String DELETE_TAG_WASHING = "60g0ZV";
        public static final String DELETE_VALUE_WASHING = "30g002";

        public static final String ALARM_STOP = "50g000";
        /**
         * ALARM_STOP_REPORT carries the same string as STOP_ALARM, while ALARM_STOP is a different
         * code, "50g000".
         */
        public static final String ALARM_STOP_REPORT = "20g0ZX";

        // ----- SET OPERATION --------------------
        public static final String WASH_TIME_TYPE_SET = "20g00i";
        public static final String WASH_TIME_TYPE_SET_15 = "30g0Pr";
        public static final String WASH_TIME_TYPE_SET_30 = "30g0Ps";
        public static final String WASH_TIME_TYPE_SET_45 = "30g0Pt";
        public static final String WASH_TIME_TYPE_SET_60 = "30g0Pu";
        public static final String WASH_TIME_TYPE_SET_80 = "30g0Pv";
        public static final String WASH_TIME_TYPE_SET_100 = "30g0Pw";
        public static final String WASH_TIME_TYPE_SET_120 = "30g0Px";
        public static final String WASH_TIME_TYPE_SET_NOTTIME = "30g0Pq";
        public static final String WASH_TIME_TYPE_SET_USERDEFINED_1 = "30g0Py";
        public static final String WASH_TIME_TYPE_SET_USERDEFINED_2 = "30g0Pz";

        public static final String WASH_TIME_SET = "20g00j";
        public static final String RINSE_TIME_SET = "20g00k";
        public static final String DRY_TIME_SET = "20g00l";
        public static final String DRY_SPEED_SET = "20g00m";
        public static final String WASH_TEMPERATURE_SET = "20g00n";
        public static final String APPOINT_TIME_SET = "20g00o";
        public static final String GEAR_WEIGH_SET = "20g00M";
        public static final String GEAR_WEIGH_SET_AUTO = "30g0W0";
        public static final String GEAR_WEIGH_SET_1 = "30g0W1";
        public static final String GEAR_WEIGH_SET_2 = "30g0W2";
        public static final String GEAR_WEIGH_SET_3 = "30g0W3";
        public static final String GEAR_WEIGH_SET_4 = "30g0W4";

        public static final String ATTACH_SOFTENER_OPEN = "20g00V";
        public static final String ATTACH_SOFTENER_CLOSE = "20g00W";
        public static final String ATTACH_DETERGENT_OPEN = "20g00X";
        public static final String ATTACH_DETERGENT_CLOSE = "20g00Y";
        public static final String ATTACH_DISINFECTANT_OPEN = "20g00Z";
        public static final String ATTACH_DISINFECTANT_CLOSE = "20g010";
        public static final String WASH_END = "20g00a";
        public static final String WASH_END_POWER_OFF = "20g00f";
        public static final String WASH_END_POWER_OFF_VALUE = WASH_END_POWER_OFF;

        public static final String VOICE_STATE_OPEN = "20g01k";
        public static final String VOICE_STATE_CLOSE = "20g01l";
        public static final String BUZZER_STATE = "20g016";
        public static final String BUZZER_STATE_YES = "30g002";
        public static final String BUZZER_STATE_NO = "30g001";

        public static final String WASH_PERIODS = "60g00Z";
        public static final String LEFT_TIME = "60g00L";
        public static final String LEFT_RINSE_TIMES = "60g00M";
        public static final String LEFT_DRY_TIME = "60g00N";

        // ---- 烘干程序选项 ----
        public static final String DRY_PROGRAM_SET = "20g008";
        public static final String DRY_PROGRAM_SET_POWERFULL = "30g0D9";
        public static final String DRY_PROGRAM_SET_IRONING = "30g0D4";
        public static final String DRY_PROGRAM_SET_GENTLY = "30g0Da";
        public static final String DRY_PROGRAM_SET_NULL = "30g0D8";
        public static final String DRY_PROGRAM_SET_POWERFULL_30 = "30g0D6";
        public static final String DRY_PROGRAM_SET_POWERFULL_60 = "30g0D5";
        public static final String DRY_PROGRAM_SET_POWERFULL_90 = "30g0Db";
        public static final String DRY_PROGRAM_SET_POWERFULL_120 = "30g0Dc";

        // ---- 附加功能开关 ----
        public static final String WASH_SHAKE_SET = "20g01h";
        public static final String WASH_SHAKE_SET_ON = WASH_SHAKE_SET;
        public static final String WASH_SHAKE_SET_OFF = null;
        public static final String WASH_DRY_SET = "20g01g";
        public static final String WASH_DRY_SET_OPEN = WASH_DRY_SET;
        public static final String WASH_DRY_SET_OFF = null;

        // ---- 附加功能开关 ----
        public static final String ATTACH_NETWASH_OPEN = "20502X";
        public static final String ATTACH_NETWASH_CLOSE = "20502Y";
        public static final String ATTACH_POWERFULCLEAN_OPEN = "20g01a";
        public static final String ATTACH_POWERFULCLEAN_CLOSE = "20g01b";
        // ---- 衣物材质设置 ----
        public static final String CLOTH_MATERIAL_SET = "20g005";
        public static final String CLOTH_MATERIAL_SET_UNDERWEAR = "30g0Pd";
        public static final String CLOTH_MATERIAL_SET_COTTON = "30g0P7";
        public static final String CLOTH_MATERIAL_SET_FIBER = "30g0P9";
        public static final String CLOTH_MATERIAL_SET_WOOL = "30g0Pb";
        public static final String CLOTH_MATERIAL_SET_SOFT = "30g0Pc";
        public static final String CLOTH_MATERIAL_SET_FEATHER = "30g0Pe";
        public static final String CLOTH_MATERIAL_SET_JEANS = "30g0P6";
        public static final String CLOTH_MATERIAL_SET_MIX = "30g0Pa";
        public static final String CLOTH_MATERIAL_SET_FAST = "30g0Pp";
        public static final String CLOTH_MATERIAL_SET_SELF_CLEAN = "30g0Ph";
        public static final String CLOTH_MATERIAL_SET_AIR_WASH = "30g0Pi";
        public static final String CLOTH_MATERIAL_SET_BLEACH = "30g0Pf";
        public static final String CLOTH_MATERIAL_SET_CHILD = "30g0PE";
        public static final String CLOTH_MATERIAL_SET_CUSTOM1 = "30g0Pl";
        public static final String CLOTH_MATERIAL_SET_CUSTOM2 = "30g0Pm";
        public static final String CLOTH_MATERIAL_SET_MEMORY = "30g0Pn";
        public static final String CLOTH_MATERIAL_SET_DESINFECT = "30g0Pk";
        public static final String CLOTH_MATERIAL_SET_DESINFECT_QUICK_15M = "30g0PT";
        public static final String CLOTH_MATERIAL_SET_NIGHT = "30g0Po";
        public static final String CLOTH_MATERIAL_SET_IRON = "30g0PI";
        public static final String CLOTH_MATERIAL_SET_DRY = "30g0Pg";
        public static final String CLOTH_MATERIAL_SET_DRY_ = "30g0PA";
        public static final String CLOTH_MATERIAL_SET_DRY_1 = "30g0Pj";
        public static final String CLOTH_MATERIAL_SET_SHIRT = "30g0PF";
        public static final String CLOTH_MATERIAL_SET_CURTAIN = "30g0PG";
        public static final String CLOTH_MATERIAL_SET_NULL = "30g0P8";

        // ---- 脏物程度 ----
        public static final String DIRTY_LEVEL_SET = "20g00J";
        public static final String DIRTY_LEVEL_SET_AUTO = "30g005";
        public static final String DIRTY_LEVEL_SET_HIGH = "30g001";
        public static final String DIRTY_LEVEL_SET_MEDIUM = "30g002";
        public static final String DIRTY_LEVEL_SET_LOW = "30g003";
        public static final String DIRTY_LEVEL_SET_NONE = "30g004";
        public static final String KEEP_POWER_ON_STATE = "20g01i";

        public static final String APPOINT_TIME_STATE = "20g015";
        public static final String APPOINT_TIME_STATE_NO = "30g001";
        public static final String APPOINT_TIME_STATE_YES = "30g002";

        // -----------------上报指令---------------------
        public static final String PROGRAM_STATE = "60g00Y";
        public static final String PROGRAM_STATE_NEVER_START = "30g0S2";
        public static final String PROGRAM_STATE_BEEN_STARTED = "30g0S1";

        public static final String WATER_USAGE_EACH_CYCLE = "60g013";
        public static final String POWER_USAGE_EACH_CYCLE = "60g011";

        public static final String PROGRAM_RUNNING = "60g00J";
        public static final String PROGRAM_RUNNING_STANDBY = "30g0P1";
        public static final String PROGRAM_RUNNING_WEIGH = "30g0P2";
        public static final String PROGRAM_RUNNING_WEIGHT_TIP = "30g0P3";
        public static final String PROGRAM_RUNNING_WASH_WATER_IN = "30g0P4";
        public static final String PROGRAM_RUNNING_HEAT = "30g0P5";
        public static final String PROGRAM_RUNNING_WASHING = "30g0P6";
        public static final String PROGRAM_RUNNING_WASHING_DRAIN = "30g0P7";
        public static final String PROGRAM_RUNNING_WASHING_DRY = "30g0P8";
        public static final String PROGRAM_RUNNING_RINSE_WATER_IN = "30g0P9";
        public static final String PROGRAM_RUNNING_RINSE = "30g0Pa";
        public static final String PROGRAM_RUNNING_RINSE_DRAIN = "30g0Pb";
        public static final String PROGRAM_RUNNING_ENDING_DRAIN = "30g0Pc";
        public static final String PROGRAM_RUNNING_ENDING_DRY = "30g0Pd";
        public static final String PROGRAM_RUNNING_ENDING_COOL = "30g0Pe";
        public static final String PROGRAM_RUNNING_ORDERING = "30g0Pg";
        public static final String PROGRAM_RUNNING_END = "30g0Pf";
        public static final String PROGRAM_RUNNING_SHAKE_LOOSE = "30g0Ph";
        public static final String PROGRAM_RUNNING_AUTO_DRY = "30g0Pi";
        public static final String PROGRAM_RUNNING_END_OF_AUTO_DRY = "30g0Pj";
        public static final String PROGRAM_RUNNING_END_OF_SHAKE = "30g0Pk";

        public static final String LEFT_HOURS = "60g00R";
        public static final String LEFT_MINUTES = "60g00S";

        public static final String IOT_BUTTON_STATE = "60g00T";
        public static final String IOT_BUTTON_STATE_DOWN = "30g0P1";
        public static final String IOT_BUTTON_STATE_NULL = "30g0P2";
        
        public static final String DRUM_STATE = "60g00X";
        public static final String DRUM_STATE_TURNNING = "30g0S1";
        public static final String DRUM_STATE_STOP = "30g0S2";
        public static final String HOT_ALARM = "60g00U";
        public static final String HOT_ALARM_YES = "30g0W1";
        public static final String HOT_ALARM_NO = "30g0W2";

        public static final String DRUM_DIRECTION = "60g00W";
        public static final String DRUM_DIRECTION_CLOCKWISE = "30g0R1";
        public static final String DRUM_DIRECTION_ANTICLOCKWISE = "30g0R2";

        public static final String DRUM_SWITCH = "60g00V";
        public static final String DRUM_SWITCH_OPEN = "30g0D1";
        public static final String DRUM_SWITCH_CLOSE = "30g0D2";

		public static final String HINTS_TOO_HOT_TO_OPEN = "30g0I9";
		public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN = "30g0Ia";
		public static final String HINTS_MUCH_BUBBLE = "30g0Ib";
		public static final String HINTS_DISINFECTANT_USE_UP = "30g0Ic";
		public static final String HINTS_CLOSE_DRAWER = "30g0I7";
		public static final String HINTS_SOFTER_AGENT_USE_UP = "30g0I6";

        public static final int    PWM = 0x04;

        // 洗衣机机器定义的上报故障码
        public static final String HINTS_NULL =  "30g0I1";
        public static final String HINTS_WASH_DONE = "30g0I2";
        public static final String HINTS_DRY_DONE = "30g0I3";
        public static final String HINTS_AGENT_USE_UP = "30g0I4";
        public static final String HINTS_SOFTER_USE_UP = "30g0I5";
        public static final String HINTS_WEIGH_DONE_WASH_POWDER = "30g0I8";
    }

    /**
     * 自动洗衣机指令
     */
    public static final class WashAuto {

        /* 开关机控制 */
        /* 功能定义-开机 | 状态定义-开机 */
        public final static String POWER_ON_FUNC_AUTO = "20g101";

        public final static String POWER_ON_STATE_YES_AUTO = "20g101";

        public final static String POWER_ON_STATE_NO_AUTO = null;

        /* 功能定义-关机 | 状态定义-关机 */
        public final static String POWER_OFF_FUNC_AUTO = "20g102";

        public final static String POWER_OFF_STATE_YES_AUTO = "20g102";

        public final static String POWER_OFF_STATE_NO_AUTO = null;

        /* 功能定义-启动 | 状态定义-启动 */
        public final static String START_FUNC_AUTO = "20g103";

        public final static String START_STATE_YES_AUTO = "20g103";

        public final static String START_STATE_NO_AUTO = null;

        /* 功能定义-暂停 | 状态定义-暂停 */
        public final static String PAUSE_FUNC_AUTO = "20g104";

        public final static String PAUSE_STATE_YES_AUTO = "20g104";

        public final static String PAUSE_STATE_NO_AUTO = null;

        /* 功能定义-儿童锁 | 状态定义-儿童锁 */
        public final static String CHILDREN_LOCK_ON_FUNC_AUTO = "20g105";

        public final static String CHILDREN_LOCK_ON_STATE_NO_AUTO = "20g105";

        public static final String CHILDREN_LOCK_ON_STATE_AUTO = null;

        public static final String CHILDREN_LOCK_OFF_STATE_NO_AUTO = null;

        public final static String CHILDREN_LOCK_OFF_STATE_YES_AUTO = "20g106";

        public final static String CHILDREN_LOCK_OFF_FUNC_AUTO = "20g106";

        /* 设置洗涤衣物材质 */
        public final static String CLOTH_MATERIAL_SET_AUTO = "20g10d"; // 设置洗涤材质

        public final static String CLOTH_MATERIAL_SET_AUTO_NORMAL = "30g100"; // 正常模式

        public final static String CLOTH_MATERIAL_SET_AUTO_WATER_SAVING = "30g101"; // 节水模式

        public final static String CLOTH_MATERIAL_SET_AUTO_QUICK_WASH = "30g102"; // 快洗模式

        public final static String CLOTH_MATERIAL_SET_AUTO_TEXTILES = "30g103"; // 化纤模式

        public final static String CLOTH_MATERIAL_SET_AUTO_POWERFUL_CLEAN = "30g104"; // 强力洁净

        public final static String CLOTH_MATERIAL_SET_AUTO_STANDARD = "30g105"; // 标准模式

        public final static String CLOTH_MATERIAL_SET_AUTO_WOOL = "30g106"; // 羊毛羊绒

        public final static String CLOTH_MATERIAL_SET_AUTO_FREE_IRONING = "30g107"; // 免烫模式

        public final static String CLOTH_MATERIAL_SET_AUTO_DUVET = "30g108"; // 羽绒模式

        public final static String CLOTH_MATERIAL_SET_AUTO_SILK = "30g1Pd"; // 丝绸模式

        public final static String CLOTH_MATERIAL_SET_AUTO_UNDERWEAR = "30g1Pa"; // 内衣模式

        /* 设置烘干程序 */
        public final static String DRY_PROGRAM_SET_AUTO = "20g10f";

        public final static String DRY_PROGRAM_SET_NULL_AUTO = "30g100"; // 无

        public final static String DRY_PROGRAM_SET_POWERFULL_30_AUTO = ""; // 电动30min

        public final static String DRY_PROGRAM_SET_POWERFULL_60_AUTO = "30g102"; // 电动60min

        public final static String DRY_PROGRAM_SET_POWERFULL_90_AUTO = ""; // 电动90min

        /* 设置柔顺 */
        public final static String WASH_SOFTENER_STATUS = "60g106"; // 柔顺剂状态

        public final static String WASH_SOFTENER_NULL = "30g100"; // 柔顺剂状态为空

        public final static String WASH_SOFTENER_OK = "30g101"; // 柔顺剂状态正常

        public final static String ATTACH_SOFTENER_OPEN_AUTO = "20g109"; // 设置是否使用柔顺剂:开

        public final static String ATTACH_SOFTENER_CLOSE_AUTO = "20g10a"; // 设置是否使用柔顺剂:关

        /* 设置加漂白水 */
        public final static String WASH_DETERGENT_STATUS = "60g105"; // 洗涤剂状态

        public final static String WASH_DETERGENT_STATUS_NULL = "30g100"; // 洗涤剂状态为空

        public final static String WASH_DETERGENT_STATUS_OK = "30g101"; // 洗涤剂状态正常

        public final static String ATTACH_DETERGENT_OPEN_AUTO = "20g107"; // 设置是否使用漂白水:开

        public final static String ATTACH_DETERGENT_CLOSE_AUTO = "20g108"; // 设置是否使用漂白水:关

        /* 洗涤结束后开门开关 */
        public final static String WASH_END_DOOR_SWITCH_AUTO = "60g101"; // 洗涤结束后开门开关

        public final static String WASH_END_DOOR_SWITCH_OPEN_AUTO = "30g101"; // 洗涤结束后开门

        public final static String WASH_END_DOOR_SWITCH_CLOSE_AUTO = "30g102"; // 洗涤结束后关门

        public final static String WASH_DRY_SET_AUTO = "20g10b"; // 洗涤结束后是否烘衣

        public final static String WASH_DRY_SET_OPEN_AUTO = "20g10b"; // 自动烘干

        public final static String WASH_DRY_SET_OFF_AUTO = null;

        public final static String WASH_SHAKE_SET_AUTO = "20g10c";

        private final static String WASH_DELETE_TAG = "60g1ZV"; // 洗涤过程中开门是否忽略标签

        private final static String WASH_DELETE_VALUE_NO = "30g100";

        private final static String WASH_DELETE_VALUE_YES = "30g101";

        /* 查询和删除报警内容 */
        public final static String QUERY_ALL_ALARM_MSG_AUTO = "20g1ZY";

        public final static String QUERY_ALL_ATTRIBUTE_AND_VAL_AUTO = "20g1ZZ";

        public final static String ALARM_STOP_REPORT = "20g1ZX";

        public final static String STOP_ALARM_AUTO = "20g1ZX";

        public final static String ALARM_STOP = "50g000";

        public final static String APPOINT_TIME_SET_AUTO = "20g10e"; // 设置预约时间

        public final static String WASH_SHAKE_SET_OFF_AUTO = null;

        public final static String WASH_SHAKE_SET_ON_AUTO = "20g10c";

        /**
         * 运行状态
         */
        public final static String PROGRAM_RUNNING_AUTO = "60g104";

        public final static String PROGRAM_RUNNING_ORDERING_AUTO = "30g101"; // 预约时间

        public final static String PROGRAM_RUNNING_STANDBY_AUTO = "30g100"; // 待机

        public final static String PROGRAM_RUNNING_END_AUTO = "30g107"; // 工作已结束

        public final static String PROGRAM_RUNNING_WEIGHT_TIP_AUTO = ""; // 设置称重值提示

        public final static String PROGRAM_RUNNING_WASHING_AUTO = "30g104"; // 洗涤运行

        public final static String PROGRAM_RUNNING_RINSE_AUTO = "30g105"; // 漂洗运行

        public final static String PROGRAM_RUNNING_ENDING_DRAIN_AUTO = "30g106"; // 收尾预排水运行

        public final static String PROGRAM_RUNNING_ENDING_COOL_AUTO = ""; // 收尾冷却运行中

        public final static String PROGRAM_RUNNING_WASHING_DRAIN_AUTO = ""; // 洗涤排水

        public final static String PROGRAM_RUNNING_RINSE_DRAIN_AUTO = ""; // 漂洗排水

        public final static String PROGRAM_RUNNING_IMMERSE_AUTO = "30g103"; // 浸泡

        public final static String PROGRAM_RUNNING_SHAKE_LOOSE_AUTO = "30g10a"; // 收尾松衣运行

        public final static String PROGRAM_RUNNING_END_OF_SHAKE_AUTO = "30g10b"; // 收尾摇动

        public final static String PROGRAM_RUNNING_ENDING_DRY_AUTO = "30g108"; // 工作收尾烘干预热

        public final static String PROGRAM_RUNNING_WASHING_DRY_AUTO = ""; // 烘干中

        public final static String PROGRAM_RUNNING_KEEP_WATER = "30g10c"; // 工作程序结束泡水

        public final static String PROGRAM_RUNNING_END_OF_AUTO_DRY_AUTO = "30g109"; // 防褶皱

        public final static String PROGRAM_RUNNING_WEIGH_AUTO = "30g102"; // 称重状态

        public final static String PROGRAM_RUNNING_HEAT_AUTO = ""; // 运行预加热

        public final static String PROGRAM_RUNNING_WASH_WATER_IN_AUTO = ""; // 进洗涤水

        public final static String PROGRAM_RUNNING_RINSE_WATER_IN_AUTO = ""; // 进漂洗水

        public final static String PROGRAM_RUNNING_AUTO_DRY_AUTO = ""; // 自动烘干

        public final static String LEFT_HOURS_AUTO = ""; // 剩余时间--小时

        public final static String LEFT_MINUTES_AUTO = "60g103"; // 剩余时间--分钟

        public final static String DOOR_STATUS= "60g101";

        public final static String DOOR_STATUS_CLOSE= "30g100";
        public final static String DOOR_STATUS_OPEN = "30g101";

        public final static String DOOD_LOCK =  "60g101";
        public final static String DOOR_LOCK_OFF =  "30g100";
        public final static String DOOR_LOCK_UN =  "30g101";

    }

    public final static class WashAuto_EB_New_Style {

        // 设置洗衣机开关机

        public static final String POWER_ON_FUNC_AUTO = "20g101"; // 开机功能

        public static final String POWER_ON_STATE_NO_AUTO = null;

        public static final String POWER_ON_STATE_YES_AUTO = "20g101";

        public static final String POWER_OFF_FUNC_AUTO = "20g102"; // 关机

        public static final String POWER_OFF_STATE_NO_AUTO = null;

        public static final String POWER_OFF_STATE_YES_AUTO = "20g102";

        public static final String START_FUNC_AUTO = "20g103"; // 启动

        public static final String START_STATE_NO_AUTO = null;

        public static final String START_STATE_YES_AUTO = "20g103";

        public static final String PAUSE_FUNC_AUTO = "20g104"; // 暂停

        public static final String PAUSE_STATE_NO_AUTO = null;

        public static final String PAUSE_STATE_YES_AUTO = "20g104";

        public static final String CHILDREN_LOCK_ON_FUNC_AUTO = "20g105";

        public final static String CHILDREN_LOCK_ON_STATE_NO_AUTO = "20g105";

        public final static String CHILDREN_LOCK_ON_STATE_AUTO = null;

        public static final String CHILDREN_LOCK_OFF_FUNC_AUTO = "20g106";

        public static final String CHILDREN_LOCK_OFF_STATE_NO_AUTO = null;

        public final static String CHILDREN_LOCK_OFF_STATE_YES_AUTO = "20g106";

        public final static String CLOTH_MATERIAL_SET_AUTO = "20g10d"; // 洗涤衣物

        public final static String CLOTH_MATERIAL_SET_AUTO_NORMAL = "30g100"; // 正常模式

        public final static String CLOTH_MATERIAL_SET_AUTO_WATER_SAVING = "30g101"; // 节水模式

        public final static String CLOTH_MATERIAL_SET_AUTO_QUICK_WASH = "30g102"; // 快洗模式

        public final static String CLOTH_MATERIAL_SET_AUTO_TEXTILES = "30g103"; // 化纤模式

        public final static String CLOTH_MATERIAL_SET_AUTO_POWERFUL_CLEAN = "30g104"; // 强力洁净

        public final static String CLOTH_MATERIAL_SET_AUTO_STANDARD = "30g105"; // 标准模式

        public final static String CLOTH_MATERIAL_SET_AUTO_WOOL = "30g106"; // 羊毛羊绒

        public final static String CLOTH_MATERIAL_SET_AUTO_FREE_IRONING = "30g107"; // 免烫模式

        public final static String CLOTH_MATERIAL_SET_AUTO_DUVET = "30g108"; // 羽绒模式

        public static final String CLOTH_MATERIAL_SET_SELF_CLEAN = "30g10b";//自洁模式

        public static final String CLOTH_MATERIAL_SET_SOFT= "30g109";//蓬松模式

        public static final String CLOTH_MATERIAL_SET_AUTO_SOAK_WASHING = "30g10a";//浸泡精洗

        public final static String WASH_SHAKE_SET_AUTO = "20g10c"; //洗涤摇晃

        public final static String WASH_SHAKE_SET_ON_AUTO = "20g10c"; //洗涤摇晃  开

        public final static String WASH_SHAKE_SET_OFF_AUTO = null;

        public static final String WATER_LEVEL_PROGRAM_SET_AUTO = "20g10k"; //设置水位

        public static final String WATER_LEVEL_PROGRAM_SET_WASH_TIME = "20g10m"; //设置洗涤时间

        private final static String WASH_DELETE_TAG = "60g1ZV"; // 洗涤过程中开门是否忽略标签显示

        private static final String WASH_DELETE_VALUE_NO = "30g100"; // 洗涤过程中开门是否忽略标签显示:否
        private static final String WASH_DELETE_VALUE_YES = "30g101"; // 洗涤过程中开门是否忽略标签显示:是

        public static final String QUERY_ALL_ALARM_MSG_AUTO = "2000ZY"; // 监听查询指令

        public static final String QUERY_ALL_ATTRIBUTE_AND_VAL_AUTO = "2000ZZ"; // 监听查询指令

        public final static String ALARM_STOP = "50g000"; // 报警停止指令

        public final static String STOP_ALARM_AUTO = "2000ZX"; // 停止报警指令

        public static final String ALARM_STOP_REPORT = "20g1ZX";//报警停止反馈指令

        public static  final String APPOINT_TIME_SET_AUTO = "20g10e";//设置预约时间

        public static final String WASH_SOFTENER_STATUS = "60g106"; // 柔顺剂状态

        public static final String WASH_SOFTENER_NULL = "30g100"; // 柔顺剂状态为空

        public static final String WASH_SOFTENER_OK = "30g101"; // 柔顺剂状态正常

        public static final String WASH_DETERGENT_STATUS = "60g105"; // 洗涤剂状态

        public static final String WASH_DETERGENT_STATUS_NULL = "30g100"; // 洗涤剂状态为空

        public static final String WASH_DETERGENT_STATUS_OK = "30g101"; // 洗涤剂状态正常

        public static final String WASH_END_PLACEHOLDER = "2000ZU"; // 占位的指令，无意义

        public static final String WASH_END_PLACEHOLDER_CHAR = "-"; // 占位的标识，无意义

        /** 机器状态 */

        public final static String PROGRAM_RUNNING_AUTO = "60g104";

        public final static String DOOR_STATUS= "60g101";

        public final static String DOOR_STATUS_CLOSE= "30g100";
        public final static String DOOR_STATUS_OPEN = "30g101";

        public final static String PROGRAM_RUNNING_ORDERING_AUTO = "30g101"; // 预约时间

        public final static String PROGRAM_RUNNING_STANDBY_AUTO = "30g100"; // 待机

        public final static String PROGRAM_RUNNING_END_AUTO = "30g107"; // 工作已结束

        public final static String PROGRAM_RUNNING_WEIGH_AUTO = "30g102"; // 称重状态

        public final static String PROGRAM_RUNNING_WASHING_AUTO = "30g104"; // 洗涤运行

        public final static String PROGRAM_RUNNING_RINSE_AUTO = "30g105"; // 漂洗运行

        public final static String PROGRAM_RUNNING_IMMERSE_AUTO = "30g103"; // 浸泡

        public final static String PROGRAM_RUNNING_END_OF_SHAKE_AUTO = "30g10b"; //收尾摇动

        public final static String PROGRAM_RUNNING_SHAKE_LOOSE_AUTO = "30g10a"; // 收尾松衣运行

        public final static String PROGRAM_RUNNING_ENDING_DRAIN_AUTO = "30g106"; // 收尾预排水运行

        public final static String PROGRAM_RUNNING_WASHING_DRY_AUTO = ""; // 烘干中

        public final static String LEFT_HOURS_AUTO = ""; // 剩余时间--小时

        public final static String LEFT_MINUTES_AUTO = "60g103"; // 剩余时间--分钟

        /**
         * 预设漂洗次数与排水时间
         **/

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE = "20g10n"; //预设漂洗次数

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_NONE = "30g100"; //漂洗 无

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_1TIMES = "30g101";//漂洗 1次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_1TIMES_OUT = "30g10b";//复烫1次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_2TIMES = "30g102";//漂洗 2次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_2TIMES_OUT = "30g10c";//复烫2次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_3TIMES = "30g103";//漂洗 3次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_3TIMES_OUT = "30g10d";//复烫3次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_NO = "30g11Z";//无需漂洗/停止漂洗

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN = "20g10o"; //在预排水时设置。

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_NONE = "30g100";//排水无

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_1MIN = "30g101";//排水 1分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_2MIN = "30g102";//排水 2分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_3MIN = "30g103";//排水 3分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_4MIN = "30g104";//排水 4分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_5MIN = "30g105";//排水 5分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_6MIN = "30g106";//排水 6分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_7MIN = "30g107";//排水 7分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_8MIN = "30g108";//排水 8分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_9MIN = "30g109";//排水 9分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_NO = "30g11Z";//无需排水/停止排水

    }

	public static class Wash_2Roller {
		public static final String DRUM_DOOR_OFF = "305001";
		public static final String DRUM_DOOR_ON = "305000"; // 开启//
		public static final String DRUM_DOOR_STATUS_UP = "605005"; // 筒门状态
		public static final String DRUM_DOOR_STATUS_DOWN = "60500w"; // 筒门状态

		public static final String DRUM_LOCK_OPEN = "305001"; // 门锁；开
		public static final String DRUM_LOCK_CLOSE = "305000"; // 门锁；关
		public static final String DRUM_LOCK_STATUS_UP = "605003"; // 门锁状态
		public static final String DRUM_LOCK_STATUS_DOWN = "60500u"; // 门锁状态

		public static final String POWER_OFF_FUNC_YES = "205002"; // 是否断电；是
		public static final String POWER_OFF_FUNC = "205002"; // 断电//

		public static final String POWER_ON_FUNC_YES = "205001"; // 是否通电；是
		public static final String POWER_ON_FUNC = "205001"; // 通电//

		public static final String START_FUNC_UP = "205003"; // 启动//
		public static final String START_FUNC_DOWN = "20500u"; // 是否启动
		public static final String START_STATE_YES_DOWN = "20500u"; // 启动；是
		public static final String START_STATE_YES_UP = "205003"; // 设置启动；是
		public static final String START_STATE_NO_UP = null; // 未启动
		public static final String START_STATE_NO_DOWN = null; // 未启动

		public static final String PAUSE_FUNC_UP = "205004"; // 暂停//
		public static final String PAUSE_FUNC_DOWN = "20500v"; // 是否暂停
		public static final String PAUSE_STATE_YES_DOWN = "20500v"; // 暂停；是
		public static final String PAUSE_STATE_YES_UP = "205004"; // 设置暂停（继续）；是
		public static final String PAUSE_STATE_NO_UP = null; // 继续
		public static final String PAUSE_STATE_NO_DOWN = null; // 继续

		public static final String CANCEL_WASHING_PROGRAM = "20501Q"; // 取消程序设置；设置
		public static final String CANCEL_WASHING_PROGRAM_STATE_YES = "20501Q"; // 取消程序设置；设置

		public static final String CANCEL_WASHING_PROGRAM_DOWN = "20501R"; // 取消程序设置；取消
		public static final String CANCEL_WASHING_PROGRAM_DOWN_STATE_YES = "20501R"; // 取消程序恢复
		public static final String CHILDREN_LOCK_ON_FUNC = "205005"; // 开启
		public static final String CHILDREN_LOCK_ON_STATE_YES = "205005"; // 开启状态
		public static final String CHILDREN_LOCK_ON_STATE_NO = null; // 关闭状态
		public static final String CHILDREN_LOCK_OFF_FUNC = "205006"; // 关闭
		public static final String CHILDREN_LOCK_OFF_STATE_YES = "205006"; // 关闭状态
		public static final String CHILDREN_LOCK_OFF_STATE_NO = null; // 开启状态

		public static final String BUZZER_STATE_ON = "20500l"; // 开启提示音//
		public static final String BUZZER_STATE_ON_YES = "20500l"; // 蜂鸣器状态；开启//
		public static final String BUZZER_STATE_ON_NO = null; // 未开启//
		public static final String BUZZER_STATE_OFF = "20500m"; // 关闭提示音//
		public static final String BUZZER_STATE_OFF_YES = "20500m"; // 蜂鸣器状态；关闭//
		public static final String BUZZER_STATE_OFF_NO = null; // 未关闭

		public static final String WASH_RECYCLE_WATER_OFF = null;
		public static final String WASH_RECYCLE_WATER_OPEN = "205007"; // 是否开启中水//
		public static final String WASH_RECYCLE_WATER_FUNC = "20500L"; // 开启中水//
		public static final String WASH_NO_RECYCLE_WATER_OFF = null;
		public static final String WASH_NO_RECYCLE_WATER_OPEN = "205008"; // 未开启中水
		public static final String WASH_NO_RECYCLE_WATER_FUNC = "20500M"; // 不使用中水

		public static final String KEEP_POWER_ON_STATE_UP = "20500n"; // 保持通电
		public static final String KEEP_POWER_ON_STATE_DOWN = "20500H"; // 保持通电

		public static final String FORCE_CLOSE = "20500r"; // 强制关闭

		// 提示信息
		public static final String WASH_FINISH_CLOSE = "20500o"; // 关闭洗完提示
		public static final String WASH_END_CLOSE_UP = "20500s"; // 关闭尾程提示//
		public static final String WASH_END_CLOSE_DOWN = "20500K"; // 关闭尾程提示//

		public static final String HINTS_UP = "60500a"; // 提示信息
		public static final String HINTS_DOWN = "60500B"; // 提示信息
		public static final String HINTS_NULL = "305000"; // 无提示
		public static final String HINTS_WASH_DONE = "305001"; // 洗涤完成
		public static final String HINTS_DRY_DONE = "305002"; // 烘干完成
		public static final String HINTS_AGENT_USE_UP = "305003"; // 洗涤剂用完
		public static final String HINTS_SOFTER_USE_UP = "305004"; // 柔顺剂用完
		public static final String HINTS_DRY_1_INFO = "305005";
		public static final String HINTS_CLOSE_DRAWER = "305006"; // 关闭抽屉
		public static final String HINTS_WEIGH_DONE_WASH_POWDER = "305007"; // 称重完成，投放洗衣粉
		public static final String HINTS_TOO_HOT_TO_OPEN = "305008"; // 温度过高，无法开门
		public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN = "305009"; // 水位过高，无法开门
		public static final String HINTS_MUCH_BUBBLE = "30500a"; // 泡沫过多
		public static final String HINTS_DISINFECTANT_USE_UP = "30500b"; // 消毒剂用完
		public static final String HINTS_ANION_FINISH = "30500c"; // 负离子完成
		public static final String HINTS_SOFTER_AGENT_USE_UP = "30500d"; // 柔顺剂用完
		public static final String HINTS_CLEAN_DRAINING_FILTER = "30500e"; // 清理排水过滤器
		public static final String HINTS_CLEAN_DRY_FILTER = "30500f"; // 清理烘干过滤器
		public static final String HINTS_CANNOT_OPEN = "30500g"; // 无法开门
		public static final String HINTS_CLEAN_ROLLER = "30500h"; // 清洁滚筒

		// 定时
		public static final String APPOINT_TIME_SET_DOWN = "20500Z"; // 定时时间设置
		public static final String APPOINT_TIME_SET_UP = "20500O"; // 定时时间设置
		public static final String APPOINT_TIME_STATE_UP = "20501a"; // 定时状态
		public static final String APPOINT_TIME_STATE_DOWN = "20501i"; // 定时状态
		public static final String APPOINT_TIME_STATE_YES = "305001"; // 定时状态；是
		public static final String APPOINT_TIME_STATE_NO = "305000"; // 定时状态；否

		public static final String SPECIAL_STAIN_SET_UP = "20501h"; // 特殊污物

		public static final String SPECIAL_STAIN_SET_DOWN = "20501p"; // 特殊污物
		public static final String SPECIAL_STAIN_NO = "305000"; // 无污物
		public static final String SPECIAL_STAIN_BLOOD = "305001"; // 血迹
		public static final String SPECIAL_STAIN_GRASS = "305002"; // 草汁
		public static final String SPECIAL_STAIN_WINE = "305003"; // 红酒
		public static final String SPECIAL_STAIN_FRUIT = "305004"; // 果汁
		public static final String SPECIAL_STAIN_SOIL = "305005"; // 泥土
		public static final String SPECIAL_STAIN_MILK = "305006"; // 牛奶

		public static final String LEFT_MINUTES_UP = "605009"; // 剩余分钟
		public static final String LEFT_MINUTES_DOWN = "60500A"; 

		public static final String LEFT_HOURS_UP = "605008"; // 剩余小时
		public static final String LEFT_HOURS_DOWN = "60500z"; 

		public static final String POWER_SAVE_STATUS_UP = "20501e"; // 节能状态
		public static final String POWER_SAVE_STATUS_DOWN = "20501m"; // 节能状态
		public static final String POWER_SAVE_STATUS_YES = "305001"; // 开
		public static final String POWER_SAVE_STATUS_NO = "305000"; // 关

		public static final String HIGH_WATER_LEVEL_UP = "20501b"; // 高水位
		public static final String HIGH_WATER_LEVEL_DOWN = "20501j"; // 高水位
		public static final String HIGH_WATER_LEVEL_YES = "305001"; // 开
		public static final String HIGH_WATER_LEVEL_NO = "305000"; // 关

		public static final String IRONING_STATUS_UP = "20501c"; // 免熨烫
		public static final String IRONING_STATUS_DOWN = "20501k"; // 免熨烫
		public static final String IRONING_STATUS_YES = "305001"; // 开
		public static final String IRONING_STATUS_NO = "305000"; // 关

		public static final String NET_WASH_STATUS_UP = "20501d"; // 净洗
		public static final String NET_WASH_STATUS_DOWN = "20501l"; // 净洗
		public static final String NET_WASH_STATUS_YES = "305001"; // 开
		public static final String NET_WASH_STATUS_NO = "305000"; // 关

		public static final String SOCK_STATUS_UP = "20501f"; // 浸泡
		public static final String SOCK_STATUS_DOWN = "20501n"; // 浸泡
		public static final String SOCK_STATUS_YES = "305001"; // 开
		public static final String SOCK_STATUS_NO = "305000"; // 关

		public static final String NIGHT_WASH_STATUS_UP = "20501g"; // 夜间洗
		public static final String NIGHT_WASH_STATUS_DOWN = "20501o"; // 夜间洗
		public static final String NIGHT_WASH_STATUS_YES = "305001"; // 开
		public static final String NIGHT_WASH_STATUS_NO = "305000"; // 关

		public static final String WASH_TEMPERATURE_SET_UP = "20500Q"; // 洗涤温度//
		public static final String WASH_TEMPERATURE_SET_DOWN = "205011"; // 洗涤温度//

		public static final String WASH_DRY_SET_ON_UP = "20500p"; // 洗干标志；启动;
		public static final String WASH_DRY_SET_ON_DOWN = "20500I"; // 洗干标志；启动;
		public static final String WASH_DRY_SET_OFF_UP = null; // 洗干标志；关闭；
		public static final String WASH_DRY_SET_OFF_DOWN = null; // 洗干标志；关闭；
		public static final String WASH_DRY_SET_UP = "20500p"; // 洗干标志；启动;
		public static final String WASH_DRY_SET_DOWN = "20500I"; // 洗干标志；启动;

		public static final String WASH_SHAKE_SET_ON_UP = "20500q"; // 洗涤甩干；启动
		public static final String WASH_SHAKE_SET_ON_DOWN = "20500J"; // 洗涤甩干；启动
		public static final String WASH_SHAKE_SET_OFF_UP = null; // 洗涤甩干；关闭
		public static final String WASH_SHAKE_SET_OFF_DOWN = null; // 洗涤甩干；关闭
		public static final String WASH_SHAKE_SET_UP = "20500q"; // 洗涤甩干；
		public static final String WASH_SHAKE_SET_DOWN = "20500J";//洗涤甩干

		public static final String WASH_TIME_SET_UP = "20500R"; // 洗涤时间//
		public static final String WASH_TIME_SET_DOWN = "205012"; // 洗涤时间//

		// 漂洗次数
		public static final String RINSE_TIMES_SET_UP = "20500S"; // 漂洗次数
		public static final String RINSE_TIMES_SET_DOWN = "205013"; // 漂洗次数
		public static final String RINSE_TIMES_CHANGE_SET_UP = "20500T"; // 漂洗次数变更
		public static final String RINSE_TIMES_CHANGE_SET_DOWN = "205014"; // 漂洗次数变更
		public static final String RINSE_TIMES_CHANGE_KEEP_SET = "305000"; // 不变
		public static final String RINSE_TIMES_CHANGE_ADD1_SET = "305001"; // 加一次
		public static final String RINSE_TIMES_CHANGE_CANCEL_SET = "305002"; // 取消
		public static final String RINSE_TIMES_INCREASE_STATUS_UP = "605007"; // 漂洗次数增加状态
		public static final String RINSE_TIMES_INCREASE_STATUS_DOWN = "60500y"; // 漂洗次数增加状态
		public static final String RINSE_TIMES_INCREASE_STATUS_YES = "305001"; // 是
		public static final String RINSE_TIMES_INCREASE_STATUS_NO = "305000"; // 否
		public static final String RINSE_TIMES_REDUCE_STATUS_UP = "605006"; // 漂洗次数减少状态
		public static final String RINSE_TIMES_REDUCE_STATUS_DOWN = "60500x"; // 漂洗次数减少状态
		public static final String RINSE_TIMES_REDUCE_STATUS_YES = "305001"; // 是
		public static final String RINSE_TIMES_REDUCE_STATUS_NO = "305000"; // 否

		// 烘干
		public static final String DRY_TIME_SET_UP = "20500U"; // 烘干时间
		public static final String DRY_TIME_SET_DOWN = "205015"; // 烘干时间
		public static final String DRY_SPEED_SET_UP = "20500V"; // 转速
		public static final String DRY_SPEED_SET_DOWN = "205016"; // 转速
		public static final String DRY_PROGRAM_SET_DOWN = "205018"; // 烘干程序
		public static final String DRY_PROGRAM_SET_NULL = "305000";
		public static final String DRY_PROGRAM_SET_POWERFULL = "305001";
		public static final String DRY_PROGRAM_SET_GENTLY = "305002";
		public static final String DRY_PROGRAM_SET_IRONING = "305003";
		public static final String DRY_PROGRAM_SET_POWERFULL_120 = "305004";
		public static final String DRY_PROGRAM_SET_POWERFULL_90 = "305005";
		public static final String DRY_PROGRAM_SET_POWERFULL_60 = "305006";
		public static final String DRY_PROGRAM_SET_POWERFULL_30 = "305007";

		// 称重档位
		public static final String GEAR_WEIGH_SET_UP = "20500P";
		public static final String GEAR_WEIGH_SET_DOWN = "205010";
		public static final String GEAR_WEIGH_SET_AUTO = "305000";
		public static final String GEAR_WEIGH_SET_1 = "305001";
		public static final String GEAR_WEIGH_SET_2 = "305002";
		public static final String GEAR_WEIGH_SET_3 = "305003";
		public static final String GEAR_WEIGH_SET_4 = "305004";
		public static final String GEAR_WEIGH_SET_5 = "305005";
		public static final String GEAR_WEIGH_SET_6 = "305006";
		public static final String GEAR_WEIGH_SET_7 = "305007";
		public static final String GEAR_WEIGH_SET_8 = "305008";

		public static final String FUNCTION_0 = "305000";
		public static final String FUNCTION_1 = "305001";
		public static final String FUNCTION_2 = "305002";
		public static final String FUNCTION_3 = "305003";
		public static final String FUNCTION_4 = "305004";
		public static final String FUNCTION_5 = "305005";
		public static final String FUNCTION_6 = "305006";
		public static final String FUNCTION_7 = "305007";
		public static final String FUNCTION_8 = "305008";
		public static final String FUNCTION_9 = "305009";

		// 洗涤剂、柔顺剂投放量
		public static final String ATTACH_DETERGENT_WEIGHT_UP = "60500r";
		public static final String ATTACH_DETERGENT_WEIGHT_DOWN = "60500O";
		public static final String ATTACH_SOFTENER_WEIGHT_UP = "60500q";
		public static final String ATTACH_SOFTENER_WEIGHT_DOWN = "60500N";

		// 水电统计
		public static final String WE_WATER_USING_CURRENT_UP = "60500c"; // 本次用水量
		public static final String WE_WATER_USING_ALL_UP = "60500d"; // 累计用水量
		public static final String WE_ELECTRIC_USING_CURRENT_UP = "60500e"; // 本次用电量
		public static final String WE_ELECTRIC_USING_ALL_UP = "60500f"; // 累计用电量
		public static final String WE_WASH_TIMES_UP = "60500b"; // 洗涤次数
		public static final String WE_WASH_TIMES_DOWN = "60500C"; // 洗涤次数

		public static final String DELETE_TAG_WASHING = "6050ZV"; // 删除标签洗程序
		public static final String DELETE_VALUE_WASHING = "305001";
		public static final String SEND_OVER_LOCK = "2000ZT"; // 模块 锁定信息

		// 洗涤程序
		public static final String CLOTH_MATERIAL_SET_UP = "20500N"; // 布料选择
		public static final String CLOTH_MATERIAL_SET_DOWN = "20500Y"; // 布料选择
		public static final String CLOTH_MATERIAL_SET_NULL = "305000"; // 无
		public static final String CLOTH_MATERIAL_SET_COTTON = "305001"; // 棉
		public static final String CLOTH_MATERIAL_SET_FIBER = "305002"; // 化纤
		public static final String CLOTH_MATERIAL_SET_FEATHER = "305003"; // 羽绒
		public static final String CLOTH_MATERIAL_SET_CURTAIN = "305004"; // 窗帘
		public static final String CLOTH_MATERIAL_SET_MIX = "305005"; // 混合
		public static final String CLOTH_MATERIAL_SET_SHIRT = "305006"; // 衬衫
		public static final String CLOTH_MATERIAL_SET_CHILD = "305007"; // 儿童
		public static final String CLOTH_MATERIAL_SET_SOFT = "305008"; // 轻柔
		public static final String CLOTH_MATERIAL_SET_IRON = "305009"; // 熨烫

		public static final String CLOTH_MATERIAL_SET_WOOL = "30500a"; // 羊毛
		public static final String CLOTH_MATERIAL_SET_JEANS = "30500b"; // 牛仔
		public static final String CLOTH_MATERIAL_SET_AIR_WASH = "30500c"; // 空气洗
		public static final String CLOTH_MATERIAL_SET_SELF_CLEAN = "30500d"; // 自清洁
		public static final String CLOTH_MATERIAL_SET_UNDERWEAR = "30500e"; // 内衣
		public static final String CLOTH_MATERIAL_SET_FAST = "30500f"; // 快速洗
		public static final String CLOTH_MATERIAL_SET_FAST_29 = "30500g"; // 快速洗

		public static final String CLOTH_MATERIAL_SET_SPORT = "30500i"; // 运动服
		public static final String CLOTH_MATERIAL_SET_CRADLE = "30500j"; // 摇篮/婴儿摇床
		public static final String CLOTH_MATERIAL_SET_BABY = "30500k"; // 婴儿
		public static final String CLOTH_MATERIAL_SET_SILK = "30500m"; // 蚕丝
		public static final String CLOTH_MATERIAL_SET_MEMORY = "30500n"; // 记忆
		public static final String CLOTH_MATERIAL_SET_PROTECT = "30500o"; // 保护
		public static final String CLOTH_MATERIAL_SET_HAND = "30500p"; // 手洗
		public static final String CLOTH_MATERIAL_SET_TOWEL = "30500q"; // 毛巾
		public static final String CLOTH_MATERIAL_SET_SHEET = "30500v"; // 床单
		public static final String CLOTH_MATERIAL_SET_OUTDOOR = "30500w"; // 户外服
		public static final String CLOTH_MATERIAL_SET_NIGHT = "30500x"; // 夜间
		public static final String CLOTH_MATERIAL_SET_DRAIN = "30500u"; // 排水
		public static final String CLOTH_MATERIAL_SET_DRY_ = "30500t";
		public static final String CLOTH_MATERIAL_SET_DRY_1 = "30500y";

		public static final String CLOTH_MATERIAL_SET_BIG = "30500h"; // 大件
		public static final String CLOTH_MATERIAL_SET_SHAKE = "30500z"; // 甩干
		public static final String CLOTH_MATERIAL_SET_BLEACH = "30500r"; // 漂白
		public static final String CLOTH_MATERIAL_SET_DAILY = "30500l"; // 日常
		public static final String CLOTH_MATERIAL_SET_DRY = "30500s";
		// 程序状态
		public static final String PROGRAM_STATE_UP = "605004"; // 程序状态
		public static final String PROGRAM_STATE_DOWN = "60500v"; // 程序状态
		public static final String PROGRAM_STATE_NEVER_START = "305000"; // 从未启动
		public static final String PROGRAM_STATE_BEEN_STARTED = "305001"; // 已经启动过

		public static final String PROGRAM_RUNNING_UP = "605002"; // 程序运行状态
		public static final String PROGRAM_RUNNING_DOWN = "60500t"; // 程序运行状态
		public static final String PROGRAM_RUNNING_STANDBY = "305000"; // 等待中
		public static final String PROGRAM_RUNNING_WEIGH = "305001"; // 称重
		public static final String PROGRAM_RUNNING_WEIGHT_TIP = "305002"; // 称重提示
		public static final String PROGRAM_RUNNING_WASH_WATER_IN = "305003"; // 进水
		public static final String PROGRAM_RUNNING_HEAT = "305004"; // 加热
		public static final String PROGRAM_RUNNING_WASHING = "305005"; // 洗涤
		public static final String PROGRAM_RUNNING_WASHING_DRAIN = "305006"; // 排水
		public static final String PROGRAM_RUNNING_WASHING_DRY = "305007";
		public static final String PROGRAM_RUNNING_RINSE_WATER_IN = "305008"; // 漂洗进水
		public static final String PROGRAM_RUNNING_RINSE = "305009"; // 漂洗

		public static final String PROGRAM_RUNNING_RINSE_DRAIN = "30500a"; // 漂洗排水
		public static final String PROGRAM_RUNNING_ENDING_DRAIN = "30500b";
		public static final String PROGRAM_RUNNING_ENDING_COOL = "30500d"; // 冷却
		public static final String PROGRAM_RUNNING_ORDERING = "30500f"; // 预约
		public static final String PROGRAM_RUNNING_SHAKE = "30500k"; // 甩干

		public static final String PROGRAM_RUNNING_ENDING_DRY = "30500c";
		public static final String PROGRAM_RUNNING_END_DRY = "30500h";
		public static final String PROGRAM_RUNNING_END_OF_DRY = "30500i";
		public static final String PROGRAM_RUNNING_END_SHAKE = "30500g";
		public static final String PROGRAM_RUNNING_END_OF_SHAKE = "30500j";
		public static final String PROGRAM_RUNNING_END = "30500e";
		public static final String QUERY_ALL_ATTRIBUTE_AND_VAL = "2000ZZ"; // 查询所有的属性和值//
		public static final String QUERY_ALL_ALARM_MSG = "2000ZY"; // 查询所有的告警信息//
		public static final String STOP_ALARM = "2000ZX"; // 清除告警信息
		public static final String STOP_CHAR = "2000ZU";
		public static final String ALARM_STOP = "505000";

	}

public static class Wash_7inch{
	
	/***************************************************service_config*************************************************/
	
	public static final String POWER_ON_FUNC = "20g009";//开机
	public static final String POWER_OFF_FUNC="20g00a";//关机
	public static final String START_FUNC = "20g00b";//开始
	
	public static final String PAUSE_FUNC = "20g00c";//暂停
	public static final String CHILDREN_LOCK_ON_FUNC = "20g00d";//儿童模式打开
	public static final String CHILDREN_LOCK_OFF_FUNC= "20g00e";//儿童模式关闭
	public static final String ANION_FUNC_ON_FUNC= "20g00g";//负离子功能开启
	
	public static final String ANION_FUNC_OFF_FUNC = "20g00h";//负离子功能关闭
	public static final String KEEP_POWER_ON_STATE = "20g01i";//KEEP POWER ON
	public static final String WASH_END = "20g00a";//洗护工作完成
	public static final String POWER_ON_STATE_YES = "20g009";//开机
	
	public static final String POWER_ON_STATE_NO = null;//关机
	public static final String POWER_OFF_STATE_YES = "20g00a";//关机
	public static final String POWER_OFF_STATE_NO = null;//开机
	public static final String WASH_END_POWER_OFF="20g00a";//洗护工作完成,进入休眠状态
	public static final String START_STATE_YES = "20g00b";//开始
	public static final String START_STATE_NO = null;//未开始
	
	public static final String PAUSE_STATE_NO=null;//未暂停
	public static final String PAUSE_STATE_YES="20g00c";//暂停
	public static final String CHILDREN_LOCK_ON_STATE = null;//儿童模式打开
	public static final String CHILDREN_LOCK_ON_STATE_NO = "20g00d";//儿童模式关闭
	
	public static final String CHILDREN_LOCK_OFF_STATE_YES= "20g00e";//儿童模式关闭
	public static final String CHILDREN_LOCK_OFF_STATE_NO=null;//儿童模式打开
	public static final String ANION_FUNC_ON_STATE_YES= "20g00g";//负离子功能开启
	public static final String ANION_FUNC_ON_STATE_NO = null;//负离子功能关闭
	
	public static final String ANION_FUNC_OFF_STATE_YES = "20g00h";//负离子功能关闭
	public static final String ANION_FUNC_OFF_STATE_NO = null;//负离子功能开启
	public static final String WASH_END_POWER_OFF_VALUE="20g00a";//洗护工作完成,进入休眠状态
	public static final int PWM=4;
	public static final String VOICE_STATE_OPEN="20g01k";
	
	public static final String VOICE_STATE_CLOSE="20g01l";
	public static final String WASH_SHAKE_SET_ON="20g01h";
	public static final String WASH_SHAKE_SET_OFF=null;
	public static final String WASH_DRY_SET_OPEN="20g01g";
	
	public static final String WASH_DRY_SET_OFF=null;

	/***********************************************from_service*************************************************************/

	public static final String CLOTH_MATERIAL_SET="20g005";//衣物材质设置
	public static final String CLOTH_MATERIAL_SET_NULL="30g0P8";//无效
	public static final String CLOTH_MATERIAL_SET_MIX="30g0Pa";//混合面料
	public static final String CLOTH_MATERIAL_SET_WOOL="30g0Pb";//毛织品
	public static final String CLOTH_MATERIAL_SET_SOFT="30g0Pc";//轻薄面料

	public static final String CLOTH_MATERIAL_SET_UNDERWEAR="30g0Pd";//贴身内衣
	public static final String CLOTH_MATERIAL_SET_FEATHER="30g0Pe";//羽绒面料
	public static final String CLOTH_MATERIAL_SET_COTTON="30g0P7";//棉麻面料 
	public static final String CLOTH_MATERIAL_SET_FIBER="30g0P9";//化纤面料

	public static final String CLOTH_MATERIAL_SET_JEANS="30g0P6";//牛仔面料
	public static final String CLOTH_MATERIAL_SET_MEMORY="30g0Pn";//我的记忆1
	public static final String CLOTH_MATERIAL_SET_SELF_CLEAN="30g0Ph";//筒自洁
	public static final String CLOTH_MATERIAL_SET_AIR_WASH="30g0Pi";
	public static final String CLOTH_MATERIAL_SET_DRY="30g0Pg";
	public static final String CLOTH_MATERIAL_SET_FAST="30g0Pp";//快速洗
	public static final String CLOTH_MATERIAL_SET_CURTAIN="30g0PG";//窗帘
	public static final String CLOTH_MATERIAL_SET_DRY_="30g0PA";

	public static final String CLOTH_MATERIAL_SET_CUSTOM1="30g0Pl";//自定义1
	public static final String CLOTH_MATERIAL_SET_CUSTOM2="30g0Pm";//自定义2
	public static final String CLOTH_MATERIAL_SET_BLEACH="30g0Pf";//漂白
	public static final String CLOTH_MATERIAL_SET_DESINFECT="30g0Pk";//消毒

	public static final String CLOTH_MATERIAL_SET_IRON="30g0PI";//整烫
	public static final String CLOTH_MATERIAL_SET_NIGHT="30g0Po";//夜间之梦
	public static final String CLOTH_MATERIAL_SET_DRY_1="30g0Pj";//烘干
	public static final String CLOTH_MATERIAL_SET_DESINFECT_QUICK_15M="30g0PT";//15分钟快速除螨

	public static final String CLOTH_MATERIAL_SET_CHILD="30g0PE";//儿童洗
	public static final String CLOTH_MATERIAL_SET_SHIRT="30g0PF";//衬衫

	/**********************脏污程度设置***************************/
	public static final String DIRTY_LEVEL_SET="20g00J";//脏污程度设 
	public static final String DIRTY_LEVEL_SET_HIGH="30g001";//脏
	public static final String DIRTY_LEVEL_SET_LOW="30g003";//较脏
	public static final String DIRTY_LEVEL_SET_NONE="30g004";//标准

	public static final String DIRTY_LEVEL_SET_AUTO="30g005";//自动
	public static final String DIRTY_LEVEL_SET_MEDIUM="30g002";//中

	/******************档位设置**************************/
	public static final String GEAR_WEIGH_SET="20g00M";//档位设置
	public static final String GEAR_WEIGH_SET_1="30g0W1";//1
	public static final String GEAR_WEIGH_SET_2="30g0W2";//2

	public static final String GEAR_WEIGH_SET_3="30g0W3";//3
	public static final String GEAR_WEIGH_SET_4="30g0W4";//4
	public static final String GEAR_WEIGH_SET_AUTO="30g0W0";//自动

	/*************************烘干程度设置*****************/
	public static final String DRY_PROGRAM_SET="20g008";//烘干程度设
	public static final String DRY_PROGRAM_SET_POWERFULL="30g0D9";//强力
	public static final String DRY_PROGRAM_SET_GENTLY="30g0Da";//轻柔
	public static final String DRY_PROGRAM_SET_IRONING="30g0D4";//熨烫
	public static final String DRY_PROGRAM_SET_NULL="30g0D8";//无效

	public static final String DRY_PROGRAM_SET_POWERFULL_30="30g0D6";//强力(30Min)
	public static final String DRY_PROGRAM_SET_POWERFULL_60="30g0D5";//强力(60Min)
	public static final String DRY_PROGRAM_SET_POWERFULL_90="30g0Db";//强力(90Min)
	public static final String DRY_PROGRAM_SET_POWERFULL_120="30g0Dc";//强力(120Min)

	public static final String DRY_TIME_SET="20g00l";//烘干时间设置
	public static final String DRY_SPEED_SET="20g00m";
	public static final String RINSE_TIME_SET="20g00k";//漂洗次数设置
	public static final String WASH_TIME_SET="20g00j";//洗涤时间设置
	public static final String WASH_TIME_TYPE_SET="20g00i";//洗涤时间类型设置
	
	public static final String WASH_TEMPERATURE_SET="20g00n";//洗涤温度设置
	public static final String APPOINT_TIME_SET="20g00o";//预约时间设置
	
	public static final String BUZZER_STATE="20g016";//蜂鸣器状态设定
	public static final String BUZZER_STATE_NO="30g001";//蜂鸣器状态-关
	public static final String BUZZER_STATE_YES="30g002";//蜂鸣器状态-开
	
	public static final String APPOINT_TIME_STATE="20g015";//预约时间开关
	public static final String APPOINT_TIME_STATE_NO="30g001";//预约时间开关-关
	public static final String APPOINT_TIME_STATE_YES="30g002";//预约时间开关-开
	
	public static final String WASH_TIME_TYPE_SET_15="30g0Pr";//15min
	public static final String WASH_TIME_TYPE_SET_30="30g0Ps";//30min
	public static final String WASH_TIME_TYPE_SET_45="30g0Pt";//45min
	public static final String WASH_TIME_TYPE_SET_60="30g0Pu";//60min
	
	public static final String WASH_TIME_TYPE_SET_80="30g0Pv";//80min
	public static final String WASH_TIME_TYPE_SET_100="30g0Pw";//100min
	public static final String WASH_TIME_TYPE_SET_120="30g0Px";//120min
	public static final String WASH_TIME_TYPE_SET_USERDEFINED_1="30g0Py";//userdefined_1
	public static final String WASH_TIME_TYPE_SET_USERDEFINED_2="30g0Pz";//userdefined_2
	public static final String WASH_TIME_TYPE_SET_NOTTIME="30g0Pq";//NULL TIME
	
	/***************************************from_device*******************************************************/
	
	/**报警label二级**/
	public static final String HINTS="60g015";
	public static final String HINTS_NULL="30g0I1";
	public static final String HINTS_WASH_DONE="30g0I2";//洗涤结束（负离子结束，清洁完成）
	public static final String HINTS_DRY_DONE="30g0I3";//烘干结束
	public static final String HINTS_AGENT_USE_UP="30g0I4";//洗衣液用完，加满为止
	public static final String HINTS_SOFTER_USE_UP="30g0I5";//柔顺剂用完，加满为止
	public static final String HINTS_SOFTER_AGENT_USE_UP="30g0I6";
	public static final String HINTS_CLOSE_DRAWER="30g0I7";
	public static final String HINTS_WEIGH_DONE_WASH_POWDER="30g0I8";//称重称完，请加洗衣粉
	public static final String HINTS_TOO_HOT_TO_OPEN="30g0I9";
	public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN="30g0Ia";//水位较高，不能开门
	public static final String HINTS_MUCH_BUBBLE="30g0Ib";//泡沫过多，不能开门
	public static final String HINTS_DISINFECTANT_USE_UP="30g0Ic";//消毒剂用完
	
	public static final String HINTS_ANION_FINISH="30g0Id";//负离子清洁完成
	
	/**报警值**/
	public static final String ALARM_STOP_REPORT="20g0ZX";
	
	/**程序运行阶段**/
	public static final String PROGRAM_RUNNING="60g00J";
	public static final String PROGRAM_RUNNING_STANDBY="30g0P1";//待机
	public static final String PROGRAM_RUNNING_WEIGH="30g0P2";//称重
	public static final String PROGRAM_RUNNING_WEIGHT_TIP="30g0P3";//称重开始的提示，仅提示1次。
	
	public static final String PROGRAM_RUNNING_WASH_WATER_IN="30g0P4";//洗涤进水
	public static final String PROGRAM_RUNNING_HEAT="30g0P5";//加热
	public static final String PROGRAM_RUNNING_WASHING="30g0P6";//洗涤、抄洗
	public static final String PROGRAM_RUNNING_WASHING_DRAIN="30g0P7";//洗涤排水、放水
	public static final String PROGRAM_RUNNING_WASHING_DRY="30g0P8";//洗涤甩干
	public static final String PROGRAM_RUNNING_RINSE_WATER_IN="30g0P9";//漂洗进水
	public static final String PROGRAM_RUNNING_RINSE="30g0Pa";//漂洗
	public static final String PROGRAM_RUNNING_RINSE_DRAIN="30g0Pb";//漂洗排水
	public static final String PROGRAM_RUNNING_ENDING_DRAIN="30g0Pc";//脱水甩干（称重时排水）
	public static final String PROGRAM_RUNNING_ENDING_DRY="30g0Pd";//最终脱水
	public static final String PROGRAM_RUNNING_ENDING_COOL="30g0Pe";//散热/冷凝
	public static final String PROGRAM_RUNNING_END_OF_AUTO_DRY="30g0Pj";//烘干结束
	
	public static final String PROGRAM_RUNNING_SHAKE_LOOSE="30g0Ph";//抖散
	public static final String PROGRAM_RUNNING_END_OF_SHAKE="30g0Pk";//抖散结束
	public static final String PROGRAM_RUNNING_AUTO_DRY="30g0Pi";//烘干
	public static final String PROGRAM_RUNNING_ORDERING="30g0Pg";//预约
	public static final String PROGRAM_RUNNING_END="30g0Pf";//洗衣结束
	
	/*************************************************any**********************************************/
	
	public static final String WASH_DRY_SET="20g01g";//洗烘套装开启
	public static final String WASH_SHAKE_SET="20g01h";//抖散开启
	public static final String WASH_PERIODS="60g00Z";//洗衣周期
	
	public static final String LEFT_RINSE_TIMES="60g00M";//剩余漂洗次数
	public static final String LEFT_TIME="60g00L";//洗衣剩余总时间
	public static final String LEFT_DRY_TIME="60g00N";//洗衣剩余时间（烘干）
	public static final String WATER_USAGE_EACH_CYCLE="60g013";//当前周期用水量
	
	public static final String POWER_USAGE_EACH_CYCLE="60g011";//当前周期用电量
	public static final String IOT_BUTTON_STATE="60g00T";//IOT控制Button启停状态
	public static final String IOT_BUTTON_STATE_DOWN="30g0P1";//Button被按下
	public static final String IOT_BUTTON_STATE_NULL="30g0P2";//NULL
	
	public static final String ALARM_STOP="50g000";//报警停机
	public static final String DRUM_STATE="60g00X";//桶状态
	public static final String DRUM_STATE_TURNNING="30g0S1";//旋转
	public static final String DRUM_STATE_STOP="30g0S2";//未旋转
	
	public static final String DRUM_DIRECTION="60g00W";//桶方向
	public static final String DRUM_DIRECTION_CLOCKWISE="30g0R1";//顺时针
	public static final String DRUM_DIRECTION_ANTICLOCKWISE="30g0R2";//逆时针
	
	public static final String PROGRAM_STATE="60g00Y";//程序状态
	public static final String PROGRAM_STATE_BEEN_STARTED="30g0S1";//已启动
	public static final String PROGRAM_STATE_NEVER_START="30g0S2";//从未启动
	
	public static final String DRUM_SWITCH="60g00V";//桶开关
	public static final String DRUM_SWITCH_OPEN="30g0D1";//开
	public static final String DRUM_SWITCH_CLOSE="30g0D2";//关
	
	public static final String HOT_ALARM="60g00U";
	public static final String HOT_ALARM_YES="30g0W1";//门没有关好，高温卡住
	public static final String HOT_ALARM_NO="30g0W2";//门关好了
	
	public static final String STOP_ALARM="20g0ZX";//停机报警提示
	public static final String LEFT_HOURS="60g00R";
	public static final String LEFT_MINUTES="60g00S";
	
	public static final String QUERY_ALL_ALARM_MSG="60g0ZY";//查询所有报警信息
	public static final String QUERY_ALL_ATTRIBUTE_AND_VAL="60g0ZZ";//下辅查询所有属性值信息	
	public static final String DELETE_TAG_WASHING="60g0ZV";//删除周期标签
	public static final String DELETE_VALUE_WASHING="30g002";//删除周期成功
	
	/**ATTACH WASHING SERVICE**/
	public static final String ATTACH_SOFTENER_OPEN="20g00V";
	public static final String ATTACH_SOFTENER_CLOSE="20g00W";
	public static final String ATTACH_DISINFECTANT_OPEN="20g00Z";
	public static final String ATTACH_DISINFECTANT_CLOSE="20g010";
	
	public static final String ATTACH_NETWASH_OPEN="20g02u";
	public static final String ATTACH_NETWASH_CLOSE="20g02v";
	public static final String ATTACH_DETERGENT_OPEN="20g00X";
	public static final String ATTACH_DETERGENT_CLOSE="20g00Y";
	
	public static final String ATTACH_POWERFULCLEAN_OPEN="20g01a";
	public static final String ATTACH_POWERFULCLEAN_CLOSE="20g01b";
	
}

	public static class Wash_Net_Wash {
		/*************** 属性点定义 ***********************/

		public static final String POWER_ON_FUNC = "205009";// 开机
		public static final String POWER_ON_STATE_YES = "205009";// 开机
		public static final String POWER_ON_STATE_NO = null;

		public static final String POWER_OFF_FUNC = "20500a";// 待机
		public static final String POWER_OFF_STATE_YES = "20500a";// 待机
		public static final String POWER_OFF_STATE_NO = null;

		public static final String START_FUNC = "20500b";// 启动
		public static final String START_STATE_YES = "20500b";// 启动
		public static final String START_STATE_NO = null;

		public static final String PAUSE_FUNC = "20500c";// 暂停
		public static final String PAUSE_STATE_YES = "20500c";// 暂停
		public static final String PAUSE_STATE_NO = null;

		public static final String CHILDREN_LOCK_ON_STATE = null;
		public static final String CHILDREN_LOCK_ON_STATE_NO = "20500d";// 儿童锁设置

		public static final String CHILDREN_LOCK_ON_FUNC = "20500d";// 开启儿童锁
		public static final String CHILDREN_LOCK_OFF_STATE_YES = "20500e";// 关闭儿童锁
		public static final String CHILDREN_LOCK_OFF_STATE_NO = null;

		public static final String CHILDREN_LOCK_OFF_FUNC = "20500e";// 关闭儿童锁

		public static final String WASH_END_POWER_OFF = "20500f";// 洗涤结束关机

		public static final String DRUM_LOCK_ON = "305000";// 滚筒锁开
		public static final String DRUM_LOCK_OFF = "305001";// 滚筒锁关
		public static final String DRUM_LOCK_FUNC = "605016";// 设置滚筒锁

		public static final String DRUM_SWITCH = "60500V";// 滚筒开关
		public static final String DRUM_SWITCH_OPEN = "305000";// 滚筒开
		public static final String DRUM_SWITCH_CLOSE = "305001";// 滚筒关

		public static final String ATTACH_SOFTENER_OPEN = "20500V";// 自动投放柔顺剂开
		public static final String ATTACH_SOFTENER_CLOSE = "20500W";// 自动投放柔顺剂关

		public static final String ATTACH_DETERGENT_OPEN = "20500X";// 自动投放洗衣液开
		public static final String ATTACH_DETERGENT_CLOSE = "20500Y";// 自动投放洗衣液关

		public static final String ATTACH_NETWASH_OPEN = "20502X";// 自动投放特效洗涤液开
		public static final String ATTACH_NETWASH_CLOSE = "20502Y";// 自动投放特效洗涤液关

		public static final String DRY_PROGRAM_SET_GENTLY = "3050Da";// 轻柔
		public static final String DRY_PROGRAM_SET_POWERFULL_30 = "3050D6";// 强劲30分钟
		public static final String DRY_PROGRAM_SET_POWERFULL_60 = "3050D5";// 强劲60分钟
		public static final String DRY_PROGRAM_SET_POWERFULL_90 = "3050Db";// 强劲90分钟
		public static final String DRY_PROGRAM_SET_POWERFULL_120 = "3050Dc";// 强劲120分钟
		public static final String DRY_PROGRAM_SET_IRONING = "3050D4";// 熨烫
		public static final String DRY_PROGRAM_SET_POWERFULL = "3050D9";// 强劲
		public static final String DRY_PROGRAM_SET_NULL = "3050D8";// 不设置
		public static final String DRY_PROGRAM_SET = "205008";// 设置烘干程序

		public static final String CLOTH_MATERIAL_SET_CHILD = "3050PE";// 儿童用品
		public static final String CLOTH_MATERIAL_SET_SHIRT = "3050PF";// 衬衫
		public static final String CLOTH_MATERIAL_SET_JEANS = "3050P6";// 牛仔
		public static final String CLOTH_MATERIAL_SET_FIBER = "3050P9";// 化纤
		public static final String CLOTH_MATERIAL_SET_COTTON = "3050P7";// 棉
		public static final String CLOTH_MATERIAL_SET_CURTAIN = "3050PG";// 窗帘
		public static final String CLOTH_MATERIAL_SET_DESINFECT_QUICK_15M = "3050PT";// 快洗15分钟
		public static final String CLOTH_MATERIAL_SET_HAND_WASH = "3050PV";// 手洗
		public static final String CLOTH_MATERIAL_SET_SMALL_WASH = "3050Qk";// 迷你洗
		public static final String CLOTH_MATERIAL_SET_LARGE_WASH = "3050Qc";// 大物洗
		public static final String CLOTH_MATERIAL_SET_SPORT_WASH = "3050Qd";// 运动服
		public static final String CLOTH_MATERIAL_SET_CRADLE_SOFT_WASH = "3050Qe";// 婴幼儿洗
		public static final String CLOTH_MATERIAL_SET_FAST_WASH = "3050Qb";// 快速洗
		public static final String CLOTH_MATERIAL_SET_REAL_SILK_WASH = "3050Qh";// 真丝羊毛
		public static final String CLOTH_MATERIAL_SET_DAILY_WASH = "3050Qg";// 日常洗
		public static final String CLOTH_MATERIAL_SET_DRY_ = "3050PA";// 干衣
		public static final String CLOTH_MATERIAL_SET_QUICK_WASH = "3050Qa";// 快洗
		public static final String CLOTH_MATERIAL_SET_FEATHER = "3050Pe";// 羽绒清洗机
		public static final String CLOTH_MATERIAL_SET_UNDERWEAR = "3050Pd";// 内衣清洗机
		public static final String CLOTH_MATERIAL_SET_SOFT = "3050Pc";// 柔顺清洗机
		public static final String CLOTH_MATERIAL_SET_BLEACH = "3050Pf";// 漂白清洗机
		public static final String CLOTH_MATERIAL_SET_WOOL = "3050Pb";// 羊毛清洗机
		public static final String CLOTH_MATERIAL_SET_MIX = "3050Pa";// 混合清洗机
		public static final String CLOTH_MATERIAL_SET = "205005";// 洗涤模式设置
		public static final String CLOTH_MATERIAL_SET_SELF_CLEAN = "3050Ph";// 抖散
		public static final String CLOTH_MATERIAL_SET_AIR_WASH = "3050Pi";// 空气洗
		public static final String CLOTH_MATERIAL_SET_ALONE_WASH = "3050Ql";// 单独漂洗
		public static final String CLOTH_MATERIAL_SET_BABY_WASH = "3050Qf";// 宝宝洗
		public static final String CLOTH_MATERIAL_SET_DRY = "3050Pg";// 干衣
		public static final String CLOTH_MATERIAL_SET_IRON = "3050PI";// 熨烫
		public static final String CLOTH_MATERIAL_SET_MEMORY_WASH = "3050Qi";// 记忆洗
		public static final String CLOTH_MATERIAL_SET_PROTECT_WASH = "3050Qj";// 护理洗

		public static final String DRUM_DOOR_LOCK_FUNC = "60500c";// 滚筒门锁开关
		public static final String DRUM_DOOR_LOCK_ON = "305001";// 锁关
		public static final String DRUM_DOOR_LOCK_OFF = "305000";// 锁开

		public static final String HINTS = "605015";// 提示信息
		public static final String HINTS_NULL = "3050I1";// 无信息
		public static final String HINTS_WASH_DONE = "3050I2";// 清洗结束,您可以去掉衣物了
		public static final String HINTS_DRY_DONE = "3050I3";// 烘干结束,您可以去掉衣物了
		public static final String HINTS_AGENT_USE_UP = "3050I4";// 除菌剂用量不足
		public static final String HINTS_SOFTER_USE_UP = "3050I5";// 洗衣液用量不足
		public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN = "305009";// 水量偏高,打开门锁前请排水
		public static final String HINTS_TOO_HOT_TO_OPEN = "305008";// 温度较高,打开滚筒门前请排水
		public static final String HINTS_WEIGH_DONE_WASH_POWDER = "3050I8";// 称重完毕,加洗衣液
		public static final String HINTS_MUCH_BUBBLE = "30500a";// 泡沫过多, 将排水阀开到50%开度
		public static final String HINTS_ANION_FINISH = "30500c";// 负离子结束
		public static final String HINTS_DRY_INFO = "305005";// 关于烘干的提示信息
		public static final String HINTS_CLOSE_DRAWER = "305006";// 请关闭抽屉
		public static final String HINTS_SOFTER_AGENT_USE_UP = "3050Ie";// 柔顺剂用量不足
		public static final String HINTS_DISINFECTANT_USE_UP = "30500b";// 漂洗剂用量不足

		public static final String PROGRAM_STATE = "60500Y";// 程序是否执行过(最后一条消息)
		public static final String PROGRAM_STATE_BEEN_STARTED = "3050S1";// 程序已经运行(清除最后一条消息：执行程序后未掉电)

		public static final String PROGRAM_STATE_NEVER_START = "3050S2";// 程序从未运行过
		public static final String LEFT_HOURS = "60500R";// 剩余时间
		public static final String LEFT_MINUTES = "60500S";// 剩余分钟
		public static final String WASH_PERIODS = "60500z";// 洗涤周期

		public static final String PROGRAM_RUNNING = "60500J";// 程序执行状态(最后一条消息)
		public static final String PROGRAM_RUNNING_STANDBY = "3050P1";// 待机
		public static final String PROGRAM_RUNNING_WEIGH = "3050P2";// 称重
		public static final String PROGRAM_RUNNING_WEIGHT_TIP = "3050P3";// 显示称重
		public static final String PROGRAM_RUNNING_WASH_WATER_IN = "3050P4";// 正在向机器注入洗涤水
		public static final String PROGRAM_RUNNING_HEAT = "3050P5";// 加热中
		public static final String PROGRAM_RUNNING_WASHING = "3050P6";// 洗涤中
		public static final String PROGRAM_RUNNING_WASHING_DRAIN = "3050P7";// 洗涤排水
		public static final String PROGRAM_RUNNING_WASHING_DRY = "3050P8";// 洗涤脱水中
		public static final String PROGRAM_RUNNING_RINSE_WATER_IN = "3050P9";// 供水中
		public static final String PROGRAM_RUNNING_RINSE = "3050Pa";// 漂洗中
		public static final String PROGRAM_RUNNING_RINSE_DRAIN = "3050Pb";// 漂洗排水中
		public static final String PROGRAM_RUNNING_ENDING_DRAIN = "3050Pc";// 结束排水中
		public static final String PROGRAM_RUNNING_ENDING_DRY = "3050Pd";// 结束脱水中
		public static final String PROGRAM_RUNNING_ENDING_COOL = "3050Pe";// 结束冷却中
		public static final String PROGRAM_RUNNING_END = "3050Pf";// 程序已结束
		public static final String PROGRAM_RUNNING_AUTO_DRY = "3050Pi";// 自动烘干
		public static final String PROGRAM_RUNNING_END_OF_AUTO_DRY = "3050Pj";// 自动烘干结束
		public static final String PROGRAM_RUNNING_SHAKE_LOOSE = "3050Ph";// 抖散中
		public static final String PROGRAM_RUNNING_END_OF_SHAKE = "3050Pk";// 抖散结束

		public static final String DELETE_TAG_WASHING = "6050ZV";
		public static final String DELETE_VALUE_WASHING = "305002";

		public static final String WASH_DRY_SET = "20501g";// 洗烘设置（true/flase）
		public static final String WASH_DRY_SET_OPEN = "20501g";
		public static final String WASH_DRY_SET_OFF = null;

		public static final String WASH_SHAKE_SET = "20501h";// 振动(true/flase)
		public static final String WASH_SHAKE_SET_ON = "20501h";// 振动开关
		public static final String WASH_SHAKE_SET_OFF = null;

		public static final String QUERY_ALL_ATTRIBUTE_AND_VAL = "2000ZZ";// 请求所有属性
		public static final String APPOINT_TIME_SET = "20500o";// 预约设置
		public static final String APPOINT_TIME_STATE = "205015";// 预约状态
		public static final String APPOINT_TIME_STATE_YES = "305002";// 预约处于设置状态
		public static final String APPOINT_TIME_STATE_NO = "305001";// 预约处于非设置状态
		public static final String ALARM_STOP = "505000";// 故障停止运行
		public static final String KEEP_POWER_ON_STATE = "20501i";// 双缸模式持续在线
		public static final String QUERY_ALL_ALARM_MSG = "2000ZY";
		public static final String STOP_ALARM = "2000ZX";// 点击中断闹钟
		public static final String PRODUCT_TEST_CMD = "2050ZC";// 产测命令,表示进入产测模式

	}

}
