/*
 * Pairs one filter condition name with its value.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 语音查询的筛选条件，例如 washing_mode / brand / color 及其取值
 */
public class Filter extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * 条件名
     */
    public String key;

    /**
     * 条件值
     */
    public String value;

    /**
     * The only constructor requires both parts; either may still be null, and toString then prints
     * it as null.
     */
    public Filter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return Filter.class.getSimpleName() + " [key=" + key + ", value=" + value + "]";
    }
}
