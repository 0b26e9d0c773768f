// Part of the Compose stand-in: a vertical alignment (LazyMeasureState keeps a lazy item's under this name), the offset
// that puts a child in the space left above and below it.
package unnamed;

public interface Arrangement {
    int offset(int space);
}
