// Part of the Compose stand-in: icons built once and kept.
package unnamed;

public abstract class IconCache {
    public static VectorIcon share;
    public static VectorIcon outlinedShare;
    public static VectorIcon contentCopy;
    public static VectorIcon save;
    public static VectorIcon language;
    public static VectorIcon menuBook;
}
