// Part of the Compose stand-in: a state that can be read, as ComposeContentLambda2 names it (MutableStateValue is one).
package unnamed;

public interface um2 extends StateValue {
}
