// Part of the Compose stand-in: makes snapshot-like states, and a state that follows a StateFlow (collected on the main
// thread while the process lives).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public abstract class SnapshotStates {
    public static MutableStateValue mutableStateOf(Object value) {
        return new MutableStateValue(value);
    }

    public static MutableStateValue collectAsState(StateFlow flow, UiComposer composer) {
        Object kept = composer.rememberedValue();
        if (kept != UiComposer.EMPTY) {
            return (MutableStateValue) kept;
        }
        MutableStateValue state = new MutableStateValue(flow.getValue());
        composer.updateRememberedValue(state);
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> flow.collect((value, emitted) -> {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }, (Continuation) continuation));
        return state;
    }
}
