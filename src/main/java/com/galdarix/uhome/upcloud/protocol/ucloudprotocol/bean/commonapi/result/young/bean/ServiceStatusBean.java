/*
 * Holds a user id and a service-status result, both kept as plain Strings, with getters, setters
 * and two constructors. Nothing here parses or checks either value, so callers decide their
 * format.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ServiceStatusBean extends BaseBean{
    private String userId;
    private String jsonServiceStatusBeanResult;

    public String getJsonServiceStatusBeanResult() {
        return jsonServiceStatusBeanResult;
    }

    public void setJsonServiceStatusBeanResult(String jsonServiceStatusBeanResult) {
        this.jsonServiceStatusBeanResult = jsonServiceStatusBeanResult;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ServiceStatusBean(String userId, String jsonServiceStatusBeanResult) {
        this.userId = userId;
        this.jsonServiceStatusBeanResult = jsonServiceStatusBeanResult;
    }

    /**
     * The no-argument constructor leaves both fields null until the setters run.
     */
    public ServiceStatusBean() {

    }
}
