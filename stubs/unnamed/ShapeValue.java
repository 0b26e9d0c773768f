// Part of the Compose stand-in: a shape given as a value.
package unnamed;

public final class ShapeValue implements ShapeSource {
}
