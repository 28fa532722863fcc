/*
 * Carries an error reply as a code, description, message and captcha token and image, and turns it
 * into things a screen can show. getError maps each known code to a Chinese message and writes
 * that text back into the error field, so the raw code is gone after the first call.
 * captchaImg2Bitmap decodes the Base64 captcha_image into an Android Bitmap. The fields are
 * mutable and are set through the setters or the two-argument constructor.
 */
package com.galdarix.user.center.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.api.client.repackaged.com.google.common.base.Strings;

public class BaseError {
	protected String error;
	protected String error_description;
	protected String message;
	protected String captcha_token;
	protected String captcha_image;
	public String getError() {
		// The error must be non-null here, since switching on a null String throws
		// NullPointerException. Once a code is translated, a repeat call matches no case and
		// returns the stored text unchanged; an unknown code such as "foo" also passes through as
		// is.
		switch (this.error) {
        case "invalid_request":  
        	this.error="参数非法或缺失必填参数";
            break;  
        case "invalid_client":  
        	this.error="无权调用, 或所传 client_id / client_secret 非法";
            break;
        case "invalid_grant":  
        	this.error="授权异常或失败 (如密码或短信验证码错误)";
            break;
        case "unauthorized_client":  
        	this.error="应用未被授权此 grant_type";
            break;
        case "unsupported_grant_type":  
        	this.error="系统不支持此 grant_type";
            break;
        case "invalid_scope":  
        	this.error="scope 非法";
            break;
        case "unauthorized":  
        	this.error="未授权接口 (未传 access_token)";
            break;
        case "invalid_token":  
        	this.error="access_token 非法或失效";
            break;
        case "insufficient_scope":  
        	this.error="权限不足, 未获得接口所需的 scope";
            break;
        case "username_not_found":  
        	this.error="用户名/手机/邮箱 不存在";
            break;
        case "not_verified":  
        	this.error="手机/邮箱 未激活";
            break;
        case "account_locked":  
        	this.error="密码错误次数过多，账户被锁定，12小时后会自动解锁";
            break;
        case "account_disabled":  
        	this.error="账户不可用";
            break;
        case "bad_credentials":  
        	// Picks between the two wrong-credential messages by the description:
        	// "sms_code_not_match" gives the SMS-code text, and anything else gives the
        	// username/password text. A null description throws NullPointerException from equals.
        	if(this.error_description.equals("sms_code_not_match")){
        		this.error="短信验证码不正确";
        	}else{
        		this.error="用户名或密码不正确";
        	}
            break;
        case "captcha_required":  
        	this.error="失败次数过多, 须输入验证码; 或者验证码不正确";
            break;
        case "invalid_phone_number":  
        	this.error="手机号格式非法";
            break;
        case "phone_number_occupied":  
        	this.error="手机号被占用";
            break;
        case "invalid_password":  
        	this.error="密码格式非法";
            break;
        case "verification_code_not_match":  
        	this.error="验证码错误，请重新输入";
            break;
        case "verification_code_expired":  
        	this.error="短信验证码已过期";
            break;
        case "too_often":  
        	this.error="发送过于频繁, 同时会增加 delay 字段指示需要等待的剩余秒";
            break;
        case "request.error":  
        	this.error="请求失败，请检查您的网络";
        	break;
        default:  
            break;  
        } 
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	public String getError_description() {
		return error_description;
	}
	public void setError_description(String error_description) {
		this.error_description = error_description;
	}
	public String getCaptcha_token() {
		return captcha_token;
	}
	public void setCaptcha_token(String captcha_token) {
		this.captcha_token = captcha_token;
	}
	public String getCaptcha_image() {
		return captcha_image;
	}
	public void setCaptcha_image(String captcha_image) {
		this.captcha_image = captcha_image;
	}
	/**
	 * Sets only the code and the description; message and both captcha fields stay null until
	 * their setters run.
	 */
	public BaseError(String error,String desc) {
		this.error=error;
		this.error_description=desc;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

	public Bitmap captchaImg2Bitmap() {
		Bitmap bitmap =null;
		// A null or empty image skips decoding, and null is returned.
		if (!Strings.isNullOrEmpty(this.captcha_image)) {
			try {
				// Keeps the text from the first comma onward, comma included, and writes it back
				// into captcha_image, so a later call sees the cut value; for example "a,b"
				// becomes ",b".
				if (this.captcha_image.indexOf(",") != -1) {
					this.captcha_image = this.captcha_image.substring(this.captcha_image.indexOf(","));
				}
				byte[] bitmapArray = Base64.decode(this.captcha_image, Base64.DEFAULT);
				// decodeByteArray returns null for bytes that are not an image, and any exception
				// is swallowed, so callers must treat null as no captcha.
				bitmap =  BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
				
			} catch (Exception e) {
			}
		}
		return bitmap;
	}
}
