// Part of the Compose stand-in: a placement block that places nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimplePlacement implements Function1<Object, Unit> {
    public final int kind;

    public SimplePlacement(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
