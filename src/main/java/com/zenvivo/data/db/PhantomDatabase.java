package com.zenvivo.data.db;

import unnamed.CircadianUsageDao;
import unnamed.Database;
import unnamed.DemographicProfileDao;
import unnamed.PersonaHistoryDao;
import unnamed.PlatformProfileDao;
import unnamed.ProfileSnapshotDao;

/**
 * One abstract accessor per DAO; ActionLogDao_Impl is the implementation behind actionLogDao.
 */
public abstract class PhantomDatabase extends Database {
    public abstract ActionLogDao actionLogDao();
    public abstract PlatformProfileDao platformProfileDao();
    public abstract DemographicProfileDao demographicProfileDao();
    public abstract CircadianUsageDao circadianUsageDao();
    public abstract PersonaHistoryDao personaHistoryDao();
    public abstract ProfileSnapshotDao profileSnapshotDao();
}
