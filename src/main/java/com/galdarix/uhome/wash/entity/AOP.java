/*
 * Shared base for programs, operations and attached functions, held in plain mutable fields.
 * Identity is the triple of id, model id and category: equals and hashCode use exactly these
 * three, so objects that match on them count as the same set member or map key. The first icon is
 * kept apart so that later icon swaps do not lose it.
 */
package com.galdarix.uhome.wash.entity;

import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AOPType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;

import java.io.Serializable;

/**
 * 程序（Program）、操作（Operate）、附加功能（Attach）的共同部分：
 * id、名称和图标的资源名、所属设备（型号id和设备类型名）、是否可选、是否打开、类别
 */
public abstract class AOP implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String nameResId;
	private String iconResId;
	/** 第一次设置的图标（数据库中保存的），之后界面按开关状态换图标时不变 */
	private String dbIconResId;
	private String deviceId;
	private String deviceName;
	private boolean isEnable = true;
	private boolean isOpen = false;
	private AOPType aopType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNameResId() {
		return nameResId;
	}

	public void setNameResId(String nameResId) {
		this.nameResId = nameResId;
	}

	public String getIconResId() {
		return iconResId;
	}

	public void setIconResId(String iconResId) {
		this.iconResId = iconResId;
		// Only a non-null icon can fill dbIconResId, and only once. setIconResId("a") followed by
		// setIconResId("b") leaves the icon at "b" and the database icon at "a". A first call with
		// null leaves the database icon empty until a later non-null call.
		if (dbIconResId == null) {
			dbIconResId = iconResId;
		}
	}

	public String getDBIconResId() {
		return dbIconResId;
	}

	/**
	 * 设备型号id（typeId）
	 */
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * 按设备型号id得到的设备类型，未知型号为 null
	 */
	public WashDeviceType getDevType() {
		// The type is looked up through the UsdkDeviceCtrler singleton on every call rather than
		// stored.
		return UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(deviceId);
	}

	public boolean isEnable() {
		return isEnable;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	public AOPType getAopType() {
		return aopType;
	}

	public void setAopType(AOPType aopType) {
		this.aopType = aopType;
	}

	/**
	 * 两个字符串值相同；都为 null 也算相同，只有一个为 null 不同
	 */
	protected boolean compareStr(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((deviceId == null) ? 0 : deviceId.hashCode());
		result = prime * result + ((aopType == null) ? 0 : aopType.hashCode());
		return result;
	}

	/**
	 * 同一类别、同一设备型号、同一 id 即相等
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// This uses getClass rather than instanceof, so two different subclasses never compare
		// equal.
		if (obj == null || getClass() != obj.getClass())
			return false;
		AOP other = (AOP) obj;
		return compareStr(id, other.id) && compareStr(deviceId, other.deviceId) && aopType == other.aopType;
	}
}
