package unnamed;

/** What SubscriptionMapper makes for its owner: the owner and the mode (1 for kind 0, else 0). */
public final class EffectDisposer {
    public final SubscriptionOwner owner;
    public final int mode;

    public EffectDisposer(SubscriptionOwner owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
