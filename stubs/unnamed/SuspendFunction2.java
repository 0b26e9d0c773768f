// Part of the Compose stand-in: a function of two arguments (a composable content taking the composer and its changed bits).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2 {
}
