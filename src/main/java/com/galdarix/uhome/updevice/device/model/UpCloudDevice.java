/*
 * Holds one cloud device record and converts it to and from JSON. The two static factories read
 * the same key layout, one from an org.json tree and one from a Gson tree. Each factory builds the
 * nested location, attribute, type, version (with an optional smartlink part), baseboard and
 * status objects, leaving a part null when its object is absent, and then hands everything to the
 * full constructor. convertToJsonForServer goes the other way through Gson; the @SerializedName
 * annotations write cloudId as id and attribute as attrs, the same keys the factories read.
 */
package com.galdarix.uhome.updevice.device.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class UpCloudDevice {
	
	/**
	 * Gson uses the key id for this field in both directions, while the Java getter and setter are
	 * named getId and setId.
	 */
	@SerializedName("id")
	private String cloudId = null;
	
	private String mac = null;
	
	private String name = null;
	
	private UpCloudDeviceStatus status = null;
	
	private UpCloudDeviceLocation location = null;
	
	/**
	 * Gson uses the key attrs for this field, matching the key both factories read.
	 */
	@SerializedName("attrs")
	private UpCloudDeviceAttribute attribute = null;
	
	private UpCloudDeviceType type = null;
	
	private UpCloudDeviceVersion version = null;
	
	private UpCloudDeviceBaseboardVersion baseboard = null;
	
	/**
	 * Every field stays null here, so each getter returns null until a setter runs. Gson can also
	 * use this constructor if it builds instances from JSON.
	 */
	public UpCloudDevice() {
		
	}
	
	/**
	 * Stores each argument as given, with no null checks and no copying; the id argument goes into
	 * cloudId.
	 */
	public UpCloudDevice(final String id, final String mac, final String name,
			final UpCloudDeviceStatus status, final UpCloudDeviceLocation location,
			final UpCloudDeviceAttribute attribute, final UpCloudDeviceType type,
			final UpCloudDeviceVersion version, final UpCloudDeviceBaseboardVersion baseboard) {
		this.cloudId = id;
		this.mac = mac;
		this.name = name;
		this.status = status;
		this.location = location;
		this.attribute = attribute;
		this.type = type;
		this.version = version;
		this.baseboard = baseboard;
	}
	
	public String getId() {
		return cloudId;
	}
	
	public void setId(String id) {
		this.cloudId = id;
	}
	
	public String getMac() {
		return mac;
	}
	
	public void setMac(String mac) {
		this.mac = mac;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public UpCloudDeviceLocation getLocation() {
		return location;
	}
	
	public void setLocation(UpCloudDeviceLocation location) {
		this.location = location;
	}
	
	public UpCloudDeviceAttribute getAttribute() {
		return attribute;
	}
	
	public void setAttribute(UpCloudDeviceAttribute attribute) {
		this.attribute = attribute;
	}
	
	public UpCloudDeviceType getType() {
		return type;
	}
	
	public void setType(UpCloudDeviceType type) {
		this.type = type;
	}
	
	public UpCloudDeviceVersion getVersion() {
		return version;
	}
	
	public void setVersion(UpCloudDeviceVersion version) {
		this.version = version;
	}
	
	public UpCloudDeviceBaseboardVersion getBaseboard() {
		return baseboard;
	}
	
	public void setBaseboard(UpCloudDeviceBaseboardVersion baseboard) {
		this.baseboard = baseboard;
	}
	
	public UpCloudDeviceStatus getStatus() {
		return status;
	}
	
	public void setStatus(UpCloudDeviceStatus status) {
		this.status = status;
	}
	

	/**
	 * Reads through optJSONObject, which yields null both when a key is missing and when its value
	 * is not an object. Each nested part is therefore either fully built or null. Inside a part,
	 * optString turns a missing key into an empty string, so a built part never holds a null for a
	 * missing key.
	 */
	public static UpCloudDevice generateFromJsonObject(JSONObject cloudDeviceObj) throws JSONException {
		
		UpCloudDeviceLocation deviceLocation;
		JSONObject deviceLoationObj = cloudDeviceObj.optJSONObject("location");
		if (deviceLoationObj == null) {
			deviceLocation = null;
		} else {
			deviceLocation = new UpCloudDeviceLocation(deviceLoationObj.optString("longitude"),
					deviceLoationObj.optString("latitude"), deviceLoationObj.optString("cityCode"));
		}
		
		UpCloudDeviceAttribute deviceAttribute;
		JSONObject devviceAttributeObj = cloudDeviceObj.optJSONObject("attrs");
		if (devviceAttributeObj == null) {
			deviceAttribute = null;
		} else {
			deviceAttribute = new UpCloudDeviceAttribute(devviceAttributeObj.optString("brand"),
					devviceAttributeObj.optString("model"));
		}
		
		UpCloudDeviceType deviceType;
		JSONObject deviceTypeObj = cloudDeviceObj.optJSONObject("type");
		if (deviceTypeObj == null) {
			deviceType = null;
		} else {
			deviceType = new UpCloudDeviceType(deviceTypeObj.optString("type"), deviceTypeObj.optString("subType"),
					deviceTypeObj.optString("specialCode"), deviceTypeObj.optString("typeIdentifier"));
		}
		
		UpCloudDeviceVersion deviceVersion;
		JSONObject deviceVersionObj = cloudDeviceObj.optJSONObject("version");
		if (deviceVersionObj == null) {
			deviceVersion = null;
		} else {
			// The version part is built whenever its object exists, even without smartlink. For
			// example, {"version":{"eProtocolVer":"2"}} yields a version with a null smartlink
			// part and protocol "2".
			UpCloudDeviceSmartLinkVersion version;
			JSONObject smartlinkVersionObj = deviceVersionObj.optJSONObject("smartlink");
			if (smartlinkVersionObj == null) {
				version = null;
			} else {
				version = new UpCloudDeviceSmartLinkVersion(smartlinkVersionObj.optString("smartLinkSoftwareVersion"),
						smartlinkVersionObj.optString("smartLinkHardwareVersion"), 
						smartlinkVersionObj.optString("smartLinkDevfileVersion"),
						smartlinkVersionObj.optString("smartLinkPlatform"));
			}
			deviceVersion = new UpCloudDeviceVersion(version, deviceVersionObj.optString("eProtocolVer"));
		}
		
		UpCloudDeviceBaseboardVersion baseboardVersion;
		JSONObject baseboardVersionObj = cloudDeviceObj.optJSONObject("baseboard");
		if (baseboardVersionObj == null) {
			baseboardVersion = null;
		} else {
			baseboardVersion = new UpCloudDeviceBaseboardVersion(baseboardVersionObj.optString("software"),
					baseboardVersionObj.optString("hardware"));
		}
		

		UpCloudDeviceStatus status;
		JSONObject deviceStatusObj = cloudDeviceObj.optJSONObject("status");
		if (deviceStatusObj == null) {
			status = null;
		} else {
			// optBoolean gives false when online is missing or not a boolean. So {"status":{}}
			// produces an offline status object, while a record with no status key at all leaves
			// status null.
			status = new UpCloudDeviceStatus(deviceStatusObj.optBoolean("online"));
		}
 
		// Missing top-level id, mac or name become empty strings through optString, not null.
		return new UpCloudDevice(cloudDeviceObj.optString("id"), cloudDeviceObj.optString("mac"), cloudDeviceObj.optString("name"), status, 
				deviceLocation, deviceAttribute, deviceType, deviceVersion, baseboardVersion);
	}
	
	/**
	 * Each scalar read is guarded by has and isJsonNull, so a missing key and an explicit JSON
	 * null both leave the empty-string default. getAsString also accepts numbers, so "id": 12
	 * becomes "12". Most parts are built only when their value is a JSON object, so a string or
	 * array in that slot leaves the part null.
	 */
	public static UpCloudDevice generateFromJsonObject(JsonObject cloudDeviceObj) {
		
		UpCloudDeviceLocation deviceLocation = null;
		if (cloudDeviceObj.has("location") && cloudDeviceObj.get("location").isJsonObject()) {
			JsonObject locationObj = cloudDeviceObj.getAsJsonObject("location");
			String longitude = "";
			String latitude = "";
			String cityCode = "";
			if(locationObj.has("longitude") && !locationObj.get("longitude").isJsonNull()) {
				longitude = locationObj.get("longitude").getAsString();
			}
			if(locationObj.has("latitude") && !locationObj.get("latitude").isJsonNull()) {
				latitude = locationObj.get("latitude").getAsString();
			}
			if(locationObj.has("cityCode") && !locationObj.get("cityCode").isJsonNull()) {
				cityCode = locationObj.get("cityCode").getAsString();
			}
			deviceLocation = new UpCloudDeviceLocation(longitude, latitude, cityCode);
		} 
		
		UpCloudDeviceAttribute deviceAttribute = null;
		// Unlike the other parts, attrs is gated only on not being JSON null, so the
		// getAsJsonObject call below receives any non-null value that is present.
		if (cloudDeviceObj.has("attrs") && !cloudDeviceObj.get("attrs").isJsonNull()) {
			JsonObject attributeObj = cloudDeviceObj.getAsJsonObject("attrs");
			String brand = "";
			String model = "";
			if(attributeObj.has("brand") && !attributeObj.get("brand").isJsonNull()) {
				brand = attributeObj.get("brand").getAsString();
			}
			if(attributeObj.has("model") && !attributeObj.get("model").isJsonNull()) {
				model = attributeObj.get("model").getAsString();
			}
			deviceAttribute = new UpCloudDeviceAttribute(brand, model);
		}
		
		UpCloudDeviceType deviceType = null;
		// A type key whose value is not an object, such as a plain string, leaves deviceType null.
		if (cloudDeviceObj.has("type") && cloudDeviceObj.get("type").isJsonObject()) {
			JsonObject typeObj = cloudDeviceObj.getAsJsonObject("type");
			String type = "";
			String subType = "";
			String specialCode = "";
			String typeIdentifier = "";
			if(typeObj.has("type") && !typeObj.get("type").isJsonNull()) {
				type = typeObj.get("type").getAsString();
			}
			if(typeObj.has("subType") && !typeObj.get("subType").isJsonNull()) {
				subType = typeObj.get("subType").getAsString();
			}
			if(typeObj.has("specialCode") && !typeObj.get("specialCode").isJsonNull()) {
				specialCode = typeObj.get("specialCode").getAsString();
			}
			if(typeObj.has("typeIdentifier") && !typeObj.get("typeIdentifier").isJsonNull()) {
				typeIdentifier = typeObj.get("typeIdentifier").getAsString();
			}
			deviceType = new UpCloudDeviceType(type, subType, specialCode, typeIdentifier);
		}
		
		UpCloudDeviceVersion version = null;
		if (cloudDeviceObj.has("version") && cloudDeviceObj.get("version").isJsonObject()) {
			JsonObject versionObj = cloudDeviceObj.getAsJsonObject("version");
			// Defaults to empty so that a version object without eProtocolVer still produces a
			// version part.
			String eppProtocal = "";
			if(versionObj.has("eProtocolVer") && !versionObj.get("eProtocolVer").isJsonNull()) {
				eppProtocal = versionObj.get("eProtocolVer").getAsString();
			}
			// As in the org.json factory, a missing or non-object smartlink leaves this null,
			// while the surrounding version part is still built.
			UpCloudDeviceSmartLinkVersion smartLinkVersion = null;
			if (versionObj.has("smartlink") && versionObj.get("smartlink").isJsonObject()) {
				JsonObject smartLinkObj = versionObj.getAsJsonObject("smartlink");
				String software = "";
				String hardware = "";
				String devfile = "";
				String platform = "";
				if(smartLinkObj.has("smartLinkSoftwareVersion") && !smartLinkObj.get("smartLinkSoftwareVersion").isJsonNull()) {
					software = smartLinkObj.get("smartLinkSoftwareVersion").getAsString();
				}
				if(smartLinkObj.has("smartLinkHardwareVersion") && !smartLinkObj.get("smartLinkHardwareVersion").isJsonNull()) {
					hardware = smartLinkObj.get("smartLinkHardwareVersion").getAsString();
				}
				if(smartLinkObj.has("smartLinkDevfileVersion") && !smartLinkObj.get("smartLinkDevfileVersion").isJsonNull()) {
					devfile = smartLinkObj.get("smartLinkDevfileVersion").getAsString();
				}
				if(smartLinkObj.has("smartLinkPlatform") && !smartLinkObj.get("smartLinkPlatform").isJsonNull()) {
					platform = smartLinkObj.get("smartLinkPlatform").getAsString();
				}
				// All four smartlink strings default to empty, so a smartlink object like {}
				// produces a part whose fields are all "".
				smartLinkVersion = new UpCloudDeviceSmartLinkVersion(software, hardware, devfile, platform);
			} 
			version = new UpCloudDeviceVersion(smartLinkVersion, eppProtocal);
			
		}
		
		UpCloudDeviceBaseboardVersion baseboardVersion = null;
		// A baseboard object with neither key still yields a part whose software and hardware are
		// both empty strings.
		if (cloudDeviceObj.has("baseboard") && cloudDeviceObj.get("baseboard").isJsonObject()) {
			JsonObject baseboardObj = cloudDeviceObj.getAsJsonObject("baseboard");
			String software = "";
			String hardware = "";
			if(baseboardObj.has("software") && !baseboardObj.get("software").isJsonNull()) {
				software = baseboardObj.get("software").getAsString();
			}
			if(baseboardObj.has("hardware") && !baseboardObj.get("hardware").isJsonNull()) {
				hardware = baseboardObj.get("hardware").getAsString();
			}
			baseboardVersion = new UpCloudDeviceBaseboardVersion(software, hardware);
		}
		

		UpCloudDeviceStatus deviceStatus = null;
		if (cloudDeviceObj.has("status") && cloudDeviceObj.get("status").isJsonObject()) {
			JsonObject statusObj = cloudDeviceObj.getAsJsonObject("status");
			// Defaults to offline, so a status object without a usable online value reports false
			// rather than leaving the status null.
			boolean isOnline = false;
			if(statusObj.has("online") && !statusObj.get("online").isJsonNull()) {
				// getAsBoolean on a Gson string primitive parses its text, so "online": "true"
				// reads as true.
				isOnline = statusObj.get("online").getAsBoolean();
			}
			deviceStatus = new UpCloudDeviceStatus(isOnline);
		}
 
		// The top-level scalars share one rule: missing or JSON null gives "", which matches what
		// optString gives in the org.json factory for a missing key.
		String id = "";
		if(cloudDeviceObj.has("id") && !cloudDeviceObj.get("id").isJsonNull()) {
			id = cloudDeviceObj.get("id").getAsString();
		}
		
		String mac = "";
		if(cloudDeviceObj.has("mac") && !cloudDeviceObj.get("mac").isJsonNull()) {
			mac = cloudDeviceObj.get("mac").getAsString();
		}
		
		String name = "";
		if(cloudDeviceObj.has("name") && !cloudDeviceObj.get("name").isJsonNull()) {
			name = cloudDeviceObj.get("name").getAsString();
		}
		// The argument order follows the constructor: id, mac, name, status, location, attribute,
		// type, version, baseboard. Status comes fourth, not last.
		return new UpCloudDevice(id, mac, name, deviceStatus, 
				deviceLocation, deviceAttribute, deviceType, version, baseboardVersion);
	}

	/**
	 * Gson omits null fields by default, so any absent part is left out of the output. A device
	 * made by the no-arg constructor serializes to {}, and a null argument gives the text null.
	 */
	public static String convertToJsonForServer(UpCloudDevice cloudDevice) {
		
		Gson gson = new Gson();
		return gson.toJson(cloudDevice);
		
	}
	
	/**
	 * Leaves out name, and relies on each nested part's own toString for its text; a null part
	 * prints as null.
	 */
	@Override
	public String toString() {
		return "UpCloudDevice [ id = " + cloudId + ", mac = " + mac + ""
				+ ", status = " + status + ", location = " + location + ", attribute = " + attribute + ", type = " + type
				+ ", version = " + version + ", baseboard = " + baseboard
				+ " ]";
	}
}
