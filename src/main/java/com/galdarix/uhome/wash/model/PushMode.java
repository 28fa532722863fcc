/*
 * Serializable model of one push message, holding its identifiers, error data, display mode,
 * dialog and sound settings, and notification text. The setters fill it field by field, and
 * toContentValues() then flattens it into a ContentValues row whose keys equal the field names.
 * That conversion substitutes defaults for empty mode strings and stores the two boolean flags as
 * integers. toString() prints only the message id and content text.
 */
package com.galdarix.uhome.wash.model;

import android.content.ContentValues;
import android.text.TextUtils;

import java.io.Serializable;

public class PushMode implements Serializable {

	/**
	 * Fixed at 1L, so serialized instances stay readable after compatible field changes; changing
	 * it breaks deserialization of stored objects.
	 */
	private static final long serialVersionUID = 1L;

	//消息类型
	private String  contentType;
	//故障码
	private String  error;
	//发送过来的消息内容
	private String  error_info;
	//消息id
	private String  message_id;
	//消息类型代码
	private String  message_type;
	
	/**
	 * Copied into the row under the key message_from with no default applied.
	 */
	private String  message_from; 
	
	/**
	 * Copied into the row under the key message_author with no default applied.
	 */
	private String  message_author;
	//时间戳
	private String  message_date;
	//本地状态，默认 notification
	private String  local;
	
	/**
	 * Empty or null values become "none" when the row is built.
	 */
	private String  remote;
	//对话框状态
	private boolean dialog_is_force;
	//消除时间
	private int hide_time;
	//告警音状态
	private String  type;
	//播放次数
	private String  times; 

	/**
	 * Stored inverted as an integer in toContentValues(): true becomes 0 and false becomes 1.
	 */
	private boolean sound_is_force;
	//通知大标题
	private String title_text;
	//内容
	private String content_text;

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public PushMode() {
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getError_info() {
		return error_info;
	}

	public void setError_info(String error_info) {
		this.error_info = error_info;
	}

	public String getMessage_id() {
		return message_id;
	}

	public void setMessage_id(String message_id) {
		this.message_id = message_id;
	}

	public String getMessage_type() {
		return message_type;
	}

	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}

	public String getMessage_from() {
		return message_from;
	}

	public void setMessage_from(String message_from) {
		this.message_from = message_from;
	}

	public String getMessage_date() {
		return message_date;
	}

	public void setMessage_date(String message_date) {
		this.message_date = message_date;
	}

	public String getMessage_author() {
		return message_author;
	}

	public void setMessage_author(String message_author) {
		this.message_author = message_author;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public String getRemote() {
		return remote;
	}

	public void setRemote(String remote) {
		this.remote = remote;
	}

	public boolean isDialog_is_force() {
		return dialog_is_force;
	}

	public void setDialog_is_force(boolean dialog_is_force) {
		this.dialog_is_force = dialog_is_force;
	}

	public int getHide_time() {
		return hide_time;
	}

	public void setHide_time(int hide_time) {
		this.hide_time = hide_time;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTimes() {
		return times;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public boolean isSound_is_force() {
		return sound_is_force;
	}

	public void setSound_is_force(boolean sound_is_force) {
		this.sound_is_force = sound_is_force;
	}

	public String getTitle_text() {
		return title_text;
	}

	public void setTitle_text(String title_text) {
		this.title_text = title_text;
	}

	public String getContent_text() {
		return content_text;
	}

	public void setContent_text(String content_text) {
		this.content_text = content_text;
	}

	/**
	 * Builds a row keyed by field names; contentType is the only field left out. Null strings
	 * without a default are put as null values.
	 */
	public ContentValues toContentValues() {
		ContentValues con = new ContentValues();
		con.put("error", getError());
		con.put("error_info", getError_info());
		con.put("message_id", getMessage_id());
		con.put("message_type", getMessage_type());
		con.put("message_from", getMessage_from());
		con.put("message_author", getMessage_author());
		con.put("message_date", getMessage_date());
		String local = getLocal();
		// Defaults apply to both null and "", since TextUtils.isEmpty treats them alike: local ""
		// yields "notification", remote null yields "none".
		if(TextUtils.isEmpty(local))local = "notification";
		String remote = getRemote();
		if(TextUtils.isEmpty(remote))remote="none";
		con.put("local", local);
		con.put("remote", remote);
		// Inverted mapping: dialog_is_force true is stored as 0 and false as 1. Anything reading
		// this column must use the same mapping.
		int isDialogForce = isDialog_is_force() ? 0 : 1;
		con.put("dialog_is_force", isDialogForce);
		con.put("hide_time", getHide_time());
		String type = getType();
		// Same empty-to-default rule for the sound mode: a missing type becomes "notification" and
		// missing times becomes "once".
		if(TextUtils.isEmpty(type))type="notification";
		String times = getTimes();
		if(TextUtils.isEmpty(times))times = "once";
		con.put("type", type);
		con.put("times", times);
		// Same inversion as dialog_is_force: true becomes 0.
		int isSoundForce = isSound_is_force() ? 0 : 1;
		con.put("sound_is_force", isSoundForce);
		con.put("title_text", getTitle_text());
		con.put("content_text", getContent_text());
		return con;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("messageId: " + getMessage_id() + "\t");
		sb.append("content: " + getContent_text() + "\t");
		return sb.toString();
	}
}
