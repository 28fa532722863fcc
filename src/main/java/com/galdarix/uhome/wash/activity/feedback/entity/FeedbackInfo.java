/*
 * A mutable feedback record that holds the fields received from the server, the client's own send
 * time and send state, and arrays of picture, audio and video paths. getJSON turns a subset of
 * these fields into the object that is sent upstream. Every other field is set and read only
 * through its plain getter and setter, or printed by toString.
 */
package com.galdarix.uhome.wash.activity.feedback.entity;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackInfo {

	private String feedbackId;
	private String title;
	private String content;
	private String[] keywords;
	private String feedbackCreator;
	private String date;
	
	//客户端数据
	private long sendTime;//发送时间
	
	/**
	 * Of the media arrays from here down, getJSON uses only pictures; thumbnails, caches, audio
	 * and video are carried only through their accessors and toString.
	 */
	private String[] pictures;
	private int type;
	private String status;
	private String[] thumb_pic;
	private String[] thumb_video;
	private String[] thumb_audio;
	private String[] picCache;
	private String[] audio;
	private String[] audioCache;
	private String[] video;
	private String[] videoCache;
	private String other;

	/**
	 * A plain string with no fixed set of values in this class; whatever the caller sets is
	 * returned unchanged.
	 */
	private String sendState;
	
	public String getFeedbackId() {
		return feedbackId;
	}
	public String getTitle() {
		return title;
	}
	public String getContent() {
		return content;
	}
	public String[] getKeywords() {
		return keywords;
	}
	public String getFeedbackCreator() {
		return feedbackCreator;
	}
	public String getDate() {
		return date;
	}
	public String[] getPictures() {
		return pictures;
	}
	public int getType() {
		return type;
	}
	public String getStatus() {
		return status;
	}
	public String[] getThumb_pic() {
		return thumb_pic;
	}
	public String[] getThumb_video() {
		return thumb_video;
	}
	public String[] getThumb_audio() {
		return thumb_audio;
	}
	public String[] getPicCache() {
		return picCache;
	}
	public String[] getAudio() {
		return audio;
	}
	public String[] getAudioCache() {
		return audioCache;
	}
	public String[] getVideo() {
		return video;
	}
	public String[] getVideoCache() {
		return videoCache;
	}
	public String getOther() {
		return other;
	}
	public String getSendState() {
		return sendState;
	}
	public void setFeedbackId(String feedbackId) {
		this.feedbackId = feedbackId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setKeywords(String[] keywords) {
		this.keywords = keywords;
	}
	public void setFeedbackCreator(String feedbackCreator) {
		this.feedbackCreator = feedbackCreator;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setPictures(String[] pictures) {
		this.pictures = pictures;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setThumb_pic(String[] thumb_pic) {
		this.thumb_pic = thumb_pic;
	}
	public void setThumb_video(String[] thumb_video) {
		this.thumb_video = thumb_video;
	}
	public void setThumb_audio(String[] thumb_audio) {
		this.thumb_audio = thumb_audio;
	}
	public void setPicCache(String[] picCache) {
		this.picCache = picCache;
	}
	public void setAudio(String[] audio) {
		this.audio = audio;
	}
	
	public void setAudioCache(String[] audioCache) {
		this.audioCache = audioCache;
	}
	
	public void setVideo(String[] video) {
		this.video = video;
	}
	public void setVideoCache(String[] videoCache) {
		this.videoCache = videoCache;
	}
	public void setOther(String other) {
		this.other = other;
	}
	public void setSendState(String sendState) {
		this.sendState = sendState;
	}
	
	public long getSendTime() {
		return sendTime;
	}
	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}
	@Override
	public String toString() {
		// Arrays.toString prints "null" for a null array, so a record with no media still prints
		// without throwing.
		return "FeedbackInfo [feedbackId=" + feedbackId + ", title=" + title
				+ ", content=" + content + ", keywords="
				+ Arrays.toString(keywords) + ", feedbackCreator="
				+ feedbackCreator + ", date=" + date + ", sendTime=" + sendTime
				+ ", pictures=" + Arrays.toString(pictures) + ", type=" + type
				+ ", status=" + status + ", thumb_pic="
				+ Arrays.toString(thumb_pic) + ", thumb_video="
				+ Arrays.toString(thumb_video) + ", thumb_audio="
				+ Arrays.toString(thumb_audio) + ", picCache="
				+ Arrays.toString(picCache) + ", audio=" + Arrays.toString(audio)
				+ ", audioCache=" + Arrays.toString(audioCache) + ", video="
				+ Arrays.toString(video) + ", videoCache="
				+ Arrays.toString(videoCache) + ", other=" + other
				+ ", sendState=" + sendState + "]";
	}
	/**
	 * Builds an object with exactly five keys: content, title, keywords, pictures and creator. The
	 * creator field goes out under the key "creator", not "feedbackCreator". With org.json,
	 * putting a null String value removes that key, so a null title or content is left out of the
	 * object instead of being sent as null.
	 */
	public JSONObject getJSON() throws JSONException {
		JSONArray arrayKey = new JSONArray();
		
		// A null keywords array still produces an empty JSON array, so the "keywords" key is
		// always present.
		if(keywords != null){
			int i = 0;
			 for(i = 0;i<keywords.length;i++){
				 arrayKey.put(i, keywords[i]);
			 }
		}
		
		JSONArray arrayPics = new JSONArray();
		if(pictures != null){
			int i = 0;
			 for(i = 0;i<pictures.length;i++){
				 // Null or empty picture entries are skipped, but the loop keeps the original
				 // index, and JSONArray.put(index, value) pads any gap with nulls. For example,
				 // {"", "a.jpg"} becomes [null, "a.jpg"], while {"a.jpg", ""} becomes just
				 // ["a.jpg"].
				 if (!TextUtils.isEmpty(pictures[i])) {
					 arrayPics.put(i, pictures[i]);
				 }
			 }
		}
		
		JSONObject obj = new JSONObject();
		obj.put("content", content);
		obj.put("title", title);
		obj.put("keywords", arrayKey);
		obj.put("pictures", arrayPics);
		obj.put("creator", feedbackCreator);
		
		return obj;
	}
	
	
}
