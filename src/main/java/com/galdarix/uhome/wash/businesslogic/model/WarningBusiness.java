/*
 * Holds one business alarm as seven public string fields (type, id, mac, title, content, timestamp
 * and status) that callers access directly. The class is Serializable, and toString prints every
 * field for logging.
 */
package com.galdarix.uhome.wash.businesslogic.model;

import java.io.Serializable;

/**
 * 
 * 业务报警详细信息。
 * 
 * 
 */
public class WarningBusiness implements Serializable{
	
	private static final long serialVersionUID = 1L;

	public String typeId;

	public String id;

	public String mac;

	public String title;

	public String content;

	public String timestamp;
	
	public String status;
	
	
    public WarningBusiness() {
        
    }

    /**
     * Assigns the arguments in declaration order. Status is the last parameter and, like every
     * field, is stored as given, including null.
     */
    public WarningBusiness(String typeId, String id, String mac, String title, String content, String timestamp,String status) {
        this.typeId = typeId;
        this.id = id;
        this.mac = mac;
        this.title = title;
        this.content = content;
        this.timestamp = timestamp;
        this.status = status;
    }

    @Override
    public String toString() {
        return WarningBusiness.class.getSimpleName()
                +" [typeId="+typeId+", id="+id+", mac="+mac+", title="+title+", content="+content+
                ", timestamp="+timestamp+", status="+status+ "]";
    }
}
