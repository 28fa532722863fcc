/*
 * Holds one process-wide greenDAO DaoSession over the database file upcloud.db. The session is
 * created on the first getInstance call and reused on every later call.
 */
package com.galdarix.uhome.upcloud.db.manager;

import android.content.Context;

import com.galdarix.uhome.upcloud.db.greendao.gen.DaoMaster;
import com.galdarix.uhome.upcloud.db.greendao.gen.DaoSession;

/**
 * 云端协议层的本地数据库管理类：持有唯一的DaoMaster和DaoSession
 */
public class UpCloudDBManager {

    private static final String DB_NAME = "upcloud.db";

    private static UpCloudDBManager instance;

    private final DaoSession mSession;

    private UpCloudDBManager(Context context) {
        // Uses the application context so the singleton never keeps an Activity alive; greenDAO's
        // DevOpenHelper drops and recreates all tables when the schema version goes up.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        mSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * synchronized so that concurrent first calls build only one instance; the context passed on
     * any later call is ignored.
     */
    public static synchronized UpCloudDBManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpCloudDBManager(context);
        }
        return instance;
    }

    public DaoSession getSession() {
        return mSession;
    }
}
