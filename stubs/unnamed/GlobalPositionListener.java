// Part of the Compose stand-in: a node told where its layout node was placed.
package unnamed;

public interface GlobalPositionListener {
    void onPlaced(NodeCoordinates coordinates);
}
