package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs DashboardKt.CountTile. */
public final class CountTileRestart implements Function2<Object, Object, Unit> {
    private final String label;
    private final String value;
    private final UiModifier modifier;
    private final int changed;

    public CountTileRestart(String label, String value, UiModifier modifier, int changed) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        DashboardKt.CountTile(label, value, modifier, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
