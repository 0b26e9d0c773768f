// Part of the Compose stand-in: the composition locals of a node, as the dashboard names their type (CompositionLocalMap).
package unnamed;

public interface LocalValuesMap {
}
