package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The dashboard's shared composable lambdas (the battery dialog's and the start alert's title and text, which are
 * ComposeContentSwitch's cases), the stand-in's composable lambdas and Kotlin's list helpers.
 */
public abstract class ComposeSupport extends Lambdas {
    public static final ComposeContentLambda actionDialogTitle = new ComposeContentSwitch(4);
    public static final ComposeContentLambda actionDialogText = new ComposeContentSwitch(5);
    public static final ComposeContentLambda alertDialogTitle = new ComposeContentSwitch(6);
    public static final ComposeContentLambda alertDialogText = new ComposeContentSwitch(7);

    @SafeVarargs
    public static <T> List<T> listOf(T... values) {
        return CollectionsKt.listOf(values);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
