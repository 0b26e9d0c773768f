// Part of the Compose stand-in: a function of one argument (a content lambda, a draw block).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SuspendAction extends Function1 {
}
