/*
 * One FlowCollector class whose kind field picks the reaction to each emitted value, with target
 * holding the object it acts on. The reactions are to start stylus handwriting, start a refresh
 * unless one is pending, or store a value and abort the flow. Others clear cached language data
 * after a locale change, push a float or settings into state, notify a foreground service, or copy
 * a stored timestamp into orchestrator state.
 */
package unnamed;

import android.os.Build;

import androidx.datastore.preferences.core.Preferences;

import com.zenvivo.service.PhantomForegroundService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaskEmitter implements FlowCollector {
    /**
     * Selects the branch in emit: kinds 0 to 7 have their own cases, and any other value uses the
     * default branch.
     */
    public final int kind;
    /**
     * emit casts this to the type that the kind requires, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object target;

    public TaskEmitter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                InputSessionHost host = (InputSessionHost) this.target;
                // Stylus handwriting is only available from API 34
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager().startStylusHandwriting(host.view);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Object obj = UnitValue.INSTANCE;
                RefreshController controller = (RefreshController) this.target;
                // No new refresh starts while the status is a PendingStatus. The refresh result is
                // returned only when it is the suspension marker, otherwise Unit.
                if (!(controller.status.current() instanceof PendingStatus)) {
                    Object result = RefreshController.refresh(controller, true, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj = result;
                    }
                }
                return obj;
            }
            case 2:
                ((SnapshotHolder) this.target).value = value;
                // Aborts the collecting flow after storing the value
                throw new FlowAbortException(this);
            case 3: {
                MarkovQueryGenerator generator = (MarkovQueryGenerator) this.target;
                // Holding the generator's lock makes clearing bigrams and unigrams a single step
                // for any other code that locks the generator.
                synchronized (generator) {
                    AppLog.INSTANCE.debug("Locale changed; resetting MarkovQueryGenerator bigram model");
                    generator.bigrams.clear();
                    generator.unigrams.clear();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // The emitted value must be a Number; its float value replaces the state's value.
                float floatValue = ((Number) value).floatValue();
                ((FloatStateOwner) this.target).floatState.setFloatValue(floatValue);
                return UnitValue.INSTANCE;
            }
            case 5:
                PhantomForegroundService.handleEvent((PhantomForegroundService) this.target);
                return UnitValue.INSTANCE;
            case 6: {
                Preferences scopedItem = (Preferences) value;
                SettingsMirror snapshot = (SettingsMirror) this.target;
                // Rebuilds the settings from the newly emitted Preferences and publishes them
                // through the current reference.
                snapshot.current.set(SettingsMirror.read(snapshot, scopedItem));
                return UnitValue.INSTANCE;
            }
            case 7:
                AppLog.INSTANCE.debug("Locale changed; clearing QueryBankManager cache");
                ((QueryBankManager) this.target).cache.clear();
                return UnitValue.INSTANCE;
            default: {
                Preferences contextScope = (Preferences) value;
                StateHolder stateFlow = ((Orchestrator) this.target).state;

                OrchestratorState currentState = (OrchestratorState) stateFlow.getValue();
                // A missing timestamp key gives null, which becomes 0L below.
                Long l = contextScope.get(CoroutineBridge.TIMESTAMP_KEY);

                // Copies the current state and passes only the timestamp. The mask 262143 is 2^18
                // - 1, so its low eighteen bits are set, one for each argument before the
                // timestamp.
                stateFlow.updateState(null, OrchestratorState.copy(currentState, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, false, false, l != null ? l.longValue() : 0L, 262143));
                return UnitValue.INSTANCE;
            }
        }
    }
}
