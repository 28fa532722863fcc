/*
 * Message metadata (id, type, origin, author and date), each stored as a plain string with no
 * parsing or checks.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager;

public class MessageHeader {
    public String messageId;//"0005",
    public String messageType;//"NEWS",
    public String messageFrom;//"REDEFINE_BY_SERVER",
    public String messageAuthor;//"uHome",
    public String messageDate;//"1407379139560"

}
