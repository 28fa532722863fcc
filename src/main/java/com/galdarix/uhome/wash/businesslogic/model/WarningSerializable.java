/*
 * Holds one alarm's details as public fields, eight strings plus the boolean sale, which callers
 * read and write directly. It is Serializable, and toString prints every field, with null strings
 * shown as "null".
 */
package com.galdarix.uhome.wash.businesslogic.model;

import java.io.Serializable;

/**
 * 
 * 报警详细信息。
 * 
 * 
 */
public class WarningSerializable implements Serializable{
	
	private static final long serialVersionUID = 1L;

	public String typeId;

	public String id;

	public String code;

	public String name;

	public String type;

	public String description;

	public String suggest;
	
	public String timestamp;
	
	/**
	 * The only non-string field; it defaults to false when the no-argument constructor is used.
	 */
	public boolean sale;
	
    public WarningSerializable() {
        
    }

    /**
     * Takes the nine values in declaration order and stores them unchanged.
     */
    public WarningSerializable(String typeId, String id, String code, String name, String type, String description, String suggest, String timestamp, boolean sale) {
        this.typeId = typeId;
        this.id = id;
        this.code = code;
        this.name = name;
        this.type = type;
        this.description = description;
        this.suggest = suggest;
        this.timestamp = timestamp;
        this.sale = sale;
    }

    @Override
    public String toString() {
        return WarningSerializable.class.getSimpleName()
                +" [typeId="+typeId+", id="+id+", code="+code+", name="+name+", type="+type+", description="
                +description+", suggest="+suggest+", timestamp="+timestamp+", sale="+sale+ "]";
    }
}
