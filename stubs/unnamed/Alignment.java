// Part of the Compose stand-in: a horizontal alignment, the offset that puts a child in the space left beside it.
package unnamed;

public interface Alignment {
    int offset(int space);
}
