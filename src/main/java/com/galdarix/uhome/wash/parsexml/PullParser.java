/*
 * Parses alarm definitions, push messages and app release entries into model lists. parse walks an
 * XML alarm document. It uses the isSound and isAlarmDetail flags to send shared tag names (type,
 * is_force, color) to different AlarmInformation setters, and it carries type_id and type_name
 * over to every alarm that closes after them. parseJsonFileNew and parseFile build PushMode lists
 * from JSON or XML push data. parseAppInfo reads AppInfo entries from an XML string through the
 * static reader field and closes it in its finally block. Each XML method advances one event at a
 * time until END_DOCUMENT.
 */
package com.galdarix.uhome.wash.parsexml;

import android.text.TextUtils;
import android.util.Xml;

import com.galdarix.uhome.wash.entity.AppInfo;
import com.galdarix.uhome.wash.model.AlarmInformation;
import com.galdarix.uhome.wash.model.PushMode;
import com.galdarix.uhome.wash.utils.log;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * pull解析器
 */
public class PullParser implements Parser {

    /**
     * Log tag used when parseJsonFileNew logs each parsed message.
     */
    private static final String TAG = "PullParser";
    /**
     * Static, so it holds the reader of the most recent parseAppInfo call, which assigns it before
     * parsing and closes it in finally.
     */
    private static StringReader mStringReader = null;

