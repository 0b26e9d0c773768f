// Part of the Compose stand-in: LayoutHelpers.materialize under the name ComposeContentLambda2 calls.
package unnamed;

public abstract class ComposedModifiers {
    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return LayoutHelpers.materialize(composer, (UiModifier) modifier);
    }
}
