package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

/**
 * <p class="note">
 * The enum of the group command id.
 */
public enum UpWashGroupCommandId {

    GROUP_COMMAND_1("000001"),

    GROUP_COMMAND_2("000002"),

    GROUP_COMMAND_3("000003");

    private final String id;

    UpWashGroupCommandId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * get {@link UpWashGroupCommandId} by given enum item name string,
     * if can't get then return default value {@link UpWashGroupCommandId#GROUP_COMMAND_1}
     *
     * @param name enum item name string
     * @return desired type
     */
    public static UpWashGroupCommandId getWashGroupCommandIdByName(String name) {
        UpWashGroupCommandId commandId;

        try {
            // Unlike the by-value lookup, a bad or null name here returns GROUP_COMMAND_1 without
            // logging.
            commandId = UpWashGroupCommandId.valueOf(name);
        } catch (Exception e) {
            return GROUP_COMMAND_1;
        }

        return commandId;
    }

    /**
     * get {@link UpWashGroupCommandId} by given enum value string,
     * if can't get then return default value {@link UpWashGroupCommandId#GROUP_COMMAND_1}
     *
     * @param value enum value string
     * @return desired type
     */
    public static UpWashGroupCommandId getWashGroupCommandIdByValue(String value) {
        UpWashGroupCommandId commandId = null;
        UpWashGroupCommandId[] operationCommandIds = UpWashGroupCommandId.values();

        for (UpWashGroupCommandId enumItem : operationCommandIds) {

            // Ids are six-digit and zero-padded. "000002" gives GROUP_COMMAND_2, but "2" matches
            // nothing and falls back to GROUP_COMMAND_1.
            if (!TextUtils.isEmpty(value) && value.equals(enumItem.getId())) {
                commandId = enumItem;
                return commandId;
            }
        }

        L.e(UpWashGroupCommandId.class.getSimpleName(), "字符串类型的" + value + "不能生成" + UpWashGroupCommandId.class.getSimpleName() + " 类型!");
        return GROUP_COMMAND_1;
    }


}
