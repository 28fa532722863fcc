/*
 * Parses server XML replies into LogInResult records or a single error string, using the platform
 * pull parser, and builds request XML from a map. The parsers step through events until the end of
 * the document and act only on start tags. A start tag with the record name opens a new
 * LogInResult, which is added to the list, and each known child tag copies its text into the
 * latest record. Parse errors are printed and swallowed, so callers get what was collected so far,
 * or null from parserResultFromServerXml.
 */
package com.galdarix.uhome.wash.utils;

import android.util.Xml;

import com.galdarix.uhome.wash.entity.LogInResult;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class XmlUtil {
    /**
     * Each login_result tag starts a new record, and the error, error_info, session, ip, port and
     * name tags fill the most recent one, so those tags have to come after a login_result tag.
     */
    public static List<LogInResult> parserLogInResultXml(String xml){
        LogInResult lr = null;
        List<LogInResult> list = new ArrayList<LogInResult>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int type = parser.getEventType();
            String tag = null;
            while (type!=XmlPullParser.END_DOCUMENT) {
                switch (type) {
                case XmlPullParser.START_TAG:
                    if ("login_result".equals(parser.getName())) {
                        lr = new LogInResult();
                        list.add(lr);
                    }
                    if ("error".equals(parser.getName())) {
                        // nextText reads the element's text and leaves the parser on its end tag,
                        // so the next() at the bottom of the loop moves past it.
                        tag = parser.nextText();
                        lr.setError(tag);
                    } else if("error_info".equals(parser.getName())){
                        tag = parser.nextText();
                        lr.setErrorInfo(tag);
                    } else if("session".equals(parser.getName())){
                        tag = parser.nextText();
                        lr.setSession(tag);
                    } else if ("ip".equals(parser.getName())) {
                        tag = parser.nextText();
                        lr.setIp(tag);
                    } else if ("port".equals(parser.getName())) {
                        tag = parser.nextText();
                        lr.setPort(tag);
                    } else if ("name".equals(parser.getName())) {
                        tag = parser.nextText();
                        lr.setName(tag);
                    }
                    break;

                }
                type = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    
    /**
     * Works like parserLogInResultXml, but the caller chooses the record tag name and only error
     * and error_info are filled.
     */
    public static List<LogInResult> parserResultFromServerXml(String lable,String xml){
        LogInResult lr = null;
        List<LogInResult> list = new ArrayList<LogInResult>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int type = parser.getEventType();
            String tag = null;
            while (type!=XmlPullParser.END_DOCUMENT) {
                switch (type) {
                case XmlPullParser.START_TAG:
                    if (lable.equals(parser.getName())) {
                        lr = new LogInResult();
                        list.add(lr);
                    }
                    if ("error".equals(parser.getName())) {
                        tag = parser.nextText();
                        lr.setError(tag);
                    } else if("error_info".equals(parser.getName())){
                        tag = parser.nextText();
                        lr.setErrorInfo(tag);
                    }
                    break;

                }
                type = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.i("code","code");
            // On any exception the partial list is dropped and null is returned, so callers must
            // check for null.
            list = null;
        }
        return list;
    }
    
    /**
     * 
     * <p>Description: 解析xml中error标签得内容<p>
     * @param resultData xml
     * @return
     */
    public static String parserErrorFromServer(String resultData){
        // Keeps the text of the last error element in the document; the result is null if there is
        // none or if that element is empty.
        String errorContent = null;
        StringReader reader = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            reader = new StringReader(resultData);
            
            parser.setInput(reader);
            int type = parser.getEventType();
            String tag = null;
            while (type!=XmlPullParser.END_DOCUMENT) {
                switch (type) {
                case XmlPullParser.START_TAG:
                    tag = parser.getName();
                    if ("error".equals(tag)) {
                        // Steps to the event right after the start tag; getText gives its text
                        // only when that event is text, e.g. <error>E01</error> gives E01, while
                        // an empty element leaves null.
                        parser.next();
                        errorContent = parser.getText();
                    }
                    break;
                }
                type = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return errorContent;
    }
    
    /**
     * 
     * <p>Description: 拼接xml<p>
     * @param tag 根标签
     * @param data xml元素
     * @return
     */
    public static String getXmlString(String tag,Map<String,String> data){
        // Writes an XML declaration (UTF-8, standalone), then the root tag with one child for each
        // map entry in the map's iteration order. A null value becomes an empty element. If the
        // serializer fails, whatever was written so far is returned.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8",true);
            xmlSerializer.startTag("", tag);
            for (Map.Entry<String, String> element : data.entrySet()) {
                String name = element.getKey();
                String value = element.getValue();
                xmlSerializer.startTag("", name);
                if (value != null) {
                    xmlSerializer.text(value);
                } else {
                    xmlSerializer.text("");
                }
                xmlSerializer.endTag("", name);
            }
            xmlSerializer.endTag("", tag);
            xmlSerializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writer.toString();
    }
    
    /**
     * Runs the same scan as parserErrorFromServer: keeps the text of the last error element, or
     * null if there is none.
     */
    private String getError(String resultData){
        String errorContent = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(resultData));
            int type = parser.getEventType();
            String tag;
            while (type!=XmlPullParser.END_DOCUMENT) {
                switch (type) {
                case XmlPullParser.START_TAG:
                    tag = parser.getName();
                    if ("error".equals(tag)) {
                        parser.next();
                        errorContent = parser.getText();
                    }
                    break;
                }
                type = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorContent;
    }
}
