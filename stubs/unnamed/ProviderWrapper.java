// Part of the Compose stand-in: a static composition local (StaticLocal) under the name CompositionLocals gives it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderWrapper extends StaticLocal {
    public ProviderWrapper(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
