/*
 * Holds one diagnosis entry: a name, a SmartDiagnoseResult and the SmartDiagnoseStage it belongs
 * to. Every field can be changed through setters, and toString prints all three for logging.
 */
package com.galdarix.uhome.wash.businesslogic.smartdiagnose;

import com.galdarix.uhome.wash.businesslogic.enums.SmartDiagnoseResult;
import com.galdarix.uhome.wash.businesslogic.enums.SmartDiagnoseStage;

public class SmartDiagnoseBean {
    /**
     * Set only by the constructor and setDiagnoseName. There is no null check, so toString prints
     * null between the quotes when no name was given.
     */
    private String  DiagnoseName;
    private SmartDiagnoseResult result;
    private SmartDiagnoseStage stage;

    public SmartDiagnoseBean(String diagnoseName, SmartDiagnoseResult result, SmartDiagnoseStage stage) {
        DiagnoseName = diagnoseName;
        this.result = result;
        this.stage = stage;
    }

    public String getDiagnoseName() {
        return DiagnoseName;
    }

    public void setDiagnoseName(String diagnoseName) {
        DiagnoseName = diagnoseName;
    }

    public SmartDiagnoseResult getResult() {
        return result;
    }

    public void setResult(SmartDiagnoseResult result) {
        this.result = result;
    }

    public SmartDiagnoseStage getStage() {
        return stage;
    }

    public void setStage(SmartDiagnoseStage stage) {
        this.stage = stage;
    }

    @Override
    public String toString() {
        return "SmartDiagnoseBean{" +
                "DiagnoseName='" + DiagnoseName + '\'' +
                ", result=" + result +
                ", stage=" + stage +
                '}';
    }
}
