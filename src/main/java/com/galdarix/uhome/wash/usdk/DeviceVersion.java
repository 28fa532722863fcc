/*
 * Holds the Eprotocolver value plus four SmartLink values, which live in an inner SmartLinkVersion
 * object that the outer getters and setters forward to. Every setter replaces null or the text
 * "null" (any case) with a fixed fallback, and the fallback differs per field: the platform falls
 * back to "", the others to set literals. All fields start as "", so a fallback appears only after
 * a setter is called with null or "null". An empty string is stored unchanged.
 */
package com.galdarix.uhome.wash.usdk;

import java.io.Serializable;

public class DeviceVersion implements Serializable{
	private static final long serialVersionUID = -2259926619763496421L;
	// 设备的易协议版本;
	String mEProtocolVer = "";
	// SmartLink版本
	SmartLinkVersion mSmartlink = new SmartLinkVersion();

	private static final String NULL = "null";
	private static final String BLANK = "";

	/**
	 * Non-static inner class, so each instance keeps a reference to its enclosing DeviceVersion
	 * and is serialized together with it. It reuses the outer NULL and BLANK constants.
	 */
	class SmartLinkVersion implements Serializable {
		// SmartLink软件版本号
		String mSmartLinkSoftwareVersion = "";
		// SmartLink平台类型名
		String mSmartLinkPlatform = "";
		// SmartLink文件版本号
		String mSmartLinkDevfileVersion = "";
		// SmartLink硬件版本
		String mSmartLinkHardwareVersion = "";
		

		// 获取SmartLink的软件版本号
		public String getSmartLinkSoftwareVersion() {
			return mSmartLinkSoftwareVersion;
		}

		// 设置SmartLink的软件版本号
		public void setSmartLinkSoftwareVersion(String softwareVersion) {
			if (softwareVersion != null
					&& !NULL.equalsIgnoreCase(softwareVersion)) {
				this.mSmartLinkSoftwareVersion = softwareVersion;
			} else {
				// This fallback differs from the field's initial "", so calling the setter with
				// null changes what the getter returns.
				this.mSmartLinkSoftwareVersion = "e_0.0.08";
			}
		}

		// 获取SmartLink的Platform
		public String getSmartLinkPlatform() {
			return mSmartLinkPlatform;
		}

		// 设置SmartLink的Platform
		public void setSmartLinkPlatform(String platform) {
			if (platform != null && !NULL.equalsIgnoreCase(platform)) {
				this.mSmartLinkPlatform = platform;
			} else {
				this.mSmartLinkPlatform = BLANK;
			}
		}

		// 获取SmartLink的文件版本号
		public String getSmartLinkDevfileVersion() {
			return mSmartLinkDevfileVersion;
		}

		// 设置SmartLink的文件版本号
		public void setSmartLinkDevfileVersion(String devfileVersion) {
			if (devfileVersion != null && !NULL.equalsIgnoreCase(devfileVersion)) {
				this.mSmartLinkDevfileVersion = devfileVersion;
			} else {
				// DeviceInfos.getDeviceInfoFromJson passes in optString results, which are ""
				// rather than null for missing keys. Such keys therefore store "" here instead of
				// this fallback.
				this.mSmartLinkDevfileVersion = "2.0.7";
			}
		}

		// 获取SmartLink的硬件版本
		public String getSmartLinkHardwareVersion() {
			return mSmartLinkHardwareVersion;
		}

		// 设置SmartLink的硬件版本
		public void setSmartLinkHardwareVersion(String hardwareVersion) {
			if (hardwareVersion != null && !NULL.equalsIgnoreCase(hardwareVersion)) {
				this.mSmartLinkHardwareVersion = hardwareVersion;
			} else {
				this.mSmartLinkHardwareVersion = "Q_2.0.00";
			}
		}
		
		@Override
		public String toString() {
			return " SmartLinkVersion { softwareVersion = " + mSmartLinkSoftwareVersion 
					+ ", hardwareVersion = " + mSmartLinkHardwareVersion
					+ ", devfileVersion = " + mSmartLinkDevfileVersion
					+ ", platform = " + mSmartLinkPlatform + " } ";
		}
	}

	// 获取设备的易协议版本
	public String getEprotocolver() {
		return mEProtocolVer;
	}

	// 设置设备的易协议版本
	public void setEprotocolver(String EProtocolVer) {
		if (EProtocolVer != null && !NULL.equalsIgnoreCase(EProtocolVer)) {
			this.mEProtocolVer = EProtocolVer;
		} else {
			// Example: setEprotocolver(null) or setEprotocolver("NULL") stores "2.00", while
			// setEprotocolver("") stores "".
			this.mEProtocolVer = "2.00";
		}
	}

	// 获取SmartLink的软件版本号
	public String getSoftwareVer() {
		return mSmartlink.getSmartLinkSoftwareVersion();
	}

	// 设置SmartLink的软件版本号
	public void setSoftwareVer(String softwareVer) {
		mSmartlink.setSmartLinkSoftwareVersion(softwareVer);
	}
	
	// 获取SmartLink的硬件版本
	public String getHardwareVer() {
		return mSmartlink.getSmartLinkHardwareVersion();
	}

	// 设置SmartLink的硬件版本
	public void setHardwareVer(String hardwareVer) {
		mSmartlink.setSmartLinkHardwareVersion(hardwareVer);
	}

	// 获取SmartLink的文件版本号
	public String getVersiondevfile() {
		return mSmartlink.getSmartLinkDevfileVersion();
	}

	// 设置SmartLink的文件版本号
	public void setVersiondevfile(String versiondevfile) {
		mSmartlink.setSmartLinkDevfileVersion(versiondevfile);
	}

	// 获取SmartLink的Platform
	public String getPlatformVer() {
		return mSmartlink.getSmartLinkPlatform();
	}

	// 设置SmartLink的Platform
	public void setPlatformVer(String platform) {
		mSmartlink.setSmartLinkPlatform(platform);
	}
	
	@Override
	public String toString() {
		return " DeviceVersion { eProtocolVer = " + mEProtocolVer
				+ "," + mSmartlink + " } ";
	}
}
