// Part of the Compose stand-in: a text style, as the content switch names its type (TextStyleSpec).
package unnamed;

public interface TextStyle {
}
