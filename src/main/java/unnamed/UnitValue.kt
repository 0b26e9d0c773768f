package unnamed

/** Kotlin's Unit, as the Java lambda classes return it. */
class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}
