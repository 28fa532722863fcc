/*
 * Lazily builds one WashDataMgrImpl under a lock and returns it to every caller; contexts after
 * the first call are ignored.
 */
package com.galdarix.uhome.wash.data.mgr;

import android.content.Context;

public class WashDataMgrFactory {
    
    private static WashDataMgr dataMgr  = null;
    
    public synchronized static WashDataMgr getWashDataMgr(Context context) {
        if (null == dataMgr) {
            dataMgr = new WashDataMgrImpl(context);
        }
        return dataMgr;
    }

}
