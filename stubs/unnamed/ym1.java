// Part of the Compose stand-in: a graphics layer block over a state; kind 1 sets the layer's alpha from the state's
// value (the text field's placeholder alpha).
package unnamed;

public final class ym1 implements eo0 {
    private final um2 state;
    private final int kind;

    public ym1(um2 state, int kind) {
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
