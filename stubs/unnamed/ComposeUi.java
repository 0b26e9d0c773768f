// Part of the Compose stand-in: LayoutHelpers' modifier materializing under the name the content switch calls.
package unnamed;

public abstract class ComposeUi extends LayoutHelpers {
    public static Modifier getMaterialized(UiComposer composer, Modifier modifier) {
        return materialize(composer, (UiModifier) modifier);
    }
}
