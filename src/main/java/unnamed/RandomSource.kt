package unnamed

import kotlin.random.Random

/** The random numbers that picks and delays draw from; DEFAULT is Kotlin's default source. */
open class RandomSource(private val base: Random) : Random() {
    override fun nextBits(bitCount: Int): Int = base.nextBits(bitCount)

    companion object {
        @JvmField val DEFAULT = RandomSource(Random.Default)
    }
}
