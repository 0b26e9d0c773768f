// Part of the Compose stand-in: where a layout node is (Coordinator is one).
package unnamed;

public interface NodeCoordinates {
    boolean isAttached();

    /** The top left in the root view, packed as float bits. */
    long positionInRoot();
}
