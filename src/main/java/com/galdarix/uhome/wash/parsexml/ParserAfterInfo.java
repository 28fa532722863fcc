/*
 * Static helpers that turn after-sale service responses into AfterSaleInfo objects. parse() reads
 * XML, parseJson() reads a single record nested under data.serviceInfo, and parseJsonNew() reads
 * an afterSale array into a list. The three methods map different tag names to the same fields, so
 * the input format decides which one to call. Each catches its own parse errors rather than
 * throwing them, so callers get null, a partly filled object or a partial list instead of an
 * exception.
 */
package com.galdarix.uhome.wash.parsexml;

import android.util.Xml;

import com.galdarix.uhome.wash.entity.AfterSaleInfo;
import com.galdarix.uhome.wash.utils.log;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class ParserAfterInfo {
	
	/**
	 * The literal text a server may send in place of a value; it is compared case-insensitively.
	 */
	private static final String TEXT_NULL = "null";

	/**
	 * Returns null when any exception occurs, including when parsing starts. Otherwise it returns
	 * an object in which tags that were absent stay null.
	 */
	public static AfterSaleInfo parse(String afterInfoXml) throws Exception {
		AfterSaleInfo mAfterSaleInfo = new AfterSaleInfo();
		try {
			// 得到pull解析对象
			XmlPullParser pullParser = Xml.newPullParser();
			pullParser.setInput(new StringReader(afterInfoXml));

			// 得到元素的事件类型，包括Document的开始结束、Tag的开始结束、文本、注释等等
			int event_type = pullParser.getEventType();
			while (event_type != XmlPullParser.END_DOCUMENT) { // 判断解析的事件是否已经结束

				// Tags are matched at any depth. A repeated tag overwrites the earlier value, so
				// the last mac, buytime, username, phone or address in the document wins.
				switch (event_type) {
				// 文档开始
				case XmlPullParser.START_DOCUMENT:
					break;
				// Tag 开始
				case XmlPullParser.START_TAG:
					// 获取pullParser指向的元素名字
					if ("mac".equals(pullParser.getName())) {
						// nextText() needs the element to hold only text; a child element inside
						// it throws, and the whole parse then returns null.
						String macText = pullParser.nextText();
						mAfterSaleInfo.deviceMac = macText;
						log.i("result", "mac=" + macText);
					} else if ("buytime".equals(pullParser.getName())) {
						String timeText = pullParser.nextText();
						mAfterSaleInfo.buyTime = timeText;
						log.i("result", "buytime=" + timeText);
					} else if ("username".equals(pullParser.getName())) {
						String nameText = pullParser.nextText();
						mAfterSaleInfo.username = nameText;
						log.i("result", "username=" + nameText);
					} else if ("phone".equals(pullParser.getName())) {
						String phoneText = pullParser.nextText();
						mAfterSaleInfo.concactNumber = phoneText;
						log.i("result", "phone=" + phoneText);
					} else if ("address".equals(pullParser.getName())) {
						String addressText = pullParser.nextText();
						mAfterSaleInfo.address = addressText;
						log.i("result", "address=" + addressText);
					}

					break;
				// Tag 结束
				case XmlPullParser.END_TAG:
					break;
				// The TEXT case falls through to default, so loose text between the tags is
				// ignored.
				case XmlPullParser.TEXT:
					
				default:
					break;
				}
				// 获取事件下一个
				event_type = pullParser.next();

			}
			return mAfterSaleInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A missing "data" or "serviceInfo" object throws a JSONException that is caught here, so the
	 * method still returns an object whose fields are all null.
	 */
	public static AfterSaleInfo parseJson(String afterInfoJson) throws Exception {
		AfterSaleInfo mAfterSaleInfo = new AfterSaleInfo();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(afterInfoJson);
			JSONObject dataJsonObject = jsonObject.getJSONObject("data");
			JSONObject serviceInfoJsonObject = dataJsonObject.getJSONObject("serviceInfo");
			// optString without a default yields "" for a missing key, so a present serviceInfo
			// gives empty strings rather than null.
			mAfterSaleInfo.address = serviceInfoJsonObject.optString("address");
			mAfterSaleInfo.buyTime = serviceInfoJsonObject.optString("buytime");
			mAfterSaleInfo.deviceMac = serviceInfoJsonObject.optString("mac");
			mAfterSaleInfo.concactNumber = serviceInfoJsonObject.optString("phone");
			mAfterSaleInfo.afterSaleInfo = serviceInfoJsonObject.optString("serviceinfo");
			mAfterSaleInfo.username = serviceInfoJsonObject.optString("username");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mAfterSaleInfo;
	}

	/**
	 * Parses each element of "afterSale" into its own object. A JSON error stops the loop, and the
	 * objects already added are still returned; a missing array gives an empty list.
	 */
	public static ArrayList<AfterSaleInfo> parseJsonNew(String saleJob) throws Exception {
		ArrayList<AfterSaleInfo> afterSaleInfoList = new ArrayList<AfterSaleInfo>();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(saleJob);
			JSONArray aftersaleArray = jsonObject.getJSONArray("afterSale");
			int length = aftersaleArray.length();
			for (int i = 0; i < length; i++) {
				JSONObject serviceInfoJsonObject = aftersaleArray.getJSONObject(i);
				AfterSaleInfo mAfterSaleInfo = new AfterSaleInfo();
				// The fields read with a "" default are the ones cleaned below; mac, productSN and
				// the rest keep whatever optString returns.
				mAfterSaleInfo.address = serviceInfoJsonObject.optString("address", "");
				mAfterSaleInfo.deviceMac = serviceInfoJsonObject.optString("mac");
				mAfterSaleInfo.concactNumber = serviceInfoJsonObject.optString("mobile", "");
				mAfterSaleInfo.username = serviceInfoJsonObject.optString("name", "");
				mAfterSaleInfo.productSN = serviceInfoJsonObject.optString("productSN");
				mAfterSaleInfo.userId = serviceInfoJsonObject.optString("userId");
				mAfterSaleInfo.faultCode = serviceInfoJsonObject.optString("faultCode");
				mAfterSaleInfo.flag = serviceInfoJsonObject.optString("flag");
				mAfterSaleInfo.xhCode = serviceInfoJsonObject.optString("xh_Code");
				mAfterSaleInfo.remark = serviceInfoJsonObject.optString("remark");
				mAfterSaleInfo.buyTime = serviceInfoJsonObject.optString("buyTime", "");

				// 服务端可能返回字符串 "null"，按空处理
				if (mAfterSaleInfo.username.equalsIgnoreCase(TEXT_NULL)) {
					mAfterSaleInfo.username = "";
				}
				
				if (mAfterSaleInfo.concactNumber.equalsIgnoreCase(TEXT_NULL)) {
					mAfterSaleInfo.concactNumber = "";
				}
				if (mAfterSaleInfo.address.equalsIgnoreCase(TEXT_NULL)) {
					mAfterSaleInfo.address = "";
				}
				
				afterSaleInfoList.add(mAfterSaleInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return afterSaleInfoList;
	}
}
