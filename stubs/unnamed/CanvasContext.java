// Part of the Compose stand-in: a DrawingScope's draw context: reads and swaps what the scope draws with, and the layer drawn into.
package unnamed;

public final class CanvasContext {
    public final DrawingScope scope;
    public RenderLayer layer;

    CanvasContext(DrawingScope scope) {
        this.scope = scope;
    }

    public DrawCanvas getCanvas() {
        return scope.params.canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        scope.params.canvas = canvas;
    }

    public long getSize() {
        return scope.params.size;
    }

    public void setSize(long size) {
        scope.params.size = size;
    }

    public void setDensity(ScreenDensity density) {
        scope.params.density = density;
    }

    public void setLayoutDirection(LayoutDirection direction) {
        scope.params.layoutDirection = direction;
    }
}
