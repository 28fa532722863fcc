/*
 * Stand-in for the Xiaoneng customer-chat SDK's ChatParamsBody, which no registry serves.
 */
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String startPageTitle;
    public String startPageUrl;
    public String kfname;
    public String headurl;
}
