// Part of the Compose stand-in: equality of two values, either of which may be null.
package unnamed;

import java.util.Objects;

public abstract class ny0 {
    public static boolean i(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
