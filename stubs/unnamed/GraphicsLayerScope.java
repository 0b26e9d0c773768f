// Part of the Compose stand-in: what a graphics layer block sets; the node is drawn with this alpha.
package unnamed;

public final class GraphicsLayerScope {
    public float alpha = 1f;
}
