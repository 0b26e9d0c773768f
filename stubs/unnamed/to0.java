// Part of the Compose stand-in: a composable lambda of three arguments (a receiver such as a modifier, the composer, its
// changed flags), as ComposeContentLambda2 names it.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface to0 extends Function3<Object, Object, Object, Object> {
}
