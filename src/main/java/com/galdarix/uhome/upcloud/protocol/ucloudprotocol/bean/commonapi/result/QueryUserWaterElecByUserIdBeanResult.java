/*
 * Holds water and electricity figures for a user: a total, the latest entry and a list of entries,
 * each a WaterElec. toString prints only these three fields, checking each for null, and leaves
 * out retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.WaterElec;

import java.util.List;

/**
 * 根据用户Id查询用户节水用电Bean类返回结果
 */
public class QueryUserWaterElecByUserIdBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    public WaterElec total;
    
    public WaterElec latest;
    
    public List<WaterElec> list;
    
    /**
     * 将根据用户Id查询用户节水用电Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        // Each part is tested for null before its toString is called, so a reply with only total
        // set prints latest=null, list=null.
        return QueryUserWaterElecByUserIdBeanResult.class.getSimpleName() + " [total=" + (total == null ? null : total.toString())
                + ", latest=" + (latest == null ? null : latest.toString()) + ", list=" + (list != null ? list.toString() : null) + "]";
    }
}
