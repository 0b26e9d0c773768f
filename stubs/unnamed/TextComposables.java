// Part of the Compose stand-in: text, a node that measures and draws its string.
package unnamed;

public abstract class TextComposables {
    private static final TextStyleSpec DEFAULT_STYLE = new TextStyleSpec(16f);

    /**
     * Font style, weight and decoration are not drawn yet. Bit 2 of defaults leaves the colour
     * unspecified, and then the text takes the provided content colour (ContentStyleLocals), else it is drawn black; with no style
     * it takes the provided text style.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, UiComposer composer, int changed, int changed1, int defaults) {
        if ((defaults & 4) != 0) {
            color = ColorValue.UNSPECIFIED;
        }
        if (color == ColorValue.UNSPECIFIED) {
            color = (Long) composer.consume(ContentStyleLocals.LOCAL_CONTENT_COLOR);
        }
        if (style == null) {
            style = (TextStyleSpec) composer.consume(ContentStyleLocals.LOCAL_TEXT_STYLE);
        }
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier != null ? modifier : EmptyModifier.INSTANCE);
        LayoutTreeNode node = composer.node;
        node.text = text;
        node.textSize = (style != null ? style : DEFAULT_STYLE).fontSize;
        node.textColor = color == ColorValue.UNSPECIFIED ? 0xFF000000 : ColorValue.toArgb(color);
        composer.end(true);
    }
}
