// Part of the Compose stand-in: a path drawn from an Android Path.
package unnamed;

import android.graphics.Path;

public final class DrawPath {
    public final Path path;

    public DrawPath(Path path) {
        this.path = path;
    }
}
