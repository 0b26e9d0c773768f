// Part of the Compose stand-in: a child that a measure policy measures.
package unnamed;

public interface MeasurableItem {
    PlacedItem measureWith(long constraints);

    default PlacedItem measure(long constraints) {
        return measureWith(constraints);
    }
}
