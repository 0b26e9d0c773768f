// Part of the Compose stand-in: where SwitchProvider would place its content; the stand-in composes it in place.
package unnamed;

public final class SwitchInteractionState {
    public final long offset;
    public final LayoutScope density;
    public final ColorUpdate onPlaced;

    public SwitchInteractionState(long offset, LayoutScope density, ColorUpdate onPlaced) {
        this.offset = offset;
        this.density = density;
        this.onPlaced = onPlaced;
    }
}
