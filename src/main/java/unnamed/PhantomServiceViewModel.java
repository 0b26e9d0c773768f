package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.zenvivo.data.db.ActionLogDao;
import com.zenvivo.service.PhantomForegroundService;

public final class PhantomServiceViewModel extends ViewModel {

    public final ActionLogDao actionLogDao;
    public final Context context;
    public final PreferencesStore dataStore;
    public final MutableStateStream isEnabledFlow;
    public final MutableStateStream isPendingState;
    public final MutableStateStream isRunningState;
    public final StateStream lastSnapshot;
    public final ProfileRepository profileRepository;
    public final ClockConfig scope;
    public final Settings settingsRepository;
    public final StateStream uiState;

    public PhantomServiceViewModel(Context context1, ActionLogDao dao, Settings repo, PoisonEngine engine, LayerSet set, ActivitySource activitySource, PreferencesStore dataStore1, SnapshotDao snapshotSource, ProfileRepository profileRepo, ClockConfig scope1) {

        super();

        this.context = context1;
        this.actionLogDao = dao;
        this.settingsRepository = repo;
        this.dataStore = dataStore1;
        this.profileRepository = profileRepo;
        this.scope = scope1;

        this.isRunningState = StreamFactory.create(repo.current().enabled);
        Boolean notPending = Boolean.FALSE;
        this.isPendingState = StreamFactory.create(notPending);
        this.isEnabledFlow = isPendingState;

        ValueStream storeValues = dataStore1.values();
        this.lastSnapshot = Objects2.shareAsState(new MappedStream(storeValues, 0), ViewModelScopes.scopeOf(this), new SubscriptionPolicy(5000L, Long.MAX_VALUE), notPending);

        // Streams over the last 24 hours and the last 7 days.
        CollectorLambda dailyCollector = new CollectorLambda(2, null, 0);
        DelegatingFlow dailyFlow = new DelegatingFlow(2, dailyCollector);
        PeriodQuery dailyQuery = new PeriodQuery(null, this, 86400000L);
        int capacity = ChannelDefaults.defaultCapacity;
        CoroutineContexts emptyContext = CoroutineContexts.empty;
        OverflowMode overflow = OverflowMode.SUSPEND;
        BufferedStream dailyStream = new BufferedStream(dailyQuery, dailyFlow, emptyContext, -2, overflow);

        CollectorLambda weeklyCollector = new CollectorLambda(2, null, 0);
        DelegatingFlow weeklyFlow = new DelegatingFlow(2, weeklyCollector);
        PeriodQuery weeklyQuery = new PeriodQuery(null, this, 604800000L);
        BufferedStream weeklyStream = new BufferedStream(weeklyQuery, weeklyFlow, emptyContext, -2, overflow);

        StateStream layerState = set.activeLayers;
        StateStream activityState = activitySource.events;
        StateStream primaryEngineState = engine.primaryState;
        StateStream secondaryEngineState = engine.secondaryState;
        ValueStream settingsChanges = repo.store.changes();
        CombinedStream settingsStream = new CombinedStream(14, settingsChanges, repo);
        SnapshotDaoImpl snapshotDao = (SnapshotDaoImpl) snapshotSource;
        QueryStream snapshotQuery = SharedHelpers.observeQuery(snapshotDao.database, false, new String[]{"profile_snapshot"}, new QueryCallable(26, snapshotDao));

        ValueStream[] sources = {
                this.isRunningState,
                dailyStream,
                weeklyStream,
                layerState,
                activityState,
                primaryEngineState,
                secondaryEngineState,
                settingsStream,
                new CombinedStream(1, snapshotQuery, this)
        };
        CombinedStream combined = new CombinedStream(0, sources, this);

        TaskScope viewModelScope = ViewModelScopes.scopeOf(this);
        SubscriptionPolicy policy = new SubscriptionPolicy(5000L, Long.MAX_VALUE);

        CollectionPhase phase = CollectionPhase.COLLECTING;

        ServiceStatus status = ServiceStatus.STOPPED;

        EmptyEntries entries = EmptyEntries.INSTANCE;
        EmptyValues values = EmptyValues.INSTANCE;

        ServiceUiState initialState = new ServiceUiState(false, status, 0, 0, entries, null, 0.0F, values, phase, null, phase, null, false, null);

        this.uiState = Objects2.shareAsState(combined, viewModelScope, policy, initialState);
    }

    public static final void startPhantomService(PhantomServiceViewModel viewModel) {
        CoroutineBridge.launch(ViewModelScopes.scopeOf(viewModel), null, null, new TaskSuspendLambda(viewModel, null, 1), 3);
        MutableStateStream running = viewModel.isRunningState;
        Boolean value = Boolean.TRUE;
        running.getClass();
        running.update(null, value);

        Context ctx = viewModel.context;
        boolean serviceRunning = PhantomForegroundService.isRunning;
        Intent intent = IntentFactory.createStartIntent(ctx);
        ctx.startForegroundService(intent);
    }

    public final void setServiceRunning(boolean enable) {

        if (enable) {
            CoroutineBridge.launch(ViewModelScopes.scopeOf(this), null, null, new TaskSuspendLambda(this, null, 5), 3);
            return;
        }
        CoroutineBridge.launch(ViewModelScopes.scopeOf(this), null, null, new TaskSuspendLambda(this, null, 2), 3);

        MutableStateStream running = isRunningState;
        Boolean value = Boolean.FALSE;
        running.getClass();
        running.update(null, value);
        Context context1 = context;
        boolean serviceRunning = PhantomForegroundService.isRunning;
        context1.getClass();
        Intent intent = new Intent(context1, PhantomForegroundService.class);
        intent.setAction("");
        context1.startService(intent);
    }
}
