package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments (ViewDensityLambda). */
public interface SuspendFunction3 extends Function3 {
}
