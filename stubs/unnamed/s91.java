// Part of the Compose stand-in: stores a node's compound key hash in its slot and sets it on the node (the key updater).
package unnamed;

public abstract class s91 {
    public static void u(int key, lp0 composer, int value, NodeSetter setter) {
        // While inserting, the caller read no slot (S comes first in its test), so one is taken here for the key.
        if (composer.S) {
            composer.rememberedValue();
        }
        composer.updateRememberedValue(key);
        ln2.l(setter, composer, value);
    }
}
