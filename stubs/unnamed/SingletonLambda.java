// Part of the Compose stand-in: the fixed content OptionsHolder wraps; it composes nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class SingletonLambda {
    public static final Function2 content = (composer, changed) -> Unit.INSTANCE;
}
