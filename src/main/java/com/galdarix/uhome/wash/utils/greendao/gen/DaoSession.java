/*
 * A greenDAO session over People and User entities. The constructor copies each DAO's shared
 * configuration and gives the copy an identity scope of the requested type. It then builds both
 * DAOs against this session and registers them by entity class, so the base session's generic
 * calls and the typed getters reach the same DAO objects. clear() empties both scopes.
 */
package com.galdarix.uhome.wash.utils.greendao.gen;

import com.galdarix.uhome.wash.ui.bean.greendao.People;
import com.galdarix.uhome.wash.ui.bean.greendao.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig peopleDaoConfig;
    private final DaoConfig userDaoConfig;

    private final PeopleDao peopleDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity cache private to this session; the map must hold entries for
        // both DAO classes, or get returns null here.
        peopleDaoConfig = daoConfigMap.get(PeopleDao.class).clone();
        peopleDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        peopleDao = new PeopleDao(peopleDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(People.class, peopleDao);
        registerDao(User.class, userDao);
    }
    
    public void clear() {
        peopleDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
    }

    public PeopleDao getPeopleDao() {
        return peopleDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
