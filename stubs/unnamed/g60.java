// Part of the Compose stand-in: LayoutHelpers.materialize under the name ComposeContentLambda2 calls.
package unnamed;

public abstract class g60 {
    public static fh1 E(lp0 composer, fh1 modifier) {
        return LayoutHelpers.materialize((UiComposer) composer, (UiModifier) modifier);
    }
}
