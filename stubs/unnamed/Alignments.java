// Part of the Compose stand-in: alignments as a bias from -1 (start/top) to 1 (end/bottom).
package unnamed;

public final class Alignments implements Alignment, VerticalAlignment {
    public static final Alignments START = new Alignments(-1f);
    public static final Alignments TOP = new Alignments(-1f);
    public static final Alignments CENTER_VERTICALLY = new Alignments(0f);
    public final float bias;

    Alignments(float bias) {
        this.bias = bias;
    }

    @Override
    public int offset(int space) {
        return Math.round(space * (1f + bias) / 2f);
    }
}
