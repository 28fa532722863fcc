/*
 * Stand-in for the Xiaoneng customer-chat SDK (Ntalker), which no registry serves: a plain
 * stand-in that keeps the site, the signed-in user and the unread-message listener, and opens a
 * plain chat screen (cn.xiaoneng.activity.ChatActivity). No chat server is reached.
 */
package cn.xiaoneng.uiapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.xiaoneng.activity.ChatActivity;
import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {
    private static final String TAG = "Ntalker";
    private static final Ntalker INSTANCE = new Ntalker();

    private String siteId;
    private String userId;
    private String userName;
    private boolean debug;
    private OnUnreadmsgListener unreadListener;

    public static Ntalker getBaseInstance() {
        return INSTANCE;
    }

    public static Ntalker getExtendInstance() {
        return INSTANCE;
    }

    public Ntalker message() {
        return this;
    }

    public int initSDK(Context context, String siteId, String appKey) {
        this.siteId = siteId;
        return 0;
    }

    public void enableDebug(boolean enable) {
        debug = enable;
    }

    public int login(String userId, String userName, int level) {
        if (siteId == null || userId == null) {
            return -1;
        }
        this.userId = userId;
        this.userName = userName;
        if (debug) {
            Log.d(TAG, "login " + userId + " " + userName);
        }
        return 0;
    }

    public int logout() {
        userId = null;
        userName = null;
        // signing out leaves no unread messages
        if (unreadListener != null) {
            unreadListener.onUnReadMsg(null, null, null, 0);
        }
        return 0;
    }

    public void setOnUnreadmsgListener(OnUnreadmsgListener listener) {
        unreadListener = listener;
    }

    public int startChat(Context context, String settingId, String groupName, ChatParamsBody params) {
        if (siteId == null) {
            return -1;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_GROUP, groupName);
        intent.putExtra(ChatActivity.EXTRA_TITLE, params == null ? null : params.startPageTitle);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return 0;
    }
}
