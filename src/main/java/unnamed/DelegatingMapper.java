/*
 * Composition local whose provided values carry either no mutation policy or the default
 * structural policy, depending on which constructor built it.
 */
package unnamed;

/**
 * Mode 0 computes its value through a holder, mode 1 uses a default factory and policy.
 */
public final class DelegatingMapper extends ProvidableLocal {
    public final Object delegate;
    public final int mode;

    /**
     * Mode 0: the base gets a fixed default lambda, and getDelegate exposes a holder that computes
     * values with compute.
     */
    public DelegatingMapper(SuspendAction compute) {
        super(new DefaultLambda(8));
        this.mode = 0;
        this.delegate = new ComputedHolder(compute);
    }

    public DelegatingMapper(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
        this.mode = 1;
        StructuralPolicy policy = StructuralPolicy.DEFAULT;
        this.delegate = policy;
    }

    @Override
    public final ProvidedValue wrap(Object value) {
        switch (this.mode) {
            default: {
                // Non-zero modes attach the stored policy; the third argument is true only when
                // value is null.
                return new ProvidedValue(this, value, value == null, (MutationPolicy)this.delegate, true);
            }
            case 0:
        }
        // Mode 0 wraps the value with no policy.
        return new ProvidedValue(this, value, value == null, null, true);
    }

    @Override
    public ValueHolder getDelegate() {
        if (this.mode != 0) return super.getDelegate();
        return (ComputedHolder)this.delegate;
    }
}
