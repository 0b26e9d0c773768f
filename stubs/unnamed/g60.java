// Part of the Compose stand-in: LayoutHelpers.materialize under the name ComposeContentLambda2 calls.
package unnamed;

public abstract class g60 {
    public static Modifier E(UiComposer composer, Modifier modifier) {
        return LayoutHelpers.materialize(composer, (UiModifier) modifier);
    }
}
