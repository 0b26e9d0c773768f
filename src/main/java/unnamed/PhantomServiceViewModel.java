/*
 * Backs the service dashboard: it merges nine flows (running flag, 24-hour and 7-day integer
 * streams, active layers, activity events, two engine states, settings and profile snapshots) into
 * one DashboardUiState, and exposes a pending-start flag and a full-version-notice flag read from
 * DataStore. Starting and stopping the foreground service set isRunningState directly and launch
 * TaskSuspendLambda work in viewModelScope. The shared flows keep their upstream work alive for 5
 * seconds after the last collector leaves.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.coroutines.FlowUtil;

import com.zenvivo.data.db.ActionLogDao;
import com.zenvivo.service.PhantomForegroundService;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PhantomServiceViewModel extends ViewModel {

    public final ActionLogDao actionLogDao;
    public final Context context;
    public final DataStore<Preferences> dataStore;
    public final MutableStateFlow<Boolean> isEnabledFlow;
    public final MutableStateFlow<Boolean> isPendingState;
    /**
     * Seeded from the settings' enabled value, then set directly by the start and stop methods.
     */
    public final MutableStateFlow<Boolean> isRunningState;
    public final StateFlow<Boolean> lastSnapshot;
    public final Timer profileRepository;
    public final ClockConfig scope;
    public final Settings settingsRepository;
    public final StateFlow<DashboardUiState> uiState;
    /** The dashboard's names: a start waits for the user to confirm it; the full-version notice is not dismissed yet. */
    public final StateFlow<Boolean> showAlert;
    public final StateFlow<Boolean> showFullVersionNotice;

    public PhantomServiceViewModel(Context context1, ActionLogDao dao, Settings repo, PoisonEngine engine, LayerSet set, CategoryRouter activitySource, DataStore<Preferences> dataStore1, ProfileSnapshotDao snapshotSource, Timer profileRepo, ClockConfig scope1) {

        super();

        this.context = context1;
        this.actionLogDao = dao;
        this.settingsRepository = repo;
        this.dataStore = dataStore1;
        this.profileRepository = profileRepo;
        this.scope = scope1;

        this.isRunningState = StateFlowKt.MutableStateFlow(repo.current().enabled);
        Boolean notPending = Boolean.FALSE;
        this.isPendingState = StateFlowKt.MutableStateFlow(notPending);
        // isEnabledFlow and showAlert are the very same flow object as isPendingState.
        this.isEnabledFlow = isPendingState;
        this.showAlert = isEnabledFlow;

        Flow<Preferences> storeValues = dataStore1.getData();
        // DataStore values mapped by MappedStream variant 0, kept while subscribed with a 5000 ms
        // stop delay and a replay that never expires, starting as false until the store emits;
        // showFullVersionNotice is this same object.
        this.lastSnapshot = FlowKt.stateIn(new MappedStream(storeValues, 0), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), notPending);
        this.showFullVersionNotice = lastSnapshot;

        // Streams over the last 24 hours and the last 7 days.
        CollectorLambda dailyCollector = new CollectorLambda(2, null, 0);
        Flow<kotlin.Unit> dailyFlow = FlowKt.flow(dailyCollector);
        // 86400000 ms is 24 × 60 × 60 × 1000; the weekly query uses 604800000, seven times that.
        PeriodQuery dailyQuery = new PeriodQuery(null, this, 86400000L);
        int capacity = Channel.BUFFERED;
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        // transformLatest cancels a running query when the source flow emits again; -2 is the
        // BUFFERED capacity, and flowOn with an empty context leaves the dispatcher unchanged.
        Flow<Integer> dailyStream = FlowKt.flowOn(FlowKt.buffer(FlowKt.transformLatest(dailyFlow, dailyQuery), -2, overflow), emptyContext);

        CollectorLambda weeklyCollector = new CollectorLambda(2, null, 0);
        Flow<kotlin.Unit> weeklyFlow = FlowKt.flow(weeklyCollector);
        PeriodQuery weeklyQuery = new PeriodQuery(null, this, 604800000L);
        Flow<Integer> weeklyStream = FlowKt.flowOn(FlowKt.buffer(FlowKt.transformLatest(weeklyFlow, weeklyQuery), -2, overflow), emptyContext);

        StateFlow layerState = set.activeLayers;
        StateFlow activityState = activitySource.events;
        StateFlow primaryEngineState = engine.getEngineState();
        StateFlow secondaryEngineState = engine.getAssetWarnings();
        Flow settingsChanges = repo.store.changes();
        CombinedStream settingsStream = new CombinedStream(14, settingsChanges, repo);
        ProfileSnapshotDao_Impl snapshotDao = (ProfileSnapshotDao_Impl) snapshotSource;
        // Room flow that reruns the callable whenever the profile_snapshot table changes; false
        // means the query runs outside a transaction.
        Flow snapshotQuery = FlowUtil.createFlow(snapshotDao.database, false, new String[]{"profile_snapshot"}, new QueryCallable(26, snapshotDao));

        // The order and count of this array fix what CombinedStream variant 0 receives at each
        // position.
        Flow[] sources = {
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

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted policy = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);

        DriftLevel phase = DriftLevel.COLLECTING;

        ServiceState status = ServiceState.STOPPED;

        EmptyEntries entries = EmptyEntries.INSTANCE;
        EmptyValues values = EmptyValues.INSTANCE;

        // Emitted until the combined flow produces a value: not running, STOPPED, zeros, empty
        // collections, and COLLECTING in both phase slots.
        DashboardUiState initialState = new DashboardUiState(false, status, 0, 0, entries, null, 0.0F, values, phase, null, phase, null, false, null);

        // Shared under the same 5-second WhileSubscribed policy as lastSnapshot.
        this.uiState = FlowKt.stateIn(combined, viewModelScope, policy, initialState);
    }

    public static final void startPhantomService(PhantomServiceViewModel viewModel) {
        // The launched work is not awaited; the flag and the service start below follow right
        // after the launch returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskSuspendLambda(viewModel, null, 1));
        MutableStateFlow<Boolean> running = viewModel.isRunningState;
        Boolean value = Boolean.TRUE;
        Objects.requireNonNull(running);
        // Set true before the service is asked to start, so collectors see the running state at
        // once.
        running.setValue(value);

        Context ctx = viewModel.context;
        boolean serviceRunning = PhantomForegroundService.isRunning;
        Intent intent = IntentFactory.createStartIntent(ctx);
        ctx.startForegroundService(intent);
    }

    public final void setServiceRunning(boolean enable) {

        // Enabling only launches variant 5 and returns; the flag and the service are not touched
        // here.
        if (enable) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskSuspendLambda(this, null, 5));
            return;
        }
        // Disabling launches variant 2, clears the flag and sends a plain startService intent to
        // the service class.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskSuspendLambda(this, null, 2));

        MutableStateFlow<Boolean> running = isRunningState;
        Boolean value = Boolean.FALSE;
        Objects.requireNonNull(running);
        running.setValue(value);
        Context context1 = context;
        boolean serviceRunning = PhantomForegroundService.isRunning;
        Objects.requireNonNull(context1);
        Intent intent = new Intent(context1, PhantomForegroundService.class);
        intent.setAction("");
        context1.startService(intent);
    }

    /** The user confirmed the pending start: it is stored as confirmed and the service starts. */
    public final void confirmStart() {
        // Cleared before the launch so the confirmation prompt closes at once.
        isPendingState.setValue(Boolean.FALSE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskSuspendLambda(this, null, 0));
    }

    /** The user declined the pending start. */
    public final void dismissAlert() {
        // Clears only the pending flag; nothing is stored and no service call is made.
        isPendingState.setValue(Boolean.FALSE);
    }

    /** Stores that the user has seen the full-version notice. */
    public final void dismissFullVersionNotice() {
        // The notice flag itself changes only when DataStore emits through lastSnapshot.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskSuspendLambda(this, null, 3));
    }
}
