package unnamed;

/** The kinds of action the app performs and logs. */
public enum ActionType {
    SEARCH,
    PAGE_VISIT,
    DEEP_LINK_VISIT,
    COOKIE_HARVEST,
    DNS_LOOKUP
}
