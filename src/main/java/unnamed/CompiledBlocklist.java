package unnamed;

import java.util.List;
import java.util.Set;

/** One locale's harmful-query list, normalised and compiled; failClosed blocks every query. */
public final class CompiledBlocklist {
    public final Set terms;
    public final List patterns;
    public final boolean failClosed;

    public CompiledBlocklist(Set terms, List patterns, boolean failClosed) {
        this.terms = terms;
        this.patterns = patterns;
        this.failClosed = failClosed;
    }
}
