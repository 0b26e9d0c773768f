// Part of the Compose stand-in: a lambda of one argument, as ComposeContentLambda2 names it (a graphics layer block).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface eo0 extends Function1<Object, Object> {
}
