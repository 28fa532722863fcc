/*
 * Plain data holder for an app adapter entry with five string fields: id, type, name, uri and
 * m2mCallbackUri. It can be built empty and filled field by field, or filled in one constructor
 * call, and toString lists all five.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class AppAdapter extends BaseBean
{
    private static final long serialVersionUID = 1L;
    
    public String id;
    
    public String type;
    
    public String name;
    
    public String uri;
    
    public String m2mCallbackUri;
    
    public AppAdapter()
    {
        super();
    }
    
    /**
     * Arguments are stored in the order given, so callers must pass id, type, name, uri,
     * m2mCallbackUri. Since all five are strings, a swapped pair is not caught at compile time.
     */
    public AppAdapter(String id, String type, String name, String uri, String m2mCallbackUri)
    {
        super();
        this.id = id;
        this.type = type;
        this.name = name;
        this.uri = uri;
        this.m2mCallbackUri = m2mCallbackUri;
    }
    
    @Override
    public String toString()
    {
        return AppAdapter.class.getSimpleName() + " [id=" + id + ", type=" + type + ", name=" + name + ", uri=" + uri + ", m2mCallbackUri="
                + m2mCallbackUri + "]";
    }
}
