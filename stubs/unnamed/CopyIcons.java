// Part of the Compose stand-in: the cached "copy" icon.
package unnamed;

public abstract class CopyIcons {
    public static VectorIcon contentCopy;
}
