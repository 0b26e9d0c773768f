// Part of the Compose stand-in: watches the animator duration scale setting and signals each change.
package unnamed

import android.database.ContentObserver
import android.os.Handler

class ScaleContentObserver(handler: Handler?, private val signals: AnimationDependency) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        signals.trySend(Unit)
    }
}
