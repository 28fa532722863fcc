/*
 * Smart-diagnosis grades, each paired with the lowercase string returned by getResult, from
 * perfect through good to bad needing repair.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

/**
 * 智能检测结果
 */
public enum SmartDiagnoseResult {
    PERFECT("perfect"),//perfect完美
    GOOD("good"),//good,良好不影响洗涤
    BAD("bad");//bad,不良需要硬件检测检测维修

    private String result;

    SmartDiagnoseResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

}
