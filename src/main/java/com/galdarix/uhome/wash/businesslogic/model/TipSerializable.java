/*
 * Carries one tip as five public string fields that callers read and write directly, with Java
 * serialization support and a toString for logs.
 */
package com.galdarix.uhome.wash.businesslogic.model;

import java.io.Serializable;

/**
 * 
 * 温馨提示。
 * 
 * 
 */
public class TipSerializable implements Serializable{
	
	/**
	 * Keeps the serialized form readable across builds as long as the field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

    public String typeId;

    public String attributeName;

    public String timestamp;

    public String tipCode;

    public String tipContent;

    public TipSerializable() {
        
    }
    /**
     * Assigns the five arguments in the same order as the fields are declared.
     */
    public TipSerializable(String typeId, String attributeName, String timestamp, String tipCode, String tipContent) {
        this.typeId = typeId;
        this.attributeName = attributeName;
        this.timestamp = timestamp;
        this.tipCode = tipCode;
        this.tipContent = tipContent;
    }
    
    @Override
    public String toString() {
        return TipSerializable.class.getSimpleName()
                +" [typeId="+typeId+", attributeName="+attributeName+", timestamp="+timestamp+", tipCode="
                +tipCode+", tipContent="+tipContent+", suggest="+"]";
    }    
}
