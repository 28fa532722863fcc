/*
 * Builds one greenDAO session over a shared Database that owns eight entity DAOs, each backed by
 * its own copy of a DaoConfig. The constructor takes each config from the supplied map, clones it,
 * gives the clone an identity scope of the requested type, creates the DAO from it and registers
 * that DAO under its entity class. Generic session calls such as insert or load then dispatch by
 * entity class. Callers get the typed DAOs through the getters, and clear() empties all eight
 * identity caches at once.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.DeviceSettingParameter;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingAlarmDBSave;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineBaseSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.FirstPageBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.CardBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.HistoryBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.ProgrammeBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.ServiceStatusBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, cloned in the constructor so that this session's identity scope belongs
     * to its own copy and not to the template held in the map.
     */
    private final DaoConfig washingAlarmDBSaveDaoConfig;
    private final DaoConfig washingMachineBaseSettingDaoConfig;
    private final DaoConfig deviceSettingParameterDaoConfig;
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig cardBeanDaoConfig;
    private final DaoConfig serviceStatusBeanDaoConfig;
    private final DaoConfig programmeBeanDaoConfig;
    private final DaoConfig firstPageBeanDaoConfig;

    /**
     * Each DAO is built once in the constructor and never replaced, so the getters hand out these
     * same instances for the life of the session.
     */
    private final WashingAlarmDBSaveDao washingAlarmDBSaveDao;
    private final WashingMachineBaseSettingDao washingMachineBaseSettingDao;
    private final DeviceSettingParameterDao deviceSettingParameterDao;
    private final HistoryBeanDao historyBeanDao;
    private final CardBeanDao cardBeanDao;
    private final ServiceStatusBeanDao serviceStatusBeanDao;
    private final ProgrammeBeanDao programmeBeanDao;
    private final FirstPageBeanDao firstPageBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the eight DAO classes used below. A missing
     * entry makes get return null, and the following clone call then throws a
     * NullPointerException. The type argument decides which kind of identity cache each clone
     * receives.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope so the scope is set on this session's
        // copy, and the map's template is left unchanged.
        washingAlarmDBSaveDaoConfig = daoConfigMap.get(WashingAlarmDBSaveDao.class).clone();
        washingAlarmDBSaveDaoConfig.initIdentityScope(type);

        washingMachineBaseSettingDaoConfig = daoConfigMap.get(WashingMachineBaseSettingDao.class).clone();
        washingMachineBaseSettingDaoConfig.initIdentityScope(type);

        deviceSettingParameterDaoConfig = daoConfigMap.get(DeviceSettingParameterDao.class).clone();
        deviceSettingParameterDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        cardBeanDaoConfig = daoConfigMap.get(CardBeanDao.class).clone();
        cardBeanDaoConfig.initIdentityScope(type);

        serviceStatusBeanDaoConfig = daoConfigMap.get(ServiceStatusBeanDao.class).clone();
        serviceStatusBeanDaoConfig.initIdentityScope(type);

        programmeBeanDaoConfig = daoConfigMap.get(ProgrammeBeanDao.class).clone();
        programmeBeanDaoConfig.initIdentityScope(type);

        firstPageBeanDaoConfig = daoConfigMap.get(FirstPageBeanDao.class).clone();
        firstPageBeanDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope, because each DAO
        // takes its cache from the config it is given.
        washingAlarmDBSaveDao = new WashingAlarmDBSaveDao(washingAlarmDBSaveDaoConfig, this);
        washingMachineBaseSettingDao = new WashingMachineBaseSettingDao(washingMachineBaseSettingDaoConfig, this);
        deviceSettingParameterDao = new DeviceSettingParameterDao(deviceSettingParameterDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        cardBeanDao = new CardBeanDao(cardBeanDaoConfig, this);
        serviceStatusBeanDao = new ServiceStatusBeanDao(serviceStatusBeanDaoConfig, this);
        programmeBeanDao = new ProgrammeBeanDao(programmeBeanDaoConfig, this);
        firstPageBeanDao = new FirstPageBeanDao(firstPageBeanDaoConfig, this);

        // Registration maps each entity class to its DAO. The inherited session methods use this
        // mapping to find the DAO for an entity passed to them, so a class that is not registered
        // has no DAO to dispatch to.
        registerDao(WashingAlarmDBSave.class, washingAlarmDBSaveDao);
        registerDao(WashingMachineBaseSetting.class, washingMachineBaseSettingDao);
        registerDao(DeviceSettingParameter.class, deviceSettingParameterDao);
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(CardBean.class, cardBeanDao);
        registerDao(ServiceStatusBean.class, serviceStatusBeanDao);
        registerDao(ProgrammeBean.class, programmeBeanDao);
        registerDao(FirstPageBean.class, firstPageBeanDao);
    }
    
    /**
     * Empties each DAO's identity cache, so later queries build fresh objects from the database
     * instead of returning cached instances. The rows stored in the tables are not touched.
     */
    public void clear() {
        washingAlarmDBSaveDaoConfig.getIdentityScope().clear();
        washingMachineBaseSettingDaoConfig.getIdentityScope().clear();
        deviceSettingParameterDaoConfig.getIdentityScope().clear();
        historyBeanDaoConfig.getIdentityScope().clear();
        cardBeanDaoConfig.getIdentityScope().clear();
        serviceStatusBeanDaoConfig.getIdentityScope().clear();
        programmeBeanDaoConfig.getIdentityScope().clear();
        firstPageBeanDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same DAO instance on every call, and that DAO shares this session's
     * database and identity scope.
     */
    public WashingAlarmDBSaveDao getWashingAlarmDBSaveDao() {
        return washingAlarmDBSaveDao;
    }

    public WashingMachineBaseSettingDao getWashingMachineBaseSettingDao() {
        return washingMachineBaseSettingDao;
    }

    public DeviceSettingParameterDao getDeviceSettingParameterDao() {
        return deviceSettingParameterDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public CardBeanDao getCardBeanDao() {
        return cardBeanDao;
    }

    public ServiceStatusBeanDao getServiceStatusBeanDao() {
        return serviceStatusBeanDao;
    }

    public ProgrammeBeanDao getProgrammeBeanDao() {
        return programmeBeanDao;
    }

    public FirstPageBeanDao getFirstPageBeanDao() {
        return firstPageBeanDao;
    }

}
