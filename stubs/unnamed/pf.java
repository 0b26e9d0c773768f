// Part of the Compose stand-in: a node setter, as ComposeContentLambda2 names it (every NodeSetter is one).
package unnamed;

public interface pf {
}
