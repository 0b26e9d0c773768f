/*
 * Builds each object of the app's dependency graph on request. get() first switches on kind: 0
 * selects the application bindings and any other value selects the view models. It then switches
 * on id to pick one constructor or factory call. Each dependency is read through a provider field
 * of the shared component, so building one object can start get() on other providers in turn. Two
 * branches hold real logic: id 5 migrates legacy secrets and opens an encrypted Room database, and
 * id 33 parses a JSON asset into a symmetric affinity table, falling back to defaults when that
 * fails.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenvivo.data.crawllist.CrawlListManager;
import com.zenvivo.data.db.ActionLogDao;
import com.zenvivo.data.db.PhantomDatabase;
import com.zenvivo.data.db.PhantomDatabaseKt;
import com.zenvivo.data.querybank.HarmfulQueryFilter;
import com.zenvivo.targeting.allocation.AffinityEntry;
import com.zenvivo.targeting.allocation.CooccurrenceFile;
import com.zenvivo.targeting.allocation.ModelParams;
import com.zenvivo.targeting.layer3.Layer3Engine;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

/** Builds component bindings by id; kind 0 holds the singletons, any other kind the view models. */
public final class SwitchingProvider implements Provider {
  /**
   * Chooses which of the two switch tables get() uses: 0 for the application bindings, any other
   * value for the view models. It is final, so a provider always builds from the same table.
   */
  public final int kind;

  /**
   * Source of every dependency. Branches never build a dependency directly; they call get() on the
   * component's matching provider field, so how and when that dependency is created is decided
   * there.
   */
  public final ApplicationComponentImpl applicationComponentImpl;

  /**
   * Case number inside the table picked by kind: 0 to 68 for kind 0, 0 to 6 otherwise. Any other
   * value makes get() throw AssertionError with the id as its message.
   */
  public final int id;