    /**
     * Returns alarms in document order. Child tags such as alarm_id write into the alarm whose
     * start tag was seen last. Parse errors and non-numeric hide_time values propagate to the
     * caller.
     */
    @Override
    public List<AlarmInformation> parse(InputStream is) throws Exception {
        List<AlarmInformation> info = new ArrayList<AlarmInformation>();
        AlarmInformation alarmInfo = null;
        // 获得pull解析器实例
        XmlPullParser xmlPull = Xml.newPullParser();
        // 设置xml数据源
        xmlPull.setInput(is, "utf-8");
        // Never reset at an alarm's end, so a type_id and type_name read once apply to every later
        // alarm until new values appear.
        String typeId = null;
        String typeName = null;
        // 产生第一个事件
        int eventType = xmlPull.getEventType();
        // Set on the start tag of sound or alarm_detail and cleared on its end tag. They decide
        // whether type, is_force and color fill the sound, detail or plain fields.
        boolean isSound = false, isAlarmDetail = false;
        // 判断事件类型，当有下一个事件时循环继续
        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
                case XmlPullParser.START_TAG:
                    // 获取解析器当前指向元素的名字
                    if ("alarm".equals(xmlPull.getName())) {
                        alarmInfo = new AlarmInformation();
                    } else if ("type_id".equals(xmlPull.getName())) {
                        // next() moves onto the element's text event. For an empty element such as
                        // <type_id/> it lands on the end tag instead, where getText() gives null.
                        xmlPull.next();
                        typeId = xmlPull.getText();
                    } else if ("type_name".equals(xmlPull.getName())) {
                        xmlPull.next();
                        typeName = xmlPull.getText();
                    } else if ("alarm_id".equals(xmlPull.getName())) {
                        xmlPull.next();
                        alarmInfo.setErrorId(xmlPull.getText());
                    } else if ("alarm_code".equals(xmlPull.getName())) {
                        xmlPull.next();
                        alarmInfo.setErrorCode(xmlPull.getText());
                    } else if ("alarm_name".equals(xmlPull.getName())) {
                        xmlPull.next();
                        alarmInfo.setAlarmName(xmlPull.getText());
                    } else if ("type".equals(xmlPull.getName())) {
                        xmlPull.next();
                        // Inside a sound element the value is the sound type and defaults to
                        // "notification". Elsewhere it is the error type and defaults to
                        // "unusual". For example, an empty <type/> outside sound yields "unusual".
                        if (isSound) {
                            if (TextUtils.isEmpty(xmlPull.getText())) {
                                alarmInfo.setSoundType("notification");
                            } else {
                                alarmInfo.setSoundType(xmlPull.getText());
                            }
                        } else {
                            if (TextUtils.isEmpty(xmlPull.getText())) {
                                alarmInfo.setErrorType("unusual");
                            } else {
                                alarmInfo.setErrorType(xmlPull.getText());
                            }
                        }
                    } else if ("style".equals(xmlPull.getName())) {
                        // Takes the first attribute's value and does not advance. The element's
                        // content is ignored.
                        alarmInfo.setStyleTarget(xmlPull.getAttributeValue(0));
                    } else if ("dev_icon".equals(xmlPull.getName())) {
                        xmlPull.next();
                        if (TextUtils.isEmpty(xmlPull.getText())) {
                            alarmInfo.setDeviceIcon("unusual");
                        } else {
                            alarmInfo.setDeviceIcon(xmlPull.getText());
                        }
                    } else if ("is_force".equals(xmlPull.getName())) {
                        xmlPull.next();
                        // The empty-value defaults differ: sound force becomes false, while alarm
                        // force becomes true. parseBoolean yields true only for "true" in any
                        // letter case, so "yes" or "1" gives false.
                        if (isSound) {
                            if (TextUtils.isEmpty(xmlPull.getText())) {
                                alarmInfo.setSoundIsForce(false);
                            } else {
                                alarmInfo.setSoundIsForce(Boolean
                                        .parseBoolean(xmlPull.getText()));
                            }
                        } else {
                            if (TextUtils.isEmpty(xmlPull.getText())) {
                                alarmInfo.setForce(true);
                            } else {
                                alarmInfo.setForce(Boolean.parseBoolean(xmlPull
                                        .getText()));
                            }
                        }
                    } else if ("hide_time".equals(xmlPull.getName())) {
                        // An empty value gives 0. Integer.valueOf on text like "abc" throws
                        // NumberFormatException, which ends parse.
                        xmlPull.next();
                        if (TextUtils.isEmpty(xmlPull.getText())) {
                            alarmInfo.setHideDialogTime(0);
                        } else {
                            alarmInfo.setHideDialogTime(Integer.valueOf(xmlPull
                                    .getText()));
                        }
                    } else if ("text".equals(xmlPull.getName())) {
                        xmlPull.next();
                        if (TextUtils.isEmpty(xmlPull.getText())) {
                            alarmInfo.setButtonText("ok");
                        } else {
                            alarmInfo.setButtonText(xmlPull.getText());
                        }
                    } else if ("color".equals(xmlPull.getName())) {
                        xmlPull.next();
                        // No default here: an empty element sets the colour to null. Inside
                        // alarm_detail it is the detail colour, otherwise the button colour.
                        if (isAlarmDetail) {

                            alarmInfo.setAlarmDetailColor(xmlPull.getText());
                        } else {
                            alarmInfo.setButtonColor(xmlPull.getText());
                        }
                    } else if ("text_color".equals(xmlPull.getName())) {
                        xmlPull.next();
                        alarmInfo.setTextColor(xmlPull.getText());
                    } else if ("pop_class".equals(xmlPull.getName())) {
                        xmlPull.next();
                        if (TextUtils.isEmpty(xmlPull.getText())) {
                            alarmInfo.setDialogPop("once");
                        } else {
                            alarmInfo.setDialogPop(xmlPull.getText());
                        }
                    } else if ("sound".equals(xmlPull.getName())) {
                        // Only raises the flag. The sound element's own children are handled by
                        // the type, is_force and times branches.
                        isSound = true;
                    } else if ("times".equals(xmlPull.getName())) {
                        xmlPull.next();
                        if (TextUtils.isEmpty(xmlPull.getText())) {
                            alarmInfo.setSoundfrequency("once");
                        } else {
                            alarmInfo.setSoundfrequency(xmlPull.getText());
                        }
                    } else if ("alarm_detail".equals(xmlPull.getName())) {
                        isAlarmDetail = true;
                    } else if ("description".equals(xmlPull.getName())) {
                        xmlPull.next();
                        alarmInfo.setDialogDescription(xmlPull.getText());
                    } else if ("description_en".equals(xmlPull.getName())) {
                        xmlPull.next();
                        alarmInfo.setDialogDescriptionEn(xmlPull.getText());
                    } else if ("suggest".equals(xmlPull.getName())) {
                        xmlPull.next();
                        alarmInfo.setDialogSuggestion(xmlPull.getText());
                    } else if ("suggest_en".equals(xmlPull.getName())) {
                        xmlPull.next();
                        alarmInfo.setDialogSuggestionEn(xmlPull.getText());
                    } else if ("after_sale".equals(xmlPull.getName())) {
                        xmlPull.next();
                        if (TextUtils.isEmpty(xmlPull.getText())) {
                            alarmInfo.setNotify(false);
                        } else {
                            alarmInfo.setNotify(Boolean.parseBoolean(xmlPull
                                    .getText()));
                        }
                    }
                    break;

                // Leaf end tags also reach this case and match no branch. Only sound, alarm_detail
                // and alarm change state.
                case XmlPullParser.END_TAG:
                    if ("sound".equals(xmlPull.getName())) {
                        isSound = false;
                    } else if ("alarm_detail".equals(xmlPull.getName())) {
                        isAlarmDetail = false;
                    } else if ("alarm".equals(xmlPull.getName())) {
                        // The alarm gets whichever type_id and type_name were read last, including
                        // ones read inside this alarm.
                        alarmInfo.setTypeId(typeId);
                        alarmInfo.setTypeName(typeName);
                        info.add(alarmInfo);
                        // Cleared so the next alarm starts from a new object rather than
                        // overwriting the one just stored.
                        alarmInfo = null;
                    }
                    break;
            }
            // 如果xml没有结束，则导航到下一个一个节点
            eventType = xmlPull.next();
        }
        return info;
    }

    @Override
    public String serialize(AlarmInformation obj) throws Exception {

        return null;
    }

    /**
     * 解析Json格式的推送消息数据
     */
    public List<PushMode> parseJsonFileNew(String data) {
        // Expects an object whose "data" array holds messages, each with "head" and "body"
        // objects. A JSONException from any required key ends the loop, and the messages added so
        // far are returned. For example, if the third element lacks "head", the list holds two
        // entries.
        List<PushMode> pushModeList = new ArrayList<PushMode>();

        try {
            JSONObject result = new JSONObject(data);
            JSONArray msgList = result.getJSONArray("data");
            for (int i = 0; i < msgList.length(); i++) {
                PushMode mode = new PushMode();
                JSONObject msg = (JSONObject) msgList.get(i);

                // head部分
                {
                    JSONObject headerObj = msg.getJSONObject("head");
                    // optString gives "" for a missing key, so absent header fields become empty
                    // strings rather than errors.
                    mode.setMessage_id(headerObj.optString("messageId"));
                    mode.setMessage_type(headerObj.optString("messageType"));
                    mode.setMessage_from(headerObj.optString("messageFrom"));
                    mode.setMessage_author(headerObj.optString("messageAuthor"));
                    mode.setMessage_date(headerObj.optString("messageDate"));
                }

                // body部分
                {
                    JSONObject body = msg.getJSONObject("body");
                    // Optional. When absent, no sound, dialog, icon or hide-time values are set on
                    // the mode. When present, "sound", "diaLog" (with this capitalisation) and
                    // "icon" are required.
                    JSONObject style = body.optJSONObject("style");
                    if (style != null) {
                        JSONObject sound = style.getJSONObject("sound");
                        mode.setType(sound.optString("type"));
                        mode.setTimes(sound.optString("times"));
                        boolean soundIsForce;
                        try {
                            // A missing isForce falls back to "false". Only "true" in any letter
                            // case produces true.
                            soundIsForce = Boolean.parseBoolean(sound.optString(
                                    "isForce", "false"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            soundIsForce = false;
                        }
                        mode.setSound_is_force(soundIsForce);

                        JSONObject dialog = style.getJSONObject("diaLog");
                        boolean dialogIsForce;
                        try {
                            dialogIsForce = Boolean.parseBoolean(dialog
                                    .optString("isForce", "false"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialogIsForce = false;
                        }
                        mode.setDialog_is_force(dialogIsForce);

                        JSONObject iconObj = dialog.getJSONObject("icon");
                        mode.setLocal(iconObj.optString("local"));
                        mode.setRemote(iconObj.optString("remote"));
                        int hideTime;
                        try {
                            // A missing hideTime falls back to "15". A present but non-numeric
                            // value such as "" or "abc" makes parseInt throw, and the catch sets
                            // 15.
                            hideTime = Integer.parseInt(dialog.optString(
                                    "hideTime", "15"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideTime = 15;
                        }
                        mode.setHide_time(hideTime);
                    }

                    // Required, together with its "title" and "content" objects. A missing one
                    // aborts the whole parse through the outer catch.
                    JSONObject msgObj = body.getJSONObject("messageContent");

                    JSONObject titleObj = msgObj.getJSONObject("title");
                    mode.setTitle_text(titleObj.optString("text"));
                    
                    JSONObject contentObj = msgObj.getJSONObject("content");
                    mode.setContentType(contentObj.optString("type"));
                    
                    mode.setContent_text(contentObj.optString("text"));
                    // The message text comes from PushMode's string conversion.
                    log.i(TAG, "get msg = " + mode);
                    // Added only after every required object was found, so a failed message never
                    // enters the list.
                    pushModeList.add(mode);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pushModeList;
    }

    /**
     * Reads XML push messages. Each message opens on its message start tag and is added on its end
     * tag. An error or error_info value is copied into a message only if it appeared before that
     * message's start tag. A value read later applies from the next message on.
     */
    public List<PushMode> parseFile(InputStream is) {
        List<PushMode> pushModeList = new ArrayList<PushMode>();
        PushMode mode = null;
        try {
            XmlPullParser xmlPull = Xml.newPullParser();
            xmlPull.setInput(is, "utf-8");
            int eventType;
            // Set on the dialog or content start tag and cleared on its end tag. They route
            // is_force and text to the dialog/sound or content/title setters.
            boolean isDialog = false;
            boolean isContent = false;
            // Start as empty strings, so messages before any error element get "" for both fields.
            String error = "";
            String error_info = "";
            eventType = xmlPull.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (xmlPull.getName().equals("message")) {
                            mode = new PushMode();
                            // Copied at creation, so error tags inside this message affect only
                            // later messages.
                            mode.setError(error);
                            mode.setError_info(error_info);
                        } else if (xmlPull.getName().equals("dialog")) {
                            isDialog = true;
                        } else if (xmlPull.getName().equals("content")) {
                            isContent = true;
                        } else if (xmlPull.getName().equals("error")) {
                            xmlPull.next();
                            // An empty error element leaves the parser on its end tag, where
                            // getText() gives null, so null is stored.
                            error = xmlPull.getText();
                        } else if (xmlPull.getName().equals("error_info")) {
                            xmlPull.next();
                            error_info = xmlPull.getText();
                        } else if (xmlPull.getName().equals("message_id")) {
                            xmlPull.next();
                            mode.setMessage_id(xmlPull.getText());
                        } else if (xmlPull.getName().equals("message_type")) {
                            xmlPull.next();
                            mode.setMessage_type(xmlPull.getText());
                        } else if (xmlPull.getName().equals("message_from")) {
                            xmlPull.next();
                            mode.setMessage_from(xmlPull.getText());
                        } else if (xmlPull.getName().equals("message_date")) {
                            xmlPull.next();
                            mode.setMessage_date(xmlPull.getText());
                        } else if (xmlPull.getName().equals("message_author")) {
                            xmlPull.next();
                            mode.setMessage_author(xmlPull.getText());
                        } else if (xmlPull.getName().equals("local")) {
                            xmlPull.next();
                            mode.setLocal(xmlPull.getText());
                        } else if (xmlPull.getName().equals("remote")) {
                            xmlPull.next();
                            mode.setRemote(xmlPull.getText());
                        } else if (xmlPull.getName().equals("is_force")) {
                            xmlPull.next();
                            // Inside dialog it sets dialog force, otherwise sound force.
                            // Boolean.valueOf gives true only for "true" in any letter case and
                            // gives false for null.
                            if (isDialog) {
                                mode.setDialog_is_force(Boolean
                                        .valueOf(xmlPull.getText()));
                            } else {
                                mode.setSound_is_force(Boolean
                                        .valueOf(xmlPull.getText()));
                            }
                        } else if (xmlPull.getName().equals("hide_time")) {
                            xmlPull.next();
                            try {
                                mode.setHide_time(Integer.valueOf(xmlPull.getText()));
                            } catch (NumberFormatException e) {
                                // An empty or non-numeric hide_time gives 15, as in
                                // parseJsonFileNew.
                                mode.setHide_time(15);
                            }
                        } else if (xmlPull.getName().equals("type")) {
                            xmlPull.next();
                            mode.setType(xmlPull.getText());
                        } else if (xmlPull.getName().equals("times")) {
                            xmlPull.next();
                            mode.setTimes(xmlPull.getText());
                        } else if (xmlPull.getName().equals("text")) {
                            xmlPull.next();
                            // Inside content the text is the content text. Any other text element,
                            // such as one under a title, becomes the title text.
                            if (isContent) {
                                mode.setContent_text(xmlPull.getText());
                            } else {
                                mode.setTitle_text(xmlPull.getText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (xmlPull.getName().equals("dialog")) {
                            isDialog = false;
                        } else if (xmlPull.getName().equals("content")) {
                            isContent = false;
                        } else if (xmlPull.getName().equals("message")) {
                            // The same object is not reused afterwards, because the next message
                            // start tag creates a new one.
                            pushModeList.add(mode);
                        }
                        break;
                    default:
                        break;
                }

                eventType = xmlPull.next();
            }
            // Reached only when the whole document parsed. On an IOException or
            // XmlPullParserException the stream is left open and the messages finished so far are
            // returned.
            if (null != is) {
                is.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        return pushModeList;
    }

    /**
     * 解析AppInfo的发布的info
     */
    public ArrayList<AppInfo> parseAppInfo(String xmlString) throws Exception {
        // Any exception, including NumberFormatException from versioncode or status, is caught and
        // logged. The method then returns the apps gathered so far.
        ArrayList<AppInfo> userList = null;
        AppInfo app = null;
        try {
            userList = new ArrayList<AppInfo>();
            // 创建pull解析器
            XmlPullParser parser = Xml.newPullParser();
            mStringReader = new StringReader(xmlString);
            parser.setInput(mStringReader);
            // 设置数据
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String element = null;
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // The app is added as soon as its start tag is seen. If parsing fails
                        // midway, the last app stays in the list only partly filled.
                        if ("app".equals(parser.getName())) {
                            app = new AppInfo();
                            userList.add(app);
                        }
                        // The tag name is stored even after an app match. "app" equals none of the
                        // field names, so that tag sets nothing further.
                        if ("id".equals((element = parser.getName()))) {
                            // nextText reads the text of a text-only element and leaves the parser
                            // on its end tag. An empty element yields "".
                            String appid = parser.nextText();
                            app.appId = appid;
                        } else if ("description".equals(element)) {
                            String description = parser.nextText();
                            app.description = description;
                        } else if ("versionName".equals(element)) {
                            String versionName = parser.nextText();
                            app.versionName = versionName;
                        } else if ("versioncode".equals(element)) {
                            String versioncode = parser.nextText();
                            // parseInt("") or a non-numeric value throws. This aborts the rest of
                            // the document, and the exception is caught below.
                            app.versionCode = Integer.parseInt(versioncode);
                        } else if ("resId".equals(element)) {
                            String resId = parser.nextText();
                            // The resId element is kept as the app's path.
                            app.path = resId;
                        } else if ("force".equals(element)) {
                            // Only "true" in any letter case gives true. An empty or other value
                            // gives false.
                            boolean isforce = Boolean.parseBoolean(parser
                                    .nextText());
                            app.force = isforce;
                        } else if ("status".equals(element)) {
                            String status = parser.nextText();
                            app.status = Integer.parseInt(status);
                        }
                        break;
                }
                // After nextText the parser sits on an end tag, so this moves to the event
                // following it.
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success or failure and closes the reader created for this call's input
            // string.
            mStringReader.close();
        }

        // The list is created before parsing starts, so input with no app elements returns an
        // empty list.
        return userList;
    }
}
