// Written by hand in the form greenDAO 3.2.2's generator writes (the generator is a Gradle plugin).
package com.ralbefen.db.greeddao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ralbefen.ui.database.DataInfo;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dataInfoDaoConfig;

    private final DataInfoDao dataInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config from the master's map is cloned so each session gets its own identity scope
        // instead of sharing one across sessions.
        dataInfoDaoConfig = daoConfigMap.get(DataInfoDao.class).clone();
        // With the Session type used by DaoMaster.newSession(), entities loaded by key are cached,
        // and the same object comes back for the same id within this session.
        dataInfoDaoConfig.initIdentityScope(type);

        dataInfoDao = new DataInfoDao(dataInfoDaoConfig, this);

        registerDao(DataInfo.class, dataInfoDao);
    }
    
    /**
     * Empties that cache, so the next load reads rows from the database again.
     */
    public void clear() {
        dataInfoDaoConfig.clearIdentityScope();
    }

    public DataInfoDao getDataInfoDao() {
        return dataInfoDao;
    }

}
