// Part of the Compose stand-in: the typography's title, body and action styles, as the content switch reads them.
package unnamed;

public abstract class AppTypography {
    public TextStyleSpec titleStyle;
    public TextStyleSpec bodyStyle;
    public TextStyleSpec actionStyle;
}
