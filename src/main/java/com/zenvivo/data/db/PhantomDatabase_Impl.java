/*
 * Defines the concrete Room database behind PhantomDatabase: it creates, drops and checks six
 * SQLite tables (action log, demographic profile, per-platform profile cache, profile snapshots,
 * persona history and hourly usage counts) and hands out one lazily built DAO per table family.
 * Room drives it through the open delegate: createAllTables on a fresh file, onValidateSchema on
 * open to compare each live table with the expected shape, and onOpen to start invalidation
 * tracking. The same six table names are listed in table creation, dropping, the invalidation
 * tracker and clearAllTables, so adding or renaming a table means updating every one of those
 * lists together. The DAO fields are the only mutable state; each is built at most once under the
 * database's lock.
 */
package com.zenvivo.data.db;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.CircadianUsageDao;
import unnamed.DemographicProfileDao;
import unnamed.PersonaHistoryDao;
import unnamed.PersonaHistoryDao_Impl;
import unnamed.PlatformProfileDao;
import unnamed.PlatformProfileDao_Impl;
import unnamed.ProfileSnapshotDao;
import unnamed.ProfileSnapshotDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhantomDatabase_Impl extends PhantomDatabase {
  // Each DAO field starts null and is set once by its accessor. volatile lets a thread that reads
  // it outside the lock see a fully built DAO, not a half-initialised one.
  private volatile ActionLogDao _actionLogDao;

  private volatile DemographicProfileDao _demographicProfileDao;

  private volatile PlatformProfileDao _platformProfileDao;

  private volatile ProfileSnapshotDao _profileSnapshotDao;

  private volatile PersonaHistoryDao _personaHistoryDao;

  private volatile CircadianUsageDao _circadianUsageDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version, 7. The first string is also the identity_hash
    // written into room_master_table below, so the two must change together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(7, "4cde0e476dc011c4136e4639543dfc06", "9ba53fdb8eb5b8802fd95212c8d023ce") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is AUTOINCREMENT, so SQLite never reuses an id after rows are deleted. metadata is
        // the only nullable column here, and the expected-schema check below must mark it not-null
        // false.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `action_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `actionType` TEXT NOT NULL, `category` TEXT NOT NULL, `detail` TEXT NOT NULL, `success` INTEGER NOT NULL, `metadata` TEXT)");
        // A composite index on (timestamp, success) helps lookups that constrain timestamp, with
        // or without success. A filter on success alone cannot use it, because timestamp is the
        // leftmost column.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_action_log_timestamp_success` ON `action_log` (`timestamp`, `success`)");
        // id has no AUTOINCREMENT, so the caller supplies the key. Every other column may hold
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_demographic_profile` (`id` INTEGER NOT NULL, `ageRange` TEXT, `gender` TEXT, `profession` TEXT, `region` TEXT, `interestsJson` TEXT, `customInterestsJson` TEXT, PRIMARY KEY(`id`))");
        // Keyed by platformName, so the table holds at most one cached row per platform name.
        // Writing the same name again hits the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `platform_profile_cache` (`platformName` TEXT NOT NULL, `scrapedCategoriesJson` TEXT NOT NULL, `lastScraped` INTEGER NOT NULL, PRIMARY KEY(`platformName`))");
        // Rows inserted without a series value get 'POISONED'. The validation below expects
        // exactly that default text, quotes included.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `profile_snapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platformName` TEXT NOT NULL, `source` TEXT NOT NULL, `scrapedCategoriesJson` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `series` TEXT NOT NULL DEFAULT 'POISONED')");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_profile_snapshot_platformName_capturedAt` ON `profile_snapshot` (`platformName`, `capturedAt`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `persona_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personaJson` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // hourOfDay is the primary key, so there is one count per distinct hour value. The schema
        // itself does not check that the value lies in any range.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `circadian_usage` (`hourOfDay` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`hourOfDay`))");
        // IF NOT EXISTS and INSERT OR REPLACE on the fixed id 42 keep room_master_table at a
        // single row, even if these statements run again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4cde0e476dc011c4136e4639543dfc06')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the six entity tables are dropped. room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `action_log`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_demographic_profile`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `platform_profile_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `profile_snapshot`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `persona_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `circadian_usage`");
      }

      // Creation needs no extra step beyond createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open, so change tracking is wired to the connection before any DAO query
        // observes tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears any full-text-search sync triggers before a migration rewrites tables. With no
        // FTS tables declared here, it may find nothing to drop.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Validation builds the expected TableInfo for each table in turn and returns at the first
        // mismatch. A schema with two broken tables reports only the earlier one, in the order
        // action_log, user_demographic_profile, platform_profile_cache, profile_snapshot,
        // persona_history, circadian_usage.
        final Map<String, TableInfo.Column> _columnsActionLog = new LinkedHashMap<String, TableInfo.Column>();
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for the key
        // column, 0 otherwise), default value, and created-from marker. They must match what
        // createAllTables produced, or the comparison fails.
        _columnsActionLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActionLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsActionLog.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 0, null, 1));
        _columnsActionLog.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsActionLog.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
        _columnsActionLog.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
        _columnsActionLog.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        // No table declares foreign keys, so every foreign-key set stays empty. This matches
        // performClear being told false below.
        final Set _foreignKeysActionLog = new LinkedHashSet();
        final Set<TableInfo.Index> _indicesActionLog = new LinkedHashSet<TableInfo.Index>();
        // The index name, column order and ASC orders must match the CREATE INDEX statement.
        // Reversing the columns to (success, timestamp) would make validation fail.
        _indicesActionLog.add(new TableInfo.Index("index_action_log_timestamp_success", false, Arrays.asList(new String[]{"timestamp", "success"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        final TableInfo _infoActionLog = new TableInfo("action_log", _columnsActionLog, _foreignKeysActionLog, _indicesActionLog);
        // Reads the live table's columns, keys and indices from the open connection, for
        // comparison with the expected shape.
        final TableInfo _existingActionLog = TableInfo.read(connection, "action_log");
        if (!_infoActionLog.equals(_existingActionLog)) {
          // The failure message names the table and its entity class and prints both descriptions.
          // Comparing the Expected and Found lines shows which column or index differs.
          return new RoomOpenDelegate.ValidationResult(false, "action_log(com.zenvivo.data.db.ActionLogEntity).\n"
                  + " Expected:\n" + _infoActionLog + "\n"
                  + " Found:\n" + _existingActionLog);
        }
        final Map<String, TableInfo.Column> _columnsUserDemographicProfile = new LinkedHashMap<String, TableInfo.Column>();
        _columnsUserDemographicProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserDemographicProfile.put("ageRange", new TableInfo.Column("ageRange", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("interestsJson", new TableInfo.Column("interestsJson", "TEXT", false, 0, null, 1));
        _columnsUserDemographicProfile.put("customInterestsJson", new TableInfo.Column("customInterestsJson", "TEXT", false, 0, null, 1));
        final Set _foreignKeysUserDemographicProfile = new LinkedHashSet();
        final Set<TableInfo.Index> _indicesUserDemographicProfile = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoUserDemographicProfile = new TableInfo("user_demographic_profile", _columnsUserDemographicProfile, _foreignKeysUserDemographicProfile, _indicesUserDemographicProfile);
        final TableInfo _existingUserDemographicProfile = TableInfo.read(connection, "user_demographic_profile");
        if (!_infoUserDemographicProfile.equals(_existingUserDemographicProfile)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_demographic_profile(com.zenvivo.targeting.layer1.UserDemographicProfile).\n"
                  + " Expected:\n" + _infoUserDemographicProfile + "\n"
                  + " Found:\n" + _existingUserDemographicProfile);
        }
        final Map<String, TableInfo.Column> _columnsPlatformProfileCache = new LinkedHashMap<String, TableInfo.Column>();
        _columnsPlatformProfileCache.put("platformName", new TableInfo.Column("platformName", "TEXT", true, 1, null, 1));
        _columnsPlatformProfileCache.put("scrapedCategoriesJson", new TableInfo.Column("scrapedCategoriesJson", "TEXT", true, 0, null, 1));
        _columnsPlatformProfileCache.put("lastScraped", new TableInfo.Column("lastScraped", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysPlatformProfileCache = new LinkedHashSet();
        final Set<TableInfo.Index> _indicesPlatformProfileCache = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoPlatformProfileCache = new TableInfo("platform_profile_cache", _columnsPlatformProfileCache, _foreignKeysPlatformProfileCache, _indicesPlatformProfileCache);
        final TableInfo _existingPlatformProfileCache = TableInfo.read(connection, "platform_profile_cache");
        if (!_infoPlatformProfileCache.equals(_existingPlatformProfileCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "platform_profile_cache(com.zenvivo.targeting.layer2.PlatformProfileCache).\n"
                  + " Expected:\n" + _infoPlatformProfileCache + "\n"
                  + " Found:\n" + _existingPlatformProfileCache);
        }
        final Map<String, TableInfo.Column> _columnsProfileSnapshot = new LinkedHashMap<String, TableInfo.Column>();
        _columnsProfileSnapshot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfileSnapshot.put("platformName", new TableInfo.Column("platformName", "TEXT", true, 0, null, 1));
        _columnsProfileSnapshot.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsProfileSnapshot.put("scrapedCategoriesJson", new TableInfo.Column("scrapedCategoriesJson", "TEXT", true, 0, null, 1));
        _columnsProfileSnapshot.put("capturedAt", new TableInfo.Column("capturedAt", "INTEGER", true, 0, null, 1));
        // The default is stored with its SQL quotes, "'POISONED'". Writing the bare text would not
        // equal what SQLite reports for the DEFAULT clause, and validation would fail.
        _columnsProfileSnapshot.put("series", new TableInfo.Column("series", "TEXT", true, 0, "'POISONED'", 1));
        final Set _foreignKeysProfileSnapshot = new LinkedHashSet();
        final Set<TableInfo.Index> _indicesProfileSnapshot = new LinkedHashSet<TableInfo.Index>();
        // Mirrors the (platformName, capturedAt) index. Its column order suits lookups by
        // platform, ordered or bounded by capture time.
        _indicesProfileSnapshot.add(new TableInfo.Index("index_profile_snapshot_platformName_capturedAt", false, Arrays.asList(new String[]{"platformName", "capturedAt"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        final TableInfo _infoProfileSnapshot = new TableInfo("profile_snapshot", _columnsProfileSnapshot, _foreignKeysProfileSnapshot, _indicesProfileSnapshot);
        final TableInfo _existingProfileSnapshot = TableInfo.read(connection, "profile_snapshot");
        if (!_infoProfileSnapshot.equals(_existingProfileSnapshot)) {
          return new RoomOpenDelegate.ValidationResult(false, "profile_snapshot(com.zenvivo.targeting.layer2.ProfileSnapshot).\n"
                  + " Expected:\n" + _infoProfileSnapshot + "\n"
                  + " Found:\n" + _existingProfileSnapshot);
        }
        final Map<String, TableInfo.Column> _columnsPersonaHistory = new LinkedHashMap<String, TableInfo.Column>();
        _columnsPersonaHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPersonaHistory.put("personaJson", new TableInfo.Column("personaJson", "TEXT", true, 0, null, 1));
        _columnsPersonaHistory.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysPersonaHistory = new LinkedHashSet();
        final Set<TableInfo.Index> _indicesPersonaHistory = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoPersonaHistory = new TableInfo("persona_history", _columnsPersonaHistory, _foreignKeysPersonaHistory, _indicesPersonaHistory);
        final TableInfo _existingPersonaHistory = TableInfo.read(connection, "persona_history");
        if (!_infoPersonaHistory.equals(_existingPersonaHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "persona_history(com.zenvivo.targeting.layer3.PersonaHistoryEntity).\n"
                  + " Expected:\n" + _infoPersonaHistory + "\n"
                  + " Found:\n" + _existingPersonaHistory);
        }
        final Map<String, TableInfo.Column> _columnsCircadianUsage = new LinkedHashMap<String, TableInfo.Column>();
        // hourOfDay carries primary-key position 1 and count 0, matching the single-column PRIMARY
        // KEY in the CREATE statement.
        _columnsCircadianUsage.put("hourOfDay", new TableInfo.Column("hourOfDay", "INTEGER", true, 1, null, 1));
        _columnsCircadianUsage.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysCircadianUsage = new LinkedHashSet();
        final Set<TableInfo.Index> _indicesCircadianUsage = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoCircadianUsage = new TableInfo("circadian_usage", _columnsCircadianUsage, _foreignKeysCircadianUsage, _indicesCircadianUsage);
        final TableInfo _existingCircadianUsage = TableInfo.read(connection, "circadian_usage");
        if (!_infoCircadianUsage.equals(_existingCircadianUsage)) {
          return new RoomOpenDelegate.ValidationResult(false, "circadian_usage(com.zenvivo.engine.scheduling.CircadianUsageEntity).\n"
                  + " Expected:\n" + _infoCircadianUsage + "\n"
                  + " Found:\n" + _existingCircadianUsage);
        }
        // Reached only when all six tables match. A null message signals success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has an FTS shadow table, and no views are declared, so only
    // the listed base tables are tracked.
    final Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    final Map<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    // Observers are notified only for writes to these six names. A new table left off this list
    // would never trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "action_log","user_demographic_profile","platform_profile_cache","profile_snapshot","persona_history","circadian_usage");
  }

  @Override
  public void clearAllTables() {
    // Passing false reflects the absence of foreign keys, so deletion order among the six tables
    // does not matter.
    super.performClear(false, "action_log","user_demographic_profile","platform_profile_cache","profile_snapshot","persona_history","circadian_usage");
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // No auto-migration spec classes are required, so the set is always empty.
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // The spec map argument is ignored, and no automatic migrations are produced.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    // Each DAO type maps to the list of type-converter classes it needs. Room uses this map to
    // check that those converters were supplied when the database was built.
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    // Only ActionLogDao asks its implementation for required converters. The other DAO types share
    // the empty list.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ActionLogDao.class), ActionLogDao_Impl.Companion.getRequiredConverters());
    // The key here is the DemographicProfileDao type, which is also the declared return type of
    // demographicProfileDao().
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(DemographicProfileDao.class), Collections.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PlatformProfileDao.class), Collections.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ProfileSnapshotDao.class), Collections.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PersonaHistoryDao.class), Collections.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CircadianUsageDao.class), Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public ActionLogDao actionLogDao() {
    // The fast path reads the volatile field without locking. Once it is set, every later call
    // returns the same instance.
    if (_actionLogDao != null) {
      return _actionLogDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // building a DAO.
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
  public DemographicProfileDao demographicProfileDao() {
    // This follows the same double-checked pattern, guarded by the database instance's lock, which
    // all six accessors share.
    if (_demographicProfileDao != null) {
      return _demographicProfileDao;
    } else {
      synchronized(this) {
        if(_demographicProfileDao == null) {
          _demographicProfileDao = new DemographicProfileDao(this);
        }
        return _demographicProfileDao;
      }
    }
  }

  @Override
  @NonNull
  public PlatformProfileDao platformProfileDao() {
    // The first call builds the platform-profile DAO against this database. Later calls reuse it.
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
    // The lock is the database object, so a thread building this DAO briefly blocks others that
    // are building any other DAO.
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
    // Only a call that finds the field null takes the lock. A thread that loses the race returns
    // the instance the first thread stored.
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
  public CircadianUsageDao circadianUsageDao() {
    // The circadian accessor uses the same check-lock-recheck sequence as the other DAO accessors.
    if (_circadianUsageDao != null) {
      return _circadianUsageDao;
    } else {
      synchronized(this) {
        if(_circadianUsageDao == null) {
          // The circadian DAO is a CircadianUsageDao built on this database.
          _circadianUsageDao = new CircadianUsageDao(this);
        }
        return _circadianUsageDao;
      }
    }
  }
}
