/*
 * Holds one device alarm: its code, its tag, a description, advice, the time it was raised, and a
 * read flag. Once serialised to JSON, it is the payload stored in
 * WashingAlarmDBSave.jsonWashAlarm.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 设备报警信息
 */
public class WashingMachineAlarm extends BaseBean {

    private String code;//报警代码，与设备上报的报警名称对应
    /**
     * Compared as a string, so only the exact value "OK" marks the alarm as cleared.
     */
    private String tag;//报警标签，"OK"表示报警解除
    private String description;//报警描述
    private String advice;//处理建议
    /**
     * Kept as text, so its format is whatever the sender supplies, and ordering by it is a string
     * comparison.
     */
    private String timestamp;//报警时间
    /**
     * Starts as false for a newly constructed object.
     */
    private boolean read;//是否已读

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String toString() {
        // Prints every field, including read, which shows as true or false.
        return "{code:" + code + ", tag:" + tag + ", description:" + description + ", advice:" + advice
                + ", timestamp:" + timestamp + ", read:" + read + "}";
    }
}
