// Part of the Compose stand-in: the default path fill rule under the name the content switch reads.
package unnamed;

public abstract class VectorKt {
    public static final int defaultFillType = PathFillTypes.NON_ZERO;
}
