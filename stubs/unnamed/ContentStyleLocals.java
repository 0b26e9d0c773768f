// Part of the Compose stand-in: provides a content colour and text style to content (text drawn in an unspecified
// colour or with no style takes them), by setting them among the current node's composition locals.
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public abstract class ContentStyleLocals {
    public static final CompositionLocalKey LOCAL_CONTENT_COLOR = new CompositionLocalKey(ColorValue.UNSPECIFIED);
    public static final CompositionLocalKey LOCAL_TEXT_STYLE = new CompositionLocalKey(null);

    public static void provideContentColorTextStyle(long contentColor, TextStyleSpec textStyle, Function2 content, UiComposer composer, int changed) {
        HashMap<CompositionLocalKey, Object> values = new HashMap<>(composer.currentLocals().values);
        values.put(LOCAL_CONTENT_COLOR, contentColor);
        values.put(LOCAL_TEXT_STYLE, textStyle);
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, new CompositionLocalMap(values));
        content.invoke(composer, 0);
    }
}
