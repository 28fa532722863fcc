/*
 * Request body with five string fields: userId, type, name, ext and description. Gson writes each
 * one as a JSON key with the same name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class ApplyResourceBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String userId;

    public String type;

    public String name;

    public String ext;

    public String description;

    /**
     * Leaves every field null. By default Gson omits null fields, so a bare instance serializes to
     * {}.
     */
    public ApplyResourceBeanRequest() {

    }

    /**
     * Arguments map to fields in declaration order. Because all five are strings, passing two of
     * them in the wrong order still compiles and sends wrong values.
     */
    public ApplyResourceBeanRequest(String userId, String type, String name, String ext, String description) {
        this.userId = userId;
        this.type = type;
        this.name = name;
        this.ext = ext;
        this.description = description;
    }

    @Override
    public String toString() {
        return ApplyResourceBeanRequest.class.getSimpleName() + " [userId=" + userId + ", type=" + type + ", name="
            + name + ", ext=" + ext + ", description=" + description + "]";
    }
}
