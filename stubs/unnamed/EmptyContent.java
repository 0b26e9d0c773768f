// Part of the Compose stand-in: the handler a click or a change gets by default, which does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyContent implements Function0<Unit>, Function1<Object, Unit> {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
