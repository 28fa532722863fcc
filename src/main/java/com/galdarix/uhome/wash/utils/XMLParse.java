/*
 * Reads alarm and tip definitions from XML files in the app's assets with a pull parser and turns
 * them into lists of WarningSerializable or TipSerializable records. Both parsers walk the events
 * once. A type_id seen earlier (and, for tips, an attribute_name) is copied into each record
 * created at the next alarm or tip start tag. Child tags fill the current record, and the record
 * joins the list at its end tag. Every record from one call gets the same timestamp, and any
 * exception ends parsing and returns null or the records collected so far.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.galdarix.uhome.wash.businesslogic.usermanager.model.TipSerializable;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.WarningSerializable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

public class XMLParse {

    private static final String TAG = XMLParse.class.getSimpleName();
    
    private Context mContext;
    
    /**
     * The context is used only to open asset files; with a null context both parse methods return
     * null.
     */
    public XMLParse(Context context){
        mContext = context;
    }
    
    /**
     * 解析告警xml文件
     * @param xml 需要解析的xml文件名称
     * @return 返回属性告警集合，可能为null或者长度为0的集合
     */
    public final List<WarningSerializable> parse(String xml){
        
        if(null == mContext || TextUtils.isEmpty(xml)){
            return null;
        }
        List<WarningSerializable> infos = null;
        WarningSerializable info = null;
        XmlPullParser parser;
        try {
            parser = Xml.newPullParser(); // 使用Android中的一种高性能解析xml文档方式----pull解析
            // The argument is an asset path, not a file system path; if the asset cannot be
            // opened, the catch leaves infos null, so the method returns null.
            parser.setInput(mContext.getAssets().open(xml), "UTF-8");
            String typeId = null;
            // Formatted once per call, so every alarm from one file shares this parse-start time,
            // in yyyy-MM-dd HH:mm:ss form.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                String tag = parser.getName();
                switch (type) {
                case XmlPullParser.START_DOCUMENT:
                    // The list is created on the first event, so a failure before parsing starts
                    // returns null, while a later failure returns the partial list.
                    infos = new ArrayList<WarningSerializable>();
                    break;
                case XmlPullParser.START_TAG:
                    if ("type_id".equalsIgnoreCase(tag)) {
                        // type_id carries over between records: each later alarm takes the most
                        // recent value, or null if none came before it.
                        typeId = parser.nextText();
                    } else if ("alarm".equalsIgnoreCase(tag)) {
                        info = new WarningSerializable();
                        info.typeId = typeId;
                        info.timestamp = time;
                    } else if ("alarm_id".equalsIgnoreCase(tag)) {
                        // These child tags write into info, so they must sit inside an alarm; one
                        // that comes before the first alarm throws a NullPointerException, and the
                        // catch then returns the list as it stands.
                        info.id = parser.nextText();
                    } else if ("alarm_code".equalsIgnoreCase(tag)) {
                        info.code = parser.nextText();
                        
                    } else if ("alarm_name".equalsIgnoreCase(tag)) {
                        info.name = parser.nextText();
                    } else if ("type".equalsIgnoreCase(tag)) {
                        info.type= parser.nextText();
                    } else if ("description".equalsIgnoreCase(tag)) {
                        info.description = parser.nextText();
                    } else if ("suggest".equalsIgnoreCase(tag)) {
                        info.suggest = parser.nextText();
                    } else if ("after_sale".equalsIgnoreCase(tag)) {
                        // Boolean.valueOf gives true only for the text "true" in any letter case;
                        // any other text, such as "1" or "yes", gives false.
                        info.sale = Boolean.valueOf(parser.nextText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // nextText leaves the parser on a child's end tag, which the loop's next()
                    // then steps past; alarm start tags are not read with nextText, so their end
                    // tags reach this case and close the record.
                    if ("alarm".equalsIgnoreCase(tag) && info != null) {
                        infos.add(info);
                        Log.e(TAG, info.toString());
                    }
                    break;
                }
                type = parser.next();
            }
            Log.e(TAG, xml + ":" + infos.size() + ":" + infos.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }
    
    /**
     * 解析tip告警
     */
    public final List<TipSerializable> parseToTipSerializable(String xml){
        
        if(null == mContext || TextUtils.isEmpty(xml)){
            return null;
        }
        List<TipSerializable> infos = null;
        TipSerializable info = null;
        XmlPullParser parser;
        try {
            parser = Xml.newPullParser(); // 使用Android中的一种高性能解析xml文档方式----pull解析
            parser.setInput(mContext.getAssets().open(xml), "UTF-8");
            String typeId = null;
            String attributeName = null;
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                String tag = parser.getName();
                switch (type) {
                case XmlPullParser.START_DOCUMENT:
                    infos = new ArrayList<TipSerializable>();
                    break;
                case XmlPullParser.START_TAG:
                    if ("type_id".equalsIgnoreCase(tag)) {
                        typeId = parser.nextText();
                    } else if ("attribute_name".equalsIgnoreCase(tag)) {
                        // Like type_id, attribute_name carries over to every following tip until a
                        // new one replaces it.
                        attributeName = parser.nextText();
                    } else if ("tip".equalsIgnoreCase(tag)) {
                        info = new TipSerializable();
                        info.typeId = typeId;
                        info.attributeName = attributeName;
                        info.timestamp = time;
                    } else if ("tip_code".equalsIgnoreCase(tag)) {
                        // As with alarms, a tip_code or tip_content that comes before any tip
                        // start tag throws, which ends parsing with the list as it stands.
                        info.tipCode = parser.nextText();
                        
                    } else if ("tip_content".equalsIgnoreCase(tag)) {
                        info.tipContent = parser.nextText();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if ("tip".equalsIgnoreCase(tag) && info != null) {
                        infos.add(info);
                    }
                    break;
                }
                type = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }
    
}
