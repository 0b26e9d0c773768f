package com.zenvivo.data.db;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseHolder;
import unnamed.DemographicProfileDao_Impl;
import unnamed.DemographicProfileSource;
import unnamed.HistogramSource;
import unnamed.PersonaHistoryDao;
import unnamed.PersonaHistoryDao_Impl;
import unnamed.PlatformProfileDao;
import unnamed.PlatformProfileDao_Impl;
import unnamed.ProfileSnapshotDao;
import unnamed.ProfileSnapshotDao_Impl;
import unnamed.cg1;
import unnamed.de1;
import unnamed.dq2;
import unnamed.dz0;
import unnamed.eq2;
import unnamed.gq2;
import unnamed.h62;
import unnamed.hq2;
import unnamed.l01;
import unnamed.nj;
import unnamed.qa2;
import unnamed.rh1;
import unnamed.s60;
import unnamed.s92;
import unnamed.t92;
import unnamed.vf0;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhantomDatabase_Impl extends PhantomDatabase {
  private volatile ActionLogDao _actionLogDao;

  private volatile DemographicProfileSource _demographicProfileDao;

  private volatile PlatformProfileDao _platformProfileDao;

  private volatile ProfileSnapshotDao _profileSnapshotDao;

  private volatile PersonaHistoryDao _personaHistoryDao;

  private volatile HistogramSource _circadianUsageDao;

  @Override
  @NonNull
  public t92 createOpenDelegate() {
    // The first hash string must equal the identity_hash written into room_master_table in
    // createAllTables, so the two literals have to change together.
    final t92 _openDelegate = new t92(7, "4cde0e476dc011c4136e4639543dfc06", "9b8de07ce65ebbb1abeec57ad5365b16") {
      @Override
      public void createAllTables(@NonNull final qa2 connection) {
        // AUTOINCREMENT keeps ids from being reused after deletes, unlike the plain primary keys
        // of user_demographic_profile and circadian_usage.
        s60.r("CREATE TABLE IF NOT EXISTS `action_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `actionType` TEXT NOT NULL, `category` TEXT NOT NULL, `detail` TEXT NOT NULL, `success` INTEGER NOT NULL, `metadata` TEXT)", connection);
        s60.r("CREATE INDEX IF NOT EXISTS `index_action_log_timestamp_success` ON `action_log` (`timestamp`, `success`)", connection);
        // The id has no AUTOINCREMENT and is a plain NOT NULL primary key, so the caller supplies
        // it. Writing the same id again targets the same row.
        s60.r("CREATE TABLE IF NOT EXISTS `user_demographic_profile` (`id` INTEGER NOT NULL, `ageRange` TEXT, `gender` TEXT, `profession` TEXT, `region` TEXT, `interestsJson` TEXT, `customInterestsJson` TEXT, PRIMARY KEY(`id`))", connection);
        s60.r("CREATE TABLE IF NOT EXISTS `platform_profile_cache` (`platformName` TEXT NOT NULL, `scrapedCategoriesJson` TEXT NOT NULL, `lastScraped` INTEGER NOT NULL, PRIMARY KEY(`platformName`))", connection);
        // Rows inserted without a series value get 'POISONED'. The default is part of the
        // validated schema, so any change here must also change the expected column in
        // onValidateSchema.
        s60.r("CREATE TABLE IF NOT EXISTS `profile_snapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platformName` TEXT NOT NULL, `source` TEXT NOT NULL, `scrapedCategoriesJson` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `series` TEXT NOT NULL DEFAULT 'POISONED')", connection);
        s60.r("CREATE INDEX IF NOT EXISTS `index_profile_snapshot_platformName_capturedAt` ON `profile_snapshot` (`platformName`, `capturedAt`)", connection);
        s60.r("CREATE TABLE IF NOT EXISTS `persona_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personaJson` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)", connection);
        // hourOfDay is the primary key, so the table holds at most one count per hour value.
        s60.r("CREATE TABLE IF NOT EXISTS `circadian_usage` (`hourOfDay` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`hourOfDay`))", connection);
        s60.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row however often this
        // runs, and rewrites the hash in place.
        s60.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4cde0e476dc011c4136e4639543dfc06')", connection);
      }

      @Override
      public void dropAllTables(@NonNull final qa2 connection) {
        // room_master_table is not dropped here, so the identity row survives a drop-and-recreate.
        // No table declares foreign keys, so the drop order carries no constraint.
        s60.r("DROP TABLE IF EXISTS `action_log`", connection);
        s60.r("DROP TABLE IF EXISTS `user_demographic_profile`", connection);
        s60.r("DROP TABLE IF EXISTS `platform_profile_cache`", connection);
        s60.r("DROP TABLE IF EXISTS `profile_snapshot`", connection);
        s60.r("DROP TABLE IF EXISTS `persona_history`", connection);
        s60.r("DROP TABLE IF EXISTS `circadian_usage`", connection);
      }

      @Override
      public void onCreate(@NonNull final qa2 connection) {
      }

      @Override
      public void onOpen(@NonNull final qa2 connection) {
        // The invalidation tracker is set up on every open so that later writes can notify
        // observers of these tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final qa2 connection) {
        de1.h(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final qa2 connection) {
      }

      @Override
      @NonNull
      public s92 onValidateSchema(@NonNull final qa2 connection) {
        final Map<String, dq2> _columnsActionLog = new LinkedHashMap<String, dq2>();
        // Each column entry mirrors the DDL. The boolean is true exactly for NOT NULL columns
        // (metadata is the only nullable one here), and the fourth argument is 1 only for the
        // primary key column. Editing a CREATE statement without updating these entries breaks
        // validation.
        _columnsActionLog.put("id", new dq2("id", "INTEGER", true, 1, null, 1));
        _columnsActionLog.put("timestamp", new dq2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsActionLog.put("actionType", new dq2("actionType", "TEXT", true, 0, null, 1));
        _columnsActionLog.put("category", new dq2("category", "TEXT", true, 0, null, 1));
        _columnsActionLog.put("detail", new dq2("detail", "TEXT", true, 0, null, 1));
        _columnsActionLog.put("success", new dq2("success", "INTEGER", true, 0, null, 1));
        _columnsActionLog.put("metadata", new dq2("metadata", "TEXT", false, 0, null, 1));
        final Set _foreignKeysActionLog = new LinkedHashSet();
        final Set<gq2> _indicesActionLog = new LinkedHashSet<gq2>();
        // The index columns and their order must match CREATE INDEX on action_log (timestamp, then
        // success), each listed as ascending.
        _indicesActionLog.add(new gq2("index_action_log_timestamp_success", false, rh1.N(new String[]{"timestamp", "success"}), rh1.N(new String[]{"ASC", "ASC"})));
        final hq2 _infoActionLog = new hq2("action_log", _columnsActionLog, _foreignKeysActionLog, _indicesActionLog);
        final hq2 _existingActionLog = eq2.j("action_log", connection);
        // Validation stops at the first table that differs and returns a failed result naming the
        // entity, with both schemas printed. Tables after it are not checked.
        if (!_infoActionLog.equals(_existingActionLog)) {
          return new s92("action_log(com.zenvivo.data.db.ActionLogEntity).\n"
                  + " Expected:\n" + _infoActionLog + "\n"
                  + " Found:\n" + _existingActionLog, false);
        }
        final Map<String, dq2> _columnsUserDemographicProfile = new LinkedHashMap<String, dq2>();
        _columnsUserDemographicProfile.put("id", new dq2("id", "INTEGER", true, 1, null, 1));
        _columnsUserDemographicProfile.put("ageRange", new dq2("ageRange", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("gender", new dq2("gender", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("profession", new dq2("profession", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("region", new dq2("region", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("interestsJson", new dq2("interestsJson", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("customInterestsJson", new dq2("customInterestsJson", "TEXT", false, 0, null, 1));
        final Set _foreignKeysUserDemographicProfile = new LinkedHashSet();
        final Set<gq2> _indicesUserDemographicProfile = new LinkedHashSet<gq2>();
        final hq2 _infoUserDemographicProfile = new hq2("user_demographic_profile", _columnsUserDemographicProfile, _foreignKeysUserDemographicProfile, _indicesUserDemographicProfile);
        final hq2 _existingUserDemographicProfile = eq2.j("user_demographic_profile", connection);
        if (!_infoUserDemographicProfile.equals(_existingUserDemographicProfile)) {
          return new s92("user_demographic_profile(com.zenvivo.targeting.layer1.UserDemographicProfile).\n"
                  + " Expected:\n" + _infoUserDemographicProfile + "\n"
                  + " Found:\n" + _existingUserDemographicProfile, false);
        }
        final Map<String, dq2> _columnsPlatformProfileCache = new LinkedHashMap<String, dq2>();
        _columnsPlatformProfileCache.put("platformName", new dq2("platformName", "TEXT", true, 1, null, 1));
        _columnsPlatformProfileCache.put("scrapedCategoriesJson", new dq2("scrapedCategoriesJson", "TEXT", true, 0, null, 1));
        _columnsPlatformProfileCache.put("lastScraped", new dq2("lastScraped", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysPlatformProfileCache = new LinkedHashSet();
        final Set<gq2> _indicesPlatformProfileCache = new LinkedHashSet<gq2>();
        final hq2 _infoPlatformProfileCache = new hq2("platform_profile_cache", _columnsPlatformProfileCache, _foreignKeysPlatformProfileCache, _indicesPlatformProfileCache);
        final hq2 _existingPlatformProfileCache = eq2.j("platform_profile_cache", connection);
        if (!_infoPlatformProfileCache.equals(_existingPlatformProfileCache)) {
          return new s92("platform_profile_cache(com.zenvivo.targeting.layer2.PlatformProfileCache).\n"
                  + " Expected:\n" + _infoPlatformProfileCache + "\n"
                  + " Found:\n" + _existingPlatformProfileCache, false);
        }
        final Map<String, dq2> _columnsProfileSnapshot = new LinkedHashMap<String, dq2>();
        _columnsProfileSnapshot.put("id", new dq2("id", "INTEGER", true, 1, null, 1));
        _columnsProfileSnapshot.put("platformName", new dq2("platformName", "TEXT", true, 0, null, 1));
        _columnsProfileSnapshot.put("source", new dq2("source", "TEXT", true, 0, null, 1));
        _columnsProfileSnapshot.put("scrapedCategoriesJson", new dq2("scrapedCategoriesJson", "TEXT", true, 0, null, 1));
        _columnsProfileSnapshot.put("capturedAt", new dq2("capturedAt", "INTEGER", true, 0, null, 1));
        // The default is recorded with its SQL quotes, as "'POISONED'", so that it matches the
        // DEFAULT clause in the profile_snapshot DDL character for character. Dropping the quotes
        // on either side makes validation fail.
        _columnsProfileSnapshot.put("series", new dq2("series", "TEXT", true, 0, "'POISONED'", 1));
        final Set _foreignKeysProfileSnapshot = new LinkedHashSet();
        final Set<gq2> _indicesProfileSnapshot = new LinkedHashSet<gq2>();
        _indicesProfileSnapshot.add(new gq2("index_profile_snapshot_platformName_capturedAt", false, rh1.N(new String[]{"platformName", "capturedAt"}), rh1.N(new String[]{"ASC", "ASC"})));
        final hq2 _infoProfileSnapshot = new hq2("profile_snapshot", _columnsProfileSnapshot, _foreignKeysProfileSnapshot, _indicesProfileSnapshot);
        final hq2 _existingProfileSnapshot = eq2.j("profile_snapshot", connection);
        if (!_infoProfileSnapshot.equals(_existingProfileSnapshot)) {
          return new s92("profile_snapshot(com.zenvivo.targeting.layer2.ProfileSnapshot).\n"
                  + " Expected:\n" + _infoProfileSnapshot + "\n"
                  + " Found:\n" + _existingProfileSnapshot, false);
        }
        final Map<String, dq2> _columnsPersonaHistory = new LinkedHashMap<String, dq2>();
        _columnsPersonaHistory.put("id", new dq2("id", "INTEGER", true, 1, null, 1));
        _columnsPersonaHistory.put("personaJson", new dq2("personaJson", "TEXT", true, 0, null, 1));
        _columnsPersonaHistory.put("createdAt", new dq2("createdAt", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysPersonaHistory = new LinkedHashSet();
        final Set<gq2> _indicesPersonaHistory = new LinkedHashSet<gq2>();
        final hq2 _infoPersonaHistory = new hq2("persona_history", _columnsPersonaHistory, _foreignKeysPersonaHistory, _indicesPersonaHistory);
        final hq2 _existingPersonaHistory = eq2.j("persona_history", connection);
        if (!_infoPersonaHistory.equals(_existingPersonaHistory)) {
          return new s92("persona_history(com.zenvivo.targeting.layer3.PersonaHistoryEntity).\n"
                  + " Expected:\n" + _infoPersonaHistory + "\n"
                  + " Found:\n" + _existingPersonaHistory, false);
        }
        final Map<String, dq2> _columnsCircadianUsage = new LinkedHashMap<String, dq2>();
        _columnsCircadianUsage.put("hourOfDay", new dq2("hourOfDay", "INTEGER", true, 1, null, 1));
        _columnsCircadianUsage.put("count", new dq2("count", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysCircadianUsage = new LinkedHashSet();
        final Set<gq2> _indicesCircadianUsage = new LinkedHashSet<gq2>();
        final hq2 _infoCircadianUsage = new hq2("circadian_usage", _columnsCircadianUsage, _foreignKeysCircadianUsage, _indicesCircadianUsage);
        final hq2 _existingCircadianUsage = eq2.j("circadian_usage", connection);
        if (!_infoCircadianUsage.equals(_existingCircadianUsage)) {
          return new s92("circadian_usage(com.zenvivo.engine.scheduling.CircadianUsageEntity).\n"
                  + " Expected:\n" + _infoCircadianUsage + "\n"
                  + " Found:\n" + _existingCircadianUsage, false);
        }
        // Reached only when all six tables match their expected shape.
        return new s92(null, true);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public dz0 createInvalidationTracker() {
    // Both maps stay empty because the schema declares no shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    final Map<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    // This table list must name the same six tables as createAllTables. A table left out here is
    // not tracked for changes.
    return new dz0(this, _shadowTablesMap, _viewTables, "action_log","user_demographic_profile","platform_profile_cache","profile_snapshot","persona_history","circadian_usage");
  }

  @Override
  public void clearAllTables() {
    // Clears the same six tables as the invalidation tracker. room_master_table is not in the
    // list.
    super.performClear(false, "action_log","user_demographic_profile","platform_profile_cache","profile_snapshot","persona_history","circadian_usage");
  }

  @Override
  @NonNull
  public Set<l01> getRequiredAutoMigrationSpecClasses() {
    // No auto-migration specs are declared, so both this set and the list in createAutoMigrations
    // stay empty.
    final Set<l01> _autoMigrationSpecsSet = new LinkedHashSet<l01>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<cg1> createAutoMigrations(
      @NonNull final Map<l01, ? extends nj> autoMigrationSpecs) {
    final List<cg1> _autoMigrations = new ArrayList<cg1>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Map<l01, List<l01>> getRequiredTypeConverterClasses() {
    final Map<l01, List<l01>> _typeConvertersMap = new LinkedHashMap<l01, List<l01>>();
    // Only ActionLogDao asks its implementation for required converters. The other DAO types share
    // vf0.e.
    _typeConvertersMap.put(h62.a(ActionLogDao.class), ActionLogDao_Impl.Companion.getRequiredConverters());
    // The key here is the DemographicProfileSource type, which is also the declared return type of
    // demographicProfileDao().
    _typeConvertersMap.put(h62.a(DemographicProfileSource.class), vf0.e);
    _typeConvertersMap.put(h62.a(PlatformProfileDao.class), vf0.e);
    _typeConvertersMap.put(h62.a(ProfileSnapshotDao.class), vf0.e);
    _typeConvertersMap.put(h62.a(PersonaHistoryDao.class), vf0.e);
    _typeConvertersMap.put(h62.a(HistogramSource.class), vf0.e);
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public ActionLogDao actionLogDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists. The second
    // null check inside the lock stops two racing threads from each building an instance.
    if (_actionLogDao != null) {
      return _actionLogDao;
    } else {
      synchronized(this) {
        if(_actionLogDao == null) {
          _actionLogDao = new ActionLogDao_Impl(this);
        }
        return _actionLogDao;
      }
    }
  }

  @Override
  @NonNull
  public DemographicProfileSource demographicProfileDao() {
    if (_demographicProfileDao != null) {
      return _demographicProfileDao;
    } else {
      synchronized(this) {
        if(_demographicProfileDao == null) {
          _demographicProfileDao = new DemographicProfileDao_Impl(this);
        }
        return _demographicProfileDao;
      }
    }
  }

  @Override
  @NonNull
  public PlatformProfileDao platformProfileDao() {
    if (_platformProfileDao != null) {
      return _platformProfileDao;
    } else {
      synchronized(this) {
        if(_platformProfileDao == null) {
          _platformProfileDao = new PlatformProfileDao_Impl(this);
        }
        return _platformProfileDao;
      }
    }
  }

  @Override
  @NonNull
  public ProfileSnapshotDao profileSnapshotDao() {
    if (_profileSnapshotDao != null) {
      return _profileSnapshotDao;
    } else {
      synchronized(this) {
        if(_profileSnapshotDao == null) {
          _profileSnapshotDao = new ProfileSnapshotDao_Impl(this);
        }
        return _profileSnapshotDao;
      }
    }
  }

  @Override
  @NonNull
  public PersonaHistoryDao personaHistoryDao() {
    if (_personaHistoryDao != null) {
      return _personaHistoryDao;
    } else {
      synchronized(this) {
        if(_personaHistoryDao == null) {
          _personaHistoryDao = new PersonaHistoryDao_Impl(this);
        }
        return _personaHistoryDao;
      }
    }
  }

  @Override
  @NonNull
  public HistogramSource circadianUsageDao() {
    if (_circadianUsageDao != null) {
      return _circadianUsageDao;
    } else {
      synchronized(this) {
        if(_circadianUsageDao == null) {
          // The circadian DAO is typed as HistogramSource and is backed by a DatabaseHolder built
          // on this database.
          _circadianUsageDao = new DatabaseHolder(this);
        }
        return _circadianUsageDao;
      }
    }
  }
}
