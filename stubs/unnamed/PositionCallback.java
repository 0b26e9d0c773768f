// Part of the Compose stand-in: told a popup's new size.
package unnamed;

public interface PositionCallback {
    void invoke(PositionChange change);
}
