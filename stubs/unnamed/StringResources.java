// Part of the Compose stand-in: strings from the app's resources, through the context ComposeHostView provides.
package unnamed;

import android.content.Context;

public abstract class StringResources {
    public static String stringResource(int id, UiComposer composer) {
        return ((Context) composer.consume(Locals.LocalContext)).getResources().getString(id);
    }
}
