// Part of the Compose stand-in: the composition locals, as ComposeContentLambda2 names them (CompositionLocalMap).
package unnamed;

public interface sw1 {
}
