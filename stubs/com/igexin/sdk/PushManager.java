/*
 * Stand-in for the Getui push SDK (PushManager), which no registry serves: a plain stand-in that
 * keeps the aliases bound to this client and the messages sent upstream; no push server is
 * reached. Nothing is accepted before initialize.
 */
package com.igexin.sdk;

import android.content.Context;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final Set<String> aliases = new HashSet<String>();
    private final Map<String, byte[]> sent = new LinkedHashMap<String, byte[]>();
    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        initialized = true;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        if (!initialized || alias == null) {
            return false;
        }
        aliases.add(alias);
        return true;
    }

    public synchronized boolean unBindAlias(Context context, String alias) {
        return initialized && aliases.remove(alias);
    }

    public synchronized boolean sendMessage(Context context, String taskId, byte[] data) {
        if (!initialized || taskId == null || data == null || sent.containsKey(taskId)) {
            return false;
        }
        sent.put(taskId, data);
        return true;
    }
}
