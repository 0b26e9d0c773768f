// Part of the Compose stand-in: a button's colours, enabled and disabled.
package unnamed;

public final class ItemColors {
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledIconColor;

    public ItemColors(long containerColor, long contentColor, long iconColor, long disabledContainerColor,
            long disabledContentColor, long disabledIconColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledIconColor = disabledIconColor;
    }
}
