// Part of the Compose stand-in: stores a node's compound key hash in its slot and sets it on the node (the key updater).
package unnamed;

public abstract class KeyHashUpdater {
    public static void update(int key, UiComposer composer, int value, NodeSetter setter) {
        // While inserting, the caller read no slot (inserting comes first in its test), so one is taken here for the key.
        if (composer.inserting) {
            composer.rememberedValue();
        }
        composer.updateRememberedValue(key);
        NodeUpdater.set(setter, composer, value);
    }
}
