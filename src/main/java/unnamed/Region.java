package unnamed;

/** A demographic dimension of the user's profile. */
public enum Region {
    US_NORTHEAST,
    US_SOUTHEAST,
    US_MIDWEST,
    US_SOUTHWEST,
    US_WEST,
    CANADA,
    QUEBEC,
    UK,
    FRANCE,
    BELGIUM,
    SWITZERLAND,
    SPAIN,
    WESTERN_EUROPE,
    EASTERN_EUROPE,
    MEXICO,
    COLOMBIA,
    ARGENTINA,
    CHILE,
    PERU,
    LATIN_AMERICA,
    ASIA_PACIFIC,
    MIDDLE_EAST_AFRICA,
    OTHER
}
