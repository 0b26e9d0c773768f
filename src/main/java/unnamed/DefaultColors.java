package unnamed;

public abstract class DefaultColors {
    /**
     * One shared instance, created at class load and reused by every caller.
     */
    public static final ColorValue DEFAULT = new ColorValue(0.1f, 0.1f, 0.0f, 1.0f);
}
