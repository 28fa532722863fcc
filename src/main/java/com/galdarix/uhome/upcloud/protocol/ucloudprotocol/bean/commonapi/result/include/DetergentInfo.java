/*
 * Plain data holder for one detergent entry: eight descriptive strings, a string flag and three
 * int markers named hotFlag, topFlag and newFlag. It can be built empty or through the full
 * constructor, and toString prints every field in declaration order.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DetergentInfo extends BaseBean
{
    private static final long serialVersionUID = 1L;
    
    public String detId;
    
    public String detType;
    
    public String detCom;
    
    public String detName;
    
    public String detCap;
    
    public String detPicUrl;
    
    public String detReason;
    
    public String detUrl;
    
    public String flag;
    
    /**
     * The three markers are ints, so an object made by the empty constructor holds 0 in each and
     * prints hotFlag=0, topFlag=0, newFlag=0.
     */
    public int hotFlag;
    
    public int topFlag;
    
    public int newFlag;
    
    public DetergentInfo()
    {
        super();
    }
    
    /**
     * The eighth argument is named url but is stored in detUrl; the class has no field called url.
     */
    public DetergentInfo(String detId, String detType, String detCom, String detName, String detCap, String detPicUrl, String detReason, String url, String flag, int hotFlag, int topFlag, int newFlag)
    {
        super();
        this.detId = detId;
        this.detType = detType;
        this.detCom = detCom;
        this.detName = detName;
        this.detCap = detCap;
        this.detPicUrl = detPicUrl;
        this.detReason = detReason;
        this.detUrl = url;
        this.flag = flag;
        this.hotFlag = hotFlag;
        this.topFlag = topFlag;
        this.newFlag = newFlag;
    }
    
    @Override
    public String toString()
    {
        return DetergentInfo.class.getSimpleName() + " [detId=" + detId + ", detType=" + detType + ", detCom=" + detCom + ", detName=" + detName + ", detCap=" + detCap + ", detPicUrl=" + detPicUrl
                + ", detReason=" + detReason + ", detUrl=" + detUrl + ", flag=" + flag + ", hotFlag=" + hotFlag + ", topFlag=" + topFlag + ", newFlag=" + newFlag + "]";
    }
}
