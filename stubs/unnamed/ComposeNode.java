// Part of the Compose stand-in: NodeSetters' constructor and setter blocks under the names the content switch reads.
package unnamed;

public abstract class ComposeNode extends NodeSetters {
    public static final ComposeNodeFactory Constructor = CONSTRUCTOR;
    public static final NodeSetter<LayoutPolicy> SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter<CompositionLocalMap> SetCompositionLocalMap = SET_LOCALS;
    public static final NodeSetter<Integer> SetCompositeKeyHash = SET_KEY_HASH;
    public static final NodeCallback InitBlock = ON_REUSE;
    public static final NodeSetter<UiModifier> SetModifier = SET_MODIFIER;
}
