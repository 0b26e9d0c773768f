// Part of the Compose stand-in: a graphics layer block over a state; kind 1 sets the layer's alpha from the state's
// value (the text field's placeholder alpha).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda implements Function1<Object, Object> {
    private final StateValue state;
    private final int kind;

    public GraphicsLayerLambda(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ((GraphicsLayerScope) scope).alpha = ((Number) state.getValue()).floatValue();
        return kotlin.Unit.INSTANCE;
    }
}
