// Part of the Compose stand-in: a modifier, as ComposeContentLambda2 names it (every Modifier is one).
package unnamed;

public interface fh1 {
}
