// Part of the Compose stand-in: composition-local default factories by kind. Kind 8 is the one a local with a
// computed default (DelegatingMapper mode 0) is built with; its computed holder stands in, so it must never run.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultLambda implements Function0 {
    public final int kind;

    public DefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            throw new IllegalStateException("Unexpected call to default provider");
        }
        throw new IllegalArgumentException("No default factory of kind " + kind);
    }
}
