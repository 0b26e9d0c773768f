// Part of the Compose stand-in: a node that sets semantics properties.
package unnamed;

public interface SemanticsProvider {
    void applySemantics(SemanticsScope scope);
}
