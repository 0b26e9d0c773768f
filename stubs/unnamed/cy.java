// Part of the Compose stand-in: the layout node's companion, as ComposeContentLambda2 names it.
package unnamed;

public abstract class cy {
    public static final NodeCompanion c = NodeCompanion.INSTANCE;
}
