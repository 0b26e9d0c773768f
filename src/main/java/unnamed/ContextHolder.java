package unnamed;

import android.content.Context;

/** The application context that the layer-1 asset loaders read from. */
public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context appContext) {
        this.appContext = appContext;
    }
}
