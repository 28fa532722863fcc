/*
 * Joins the first candidate of each dictation word into one string; malformed JSON returns
 * whatever was joined before the error.
 */
package com.galdarix.i.haier.speech.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 听写结果解析: 把 {"ws":[{"cw":[{"w":"..."}]}, ...]} 中每个词的第一候选 w 依次连起来
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Example: ws [{cw:[{w:"a"}]},{cw:[{w:"b"}]}] gives "ab"; an empty cw array throws
                // JSONException and ends the loop.
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
