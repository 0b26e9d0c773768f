// Part of the Compose stand-in: the font weight the dashboard emphasises with.
package unnamed;

public abstract class TextFontWeights {
    public static final FontWeightSpec EMPHASIS = FontWeightSpec.HEADING;
}
