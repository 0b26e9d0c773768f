// Part of the Compose stand-in: where animated content sits in its box (top start).
package unnamed;

public abstract class CommonKeys {
    public static final Alignment CONTENT_ALIGNMENT = Alignments.START;
}
