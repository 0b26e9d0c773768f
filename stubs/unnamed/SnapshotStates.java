// Part of the Compose stand-in: makes snapshot-like states, and a state that follows a StateFlow (collected on the main
// thread while the process lives); observes a node's state reads.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public abstract class SnapshotStates {
    /** The node whose observeReads block runs; the states read meanwhile tell it when they change. */
    static PositionNode observer;

    /** Runs block; when a state it read changes, node.observeState is called (which observes again). */
    public static void observeReads(PositionNode node, Function0 block) {
        PositionNode previous = observer;
        observer = node;
        try {
            block.invoke();
        } finally {
            observer = previous;
        }
    }

    public static SizeState derivedStateOf(Function0 block) {
        return new SizeState(block);
    }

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
