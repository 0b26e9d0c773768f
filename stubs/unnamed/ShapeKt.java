// Part of the Compose stand-in: a surface's measure policy: its children stacked top to bottom on the shape, filled with
// the colour (ColorTokens' surface variant is the composition's scheme's).
package unnamed;

public abstract class ShapeKt {
    public static LayoutPolicy surfaceModifier(ShapeSpec shape, long color, UiComposer composer, int flags) {
        long fill = color == ColorTokens.surfaceVariant ? ColorSchemeLocals.colorScheme(composer).surfaceVariant : color;
        LayoutPolicy column = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0);
        return (scope, list, constraints) -> {
            LayoutResult result = column.measure(scope, list, constraints);
            return new LayoutResult(result.width, result.height, result.placement, ColorValue.toArgb(fill), shape.cornerRadius);
        };
    }
}
