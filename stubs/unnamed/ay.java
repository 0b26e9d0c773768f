// Part of the Compose stand-in: NodeSetters' factory and setters under the names ComposeContentLambda2 reads.
package unnamed;

public abstract class ay {
    public static final xy b = NodeSetters.CONSTRUCTOR;
    public static final pf f = NodeSetters.SET_MEASURE_POLICY;
    public static final pf e = NodeSetters.SET_LOCALS;
    public static final pf g = NodeSetters.SET_KEY_HASH;
    public static final pf d = NodeSetters.SET_MODIFIER;
}
