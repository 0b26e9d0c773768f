package unnamed;

import kotlin.Unit;

/** Sets a boolean state: kind 3 to false (hide), 4 to true (show), 5 to its opposite. */
public final class StateToggle implements NoArgCallback {
    private final MutableStateValue state;
    private final int kind;

    public StateToggle(MutableStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(kind == 5 ? !(Boolean) state.getValue() : kind == 4);
        return Unit.INSTANCE;
    }
}
