// Part of the Compose stand-in: the about pages' title, section heading and body texts.
package unnamed;

public abstract class AboutSections {
    public static void sectionTitle(String text, UiComposer composer, int changed) {
        TextComposables.text(text, null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary, 0L, FontWeightSpec.STRONG, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineSmall, composer, 0, 0, 131002);
    }

    public static void sectionHeading(String text, UiComposer composer, int changed) {
        TextComposables.text(text, null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface, 0L, FontWeightSpec.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall, composer, 0, 0, 131002);
    }

    public static void sectionBody(String text, UiComposer composer, int changed) {
        TextComposables.text(text, null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131066);
    }
}
