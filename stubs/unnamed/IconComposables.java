// Part of the Compose stand-in: an icon, drawn as a plain solid rounded square in its colour; its content description
// is listed and tapped as its text.
package unnamed;

public abstract class IconComposables {
    /** A plain icon of the name, with no paths: drawn as the solid square in black. */
    static VectorIcon placeholder(String name) {
        return new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }

    /** Bit 3 of defaults tints it with the content colour (ColorLocals); an unspecified tint leaves the icon's own fill colour. */
    public static void icon(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
        long color = (defaults & 8) != 0 ? ((ColorValue) composer.consume(ColorLocals.LOCAL_CONTENT_COLOR)).value
                : tint == ColorValue.UNSPECIFIED ? icon.color : tint;
        LayoutPolicy policy = (scope, list, constraints) -> scope.buildResult(
                ConstraintMath.constrainWidth(scope.toPixels(icon.defaultWidth), constraints),
                ConstraintMath.constrainHeight(scope.toPixels(icon.defaultHeight), constraints), null, null);
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier != null ? modifier : EmptyModifier.INSTANCE);
        composer.node.background = ColorValue.toArgb(color);
        composer.node.contentDescription = contentDescription;
        composer.node.cornerRadius = icon.defaultWidth / 6f;
        composer.end(true);
    }
}
