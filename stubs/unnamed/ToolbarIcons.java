// Part of the Compose stand-in: the "close" and "help" icons, plain placeholders built once.
package unnamed;

public abstract class ToolbarIcons {
    private static VectorIcon close;
    private static VectorIcon help;

    public static VectorIcon close() {
        if (close == null) {
            close = IconComposables.placeholder("Filled.Close");
        }
        return close;
    }

    public static VectorIcon help() {
        if (help == null) {
            help = IconComposables.placeholder("AutoMirrored.Outlined.HelpOutline");
        }
        return help;
    }
}
