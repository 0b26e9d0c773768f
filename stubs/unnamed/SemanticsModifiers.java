// Part of the Compose stand-in: the semantics modifier. The stand-in keeps no semantics tree, so the modifier is handed
// back as it is and the properties block is not run.
package unnamed;

public abstract class SemanticsModifiers {
    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, SuspendAction properties) {
        return modifier;
    }
}
