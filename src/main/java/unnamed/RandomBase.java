package unnamed;

import kotlin.random.Random;

/** Base of the app's random generators: Kotlin's Random, which builds every other draw from nextBits. */
public abstract class RandomBase extends Random {
    /** flags: unused, as in the synthetic constructor this stands for. */
    public RandomBase(int flags) {
    }

    /** Draws one value and drops it. */
    public void advance() {
        nextInt();
    }
}
