/*
 * Decides whether a host or URL is blocked using three lazily loaded lists: exact-match hosts,
 * domains that also cover their subdomains, and DomainPattern predicates. The loaders are chosen
 * by selectors 0, 1 and 2. A host is checked against those lists in that order and the first hit
 * returns true. Once closed is set, both checks report everything as blocked.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.zenvivo.data.crawllist.BlocklistLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class UrlBlocklist {

    public final Context appContext;
    /**
     * Volatile so that closing on one thread is seen by checks running on others.
     */
    public volatile boolean closed;
    /**
     * Consulted only for whole-host equality, never for suffixes.
     */
    public final Lazy exactDomains;
    /**
     * Matches both the exact host and any subdomain of an entry.
     */
    public final Lazy domains;
    /**
     * List of DomainPattern objects, tried last and only when both sets miss.
     */
    public final Lazy predicates;

    public UrlBlocklist(Context appContext) {
        this.appContext = appContext;
        Lazy lazy = LazyKt.lazy(new BlocklistLoader(this, 0));
        exactDomains = lazy;

        Lazy lazy2 = LazyKt.lazy(new BlocklistLoader(this, 1));
        domains = lazy2;
        Lazy lazy3 = LazyKt.lazy(new BlocklistLoader(this, 2));
        predicates = lazy3;

        // loads the domain set eagerly
        ((Set) lazy2.getValue()).size();
    }

    public boolean isDomainBlocked(String domain) {
        if (!closed) {
            String lower = domain.toLowerCase(Locale.ROOT);
            // Lowercases the domain and drops every leading dot, so "..Example.COM" becomes
            // "example.com" and an all-dot input becomes "".
            char[] trimmed = new char[]{'.'};
            // strip leading dots
            int length = lower.length();
            int start = 0;
            CharSequence rest;
            while (true) {
                if (start >= length) {
                    rest = "";
                    break;
                }
                char current = lower.charAt(start);
                int match = 0;
                while (true) {
                    if (match >= trimmed.length) {
                        match = -1;
                        break;
                    }
                    if (current == trimmed[match]) {
                        break;
                    }
                    match++;
                }
                if (match < 0) {
                    rest = lower.subSequence(start, lower.length());
                    break;
                }
                start++;
            }
            String host = rest.toString();
            // Exact match against either set wins before any suffix scan.
            if (((Set) exactDomains.getValue()).contains(host) || ((Set) domains.getValue()).contains(host)) {
                return true;
            }

            Set set = (Set) domains.getValue();
            boolean suffixMatch;
            if (set instanceof Collection && set.isEmpty()) {
                suffixMatch = false;

            }
            else {
                Iterator iterator = set.iterator();
                suffixMatch = false;
                // The leading dot stops partial-label matches. With entry "example.com",
                // "a.example.com" is blocked but "badexample.com" is not. The comparison is
                // case-sensitive, and the host is already lowercase.
                while (!suffixMatch && iterator.hasNext()) {
                    suffixMatch = StringsKt.endsWith(host, "." + (String) iterator.next(), false);
                }
            }
            if (suffixMatch) {
                return true;
            }
            else {
                List predicateList = (List) this.predicates.getValue();
                if (predicateList.isEmpty()) {
                    return false;
                } else {
                    Iterator iterator = predicateList.iterator();
                    while (iterator.hasNext()) {
                        DomainPattern pattern = (DomainPattern) iterator.next();
                        // The first matching pattern returns true. If none match, the host is
                        // allowed.
                        if (pattern.matches(host)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean isUrlBlocked(String url) {
        if (closed) {
            return true;
        }
        String host;
        try {
            host = Uri.parse(url).getHost();
            // A URL without a host, such as a relative path, is not blocked.
            if (host == null) {
                return false;
            }
        } catch (Exception e) {
            // Any exception while parsing counts as blocked.
            return true;
        }
        return isDomainBlocked(host);
    }
}
