// Part of the Compose stand-in: an item shown as a bar in its colour.
package unnamed;

public final class ColoredItem {
    public final long color;

    public ColoredItem(long color) {
        this.color = color;
    }
}
