// Part of the Compose stand-in: the composition locals holding the density and the context; ComposeHostView provides its own.
package unnamed;

public abstract class Locals {
    public static final CompositionLocalKey LocalDensity = new CompositionLocalKey(new LayoutScope(1f));
    public static final CompositionLocalKey LocalContext = new CompositionLocalKey(null);
}
