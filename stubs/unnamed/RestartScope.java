// Part of the Compose stand-in: the scope a restartable group hands back, holding the block that composes it again.
package unnamed;

import kotlin.jvm.functions.Function2;

/** The stand-in recomposes the whole content, so the block is kept but not called. */
public final class RestartScope {
    public Function2 block;
}
