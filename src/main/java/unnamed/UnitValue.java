package unnamed;

/** The one value the Java lambda classes return where Kotlin returns Unit; callers do not read it. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
