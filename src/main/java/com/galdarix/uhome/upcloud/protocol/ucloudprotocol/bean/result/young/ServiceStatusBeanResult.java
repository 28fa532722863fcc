/*
 * Reports a user's service status: an int count of service days, an int wash count and a single
 * Vancl object, alongside the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Vancl;

public class ServiceStatusBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * 用户使用年少时间
     */
    public int serviceDays;
    /**
     * 用户洗衣次数
     */
    public int washedCount;
    /**
     * 衣联卡相关查询部分
     */
    public Vancl vancl;

    @Override
    public String toString() {
        // The two counts print as plain numbers and show 0 when never set, while vancl is checked
        // for null before its toString is called.
        return ServiceStatusBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", serviceDays=" + serviceDays +
                ", washedCount=" + washedCount +
                ", vancl=" + (vancl == null ? null : vancl.toString()) +
                "]";
    }
}
