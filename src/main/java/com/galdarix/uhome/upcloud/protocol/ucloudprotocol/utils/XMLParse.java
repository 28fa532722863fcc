/*
 * Reads an XML file from the app's assets with a pull parser and turns each alarm element into a
 * WarningEntity. The fields are filled from the alarm element's child tags, and the entity is
 * added to the list when the alarm's end tag is reached.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XMLParse {

    private static final String TAG = XMLParse.class.getSimpleName();
    private Context mContext;
    public XMLParse(Context context){
        mContext = context;
    }


    /**
     * Returns null without reading anything when the context is null or the file name is empty.
     * Errors from opening the asset or from parsing are thrown to the caller.
     */
    public final List<WarningEntity> parse(String fileName) throws XmlPullParserException, IOException {

        List<WarningEntity> warningArray = null;
        WarningEntity warning = null;
        if(mContext != null&&!TextUtils.isEmpty(fileName)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(mContext.getAssets().open(fileName), "UTF-8");
            // getName() is null for events that are not tags, which is fine because name is only
            // compared in the tag cases.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = parser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        UpCloudL.e(TAG, "Start document.");
                        // The list is created on the first event, START_DOCUMENT, so it exists
                        // before any tag is handled.
                        warningArray = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        if ("alarm".equalsIgnoreCase(name)) {
                            warning = new WarningEntity();
                        } else if ("alarm_id".equalsIgnoreCase(name)) {
                            // nextText() returns the element's text and leaves the parser on that
                            // element's end tag; the loop's next() then moves past it.
                            warning.id = parser.nextText();
                        } else if ("alarm_code".equalsIgnoreCase(name)) {
                            warning.code = parser.nextText();
                        } else if ("alarm_name".equalsIgnoreCase(name)) {
                            warning.name = parser.nextText();
                        } else if ("type".equalsIgnoreCase(name)) {
                            warning.type = parser.nextText();
                        } else if ("description".equalsIgnoreCase(name)) {
                            warning.description = parser.nextText();
                        } else if ("suggest".equalsIgnoreCase(name)) {
                            warning.suggest = parser.nextText();
                        } else if ("after_sale".equalsIgnoreCase(name)) {
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other text, including an empty one, gives false.
                            warning.sale = Boolean.valueOf(parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // The entity is added only when the closing alarm tag is reached, so it
                        // holds every child field read since its opening tag.
                        if ("alarm".equalsIgnoreCase(name) && warning != null) {
                            warningArray.add(warning);
                            UpCloudL.e(TAG, warning.toString());
                        }
                        break;
                }
            }

            UpCloudL.e(TAG, fileName+":"+warningArray.size()+":"+warningArray.toString());
        }

        return warningArray;
    }

}
