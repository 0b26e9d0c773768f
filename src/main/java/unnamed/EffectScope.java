package unnamed;

/** The scope a SubscriptionMapper is invoked with; it reads nothing from it. */
public class EffectScope {
}
