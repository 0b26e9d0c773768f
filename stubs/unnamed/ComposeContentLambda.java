// Part of the Compose stand-in: a composable lambda of the composer and the change flags.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeContentLambda extends Function2<Object, Object, Object> {
}
