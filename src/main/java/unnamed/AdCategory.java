package unnamed;

/** The ad categories that actions are aimed at and logged under. */
public enum AdCategory {
    AUTOMOTIVE,
    BEAUTY,
    EDUCATION,
    FASHION,
    FINANCE,
    FOOD,
    GAMING,
    HOME,
    SPORTS,
    TECHNOLOGY,
    TRAVEL
}
