/*
 * Carries a scan-history reply: the inherited retCode and retInfo plus usercloinfos, a list of
 * UserClothingInfo records, formatted by toString as a single text line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;

import java.util.List;

/**
 * 查询扫描历史记录Bean类返回结果
 */
public class QueryScanHistoryBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    public List<UserClothingInfo> usercloinfos;

    /**
     * 将查询扫描历史记录Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        // The null check lets toString run when no history list was set; the text then ends with
        // usercloinfos=null instead of throwing.
        return QueryScanHistoryBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", usercloinfos="
                + (usercloinfos == null ? null : usercloinfos.toString()) + "]";
    }
}
