/*
 * Gives each protocol bean a JSON round trip through a Gson supplied by the caller. The target
 * type comes from the object's runtime class.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

public abstract class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Returns a new object of this runtime class and leaves this one untouched. The unchecked cast
     * fails at the call site if the caller expects a different type.
     */
    public <T> T parseJSON(final Gson gson, final String json) throws JsonSyntaxException {
        return (T) gson.fromJson(json, this.getClass());
    }

    public String toJSON(final Gson gson) {
        return gson.toJson(this);
    }
}
