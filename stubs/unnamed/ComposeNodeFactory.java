// Part of the Compose stand-in: the layout node factory, as the content switch names its type.
package unnamed;

public interface ComposeNodeFactory extends NodeFactory {
}
