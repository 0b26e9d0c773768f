// Part of the Compose stand-in: a state as ComposeContentLambda2's constructor takes it (MutableStateValue is one).
package unnamed;

public interface wx2 extends um2 {
}
