/*
 * Carries a login request that also names a third-party app and its access token. The only
 * constructor requires all seven values.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ThirdLoginBeanRequest extends BaseBean {
	
	private static final long serialVersionUID = 1L;

    /**
	 * 登录id*/
	public String loginId;

	/**
	 * 密码*/
	public String password;

	/**
	 * 登录类型*/
	public int loginType;

	/**
	 * 账号类型*/
	public int accType;

	/**
	 * 消息序列号*/
	public String sequenceId;

	/**
	 * 第三方应用id*/
	public String thirdpartyAppId;

	/**
	 * 第三方accessToken*/
	public String thirdpartyAccessToken;

	/**
	 * Argument order is loginId, password, loginType, accType, sequenceId, then the two
	 * third-party values. This differs from LoginBaseBeanRequest, which takes sequenceId first and
	 * accType before loginType.
	 */
	public ThirdLoginBeanRequest(String loginId, String password, int loginType,
			int accType, String sequenceId, String thirdpartyAppId,
			String thirdpartyAccessToken) {
		
		super();
		this.loginId = loginId;
		this.password = password;
		this.loginType = loginType;
		this.accType = accType;
		this.sequenceId = sequenceId;
		this.thirdpartyAppId = thirdpartyAppId;
		this.thirdpartyAccessToken = thirdpartyAccessToken;
	}
}
