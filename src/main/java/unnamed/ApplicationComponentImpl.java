/*
 * Builds the application's object graph. The constructor wraps one SwitchingProvider per singleton
 * binding in Dagger's DoubleCheck and stores it in a public field. Other code, such as
 * AssistedWorkerFactory, reads those fields and casts what get() returns. Each SwitchingProvider
 * gets this component, so a binding can reach the other fields when it is built. View models take
 * a separate path: viewModelFactory maps a requested class to its index in VIEW_MODELS and builds
 * it through a SwitchingProvider of the second kind, with no caching.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;
import java.util.List;

/**
 * The application's component: one provider per binding that SwitchingProvider reads, each
 * singleton held once; view models are built anew for each store that asks (ids 0 to 6).
 */
public final class ApplicationComponentImpl {
  /** View model classes in the order of SwitchingProvider's view-model ids. */
  static final List<Class<?>> VIEW_MODELS = Arrays.asList(PhantomServiceViewModel.class,
      CategoryPreferencesViewModel.class, LogViewModel.class, ExperimentViewModel.class, ProfileViewModel.class,
      SettingsViewModel.class, InsightsViewModel.class);

  /**
   * Hilt's holder of the application Context, given at construction and never replaced.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Every provider field from here down is a DoubleCheck over SwitchingProvider(this, id, 0). The
   * first get() builds the binding and caches it, and every later get() returns that one instance;
   * DoubleCheck's locking makes concurrent first calls still build it once. The fields are raw
   * Provider, so each reader casts the result.
   */
  public final Provider assistedWorkerFactoryProvider;
  public final Provider preferencesStoreProvider;
  public final Provider clockConfigProvider;
  public final Provider secondWorkerFactoryProvider;
  /**
   * AssistedWorkerFactory reads this together with profileSnapshotDaoProvider and settingsProvider
   * to build RetentionWorker.
   */
  public final Provider actionLogDaoProvider;
  public final Provider phantomDatabaseProvider;
  public final Provider appServicesProvider;
  public final Provider profileSnapshotDaoProvider;
  public final Provider encryptedStorageProvider;
  public final Provider storageExporterProvider;
  public final Provider sensorReaderProvider;
  public final Provider deviceInfoProvider;
  public final Provider processInfoProvider;
  public final Provider settingsProvider;
  public final Provider poisonEngineProvider;
  public final Provider layerSetProvider;
  public final Provider profileIndexProvider;
  public final Provider demographicLoaderProvider;
  public final Provider demographicProfileDaoProvider;
  public final Provider sensorCatalogProvider;
  public final Provider platformProfileProvider;
  public final Provider platformInfoProvider;
  public final Provider actionPlannerProvider;
  public final Provider platformProfileDaoProvider;
  public final Provider patternRegistryProvider;
  public final Provider categoryRouterProvider;
  public final Provider layer3EngineProvider;
  public final Provider personaHistoryDaoProvider;
  public final Provider targetingPrefsProvider;
  public final Provider fileSystemInfoProvider;
  public final Provider taskQueueProvider;
  public final Provider weighterProvider;
  public final Provider resolverProvider;
  public final Provider cooccurrenceTableProvider;
  public final Provider cooccurrenceLoaderProvider;
  public final Provider timerProvider;
  public final Provider profileSamplerProvider;
  public final Provider randomSourceProvider;
  public final Provider profileRefresherProvider;
  public final Provider timeSourceProvider;
  public final Provider defaultTimeSourceProvider;
  public final Provider categoryActivityProvider;
  public final Provider histogramReaderProvider;
  public final Provider histogramStoreBindingProvider;
  public final Provider histogramStoreProvider;
  public final Provider circadianUsageDaoProvider;
  public final Provider urlBlocklistProvider;
  public final Provider queryGeneratorProvider;
  public final Provider harmfulQueryFilterProvider;
  public final Provider crawlListManagerProvider;
  public final Provider sessionStoreProvider;
  public final Provider orchestratorProvider;
  public final Provider actionDispatcherProvider;
  public final Provider searchPlannerProvider;
  public final Provider schedulerProvider;
  public final Provider webViewPoolProvider;
  public final Provider proxyConfigProvider;
  public final Provider adRotatorProvider;
  public final Provider experimentRunnerProvider;
  public final Provider keywordSourceProvider;
  public final Provider throttleControllerProvider;
  public final Provider cookieHarvestActionProvider;
  public final Provider appSignalCollectorProvider;
  public final Provider dnsLookupActionProvider;
  public final Provider workDispatcherProvider;
  public final Provider histogramStoreForEngineProvider;
  public final Provider locationProviderProvider;
  public final Provider batteryMonitorProvider;
  public final Provider contactsSourceProvider;

