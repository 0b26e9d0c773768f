// Part of the Compose stand-in: a grapheme-cluster segment finder (I gives the cluster boundary before an offset, J the
// one after it), a built set (u) and a node's redraw request (F).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class f60 {
    public abstract int I(int offset);

    public abstract int J(int offset);

    /** The set [builder] holds, no longer open to changes. */
    public static Built u(Set<?> builder) {
        return new Built(Collections.unmodifiableSet(new LinkedHashSet<>(builder)));
    }

    public static void F(DrawNode node) {
        node.invalidateDraw();
    }

    public static final class Built {
        public final Set<?> e;

        Built(Set<?> e) {
            this.e = e;
        }
    }
}
