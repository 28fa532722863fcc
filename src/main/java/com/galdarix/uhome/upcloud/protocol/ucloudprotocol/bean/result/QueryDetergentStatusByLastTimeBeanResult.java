/*
 * Response describing detergent changes since a given time: a next time string and int counts
 * retNum, aNum, uNum and dNum, plus the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryDetergentStatusByLastTimeBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    //下一个获取洗衣粉列表的时间
    public String time;
    //本次更改记录数
    public int retNum;
    //洗衣粉增加个数
    public int aNum;
    //洗衣粉更新个数
    public int uNum;
    //洗衣粉删除个数
    public int dNum;
    /**
     * The int counts default to 0, so an absent count looks the same as zero in this output.
     */
    @Override
    public String toString()
    {
        return new StringBuilder(QueryDetergentStatusByLastTimeBeanResult.class.getSimpleName()).append("[retCode=").append(retCode)
                .append(", retInfo=").append(retInfo).append(", time=").append(time).append(", retNum=").append(retNum)
                .append(", aNum=").append(aNum).append(", uNum=").append(uNum).append(", dNum=").append(dNum)
                .append("]").toString();        
    }
     

}
