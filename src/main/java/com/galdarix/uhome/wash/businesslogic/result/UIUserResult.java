/*
 * UI result carrying a User; the field is transient, so it is lost when the result is serialized
 * and reads null afterwards.
 */
package com.galdarix.uhome.wash.businesslogic.result;

import com.galdarix.uhome.wash.businesslogic.usermanager.User;

/**
 * 用户信息的查询、修改结果
 */
public class UIUserResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	private transient User user;

	public void setUserResult(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}
}
