// Part of the Compose stand-in: the composition local holding the colour scheme.
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public abstract class ColorSchemeLocals {
    public static final CompositionLocalKey LOCAL_COLOR_SCHEME = new CompositionLocalKey(ColorPalette.LIGHT);

    /** The theme's colour scheme. */
    public static ColorPalette colorScheme(UiComposer composer) {
        return (ColorPalette) composer.consume(LOCAL_COLOR_SCHEME);
    }

    /**
     * Composes content under the scheme, as a MaterialTheme around a Surface of its background: the current node is
     * filled with the background, and text and icons of no colour of their own take the scheme's onSurface.
     */
    public static void provide(ColorPalette scheme, Function2 content, UiComposer composer) {
        HashMap<CompositionLocalKey, Object> values = new HashMap<>(composer.currentLocals().values);
        values.put(LOCAL_COLOR_SCHEME, scheme);
        values.put(ContentStyleLocals.LOCAL_CONTENT_COLOR, scheme.onSurface);
        values.put(ColorLocals.LOCAL_CONTENT_COLOR, new ColorValue(scheme.onSurface));
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, new CompositionLocalMap(values));
        composer.node.background = ColorValue.toArgb(scheme.background);
        content.invoke(composer, 0);
    }
}
