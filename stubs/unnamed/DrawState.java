// Part of the Compose stand-in: what a DrawingScope draws with: canvas, density, layout direction and size.
package unnamed;

public final class DrawState {
    public DrawCanvas canvas;
    public ScreenDensity density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public long size;
}