  /**
   * DoubleCheck calls its delegate only on the first get(), so wrapping builds nothing here. A
   * binding that needs another reads that field when it is first built itself, which comes after
   * construction as long as no get() runs inside this constructor.
   */
  public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // The second argument is the binding id, 0 to 68 in field order. The third is 0 here and 1 in
    // viewModelFactory, which tells a singleton binding from a view model: id 2 is clockConfig
    // here but LogViewModel there.
    assistedWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 0, 0));
    preferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 1, 0));
    clockConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
    secondWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
    actionLogDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
    phantomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
    appServicesProvider = DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
    profileSnapshotDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
    encryptedStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
    storageExporterProvider = DoubleCheck.provider(new SwitchingProvider(this, 9, 0));
    sensorReaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 10, 0));
    deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider(this, 11, 0));
    processInfoProvider = DoubleCheck.provider(new SwitchingProvider(this, 12, 0));
    settingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 13, 0));
    poisonEngineProvider = DoubleCheck.provider(new SwitchingProvider(this, 14, 0));
    layerSetProvider = DoubleCheck.provider(new SwitchingProvider(this, 15, 0));
    profileIndexProvider = DoubleCheck.provider(new SwitchingProvider(this, 16, 0));
    demographicLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 17, 0));
    demographicProfileDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 18, 0));
    sensorCatalogProvider = DoubleCheck.provider(new SwitchingProvider(this, 19, 0));
    platformProfileProvider = DoubleCheck.provider(new SwitchingProvider(this, 20, 0));
    platformInfoProvider = DoubleCheck.provider(new SwitchingProvider(this, 21, 0));
    actionPlannerProvider = DoubleCheck.provider(new SwitchingProvider(this, 22, 0));
    platformProfileDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 23, 0));
    patternRegistryProvider = DoubleCheck.provider(new SwitchingProvider(this, 24, 0));
    categoryRouterProvider = DoubleCheck.provider(new SwitchingProvider(this, 25, 0));
    layer3EngineProvider = DoubleCheck.provider(new SwitchingProvider(this, 26, 0));
    personaHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 27, 0));
    targetingPrefsProvider = DoubleCheck.provider(new SwitchingProvider(this, 28, 0));
    fileSystemInfoProvider = DoubleCheck.provider(new SwitchingProvider(this, 29, 0));
    taskQueueProvider = DoubleCheck.provider(new SwitchingProvider(this, 30, 0));
    weighterProvider = DoubleCheck.provider(new SwitchingProvider(this, 31, 0));
    resolverProvider = DoubleCheck.provider(new SwitchingProvider(this, 32, 0));
    cooccurrenceTableProvider = DoubleCheck.provider(new SwitchingProvider(this, 33, 0));
    cooccurrenceLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 34, 0));
    timerProvider = DoubleCheck.provider(new SwitchingProvider(this, 35, 0));
    profileSamplerProvider = DoubleCheck.provider(new SwitchingProvider(this, 36, 0));
    randomSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 37, 0));
    profileRefresherProvider = DoubleCheck.provider(new SwitchingProvider(this, 38, 0));
    timeSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 39, 0));
    defaultTimeSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 40, 0));
    categoryActivityProvider = DoubleCheck.provider(new SwitchingProvider(this, 41, 0));
    histogramReaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 42, 0));
    histogramStoreBindingProvider = DoubleCheck.provider(new SwitchingProvider(this, 43, 0));
    histogramStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 44, 0));
    circadianUsageDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 45, 0));
    urlBlocklistProvider = DoubleCheck.provider(new SwitchingProvider(this, 46, 0));
    queryGeneratorProvider = DoubleCheck.provider(new SwitchingProvider(this, 47, 0));
    harmfulQueryFilterProvider = DoubleCheck.provider(new SwitchingProvider(this, 48, 0));
    crawlListManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 49, 0));
    sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 50, 0));
    orchestratorProvider = DoubleCheck.provider(new SwitchingProvider(this, 51, 0));
    actionDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 52, 0));
    searchPlannerProvider = DoubleCheck.provider(new SwitchingProvider(this, 53, 0));
    schedulerProvider = DoubleCheck.provider(new SwitchingProvider(this, 54, 0));
    webViewPoolProvider = DoubleCheck.provider(new SwitchingProvider(this, 55, 0));
    proxyConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 56, 0));
    adRotatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 57, 0));
    experimentRunnerProvider = DoubleCheck.provider(new SwitchingProvider(this, 58, 0));
    keywordSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 59, 0));
    throttleControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 60, 0));
    cookieHarvestActionProvider = DoubleCheck.provider(new SwitchingProvider(this, 61, 0));
    appSignalCollectorProvider = DoubleCheck.provider(new SwitchingProvider(this, 62, 0));
    dnsLookupActionProvider = DoubleCheck.provider(new SwitchingProvider(this, 63, 0));
    workDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 64, 0));
    histogramStoreForEngineProvider = DoubleCheck.provider(new SwitchingProvider(this, 65, 0));
    locationProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 66, 0));
    batteryMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 67, 0));
    // Last id, 68, so there are 69 singleton bindings in all. A new binding needs a new field and
    // the next id, 69, mapped in SwitchingProvider. Two fields sharing an id would each hold a
    // separate instance, since each has its own DoubleCheck.
    contactsSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 68, 0));
  }

  /** The default view-model factory of the app's activities. */
  public ViewModelProvider.Factory viewModelFactory() {
    // A new factory object on each call, but it keeps no state beyond the enclosing component, so
    // every copy resolves classes the same way.
    return new ViewModelProvider.Factory() {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(Class<T> modelClass) {
        // indexOf compares with equals, which for Class means the same class, so only the exact
        // listed classes match and a subclass gets -1. Example: LogViewModel.class gives 2,
        // InsightsViewModel.class gives 6.
        int id = VIEW_MODELS.indexOf(modelClass);
        // An unlisted class fails here instead of going on to the unchecked cast below.
        if (id < 0) {
          throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        // Kind 1 builds a fresh view model on every call, without DoubleCheck; keeping one per
        // screen is left to the ViewModelStore behind the caller. The unchecked cast holds only
        // while VIEW_MODELS keeps the order of SwitchingProvider's view-model ids.
        return (T) new SwitchingProvider(ApplicationComponentImpl.this, id, 1).get();
      }
    };
  }
}
