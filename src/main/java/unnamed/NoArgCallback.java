package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback without arguments, as the dashboard names its type (raw, so that a Kotlin function reference can be one). */
public interface NoArgCallback extends Function0 {
}
