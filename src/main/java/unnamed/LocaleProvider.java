package unnamed;

/** Gives the locale whose content lists are used now. */
public interface LocaleProvider {
    AppLocale currentLocale();
}
