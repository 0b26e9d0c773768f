// Part of the Compose stand-in: composable content of the composer and its changed flags, as ComposeContentLambda2 names it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface so0 extends Function2<Object, Object, Object> {
}
