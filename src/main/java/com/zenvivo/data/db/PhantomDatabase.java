/*
 * Abstract Room database that provides one accessor per data store: the action log and five
 * profile, usage and history stores. Callers obtain each DAO through these methods instead of
 * building it themselves.
 */
package com.zenvivo.data.db;

import androidx.room.RoomDatabase;

import unnamed.CircadianUsageDao;
import unnamed.DemographicProfileDao;
import unnamed.PersonaHistoryDao;
import unnamed.PlatformProfileDao;
import unnamed.ProfileSnapshotDao;

public abstract class PhantomDatabase extends RoomDatabase {
    public abstract ActionLogDao actionLogDao();
    public abstract PlatformProfileDao platformProfileDao();
    public abstract DemographicProfileDao demographicProfileDao();
    public abstract CircadianUsageDao circadianUsageDao();
    public abstract PersonaHistoryDao personaHistoryDao();
    public abstract ProfileSnapshotDao profileSnapshotDao();
}
