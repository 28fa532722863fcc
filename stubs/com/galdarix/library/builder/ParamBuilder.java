/*
 * Stand-in for the maker's common library parameter builder (not in the first commit, served by
 * no registry): collects named values and builds them into a JSON object string.
 */
package com.galdarix.library.builder;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamBuilder {
    private final JSONObject params = new JSONObject();

    public ParamBuilder put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    public String build() {
        return params.toString();
    }
}
