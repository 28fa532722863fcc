/*
 * Lazily builds one shared WashDBImpl under a class lock; contexts passed after the first call are
 * ignored.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.Context;

public class WashDBFactory {

    private static WashDBImpl washDBImpl = null;

    public synchronized static IWashDBHelper createWashDB(Context context){
        if(washDBImpl == null){
            washDBImpl = new WashDBImpl(context);
        }
        return washDBImpl;
    }
}
