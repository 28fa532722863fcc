/*
 * Plain data holder for a manufacturer: id, name, description, picture URL and a flag, all
 * strings, set field by field or through the five-argument constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ManufacturerInfo extends BaseBean
{
    private static final long serialVersionUID = 1L;
    
    public String manuId;
    
    public String manuName;
    
    public String manuDes;
    
    public String manuPicUrl;
    
    public String flag;
    
    public ManufacturerInfo()
    {
        super();
    }
    
    public ManufacturerInfo(String manuId, String manuName, String manuDes, String manuPicUrl, String flag)
    {
        super();
        this.manuId = manuId;
        this.manuName = manuName;
        this.manuDes = manuDes;
        this.manuPicUrl = manuPicUrl;
        this.flag = flag;
    }
    
    @Override
    public String toString()
    {
        // Fields are printed as manuId, manuName, manuPicUrl, manuDes, flag, so the picture URL
        // appears before the description, unlike their declaration order.
        return ManufacturerInfo.class.getSimpleName() + " [manuId=" + manuId + ", manuName=" + manuName + ", manuPicUrl=" + manuPicUrl + ", manuDes=" + manuDes + ", flag=" + flag + "]";
    }
}
