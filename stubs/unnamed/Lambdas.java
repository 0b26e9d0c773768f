// Part of the Compose stand-in: composable lambdas, and the switch's shape and colour tokens.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class Lambdas {
    /** Fully rounded for the switch's 32 dp track. */
    public static final int shapeToken = 4;
    public static final int containerColorToken = ThemeColors.SURFACE_CONTAINER;

    /** Every pass composes everything, so the lambda is used as it is. */
    public static Function3 composableLambda(int key, Function3 lambda, UiComposer composer) {
        return lambda;
    }

    public static Function2 composableLambda(int key, Function2 lambda, UiComposer composer) {
        return lambda;
    }

    public static Function4 composableLambda(int key, Function4 lambda, UiComposer composer) {
        return lambda;
    }

    public static Function3 rememberComposableLambda(int key, Function3 lambda, UiComposer composer) {
        return lambda;
    }

    public static Function2 rememberComposableLambda(int key, Function2 lambda, UiComposer composer) {
        return lambda;
    }
}
