/*
 * Root of all request bodies. Its url field is transient, so it travels with the request object,
 * but Gson leaves it out of the JSON.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base;

public abstract class BaseRequest extends BaseBean {

    private static final long serialVersionUID = 1L;

    public transient String url;
}
