// Part of the Compose stand-in: the default factories of CompositionLocals' locals, run where no provider sets the
// local. The nullable ones give null; the others throw that the local (named by its CompositionLocals field) is not
// present.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LocalPolicy {
    static final Function0<Object> NONE = () -> null;

    public static final Function0<Object> staticLocalDefault = missing("staticLocalProvider");
    public static final Function0<Object> dynamicLocalDefault = missing("dynamicLocalProvider");
    public static final Function0<Object> nullableDynamicDefault = NONE;
    public static final Function0<Object> nullableStaticDefault = NONE;
    public static final Function0<Object> nullableStaticDefaultB = NONE;
    public static final Function0<Object> nullableDynamicDefaultB = NONE;

    private static Function0<Object> missing(String local) {
        return () -> {
            CompositionLocals.throwMissingLocal(local);
            return null;
        };
    }
}
