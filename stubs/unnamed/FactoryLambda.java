// Part of the Compose stand-in: composition-local default factories by kind. Kind 24 makes ConfigHolder's cache, an
// empty map (made once, the first time the local is read where no provider sets it).
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0 {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 24) {
            return new HashMap<>();
        }
        throw new IllegalArgumentException("No default factory of kind " + kind);
    }
}
