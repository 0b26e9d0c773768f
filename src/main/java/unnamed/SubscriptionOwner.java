package unnamed;

/** What a SubscriptionMapper's disposers are made for; it only hands the owner on. */
public class SubscriptionOwner {
}
