/*
 * Holds the latest app version info reported by the cloud. All six values come in through the
 * constructor. Only force, version, description and resId have getters, so versionName and status
 * are visible only in toString.
 */
package com.galdarix.uhome.wash.businesslogic.result;

/**
 * 云端最新的应用版本信息
 */
public class UICheckVersionResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	private boolean force;
	private String version;
	private String versionName;
	private String description;
	private String resId;
	private int status;

	public UICheckVersionResult(boolean force, String version, String versionName, String description, String resId,
			int status) {
		super();
		this.force = force;
		this.version = version;
		this.versionName = versionName;
		this.description = description;
		this.resId = resId;
		this.status = status;
	}

	/**
	 * 是否强制更新
	 */
	public boolean isForce() {
		return force;
	}

	/**
	 * The version is kept as a string, and comparing it with the installed version is left to the
	 * caller.
	 */
	public String getVersion() {
		return version;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * 安装包的下载地址
	 */
	public String getResId() {
		return resId;
	}

	@Override
	public String toString() {
		return UICheckVersionResult.class.getSimpleName() + " [force=" + force + ", version=" + version
				+ ", versionName=" + versionName + ", description=" + description + ", resId=" + resId + ", status="
				+ status + "]";
	}
}
