package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;

/** The callback a client registers with the invalidation service (tt0): Room's invalidation callback. */
public interface rt0 extends IMultiInstanceInvalidationCallback {
}
