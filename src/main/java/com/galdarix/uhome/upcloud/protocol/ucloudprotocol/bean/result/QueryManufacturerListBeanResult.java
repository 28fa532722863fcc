/*
 * Response listing manufacturers: a time string, a retNum string and ManufacturerInfo entries in
 * manufacturerInfos, plus the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ManufacturerInfo;

import java.util.List;

public class QueryManufacturerListBeanResult extends BaseResult
{

    private static final long serialVersionUID = 1L;

    //当前云端时间
    public String time;
    //总的品牌数
    public String retNum;
    //品牌信息列表
    public List<ManufacturerInfo> manufacturerInfos;
    /**
     * retNum is a String and is not checked against the size of manufacturerInfos here.
     */
    @Override
    public String toString()
    {
        // A null manufacturerInfos prints as null rather than throwing.
        return new StringBuilder(QueryManufacturerListBeanResult.class.getSimpleName())
                .append(" [retCode=").append(retCode).append(", retInfo=").append(retInfo).append(", time=")
                .append(time).append(", retNum=").append(retNum).append(", manufacturerInfos=")
                .append(manufacturerInfos == null ? null : manufacturerInfos.toString()).append("]").toString();
    }
}
