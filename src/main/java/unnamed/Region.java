package unnamed;

/** A demographic dimension of the user's profile. */
public enum Region {
    US_NORTHEAST,
    US_SOUTHEAST,
    US_MIDWEST,
    US_SOUTHWEST,
    US_WEST,
    CANADA,
    UK,
    WESTERN_EUROPE,
    EASTERN_EUROPE,
    ASIA_PACIFIC,
    LATIN_AMERICA,
    MIDDLE_EAST_AFRICA,
    SPAIN,
    MEXICO,
    ARGENTINA,
    COLOMBIA,
    CHILE,
    PERU,
    FRANCE,
    QUEBEC,
    BELGIUM,
    SWITZERLAND,
    OTHER
}
