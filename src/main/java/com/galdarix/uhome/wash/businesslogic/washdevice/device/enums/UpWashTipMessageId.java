/*
 * Maps tip message id strings to constants; any unknown id is treated as OTHERS, after an error is
 * logged.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

public enum UpWashTipMessageId {
    NOTHING("0"),
    DETERGENT_NOT_ENOUGH("2"),
    SOFTENER_NOT_ENOUGH("3"),
    DETERGENT_SOFTENER_ALL_NOT_ENOUGH("4"),
    /**
     * OTHERS is declared last with id "1" and is also the fallback, so "1" and an unlisted id such
     * as "5" both give OTHERS; only the unlisted one writes a log line.
     */
    OTHERS("1");

    private final String id;

    UpWashTipMessageId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static UpWashTipMessageId findTipMsgIdByValue(String value) {
        UpWashTipMessageId result = null;
        for (UpWashTipMessageId item : UpWashTipMessageId.values()) {
            if (!TextUtils.isEmpty(value) && value.equals(item.id)) {
                result = item;
                break;
            }
        }
        // Null or empty input skips every comparison and ends here, returning OTHERS rather than
        // null.
        if (result == null) {
            L.e(UpWashTipMessageId.class.getSimpleName(), "字符串类型的" + value + "不能生成" +
                    UpWashTipMessageId.class.getSimpleName() + " 类型!");
            result = OTHERS;
        }
        return result;
    }
}
