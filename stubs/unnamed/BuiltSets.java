// Stand-in for Kotlin's internal set builder's build: the set a SetBuilder held, no longer open to changes (SuspendDispatcher).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BuiltSets {
    /** The set [builder] holds, no longer open to changes. */
    public static Built build(Set<?> builder) {
        return new Built(Collections.unmodifiableSet(new LinkedHashSet<>(builder)));
    }

    public static final class Built {
        public final Set<?> elements;

        Built(Set<?> elements) {
            this.elements = elements;
        }
    }
}
