// Part of the Compose stand-in: strings from the app's resources, through the context ComposeHostView provides.
package unnamed;

import android.content.Context;

public abstract class StringResources {
    public static String stringResource(int id, UiComposer composer) {
        return ((Context) composer.consume(Locals.LocalContext)).getResources().getString(id);
    }

    /** The formatted form. */
    public static String stringResource(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(Locals.LocalContext)).getResources().getString(id, args);
    }

    public static String formattedString(int id, Object[] args, UiComposer composer) {
        return stringResource(id, args, composer);
    }

    /** The string read inside a replace group of its own. */
    public static String stringResource(UiComposer composer, int key, int id, UiComposer reading, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = stringResource(id, reading);
        composer.end(isNode);
        return text;
    }
}
