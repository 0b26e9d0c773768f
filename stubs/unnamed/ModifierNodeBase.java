// Part of the Compose stand-in: a modifier node (ModifierNode) under the name the measuring nodes extend.
package unnamed;

public abstract class ModifierNodeBase extends ModifierNode {
}
