// Part of the Compose stand-in: appends a packed colour (as its ARGB in hex) and then a separator; finish appends a value and a suffix.
package unnamed;

public abstract class ToStringHelpers {
    public static void appendColor(long color, StringBuilder builder, String separator) {
        builder.append(String.format("Color(#%08X)", ColorValue.toArgb(color))).append(separator);
    }

    /** Appends value and then suffix, and returns the text built. */
    public static String finish(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
