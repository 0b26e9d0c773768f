package unnamed;

/** A language whose query banks, crawl list and harmful-query list the app ships. */
public enum AppLocale {
    EN("en"),
    DE("de"),
    ES("es"),
    FR("fr");

    public final String code;

    AppLocale(String code) {
        this.code = code;
    }
}
