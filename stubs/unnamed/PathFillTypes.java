// Part of the Compose stand-in: path fill rules.
package unnamed;

public abstract class PathFillTypes {
    public static final int NON_ZERO = 0;
}
