/*
 * Requirement wrapping a set of permissions, kept as the given set.
 */
package unnamed;

import java.util.Set;

public final class PermissionSet implements Requirement {

    public final Set permissions;

    public PermissionSet(Set permissions) {
        this.permissions = permissions;
    }
}
