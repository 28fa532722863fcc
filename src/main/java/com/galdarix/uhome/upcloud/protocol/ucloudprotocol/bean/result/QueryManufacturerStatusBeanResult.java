/*
 * Response describing changes since a given time: a next time string and int counts retNum, aNum,
 * uNum and dNum, plus the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryManufacturerStatusBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    //下一个获取联系我们列表的时间
    public String time;
    //本次更改记录数
    public int retNum;
    //联系我们添加个数
    public int aNum;
    //联系我们更新个数
    public int uNum;
    //联系我们删除个数
    public int dNum;
    /**
     * Unlike the matching detergent bean, the output puts a space before the bracket; unset counts
     * print as 0.
     */
    @Override
    public String toString()
    {
        return new StringBuilder(QueryManufacturerStatusBeanResult.class.getSimpleName()).append(" [retCode=").append(retCode)
                .append(", retInfo=").append(retInfo).append(", time=").append(time).append(", retNum=").append(retNum)
                .append(", aNum=").append(aNum).append(", uNum=").append(uNum).append(", dNum=").append(dNum)
                .append("]").toString();
    }
    
}
