// Part of the Compose stand-in: LayoutHelpers.materialize under the name ComposeContentLambda2 calls.
package unnamed;

public abstract class g60 {
    public static Modifier E(lp0 composer, Modifier modifier) {
        return LayoutHelpers.materialize((UiComposer) composer, (UiModifier) modifier);
    }
}
