/*
 * Response bean for a resource application, holding resId, uri and quota next to the inherited
 * retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ApplyResourceBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public String resId;
    public String uri;
    /**
     * Primitive long, so it reads 0 rather than null when no value is set.
     */
    public long quota;

    @Override
    public String toString()
    {
        return ApplyResourceBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", resId=" + resId + ", uri="
                + uri + ", quota=" + quota + "]";
    }
}
