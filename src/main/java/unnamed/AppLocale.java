package unnamed;

/**
 * A language whose query banks, crawl list and harmful-query list the app ships; the settings' language list, under
 * its own name.
 */
public enum AppLocale {
    EN("en", "English"),
    DE("de", "Deutsch"),
    ES("es", "Espa\u00f1ol"),
    FR("fr", "Fran\u00e7ais");

    public final String code;
    public final String displayName;

    AppLocale(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }
}
