// Part of the Compose stand-in: the one default of CompositionLocals' locals read from this holder (LocalPolicy has
// the others): null.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class StaticPolicy {
    public static final Function0<Object> nullableStaticDefault = LocalPolicy.NONE;
}
