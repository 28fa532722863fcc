/*
 * Root of response beans. Gson fills retCode and retInfo from the reply's matching JSON keys and
 * leaves them null when the keys are absent.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base;

public abstract class BaseResult extends BaseBean {

    private static final long serialVersionUID = 1L;

    public String retCode;

    public String retInfo;
}
