/*
 * Serializable record of one device tip: a type id, the attribute it concerns, a timestamp, and a
 * tip code with its text, all kept as strings. Both constructors only store values, and the
 * no-argument form leaves every field null.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

import java.io.Serializable;

public class TipSerializable implements Serializable {
    /**
     * Set explicitly so Java serialization does not compute a version from the class structure,
     * which changes when fields are edited.
     */
    private static final long serialVersionUID = 1L;

    public String typeId;
    public String attributeName;
    public String timestamp;
    public String tipCode;
    public String tipContent;

    public TipSerializable() {
        super();
    }

    public TipSerializable(final String typeId, final String attributeName,
            final String timestamp, final String tipCode, final String tipContent) {
        super();
        this.typeId = typeId;
        this.attributeName = attributeName;
        this.timestamp = timestamp;
        this.tipCode = tipCode;
        this.tipContent = tipContent;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(WarningSerializable.class.getSimpleName())
                .append(" [typeId=").append(this.typeId).append(", attributeName=")
                .append(this.attributeName).append(", timestamp=")
                .append(this.timestamp).append(", tipCode=")
                .append(this.tipCode).append(", tipContent=")
                .append(this.tipContent).append(", suggest=]").toString();
    }
}
