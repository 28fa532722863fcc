/*
 * Stand-in for the Xiaoneng customer-chat SDK's OnUnreadmsgListener, which no registry serves.
 */
package cn.xiaoneng.uiapi;

public interface OnUnreadmsgListener {
    void onUnReadMsg(String settingid, String username, String msgcontent, int messagecount);
}
