// Part of the Compose stand-in: a composition local whose readers are not tracked (Compose's staticCompositionLocalOf).
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticLocal extends ProvidableLocal {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue wrap(Object value) {
        return new ProvidedValue(this, value, value == null, null, true);
    }
}
