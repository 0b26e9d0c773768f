package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click callback over one boolean state; kind 9 opens or closes the log menu, kind 10 expands or collapses a log entry.
 */
public final class StateLambda implements Function0<Unit> {
    public final MutableStateValue state;
    public final int kind;

    public StateLambda(MutableStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 9:
            case 10:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
