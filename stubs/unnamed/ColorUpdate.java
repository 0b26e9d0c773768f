// Part of the Compose stand-in: the callback that would store a placed switch's origin in its state; the stand-in does not call it.
package unnamed;

public final class ColorUpdate {
    public final MutableStateValue state;
    public final int kind;

    public ColorUpdate(MutableStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