  /**
   * Stores only the three values. A provider holds no other state, so equal (component, id, kind)
   * triples always run the same branch.
   */
  public SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id, int kind) {
    this.kind = kind;
    this.applicationComponentImpl = applicationComponentImpl;
    this.id = id;
  }

  /**
   * Each call runs the selected branch again and returns its result as Object, which callers cast
   * to the bound type. Most branches construct a new object per call. Ids 39, 43, 64 and 65
   * instead return an object obtained elsewhere.
   */
  @Override
  public final Object get() {
    // Only the two runBlocking calls in the id 5 branch use this, as the context of the blocking
    // coroutine.
    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
    ApplicationComponentImpl component = applicationComponentImpl;
    switch (kind) {
      case 0: {
        Object instance;
        switch (id) {
          case 0:
            // Ids 0 and 3 build the same factory type, told apart by the second argument. The
            // provider passes itself, so the factory can reach back into this component.
            instance = new AssistedWorkerFactory(this, 0);
            break;
          case 1: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            instance = PreferencesStoreModule.provide(context);
            break;
          }
          case 2:
            instance = new DefaultClockConfig();
            break;
          case 3:
            instance = new AssistedWorkerFactory(this, 1);
            break;
          case 4: {
            // Every DAO binding (ids 4, 7, 18, 23, 27, 45) goes through the database provider, so
            // the first DAO request also causes the id 5 branch to run, with its passphrase and
            // migration work. checkNotNullFromProvides makes get() fail if the DAO accessor
            // returns null.
            PhantomDatabase database = (PhantomDatabase) component.phantomDatabaseProvider.get();
            instance = database.actionLogDao();
            Preconditions.checkNotNullFromProvides(instance);
            break;
          }
          case 5: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            AppServices appServices = (AppServices) component.appServicesProvider.get();
            DataStore preferencesStore = (DataStore) component.preferencesStoreProvider.get();
            // Neither AEAD nor master key is computed here; both are lazy holders. The master key
            // is only built when a legacy step below actually needs it.
            LazyValue aead = appServices.aead;
            LazyValue masterKey = new LazyValue(new ContextBoundLambda(context, 1));
            Context keyContext = appServices.context;
            // Move a passphrase left in the legacy encrypted preferences into the encrypted file.
            if (!new File(keyContext.getFilesDir(), "zenvivo_db_passphrase.enc").exists()) {
              // This step runs only when no sealed passphrase file exists yet. Later runs that
              // find the file skip the legacy key setup completely.
              PrefsMasterKey key = (PrefsMasterKey) masterKey.getValue();
              try {
                // The null default means "nothing to migrate". When the key is absent, the
                // read-or-create step below makes a fresh random passphrase.
                String legacyPassphrase = EncryptedPrefs.create(context, "zenvivo_db_key_prefs", key)
                    .getString("db_passphrase", null);
                if (legacyPassphrase != null) {
                  File file = new File(keyContext.getFilesDir(), "zenvivo_db_passphrase.enc");
                  byte[] plain = legacyPassphrase.getBytes(Charsets.UTF_8);
                  // The file name is the associated data. Encryption here and in the create step,
                  // and decryption in the read step, must use identical bytes; otherwise existing
                  // files stop decrypting.
                  byte[] associatedData = "zenvivo_db_passphrase.enc".getBytes(Charsets.UTF_8);
                  byte[] sealed = ((Aead) aead.getValue()).encrypt(plain, associatedData);
                  // After this write, the read-or-create step finds the file and decrypts it. The
                  // database is then opened with the legacy passphrase instead of a new one.
                  FilesKt.writeBytes(file, sealed);
                  AppLog.INSTANCE.info("Migrated DB passphrase from EncryptedSharedPreferences to Tink");
                }
              } catch (Exception e) {
                // Legacy preferences that exist but can't be read fail get(): a new passphrase
                // would lock out the database sealed with the legacy one. Any other failure is
                // logged at debug level and falls through to the read-or-create step.
                if (new File(context.getFilesDir().getParentFile(), "shared_prefs/zenvivo_db_key_prefs.xml").exists()) {
                  throw new IllegalStateException("Legacy DB passphrase could not be read", e);
                }
                // A failure with a null message still logs, as the text "null" after the prefix.
                AppLog.INSTANCE.debug(Intrinsics.stringPlus("No legacy DB passphrase to migrate: ", e.getMessage()));
              }
            }
            // Import the legacy app preferences only while the DataStore is still empty.
            if (new File(context.getFilesDir().getParentFile(),
                "shared_prefs/zenvivo_secure_prefs.xml").exists()) {
              try {
                // Blocks the calling thread until the read task finishes. A null snapshot is
                // treated as a timeout: the import is skipped but the database is still opened.
                Preferences snapshot = BuildersKt.runBlocking(emptyContext,
                    new PreferencesReadTask(preferencesStore, null, 1));
                if (snapshot == null) {
                  AppLog.INSTANCE.warn("DataStore read timed out during legacy migration check, skipping");
                } else if (snapshot.asMap().isEmpty()) {
                  EncryptedPrefs legacyPrefs = EncryptedPrefs.create(context, "zenvivo_secure_prefs",
                      (PrefsMasterKey) masterKey.getValue());
                  // Also blocking. Whether the legacy file is removed afterwards is decided by the
                  // import task, not here. While the file remains, this check runs again each time
                  // the branch runs.
                  BuildersKt.runBlocking(emptyContext, new PreferencesImportTask(preferencesStore, legacyPrefs, null, 1));
                  AppLog.INSTANCE.info("Migrated app preferences from EncryptedSharedPreferences to DataStore");
                }
              } catch (Exception e) {
                // Failures here are only logged, unlike the passphrase step: losing old
                // preferences does not stop the database from opening.
                AppLog.INSTANCE.warn(Intrinsics.stringPlus("Failed to migrate legacy app preferences: ", e.getMessage()));
              }
            }
            // Reuse the stored passphrase, or create and store a new random one.
            File file = new File(keyContext.getFilesDir(), "zenvivo_db_passphrase.enc");
            // Both paths below produce text. The database key is the UTF-8 encoding of this text,
            // never raw random bytes.
            String passphrase;
            if (file.exists()) {
              // A decrypt failure is not caught, for example a file sealed under a different key.
              // get() then throws instead of replacing the passphrase, which would make the
              // existing database unreadable.
              byte[] sealed = FilesKt.readBytes(file);
              byte[] associatedData = "zenvivo_db_passphrase.enc".getBytes(Charsets.UTF_8);
              byte[] plain = ((Aead) aead.getValue()).decrypt(sealed, associatedData);
              passphrase = new String(plain, Charsets.UTF_8);
            } else {
              // 32 random bytes Base64-encode without line breaks into 44 characters (11 groups of
              // 4, ending in one '='). So a new key is 44 ASCII bytes long.
              byte[] random = new byte[32];
              new SecureRandom().nextBytes(random);
              passphrase = Base64.encodeToString(random, Base64.NO_WRAP);
              byte[] plain = passphrase.getBytes(Charsets.UTF_8);
              byte[] associatedData = "zenvivo_db_passphrase.enc".getBytes(Charsets.UTF_8);
              byte[] sealed = ((Aead) aead.getValue()).encrypt(plain, associatedData);
              // The sealed passphrase is written before the database is built. If the write fails,
              // get() throws and no database is created under a passphrase that was never stored.
              FilesKt.writeBytes(file, sealed);
            }
            // Migrated and generated passphrases go through the same text-to-bytes conversion.
            // Changing the charset or encoding here would lock out existing databases.
            SupportOpenHelperFactory factory = new SupportOpenHelperFactory(passphrase.getBytes(Charsets.UTF_8));
            // Uses the application context and a fixed file name, so every build of this branch
            // points at the same database file.
            RoomDatabase.Builder builder = Room.databaseBuilder(context, PhantomDatabase.class, "phantom.db");
            builder.openHelperFactory(factory);
            // Upgrades from schema 1 through 7 step by step. A new schema version needs its
            // migration appended here; otherwise Room fails when it meets an older file with no
            // path to the new version.
            builder.addMigrations(PhantomDatabaseKt.getMIGRATION_1_2(), PhantomDatabaseKt.getMIGRATION_2_3(),
                PhantomDatabaseKt.getMIGRATION_3_4(), PhantomDatabaseKt.getMIGRATION_4_5(),
                PhantomDatabaseKt.getMIGRATION_5_6(), PhantomDatabaseKt.getMIGRATION_6_7());
            // Room opens the file lazily, on first access. A wrong passphrase therefore shows up
            // at the first query, not at this build call.
            instance = (PhantomDatabase) builder.build();
            break;
          }
          case 6: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            // Ids 5 and 8 read this object through appServicesProvider. Id 5 uses its lazy AEAD
            // and its context's files directory for the sealed passphrase.
            instance = new AppServices(context);
            break;
          }
          case 7: {
            PhantomDatabase database = (PhantomDatabase) component.phantomDatabaseProvider.get();
            instance = database.profileSnapshotDao();
            Preconditions.checkNotNullFromProvides(instance);
            break;
          }
          case 8: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            AppServices appServices = (AppServices) component.appServicesProvider.get();
            // Id 9 obtains this storage through encryptedStorageProvider to build the exporter.
            instance = new EncryptedStorage(context, appServices);
            break;
          }
          case 9: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            EncryptedStorage encryptedStorage = (EncryptedStorage) component.encryptedStorageProvider.get();
            instance = new StorageExporter(context, encryptedStorage);
            break;
          }
          case 10:
            instance = new SensorReader(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 11: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            instance = new DeviceInfo(context);
            break;
          }
          case 12:
            instance = new ProcessInfo(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 13:
            // Settings wraps the DataStore produced by id 1, the same store that id 5 may have
            // filled from the legacy preferences.
            instance = new Settings((DataStore) component.preferencesStoreProvider.get());
            break;
          case 14:
            // The widest binding. Building it resolves most of the graph, through every
            // dependency's provider. The ad rotator and experiment runner objects are cast to
            // PoisonAction, so their classes must be assignable to it or get() fails with
            // ClassCastException.
            instance = new PoisonEngine(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (Settings) component.settingsProvider.get(), (LayerSet) component.layerSetProvider.get(),
                (ProfileSampler) component.profileSamplerProvider.get(),
                (ProfileRefresher) component.profileRefresherProvider.get(),
                (ActionLogDao) component.actionLogDaoProvider.get(), (UrlBlocklist) component.urlBlocklistProvider.get(),
                (QueryGenerator) component.queryGeneratorProvider.get(),
                (CrawlListManager) component.crawlListManagerProvider.get(),
                (SessionStore) component.sessionStoreProvider.get(), (Orchestrator) component.orchestratorProvider.get(),
                (PoisonAction) component.adRotatorProvider.get(), (PoisonAction) component.experimentRunnerProvider.get(),
                (ThrottleController) component.throttleControllerProvider.get(),
                (CookieHarvestAction) component.cookieHarvestActionProvider.get(),
                (AppSignalCollector) component.appSignalCollectorProvider.get(),
                (DnsLookupAction) component.dnsLookupActionProvider.get(),
                (ClockConfig) component.clockConfigProvider.get(), (CoroutineDispatcher) component.workDispatcherProvider.get(),
                (RandomSource) component.randomSourceProvider.get(),
                (HistogramStore) component.histogramStoreForEngineProvider.get());
            break;
          case 15: {
            ProfileIndex profileIndex = (ProfileIndex) component.profileIndexProvider.get();
            DemographicLoader demographicLoader = (DemographicLoader) component.demographicLoaderProvider.get();
            ActionPlanner actionPlanner = (ActionPlanner) component.actionPlannerProvider.get();
            CategoryRouter categoryRouter = (CategoryRouter) component.categoryRouterProvider.get();
            TaskQueue taskQueue = (TaskQueue) component.taskQueueProvider.get();
            Weighter weighter = (Weighter) component.weighterProvider.get();
            // Gathers six components fetched in turn. ProfileSampler (id 36) receives this set
            // through layerSetProvider.
            instance = new LayerSet(profileIndex, demographicLoader, actionPlanner, categoryRouter, taskQueue, weighter);
            break;
          }
          case 16:
            instance = new ProfileIndex();
            break;
          case 17: {
            DemographicProfileDao demographicProfileDao = (DemographicProfileDao) component.demographicProfileDaoProvider.get();
            SensorCatalog sensorCatalog = (SensorCatalog) component.sensorCatalogProvider.get();
            PlatformProfile platformProfile = (PlatformProfile) component.platformProfileProvider.get();
            // Each argument comes from its own provider. The DAO argument therefore depends on the
            // database binding, and the platform profile on PlatformInfo.
            instance = new DemographicLoader(demographicProfileDao, sensorCatalog, platformProfile);
            break;
          }
          case 18: {
            PhantomDatabase database = (PhantomDatabase) component.phantomDatabaseProvider.get();
            instance = database.demographicProfileDao();
            Preconditions.checkNotNullFromProvides(instance);
            break;
          }
          case 19: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            instance = new SensorCatalog(context);
            break;
          }
          case 20: {
            PlatformInfo platformInfo = (PlatformInfo) component.platformInfoProvider.get();
            instance = new PlatformProfile(platformInfo);
            break;
          }
          case 21:
            instance = new PlatformInfo(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 22: {
            PlatformProfileDao platformProfileDao = (PlatformProfileDao) component.platformProfileDaoProvider.get();
            ProfileSnapshotDao profileSnapshotDao = (ProfileSnapshotDao) component.profileSnapshotDaoProvider.get();
            PatternRegistry patternRegistry = (PatternRegistry) component.patternRegistryProvider.get();
            // Needs two DAOs, so building the planner also requires the encrypted database to
            // open.
            instance = new ActionPlanner(platformProfileDao, profileSnapshotDao, patternRegistry);
            break;
          }
          case 23: {
            PhantomDatabase database = (PhantomDatabase) component.phantomDatabaseProvider.get();
            instance = database.platformProfileDao();
            Preconditions.checkNotNullFromProvides(instance);
            break;
          }
          case 24:
            instance = new PatternRegistry();
            break;
          case 25: {
            Layer3Engine layer3Engine = (Layer3Engine) component.layer3EngineProvider.get();
            PersonaHistoryDao personaHistoryDao = (PersonaHistoryDao) component.personaHistoryDaoProvider.get();
            // CategoryRouter depends on Layer3Engine. CategoryActivity, ActionDispatcher,
            // ExperimentRunner, AppSignalCollector and several view models depend on the router.
            instance = new CategoryRouter(layer3Engine, personaHistoryDao);
            break;
          }
          case 26: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            PersonaHistoryDao personaHistoryDao = (PersonaHistoryDao) component.personaHistoryDaoProvider.get();
            DemographicProfileDao demographicProfileDao = (DemographicProfileDao) component.demographicProfileDaoProvider.get();
            TargetingPrefs targetingPrefs = (TargetingPrefs) component.targetingPrefsProvider.get();
            FileSystemInfo fileSystemInfo = (FileSystemInfo) component.fileSystemInfoProvider.get();
            // The engine combines a DAO, the targeting preferences and file-system information
            // with the application context.
            instance = new Layer3Engine(context, personaHistoryDao, demographicProfileDao, targetingPrefs, fileSystemInfo);
            break;
          }
          case 27: {
            PhantomDatabase database = (PhantomDatabase) component.phantomDatabaseProvider.get();
            instance = database.personaHistoryDao();
            Preconditions.checkNotNullFromProvides(instance);
            break;
          }
          case 28:
            // TargetingPrefs shares the DataStore from id 1 with Settings, Scheduler and some view
            // models.
            instance = new TargetingPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (DataStore) component.preferencesStoreProvider.get());
            break;
          case 29: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            instance = new FileSystemInfo(context);
            break;
          }
          case 30:
            instance = new TaskQueue();
            break;
          case 31:
            // Weighter takes the TaskQueue through taskQueueProvider, the same provider LayerSet
            // uses.
            instance = new Weighter((Resolver) component.resolverProvider.get(), (TaskQueue) component.taskQueueProvider.get(),
                (Timer) component.timerProvider.get());
            break;
          case 32:
            // The resolver gets its table through cooccurrenceTableProvider, whose contents may be
            // the parsed asset or the empty fallback.
            instance = new Resolver((CooccurrenceTable) component.cooccurrenceTableProvider.get());
            break;
          case 33: {
            CooccurrenceLoader loader = (CooccurrenceLoader) component.cooccurrenceLoaderProvider.get();
            // One empty map serves both fallback paths. It is never filled, because the parsed
            // path builds its own HashMap.
            Map emptyTable = MapsKt.emptyMap();
            Exception failure;
            // Leaving this block with "break load" goes to the logged warning and the empty-table
            // fallback. A plain break inside leaves the whole switch, with instance already set.
            load: {
              BufferedReader reader;
              try {
                // A missing asset or a failed open throws at this point, before any reader exists,
                // so there is nothing to close before the fallback.
                InputStream stream = loader.context.getAssets().open("ad_category_cooccurrence.json");
                InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
                reader = new BufferedReader(streamReader, 8192);
              } catch (Exception e) {
                failure = e;
                break load;
              }
              String json;
              try {
                // Reads the whole asset into one string in memory.
                json = TextStreamsKt.readText(reader);
              } catch (Throwable readFailure) {
                try {
                  // closeFinally closes the reader and attaches any close failure to the read
                  // failure, which is then rethrown. Exceptions become the fallback; a Throwable
                  // that is not an Exception escapes get().
                  CloseableKt.closeFinally(reader, readFailure);
                  throw readFailure;
                } catch (Exception e) {
                  failure = e;
                  break load;
                }
              }
              try {
                // The reader is closed before parsing, so a parse failure leaves no open stream.
                reader.close();
                CooccurrenceFile file = loader.jsonParser.parse(CooccurrenceFile.class, json);
                // A null result is logged without a cause. It takes its own break out of the
                // switch rather than the labeled fallback below.
                if (file == null) {
                  AppLog.INSTANCE.warn("ad_category_cooccurrence: null parse, using empty table");
                  // The default coefficients are -2.0, 6.0 and 3.0, also used by the other
                  // fallback and when a model has no coefficients.
                  instance = new CooccurrenceTable(emptyTable, -2.0, 6.0, 3.0);
                  break;
                }
                // Affinities are stored both ways; unknown categories, self pairs and non-positive weights are skipped.
                HashMap<AdCategory, Map<AdCategory, Double>> affinities = new HashMap<>();
                for (AffinityEntry entry : file.getAffinities()) {
                  AdCategory first;
                  try {
                    // valueOf throws for a name that is not an AdCategory constant. The catch
                    // turns that into null and the entry is skipped, so one unknown name drops
                    // only its own pair.
                    first = AdCategory.valueOf(entry.getA());
                  } catch (Throwable e) {
                    first = null;
                  }
                  if (first == null) {
                    continue;
                  }
                  AdCategory second;
                  try {
                    second = AdCategory.valueOf(entry.getB());
                  } catch (Throwable e) {
                    second = null;
                  }
                  // A pair such as (X, X) is skipped, so a category never counts as its own
                  // neighbour in the table.
                  if (second == null || first == second) {
                    continue;
                  }
                  // Clamps into [0, 1]. For example, a weight of 1.4 becomes 1.0 and is stored,
                  // -0.3 becomes 0.0 and is skipped, and 0.25 is stored as is.
                  double weight = RangesKt.coerceIn(entry.getW(), 0.0, 1.0);
                  if (!(weight <= 0.0)) {
                    Map<AdCategory, Double> forFirst = affinities.get(first);
                    if (forFirst == null) {
                      forFirst = new HashMap<>();
                      affinities.put(first, forFirst);
                    }
                    // Later entries for the same pair overwrite earlier ones in both directions.
                    // Entries (A, B, 0.3) then (B, A, 0.5) leave 0.5 for A→B and for B→A.
                    forFirst.put(second, weight);
                    Map<AdCategory, Double> forSecond = affinities.get(second);
                    if (forSecond == null) {
                      forSecond = new HashMap<>();
                      affinities.put(second, forSecond);
                    }
                    forSecond.put(first, weight);
                  }
                }
                // A model without coefficients falls back to the default parameters.
                ModelParams model = file.getModel();
                // Defaults apply only when both coefficients are exactly 0.0. With self 0.0 and
                // neighbor 2.0, all three file values are used, including the file's bias.
                boolean useDefaults = model.getSelfCoef() == 0.0 && model.getNeighborCoef() == 0.0;
                instance = new CooccurrenceTable(affinities, useDefaults ? -2.0 : model.getBias(),
                    useDefaults ? 6.0 : model.getSelfCoef(),
                    useDefaults ? 3.0 : model.getNeighborCoef());
                break;
              } catch (Exception e) {
                failure = e;
              }
            }
            // Reached only through a break out of the labeled block. failure then holds the open,
            // read, close or parse exception.
            AppLog.INSTANCE.warnWithCause(failure, "ad_category_cooccurrence.json unusable, using empty table");
            instance = new CooccurrenceTable(emptyTable, -2.0, 6.0, 3.0);
            break;
          }
          case 34:
            // Id 33 reads its context and JSON parser through cooccurrenceLoaderProvider.
            instance = new CooccurrenceLoader(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 35:
            instance = new Timer();
            break;
          case 36:
            instance = new ProfileSampler((LayerSet) component.layerSetProvider.get(), (RandomSource) component.randomSourceProvider.get());
            break;
          case 37:
            // Returns a shared constant rather than a new instance, so every consumer of this
            // binding receives the same RandomSource object.
            instance = RandomSource.DEFAULT;
            break;
          case 38:
            instance = new ProfileRefresher((ClockConfig) component.clockConfigProvider.get(),
                (RandomSource) component.randomSourceProvider.get(), (TimeSource) component.timeSourceProvider.get());
            break;
          case 39:
            // Binds the TimeSource type to whatever defaultTimeSourceProvider returns, instead of
            // constructing another DefaultTimeSource here.
            instance = (DefaultTimeSource) component.defaultTimeSourceProvider.get();
            break;
          case 40:
            instance = new DefaultTimeSource((CategoryActivity) component.categoryActivityProvider.get(),
                (HistogramReader) component.histogramReaderProvider.get());
            break;
          case 41:
            instance = new CategoryActivity((CategoryRouter) component.categoryRouterProvider.get());
            break;
          case 42:
            // HistogramReader receives the store through histogramStoreBindingProvider, a
            // different field from the one the engine uses.
            instance = new HistogramReader((HistogramStore) component.histogramStoreBindingProvider.get());
            break;
          case 43:
            // Like id 65, this returns the object from histogramStoreProvider. Several
            // HistogramStore bindings can therefore resolve to the one object built by id 44.
            instance = (HistogramStore) component.histogramStoreProvider.get();
            break;
          case 44:
            instance = new HistogramStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (CircadianUsageDao) component.circadianUsageDaoProvider.get(), (ClockConfig) component.clockConfigProvider.get());
            break;
          case 45: {
            PhantomDatabase database = (PhantomDatabase) component.phantomDatabaseProvider.get();
            instance = database.circadianUsageDao();
            Preconditions.checkNotNullFromProvides(instance);
            break;
          }
          case 46:
            // Url blocklist built from the application context alone. The crawl list,
            // orchestrator, web view pool and engine all take it through urlBlocklistProvider.
            instance = new UrlBlocklist(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 47:
            instance = new QueryGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (HarmfulQueryFilter) component.harmfulQueryFilterProvider.get(),
                (TargetingPrefs) component.targetingPrefsProvider.get(), (RandomSource) component.randomSourceProvider.get());
            break;
          case 48:
            instance = new HarmfulQueryFilter(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (TargetingPrefs) component.targetingPrefsProvider.get());
            break;
          case 49:
            instance = new CrawlListManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (UrlBlocklist) component.urlBlocklistProvider.get(), (TargetingPrefs) component.targetingPrefsProvider.get(),
                (ClockConfig) component.clockConfigProvider.get(), (RandomSource) component.randomSourceProvider.get());
            break;
          case 50:
            instance = new SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (RandomSource) component.randomSourceProvider.get());
            break;
          case 51:
            // The orchestrator takes thirteen dependencies, each fetched through its provider in
            // argument order before the constructor runs.
            instance = new Orchestrator((QueryGenerator) component.queryGeneratorProvider.get(),
                (ActionDispatcher) component.actionDispatcherProvider.get(), (Settings) component.settingsProvider.get(),
                (WebViewPool) component.webViewPoolProvider.get(), (ProxyConfig) component.proxyConfigProvider.get(),
                (UrlBlocklist) component.urlBlocklistProvider.get(),
                (DemographicProfileDao) component.demographicProfileDaoProvider.get(),
                (PlatformProfile) component.platformProfileProvider.get(),
                (HarmfulQueryFilter) component.harmfulQueryFilterProvider.get(),
                (TargetingPrefs) component.targetingPrefsProvider.get(),
                (CrawlListManager) component.crawlListManagerProvider.get(),
                (ClockConfig) component.clockConfigProvider.get(), (RandomSource) component.randomSourceProvider.get());
            break;
          case 52:
            instance = new ActionDispatcher((QueryGenerator) component.queryGeneratorProvider.get(),
                (HarmfulQueryFilter) component.harmfulQueryFilterProvider.get(),
                (TargetingPrefs) component.targetingPrefsProvider.get(), (SearchPlanner) component.searchPlannerProvider.get(),
                (CategoryRouter) component.categoryRouterProvider.get(), (Scheduler) component.schedulerProvider.get(),
                (RandomSource) component.randomSourceProvider.get());
            break;
          case 53:
            instance = new SearchPlanner((QueryGenerator) component.queryGeneratorProvider.get(),
                (HarmfulQueryFilter) component.harmfulQueryFilterProvider.get(),
                (TargetingPrefs) component.targetingPrefsProvider.get(), (RandomSource) component.randomSourceProvider.get());
            break;
          case 54: {
            DataStore preferencesStore = (DataStore) component.preferencesStoreProvider.get();
            // Scheduler receives a lambda capturing the preferences store, not the store itself.
            instance = new Scheduler(new IndexedLambda(9, preferencesStore));
            break;
          }
          case 55:
            instance = new WebViewPool(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (UrlBlocklist) component.urlBlocklistProvider.get());
            break;
          case 56: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            Settings settings = (Settings) component.settingsProvider.get();
            // Takes Settings through settingsProvider. ThrottleController and the orchestrator
            // take the result through proxyConfigProvider.
            instance = new ProxyConfig(context, settings);
            break;
          }
          case 57:
            instance = new AdRotator((CrawlListManager) component.crawlListManagerProvider.get(),
                (WebViewPool) component.webViewPoolProvider.get(), (Settings) component.settingsProvider.get(),
                (RandomSource) component.randomSourceProvider.get());
            break;
          case 58:
            instance = new ExperimentRunner(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (KeywordSource) component.keywordSourceProvider.get(), (SessionStore) component.sessionStoreProvider.get(),
                (Settings) component.settingsProvider.get(), (CategoryRouter) component.categoryRouterProvider.get(),
                (RandomSource) component.randomSourceProvider.get());
            break;
          case 59:
            instance = new KeywordSource((SessionStore) component.sessionStoreProvider.get(),
                (ClockConfig) component.clockConfigProvider.get(), (RandomSource) component.randomSourceProvider.get());
            break;
          case 60:
            instance = new ThrottleController((ProxyConfig) component.proxyConfigProvider.get(),
                (WebViewPool) component.webViewPoolProvider.get(), (Settings) component.settingsProvider.get());
            break;
          case 61:
            instance = new CookieHarvestAction((CrawlListManager) component.crawlListManagerProvider.get(),
                (WebViewPool) component.webViewPoolProvider.get(), (Settings) component.settingsProvider.get(),
                (RandomSource) component.randomSourceProvider.get());
            break;
          case 62:
            instance = new AppSignalCollector(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (Settings) component.settingsProvider.get(), (WebViewPool) component.webViewPoolProvider.get(),
                (TargetingPrefs) component.targetingPrefsProvider.get(), (CategoryRouter) component.categoryRouterProvider.get(),
                (RandomSource) component.randomSourceProvider.get());
            break;
          case 63:
            instance = new DnsLookupAction((CrawlListManager) component.crawlListManagerProvider.get(),
                (Settings) component.settingsProvider.get());
            break;
          case 64: {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Returns Dispatchers.IO as this binding's value. The default dispatcher fetched just
            // above is not part of the result.
            instance = Dispatchers.getIO();
            Preconditions.checkNotNullFromProvides(instance);
            break;
          }
          case 65:
            // Returns the HistogramStore object from histogramStoreProvider rather than building
            // another store.
            instance = (HistogramStore) component.histogramStoreProvider.get();
            break;
          case 66:
            instance = new LocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (PlatformInfo) component.platformInfoProvider.get(), (PlatformProfileDao) component.platformProfileDaoProvider.get(),
                (ProfileSnapshotDao) component.profileSnapshotDaoProvider.get(), (ClockConfig) component.clockConfigProvider.get());
            // LocationProvider and BatteryMonitor (id 67) take the same five dependencies in the
            // same order.
            break;
          case 67:
            instance = new BatteryMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (PlatformInfo) component.platformInfoProvider.get(), (PlatformProfileDao) component.platformProfileDaoProvider.get(),
                (ProfileSnapshotDao) component.profileSnapshotDaoProvider.get(), (ClockConfig) component.clockConfigProvider.get());
            break;
          case 68:
            instance = new ContactsSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (ClockConfig) component.clockConfigProvider.get());
            break;
          default:
            // An unlisted id is a wiring error rather than a runtime condition. The error carries
            // the id so the bad binding can be found.
            throw new AssertionError(id);
        }
        return instance;
      }
      default: {
        // Any kind other than 0 arrives here. The module is read once and used by the two view
        // models that need a context.
        ApplicationContextModule module = component.applicationContextModule;
        ViewModel viewModel;
        switch (id) {
          case 0:
            // Builds the main service view model. It fetches the engine, the layer set, DAOs and
            // the DataStore through their providers, so it drives much of the graph.
            viewModel = new PhantomServiceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(module),
                (ActionLogDao) component.actionLogDaoProvider.get(), (Settings) component.settingsProvider.get(),
                (PoisonEngine) component.poisonEngineProvider.get(), (LayerSet) component.layerSetProvider.get(),
                (CategoryRouter) component.categoryRouterProvider.get(), (DataStore) component.preferencesStoreProvider.get(),
                (ProfileSnapshotDao) component.profileSnapshotDaoProvider.get(), (Timer) component.timerProvider.get(),
                (ClockConfig) component.clockConfigProvider.get());
            break;
          case 1:
            viewModel = new CategoryPreferencesViewModel((TargetingPrefs) component.targetingPrefsProvider.get());
            break;
          case 2:
            viewModel = new LogViewModel((ActionLogDao) component.actionLogDaoProvider.get());
            break;
          case 3:
            viewModel = new ExperimentViewModel((Settings) component.settingsProvider.get(),
                (ExperimentRunner) component.experimentRunnerProvider.get());
            break;
          case 4:
            viewModel = new ProfileViewModel((DemographicProfileDao) component.demographicProfileDaoProvider.get(),
                (DataStore) component.preferencesStoreProvider.get(), (PlatformProfile) component.platformProfileProvider.get());
            break;
          case 5:
            // The settings view model receives every DAO binding plus the encrypted storage, the
            // DataStore-backed objects and the histogram store from histogramStoreProvider.
            viewModel = new SettingsViewModel((Settings) component.settingsProvider.get(),
                (ActionLogDao) component.actionLogDaoProvider.get(),
                (DemographicProfileDao) component.demographicProfileDaoProvider.get(),
                (PlatformProfileDao) component.platformProfileDaoProvider.get(),
                (PersonaHistoryDao) component.personaHistoryDaoProvider.get(),
                (ProfileSnapshotDao) component.profileSnapshotDaoProvider.get(), (LayerSet) component.layerSetProvider.get(),
                (EncryptedStorage) component.encryptedStorageProvider.get(),
                (TargetingPrefs) component.targetingPrefsProvider.get(), (SearchPlanner) component.searchPlannerProvider.get(),
                (HistogramStore) component.histogramStoreProvider.get());
            break;
          case 6:
            // Fetches fourteen dependencies, including the location and battery providers (ids 66
            // and 67) and the application context.
            viewModel = new InsightsViewModel((LayerSet) component.layerSetProvider.get(), (Settings) component.settingsProvider.get(),
                (DemographicProfileDao) component.demographicProfileDaoProvider.get(),
                (PlatformProfile) component.platformProfileProvider.get(),
                (PlatformProfileDao) component.platformProfileDaoProvider.get(),
                (ProfileSnapshotDao) component.profileSnapshotDaoProvider.get(),
                (PersonaHistoryDao) component.personaHistoryDaoProvider.get(),
                (CategoryRouter) component.categoryRouterProvider.get(),
                (LocationProvider) component.locationProviderProvider.get(), (BatteryMonitor) component.batteryMonitorProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(module),
                (EncryptedStorage) component.encryptedStorageProvider.get(),
                (SearchPlanner) component.searchPlannerProvider.get(), (HistogramStore) component.histogramStoreProvider.get(),
                (ClockConfig) component.clockConfigProvider.get());
            break;
          default:
            // Same rule as the other table: an id outside 0 to 6 throws with the id as its
            // message.
            throw new AssertionError(id);
        }
        // Returned as Object. The view-model factory that calls this provider is responsible for
        // casting it to the requested class.
        return viewModel;
      }
    }
  }
}
