// Part of the Compose stand-in: the layout node factory, as the dashboard names its type.
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
