// Part of the Compose stand-in: NodeSetters under the name the dashboard reads them by.
package unnamed;

public abstract class UiNodeSetters extends NodeSetters {
}
