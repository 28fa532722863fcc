/*
 * Response with app version data: version, versionName, description and resId strings, an int
 * status and a boolean force, plus the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 获取最新软件版本信息应答包
 */
public class QueryLastestAppVersionBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public String version;
    public String versionName;
    public String description;
    public String resId;
    public int status;// 当前状态
    /**
     * Primitive boolean, so it is false when not set.
     */
    public boolean force;// 是否强制更新

    @Override
    public String toString()
    {
        // All eight values are printed; null strings show as null.
        return QueryLastestAppVersionBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo
                + ", version=" + version + ", versionName=" + versionName + ", description=" + description + ", resId="
                + resId + ", status=" + status + ", force=" + force + "]";
    }
}
