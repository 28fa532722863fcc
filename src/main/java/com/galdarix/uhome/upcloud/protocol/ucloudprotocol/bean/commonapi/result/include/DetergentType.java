/*
 * Pairs a detergent type string with a map of string keys to string values. It can be built empty
 * or in one call, and toString prints both.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.Map;

public class DetergentType extends BaseBean
{
    private static final long serialVersionUID = 1L;
    
    public String type;
    
    public Map<String, String> value;
    
    public DetergentType()
    {
        super();
    }
    
    public DetergentType(String type, Map<String, String> value)
    {
        super();
        this.type = type;
        this.value = value;
    }
    
    @Override
    public String toString()
    {
        // A null map prints as value=null; otherwise the map supplies its own text.
        return DetergentType.class.getSimpleName() + " [type=" + type + ", value=" + (value == null ? null : value.toString()) + "]";
    }
}
