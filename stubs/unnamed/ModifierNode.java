// Part of the Compose stand-in: a node a modifier element creates and later updates.
package unnamed;

public abstract class ModifierNode {
}
