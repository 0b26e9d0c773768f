// Part of the Compose stand-in: an alignment across a row (Alignments).
package unnamed;

public interface VerticalAlignment {
}
