package unnamed

/**
 * DispatchLambda's row writers: each shows a "key: value" row, the form of the app's one such
 * composable, LogScreens.LogEntryRow.
 */
object Closeables {
    /** A lateinit property read before it was set. */
    @JvmStatic
    fun throwUninitialized(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun createJob(): JobHandle = JobHandle()

    @JvmStatic
    fun writeRow(key: String, value: String, composer: UiComposer, changed: Int) = LogScreens.LogEntryRow(key, value, composer, changed)
}

object JobUtils {
    /** A completed job's state as its value. */
    @JvmStatic
    fun unwrap(state: Any?): Any? = JobHandle.unbox(state)

    @JvmStatic
    fun logRow(key: String, value: String, composer: UiComposer, changed: Int) = LogScreens.LogEntryRow(key, value, composer, changed)
}

/** The changed flags a restarted composable is called with. */
object IntValues {
    @JvmStatic
    fun of(flags: Int): Int = flags
}
