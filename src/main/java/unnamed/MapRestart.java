package unnamed;

import java.util.Map;

/** SingleRestartLambda under the name the dashboard makes it by for its category chart. */
public final class MapRestart extends SingleRestartLambda {
    public MapRestart(Map value, int changed, int kind) {
        super(changed, kind, value);
    }
}
