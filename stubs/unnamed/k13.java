// Part of the Compose stand-in: Kotlin's Unit, as ComposeContentLambda2 names it.
package unnamed;

import kotlin.Unit;

public abstract class k13 {
    public static final Unit a = Unit.INSTANCE;
}
