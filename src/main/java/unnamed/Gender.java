package unnamed;

/** A demographic dimension of the user's profile. */
public enum Gender {
    MALE,
    FEMALE,
    PREFER_NOT_TO_SAY
}
