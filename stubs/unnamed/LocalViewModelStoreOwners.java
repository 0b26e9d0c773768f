// Part of the Compose stand-in: the view-model store owner of the composition, the host view's context (or the context it
// wraps) when that is an owner.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LocalViewModelStoreOwners {
    public static ViewModelStoreOwner current(UiComposer composer) {
        Context context = (Context) composer.consume(Locals.LocalContext);
        while (context != null) {
            if (context instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
