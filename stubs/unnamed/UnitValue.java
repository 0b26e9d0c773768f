// Part of the Compose stand-in: what the content switch's composable lambdas return; callers do not read it.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
