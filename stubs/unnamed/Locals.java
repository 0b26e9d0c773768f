// Part of the Compose stand-in: the composition local holding the density; ComposeHostView provides its own.
package unnamed;

public abstract class Locals {
    public static final CompositionLocalKey LocalDensity = new CompositionLocalKey(new LayoutScope(1f));
}
