// Part of the Compose stand-in: the layer a node is drawn in; the stand-in draws every layer straight into the view's canvas.
package unnamed;

public final class RenderLayer {
}
