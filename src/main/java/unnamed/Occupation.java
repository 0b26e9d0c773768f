package unnamed;

/** A demographic dimension of the user's profile. */
public enum Occupation {
    STUDENT,
    TEACHER,
    ENGINEER,
    HEALTHCARE,
    FINANCE_PROF,
    LEGAL,
    CREATIVE,
    RETAIL,
    TRADES,
    HOMEMAKER,
    RETIRED,
    OTHER
}
