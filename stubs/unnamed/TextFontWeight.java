// Part of the Compose stand-in: a font weight, as the dashboard names its type (FontWeightSpec).
package unnamed;

public interface TextFontWeight {
}
