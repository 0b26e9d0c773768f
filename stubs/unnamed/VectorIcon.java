// Part of the Compose stand-in: a vector icon: its name, size in dp, paths and the colour they are filled with.
package unnamed;

import java.util.List;

public final class VectorIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final List<List<PathNode>> paths;
    public final long color;

    VectorIcon(String name, float defaultWidth, float defaultHeight, List<List<PathNode>> paths, long color) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.paths = paths;
        this.color = color;
    }
}
