/*
 * Wraps a string key as a value type. Two instances are equal when their key strings are equal,
 * and the hash code is the string's own hash, so the type fits as a hash map key.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // equals calls key.equals unless both references are the same object, and hashCode calls
        // key.hashCode, so a null key throws NullPointerException.
        if (this != other) {
            if (other instanceof OpaqueKey) {
                OpaqueKey that = (OpaqueKey) other;
                if (this.key.equals(that.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.appendWithSuffix(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
