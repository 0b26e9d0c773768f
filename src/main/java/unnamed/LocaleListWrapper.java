/*
 * Value wrapper around a platform locale list, with EMPTY built from a zero-length LocaleList;
 * equality compares the wrapped PlatformLocaleList objects, while hashing and toString go straight
 * to its inner localeList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {

    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocaleList(new LocaleList(new Locale[0])));

    public final PlatformLocaleList locales;

    public LocaleListWrapper(PlatformLocaleList locales) {
        this.locales = locales;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListWrapper) && this.locales.equals(((LocaleListWrapper) obj).locales);
    }

    @Override
    public final int hashCode() {
        return this.locales.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.localeList.toString();
    }
}
