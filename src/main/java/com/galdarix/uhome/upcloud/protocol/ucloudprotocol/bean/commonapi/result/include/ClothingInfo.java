/*
 * Plain data holder for one clothing item, with twelve string fields: ids, manuId and typeId, then
 * type, name, color, size, style, material, class and picture URL. Objects are created empty or
 * filled at once by the full constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ClothingInfo extends BaseBean
{
    private static final long serialVersionUID = 1L;
    
    public String cloId;
    
    public String cloNumber;
    
    public String manuId;
    
    public String typeId;
    
    public String cloType;
    
    public String cloName;
    
    public String cloColor;
    
    public String cloSize;
    
    public String cloStyle;
    
    public String cloMaterial;
    
    public String cloClass;
    
    public String cloPicUrl;
    
    public ClothingInfo()
    {
        super();
    }
    
    /**
     * Copies each of the twelve arguments into the field of the same name without checks, so null
     * and empty strings pass through. All are strings, so the argument order must match the
     * signature exactly.
     */
    public ClothingInfo(String cloId, String cloNumber, String manuId, String typeId, String cloType, String cloName, String cloColor, String cloSize, String cloStyle, String cloMaterial, String cloClass,
            String cloPicUrl)
    {
        super();
        this.cloId = cloId;
        this.cloNumber = cloNumber;
        this.manuId = manuId;
        this.typeId = typeId;
        this.cloType = cloType;
        this.cloName = cloName;
        this.cloColor = cloColor;
        this.cloSize = cloSize;
        this.cloStyle = cloStyle;
        this.cloMaterial = cloMaterial;
        this.cloClass = cloClass;
        this.cloPicUrl = cloPicUrl;
    }
}
