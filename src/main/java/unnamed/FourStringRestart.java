/*
 * Holds four strings and a changed value, so a composable can be composed again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable that takes four strings; kind 1 is DashboardKt.PersonaSummary. */
public final class FourStringRestart implements Function2<Object, Object, Unit> {
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final int changed;
    private final int kind;

    public FourStringRestart(String first, String second, String third, String fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Each call goes to PersonaSummary with the four strings in their stored order. changed |
        // 1 sets the lowest bit of the flags.
        DashboardKt.PersonaSummary(first, second, third, fourth, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
