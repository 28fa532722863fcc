package com.galdarix.uhome.wash.businesslogic.enums;

/**
 * 智能检测阶段
 */
public enum SmartDiagnoseStage {
    /**
     *  未检测 未开始
     */
    NOT_BEGIN("未检测"),
    /**
     *  正在检测   开始检测  下一步  结束之间
     */
    RUNNING("正在检测"),
    /**
     *  检测完成    共检测出 X 项问题 点击查看详情
     */
    FINISH("检测完成");

    /**
     * Holds the Chinese display label for the stage.
     */
    private String result;

    SmartDiagnoseStage(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
