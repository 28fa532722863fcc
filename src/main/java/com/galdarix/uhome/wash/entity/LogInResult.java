/*
 * Plain mutable holder of a server reply. Every field starts null until its setter fills it, and
 * error is the only field this class has a getter for.
 */
package com.galdarix.uhome.wash.entity;

/**
 * 服务器返回的登录（或其他操作）结果：错误码、错误信息、会话、服务器地址和端口、名称
 */
public class LogInResult {

	private String error;
	private String errorInfo;
	private String session;
	private String ip;
	private String port;
	private String name;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setName(String name) {
		this.name = name;
	}
}
