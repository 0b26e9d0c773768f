// Part of the Compose stand-in: an alignment across a row (Alignments), the offset that puts a child in the space left
// above and below it.
package unnamed;

public interface VerticalAlignment {
    int offset(int space);
}
