/*
 * Holds the parameters of an OAuth token request as plain mutable strings: client credentials,
 * grant type, authorization code and redirect URI, refresh and uhome tokens, username and password
 * with a captcha pair, uhome client, app and sign values, and social fields. Each getter except
 * getType_uhome returns its field unchanged, and each setter stores its argument as given.
 * getType_uhome derives a default when no type was set. Nothing is validated, so any field may be
 * null.
 */
package com.galdarix.user.center.model;

import com.google.api.client.repackaged.com.google.common.base.Strings;

public class ClientOauthDO {
	private String client_id;
	private String grant_type;
	private String client_secret;
	private String code;
	private String redirect_uri;
	/**
	 * Stored as given; read it through getType_uhome to get the fallback rather than the raw
	 * field.
	 */
	private String type_uhome;
	private String uhome_client_id;
	private String uhome_app_id;
	private String uhome_sign;
	private String refresh_token;
	private String uhome_token;
	private String connection;
	private String username; // 帐号
	private String password; // 密码
	/**
	 * Nothing here ties captcha_token to captcha_answer; setting one does not require the other.
	 */
	private String captcha_token;
	private String captcha_answer;
	
	/**
	 * The social fields are grouped apart from the OAuth ones, and each is stored and returned
	 * unchanged.
	 */
	private String social_type;
	private String social_open_id;
	private String social_access_token;
	private String social_extra;
	
	public String getSocial_type() {
		return social_type;
	}
	public void setSocial_type(String social_type) {
		this.social_type = social_type;
	}
	public String getSocial_open_id() {
		return social_open_id;
	}
	public void setSocial_open_id(String social_open_id) {
		this.social_open_id = social_open_id;
	}
	public String getSocial_access_token() {
		return social_access_token;
	}
	public void setSocial_access_token(String social_access_token) {
		this.social_access_token = social_access_token;
	}
	public String getSocial_extra() {
		return social_extra;
	}
	public void setSocial_extra(String social_extra) {
		this.social_extra = social_extra;
	}
	public String getClient_id() {
		return client_id;
	}
	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}
	public String getGrant_type() {
		return grant_type;
	}
	public void setGrant_type(String grant_type) {
		this.grant_type = grant_type;
	}
	public String getClient_secret() {
		return client_secret;
	}
	public void setClient_secret(String client_secret) {
		this.client_secret = client_secret;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getRedirect_uri() {
		return redirect_uri;
	}
	public void setRedirect_uri(String redirect_uri) {
		this.redirect_uri = redirect_uri;
	}
	/**
	 * Derives the type in three cases: a non-empty type_uhome is returned as is; otherwise a
	 * non-empty uhome_app_id yields "type_uhome_common_token"; otherwise null. For example,
	 * type_uhome "" with app id "a1" gives "type_uhome_common_token", while both null gives null.
	 * The app id is read through its getter, so a subclass that overrides getUhome_app_id changes
	 * this result.
	 */
	public String getType_uhome() {
		return Strings.isNullOrEmpty(type_uhome)?
				(Strings.isNullOrEmpty(getUhome_app_id())?
						null:"type_uhome_common_token"):type_uhome;
	}
	public void setType_uhome(String type_uhome) {
		this.type_uhome = type_uhome;
	}
	public String getUhome_client_id() {
		return uhome_client_id;
	}
	public void setUhome_client_id(String uhome_client_id) {
		this.uhome_client_id = uhome_client_id;
	}
	public String getUhome_app_id() {
		return uhome_app_id;
	}
	public void setUhome_app_id(String uhome_app_id) {
		this.uhome_app_id = uhome_app_id;
	}
	public String getUhome_sign() {
		return uhome_sign;
	}
	public void setUhome_sign(String uhome_sign) {
		this.uhome_sign = uhome_sign;
	}
	
	public String getRefresh_token() {
		return refresh_token;
	}
	public void setRefresh_token(String refresh_token) {
		this.refresh_token = refresh_token;
	}
	public String getUhome_token() {
		return uhome_token;
	}
	public void setUhome_token(String uhome_token) {
		this.uhome_token = uhome_token;
	}
	
	public String getConnection() {
		return connection;
	}
	public void setConnection(String connection) {
		this.connection = connection;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getCaptcha_token() {
		return captcha_token;
	}
	public void setCaptcha_token(String captcha_token) {
		this.captcha_token = captcha_token;
	}
	public String getCaptcha_answer() {
		return captcha_answer;
	}
	public void setCaptcha_answer(String captcha_answer) {
		this.captcha_answer = captcha_answer;
	}
}
