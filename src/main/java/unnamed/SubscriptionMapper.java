/*
 * Effect callback that returns a disposer for its owner, passing 1 when kind is 0 and 0 for any
 * other kind.
 */
package unnamed;

public final class SubscriptionMapper
implements SuspendAction {
    public final SubscriptionOwner source;
    public final int kind;

    public SubscriptionMapper(SubscriptionOwner owner, int n) {
        this.kind = n;
        this.source = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        SubscriptionOwner owner = this.source;
        EffectScope scope = (EffectScope)object;
        switch (n) {
            default: {
                return new EffectDisposer(owner, 0);
            }
            case 0:
        }
        return new EffectDisposer(owner, 1);
    }
}
