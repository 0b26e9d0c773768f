package unnamed;

import java.util.regex.Pattern;

/** A host pattern of the URL blocklist: a regular expression found anywhere in the host. */
public final class DomainPattern {
    public final Pattern pattern;

    public DomainPattern(String regex) {
        this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    public boolean matches(String host) {
        return pattern.matcher(host).find();
    }
}
