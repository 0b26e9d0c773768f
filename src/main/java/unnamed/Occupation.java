package unnamed;

/** A demographic dimension of the user's profile. */
public enum Occupation {
    STUDENT,
    TEACHER,
    ENGINEER,
    HEALTHCARE,
    LEGAL,
    FINANCE_PROF,
    RETAIL,
    TRADES,
    CREATIVE,
    RETIRED,
    HOMEMAKER,
    OTHER
}
