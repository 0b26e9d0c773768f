// Part of the Compose stand-in: the sizes of a coloured item bar, in dp.
package unnamed;

public abstract class Dimens {
    public static final float ITEM_VERTICAL_PADDING = 2f;
    public static final float ITEM_HEIGHT = 8f;
}
