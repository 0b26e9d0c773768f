package unnamed;

import java.util.Map;

/** A map that ArrayOrMapIterable walks by its entries. */
public interface MapSource extends Map {
}
