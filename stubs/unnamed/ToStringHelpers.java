// Part of the Compose stand-in: appends a packed colour (as its ARGB in hex) and then a separator.
package unnamed;

public abstract class ToStringHelpers {
    public static void appendColor(long color, StringBuilder builder, String separator) {
        builder.append(String.format("Color(#%08X)", ColorValue.toArgb(color))).append(separator);
    }
}
