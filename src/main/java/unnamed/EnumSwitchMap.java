/*
 * Precomputes lookup tables, indexed by enum ordinal, that map constants to case numbers for
 * switches over ActionType and PrefixType.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$PrimaryKind;
    public static final int[] $SwitchMap$unnamed$SecondaryKind;

    static {
        // Ordinals 0, 1 and 2 map to 1, 2 and 3; any other slot stays 0, which no case matches.
        int[] ordinals = new int[ActionType.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimaryKind = ordinals;
        // Here ordinals 1, 2 and 4 map to 1, 2 and 3, while ordinals 0 and 3 stay 0.
        int[] secondOrdinals = new int[PrefixType.values().length];
        try {
            secondOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondOrdinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondOrdinals[4] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SecondaryKind = secondOrdinals;
    }
}
