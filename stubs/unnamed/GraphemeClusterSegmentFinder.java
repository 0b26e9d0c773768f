// Part of the Compose stand-in: a grapheme-cluster segment finder (previous gives the cluster boundary before an offset,
// next the one after it).
package unnamed;

public abstract class GraphemeClusterSegmentFinder {
    public abstract int previous(int offset);

    public abstract int next(int offset);
}
