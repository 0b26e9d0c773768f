// Part of the Compose stand-in: the typography local under the name the dashboard reads.
package unnamed;

public abstract class TypeScales extends TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPE_SCALE = LOCAL_TYPOGRAPHY;
}
