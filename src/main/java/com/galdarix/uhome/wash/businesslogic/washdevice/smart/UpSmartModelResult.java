/*
 * Carries the outcome of choosing a smart-mode program: the chosen wash program, its smart program
 * and a result code. The result code is kept at the most urgent value seen, so several checks can
 * each report into the same object.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.smart;

import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;

public class UpSmartModelResult {

	private UpWashProgram program;
	private UpSmartWashProgram smartProgram;
	private UpSmartModelResutConst resultConst;
	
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

	public void setResutConst(UpSmartModelResutConst resultConst) {
		// The lower level wins. Setting TIP_MSG_1_OVER_WEIGHT (8) and then TIP_MSG_4_CLOTHES_TYPE
		// (1) keeps level 1, and a later OK (Integer.MAX_VALUE) is ignored. Only the first call
		// stores its value unconditionally.
		if (this.resultConst == null || this.resultConst.getLevel() > resultConst.getLevel())
		{
			this.resultConst = resultConst;
		}
	}

	@Override
	public String toString() {
		// Program fields are printed only when both programs are set; otherwise only the result
		// code is shown.
		if (program != null && smartProgram != null) {
			return "UpSmartModelResult: \n" +
					" resultConst = " + resultConst.toString() + "\n" +
					" resultConst.getLevel() = " + resultConst.getLevel() + "\n" + 
					" program.getName() = " + program.getName() + "\n" + 
					" program.getCode() = " + program.getCode() + "\n" + 
					" program.getProgramTime() = " + program.getProgramTime() + "\n" + 
					" smartProgram.getName() = " + smartProgram.getName() + "\n" + 
					" smartProgram.getSmartId() = " + smartProgram.getSmartId() + "\n" + 
					" smartProgram.getId() = " + smartProgram.getId() + "\n" + 
					" smartProgram.getTime() = " + smartProgram.getTime();
		} else {
			return "UpSmartModelResult: \n" +
					" resultConst = " + resultConst.toString() + "\n" +
					" resultConst.getLevel() = " + resultConst.getLevel() + "\n" + 
					" program == null" + "\n" + 
					" smartProgram == null";
		}
	}
}
