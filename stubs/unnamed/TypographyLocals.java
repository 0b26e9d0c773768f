// Part of the Compose stand-in: the composition local holding the typography.
package unnamed;

public abstract class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = new CompositionLocalKey(new TypeScale());

    /** The theme's type scale. */
    public static TypeScale typography(UiComposer composer) {
        return (TypeScale) composer.consume(LOCAL_TYPOGRAPHY);
    }
}
