// Part of the Compose stand-in: collects a vector icon's paths, then builds it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorIconBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final ArrayList<List<PathNode>> paths = new ArrayList<>();
    private long color = ColorValue.BLACK;

    /** The viewport, tint, blend mode, mirroring and defaults are not used: icons are drawn as a plain solid shape. */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    /** The first path's fill gives the icon its colour. */
    public static VectorIconBuilder addPath(VectorIconBuilder builder, ArrayList nodes, SolidFill fill) {
        if (builder.paths.isEmpty()) {
            builder.color = fill.color;
        }
        builder.paths.add(List.copyOf(nodes));
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, List.copyOf(paths), color);
    }
}
