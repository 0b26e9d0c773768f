package unnamed;

/** A demographic dimension of the user's profile. */
public enum AgeRange {
    AGE_18_24,
    AGE_25_34,
    AGE_35_44,
    AGE_45_54,
    AGE_55_64,
    AGE_65_PLUS
}
