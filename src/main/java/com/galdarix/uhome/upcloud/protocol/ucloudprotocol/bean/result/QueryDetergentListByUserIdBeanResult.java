/*
 * Response for a detergent list query: time and retNum as strings, the DetergentInfo list in
 * detergents and the DetergentType list in enumlist, plus inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentType;

import java.util.List;

/**
 * retNum is a String here, so any count it holds needs parsing before arithmetic.
 */
public class QueryDetergentListByUserIdBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    //最后一条修改记录的时间
    public String time;
    //查到的记录条数
    public String retNum;
    //洗衣粉列表
    public List<DetergentInfo> detergents;
    //新增枚举列表
    public List<DetergentType> enumlist;
    @Override
    public String toString()
    {
        // Output starts QueryDetergentListByUserIdBeanResult[retCode= with no space before the
        // bracket; both lists print as null when absent.
        return new StringBuilder(QueryDetergentListByUserIdBeanResult.class.getSimpleName()).append("[retCode=").append(retCode)
                .append(", retInfo=").append(retInfo).append(", time=").append(time).append(", retNum=").append(retNum)
                .append(", detergents=").append(detergents == null ? null : detergents.toString())
                .append(", enumlist=").append(enumlist != null ? enumlist.toString() : null)
                .append("]").toString();
    }  

}
