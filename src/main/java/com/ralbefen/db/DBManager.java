/*
 * Opens the download database once and hands out its DataInfoDao; init must run before
 * getInstance, which otherwise returns null.
 */
package com.ralbefen.db;

import android.content.Context;

import com.ralbefen.db.greeddao.DaoMaster;
import com.ralbefen.db.greeddao.DaoSession;
import com.ralbefen.db.greeddao.DataInfoDao;

/**
 * 下载记录数据库(greenDAO): 在JsxlApplication.onCreate中init
 */
public class DBManager {

    private static final String DB_NAME = "download.db";

    private static DBManager mInstance;

    private final DaoSession mDaoSession;

    private DBManager(Context context) {
        // The application context keeps no activity alive; DevOpenHelper drops and recreates
        // DATA_INFO when the schema version changes, so stored rows are lost then.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static void init(Context context) {
        mInstance = new DBManager(context);
    }

    public static DBManager getInstance() {
        return mInstance;
    }

    public DataInfoDao getDataInfoDao() {
        return mDaoSession.getDataInfoDao();
    }
}
