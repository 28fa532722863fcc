/*
 * Parses three XML feeds from input streams into lists of material, special-stain and
 * recommended-program entities, using Android's XmlPullParser. The first two methods share one
 * pattern: a record start tag creates a fresh object, each field start tag pulls the next event
 * and stores its text, and the record end tag adds the object to the list. The program parser
 * instead remembers the latest start tag name and applies values on text events, and it gives each
 * program the name and id of the current device. Material and stain parsing let exceptions reach
 * the caller, while program parsing prints them and returns what it has collected, or null.
 */
package com.galdarix.uhome.wash.parsexml;

import android.text.TextUtils;
import android.util.Xml;

import com.galdarix.uhome.wash.recommend.entity.MaterialInfo;
import com.galdarix.uhome.wash.recommend.entity.RecommendProgramInfo;
import com.galdarix.uhome.wash.recommend.entity.SpecialStainsInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class PaserRecommendInfo {
	/**
	 * Log tag shared by the start and end messages of all three parsers.
	 */
	private final static String TAG = PaserRecommendInfo.class.getSimpleName();

	/**
	 * Each field element must sit inside a material element and hold its text directly. A field
	 * met before any material start tag finds materialInfo still null and throws. Parser and
	 * number-conversion exceptions are not caught here, so one bad value ends the whole parse.
	 */
	public List<MaterialInfo> paserMaterial(InputStream inputStream) throws Exception {
		List<MaterialInfo> materialList = new ArrayList<>();
		MaterialInfo materialInfo = null;
		XmlPullParser xmlPull = Xml.newPullParser();
		xmlPull.setInput(inputStream, "utf-8");
		int eventType = xmlPull.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				log.i(TAG, "Start document material");
				break;
			case XmlPullParser.START_TAG:
				if("material".equals(xmlPull.getName())){
					materialInfo = new MaterialInfo();
				}else if("material_id".equals(xmlPull.getName())){
					// Advancing one event moves onto the element's text. If the element is empty,
					// the event is its end tag, whose text is null. Assigning eventType keeps the
					// loop variable in step with the parser.
					eventType = xmlPull.next();
					materialInfo.setMaterial_id(xmlPull.getText());
				}else if("material_type_code".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					materialInfo.setMaterial_type_code(xmlPull.getText());
				}else if("roller_type".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					materialInfo.setRoller_type(xmlPull.getText());
				}else if("material_code".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					materialInfo.setMaterial_code(xmlPull.getText());
				}else if("material_weight".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					// Weight and both positions are converted from text, so non-numeric or missing
					// text throws out of the method.
					materialInfo.setMaterial_weight(Float.valueOf(xmlPull.getText()));
				}else if("material_wash_level".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					materialInfo.setMaterial_wash_level(xmlPull.getText());
				}else if("recommend_program_id".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					materialInfo.setRecommend_program_id(xmlPull.getText());
				}else if("local_position".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					materialInfo.setLocal_position(Integer.parseInt(xmlPull.getText()));
				}else if("server_position".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					materialInfo.setServer_position(Integer.parseInt(xmlPull.getText()));
				}
				break;
			case XmlPullParser.END_TAG:
				if("material".equals(xmlPull.getName())){
					// The object is added at its closing tag, and the next opening tag creates a
					// new one, so list entries are distinct objects; two material elements give a
					// list of size two.
					materialList.add(materialInfo);
				}
				break;
			}
			// After a field branch, this second next() steps past the text event already read and
			// lands on the field's end tag or the whitespace that follows.
			eventType = xmlPull.next();
		}
		log.i(TAG, "End document material");
		return materialList;
	}

	/**
	 * Follows the same event pattern as paserMaterial, but every field, positions included, is
	 * stored as the raw text string, so no conversion can fail. A field outside a special_stains
	 * element still meets a null object and throws.
	 */
	public List<SpecialStainsInfo> paserSpecialStains(InputStream inputStream) throws Exception {
		List<SpecialStainsInfo> specialStainsList = new ArrayList<>();
		SpecialStainsInfo specialStainsInfo = null;
		XmlPullParser xmlPull = Xml.newPullParser();
		xmlPull.setInput(inputStream, "utf-8");
		int eventType = xmlPull.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				log.i(TAG, "Start document special stains");
				break;
			case XmlPullParser.START_TAG:
				if("special_stains".equals(xmlPull.getName())){
					specialStainsInfo = new SpecialStainsInfo();
				}else if("special_stains_id".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					specialStainsInfo.setSpecial_stains_id(xmlPull.getText());
				}else if("special_stains_code".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					specialStainsInfo.setSpecial_stains_code(xmlPull.getText());
				}else if("special_stains_default_temperature".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					specialStainsInfo.setSpecial_stains_default_temperature(xmlPull.getText());
				}else if("special_stains_default_wash_time".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					specialStainsInfo.setSpecial_stains_default_wash_time(xmlPull.getText());
				}else if("special_stains_level".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					specialStainsInfo.setSpecial_stains_level(xmlPull.getText());
				}else if("local_position".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					specialStainsInfo.setLocal_position(xmlPull.getText());
				}else if("server_position".equals(xmlPull.getName())){
					eventType = xmlPull.next();
					specialStainsInfo.setServer_position(xmlPull.getText());
				}
				break;
			case XmlPullParser.END_TAG:
				if("special_stains".equals(xmlPull.getName())){
					specialStainsList.add(specialStainsInfo);
				}
				break;
			}
			eventType = xmlPull.next();
		}
		log.i(TAG, "End document special stains");
		return specialStainsList;
	}

	public List<RecommendProgramInfo> paserRecommendProgram(InputStream inputStream) throws Exception {
		List<RecommendProgramInfo> recommendProgramInfos = null;
		RecommendProgramInfo recommendProgramInfo = null;
		DeviceInfos deviceInfos = null;
		String tagName = null;
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(inputStream, "UTF-8");
			int eventType = parser.getEventType();
			// The loop ends only by returning at END_DOCUMENT or when an exception reaches the
			// outer catch.
			while (true) {
				if (eventType == XmlPullParser.END_DOCUMENT) {
					log.i(TAG, "End document recommend program");
					return recommendProgramInfos;
				}
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					log.i(TAG, "Start document recommend program");
					break;
				case XmlPullParser.START_TAG:
					// The name stays set until the next end tag, so only text that directly
					// follows a start tag is matched to it.
					tagName = parser.getName();
					break;
				case XmlPullParser.TEXT:
					// values are read from text events, keyed by the most recent start tag
					try {
						if (!TextUtils.isEmpty(tagName)) {
							// device and recommend are container elements, so these branches run
							// only on text, such as whitespace, right after their start tag;
							// without that text the list or the new program object is not created.
							// The list is created once, so several device elements share one list.
							if ("device".equalsIgnoreCase(tagName)) {
								if (recommendProgramInfos == null) {
									recommendProgramInfos = new ArrayList<RecommendProgramInfo>();
								}
							} else if ("device_name".equalsIgnoreCase(tagName)) {
								// Each device_name creates a new DeviceInfos, so device_name must
								// come before device_id, or device_id finds a null or earlier
								// object. Only these two values are trimmed.
								deviceInfos = new DeviceInfos();
								deviceInfos.setDeviceName(getTrimValue(parser.getText()));
							} else if ("device_id".equalsIgnoreCase(tagName)) {
								deviceInfos.setDeviceId(getTrimValue(parser.getText()));
							} else if ("recommend".equalsIgnoreCase(tagName)) {
								recommendProgramInfo = new RecommendProgramInfo();
							} else if ("recommend_program_id".equalsIgnoreCase(tagName)) {
								// The program takes the name and id of the most recent device_name
								// and device_id, so those fields must come before the recommend
								// elements they belong to.
								recommendProgramInfo.setRecommend_program_id(parser.getText());
								recommendProgramInfo.setDevice_id(deviceInfos.getDeviceId());
								recommendProgramInfo.setDevice_name(deviceInfos.getDeviceName());
							} else if ("wash_time".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setWash_time(parser.getText());
							} else if ("wash_rinse_times".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setWash_rinse_times(parser.getText());
							} else if ("dehydration_time".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setDehydration_time(parser.getText());
							} else if ("wash_temperature".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setWash_temperature(parser.getText());
							} else if ("dehydration_speed".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setDehydration_speed(parser.getText());
							} else if ("wash_level".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setWash_level(parser.getText());
							} else if ("wash_time_limit".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setWash_time_limit(parser.getText());
							} else if ("rinse_times_limit".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setRinse_times_limit(parser.getText());
							} else if ("temperature_limit".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setTemperature_limit(parser.getText());
							} else if ("speed_limit".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setSpeed_limit(parser.getText());
							} else if ("program_id".equalsIgnoreCase(tagName)) {
								recommendProgramInfo.setProgram_id(parser.getText());
							}
						}
					} catch (Exception e) {
						// A failure while storing one value is printed, and parsing continues with
						// the next event.
						e.printStackTrace();
					}
					break;
				case XmlPullParser.END_TAG:
					// Clearing the name makes any whitespace between a closing tag and the next
					// tag fail the isEmpty check and get skipped.
					tagName = null;
					try {
						String name = parser.getName();
						if (!TextUtils.isEmpty(name) && "recommend".equalsIgnoreCase(name)) {
							// If the list was never created, this add throws and the inner catch
							// handles it, so that program is dropped while parsing goes on.
							recommendProgramInfos.add(recommendProgramInfo);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			// A parser error stops parsing; the return below then hands back whatever was
			// collected, which is null if no device text was seen.
			e.printStackTrace();
		}
		return recommendProgramInfos;
	}

	/**
	 * Returns the trimmed string, or null for null or empty input; "  W1 " becomes "W1".
	 * Whitespace-only input trims to an empty string, not null.
	 */
	private static String getTrimValue(String str) {
		if (!TextUtils.isEmpty(str)) {
			return str.trim();
		} else {
			return null;
		}
	}
}
