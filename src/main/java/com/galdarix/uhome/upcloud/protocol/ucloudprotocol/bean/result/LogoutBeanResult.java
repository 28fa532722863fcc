/*
 * Logout response with no fields beyond the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class LogoutBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    /**
     * 登出返回应答包
     */

    @Override
    public String toString()
    {
        // Prints the simple class name followed by retCode and retInfo in brackets.
        return LogoutBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
