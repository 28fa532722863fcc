/*
 * Collects the outcome of one smart-program generation: a default wash program, the matching smart
 * program, and one result level from UpSmartModelResutConst. The two program setters overwrite
 * freely. The level setter keeps only the lowest-numbered constant seen so far, so rule checks can
 * report in any order.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;

/**
 * 智能洗涤识别结果
 */
public class UpSmartModelResult {

    /**
     * 默认洗涤程序
     */
    private UpWashProgram program;
    /**
     * 智能洗涤程序
     */
    private UpSmartWashProgram smartProgram;
    /**
     * 智能洗涤规则，保留级别值最小的
     */
    private UpSmartModelResutConst resultConst;

    public UpSmartModelResult() {
    }

    public UpWashProgram getProgram() {
        return program;
    }

    public UpSmartWashProgram getSmartProgram() {
        return smartProgram;
    }

    public UpSmartModelResutConst getResultConst() {
        return resultConst;
    }

    public void setProgram(UpWashProgram program) {
        this.program = program;
    }

    public void setSmartProgram(UpSmartWashProgram smartProgram) {
        this.smartProgram = smartProgram;
    }

    /**
     * Replaces only on a strictly smaller level. Starting empty, TIP_MSG_2 (2) is stored,
     * TIP_MSG_4 (1) then replaces it, and a later TIP_MSG_1 (8) or another level 1 is ignored. OK
     * has Integer.MAX_VALUE, so it never displaces a tip.
     */
    public void setResutConst(UpSmartModelResutConst newConst) {
        if ((null == this.resultConst) || (this.resultConst.getLevel() > newConst.getLevel())) {
            this.resultConst = newConst;
        }
    }

    @Override
    public String toString() {
        // The full dump is used only when both programs are set; otherwise the program fields are
        // printed as null markers.
        if ((null != program) && (null != smartProgram)) {
            return "UpSmartModelResult: "
                    + "\n resultConst = " + resultConst.toString()
                    + "\n resultConst.getLevel() = " + resultConst.getLevel()
                    + "\n program.getName() = " + program.getName()
                    + "\n program.getCode() = " + program.getCode()
                    + "\n smartProgram.getName() = " + smartProgram.getName()
                    + "\n smartProgram.getSmartId() = " + smartProgram.getSmartId()
                    + "\n smartProgram.getId() = " + smartProgram.getId()
                    + "\n smartProgram.getTime() = " + smartProgram.getTime();
        } else {
            return "UpSmartModelResult: "
                    + "\n resultConst = " + resultConst.toString()
                    + "\n resultConst.getLevel() = " + resultConst.getLevel()
                    + "\n program == null"
                    + "\n smartProgram == null";
        }
    }
}
