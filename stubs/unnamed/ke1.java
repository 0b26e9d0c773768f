// Part of the Compose stand-in: a measure policy, as ComposeContentLambda2 names the box's policy.
package unnamed;

public interface ke1 extends LayoutPolicy {
}
