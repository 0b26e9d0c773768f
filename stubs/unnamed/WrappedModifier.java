// Part of the Compose stand-in: a modifier handed to a wrapper element.
package unnamed;

public interface WrappedModifier {
}
