// Part of the Compose stand-in: component callbacks registered with the application while a view is attached.
package unnamed;

import android.content.ComponentCallbacks;

public final class ConfigurationWatcher {
    public final ComponentCallbacks callbacks;
    public boolean registered;

    public ConfigurationWatcher(ComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
