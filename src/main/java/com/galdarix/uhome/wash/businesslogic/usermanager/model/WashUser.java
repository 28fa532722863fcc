/*
 * Bundles the five per-user managers (devices, messages, water and electricity, detergent and
 * feedback) so that callers can pass around one object. It only stores and returns references. It
 * creates none of the managers and checks nothing, so each getter returns whatever was last set,
 * or null.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.detergentmanager.DetergentManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.feedbackmanager.FeedBackManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.waterelecmanager.WaterElecManager;

public class WashUser {

	private DeviceManager deviceManager;//抽象的管器
	private MessageManager messageManager;
	private WaterElecManager waterElecManager;
	private DetergentManager detergentManager;
	private FeedBackManager feedBackManager;

	/**
	 * Leaves all five managers null; each must be set before its getter returns anything usable.
	 */
	public WashUser() {
		super();
	}

	/**
	 * Takes the managers in field order. Any argument may be null and is stored as given.
	 */
	public WashUser(DeviceManager deviceManager,
			MessageManager messageManager,
			WaterElecManager waterElecManager,
			DetergentManager detergentManager,
			FeedBackManager feedBackManager) {
		super();
		this.deviceManager = deviceManager;
		this.messageManager = messageManager;
		this.waterElecManager = waterElecManager;
		this.detergentManager = detergentManager;
		this.feedBackManager = feedBackManager;
	}

	/**
	 * Returns the stored reference itself, so changes made through it are seen by every holder of
	 * this object.
	 */
	public DeviceManager getDeviceManager() {
		return deviceManager;
	}

	public void setDeviceManager(DeviceManager deviceManager) {
		this.deviceManager = deviceManager;
	}

	public MessageManager getMessageManager() {
		return messageManager;
	}

	public void setMessageManager(MessageManager messageManager) {
		this.messageManager = messageManager;
	}

	public WaterElecManager getWaterElecManager() {
		return waterElecManager;
	}

	public void setWaterElecManager(WaterElecManager waterElecManager) {
		this.waterElecManager = waterElecManager;
	}

	public DetergentManager getDetergentManager() {
		return detergentManager;
	}

	public void setDetergentManager(DetergentManager detergentManager) {
		this.detergentManager = detergentManager;
	}

	public FeedBackManager getFeedBackManager() {
		return feedBackManager;
	}

	public void setFeedBackManager(FeedBackManager feedBackManager) {
		this.feedBackManager = feedBackManager;
	}
}
