// Part of the Compose stand-in: the "close" icon, a plain placeholder built once.
package unnamed;

public abstract class ToolbarIcons {
    private static VectorIcon close;

    public static VectorIcon close() {
        if (close == null) {
            close = IconComposables.placeholder("Filled.Close");
        }
        return close;
    }
}
