// Part of the Compose stand-in: a DrawingScope made without a canvas; its drawContext is given one before it draws.
package unnamed;

public final class CanvasDrawer extends DrawingScope {
    public CanvasDrawer() {
    }
}
