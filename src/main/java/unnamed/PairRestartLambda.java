/*
 * Keeps the arguments and changed flags of a two-argument composable call so that call can run
 * again with the composer passed to invoke. Only kind 10 is handled.
 */
package unnamed;

import com.zenvivo.data.db.ActionLogEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable that takes two values; kind 10 is LogScreens.LogEntryItem. */
public final class PairRestartLambda implements Function2<Object, Object, Unit> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRestartLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Any other kind throws instead of drawing, so the constructor must be given 10.
        if (kind != 10) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // The casts are unchecked, so wrong argument types fail here with ClassCastException. The
        // changed flags are passed on with their lowest bit set.
        LogScreens.LogEntryItem((ActionLogEntity) first, (SuspendAction) second, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
