/*
 * Carries a WashCardProgram together with the program id and user id it applies to.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.WashCardProgram;

public class ModifyProgramArgumentBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	/**
	 * programId and userId are transient, so under serializers that honour the modifier only
	 * program is written.
	 */
	public transient String programId;
	public transient String userId;
	public WashCardProgram program;

	public ModifyProgramArgumentBeanRequest() {
		super();
	}

	public ModifyProgramArgumentBeanRequest(String programId, String userId, WashCardProgram program) {
		super();
		this.programId = programId;
		this.userId = userId;
		this.program = program;
	}

	@Override
	public String toString() {
		// program is printed through its own toString, and null fields print as null.
		return ModifyProgramArgumentBeanRequest.class.getSimpleName() + " [programId=" + programId + ", userId=" + userId + ", program=" + (program == null ? null : program.toString()) + "]";
	}
}
