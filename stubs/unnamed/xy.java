// Part of the Compose stand-in: a node factory, as ComposeContentLambda2 names it (every NodeFactory is one).
package unnamed;

public interface xy {
}
